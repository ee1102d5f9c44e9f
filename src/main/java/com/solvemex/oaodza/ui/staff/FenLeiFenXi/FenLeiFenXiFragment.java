/*
 * Shows a paged list of category figures from the server, filtered by the staff toolbar's date
 * selection and by two radio layouts that switch the isSys query value between "YES" and "NO".
 * Each filter change stores the new value in a field, shows the swipe spinner and calls
 * forceRefresh, so the next loadData call builds its request from the updated fields. Tapping a
 * row, whether through the item's own listener or the list's item click, opens
 * ShangPingXiaoGuoActivity for that category's last id and the current date type. Menu clicks are
 * passed to the host activity when it implements IStaffListaner.
 */
package com.solvemex.oaodza.ui.staff.FenLeiFenXi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.FenLeiFenXiCategory;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.FenLeiFenXiItem;
import com.solvemex.oaodza.third.compoundlayout.CompoundLayout;
import com.solvemex.oaodza.third.compoundlayout.RadioLayout;
import com.solvemex.oaodza.ui.staff.IStaffListaner;
import com.solvemex.oaodza.ui.staff.ShangPingXiaoGuo.ShangPingXiaoGuoActivity;
import com.solvemex.oaodza.ui.staff.StaffToolbarHolder;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

public class FenLeiFenXiFragment extends PagedItemFragment<FenLeiFenXiCategory> implements StaffToolbarHolder.StaffToolbarListener, CompoundLayout.OnCheckedChangeListener{
    @BindView(R.id.radio_shang_ping)
    RadioLayout radioShangPing;
    @BindView(R.id.radio_custom)
    RadioLayout radioCustom;
    IStaffListaner staffListaner;
    StaffToolbarHolder toolbarHolder;
    /**
     * Date type given to StaffToolbarHolder's query helpers and to the detail screen; it starts as
     * "real" and is replaced by onDateSelect.
     */
    private String selectDataType = "real";
    /**
     * Sent as the isSys query value: checking radio_shang_ping sets "YES" and checking
     * radio_custom sets "NO".
     */
    private String isSys = "YES";

    public static FenLeiFenXiFragment newInstance() {
        return new FenLeiFenXiFragment();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays null when the host does not implement the interface, and onMenuClick then does
        // nothing.
        if (context instanceof IStaffListaner) {
            staffListaner = (IStaffListaner) context;
        }
    }
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_fen_lei_fen_xi, null, false);
        // The holder sets up the toolbar inside the inflated view, shows the given title and
        // reports menu and date events back to this fragment.
        toolbarHolder = new StaffToolbarHolder(contentView,false,this, "分类分析");
        return contentView;
    }
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both radios share this fragment as their listener; onCheckedChanged tells them apart by
        // view id.
        radioCustom.setOnCheckedChangeListener(this);
        radioShangPing.setOnCheckedChangeListener(this);
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected Single<BasePage<FenLeiFenXiCategory>> loadData(int page) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        // Each call derives the day, time and type parameters from the current selectDataType and
        // sends them with isSys and the requested page number.
        return RetrofitUtil.getInstance().fenLeiFenXiCategory(userInfo.getAuthorizationKey(), StaffToolbarHolder.getQueryDayForSelectType(selectDataType),StaffToolbarHolder.getQueryTimeForSelectType(selectDataType),StaffToolbarHolder.getQueryTypeForSelectType(selectDataType), isSys,page)
                .map(pageEntity -> {
                    // The response nests its rows in a page object; its size, rows, page number
                    // and has-next flag are copied into the BasePage that the paging base class
                    // consumes.
                    ListResultEntity<List<FenLeiFenXiCategory>> data = pageEntity.getPage();
                    return new BasePage<>(data.getPageSize(), data.getResult(), data.getPageNumber(), data.isHasNext());
                });
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Item createItem(FenLeiFenXiCategory item) {
        // The row's own click listener and onItemClick both lead to onFenXiItemClick, so either
        // path opens the same detail screen.
        return new FenLeiFenXiItem(item, v -> onFenXiItemClick(item));
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        if (item instanceof FenLeiFenXiItem){
            onFenXiItemClick(((FenLeiFenXiItem) item).getData());
        }
    }

    private void onFenXiItemClick(FenLeiFenXiCategory item) {
        Intent intent = ShangPingXiaoGuoActivity.getStartIntent(getContext(),item.getCategoryLastId(),selectDataType);
        startActivity(intent);
    }

    @Override
    public void onMenuClick() {
        if(staffListaner != null){
            staffListaner.onMenuClick();
        }
    }

    @Override
    public void onDateSelect(String type) {
        selectDataType = type;
        // Shows the swipe spinner before the forced reload, which uses the new date type.
        getSwipeLayout().setRefreshing(true);
        forceRefresh();
    }
    @Override
    protected void configureList(RecyclerView recyclerView) {
        // Draws divider lines between rows in the line color, with the line_size dimension as
        // their thickness.
        LineItemDecoration decoration = new LineItemDecoration();
        decoration.setColor(ContextCompat.getColor(getContext(), R.color.line));
        decoration.setSize(getResources().getDimensionPixelSize(R.dimen.line_size));
        recyclerView.addItemDecoration(decoration);
        super.configureList(recyclerView);
    }
    @Override
    public void onCheckedChanged(CompoundLayout compoundLayout, boolean checked) {
        // Unchecking events are ignored, so only the radio that becomes checked changes isSys and
        // causes a reload.
        if (checked) {
            // An id other than the two radios leaves isSys unchanged but still leads to a reload
            // below.
            switch (compoundLayout.getId()) {
                case R.id.radio_custom:
                    isSys = "NO";
                    break;
                case R.id.radio_shang_ping:
                    isSys = "YES";
                    break;
            }
            getSwipeLayout().setRefreshing(true);
            forceRefresh();
        }
    }
}
