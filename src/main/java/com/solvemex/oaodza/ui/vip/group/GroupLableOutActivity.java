/*
 * Configures the shared group-label editor for the out side of a member group. It reads the out
 * conditions from the group detail, reports itself as not the in side, and tags edits with type
 * "out" and group type 2. A list of in-side conditions can travel in through the start intent and
 * survives recreation through saved state. That list is passed along with this screen's own
 * conditions whenever the condition JSON is built, including when this screen has none.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.Condition;
import com.solvemex.oaodza.data.model.entity.GroupDetailEntity;
import com.solvemex.oaodza.data.model.entity.LevelEntity;

import java.util.ArrayList;
import java.util.List;

public class GroupLableOutActivity extends GroupLableActivity {

    private static final String ARG_IN_CONDITION = "ARG_IN_CONDITION";

    ArrayList<Condition> inCondition;

    public static Intent getStartIntent(@NonNull Context context, @Nullable String newName, @Nullable String id,
            boolean isNew) {
        // Leaves the in-condition extra null, so inCondition is null after initData.
        return getStartIntent(context, newName, id, null, isNew);
    }

    public static Intent getStartIntent(@NonNull Context context, @Nullable String newName, @Nullable String id,
            @Nullable ArrayList<Condition> inCondition, boolean isNew) {
        Intent intent = new Intent(context, GroupLableOutActivity.class);
        intent.putExtra("new_name", newName);
        intent.putExtra("group_id", id);
        intent.putExtra(ARG_IN_CONDITION, inCondition);
        intent.putExtra("is_new", isNew);
        return intent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state wins over the intent, so a recreated activity keeps the list it had;
        // onSaveInstanceState writes it back under the same key.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_IN_CONDITION)) {
            inCondition = savedInstanceState.getParcelableArrayList(ARG_IN_CONDITION);
        } else {
            inCondition = getIntent().getParcelableArrayListExtra(ARG_IN_CONDITION);
        }
    }

    @Override
    protected void initConditionView(GroupDetailEntity data, ArrayList<LevelEntity> cardLevelEntities) {
        // Only the out-side property list and maps of the detail are shown here.
        createConditionAndBindData(data.getOutPtMemberGroupPropertyList(), data.getOutMapGood(), data.getOutMapUser(),
                cardLevelEntities);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_group_lable;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_member_group_lable_out;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected boolean isIn() {
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(ARG_IN_CONDITION, inCondition);
    }

    @Override
    protected String gennerConditionJson(List<Condition> conditionList) {
        // Both lists go to the superclass's two-argument overload, with the carried in conditions
        // first.
        return super.gennerConditionJson(inCondition, conditionList);
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        finish();
    }

    @Override
    public String getGroupType() {
        return String.valueOf(2);
    }

    @Override
    protected String getAfferentTypeWhenEdit() {
        return "out";
    }

    @Override
    protected void postGroupDataWhenConditionEmpty() {
        // With no conditions selected, the JSON is still built from the carried in conditions plus
        // a null list for this side, and then posted.
        postGroupData(gennerConditionJson(null));
    }
}
