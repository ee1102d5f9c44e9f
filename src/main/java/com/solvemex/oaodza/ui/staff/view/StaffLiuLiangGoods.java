/*
 * Product traffic ranking list built on StaffGoods. loadData fetches a seller list sorted by the
 * chosen key, makes relative image paths absolute and turns pay ratios into percentage text.
 * createItem wraps each product in a GoodsLiuLiangItem with its status shown, and tapping a row
 * opens single-product analysis for that product.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.data.model.entity.LiuLiangGoodsListEntity;
import com.solvemex.oaodza.data.model.entity.StaffGoodsEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.GoodsLiuLiangItem;
import com.solvemex.oaodza.ui.staff.danping.DanPingFenXiActivity;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.math.RoundingMode;
import java.util.List;

public class StaffLiuLiangGoods extends StaffGoods {
    public StaffLiuLiangGoods(Context context) {
        this(context, null);
    }

    public StaffLiuLiangGoods(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StaffLiuLiangGoods(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String[] getOrderbyArray() {
        // Sort keys sent as orderBy; only "payRatio" changes how statisticsType is formatted.
        return new String[]{"visitorCount","payUserCount","payRatio"};
    }

    @Override
    public Single<List<StaffGoodsEntity>> loadData(String orderBy, String type, String day, String time) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // The type, day and time filters and the sort key go through as given, with the literal 5
        // as the last argument.
        return RetrofitUtil.getInstance().liuLiangSellerList(userInfo.getAuthorizationKey(),day,time,type,orderBy,5).map(new Function<LiuLiangGoodsListEntity, List<StaffGoodsEntity>>() {
            @Override
            public List<StaffGoodsEntity> apply(LiuLiangGoodsListEntity entity) throws Exception {
                // The page result is cast unchecked to a list of StaffGoodsEntity; elements are
                // edited in place and the same list is returned.
                List<StaffGoodsEntity> list = (List) entity.getPage().getResult();
                for (StaffGoodsEntity goods : list) {
                    // Empty paths and those already starting with "http" are kept; for example,
                    // "img/a.png" becomes urlLink + "img/a.png".
                    if (!TextUtils.isEmpty(goods.getShowImg()) && !goods.getShowImg().startsWith("http")){
                        goods.setShowImg(entity.getUrlLink() + goods.getShowImg());
                    }
                    if (TextUtils.equals(orderBy,"payRatio")){
                        // Formatted with pattern ##0.00 and half-up rounding, then suffixed with
                        // "%", so a value formatted as 12.35 becomes "12.35%".
                        StringBuffer sb = new StringBuffer(Utils.formatNumber(goods.getStatisticsType(), "##0.00", RoundingMode.HALF_UP));
                        sb.append("%");
                        goods.setStatisticsType(sb.toString());
                    }
                }
                return list;
            }
        });
    }

    @Override
    protected Item createItem(StaffGoodsEntity data) {
        // Mutates the entity so the item shows its status.
        data.setShowStatus(true);
        return new GoodsLiuLiangItem(data);
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        // Only product rows navigate; other item types are ignored.
        if (item instanceof GoodsLiuLiangItem){
            getContext().startActivity(DanPingFenXiActivity.getStartIntent(getContext(),((GoodsLiuLiangItem) item).getData()));
        }
    }
}
