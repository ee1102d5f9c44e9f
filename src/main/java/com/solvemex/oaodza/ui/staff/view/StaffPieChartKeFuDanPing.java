/*
 * Per-goods version of the guest pie. It fetches visitor data for the goods id set through
 * IStaffViewGoods. It then turns that into an FkAnalysisEntity whose guest list is the response's
 * new-and-old-user list, so the parent's empty checks and slice building run unchanged.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.data.model.entity.DanPingInfoVisitorEntity;
import com.solvemex.oaodza.data.model.entity.FkAnalysisEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.staff.IStaffViewGoods;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public class StaffPieChartKeFuDanPing extends StaffPieChartKeFu implements IStaffViewGoods {
    /**
     * Set by setGoodsId. It must be assigned before loadData is called, because it is read when
     * the request is built.
     */
    private String goodsId;

    public StaffPieChartKeFuDanPing(Context context) {
        this(context, null);
    }

    public StaffPieChartKeFuDanPing(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StaffPieChartKeFuDanPing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initTypedArray(TypedArray typedArray) {
        super.initTypedArray(typedArray);
    }

    @Override
    public Single<FkAnalysisEntity> loadData(String type, String day, String time) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // The map step copies only that one list into the new FkAnalysisEntity, and its other
        // fields keep their defaults.
        return RetrofitUtil.getInstance().dangPingInfoFangKe(userInfo.getAuthorizationKey(), goodsId, day, time, type).map(new Function<DanPingInfoVisitorEntity, FkAnalysisEntity>() {
            @Override
            public FkAnalysisEntity apply(DanPingInfoVisitorEntity danPingInfoVisitorEntity) throws Exception {
                FkAnalysisEntity fkAnalysisEntity = new FkAnalysisEntity();
                fkAnalysisEntity.setGuest(danPingInfoVisitorEntity.getNewAndOldUser());
                return fkAnalysisEntity;
            }
        });
    }

    public String getGoodsId() {
        return goodsId;
    }

    @Override
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
