/*
 * Shows the signed-in user's appointments as a paged, clickable list, built on PagedItemFragment.
 * onCreate takes the current user from the application and the state argument. loadData then
 * fetches each page with the user's authorization key and wraps it as a BasePage, and createItem
 * turns each entity into an AppointmentItem row. Tapping a row opens AppointmentDetailActivity.
 * configureList adds spacing around appointment rows.
 */
package com.solvemex.oaodza.ui.appointment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.AppointmentEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.appointment.AppointmentItem;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SCommonItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

public class AppointmentFragment extends PagedItemFragment<AppointmentEntity> {
    private static final String ARG_STATE = "state";

    UserInfo userInfo;

    private String state;

    /**
     * The state string travels in the arguments Bundle, so it is restored when the system
     * recreates the fragment.
     */
    public static AppointmentFragment newInstance(String state) {
        AppointmentFragment fragment = new AppointmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATE, state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once at creation; loadData uses its authorization key, so it must be set before any
        // page is requested.
        userInfo = BaseApplication.inventoryApp.getUserInfo();
        if (getArguments() != null) {
            state = getArguments().getString(ARG_STATE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the message and image shown when the list has no appointments.
        setEmptyText(R.string.empty_appointment).setEmptyImage(R.drawable.ic_empty_appoinment);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Item createItem(AppointmentEntity item) {
        return new AppointmentItem(item, getActivity());
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected Single<BasePage<AppointmentEntity>> loadData(int page) {
        // Copies the page size, the entries, the page number and the has-next flag from the
        // response into the generic BasePage the base class expects.
        return RetrofitUtil.getInstance().getAppointmentList(userInfo.getAuthorizationKey(), page)
                .map(result -> new BasePage<>(result.getPageSize(), result.getResult(), result.getPageNumber(), result.isHasNext()));
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        // Utils.dip2px converts 8dp to pixels for the current screen density.
        int verticalSpace = Utils.dip2px(getActivity(), 8);
        int horizontalSpace = Utils.dip2px(getActivity(), 8);
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propMap = new SparseArray<>();
        SCommonItemDecoration.ItemDecorationProps prop1 = new SCommonItemDecoration.ItemDecorationProps(
                horizontalSpace, verticalSpace, true, false);
        // Spacing properties are keyed by item layout id, so only rows inflated from
        // item_appointment receive this spacing.
        propMap.put(R.layout.item_appointment, prop1);
        SCommonItemDecoration decoration = new SCommonItemDecoration(propMap);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        if (item instanceof AppointmentItem) {
            // Opens the detail screen in non-pay mode for the tapped row's appointment; other item
            // types are ignored.
            startActivity(AppointmentDetailActivity.getStartIntent(getActivity(), ((AppointmentItem) item).getData(), false));
        }

    }
}
