/*
 * Holds one group record as plain fields with getters and setters, and can be flattened into an
 * Android Parcel so it can pass between components. writeToParcel writes the twenty fields in a
 * fixed sequence, and the Parcel constructor reads them back in exactly that sequence, so together
 * the two lists define one wire format. CREATOR is the static hook Android uses to rebuild
 * instances, and it delegates to that constructor. No method here checks or converts values.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mutable bean with no validation, so null strings and zero numbers pass through unchanged,
 * including through a parcel round trip.
 */
public class GroupItemEntity implements Parcelable {
  private String createTime;
  private String createUserId;
  private String enableFlag;
  private String id;
  private int inCondition;
  private int isDelMember;
  private String isInCondition;
  private String isOutCondition;
  /**
   * The member counts are strings, not numbers, so any caller that needs arithmetic must parse
   * them and handle null or non-numeric text itself.
   */
  private String memberCount;
  private String memberCountAll;
  private String memberDelCount;
  private String name;
  private int orderByNum;
  private int outCondition;
  private String ownerId;
  private String productSerialNumber;
  private int removeType;
  private String storeOwnerId;
  /**
   * updateTime is a long while createTime is a String, and nothing here converts between the two
   * representations.
   */
  private long updateTime;
  private String updateUserId;

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public String getCreateUserId() {
    return createUserId;
  }

  public void setCreateUserId(String createUserId) {
    this.createUserId = createUserId;
  }

  public String getEnableFlag() {
    return enableFlag;
  }

  public void setEnableFlag(String enableFlag) {
    this.enableFlag = enableFlag;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getInCondition() {
    return inCondition;
  }

  public void setInCondition(int inCondition) {
    this.inCondition = inCondition;
  }

  public int getIsDelMember() {
    return isDelMember;
  }

  public void setIsDelMember(int isDelMember) {
    this.isDelMember = isDelMember;
  }

  public String getIsInCondition() {
    return isInCondition;
  }

  public void setIsInCondition(String isInCondition) {
    this.isInCondition = isInCondition;
  }

  public String getIsOutCondition() {
    return isOutCondition;
  }

  public void setIsOutCondition(String isOutCondition) {
    this.isOutCondition = isOutCondition;
  }

  public String getMemberCount() {
    return memberCount;
  }

  public void setMemberCount(String memberCount) {
    this.memberCount = memberCount;
  }

  public String getMemberCountAll() {
    return memberCountAll;
  }

  public void setMemberCountAll(String memberCountAll) {
    this.memberCountAll = memberCountAll;
  }

  public String getMemberDelCount() {
    return memberDelCount;
  }

  public void setMemberDelCount(String memberDelCount) {
    this.memberDelCount = memberDelCount;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getOrderByNum() {
    return orderByNum;
  }

  public void setOrderByNum(int orderByNum) {
    this.orderByNum = orderByNum;
  }

  public int getOutCondition() {
    return outCondition;
  }

  public void setOutCondition(int outCondition) {
    this.outCondition = outCondition;
  }

  public String getOwnerId() {
    return ownerId;
  }

  public void setOwnerId(String ownerId) {
    this.ownerId = ownerId;
  }

  public String getProductSerialNumber() {
    return productSerialNumber;
  }

  public void setProductSerialNumber(String productSerialNumber) {
    this.productSerialNumber = productSerialNumber;
  }

  public int getRemoveType() {
    return removeType;
  }

  public void setRemoveType(int removeType) {
    this.removeType = removeType;
  }

  public String getStoreOwnerId() {
    return storeOwnerId;
  }

  public void setStoreOwnerId(String storeOwnerId) {
    this.storeOwnerId = storeOwnerId;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  public String getUpdateUserId() {
    return updateUserId;
  }

  public void setUpdateUserId(String updateUserId) {
    this.updateUserId = updateUserId;
  }

  /**
   * Leaves every field at its Java default, null for strings and zero for numbers, to be filled
   * through the setters.
   */
  public GroupItemEntity() {
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * Parcel stores values without names, so each write must match the read at the same position in
   * the Parcel constructor. Adding or reordering a field on one side only shifts every later read;
   * swapping id and inCondition, for example, would make the constructor read an int where a
   * string was written. flags is ignored.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(createTime);
    dest.writeString(createUserId);
    dest.writeString(enableFlag);
    dest.writeString(id);
    dest.writeInt(inCondition);
    dest.writeInt(isDelMember);
    dest.writeString(isInCondition);
    dest.writeString(isOutCondition);
    dest.writeString(memberCount);
    dest.writeString(memberCountAll);
    dest.writeString(memberDelCount);
    dest.writeString(name);
    dest.writeInt(orderByNum);
    dest.writeInt(outCondition);
    dest.writeString(ownerId);
    dest.writeString(productSerialNumber);
    dest.writeInt(removeType);
    dest.writeString(storeOwnerId);
    dest.writeLong(updateTime);
    dest.writeString(updateUserId);
  }

  /**
   * Mirrors writeToParcel read for read, including readLong for updateTime, which is the only
   * 64-bit value in the sequence.
   */
  protected GroupItemEntity(Parcel in) {
    createTime = in.readString();
    createUserId = in.readString();
    enableFlag = in.readString();
    id = in.readString();
    inCondition = in.readInt();
    isDelMember = in.readInt();
    isInCondition = in.readString();
    isOutCondition = in.readString();
    memberCount = in.readString();
    memberCountAll = in.readString();
    memberDelCount = in.readString();
    name = in.readString();
    orderByNum = in.readInt();
    outCondition = in.readInt();
    ownerId = in.readString();
    productSerialNumber = in.readString();
    removeType = in.readInt();
    storeOwnerId = in.readString();
    updateTime = in.readLong();
    updateUserId = in.readString();
  }

  /**
   * Android looks up this static field to rebuild GroupItemEntity objects and typed arrays from a
   * Parcel.
   */
  public static final Parcelable.Creator<GroupItemEntity> CREATOR =
      new Parcelable.Creator<GroupItemEntity>() {
        public GroupItemEntity createFromParcel(Parcel source) {
          return new GroupItemEntity(source);
        }

        // Creates an array of the requested size whose elements start as null.
        public GroupItemEntity[] newArray(int size) {
          return new GroupItemEntity[size];
        }
      };
}
