package com.solvemex.oaodza.data.model.entity;

import java.util.List;

/**
 * 门店资质: the licence pictures and the review state (checkStatus, remark when refused).
 * imgUrl is the prefix of the pictures' paths.
 */
public class StoreCredEntity {
    private String checkStatus;
    private String remark;
    private String imgUrl;
    private List<PictureEntity> licensePicturesList;

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<PictureEntity> getLicensePicturesList() {
        return licensePicturesList;
    }

    public static class PictureEntity {
        private String attachementId;
        private String imagePath;
        private String description;

        public String getAttachementId() {
            return attachementId;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getDescription() {
            return description;
        }
    }
}
