/*
 * Holds three format strings, three AnalysisListEntity values (addUserNum, payUserNum,
 * visitorNum), and a MapMaxBean. MapMaxBean repeats those three names, but each holds a single
 * AnalysisEntity. All getters return the stored reference, so an unset field reads as null.
 */
package com.solvemex.oaodza.data.model.entity;

public class FkAnalysisMapEntity {

    /**
     * The three format fields are stored exactly as given, and nothing in this class formats or
     * parses them.
     */
    private String areaMaxVisitorFormat;
    private String areaMaxPayFormat;
    private String areaMaxAddFormat;
    private AnalysisListEntity addUserNum;

    private MapMaxBean mapMax;
    private AnalysisListEntity payUserNum;
    private AnalysisListEntity visitorNum;

    public String getAreaMaxVisitorFormat() {
        return areaMaxVisitorFormat;
    }

    public void setAreaMaxVisitorFormat(String areaMaxVisitorFormat) {
        this.areaMaxVisitorFormat = areaMaxVisitorFormat;
    }

    public String getAreaMaxPayFormat() {
        return areaMaxPayFormat;
    }

    public void setAreaMaxPayFormat(String areaMaxPayFormat) {
        this.areaMaxPayFormat = areaMaxPayFormat;
    }

    public String getAreaMaxAddFormat() {
        return areaMaxAddFormat;
    }

    public void setAreaMaxAddFormat(String areaMaxAddFormat) {
        this.areaMaxAddFormat = areaMaxAddFormat;
    }

    public AnalysisListEntity getAddUserNum() {
        return addUserNum;
    }

    public void setAddUserNum(AnalysisListEntity addUserNum) {
        this.addUserNum = addUserNum;
    }

    public MapMaxBean getMapMax() {
        return mapMax;
    }

    public void setMapMax(MapMaxBean mapMax) {
        this.mapMax = mapMax;
    }

    public AnalysisListEntity getPayUserNum() {
        return payUserNum;
    }

    public void setPayUserNum(AnalysisListEntity payUserNum) {
        this.payUserNum = payUserNum;
    }

    public AnalysisListEntity getVisitorNum() {
        return visitorNum;
    }

    public void setVisitorNum(AnalysisListEntity visitorNum) {
        this.visitorNum = visitorNum;
    }


    /**
     * Non-static inner class with package-private fields. Inside it, the plain names addUserNum,
     * payUserNum and visitorNum mean its own AnalysisEntity fields, which shadow the outer
     * AnalysisListEntity fields of the same names; reaching the outer ones needs
     * FkAnalysisMapEntity.this.
     */
    public class MapMaxBean {
        AnalysisEntity addUserNum;
        AnalysisEntity payUserNum;
        AnalysisEntity visitorNum;

        public AnalysisEntity getAddUserNum() {
            return addUserNum;
        }

        public void setAddUserNum(AnalysisEntity addUserNum) {
            this.addUserNum = addUserNum;
        }

        public AnalysisEntity getPayUserNum() {
            return payUserNum;
        }

        public void setPayUserNum(AnalysisEntity payUserNum) {
            this.payUserNum = payUserNum;
        }

        public AnalysisEntity getVisitorNum() {
            return visitorNum;
        }

        public void setVisitorNum(AnalysisEntity visitorNum) {
            this.visitorNum = visitorNum;
        }
    }
}
