package com.solvemex.oaodza.data.model.entity;

/**
 * 单品详情: the goods and urlLink, the prefix of its image path.
 */
public class StaffGoodsDetailEntity {
    private StaffGoodsEntity goodsVo;
    private String urlLink;

    public StaffGoodsEntity getGoodsVo() {
        return goodsVo;
    }

    public String getUrlLink() {
        return urlLink;
    }
}
