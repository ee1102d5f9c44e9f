/*
 * Shows one product's summary of image, name, price, stock, sales count and creation date, with
 * links to visitor and sales analysis screens. initData restores the product from saved state or
 * the start intent, shows its image at once, and requests the full details; the response replaces
 * the stored entity and fills the views on the main thread. The request is disposed on the destroy
 * event, and any earlier one is disposed before a new start. The click handler passes the current
 * entity, which may be the fetched one, to both analysis activities.
 */
package com.solvemex.oaodza.ui.staff.danping;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.StaffGoodsEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.widget.RoundBackgroundColorSpan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DanPingFenXiActivity extends BaseToolbarActivity {

    private static final String ARG_STAFF_GOODS = "StaffGoods";
    private static final String TAG = "DanPingFenXiActivity";

    /**
     * The entity is marked non-null because initData reads its seller goods id without checking
     * it.
     */
    public static final Intent getStartIntent(Context context, @NonNull StaffGoodsEntity goodsEntity) {
        Intent intent = new Intent(context, DanPingFenXiActivity.class);
        intent.putExtra(ARG_STAFF_GOODS, goodsEntity);
        return intent;
    }

    private StaffGoodsEntity goodsEntity;


    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
    }


    @BindView(R.id.iv_goods)
    ImageView ivGoods;

    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_sell)
    TextView tvSell;

    @BindView(R.id.tv_store)
    TextView tvStore;

    @BindView(R.id.tv_price)
    TextView tvPrice;


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_STAFF_GOODS)) {
            goodsEntity = savedInstanceState.getParcelable(ARG_STAFF_GOODS);
        } else {
            this.goodsEntity = getIntent().getParcelableExtra(ARG_STAFF_GOODS);
        }


        // Shows the start entity's image while the full details load.
        if (this.goodsEntity != null) {
            String url = goodsEntity.getShowImg();
            loadImg(url);
        }

        // Disposes any earlier request so two responses cannot both write the views.
        RxUtil.unSubscribe(disposableGoodsEntity);

        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the views are updated.
        disposableGoodsEntity = RetrofitUtil.getInstance().dangPingGoodsInfo(userInfo.getAuthorizationKey(), goodsEntity.getSellerGoodsId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The loading dialog appears on subscription and is dismissed in both the
                    // success and the error branch.
                    showLoading("正在获取数据...");
                }).as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(response -> {
                    dismissLoading();
                    // Replacing the field means later saves and the analysis screens receive the
                    // fetched entity instead of the one passed in.
                    this.goodsEntity = response.getGoodsVo();

                    String url = goodsEntity.getShowImg();
                    // A relative image path is made absolute with the response's link prefix:
                    // "img/a.png" becomes the link followed by "img/a.png", while a value starting
                    // with "http" is kept as is.
                    if(!TextUtils.isEmpty(url)&&!url.startsWith("http")){
                        goodsEntity.setShowImg(response.getUrlLink()+goodsEntity.getShowImg());
                    }

                    loadImg(goodsEntity.getShowImg());
                    tvPrice.setText(String.valueOf(goodsEntity.getPrice()));
                    tvStore.setText(String.valueOf(goodsEntity.getStoreNum()));
                    tvSell.setText(String.valueOf(goodsEntity.getSellCount()));
                    // The creation time is shown as year-month-day.
                    tvDate.setText(String.valueOf(DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", goodsEntity.getCreateTime())));


                    // A status of "down" puts a highlighted off-shelf label in front of the name;
                    // any other status, null included, shows the plain name.
                    if (TextUtils.equals("down", goodsEntity.getGoodsStatus())) {
                        tvGoodsName.setText(generateNameString(goodsEntity.getGoodsName(), "下架"));
                    } else {
                        tvGoodsName.setText(goodsEntity.getGoodsName());
                    }

                }, error -> {
                    // On failure the text views keep their layout values, and only the start image
                    // may be showing.
                    Log.e(TAG, "initData: ", error);
                    dismissLoading();
                    ToastUtils.show(this, "获取商品详情失败！");
                });
    }

    Disposable disposableGoodsEntity;

    private void loadImg(String icon) {
        // An empty or null url leaves the image view unchanged; otherwise Glide shows the
        // placeholder while loading and also if loading fails.
        if (TextUtils.isEmpty(icon)) return;
        Glide.with(this)
                .load(icon)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder))
                .into(ivGoods);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved so initData restores the latest entity, fetched or passed in, after re-creation.
        outState.putParcelable(ARG_STAFF_GOODS, goodsEntity);

    }

    private SpannableString generateNameString(String goodsName, String status) {
        // The status comes first, then a space and the name, so the label occupies the start of
        // the text.
        String str = String.format("%s %s", status, goodsName);

        SpannableString text = new SpannableString(str);
        RoundBackgroundColorSpan colorSpan = new RoundBackgroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)
                , ContextCompat.getColor(this, R.color.white));
        // Indexes 0 to 2 cover the two-character status label passed from initData.
        text.setSpan(colorSpan, 0, 2, 0);
        return text;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dan_ping_fen_xi;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_dang_ping_fen_xi;
    }


    @OnClick({R.id.rl_fang_ke_container, R.id.rl_ying_xiao_container})
    public void onViewClicked(View view) {
        // Both target screens receive the current goodsEntity.
        switch (view.getId()) {
            case R.id.rl_fang_ke_container:
                startActivity(DanPingFangkeFenXiActivity.getStartIntent(this, goodsEntity));
                break;
            case R.id.rl_ying_xiao_container:
                startActivity(DanPingXiaoShouActivity.getStartIntent(this, goodsEntity));
                break;
        }
    }

}
