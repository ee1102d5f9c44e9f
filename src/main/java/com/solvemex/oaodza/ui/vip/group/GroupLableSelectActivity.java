/*
 * Lets the user pick member-group labels from a grid and returns them to the caller as an activity
 * result. On start it restores the previously selected label codes and a title resource, then
 * fetches the property list. It groups that list by type into headed sections of toggleable label
 * items and pre-selects items whose code is already in the selection bundle. Pressing save gathers
 * the selected items; when one has the code "hydj", the member levels are fetched first and added
 * to the result, otherwise the result is returned at once.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.data.model.entity.MemberGroupLabel;
import com.solvemex.oaodza.data.model.entity.PropertyEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.BaseChoiceItem;
import com.solvemex.oaodza.item.member.LableItem;
import com.solvemex.oaodza.item.member.LableTypeItem;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SCommonItemDecoration;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class GroupLableSelectActivity extends BaseToolbarActivity {
    private static final String ARG_TITLE = "ARG_TITLE";
    /**
     * Result extra keys: RESULT_LAYOUT_ID carries the list of selected labels, RESULT_LABEL_CODE a
     * bundle of their codes, and RESULT_LEVEL_ENTITY the fetched member levels.
     */
    protected static final String RESULT_LABEL_CODE = "RESULT_LABEL_CODE";
    protected static final String RESULT_LEVEL_ENTITY = "RESULT_LEVEL_ENTITY";
    protected static final String RESULT_LAYOUT_ID = "RESULT_LAYOUT_ID";
    /**
     * Both disposables are held so that a repeated request can cancel the earlier one through
     * RxUtil.unSubscribe before starting again.
     */
    Disposable disposableLevel;
    Disposable disposableProperty;
    private static final String ARG_SELECT_LABLE = "ARG_SELECT_LABLE";
    /**
     * Bundle used as a set of label codes: each key is a code, and only the presence of a key is
     * checked when pre-selecting items.
     */
    Bundle selectItem;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    GroupAdapter groupAdapter = new GroupAdapter();
    List<Item> items = new ArrayList<>();
    int titleId;
    /**
     * Groups properties by type; LinkedHashMap keeps the types in the order they first appear,
     * which sets the section order.
     */
    LinkedHashMap<Integer, ArrayList<PropertyEntity>> propertyMap = new LinkedHashMap<>();

    public static final Intent getStartIntent(@NonNull Context context, @Nullable Bundle selectItem,
            @StringRes int titleRes) {
        Intent intent = new Intent(context, GroupLableSelectActivity.class);
        intent.putExtra(ARG_SELECT_LABLE, selectItem);
        intent.putExtra(ARG_TITLE, titleRes);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_group_lable_select;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected int getTitleName() {
        // Returns the title resource read in initData, or 0 before that has run.
        return titleId;
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        ArrayList<MemberGroupLabel> selectItem = new ArrayList<>();
        Bundle selectLabel = new Bundle();
        boolean isHasLevel = false;
        // Only LableItem entries are considered; the instanceof check skips the header items that
        // share this list.
        for (Item item : items) {
            if (item instanceof LableItem && ((BaseChoiceItem) item).isSelect()) {
                MemberGroupLabel label = ((LableItem) item).getData();
                selectItem.add(label);
                // The code is stored as both key and value, so this bundle can be passed back in
                // as a selection set, where only keys are checked.
                selectLabel.putString(label.getCode(), label.getCode());
                /*判断是否有用到会员等级，有的话需要获取所有会员等级，设置进去才行*/
                if (!isHasLevel) {
                    isHasLevel = TextUtils.equals(label.getCode(), "hydj");
                }
            }
        }

        // With nothing selected, the tap does nothing and the screen stays open.
        if (!ArrayUtils.isEmpty(selectItem)) {
            if (isHasLevel) {
                showLoading("正在获取条件...");
                // Cancels any level request still running from an earlier tap, so only the latest
                // one can set the result.
                RxUtil.unSubscribe(disposableLevel);
                // The request runs on the io scheduler, delivers on the main thread and is
                // disposed automatically on ON_DESTROY, so no callback runs after the activity is
                // destroyed.
                disposableLevel = RetrofitUtil.getInstance()
                        .getListMemberLevels(userInfo.getAuthorizationKey())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                        .subscribe(levels -> {
                            dismissLoading();
                            // The launching intent is reused as the result, so the original
                            // selection and title extras come back with it.
                            Intent intent3 = getIntent();
                            intent3.putParcelableArrayListExtra(RESULT_LAYOUT_ID, selectItem);
                            intent3.putExtra(RESULT_LABEL_CODE, selectLabel);
                            intent3.putExtra(RESULT_LEVEL_ENTITY, levels);
                            setResult(RESULT_OK, intent3);
                            finish();
                        }, throwable -> {
                            dismissLoading();
                            // On failure the screen stays open with the selection intact, so the
                            // user can tap save again.
                            ToastUtils.show(this, "未获取到会员等级");
                        });
            } else {
                Intent intent = getIntent();
                intent.putParcelableArrayListExtra(RESULT_LAYOUT_ID, selectItem);
                intent.putExtra(RESULT_LABEL_CODE, selectLabel);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state takes precedence over the intent for both the selection and the title; the
        // in-group title is the fallback when neither supplies one.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_SELECT_LABLE)) {
            selectItem = savedInstanceState.getBundle(ARG_SELECT_LABLE);
        } else {
            selectItem = getIntent().getBundleExtra(ARG_SELECT_LABLE);
        }
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_TITLE)) {
            titleId = savedInstanceState.getInt(ARG_TITLE, R.string.activity_member_group_lable_in);
        } else {
            titleId = getIntent().getIntExtra(ARG_TITLE, R.string.activity_member_group_lable_in);
        }

        // Items are built only after the property request succeeds; on error the loading dialog is
        // dismissed and the grid stays empty.
        showLoading("正在获取标签");
        RxUtil.unSubscribe(disposableProperty);
        disposableProperty = RetrofitUtil.getInstance()
                .getListProperty(userInfo.getAuthorizationKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(propertyEntities -> {
                    dismissLoading();
                    initRecyclerView(propertyEntities);
                }, throwable -> {
                    dismissLoading();
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(ARG_SELECT_LABLE, selectItem);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    private void initRecyclerView(List<PropertyEntity> propertyEntities) {
        // Three columns; the adapter's span lookup lets each item decide how many of the three it
        // spans.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());

        int v = Utils.dip2px(this, 8);
        int h = Utils.dip2px(this, 8);
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propMap = new SparseArray<>();
        //key : item.getLayout()
        //value : space number
        SCommonItemDecoration.ItemDecorationProps prop1 = new SCommonItemDecoration.ItemDecorationProps(h, v, false,
                false);
        // Spacing of 8 dp applies only to items using the item_textclickable layout; this map
        // gives other layouts no decoration.
        propMap.put(R.layout.item_textclickable, prop1);
        SCommonItemDecoration decoration = new SCommonItemDecoration(propMap);
        recyclerView.addItemDecoration(decoration);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(groupAdapter);

        // For example, types 2, 1, 2 in that order give key 2 with the first and third entries,
        // then key 1 with the second.
        for (PropertyEntity entity : propertyEntities) {
            if (propertyMap.containsKey(entity.getType())) {
                propertyMap.get(entity.getType()).add(entity);
            } else {
                ArrayList<PropertyEntity> entities = new ArrayList<>();
                entities.add(entity);
                propertyMap.put(entity.getType(), entities);
            }
        }

        for (Integer key : propertyMap.keySet()) {
            // Type 1 gets a fixed header and type 2 a header prefixed with the role's store
            // wording. Any other type gets no header, but its labels are still listed.
            switch (key) {
                default:
                    break;
                case 1: {
                    items.add(new LableTypeItem(
                            com.solvemex.oaodza.data.Item.GroupLable.builder().label("基本属性").rightText("").showRightText(false).build()));
                    break;
                }
                case 2: {
                    items.add(new LableTypeItem(com.solvemex.oaodza.data.Item.GroupLable.builder()
                            .label(
                                    RoleUtil.getInstance().getStoreString(userInfo) + "属性")
                            .rightText("")
                            .showRightText(false)
                            .build()));
                    break;
                }
            }
            ArrayList<PropertyEntity> list = propertyMap.get(key);
            for (PropertyEntity entity : list) {
                LableItem item = new LableItem(this, new MemberGroupLabel(entity.getName(),
                        GroupLable.getInstance().getLayoutIdByKey(entity.getCode()), entity.getCode(), entity.getId()));
                // A code present in selectItem marks the item as selected, so reopening the screen
                // shows the earlier choice.
                item.setSelect(selectItem != null && selectItem.containsKey(entity.getCode()));
                items.add(item);
            }
        }

        // The adapter is cleared and refilled from items, so it shows exactly the list that the
        // save handler will scan.
        groupAdapter.clear();
        groupAdapter.addAll(items);

        groupAdapter.setOnItemClickListener((item, view) -> {
            if (item instanceof LableItem) {
                ((BaseChoiceItem) item).toggleSelect();
                // Only the toggled item is rebound, leaving the rest of the grid unchanged.
                groupAdapter.notifyItemChanged(groupAdapter.getAdapterPosition(item));
            }

        });

    }
}
