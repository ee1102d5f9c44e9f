/*
 * Holds one mailbox message, with the sender and receiver names, the sender's picture and
 * position, and its read state, and is Parcelable so it can be passed between components. All
 * fields but markRead are read-only; setMarkRead lets the read state change in place.
 * writeToParcel writes the ten fields, nine strings and one long, in declaration order, and the
 * Parcel constructor reads them back in the same order.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 站内信: one message of the mailbox. createTime is epoch millis; markRead is "YES" once read.
 */
public class MsgEntity implements Parcelable {
    private String messageId;
    private String messageUserId;
    private String title;
    private String content;
    private String sendUserName;
    private String receiveUserName;
    private String headerPic;
    private String position;
    /**
     * createTime is the only long and sits between position and markRead in the Parcel; moving it
     * in one method but not the other would shift the string that follows it.
     */
    private long createTime;
    private String markRead;

    public String getMessageId() {
        return messageId;
    }

    public String getMessageUserId() {
        return messageUserId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public String getHeaderPic() {
        return headerPic;
    }

    public String getPosition() {
        return position;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getMarkRead() {
        return markRead;
    }

    /**
     * A copy already written to a Parcel keeps the old read state, since the Parcel holds the
     * values as they were when written.
     */
    public void setMarkRead(String markRead) {
        this.markRead = markRead;
    }

    public MsgEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.messageId);
        dest.writeString(this.messageUserId);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.sendUserName);
        dest.writeString(this.receiveUserName);
        dest.writeString(this.headerPic);
        dest.writeString(this.position);
        dest.writeLong(this.createTime);
        // markRead is written last, so the constructor must read it last.
        dest.writeString(this.markRead);
    }

    /**
     * Reads in exactly the write order above.
     */
    protected MsgEntity(Parcel in) {
        this.messageId = in.readString();
        this.messageUserId = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.sendUserName = in.readString();
        this.receiveUserName = in.readString();
        this.headerPic = in.readString();
        this.position = in.readString();
        this.createTime = in.readLong();
        this.markRead = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild messages and arrays of
     * them from a Parcel.
     */
    public static final Creator<MsgEntity> CREATOR = new Creator<MsgEntity>() {
        @Override
        public MsgEntity createFromParcel(Parcel source) {
            return new MsgEntity(source);
        }

        @Override
        public MsgEntity[] newArray(int size) {
            return new MsgEntity[size];
        }
    };
}
