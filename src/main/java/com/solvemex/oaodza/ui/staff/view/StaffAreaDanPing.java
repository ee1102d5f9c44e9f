/*
 * Reuses the area chart for a single goods item. loadData requests per-goods visitor data for the
 * id set through setGoodsId and repacks it into the FkAnalysisMapEntity shape that StaffArea
 * draws. The three lists become the visitor, new-user and pay metrics. The response's own area
 * summary strings take the place of those StaffArea would compute, because this override replaces
 * StaffArea's formatting map step. If setGoodsId is not called before loadData runs, a null id is
 * passed to the request.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.data.model.entity.AnalysisListEntity;
import com.solvemex.oaodza.data.model.entity.DanPingInfoVisitorEntity;
import com.solvemex.oaodza.data.model.entity.FkAnalysisMapEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.staff.IStaffViewGoods;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public class StaffAreaDanPing extends StaffArea implements IStaffViewGoods {
    /**
     * Read each time loadData builds a request, so a new id affects only later loads.
     */
    private String goodsId;

    public StaffAreaDanPing(Context context) {
        this(context, null);
    }

    public StaffAreaDanPing(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StaffAreaDanPing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Single<FkAnalysisMapEntity> loadData(String type, String day, String time) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        return RetrofitUtil
                .getInstance()
                .dangPingInfoFangKe(userInfo.getAuthorizationKey(), goodsId, day, time, type)
                .map(new Function<DanPingInfoVisitorEntity, FkAnalysisMapEntity>() {
                    @Override
                    public FkAnalysisMapEntity apply(DanPingInfoVisitorEntity danPingInfoVisitorEntity) throws Exception {
                        // Each metric gets its own AnalysisListEntity, so the three lists never
                        // share one holder.
                        FkAnalysisMapEntity entity = new FkAnalysisMapEntity();
                        AnalysisListEntity listEntity = new AnalysisListEntity();
                        listEntity.setDataList(danPingInfoVisitorEntity.getAddList());
                        entity.setAddUserNum(listEntity);


                        listEntity = new AnalysisListEntity();
                        listEntity.setDataList(danPingInfoVisitorEntity.getPayList());
                        entity.setPayUserNum(listEntity);

                        listEntity = new AnalysisListEntity();
                        listEntity.setDataList(danPingInfoVisitorEntity.getVisitorList());
                        entity.setVisitorNum(listEntity);

                        // bindTopData uses these strings as they are, without the "area(N人)"
                        // formatting StaffArea applies; mapMax is left unset here.
                        entity.setAreaMaxAddFormat(danPingInfoVisitorEntity.getAreaDataAdd());
                        entity.setAreaMaxPayFormat(danPingInfoVisitorEntity.getAreaDataPay());
                        entity.setAreaMaxVisitorFormat(danPingInfoVisitorEntity.getAreaDataVisitor());
                        return entity;
                    }
                });
    }

    @Override
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
