/*
 * Is itself an insertion-ordered map from title strings to AnalysisListEntity, with typed
 * accessors for three fixed keys. When its key is absent, a getter returns a new empty
 * AnalysisListEntity but does not store it, so edits to that object are lost. A key that is
 * present with a null value returns null.
 */
package com.solvemex.oaodza.data.model.entity;

import java.util.LinkedHashMap;

public class FkAnalysisEntity extends LinkedHashMap<String, AnalysisListEntity>{

    /**
     * The accessors match keys character for character with these constants. Entries under any
     * other key stay reachable only through the ordinary Map methods.
     */
    private static final String KEY_KEYWORD = "关键字分布";
    private static final String KEY_GUEST = "新老客户";
    private static final String KEY_VISION = "浏览量分布";

    public AnalysisListEntity getKeyword() {
        return containsKey(KEY_KEYWORD)?get(KEY_KEYWORD):new AnalysisListEntity();
    }

    public void setKeyword(AnalysisListEntity keyword) {
        put(KEY_KEYWORD,keyword);
    }

    public AnalysisListEntity getGuest() {
        return containsKey(KEY_GUEST)?get(KEY_GUEST):new AnalysisListEntity();
    }

    public void setGuest(AnalysisListEntity guest) {
        put(KEY_GUEST,guest);
    }

    public AnalysisListEntity getVision() {
        return containsKey(KEY_VISION)?get(KEY_VISION):new AnalysisListEntity();
    }

    public void setVision(AnalysisListEntity vision) {
        put(KEY_VISION,vision);
    }
}
