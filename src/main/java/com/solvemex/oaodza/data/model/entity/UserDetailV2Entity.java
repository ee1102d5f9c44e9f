package com.solvemex.oaodza.data.model.entity;

/**
 * 会员详情 (second version): the member and what the member has really spent.
 */
public class UserDetailV2Entity {
    private PublicUserVoBean publicUserVo;
    private String realConsumeAmount;

    public PublicUserVoBean getPublicUserVo() {
        return publicUserVo;
    }

    public String getRealConsumeAmount() {
        return realConsumeAmount;
    }

    /**
     * The member. isFreeze is "YES"/"NO"; createTime is epoch millis.
     */
    public static class PublicUserVoBean {
        private String id;
        private String loginName;
        private String nickName;
        private String realName;
        private String headerPic;
        private String mobile;
        private String email;
        private String address;
        private String industryId;
        private String levelName;
        private long createTime;
        private String isFreeze;
        private String remark;

        public String getId() {
            return id;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRealName() {
            return realName;
        }

        public String getHeaderPic() {
            return headerPic;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getAddress() {
            return address;
        }

        public String getIndustryId() {
            return industryId;
        }

        public String getLevelName() {
            return levelName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getIsFreeze() {
            return isFreeze;
        }

        public void setIsFreeze(String isFreeze) {
            this.isFreeze = isFreeze;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
