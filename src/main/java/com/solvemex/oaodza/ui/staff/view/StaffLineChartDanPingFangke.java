/*
 * Visitor line chart for one product. It reuses StaffLineChartFangke's layout, axis labels and
 * binding, but overrides loadData to query the single-product visitor endpoint with the goods id
 * set through IStaffViewGoods. It then converts that response into the LineChartEntity shape the
 * parent draws.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.data.model.entity.DanPingInfoVisitorEntity;
import com.solvemex.oaodza.data.model.entity.LineChartEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.staff.IStaffViewGoods;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public class StaffLineChartDanPingFangke extends StaffLineChartFangke implements IStaffViewGoods {
    private static final String TAG = "StaffLineChart";

    /**
     * Stays null until setGoodsId is called and is read only when loadData builds the request.
     */
    private String goodsId;

    public StaffLineChartDanPingFangke(Context context) {
        this(context,null);
    }

    public StaffLineChartDanPingFangke(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public StaffLineChartDanPingFangke(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Single<LineChartEntity> loadData(String type, String day, String time) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil.getInstance().dangPingInfoFangKe(userInfo.getAuthorizationKey(),goodsId,day,time,type)
                .map(new Function<DanPingInfoVisitorEntity, LineChartEntity>() {
                    @Override
                    public LineChartEntity apply(DanPingInfoVisitorEntity danPingInfoVisitorEntity) throws Exception {
                        // Copies the response into a fresh entity. getDataUser goes straight into
                        // the peak caption, without the parent's "time (count人)" formatting. The
                        // current and previous visitor series become curr and before, and the
                        // x-axis labels become the time line the parent's axis formatter indexes.
                        LineChartEntity entity = new LineChartEntity();
                        entity.setCurr_max_format(danPingInfoVisitorEntity.getDataUser());
                        entity.setCurr(danPingInfoVisitorEntity.getNowAxisVo().getSeries().getVisitorCount());
                        entity.setBefore(danPingInfoVisitorEntity.getNowAxisVo().getSeries().getLastVisitorCount());
                        entity.setTimeLine(danPingInfoVisitorEntity.getNowAxisVo().getAxisX());
                        return entity;
                    }
                });
    }

    LineChartEntity data;

    public String getGoodsId() {
        return goodsId;
    }

    @Override
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
