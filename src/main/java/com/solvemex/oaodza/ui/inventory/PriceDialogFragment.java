/*
 * Shows freight, goods total and their sum for one price calculation and passes the confirm button
 * on to the host. newInstance supplies the price entity through the fragment arguments. When the
 * fragment is recreated, the entity comes from the saved state instead, which onSaveInstanceState
 * writes under the same key. The host receives onCreateOrder only if its context implements
 * PriceListenner when the fragment is attached.
 */
package com.solvemex.oaodza.ui.inventory;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.CalculatePriceJxcEntity;

import java.math.BigDecimal;

/**
 * use {@link PriceDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PriceDialogFragment extends DialogFragment {
    /**
     * Used as the key both in the arguments bundle and in the saved state.
     */
    private static final String ARG_PRICE = "price";

    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_goods_total_price)
    TextView tvGoodsTotalPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are usable between
     * those two calls.
     */
    Unbinder unbinder;

    CalculatePriceJxcEntity priceEntity;

    private PriceListenner listenner;

    public static PriceDialogFragment newInstance(CalculatePriceJxcEntity priceEntity) {
        PriceDialogFragment fragment = new PriceDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PRICE, priceEntity);
        fragment.setArguments(args);
        return fragment;
    }

    public PriceDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PriceListenner) {
            listenner = (PriceListenner) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved state takes precedence over the arguments, so a recreated fragment shows the
        // entity it saved.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_PRICE)) {
            priceEntity = (CalculatePriceJxcEntity) savedInstanceState.getSerializable(ARG_PRICE);
        } else {
            priceEntity = (CalculatePriceJxcEntity) getArguments().getSerializable(ARG_PRICE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ARG_PRICE, priceEntity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_price_dialog, null);
        unbinder = ButterKnife.bind(this, view);

        // Each BigDecimal is converted with floatValue to fill the unite_price format.
        tvFreightPrice.setText(getString(R.string.unite_price, priceEntity.getFreightPrice().floatValue()));
        tvGoodsTotalPrice.setText(getString(R.string.unite_price, priceEntity.getGoodsTotalPrice().floatValue()));

        // The total is added as BigDecimal before conversion, not built from the two float display
        // values.
        BigDecimal totalMoney = priceEntity.getGoodsTotalPrice().add(priceEntity.getFreightPrice());
        tvTotalPrice.setText(getString(R.string.unite_price, totalMoney.floatValue()));
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_close, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                this.dismiss();
                break;
            case R.id.btn_close:
                this.dismiss();
                break;
            // Unlike cancel and close, ok leaves the dialog showing.
            case R.id.btn_ok:
                if (listenner != null) {
                    listenner.onCreateOrder();
                }
                break;
        }
    }


    public interface PriceListenner {
        void onCreateOrder();
    }
}
