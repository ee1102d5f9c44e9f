/*
 * Shows one online order's goods between a buyer header and a shipping footer, and sends the ship
 * request for that order. The order and two optional addresses come from the start intent or,
 * after recreation, from the saved state. initRecycler then builds a single Section whose footer
 * collects the express company and tracking code; the scanner and company-picker screens fill
 * these in through onActivityResult. Pressing OK in the footer checks its input and shows a
 * confirm dialog, and onConfirmOk runs faHuo. faHuo picks saveShipmentsNeed or
 * saveShipmentsNotNeed by whether the footer needs express, and it finishes the screen on success.
 * Subclasses change only those two request builders.
 */
package com.solvemex.oaodza.ui.order;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.event.EventOrderChanged;
import com.solvemex.oaodza.data.model.entity.ExpressCompanyEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListGoodsEntity;
import com.solvemex.oaodza.data.model.entity.ShipmentAddressEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.item.order.FooterFaHuoExpressItem;
import com.solvemex.oaodza.item.order.GoodsItem;
import com.solvemex.oaodza.item.order.HeaderFaHuoUserItem;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.dialog.ConfirmDialogFragment;
import com.solvemex.oaodza.ui.scaner.ScanerActivity;
import com.solvemex.oaodza.ui.vip.MemberDetailActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as listener for both the confirm dialog and the footer item, so both call back into this
 * screen.
 */
public class GoodsSendActivity extends BaseToolbarActivity
        implements ConfirmDialogFragment.ConfirmListenner, FooterFaHuoExpressItem.FooterFaHuoListener {

    /**
     * Request codes that tell onActivityResult whether a scan result or a picked company came
     * back, so the two must stay distinct.
     */
    private static final int RC_SCAN = 1000;
    private static final int RC_SELECT_COMPANY = 1001;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built in initRecycler together with header. Both stay null when the order has no goods,
     * while the footer callbacks and faHuo read from footer.
     */
    FooterFaHuoExpressItem footer;
    HeaderFaHuoUserItem header;
    /**
     * Protected so subclasses put the order under the same key that initData reads.
     */
    protected static final String ARG_ORDER = "order";
    protected static final String ARG_REFUND_ADDRESS = "refundAddress";
    protected static final String ARG_SHIP_ADDRESS = "shipAddress";

    /**
     * Either address may be null. initData then leaves the matching field null, and the request
     * sends an empty id for it.
     */
    public static Intent getStartIntent(Context context, OnlineOrderListEntity order,
                                        ShipmentAddressEntity refundAddress, ShipmentAddressEntity shipAddress) {
        Intent intent = new Intent(context, GoodsSendActivity.class);
        intent.putExtra(ARG_ORDER, order);
        intent.putExtra(ARG_REFUND_ADDRESS, refundAddress);
        intent.putExtra(ARG_SHIP_ADDRESS, shipAddress);
        return intent;
    }

    protected OnlineOrderListEntity order;
    private ShipmentAddressEntity refundAddress, shipAddress;
    private static final String TAG = "GoodsSendActivity";
    Section mainSection;
    /**
     * Holds the ship request in flight. faHuo disposes it before starting a new one, so at most
     * one request runs.
     */
    private Disposable disposableFaHuo;

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_send;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_goods_send;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The order is always saved, and initData uses its presence to decide between restoring
        // from the bundle and reading the intent.
        outState.putSerializable(ARG_ORDER, order);
        // Each address is saved on its own when it is known. One that is null is not kept, and
        // after restore it is sent to the server as an empty id.
        if (refundAddress != null)
            outState.putSerializable(ARG_REFUND_ADDRESS, refundAddress);
        if (shipAddress != null)
            outState.putSerializable(ARG_SHIP_ADDRESS, shipAddress);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A bundle without the order, as on a first start, falls back to the intent extras.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_ORDER)) {
            order = (OnlineOrderListEntity) savedInstanceState.getSerializable(ARG_ORDER);
            if (savedInstanceState.containsKey(ARG_REFUND_ADDRESS))
                refundAddress = (ShipmentAddressEntity) savedInstanceState.getSerializable(ARG_REFUND_ADDRESS);
            if (savedInstanceState.containsKey(ARG_SHIP_ADDRESS))
                shipAddress = (ShipmentAddressEntity) savedInstanceState.getSerializable(ARG_SHIP_ADDRESS);
        } else {
            order = (OnlineOrderListEntity) getIntent().getSerializableExtra(ARG_ORDER);
            Serializable s = getIntent().getSerializableExtra(ARG_REFUND_ADDRESS);
            // Each address is assigned only when its extra is present, so a missing one keeps the
            // field null.
            if (s != null)
                refundAddress = (ShipmentAddressEntity) s;
            s = getIntent().getSerializableExtra(ARG_SHIP_ADDRESS);
            if (s != null)
                shipAddress = (ShipmentAddressEntity) s;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initRecycler();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the footer keeps its values.
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_SCAN) {
                String result = data.getStringExtra("result_qrcode");
                // The footer is changed in place, and then its flat position in the section is
                // refreshed so the row rebinds. With a header and three goods, the footer sits at
                // position 4.
                footer.updataScan(result);
                mainSection.notifyItemChanged(mainSection.getPosition(footer));
            } else if (requestCode == RC_SELECT_COMPANY) {
                ExpressCompanyEntity company = data.getParcelableExtra("COMPANY");
                footer.updataExpressCompany(company);
                mainSection.notifyItemChanged(mainSection.getPosition(footer));
            }
        }
    }

    private void initRecycler() {
        // With no order or no goods, the list is hidden and header, footer and mainSection are
        // never created.
        if (order == null || ArrayUtils.isEmpty(order.getOrderGoodsList())) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        GroupAdapter adapter = new GroupAdapter();
        mainSection = new Section();
        List<GoodsItem> items = new ArrayList<>();
        for (OnlineOrderListGoodsEntity entity : order.getOrderGoodsList()) {
            items.add(new GoodsItem(this, entity));
        }
        mainSection.addAll(items);
        // init header
        header = new HeaderFaHuoUserItem(order, this);
        // init footer
        footer = new FooterFaHuoExpressItem(order, this);

        // The section order is the header, then one GoodsItem per goods entity, then the footer.
        mainSection.setHeader(header);
        mainSection.setFooter(footer);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.add(mainSection);
        recyclerView.setAdapter(adapter);

        // Only a tap on the header does anything: it opens the buyer's member detail. Taps on
        // goods and the footer are ignored here.
        adapter.setOnItemClickListener((item, v) -> {
            if (item instanceof HeaderFaHuoUserItem) {
                startActivity(MemberDetailActivity.getStartIntent(this, order.getBuyerId()));
            }
        });
    }

    @Override
    public void onOkClick() {
        // The express company and tracking code are required only when the footer needs express;
        // otherwise the dialog opens at once.
        if (footer.isNeedExpress()) {
            ExpressCompanyEntity company = footer.deliveryCompany();
            if (company == null) {
                ToastUtils.show(this, "请选择物流公司");
                return;
            }
            if (TextUtils.isEmpty(footer.deliveryCode())) {
                ToastUtils.show(this, "请输入运送单号");
                return;
            }
        }
        // Shipping does not start here. The dialog's OK reaches onConfirmOk, which calls faHuo.
        showConfirmDialog();

    }

    @Override
    public void onScanClick() {
        Intent intent = ScanerActivity.getStartIntent(this);
        startActivityForResult(intent, RC_SCAN);
    }


    @Override
    public void onSelectExpressCompany() {
        startActivityForResult(ExpressCompanyActivity.getStartIntent(this), RC_SELECT_COMPANY);
    }

    private void showConfirmDialog() {
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance("确认要发货吗？");
        dialog.show(getSupportFragmentManager(), "confirm");

    }

    @Override
    public void onConfirmOk() {
        faHuo();
    }

    /**
     * Cancelling just closes the dialog, and nothing is sent.
     */
    @Override
    public void onConfirmCancel() {

    }

    private void faHuo() {
        // The checks from onOkClick are repeated, so faHuo never builds a request without a
        // company or a tracking code.
        if (footer.isNeedExpress()) {
            ExpressCompanyEntity company = footer.deliveryCompany();
            if (company == null) {
                ToastUtils.show(this, "请选择物流公司");
                return;
            }
            if (TextUtils.isEmpty(footer.deliveryCode())) {
                ToastUtils.show(this, "请输入运送单号");
                return;
            }
            // The request runs on the io scheduler and its result arrives on the main thread. It
            // is dropped at ON_DESTROY, so no callback runs after the screen is destroyed.
            RxUtil.unSubscribe(disposableFaHuo);
            showLoading();
            disposableFaHuo = saveShipmentsNeed(company).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.<String>bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                    .subscribe(this::faHuoScuress, this::faHuoFailed);
        } else {
            // Same flow as the express branch, but without the company and tracking code.
            RxUtil.unSubscribe(disposableFaHuo);
            showLoading();
            disposableFaHuo = saveShipmentsNotNeed().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDisposeUtils.<String>bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                    .subscribe(this::faHuoScuress, this::faHuoFailed);
        }

    }

    /**
     * Overridable so a subclass can send to another endpoint. A null refund or ship address
     * becomes an empty id.
     */
    protected Single<String> saveShipmentsNeed(ExpressCompanyEntity company) {
        return RetrofitUtil.getInstance().saveShipmentsNeed(
                userInfo.getAuthorizationKey(),
                footer.deliveryCode(), company.getId(), company.getName(),
                order.getId(),
                refundAddress == null ? "" : refundAddress.getId(),
                shipAddress == null ? "" : shipAddress.getId()
        );
    }

    protected Single<String> saveShipmentsNotNeed() {
        return RetrofitUtil.getInstance().saveShipmentsNotNeed(
                userInfo.getAuthorizationKey(),
                order.getId(),
                refundAddress == null ? "" : refundAddress.getId(),
                shipAddress == null ? "" : shipAddress.getId()
        );
    }

    /**
     * Posts EventOrderChanged on the default EventBus so listeners learn that the order changed,
     * then closes the screen.
     */
    public void faHuoScuress(String entity) {
        dismissLoading();
        EventBus.getDefault().post(new EventOrderChanged());
        finish();
    }

    public void faHuoFailed(Throwable err) {
        dismissLoading();
        // A YiXinError carries a message that is shown as it is; any other failure gets the
        // generic network error text.
        if (err instanceof YiXinError) {
            ToastUtils.show(this, err.getMessage());
        } else ToastUtils.show(this, R.string.error_network);
    }
}
