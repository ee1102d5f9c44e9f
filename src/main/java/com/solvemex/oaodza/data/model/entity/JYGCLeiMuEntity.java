/*
 * Holds a page of JiaoYiGouChengLeiMuEntity items together with a categoryFirstId, both stored and
 * returned exactly as given. Unlike the other page models, it has no totals object.
 */
package com.solvemex.oaodza.data.model.entity;

import java.util.List;

public class JYGCLeiMuEntity {
    private ListResultEntity<List<JiaoYiGouChengLeiMuEntity>> page;

    private String categoryFirstId;

    public String getCategoryFirstId() {
        return categoryFirstId;
    }

    public void setCategoryFirstId(String categoryFirstId) {
        this.categoryFirstId = categoryFirstId;
    }

    public ListResultEntity<List<JiaoYiGouChengLeiMuEntity>> getPage() {
        return page;
    }

    public void setPage(ListResultEntity<List<JiaoYiGouChengLeiMuEntity>> page) {
        this.page = page;
    }

}
