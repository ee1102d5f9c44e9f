/*
 * Shows a paged list of discount coupons on top of the generic ThisShopFragment. It supplies that
 * base class with the empty-state text and image, the row layout, the network request for one page
 * of DiscountInfo, and the row item for each coupon. Sharing builds a link payload from the coupon
 * and the logged-in user, then hands it to ShareUtil for the chosen channel. The static factories
 * store a classification string under "iclassify" in the fragment arguments, and the two named
 * variants fix it to "selfSupport" or "industryUser".
 */
package com.solvemex.oaodza.ui.store;

import android.os.Bundle;
import android.text.TextUtils;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.store.DiscountItem;
import com.solvemex.oaodza.util.ShareUtil;
import com.xwray.groupie.Item;

import lanlatro.DiscountInfo;
import lanlatro.LoggedUsers;
import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * 这是一个 优惠券  fragment
 */
public class DiscountFragment extends ThisShopFragment<DiscountInfo> {

    @Override protected int getEmptyText() {
        return R.string.empty_discount;
    }

    @Override public int getEmptyImage() {
        return R.drawable.ic_empty_discount;
    }

    /**
     * Only builds the Single for one page of coupons from the auth key, classification and page
     * number it is given; nothing runs until something subscribes to it.
     */
    @Override protected Single<ListResultEntity<List<DiscountInfo>>> loadDataFormNet(String auth, String iclassify, int page) {
        return RetrofitUtil.getInstance().getDiscountList(auth, iclassify, page);
    }

    @Override protected int getItemLayout() {
        return R.layout.item_discount;
    }

    /**
     * The coupon's QR code string is also used in share() as the link that gets shared.
     */
    @Override
    protected String getQrcodeString(DiscountInfo item) {
        return item.getQrCode();
    }

    /**
     * The type codes are 1 for qqShareUrl, 2 for qZoneShareUrl, 3 for wxShareUrl and 4 for
     * wxfShareUrl; any other value shares nothing. The title is the logged user's store name, or
     * the app name when no logged user is found or the store name is empty.
     */
    @Override protected void share(DiscountInfo discount, int type) {
        String appName = getActivity().getString(R.string.app_name);
        LoggedUsers entity = LoggedUsersDBTools.getInstance().queryLoggedUser();
        String title;
        if (entity != null && !TextUtils.isEmpty(entity.getStoreName())) {
            title = entity.getStoreName();
        } else {
            title = appName;
        }

        // The user info is only read when the coupon has an empty image path, in which case the
        // shop logo URL becomes the share image.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        String imgUrl;
        if (!TextUtils.isEmpty(discount.getImgPath())) {
            imgUrl = discount.getImgPath();
        } else {
            imgUrl = userInfo.getShopLogoUrl();
        }
        // Coupons always share an empty description; FavourableFragment uses the package subject
        // here instead.
        String content = "";
        String htmUrl = discount.getQrCode();
        // The same QR code URL serves as both the title link and the target page; the WeChat calls
        // take no title link.
        String titleUrl = htmUrl;
        switch (type) {
            case 1:
                new ShareUtil(getActivity()).qqShareUrl(title, titleUrl, imgUrl, content, htmUrl);
                break;
            case 2:
                new ShareUtil(getActivity()).qZoneShareUrl(title, titleUrl, imgUrl, content, htmUrl);
                break;
            case 3:
                new ShareUtil(getActivity()).wxShareUrl(title, imgUrl, content, htmUrl);
                break;
            case 4:
                new ShareUtil(getActivity()).wxfShareUrl(title, imgUrl, content, htmUrl);
                break;
        }
    }

    /**
     * The classification is saved in the arguments so it survives fragment re-creation along with
     * the rest of the arguments bundle.
     */
    public static DiscountFragment newInstance(String iclassify) {
        DiscountFragment fragment = new DiscountFragment();
        Bundle args = new Bundle();
        args.putString("iclassify", iclassify);
        fragment.setArguments(args);
        return fragment;
    }

    public static DiscountFragment newInstanceOur() {
        return newInstance("selfSupport");
    }

    public static DiscountFragment newInstanceHead() {
        return newInstance("industryUser");
    }

    /**
     * Each row gets the hosting activity and this fragment along with its coupon.
     */
    @Override
    protected Item createItem(DiscountInfo item) {
        return new DiscountItem(item, getActivity(), this);
    }
}
