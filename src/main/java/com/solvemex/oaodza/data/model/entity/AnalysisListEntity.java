package com.solvemex.oaodza.data.model.entity;

import java.util.List;

/**
 * A chart series: dataList, or the labels in name with their values in value.
 */
public class AnalysisListEntity {
    private List<AnalysisEntity> dataList;
    private List<String> name;
    private List<Float> value;

    public List<AnalysisEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<AnalysisEntity> dataList) {
        this.dataList = dataList;
    }

    public List<String> getName() {
        return name;
    }

    public List<Float> getValue() {
        return value;
    }
}
