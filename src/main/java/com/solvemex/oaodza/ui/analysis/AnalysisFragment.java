/*
 * Shows statistics for one period with a drawer of states that picks which data series feeds the
 * trend chart. initRecyclerView builds three or four state items, depending on hasOnlineOrder,
 * marks the one at moreStateSelectIndex, and wires clicks to close the drawer, move the selection,
 * relabel the state button and redraw the chart. updateScoreTrend turns the loaded entity's string
 * series into rounded doubles for the chart, and topContent fills the summary text views.
 * Subclasses decide the layout, whether the online order state exists and how loadData fetches the
 * entity.
 */
package com.solvemex.oaodza.ui.analysis;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.MoreState;
import com.solvemex.oaodza.data.model.entity.OperateStatisticsEntity;
import com.solvemex.oaodza.item.BaseChoiceItem;
import com.solvemex.oaodza.item.MoreStateItem;
import com.solvemex.oaodza.ui.BaseAnalysisFragment;
import com.solvemex.oaodza.ui.adapter.SigleChoiceAdapter;
import com.solvemex.oaodza.widget.VerticalDrawerLayout;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import io.reactivex.Single;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public abstract class AnalysisFragment extends BaseAnalysisFragment<OperateStatisticsEntity> implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.btn_state) TextView btnState;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.vertical_drawer_layout) VerticalDrawerLayout verticalDrawerLayout;
    /**
     * Holds the MoreState id of the chosen state and also serves as a list position, which works
     * because each item's id equals its position in itemList; it starts at 0, the first state.
     */
    int moreStateSelectIndex = 0;
    SigleChoiceAdapter stateAdapter = new SigleChoiceAdapter();

    @Override protected View initViews(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        View view = super.initViews(inflater, container, savedInstanceState);
        initRecyclerView();
        return view;
    }

    /**
     * Toggles the drawer that holds the state list.
     */
    @OnClick(R.id.btn_state) public void onStateClick() {
        if (verticalDrawerLayout.isDrawerOpen()) {
            verticalDrawerLayout.closeDrawer();
        } else {
            verticalDrawerLayout.openDrawerView();
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The array must hold at least three names, or four when hasOnlineOrder is true, because
        // entries are read by fixed index.
        final String[] array =
                getResources().getStringArray(R.array.business_analysis_state_text);
        List<MoreStateItem> itemList = new ArrayList<>();

        itemList.add(new MoreStateItem(MoreState.builder()
                .id(0)
                .name(array[0])
                .normalColor(R.color.text_title1)
                .selectColor(R.color.colorPrimary)
                .normalDrawable(R.drawable.ic_analysis_all_normal)
                .selectDrawable(R.drawable.ic_analysis_all_pressed)
                .build(), getActivity()));

        itemList.add(new MoreStateItem(MoreState.builder()
                .id(1)
                .name(array[1])
                .normalColor(R.color.text_title1)
                .selectColor(R.color.colorPrimary)
                .normalDrawable(R.drawable.ic_analysis_in_normal)
                .selectDrawable(R.drawable.ic_analysis_in_pressed)
                .build(), getActivity()));

        itemList.add(new MoreStateItem(MoreState.builder()
                .id(2)
                .name(array[2])
                .normalColor(R.color.text_title1)
                .selectColor(R.color.colorPrimary)
                .normalDrawable(R.drawable.ic_analysis_he_xiao_normal)
                .selectDrawable(R.drawable.ic_analysis_he_xiao_pressed)
                .build(), getActivity()));

        // The state with id 3 is added only when the subclass reports online orders, so without it
        // no click can select id 3.
        if (hasOnlineOrder()) {

            itemList.add(new MoreStateItem(MoreState.builder()
                    .id(3)
                    .name(array[3])
                    .normalColor(R.color.text_title1)
                    .selectColor(R.color.colorPrimary)
                    .normalDrawable(R.drawable.ic_analysis_online_order_normal)
                    .selectDrawable(R.drawable.ic_analysis_online_order_pressed)
                    .build(), getActivity()));
        }

        // The default is marked before addAll, so the first bind already draws it as selected.
        stateAdapter.setDefaultSelect(itemList.get(moreStateSelectIndex));
        stateAdapter.addAll(itemList);
        recyclerView.setAdapter(stateAdapter);
        stateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(@NonNull Item item, @NonNull View view) {
                verticalDrawerLayout.closeDrawer();
                if (item instanceof MoreStateItem) {
                    MoreState moreState = ((MoreStateItem) item).getData();
                    // The cast holds because MoreStateItem is accepted as a BaseChoiceItem by
                    // setDefaultSelect above.
                    stateAdapter.selectItem((BaseChoiceItem) item);
                    moreStateSelectIndex = moreState.id();
                    btnState.setText(moreState.name());
                    updateScoreTrend();
                }
            }
        });
    }

    @Override public void updateScoreTrend() {
        // Nothing is drawn until an entity has been loaded.
        if (this.analysisEntity == null) {return;}
        List<String> stringList = null;
        List<String> nameList = null;
        // Every state uses the same x-axis labels from getStatisticsContext; only the value series
        // changes with the selected id.
        switch (moreStateSelectIndex) {
            case 0:
                stringList = analysisEntity.getAllDatas();
                nameList = analysisEntity.getStatisticsContext();
                break;
            case 1:
                stringList = analysisEntity.getSkDatas();
                nameList = analysisEntity.getStatisticsContext();
                break;
            case 2:
                stringList = analysisEntity.getHxDatas();
                nameList = analysisEntity.getStatisticsContext();
                break;
            case 3:
                stringList = analysisEntity.getXsDatas();
                nameList = analysisEntity.getStatisticsContext();
                break;
        }
        double[] doubleData = new double[stringList.size()];
        String[] nameData = new String[nameList.size()];
        for (int i = 0; i < stringList.size(); i++) {
            // Each value is first rounded to seven significant digits by DECIMAL32 and then to two
            // decimals with HALF_UP: "123456.789" becomes 123456.8 and then 123456.80, so 123456.8
            // reaches the chart, while "12.345" becomes 12.35. A string that is not a number makes
            // the constructor throw NumberFormatException.
            BigDecimal big = new BigDecimal(stringList.get(i), MathContext.DECIMAL32);
            big = big.setScale(2, RoundingMode.HALF_UP);
            doubleData[i] = big.doubleValue();
        }
        // Labels are copied for as many positions as there are values, so the label list needs at
        // least that many entries.
        for (int i = 0; i < stringList.size(); i++) {
            nameData[i] = nameList.get(i);
        }
        getScoreTrend().setData(doubleData, nameData);
    }

    @Override public void topContent() {
        getTvReceive().setText(analysisEntity.getSkPrice());
        getTvVerification().setText(analysisEntity.getHxPrice());
        // An empty or null online price shows as 0; the other prices are set as they come.
        getTvDownpaymen().setText(
                TextUtils.isEmpty(analysisEntity.getXsPrice()) ? "0" : analysisEntity.getXsPrice()
        );
        getTvReceiveTotal().setText(analysisEntity.getTotalPrice());
    }

    /**
     * Decides whether the online order state is offered in the drawer.
     */
    public abstract boolean hasOnlineOrder();

    /**
     * Returns the request for the given date; each subclass chooses the endpoint.
     */
    @Override public abstract Single<OperateStatisticsEntity> loadData(String date);
}
