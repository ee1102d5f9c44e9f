package com.solvemex.oaodza.data.model.entity;

import com.solvemex.oaodza.data.model.UserDetail;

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
     * The member, the same bean as in the first version.
     */
    public static class PublicUserVoBean extends UserDetail.PublicUserVoBean {
    }
}
