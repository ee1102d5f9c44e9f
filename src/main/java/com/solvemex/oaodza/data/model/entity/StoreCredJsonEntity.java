/*
 * Holds one licence picture for the save request. Callers fill it through the setters, and since
 * it has no getters, only whatever serialises it reads the values.
 */
package com.solvemex.oaodza.data.model.entity;

/**
 * 门店资质图片 as sent to the server when the licences are saved.
 */
public class StoreCredJsonEntity {
    private String attachementId;
    private String imagePath;
    private String description;
    private String sortNo;

    public void setAttachementId(String attachementId) {
        this.attachementId = attachementId;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }
}
