/*
 * Base for paged lists of campaign, discount or favourable entries. Subclasses supply the network
 * call, the item layout, the share action, the QR content and the empty-state resources. This
 * class converts each paged response into a BasePage, adds spacing to the list, and answers
 * per-item share and QR callbacks with dialogs. The classify string, taken from saved state or
 * arguments, is passed to every page load. Both dialogs are created on first use, reused
 * afterwards, and dismissed and released in onDestroy.
 */
package com.solvemex.oaodza.ui.store;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.interfaces.ShareClickListener;
import com.solvemex.oaodza.ui.dialog.QrCodeDialog;
import com.solvemex.oaodza.ui.dialog.ShareDialog;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SCommonItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * 填充我发布的活动/优惠/打折和商城的折扣/优惠/活动
 */
public abstract class ThisShopFragment<T> extends PagedItemFragment<T> implements ItemListener {

    private static final String TAG = "FavourableFragment";
    /**
     * Key for the classify string in both the fragment arguments and the saved state.
     */
    protected final static String ARG_CLASS = "iclassify";
    protected final static String CLASS_INDUSTRY_USER = "industryUser";
    protected final static String CLASS_SELF_SUPPORT = "selfSupport";
    /**
     * Remains CLASS_SELF_SUPPORT when neither bundle supplies a value.
     */
    private String iclassify = CLASS_SELF_SUPPORT;
    /**
     * Fetched on the first load and reused for every later page.
     */
    private UserInfo userInfo;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so iclassify is set before any page is loaded.
        initData(savedInstanceState);
    }

    private void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_CLASS)) {
            iclassify = savedInstanceState.getString(ARG_CLASS, iclassify);
        } else {
            // getArguments is dereferenced here, so the fragment must be created with an arguments
            // bundle.
            iclassify = getArguments().getString(ARG_CLASS, iclassify);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The subclass's empty-state text and image are applied once the host activity exists.
        setEmptyText(getEmptyText());
        setEmptyImage(getEmptyImage());
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected Single<BasePage<T>> loadData(int nextPage) {
        if (userInfo == null)
            userInfo = BaseApplication.inventoryApp.getUserInfo();
        // The response is mapped field by field into BasePage: page size, result list, page number
        // and hasNext.
        return loadDataFormNet(userInfo.getAuthorizationKey(), iclassify, nextPage)
                .map(listListResultEntity ->
                        new BasePage<>(
                        listListResultEntity.getPageSize(),
                        listListResultEntity.getResult(),
                        listListResultEntity.getPageNumber(),
                        listListResultEntity.isHasNext()));
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        // Both the item spacing and the item height offset are 12dp, converted to pixels for the
        // current screen.
        final int height = Utils.dip2px(getActivity(), 12);
        final int space = Utils.dip2px(getActivity(), 12);
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propMap = new SparseArray<>();
        SCommonItemDecoration.ItemDecorationProps prop1 = new SCommonItemDecoration.ItemDecorationProps(space, height, true, true);
        // The decoration properties are keyed by the subclass's item layout id.
        propMap.put(getItemLayout(), prop1);
        SCommonItemDecoration decoration = new SCommonItemDecoration(propMap);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setBackgroundResource(R.color.bg);
        // The decoration and background are added before the base class finishes configuring the
        // list.
        super.configureList(recyclerView);

    }

    protected abstract int getItemLayout();

    /*******************items********************/
    protected ShareDialog shareDialog;

    @Override
    public void onShare(Item item) {
        // The dialog is created once and reused for later items.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(getActivity());
        }
        // The item must be a BaseDataItem whose data is a T. The listener is replaced on every
        // call, so the dialog always shares the item last tapped.
        shareDialog.setOnShareClickListener(getShareListener((T) ((BaseDataItem) item).getData()));
        shareDialog.show();
    }

    protected QrCodeDialog qrcodeDialog;

    @Override
    public void onQrcode(Item item) {
        if (qrcodeDialog == null)
            qrcodeDialog = new QrCodeDialog(getActivity());
        // The QR dialog is reused, and its URL is replaced with the current item's content before
        // it is shown.
        qrcodeDialog.setQrUrl(getQrcodeString((T) ((BaseDataItem) item).getData()));
        qrcodeDialog.show();
    }

    @Override
    public void onDestroy() {
        // The QR and share dialogs are dismissed and dropped here.
        dismissQrCodeDialog();
        // Dismissed before super.onDestroy so that no dialog stays attached to a destroyed
        // fragment.
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        super.onDestroy();
    }

    private void dismissQrCodeDialog() {
        if (qrcodeDialog != null) {
            qrcodeDialog.dismiss();
            qrcodeDialog = null;
        }
    }

    /**
     * 从网络加载分页数据
     */
    abstract protected Single<ListResultEntity<List<T>>> loadDataFormNet(String authorizationKey, String iclassify, int nextPage);

    /**
     * 获取判断分享的数据
     *
     * @param info 分享的数据实体类
     * @return 分享页面的点击监听
     */
    protected ShareClickListener getShareListener(final T info) {
        // Uses the same type codes as the subclasses' share method: 3 for onShareWX, 4 for
        // onShareWXF, 1 for onShareQQ and 2 for onShareQQF.
        ShareClickListener listener = new ShareClickListener() {
            @Override
            public void onShareWX() {
                share(info, 3);
            }

            @Override
            public void onShareWXF() {
                share(info, 4);

            }

            @Override
            public void onShareQQ() {
                share(info, 1);
            }

            @Override
            public void onShareQQF() {
                share(info, 2);
            }
        };
        return listener;
    }

    /**
     * 分享数据
     *
     * @param bean 分享的实体类
     * @param type 分享的类型
     */
    protected abstract void share(T bean, int type);

    /**
     * 获取二维码的URL
     *
     * @param info 二维码的实体
     * @return url
     */
    protected abstract String getQrcodeString(T info);

    @StringRes
    protected abstract int getEmptyText();

    @DrawableRes
    public abstract int getEmptyImage();
}
