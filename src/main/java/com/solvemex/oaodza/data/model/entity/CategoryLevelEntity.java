/*
 * Row model for a category list that can also hold titles and spacers: type holds one of four
 * string constants, and static factories build title, spacer and category rows. Instances come
 * from Gson through the annotated alternate keys, from the factories, or from a Parcel. The Parcel
 * write and read methods list the seven fields in the same order.
 */
package com.solvemex.oaodza.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoryLevelEntity implements Parcelable {
    public static final String TYPE_CATEGORY = "category";
    public static final String TYPE_LINE = "line";
    public static final String TYPE_TITLE = "title";
    public static final String TYPE_SPACE = "space";

    /**
     * mark starts as an empty string and type as TYPE_CATEGORY, so a newly built entity is a
     * category row unless a factory or setter changes it.
     */
    private String mark = "";

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    private String type = TYPE_CATEGORY;
    /**
     * Gson fills categoryName from the key categoryName or text, and queryType from queryType or
     * value.
     */
    @SerializedName(alternate = "text", value = "categoryName") private String categoryName;
    private String id;
    private boolean isChanelShow;
    @SerializedName(alternate = "value", value = "queryType") private String queryType;
    private String groupName;

    /**
     * A title row stores the given group name in categoryName, not in groupName, and leaves
     * queryType null.
     */
    public static final CategoryLevelEntity createTitleCategory(String groupName) {
        final CategoryLevelEntity cate = new CategoryLevelEntity();
        cate.setType(CategoryLevelEntity.TYPE_TITLE);
        cate.setCategoryName(groupName);
        return cate;
    }

    /**
     * A spacer row sets only its type; categoryName, id and queryType stay null.
     */
    public static final CategoryLevelEntity createSpaceCategory() {
        final CategoryLevelEntity cate = new CategoryLevelEntity();
        cate.setType(CategoryLevelEntity.TYPE_SPACE);
        return cate;
    }

    /**
     * Sets the type explicitly even though it is already the default, and stores the parameter
     * named groupName in categoryName.
     */
    public static final CategoryLevelEntity createCategory(String groupName, String queryType) {
        final CategoryLevelEntity cate = new CategoryLevelEntity();
        cate.setType(CategoryLevelEntity.TYPE_CATEGORY);
        cate.setQueryType(queryType);
        cate.setCategoryName(groupName);
        return cate;
    }

    public CategoryLevelEntity() {
    }


    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isChanelShow() {
        return isChanelShow;
    }

    public void setChanelShow(boolean chanelShow) {
        isChanelShow = chanelShow;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryName);
        dest.writeString(this.id);
        // The boolean is written as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isChanelShow ? (byte) 1 : (byte) 0);
        dest.writeString(this.queryType);
        dest.writeString(this.groupName);
        // mark and type are written last. Reading them back replaces the field defaults, so a null
        // written here comes back null rather than as the empty string or TYPE_CATEGORY.
        dest.writeString(this.mark);
        dest.writeString(this.type);
    }

    protected CategoryLevelEntity(Parcel in) {
        this.categoryName = in.readString();
        this.id = in.readString();
        this.isChanelShow = in.readByte() != 0;
        this.queryType = in.readString();
        this.groupName = in.readString();
        this.mark = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<CategoryLevelEntity> CREATOR = new Parcelable.Creator<CategoryLevelEntity>() {
        @Override
        public CategoryLevelEntity createFromParcel(Parcel source) {
            return new CategoryLevelEntity(source);
        }

        @Override
        public CategoryLevelEntity[] newArray(int size) {
            return new CategoryLevelEntity[size];
        }
    };
}
