package com.solvemex.oaodza.data.model.entity;

import java.io.Serializable;

/**
 * 自提订单详情: the order and the user who collects it. Serializable so that it can be
 * handed to the state screen in an Intent.
 */
public class OrderDetailZtEntity implements Serializable {
    private OnlineOrderListEntity orderVo;
    private PublicUserBean publicUser;

    public OnlineOrderListEntity getOrderVo() {
        return orderVo;
    }

    public void setOrderVo(OnlineOrderListEntity orderVo) {
        this.orderVo = orderVo;
    }

    public PublicUserBean getPublicUser() {
        return publicUser;
    }

    public static class PublicUserBean implements Serializable {
        private String loginName;
        private String nickName;
        private String realName;
        private String mobile;

        public String getLoginName() {
            return loginName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
