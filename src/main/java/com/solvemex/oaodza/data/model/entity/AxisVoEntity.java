/*
 * Chart data: axisX holds the x-axis labels and series holds three named lists of BigDecimal
 * values.
 */
package com.solvemex.oaodza.data.model.entity;

import java.math.BigDecimal;
import java.util.List;

public class AxisVoEntity {
    private List<String> axisX;
    private SeriesEntity series;

    public List<String> getAxisX() {
        return axisX;
    }

    public void setAxisX(List<String> axisX) {
        this.axisX = axisX;
    }

    public SeriesEntity getSeries() {
        return series;
    }

    public void setSeries(SeriesEntity series) {
        this.series = series;
    }

    /**
     * SeriesEntity is an inner, non-static class, so outside code must create one through an
     * AxisVoEntity instance, as axis.new SeriesEntity(). BigDecimal keeps decimal amounts exact,
     * unlike double.
     */
    public class SeriesEntity {
        /**
         * Each list is stored as given, with no copy and no null check.
         */
        List<BigDecimal> current;
        List<BigDecimal> payAmount;
        List<BigDecimal> yesterdayPayAmount;

        public List<BigDecimal> getCurrent() {
            return current;
        }

        public void setCurrent(List<BigDecimal> current) {
            this.current = current;
        }

        public List<BigDecimal> getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(List<BigDecimal> payAmount) {
            this.payAmount = payAmount;
        }

        public List<BigDecimal> getYesterdayPayAmount() {
            return yesterdayPayAmount;
        }

        public void setYesterdayPayAmount(List<BigDecimal> yesterdayPayAmount) {
            this.yesterdayPayAmount = yesterdayPayAmount;
        }
    }
}
