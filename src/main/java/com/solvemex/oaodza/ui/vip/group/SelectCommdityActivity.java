/*
 * Shows a searchable, paged list of goods in which the user can tick several items, then returns
 * the ticked goods to the calling screen. A caller starts it with getStartIntent and the goods
 * already chosen. initData indexes those goods by id in selectArgGoods, and the embedded
 * SelectCommdityFragment calls back through isSelectWhenCreate to pre-tick matching rows. The
 * select-all checkbox and the search box both forward to the fragment. The confirm button reads
 * the fragment's current selection, returns it under RESULT_GOODS with RESULT_OK, and closes the
 * screen.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseSearchActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.RxKeyboardTool;

import lanlatro.GoodsInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectCommdityActivity extends BaseSearchActivity implements SelectCommdityFragment.ISelectCommdity {
    public static final String ARG_SELECTED_GOODS = "ARG_SELECTED_GOODS";
    public static final String RESULT_GOODS = "RESULT_GOODS";
    /**
     * The list travels as a parcelable extra under ARG_SELECTED_GOODS; a null list is allowed and
     * simply means nothing is pre-ticked.
     */
    public static Intent getStartIntent(Context context, ArrayList<GoodsInfo> selectGoods) {
        Intent intent = new Intent(context, SelectCommdityActivity.class);
        intent.putExtra(ARG_SELECTED_GOODS, selectGoods);
        return intent;
    }
    @BindView(R.id.ck_all)
    CheckBox ckAll;
    SelectCommdityFragment fragment;
    ArrayList<GoodsInfo> selectGoods;
    /**
     * Keyed by goods id so each row's pre-tick check is a single lookup; if the input repeats an
     * id, the last entry wins.
     */
    HashMap<String, GoodsInfo> selectArgGoods = new HashMap<>();

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A saved state that holds the key takes priority over the launch intent; otherwise the
        // intent extra is used.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_SELECTED_GOODS)) {
            selectGoods = savedInstanceState.getParcelableArrayList(ARG_SELECTED_GOODS);
        } else {
            selectGoods = getIntent().getParcelableArrayListExtra(ARG_SELECTED_GOODS);
        }
        // A null or empty list leaves the map empty, so no row starts ticked.
        if (!ArrayUtils.isEmpty(selectGoods)) {
            for (GoodsInfo goods : selectGoods) {
                selectArgGoods.put(goods.getGoodId(), goods);
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The two arguments are stored in the fragment's bundle as "StorePublish" and "type".
        fragment = SelectCommdityFragment.newInstance(1,"sell");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .hide(fragment).show(fragment).commit();
        fragment.setMultSelect(true);
        ckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking the box selects every row and unticking clears them all, since isChecked
                // is passed straight through.
                fragment.selectAll(isChecked);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_commdity;
    }

    @Override
    protected int getTitleName() {
        return R.string.select_commdity;
    }

    @Override
    public void search(String text) {
        RxKeyboardTool.hideSoftInput(this);
        // The keyboard is hidden in every case, but the text reaches the list only once the
        // fragment exists and is visible; otherwise the search is dropped.
        if (fragment != null && fragment.isVisible()) {
            fragment.search(text);
        }
    }

    @Override
    public String getSearchHint() {
        return "搜索商品名字";
    }

    @Override
    public void onClearSearch() {

    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        // The result is the fragment's selection at this moment, not the input list merged with
        // it, so unticking a pre-ticked item removes it from the result.
        ArrayList<GoodsInfo> goodsInfos = fragment.loadSelectItems();
        Intent intent = new Intent();
        intent.putExtra(RESULT_GOODS, goodsInfos);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean isSelectWhenCreate(String goodsId) {
        // Returns true only for ids that were in the list passed in at launch or restored from
        // saved state.
        if (selectArgGoods.containsKey(goodsId)) {
            return true;
        }
        return false;
    }
}
