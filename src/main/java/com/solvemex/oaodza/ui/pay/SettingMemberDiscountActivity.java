/*
 * Edits a list of member discount tiers, each a MemberDiscountEntity with a price and a reduce
 * value, shown as rows in a RecyclerView. initData parses the inherited json array into rows. The
 * add button appends a blank row, and each row's delete callback removes it. save walks the
 * adapter, keeps only complete rows, serializes them, sends them through
 * updateSetting.updateValue, and returns the serialized value under DEFAULT_JSON with RESULT_OK.
 */
package com.solvemex.oaodza.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.MemberDiscountEntity;
import com.solvemex.oaodza.item.receivable.MemberDiscountItem;
import com.solvemex.oaodza.util.GsonUtil;
import com.solvemex.oaodza.util.RxKeyboardTool;
import com.solvemex.oaodza.util.ToastUtils;
import com.xwray.groupie.GroupAdapter;

import java.util.ArrayList;

public class SettingMemberDiscountActivity extends BaseSettingActivity implements MemberDiscountItem.ItemListener {

    /**
     * Created in the constructor, so it exists whichever of initData or initView the base class
     * calls first.
     */
    GroupAdapter memberDiscountAdapter;
    @BindView(R.id.rc_member)
    RecyclerView rvDiscount;

    public static final Intent getStartIntent(Context context,
                                              String defaultJson ,String type){
        Intent intent = new Intent(context, SettingMemberDiscountActivity.class);
        intent.putExtra("DEFAULT_JSON", defaultJson);
        intent.putExtra("TYPE", type);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting_member_discount;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_setting_member_discount;
    }

    public SettingMemberDiscountActivity() {
        // The field is assigned here rather than in onCreate, so both the data and view setup can
        // rely on it.
        memberDiscountAdapter = new GroupAdapter();
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (!TextUtils.isEmpty(json)){
            ArrayList<MemberDiscountEntity> entityList = GsonUtil.jsonToArrayList(json,MemberDiscountEntity.class);
            ArrayList<MemberDiscountItem> items = new ArrayList<>();
            for (MemberDiscountEntity en : entityList){
                // Entries missing either value are dropped on load. For example, an entry with
                // price "100" and no reduce does not become a row.
                if (!TextUtils.isEmpty(en.getPrice()) && !TextUtils.isEmpty(en.getReduce()))
                    items.add(new MemberDiscountItem(en,this,this));
            }
            // Rows are added in the order the JSON array lists them.
            memberDiscountAdapter.addAll(items);
        }
    }

    @Override
    public void save() {
        int count = memberDiscountAdapter.getItemCount();
        ArrayList<MemberDiscountEntity> entities = new ArrayList<>();
        for (int i = 0;i < count; i++){
            // The cast holds because every row this class adds is a MemberDiscountItem.
            MemberDiscountItem item = (MemberDiscountItem) memberDiscountAdapter.getItem(i);
            MemberDiscountEntity entity = item.getData();
            // Incomplete rows are skipped without a warning. If no row is complete, the
            // serialization of an empty list is still saved.
            if (!TextUtils.isEmpty(entity.getPrice()) && !TextUtils.isEmpty(entity.getReduce()))
            entities.add(entity);
        }

        String value = GsonUtil.toJson(entities);

        updateSetting.updateValue(0,type,value,result -> {
            ToastUtils.show(this, "设置成功");
            RxKeyboardTool.hideSoftInput(this);
            Intent intent = new Intent();
            // Returns the same serialized list that was sent, so the caller stays in sync with the
            // saved setting.
            intent.putExtra("DEFAULT_JSON", value);
            setResult(RESULT_OK, intent);
            finish();
        },true);
    }

    @Override
    protected void initView() {
        super.initView();
        initRecyclerView();
    }

    private void initRecyclerView() {
        rvDiscount.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter already holds any rows added in initData, so attaching it shows them
        // immediately.
        rvDiscount.setAdapter(memberDiscountAdapter);
    }


    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // Adds a blank row, which is dropped on save unless both price and reduce are filled in.
        memberDiscountAdapter.add(new MemberDiscountItem(new MemberDiscountEntity(),this,this));
    }

    @Override
    public void onDelete(MemberDiscountItem item,int position) {
        // Removes the row by item identity, so the correct row goes even after earlier rows have
        // shifted.
        memberDiscountAdapter.remove(item);
    }
}
