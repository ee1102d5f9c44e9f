package com.solvemex.oaodza.data.model.entity;

import java.util.List;

/**
 * 流量商品: a page of goods and urlLink, the prefix of their image paths.
 */
public class LiuLiangGoodsListEntity {
    private ListResultEntity<List<StaffGoodsEntity>> page;
    private String urlLink;

    public ListResultEntity<List<StaffGoodsEntity>> getPage() {
        return page;
    }

    public String getUrlLink() {
        return urlLink;
    }
}
