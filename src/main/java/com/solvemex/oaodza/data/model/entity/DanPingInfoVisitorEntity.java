/*
 * Groups visitor analysis data: four areaData strings, dataUser and dataTime strings, three lists
 * of AnalysisEntity, a newAndOldUser AnalysisListEntity, and nested axis data. The axis values are
 * reached through getNowAxisVo().getSeries(). Every getter returns the stored reference itself, so
 * callers get the live list, or null when the field was never set.
 */
package com.solvemex.oaodza.data.model.entity;

import java.math.BigDecimal;
import java.util.List;

public class DanPingInfoVisitorEntity {

    private String areaDataTime;
    private String areaDataVisitor;
    private String areaDataPay;
    private String areaDataAdd;
    private AxisVoEntity nowAxisVo;

    public AxisVoEntity getNowAxisVo() {
        return nowAxisVo;
    }

    public void setNowAxisVo(AxisVoEntity nowAxisVo) {
        this.nowAxisVo = nowAxisVo;
    }

    public String getAreaDataTime() {
        return areaDataTime;
    }

    public void setAreaDataTime(String areaDataTime) {
        this.areaDataTime = areaDataTime;
    }

    public String getAreaDataVisitor() {
        return areaDataVisitor;
    }

    public void setAreaDataVisitor(String areaDataVisitor) {
        this.areaDataVisitor = areaDataVisitor;
    }

    public String getAreaDataPay() {
        return areaDataPay;
    }

    public void setAreaDataPay(String areaDataPay) {
        this.areaDataPay = areaDataPay;
    }

    public String getAreaDataAdd() {
        return areaDataAdd;
    }

    public void setAreaDataAdd(String areaDataAdd) {
        this.areaDataAdd = areaDataAdd;
    }

    private String dataUser;
    private String dataTime;

    private List<AnalysisEntity> visitorList;
    private List<AnalysisEntity> addList;

    private List<AnalysisEntity> payList;

    private AnalysisListEntity newAndOldUser;

    public String getDataUser() {
        return dataUser;
    }

    public void setDataUser(String dataUser) {
        this.dataUser = dataUser;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public List<AnalysisEntity> getVisitorList() {
        return visitorList;
    }

    public void setVisitorList(List<AnalysisEntity> visitorList) {
        this.visitorList = visitorList;
    }

    public List<AnalysisEntity> getAddList() {
        return addList;
    }

    public void setAddList(List<AnalysisEntity> addList) {
        this.addList = addList;
    }

    public List<AnalysisEntity> getPayList() {
        return payList;
    }

    public void setPayList(List<AnalysisEntity> payList) {
        this.payList = payList;
    }

    public AnalysisListEntity getNewAndOldUser() {
        return newAndOldUser;
    }

    public void setNewAndOldUser(AnalysisListEntity newAndOldUser) {
        this.newAndOldUser = newAndOldUser;
    }

    /**
     * Non-static inner class, so each instance keeps a hidden reference to an enclosing
     * DanPingInfoVisitorEntity, and building one directly needs outer.new AxisVoEntity().
     */
    public class AxisVoEntity {

        private SeriesEntity series;
        /**
         * Nothing ties the length of axisX to the length of either series list, so code that pairs
         * labels with values by index must check the sizes itself.
         */
        private List<String> axisX;

        public SeriesEntity getSeries() {
            return series;
        }

        public void setSeries(SeriesEntity series) {
            this.series = series;
        }

        public List<String> getAxisX() {
            return axisX;
        }

        public void setAxisX(List<String> axisX) {
            this.axisX = axisX;
        }

        /**
         * Also non-static, so it needs an enclosing AxisVoEntity instance. BigDecimal keeps the
         * series values exact, where float would round them.
         */
        public class SeriesEntity {
            /**
             * visitorCount and lastVisitorCount are separate lists with no length link between
             * them, and either one can be null.
             */
            private List<BigDecimal> visitorCount;
            private List<BigDecimal> lastVisitorCount;

            public List<BigDecimal> getVisitorCount() {
                return visitorCount;
            }

            public void setVisitorCount(List<BigDecimal> visitorCount) {
                this.visitorCount = visitorCount;
            }

            public List<BigDecimal> getLastVisitorCount() {
                return lastVisitorCount;
            }

            public void setLastVisitorCount(List<BigDecimal> lastVisitorCount) {
                this.lastVisitorCount = lastVisitorCount;
            }
        }
    }
}
