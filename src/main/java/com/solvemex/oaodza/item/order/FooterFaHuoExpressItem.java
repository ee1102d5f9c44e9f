/*
 * A list row under an order that lets the user choose between shipping with a courier or without
 * one, enter or scan a tracking code, pick a courier company and confirm. The chosen segment, code
 * and company live in this item's fields, not in the views, so bind rebuilds the row from them
 * every time. Scan, company choice and confirm are passed to the listener. The caller feeds
 * results back through updataScan and updataExpressCompany and reads the outcome through
 * isNeedExpress, deliveryCode and deliveryCompany.
 */
package com.solvemex.oaodza.item.order;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.ExpressCompanyEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.widget.SegmentControlView;

public class FooterFaHuoExpressItem extends BaseDataItem<OnlineOrderListEntity, FooterFaHuoExpressItem.ViewHolder> {

    /**
     * Segment index, starting at 0. A value of 0 shows the courier section and any other value
     * shows the no-courier section.
     */
    private int currentSelectIndex = 0;
    /**
     * Tracking code from the text box or from a scan; null until either one sets it.
     */
    String expressCode;
    ExpressCompanyEntity expressCompany;
    private FooterFaHuoListener listener;

    /**
     * The listener may be null; each click handler checks for that before calling it.
     */
    public FooterFaHuoExpressItem(OnlineOrderListEntity order, FooterFaHuoListener listener) {
        super(order, order.hashCode());
        this.listener = listener;
    }

    public interface FooterFaHuoListener {
        void onOkClick();

        void onScanClick();

        void onSelectExpressCompany();
    }

    @Override
    public int getLayout() {
        return R.layout.footer_fa_huo_express;
    }

    @NonNull
    @Override
    public FooterFaHuoExpressItem.ViewHolder createViewHolder(@NonNull View itemView) {
        return new FooterFaHuoExpressItem.ViewHolder(itemView);
    }


    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        OnlineOrderListEntity data = getData();
        //选择框
        viewHolder.segmentControl.setOnSegmentChangedListener(newSelectedIndex -> {
            currentSelectIndex = newSelectedIndex;
            viewHolder.hasExpressContainer.setVisibility(newSelectedIndex == 0 ? View.VISIBLE : View.GONE);
            viewHolder.noExpressContainer.setVisibility(newSelectedIndex == 0 ? View.GONE : View.VISIBLE);

        });
        viewHolder.segmentControl.setSelectedIndex(currentSelectIndex);
        // Visibility is also set directly so the containers match currentSelectIndex whether or
        // not setSelectedIndex calls the listener above.
        viewHolder.hasExpressContainer.setVisibility(currentSelectIndex == 0 ? View.VISIBLE : View.GONE);
        viewHolder.noExpressContainer.setVisibility(currentSelectIndex == 0 ? View.GONE : View.VISIBLE);
        // Restores the stored code, for example a value passed to updataScan before this bind.
        viewHolder.edtExpress.setText(expressCode);
        if (expressCompany != null)
            viewHolder.tvExpressCompany.setText(expressCompany.getName());
        else
            viewHolder.tvExpressCompany.setText("请选择物流公司");
        viewHolder.companyContainer.setOnClickListener(v -> {
            if (listener != null)
                listener.onSelectExpressCompany();
        });
        viewHolder.ivScan.setOnClickListener(v -> {
            if (listener != null)
                listener.onScanClick();
        });
        viewHolder.btnOk.setOnClickListener(v -> {
            // Focus is cleared before the listener runs.
            viewHolder.edtExpress.clearFocus();

            if (listener != null)
                listener.onOkClick();
        });
        viewHolder.edtExpress.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit is copied into expressCode, which is what deliveryCode
                        // returns.
                        expressCode = s.toString();
                    }
                }
        );
    }

    @Override
    public boolean isRecyclable() {
        return false;
    }


    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_express_company)
        TextView tvExpressCompany;

        @BindView(R.id.edt_express)
        EditText edtExpress;

        @BindView(R.id.segmentControl)
        SegmentControlView segmentControl;

        @BindView(R.id.has_express_container)
        LinearLayoutCompat hasExpressContainer;

        @BindView(R.id.no_express_container)
        LinearLayoutCompat noExpressContainer;

        @BindView(R.id.company_container)
        RelativeLayout companyContainer;

        @BindView(R.id.iv_scan)
        AppCompatImageView ivScan;

        @BindView(R.id.btn_ok)
        Button btnOk;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }

    /**
     * Only stores the code; the text box shows it after the row is bound again.
     */
    public void updataScan(String scanStr) {
        expressCode = scanStr;
    }

    /**
     * Like updataScan, this only stores the company; its name appears on the next bind, and until
     * then the prompt text stays.
     */
    public void updataExpressCompany(ExpressCompanyEntity entity) {
        expressCompany = entity;
    }

    /**
     * True for segment 0 and false for any other index, whether or not a code or company has been
     * set.
     */
    public boolean isNeedExpress() {
        //先判断是否选择的是有物流
        //如果有物流
        if (currentSelectIndex == 0)
            return true;

        return false;
    }

    public String deliveryCode() {
        return expressCode;
    }

    public ExpressCompanyEntity deliveryCompany() {

        return expressCompany;
    }
}
