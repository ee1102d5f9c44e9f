/*
 * Paged list of member groups with a left-side filter drawer. The filter lives in name,
 * inCondition and outCondition: the radio buttons update the two conditions as soon as they are
 * checked, but the name is only read from the text field when OK is tapped, which also closes the
 * drawer and forces a reload. Cancel and close put the last applied name back into the field.
 * loadData sends all three filters to the remote query and wraps each response in a BasePage.
 * Tapping a group opens its detail screen for a result, and any RESULT_OK reloads the list.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.GroupItemEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.member.MemberGroupItem;
import com.solvemex.oaodza.third.compoundlayout.CompoundLayout;
import com.solvemex.oaodza.third.compoundlayout.RadioLayout;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import io.reactivex.Single;

/**
 * 会员信息 => 会员分组
 *
 */
public class GroupFragment extends PagedItemFragment<GroupItemEntity> implements CompoundLayout.OnCheckedChangeListener {
    @BindView(R.id.edt_group_name)
    EditText edtGroupName;
    @BindView(R.id.radio_in_all)
    RadioLayout radioInAll;
    @BindView(R.id.radio_in_yes)
    RadioLayout radioInYes;
    @BindView(R.id.radio_in_no)
    RadioLayout radioInNo;
    @BindView(R.id.radio_out_all)
    RadioLayout radioOutAll;
    @BindView(R.id.radio_out_no)
    RadioLayout radioOutNo;
    @BindView(R.id.radio_out_yes)
    RadioLayout radioOutYes;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Stays null until OK is first tapped; it holds the last applied name filter rather than the
     * live text.
     */
    String name;
    /**
     * An empty string is what the all radio buttons set, and it stands for no filter on that
     * condition.
     */
    String inCondition = "";
    String outCondition = "";

    public static GroupFragment newInstance() {
        GroupFragment GroupFragment = new GroupFragment();
        Bundle args = new Bundle();

        GroupFragment.setArguments(args);
        return GroupFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Item createItem(GroupItemEntity item) {
        return new MemberGroupItem(getActivity(), item);
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_member_group, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        radioInAll.setOnCheckedChangeListener(this);
        radioInYes.setOnCheckedChangeListener(this);
        radioInNo.setOnCheckedChangeListener(this);
        radioOutAll.setOnCheckedChangeListener(this);
        radioOutNo.setOnCheckedChangeListener(this);
        radioOutYes.setOnCheckedChangeListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.empty);
        setEmptyImage(R.drawable.ic_empty_level);
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected Single<BasePage<GroupItemEntity>> loadData(int page) {
        // Each response's page size, items, page number and has-next flag are copied into a
        // BasePage, which the paging base class uses to decide whether to ask for another page.
        return RetrofitUtil.getInstance().getMemberGroup(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), name, page, outCondition, inCondition)
                .map(listListResultEntity -> new BasePage<>(listListResultEntity.getPageSize(), listListResultEntity.getResult(),
                        listListResultEntity.getPageNumber(), listListResultEntity.isHasNext()));
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        if (item instanceof MemberGroupItem) {
            MemberGroupItem memberGroupItem = (MemberGroupItem) item;
            // onActivityResult does not check this request code, so any RESULT_OK coming back
            // reloads the list.
            startActivityForResult(GroupDetailActivity.getStartIntent(getActivity(), memberGroupItem.getData()), 1000);
        }
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        recyclerView.setBackgroundColor((ContextCompat.getColor(getActivity(), R.color.bg_2)));
        recyclerView.addItemDecoration(Utils.getVerticalSpaceItemDecoration(getActivity(), R.layout.item_member_group, 8, 8));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.rl_shuai_xuan, R.id.rl_new_group, R.id.iv_close, R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shuai_xuan:
                // The filter button toggles the drawer, so a second tap closes it without applying
                // anything.
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }

                break;
            case R.id.rl_new_group:
                // New groups start from the name screen in create mode, signalled by the empty
                // name.
                startActivity(EditGroupNameActivity.getStartInten(getActivity(), ""));
                break;
            case R.id.iv_close:
            case R.id.btn_cancel:
                // Restores the last applied name so edits that were never confirmed are thrown
                // away; before the first OK, name is null and setText(null) shows an empty field.
                edtGroupName.setText(name);
                drawerLayout.closeDrawer(Gravity.LEFT);
                break;
            case R.id.btn_ok:
                // Only here does the typed name become the filter; forceRefresh then reloads with
                // it and with whatever conditions the radios hold.
                name = edtGroupName.getText().toString();
                drawerLayout.closeDrawer(Gravity.LEFT);
                forceRefresh();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            forceRefresh();
        }
    }

    @Override
    public void onCheckedChanged(CompoundLayout compoundLayout, boolean checked) {
        // Unchecked events are ignored, so only the newly selected button changes a condition;
        // nothing reloads until OK, e.g. choosing radio_in_yes and then OK sends inCondition
        // "YES".
        if (checked) {
            switch (compoundLayout.getId()) {
                case R.id.radio_in_all:
                    inCondition = "";
                    break;
                case R.id.radio_in_yes:
                    inCondition = "YES";
                    break;
                case R.id.radio_in_no:
                    inCondition = "NO";
                    break;
                case R.id.radio_out_all:
                    outCondition = "";
                    break;
                case R.id.radio_out_no:
                    outCondition = "NO";
                    break;
                case R.id.radio_out_yes:
                    outCondition = "YES";
                    break;
            }
        }
    }
}
