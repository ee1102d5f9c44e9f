/*
 * Shows a paged list of discount packages on top of the generic ThisShopFragment. It supplies that
 * base class with the empty-state text and image, the row layout, the request for one page of
 * FavorableInfo, and the row item for each package. Sharing works as in DiscountFragment, except
 * that the package subject becomes the shared description. The static factories store a
 * classification string under "iclassify" in the arguments, fixed to "selfSupport" or
 * "industryUser" by the two named variants.
 */
package com.solvemex.oaodza.ui.store;

import android.os.Bundle;
import android.text.TextUtils;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.store.FavourableItem;
import com.solvemex.oaodza.util.ShareUtil;
import com.xwray.groupie.Item;

import lanlatro.FavorableInfo;
import lanlatro.LoggedUsers;
import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * 这是优惠套餐 fragment
 */

public class FavourableFragment extends ThisShopFragment<FavorableInfo> {

    @Override protected int getEmptyText() {
        return R.string.empty_favourable;
    }

    @Override public int getEmptyImage() {
        return R.drawable.ic_empty_favourable;
    }


    /**
     * Only builds the Single for one page of packages from the auth key, classification and page
     * number; nothing runs until it is subscribed.
     */
    @Override protected Single<ListResultEntity<List<FavorableInfo>>> loadDataFormNet(String auth, String iclassify, int page) {
        return RetrofitUtil.getInstance().getFavorableList(auth, iclassify, page);
    }

    @Override protected int getItemLayout() {
        return R.layout.item_favourable;
    }

    /**
     * This QR code string is also the link that share() sends.
     */
    @Override
    protected String getQrcodeString(FavorableInfo item) {
        return item.getQrCode();
    }

    /**
     * The type codes are 1 for qqShareUrl, 2 for qZoneShareUrl, 3 for wxShareUrl and 4 for
     * wxfShareUrl; any other code does nothing. The title is the logged user's store name, or the
     * app name when no logged user is found or the name is empty.
     */
    @Override protected void share(FavorableInfo favorable, int type) {
        String appName = getActivity().getString(R.string.app_name);
        LoggedUsers entity = LoggedUsersDBTools.getInstance().queryLoggedUser();
        String title;
        if (entity != null && !TextUtils.isEmpty(entity.getStoreName())) {
            title = entity.getStoreName();
        } else {
            title = appName;
        }

        // The user info is only used when the package has an empty image path; the shop logo URL
        // then becomes the image.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        String imgUrl;
        if (!TextUtils.isEmpty(favorable.getImgPath())) {
            imgUrl = favorable.getImgPath();
        } else {
            imgUrl = userInfo.getShopLogoUrl();
        }
        // The package subject is shared as the description, unlike coupons, which share an empty
        // description.
        String content = favorable.getSubject();
        String htmUrl = favorable.getQrCode();
        // The QR code URL serves as both the title link and the target page; the WeChat calls take
        // no title link.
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
     * The classification is saved in the arguments so it is kept when the fragment is re-created.
     */
    public static FavourableFragment newInstance(String iclassify) {
        FavourableFragment fragment = new FavourableFragment();
        Bundle args = new Bundle();
        args.putString("iclassify", iclassify);
        fragment.setArguments(args);
        return fragment;
    }

    public static FavourableFragment newInstanceOur() {
        return newInstance("selfSupport");
    }

    public static FavourableFragment newInstanceHead() {
        return newInstance("industryUser");
    }

    @Override
    protected Item createItem(FavorableInfo item) {
        // Each row gets the hosting activity and this fragment along with its package.
        return new FavourableItem(item, getActivity(), this);
    }
}
