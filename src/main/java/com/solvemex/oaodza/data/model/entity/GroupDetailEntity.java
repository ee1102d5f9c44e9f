package com.solvemex.oaodza.data.model.entity;

import java.util.List;
import lanlatro.GoodsInfo;

/**
 * 会员分群详情: the conditions a member must meet (in) and must not meet (out), with the
 * members and goods the conditions name.
 */
public class GroupDetailEntity {
    private List<GroupPropertyBean> inPtMemberGroupPropertyList;
    private List<GroupPropertyBean> outPtMemberGroupPropertyList;
    private MapGood inMapGood;
    private MapGood outMapGood;
    private MapUserBean inMapUser;
    private MapUserBean outMapUser;

    public List<GroupPropertyBean> getInPtMemberGroupPropertyList() {
        return inPtMemberGroupPropertyList;
    }

    public List<GroupPropertyBean> getOutPtMemberGroupPropertyList() {
        return outPtMemberGroupPropertyList;
    }

    public MapGood getInMapGood() {
        return inMapGood;
    }

    public MapGood getOutMapGood() {
        return outMapGood;
    }

    public MapUserBean getInMapUser() {
        return inMapUser;
    }

    public MapUserBean getOutMapUser() {
        return outMapUser;
    }

    /**
     * One condition: code names its kind, checkJson holds its settings.
     */
    public static class GroupPropertyBean {
        private String groupId;
        private String code;
        private String name;
        private String checkJson;

        public String getGroupId() {
            return groupId;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getCheckJson() {
            return checkJson;
        }
    }

    /**
     * Goods of the conditions 购买商品 (gmsp), 收藏商品 (scsp) and 加购未成商品 (jgwcsp).
     */
    public static class MapGood {
        private List<GoodsInfo> gmsp;
        private List<GoodsInfo> scsp;
        private List<GoodsInfo> jgwcsp;

        public List<GoodsInfo> getGmsp() {
            return gmsp;
        }

        public List<GoodsInfo> getScsp() {
            return scsp;
        }

        public List<GoodsInfo> getJgwcsp() {
            return jgwcsp;
        }
    }

    /**
     * Members of the condition 指定用户 (zdyhy).
     */
    public static class MapUserBean {
        private List<MemberEntity> zdyhy;

        public List<MemberEntity> getZdyhy() {
            return zdyhy;
        }
    }
}
