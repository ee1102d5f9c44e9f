/*
 * Supplies the activity-specific parts of a ThisShopFragment list: the empty text and image, the
 * item layout, the network loader, the list items, each item's QR code string and sharing. Factory
 * methods store a classification string under the "iclassify" argument. loadDataFormNet receives
 * that classification and turns it into the numeric filter sent to RetrofitUtil's getActivityList.
 */
package com.solvemex.oaodza.ui.store;

import android.os.Bundle;
import android.text.TextUtils;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.store.ActivityItem;
import com.solvemex.oaodza.util.ShareUtil;
import com.xwray.groupie.Item;

import lanlatro.ActivityInfo;
import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

public class CampaignFragment extends ThisShopFragment<ActivityInfo> {
    @Override
    protected int getEmptyText() {
        return R.string.empty_activity;
    }

    @Override
    public int getEmptyImage() {
        return R.drawable.ic_empty_shop;
    }

    @Override
    protected Single<ListResultEntity<List<ActivityInfo>>> loadDataFormNet(String authorizationKey, String iclassify,int page) {
        // "selfSupport" maps to 1 and any other classification to -1. The string must be non-null,
        // because equals is called on it.
        return RetrofitUtil.getInstance().getActivityList(authorizationKey,
                iclassify.equals("selfSupport") ? 1 : -1,page);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_activity;
    }

    public static CampaignFragment newInstance(String classify) {
        CampaignFragment fragment = new CampaignFragment();
        Bundle bundle = new Bundle();
        bundle.putString("iclassify",classify);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 我们的
     */
    public static CampaignFragment newInstanceOur(){
        // "selfSupport" is the one classification that loadDataFormNet turns into 1.
        return newInstance("selfSupport");
    }

    /**
     * 总部优选
     */
    public static CampaignFragment newInstanceHead(){
        // "industryUser" is sent as -1, like any value other than "selfSupport".
        return newInstance("industryUser");
    }

    @Override
    protected Item createItem(ActivityInfo item) {
        // Passes this fragment to each item together with the activity.
        return new ActivityItem(item,getActivity(), this);

    }

    @Override
    protected String getQrcodeString(ActivityInfo item) {
        return item.getQrcode();
    }

    @Override
    protected void share(ActivityInfo item, int share_type) {
        String  htmUrl =null;
        String  content = "";
        String appName = getActivity().getString(R.string.app_name);
        String title = appName;
        if (!TextUtils.isEmpty(item.getActiveName())) {
            title = item.getActiveName();
        } else {
            title = appName;
        }
        UserInfo userInfo1 = BaseApplication.inventoryApp.getUserInfo();
        String imgUrl = "";
        if (!TextUtils.isEmpty(item.getInfoPicPath())) {
            imgUrl = item.getInfoPicPath();
        } else {
            imgUrl = userInfo1.getShopLogoUrl();
        }
        htmUrl = item.getQrcode();
        String titleUrl = htmUrl;
        switch (share_type) {
            case 1:
                new ShareUtil(getActivity())
                        .qqShareUrl(title, titleUrl, imgUrl, content, htmUrl);
                break;
            case 2:
                new ShareUtil(getActivity())
                        .qZoneShareUrl(title, titleUrl, imgUrl, content, htmUrl);
                break;
            case 3:
                new ShareUtil(getActivity())
                        .wxShareUrl(title, imgUrl, content, htmUrl);
                break;
            case 4:
                new ShareUtil(getActivity())
                        .wxfShareUrl(title, imgUrl, content ,htmUrl);
                break;
        }
    }
}
