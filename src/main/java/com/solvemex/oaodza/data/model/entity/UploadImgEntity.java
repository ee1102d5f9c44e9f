package com.solvemex.oaodza.data.model.entity;

/**
 * 上传结果: the id of the stored file and its absolute URL.
 */
public class UploadImgEntity {
    private String id;
    private String absNginxLink;
    private String nginxLink;

    public String getId() {
        return id;
    }

    public String getAbsNginxLink() {
        return absNginxLink;
    }

    public String getNginxLink() {
        return nginxLink;
    }
}
