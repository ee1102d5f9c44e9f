/*
 * Holds a rating summary: the current and previous ratings as floats, an update time kept as text,
 * a link, one AxisVoEntity holding the dimension set and a list of OverviewValueEntity entries. It
 * is plain data with getters and setters only, and it has no Parcelable or Serializable support.
 */
package com.solvemex.oaodza.data.model.entity;

import java.util.List;

public class StaffDangPingInfoSeller {
    /**
     * 本期评级
     */
    private float current;
    /**
     * 上期评级
     */
    private float before;
    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 维度集合
     */
    private AxisVoEntity axisVo;

    /**
     * A list kept alongside axisVo; each getter and setter passes the reference through unchanged,
     * and the field stays null until set.
     */
    private List<OverviewValueEntity> axisList;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public AxisVoEntity getAxisVo() {
        return axisVo;
    }

    public void setAxisVo(AxisVoEntity axisVo) {
        this.axisVo = axisVo;
    }

    public float getCurrent() {
        return current;
    }

    public void setCurrent(float current) {
        this.current = current;
    }

    public float getBefore() {
        return before;
    }

    public void setBefore(float before) {
        this.before = before;
    }

    /**
     * urlLink is declared below its accessors, which Java permits because member order inside a
     * class does not affect method bodies.
     */
    public String getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    /**
     * URL
     */
    private String urlLink;

    public List<OverviewValueEntity> getAxisList() {
        return axisList;
    }

    public void setAxisList(List<OverviewValueEntity> axisList) {
        this.axisList = axisList;
    }
}
