/*
 * Shows one user's access records with a search bar, a date filter in a vertical drawer and an
 * AccessRecordFragment holding the list. The user id comes from the start intent, or from saved
 * state after recreation, and is passed into the fragment's arguments. Search keywords go straight
 * to the fragment. Picking a date row closes the drawer, updates the date label and sends the
 * matching entry of date to the fragment's resetDate, which reloads the list.
 */
package com.solvemex.oaodza.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.MoreState;
import com.solvemex.oaodza.item.BaseChoiceItem;
import com.solvemex.oaodza.item.MoreStateItem;
import com.solvemex.oaodza.ui.BaseSearchActivity;
import com.solvemex.oaodza.ui.adapter.SigleChoiceAdapter;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.solvemex.oaodza.widget.VerticalDrawerLayout;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AccessRecordActivity extends BaseSearchActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.vertical_drawer_layout)
    VerticalDrawerLayout verticalDrawerLayout;

    /**
     * Single-choice adapter for the three date rows; initRecyclerView fills it and marks the first
     * row as the default.
     */
    SigleChoiceAdapter moreStateDateAdapter = new SigleChoiceAdapter();

    /**
     * Index into date, set from the picked row's MoreState id, so it stays in 0..2.
     */
    int selectDate = 0;

    /**
     * Assigned in initView; search and the date callback call it directly, so they expect initView
     * to have run.
     */
    AccessRecordFragment fragment;

    private String userId = "";
    private static final String ARG_USER_ID = "user_id";
    /**
     * Indexed by the MoreState ids 0, 1 and 2 that initRecyclerView assigns, in the same order as
     * dateNames. Picking id 1 sends "90" to the fragment. Entry 0 is "", the same value the
     * fragment's selectDate starts with, so the preselected first row matches the fragment's first
     * load.
     */
    String[] date = {"", "90", "0"};

    /**
     * The user id travels as an extra under ARG_USER_ID, which initData reads back.
     */
    public static Intent getStartIntent(Context context, String userId) {
        Intent intent = new Intent(context, AccessRecordActivity.class);
        intent.putExtra(ARG_USER_ID, userId);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_access_record;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_access_record;
    }

    /**
     * The fragment stores the keyword for its next request and runs its own search.
     */
    @Override
    public void search(String key) {
        fragment.search(key);
    }

    @Override
    public String getSearchHint() {
        return "请输入商品名称";
    }

    @Override
    public void onClearSearch() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state is checked first so a recreated activity keeps its id. Without it the intent
        // extra is used, and a missing extra leaves userId null instead of "".
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_USER_ID)) {
            userId = savedInstanceState.getString(ARG_USER_ID);
        } else {
            userId = getIntent().getStringExtra(ARG_USER_ID);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the id under the same key that initData checks on recreation.
        outState.putString(ARG_USER_ID,userId);
    }

    @Override
    protected void initView() {
        super.initView();
        // The fragment gets userId from whatever initData left in the field, and replace puts it
        // into fragment_container in place of any fragment already there.
        fragment = AccessRecordFragment.newInstance(userId);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .hide(fragment)
                .show(fragment)
                .commit();

        // Runs after the fragment field is set, because the date callback calls
        // fragment.resetDate.
        initMoreState();
    }

    private void initMoreState() {
        LineItemDecoration itemDecoration = new LineItemDecoration(1);
        itemDecoration.setColor(ContextCompat.getColor(this, R.color.line));
        itemDecoration.setSize(1);
        recyclerView.addItemDecoration(itemDecoration);

        // Row labels in id order 0..2, matching the positions in date.
        String[] dateNames = {"全部", "近三个月", "今日"};

        // Maps the picked row to a date string. For example, the third row gives id 2, so
        // selectDate becomes 2 and resetDate receives "0". The return value is never read by the
        // click listener.
        initRecyclerView(recyclerView, dateNames, null, moreStateDateAdapter, tvDate, data -> {
            selectDate = data.id();
            fragment.resetDate(date[selectDate]);
            return null;
        });


    }

    /**
     * Builds exactly three rows from names[0..2], so names needs at least three entries. Each row
     * uses -1 for both drawables and the same text color when normal or selected.
     */
    private void initRecyclerView(RecyclerView recyclerView, String[] names,
                                  int[] drawables, SigleChoiceAdapter stateAdapter
            , final TextView updateView, final Function<MoreState,MoreState> action) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<MoreStateItem> moreStateItemList = new ArrayList<>();

        moreStateItemList.add(new MoreStateItem(MoreState.builder().id(0).name(names[0]).normalColor(R.color.text_level_1)
                .selectColor(R.color.text_level_1).normalDrawable(-1).selectDrawable(-1).build(), this));
        moreStateItemList.add(new MoreStateItem(MoreState.builder().id(1).name(names[1]).normalColor(R.color.text_level_1)
                .selectColor(R.color.text_level_1).normalDrawable(-1).selectDrawable(-1).build(), this));
        moreStateItemList.add(new MoreStateItem(MoreState.builder().id(2).name(names[2]).normalColor(R.color.text_level_1)
                .selectColor(R.color.text_level_1).normalDrawable(-1).selectDrawable(-1).build(), this));

        // The default is set from the first row before the rows are added to the adapter.
        stateAdapter.setDefaultSelect(moreStateItemList.get(0));
        stateAdapter.addAll(moreStateItemList);
        recyclerView.setAdapter(stateAdapter);

        stateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull Item item, @NonNull View view) {
                // The drawer closes on every click, even one on an item that is not a
                // MoreStateItem.
                verticalDrawerLayout.closeDrawer();
                if (item instanceof MoreStateItem) {
                    MoreState data = ((MoreStateItem) item).getData();
                    // Selection and label change before the callback runs. If the callback throws,
                    // the exception is printed and the new selection stays.
                    stateAdapter.selectItem((BaseChoiceItem) item);
                    updateView.setText(data.name());
                    try {
                        action.apply(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Tapping the date label toggles the drawer.
     */
    @OnClick(R.id.tv_date)
    public void onViewClicked() {
        if (verticalDrawerLayout.isDrawerOpen()) {
            verticalDrawerLayout.closeDrawer();
        } else {
            verticalDrawerLayout.openDrawerView();
        }
    }
}
