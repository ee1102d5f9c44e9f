/*
 * Builds the screen where a member group's inclusion conditions are edited. Each chosen condition
 * code becomes a ConditionItem view appended to llLabel and stored in itemMap under that code.
 * When a group id is given, the group detail is fetched and each stored property is rebuilt from
 * its saved JSON. New codes arrive from GroupLableSelectActivity through onActivityResult, which
 * also routes picker answers back to the item under the matching code. Saving validates every
 * item, serializes each MemberGroupParamsVo with a Gson whose exclusion strategy is the item
 * itself, and wraps the conditions in a SaveGroupModel that is either posted or handed to
 * GroupLableOutActivity.
 */
package com.solvemex.oaodza.ui.vip.group;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.data.model.Condition;
import com.solvemex.oaodza.data.model.MemberGroupParamsVo;
import com.solvemex.oaodza.data.model.entity.GroupDetailEntity;
import com.solvemex.oaodza.data.model.entity.LevelEntity;
import com.solvemex.oaodza.data.model.entity.MemberEntity;
import com.solvemex.oaodza.data.model.entity.MemberGroupLabel;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.item.BaseChoiceItem;
import com.solvemex.oaodza.item.member.LabelCommodityItem;
import com.solvemex.oaodza.item.member.LabelLevelItem;
import com.solvemex.oaodza.item.member.LabelMemberItem;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.GsonUtil;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.QuantityPicker;
import com.solvemex.oaodza.widget.SCommonItemDecoration;
import com.tubb.smrv.SwipeMenuRecyclerView;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;
import com.xwray.groupie.Section;

import lanlatro.GoodsInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 该群组 ------  新增标签
 */
public class GroupLableActivity extends BaseToolbarActivity {
    /**
     * Log tag for the activity; the nested item classes log with it too, since they read this
     * static field of the outer class.
     */
    private static final String TAG = "GroupLableActivity";
    /**
     * Keys shared by the start intent and the saved instance state, so initData reads either
     * source under the same names.
     */
    protected static final String ARG_NAME = "new_name";
    protected static final String ARG_GROUP_ID = "group_id";
    protected static final String ARG_IS_NEW = "is_new";
    /**
     * Request codes for the picker screens. Three separate commodity codes let one CommodityItem
     * class send a result back to the right entry among scsp, jgwcsp and gmsp.
     */
    private static final int RC_MEMBER = 1000;
    private static final int RC_COMMDITY_SCSP = 1001;
    private static final int RC_COMMDITY_JGWCSP = 1002;
    private static final int RC_COMMDITY_GMSP = 1003;

    /**
     * Request code for the condition selection screen that onViewClicked opens.
     */
    private static final int RC_ADD_LABEL = 1004;

    /**
     * Holds one ConditionItem per condition code. A put on an existing code replaces that entry,
     * so onActivityResult checks containsKey to keep the current item and its values. HashMap
     * order, not screen order, decides the order in which conditions are validated and sent.
     */
    Map<String, ConditionItem> itemMap = new HashMap<>();
    @BindView(R.id.iv_group_des)
    ImageView ivGroupDes;
    @BindView(R.id.tv_select_lable_num)
    TextView tvSelectLableNum;
    @BindView(R.id.ll_label)
    LinearLayoutCompat llLabel;
    @BindView(R.id.btn_save_out)
    Button btnSaveAndOut;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    /**
     * Group name and id come from the intent or from saved state. isNew decides whether
     * afferentType is sent and which bottom buttons show.
     */
    String newName;
    String groupId;
    boolean isNew = false;
    /**
     * Only one error dialog is shown at a time: each validation failure dismisses the previous
     * dialog before replacing it, and onDestroy dismisses the last one.
     */
    Dialog dialogNotSet;
    Disposable disposableSaveInCondition;
    Disposable disposableGroupDetail;

    /**
     * Cache of member levels for level conditions. It is filled from the selection screen's result
     * or by a level item's own fetch, and read whenever a level item is built.
     */
    ArrayList<LevelEntity> levelEntities;
    /**
     * Static, so one level request is shared across instances of this activity. A new fetch
     * cancels the previous one, and onDestroy cancels it too.
     */
    static Disposable disposableLvenls;


    /**
     * Builds the launch intent. Name, id and the new-group flag are the only extras initData
     * reads.
     */
    public static Intent getStartIntent(Context context, String name, String id, boolean isNew) {
        Intent intent = new Intent(context, GroupLableActivity.class);
        intent.putExtra(ARG_NAME, name);
        intent.putExtra(ARG_GROUP_ID, id);
        intent.putExtra(ARG_IS_NEW, isNew);
        return intent;
    }

    /**
     * Saved state takes priority over the intent, so a recreated activity keeps the values it was
     * launched with.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(ARG_NAME))
                newName = savedInstanceState.getString(ARG_NAME);
            if (savedInstanceState.containsKey(ARG_GROUP_ID))
                groupId = savedInstanceState.getString(ARG_GROUP_ID);
            if (savedInstanceState.containsKey(ARG_IS_NEW))
                isNew = savedInstanceState.getBoolean(ARG_IS_NEW);
        } else {
            newName = getIntent().getStringExtra(ARG_NAME);
            groupId = getIntent().getStringExtra(ARG_GROUP_ID);
            isNew = getIntent().getBooleanExtra(ARG_IS_NEW, isNew);
        }

        // Only a non-empty group id starts a detail fetch; without one the screen starts with no
        // conditions. Any earlier request is cancelled first and the new one is tied to
        // ON_DESTROY. The result is drawn by initConditionView with no level list, so level items
        // fall back to the cache or their own fetch.
        if (!TextUtils.isEmpty(groupId)) {
            showLoading("正在加载数据...");
            RxUtil.unSubscribe(disposableGroupDetail);
            disposableGroupDetail = RetrofitUtil.getInstance().getGroupById(userInfo.getAuthorizationKey(), groupId).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY)).subscribe(success -> {
                dismissLoading();
                Log.d(TAG, "initData: ");
                initConditionView(success, null);
            }, error -> {
                dismissLoading();
                Log.e(TAG, "initData: ", error);
                ToastUtils.show(this, "获取标签信息失败!");
            });
        }
    }

    /**
     * Returns the cached levels, which stay null until a selection result or a level fetch fills
     * them.
     */
    public ArrayList<LevelEntity> getLevelEntities() {
        return levelEntities;
    }

    /**
     * Splits the group detail into its property list and its goods and user maps. The level list
     * is passed through unchanged to the hydj item.
     */
    protected void initConditionView(GroupDetailEntity entity, ArrayList<LevelEntity> propertyEntities) {
        createConditionAndBindData(entity.getInPtMemberGroupPropertyList(), entity.getInMapGood(), entity.getInMapUser(), propertyEntities);

    }

    /**
     * Rebuilds one item per saved property, in list order; each item's constructor appends its
     * view to llLabel. The layout for each code comes from GroupLable's mapping. The five
     * list-backed codes get their saved JSON plus the matching entity list from mapUser or
     * mapGood, or the passed level list for hydj. Every other code only parses its JSON. The casts
     * require the layout mapping to return a list-backed item for those five codes. Once all items
     * are built, the placeholder and the counter are refreshed.
     */
    protected void createConditionAndBindData(List<GroupDetailEntity.GroupPropertyBean> propertyBeanList, GroupDetailEntity.MapGood mapGood, GroupDetailEntity.MapUserBean mapUser, List<LevelEntity> propertyEntities) {
        for (GroupDetailEntity.GroupPropertyBean property : propertyBeanList) {
            ConditionItem item = createConditionItem(GroupLable.getInstance().getLayoutIdByKey(property.getCode()), property.getName(), property.getCode(), llLabel);
            if (property.getCode().equals("zdyhy")) {
                ((ConditionItemSwipeMenuRecyclerView) item).bind(property.getCheckJson(), mapUser.getZdyhy());
            } else if (property.getCode().equals("scsp")) {
                ((ConditionItemSwipeMenuRecyclerView) item).bind(property.getCheckJson(), mapGood.getScsp());
            } else if (property.getCode().equals("gmsp")) {
                ((ConditionItemSwipeMenuRecyclerView) item).bind(property.getCheckJson(), mapGood.getGmsp());
            } else if (property.getCode().equals("jgwcsp")) {
                ((ConditionItemSwipeMenuRecyclerView) item).bind(property.getCheckJson(), mapGood.getJgwcsp());
            } else if (property.getCode().equals("hydj")) {
                ((ConditionItemRecyclerView) item).bind(property.getCheckJson(), propertyEntities);
            } else {
                item.bind(property.getCheckJson());
            }

            // The server group id travels with each condition into its Condition and into the
            // saved JSON.
            item.setGroupId(property.getGroupId());
            itemMap.put(property.getCode(), item);
        }
        checkGroupDes();
    }

    /**
     * Only these three launch values are written here. When a group id exists, initData rebuilds
     * the items from the server.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_NAME, newName);
        outState.putString(ARG_GROUP_ID, groupId);
        outState.putBoolean(ARG_IS_NEW, isNew);


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_group_lable;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_member_group_lable_in;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    /**
     * Sends the current codes as a Bundle whose keys and values are both the code, so the
     * selection screen can test membership by key. Its answer comes back under RC_ADD_LABEL.
     */
    @OnClick({R.id.ctv_select_lable})
    public void onViewClicked() {
        Bundle b = new Bundle();
        for (ConditionItem item : itemMap.values()) {
            b.putString(item.code, item.code);
        }
        startActivityForResult(GroupLableSelectActivity.getStartIntent(this, b, getTitleName()), RC_ADD_LABEL);

    }

    /**
     * Validates the same way gennerConditionList does, but hands the condition list to
     * GroupLableOutActivity instead of posting it, then finishes this screen. The first failing
     * item stops the loop with an error dialog, and nothing is launched. For example, a gmsp item
     * with no goods shows its title with the not-set message even when every other item is valid.
     */
    @OnClick(R.id.btn_save_out)
    public void onSaveAndsetOutClicked() {
        Set<Map.Entry<String, ConditionItem>> itemSet = itemMap.entrySet();
        Iterator<Map.Entry<String, ConditionItem>> iterator = itemSet.iterator();
        ArrayList<Condition> conditionList = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<String, ConditionItem> entry = iterator.next();
            ConditionItem item = entry.getValue();

            // Each of the five list-backed codes must hold at least one entry. hasValue checks
            // this before the item's own checkCanSave runs.
            if ((entry.getKey().equals("scsp") || entry.getKey().equals("jgwcsp") || entry.getKey().equals("gmsp") || entry.getKey().equals("zdyhy") || entry.getKey().equals("hydj")) && !item.hasValue()) {
                if (dialogNotSet != null) {
                    dialogNotSet.dismiss();
                    dialogNotSet = null;
                }
                dialogNotSet = DialogFactory.createSimpleOkErrorDialog(this,
                        item.title + "未设置值", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                return;
            }
            // A null error means the item can be saved. Its JSON, code, group id and getGroupType
            // then go into one Condition.
            YiXinError error = item.checkCanSave();
            if (error == null) {
                conditionList.add(new Condition(item.getCheckJson(), item.code, item.groupId, getGroupType()));
            } else {
                if (dialogNotSet != null) {
                    dialogNotSet.dismiss();
                    dialogNotSet = null;
                }
                dialogNotSet = DialogFactory.createSimpleOkErrorDialog(this,
                        item.title + error.getMessage(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                return;
            }
        }

        // This point is reached only when every item passed, so conditionList holds one Condition
        // per entry of itemMap.
        Intent intent = GroupLableOutActivity.getStartIntent(this, newName, groupId, conditionList, isNew);
        startActivity(intent);
        finish();
    }

    /**
     * With no conditions, the group is posted with no condition lists. Otherwise
     * gennerConditionList either returns the conditions or shows a dialog and returns null. The
     * post happens only when ArrayUtils.isEmpty reports the result as non-empty.
     */
    @OnClick(R.id.btn_save)
    public void onSaveClicked() {
        if (itemMap.isEmpty()) {
            postGroupDataWhenConditionEmpty();
        } else {
            List<Condition> conditionList = gennerConditionList();
            if (!ArrayUtils.isEmpty(conditionList)) {
                postGroupData(gennerConditionJson(conditionList));
            }
        }
    }

    /**
     * Sends name, id and, when editing, afferentType, with both condition lists null.
     */
    protected void postGroupDataWhenConditionEmpty() {
        postGroupData(gennerConditionJson((List<Condition>) null, null));
    }

    /**
     * Applies the same checks as onSaveAndsetOutClicked, in HashMap order. A list-backed code with
     * no entries, or any item whose checkCanSave returns an error, shows a dialog naming that item
     * and makes the method return null immediately. Otherwise it returns one Condition per item.
     */
    private ArrayList<Condition> gennerConditionList() {
        Set<Map.Entry<String, ConditionItem>> itemSet = itemMap.entrySet();
        Iterator<Map.Entry<String, ConditionItem>> iterator = itemSet.iterator();
        ArrayList<Condition> conditionList = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<String, ConditionItem> entry = iterator.next();
            ConditionItem item = entry.getValue();
            if ((entry.getKey().equals("scsp") || entry.getKey().equals("jgwcsp") || entry.getKey().equals("gmsp") || entry.getKey().equals("zdyhy") || entry.getKey().equals("hydj")) && !item.hasValue()) {
                if (dialogNotSet != null) {
                    dialogNotSet.dismiss();
                    dialogNotSet = null;
                }
                dialogNotSet = DialogFactory.createSimpleOkErrorDialog(this,
                        item.title + "未设置值", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                return null;
            }
            YiXinError error = item.checkCanSave();
            if (error == null) {
                conditionList.add(new Condition(item.getCheckJson(), item.code, item.groupId, getGroupType()));
            } else {
                if (dialogNotSet != null) {
                    dialogNotSet.dismiss();
                    dialogNotSet = null;
                }
                dialogNotSet = DialogFactory.createSimpleOkErrorDialog(this,
                        item.title + error.getMessage(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                return null;
            }
        }
        return conditionList;
    }

    /**
     * Teardown runs in this order: the error dialog is dismissed, the three requests are cancelled
     * so no callback reaches released views, each item drops its view and context references, and
     * finally the map is cleared.
     */
    @Override
    protected void onDestroy() {
        if (dialogNotSet != null) {
            dialogNotSet.dismiss();
            dialogNotSet = null;
        }
        RxUtil.unSubscribe(disposableSaveInCondition);
        RxUtil.unSubscribe(disposableGroupDetail);
        RxUtil.unSubscribe(disposableLvenls);
        Set<Map.Entry<String, ConditionItem>> set = itemMap.entrySet();
        Iterator<Map.Entry<String, ConditionItem>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ConditionItem> entity = iterator.next();
            entity.getValue().realse();
        }
        itemMap.clear();
        super.onDestroy();
    }


    /**
     * Single-list form used for the in-conditions; the out-condition list stays null.
     */
    protected String gennerConditionJson(List<Condition> inConditionList) {
        return gennerConditionJson(inConditionList, null);
    }

    /**
     * Builds the request body. afferentType is set only when editing an existing group and stays
     * null for a new one. The id passes through Utils.formatTextIfNeed first.
     */
    protected String gennerConditionJson(List<Condition> InConditionList, List<Condition> outnConditionList) {
        SaveGroupModel model = new SaveGroupModel();
        model.setName(newName);
        if (!isNew) {
            model.setAfferentType(getAfferentTypeWhenEdit());
        }
        model.setId(Utils.formatTextIfNeed(groupId));
        model.setInCondition(InConditionList);
        model.setOutCondition(outnConditionList);
        return GsonUtil.toJson(model);
    }

    /**
     * Value sent as afferentType when an existing group is edited.
     */
    protected String getAfferentTypeWhenEdit() {
        return "in";
    }

    /**
     * Cancels any running save request and ties the new one to ON_DESTROY. On success it opens
     * GroupActivity and finishes this screen. On failure the loading indicator closes; only a
     * YiXinError shows a toast with its message, and other errors are only logged.
     */
    protected void postGroupData(String json) {
        showLoading("正在保存...");
        RxUtil.unSubscribe(disposableSaveInCondition);
        disposableSaveInCondition = RetrofitUtil.getInstance().saveGroup(userInfo.getAuthorizationKey(), json).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY)).
                subscribe(success -> {
                    dismissLoading();
                    ToastUtils.show(this, "保存成功!");
                    Intent intent = GroupActivity.getStartIntent(this);
                    startActivity(intent);
                    finish();
                }, error -> {
                    Log.e(TAG, "saveCondition: ", error);
                    dismissLoading();
                    if (error instanceof YiXinError)
                        ToastUtils.show(this, error.getMessage());
                });
    }

    /**
     * Group type stored in every Condition built on this screen, fixed here at "1".
     */
    public String getGroupType() {
        return String.valueOf(1);
    }

    /**
     * For a new group, isIn chooses between save-and-out and cancel; with isIn true here,
     * save-and-out shows and cancel is hidden. Editing an existing group hides both buttons.
     */
    @Override
    protected void initView() {
        super.initView();
        checkGroupDes();
        if (isNew) {
            btnSaveAndOut.setVisibility(isIn() ? View.VISIBLE : View.GONE);
            btnCancel.setVisibility(!isIn() ? View.VISIBLE : View.GONE);
        } else {
            btnSaveAndOut.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
        }
    }


    /**
     * Returns true here; initView uses it to choose between the two new-group buttons.
     */
    protected boolean isIn() {
        return true;
    }

    /**
     * Only RESULT_OK answers are handled. For RC_ADD_LABEL, levels are stored first so a level
     * item created in the same pass finds them while it is being constructed. New codes get an
     * item bound with empty JSON, existing codes keep their item, and any code missing from
     * RESULT_LABEL_CODE is removed from the layout and the map and then released. Each picker
     * result replaces the list of the item under the fixed code tied to its request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_ADD_LABEL) {
                ArrayList<MemberGroupLabel> labels = data.getParcelableArrayListExtra("RESULT_LAYOUT_ID");
                ArrayList<LevelEntity> levels = data.getParcelableArrayListExtra("RESULT_LEVEL_ENTITY");
                if (!ArrayUtils.isEmpty(levels)) {
                    levelEntities = levels;
                }
                if (ArrayUtils.isEmpty(labels))
                    return;
                for (MemberGroupLabel label : labels) {
                    if (label == null) {
                        continue;
                    }
                    // bind("") only sets the title and the delete handling. A level item still
                    // shows the cached levels that its initRecyclerView loaded.
                    if (!itemMap.containsKey(label.getCode())) {
                        ConditionItem item = createConditionItem(label.getLayoutId(), label.getName(), label.getCode(), llLabel);
                        item.setGroupId(label.getGroupId());
                        item.bind("");
                        itemMap.put(label.getCode(), item);
                    }
                }

                Bundle selectLabel = data.getBundleExtra("RESULT_LABEL_CODE");
                Set<Map.Entry<String, ConditionItem>> set = itemMap.entrySet();
                Iterator<Map.Entry<String, ConditionItem>> iterator = set.iterator();
                // Codes are collected first and removed afterwards, because removing from itemMap
                // while iterating its entry set would make the iterator throw.
                List<String> deleteCodes = new ArrayList<String>();
                while (iterator.hasNext()) {
                    Map.Entry<String, ConditionItem> entity = iterator.next();
                    String key = entity.getKey();
                    if (!selectLabel.containsKey(entity.getKey())) {
                        deleteCodes.add(key);
                    }
                }
                if (!ArrayUtils.isEmpty(deleteCodes)) {
                    for (String code : deleteCodes) {
                        llLabel.removeView(itemMap.get(code).itemView);
                        ConditionItem item = itemMap.remove(code);
                        item.realse();
                    }
                }
                llLabel.requestLayout();
                checkGroupDes();
            } else if (requestCode == RC_MEMBER) {
                MemberItem item = (MemberItem) itemMap.get("zdyhy");
                item.addItems(data.getParcelableArrayListExtra("RESULT_MEMBER"));
            } else if (requestCode == RC_COMMDITY_SCSP) {
                CommodityItem item = (CommodityItem) itemMap.get("scsp");
                item.addItems(data.getParcelableArrayListExtra("RESULT_GOODS"));
            } else if (requestCode == RC_COMMDITY_JGWCSP) {
                CommodityItem item = (CommodityItem) itemMap.get("jgwcsp");
                item.addItems(data.getParcelableArrayListExtra("RESULT_GOODS"));
            } else if (requestCode == RC_COMMDITY_GMSP) {
                CommodityItem item = (CommodityItem) itemMap.get("gmsp");
                item.addItems(data.getParcelableArrayListExtra("RESULT_GOODS"));
            }
        }

    }

    /**
     * Called from an item's delete confirmation. It drops the map entry and refreshes the
     * placeholder and the counter; the item removes its own view.
     */
    public void removeItem(String lableName) {
        itemMap.remove(lableName);
        checkGroupDes();
    }


    /**
     * Shows the empty-state image only when no condition exists, and writes the condition count,
     * so three items show "3".
     */
    public void checkGroupDes() {
        if (itemMap.size() == 0) {
            ivGroupDes.setVisibility(View.VISIBLE);
        } else {
            ivGroupDes.setVisibility(View.GONE);
        }
        tvSelectLableNum.setText(String.valueOf(itemMap.size()));
    }

    /**
     * Chooses the item class by layout id; any layout id not listed becomes a ConditionItemRadio.
     * Number items get a range of 0 to 31.
     */
    private ConditionItem createConditionItem(int layoutId, String title, String code, ViewGroup parentView) {
        switch (layoutId) {
            case R.layout.layout_member_lable_commodity:
                return new CommodityItem(this, layoutId, title, code, parentView, getLayoutInflater());
            case R.layout.layout_member_lable_date:
                return new ConditionItemDate(this, layoutId, title, code, parentView, getLayoutInflater());
            case R.layout.layout_member_lable_level:
                return new ConditionItemLevel(this, layoutId, title, code, parentView, getLayoutInflater());
            case R.layout.layout_member_lable_member:
                return new MemberItem(this, layoutId, title, code, parentView, getLayoutInflater());
            case R.layout.layout_member_lable_number:
                return new ConditionItemNumber(this, layoutId, title, code, parentView, getLayoutInflater(), 31, 0);
            case R.layout.layout_member_lable_pay_num:
                return new ConditionItemPayNum(this, layoutId, title, code, parentView, getLayoutInflater());
            default:
                return new ConditionItemRadio(this, layoutId, title, code, parentView, getLayoutInflater());
        }
    }

    /**
     * Base class for every condition view. The constructor inflates the layout, appends it to
     * parentView and binds its views with ButterKnife. It also builds a Gson whose exclusion
     * strategy is the item itself, so each subclass's shouldSkipField decides which
     * MemberGroupParamsVo fields are written and read. Subclasses supply the value object through
     * initCheckJsonObject and may override hasValue and checkCanSave.
     */
    static abstract class ConditionItem<E> implements ExclusionStrategy {
        Context context;
        int layoutId;
        String title;
        String code;
        ViewGroup parentView;
        View itemView;
        @BindView(R.id.tv_lable)
        TextView tvTitle;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        Gson gson;
        String groupId;

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        /**
         * Inflating with a null parent and then adding the view lets parentView supply default
         * layout params. The cast therefore needs parentView to be a LinearLayoutCompat, as
         * llLabel is, and 16 is a bottom margin in pixels. ButterKnife binds here, before subclass
         * field initializers run, so a bound field in a subclass must have no initializer or it
         * would overwrite the bound view.
         */
        public ConditionItem(Context context, int layoutId, String title, String code, ViewGroup parentView, LayoutInflater inflater) {
            this.context = context;
            this.layoutId = layoutId;
            this.title = title;
            this.code = code;
            this.parentView = parentView;
            this.itemView = inflater.inflate(layoutId, null);
            parentView.addView(itemView);
            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) itemView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 16);
            itemView.setLayoutParams(layoutParams);
            ButterKnife.bind(this, itemView);
            gson = new GsonBuilder().setExclusionStrategies(this).create();
        }


        /**
         * Sets the title and a delete handler. Confirming deletion removes the view from
         * parentView, tells the activity to drop this code from itemMap, and then clears the
         * item's own references. Subclasses call this first and then read checkJson.
         */
        public void bind(String checkJson) {
            tvTitle.setText(title);
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String title = ConditionItem.this.title;
                    DialogFactory.createSimpleOkErrorDialog(context, "你确定要删除" + title + "条件吗？", "确定", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            parentView.removeView(itemView);
                            parentView.requestLayout();
                            ((GroupLableActivity) context).removeItem(code);
                            itemView = null;
                            context = null;
                            tvTitle = null;
                            tvDelete = null;
                        }
                    }).setCancelable(false).show();
                }
            });
        }

        /**
         * No class is ever skipped; exclusion depends only on field names.
         */
        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        /**
         * Drops the view and context references so the item no longer holds the activity. After
         * this, any method that uses context, tvTitle or tvDelete cannot run.
         */
        protected void realse() {
            itemView = null;
            context = null;
            tvTitle = null;
            tvDelete = null;
        }

        /**
         * Serializes the subclass's value object with the item's own Gson, so skipped fields never
         * appear in the JSON.
         */
        public String getCheckJson() {
            String json = gson.toJson(initCheckJsonObject());
            Log.d(TAG, "getCheckJson: " + json);
            return json;
        }

        /**
         * By default an item counts as having a value; list-backed items override this.
         */
        public boolean hasValue() {
            return true;
        }

        /**
         * A null result means the item has no error. A YiXinError's message is appended to the
         * item title in the activity's dialog.
         */
        public YiXinError checkCanSave() {
            return null;
        }

        public abstract MemberGroupParamsVo initCheckJsonObject();

    }


    //会员等级选择
    static class ConditionItemLevel extends ConditionItemRecyclerView<LevelEntity> {

        private String checkJsonFormNet = "";

        public ConditionItemLevel(Context context, int layoutId, String title, String code, ViewGroup parentView, LayoutInflater inflater) {
            super(context, layoutId, title, code, parentView, inflater);
        }

        /**
         * The level layout uses a plain RecyclerView with the id recyclerView.
         */
        @Override
        public RecyclerView findRecyclerView() {
            return itemView.findViewById(R.id.recyclerView);
        }

        /**
         * Runs from the ConditionItemRecyclerView constructor, so only inherited fields are ready
         * at this point. If the activity already holds levels, they are shown unselected at once;
         * a later bind with a list replaces them.
         */
        @Override
        protected void initRecyclerView() {
            super.initRecyclerView();
            GroupLableActivity activity = (GroupLableActivity) this.context;
            if (!ArrayUtils.isEmpty(activity.levelEntities)) {
                createLvenls(activity.levelEntities);
            }
        }

        /**
         * Appends one unselected item per level and pushes the whole list to the section.
         */
        private void createLvenls(ArrayList<LevelEntity> levelEntities) {
            for (LevelEntity en : levelEntities) {
                items.add(createItem(en));
            }
            memberSection.update(items);
        }

        /**
         * Needs a level list, taken from the passed list, else the activity cache, else a network
         * fetch. A fetched list is stored on the activity before the items are drawn, so level
         * items built later skip the request. A fetch error that is a YiXinError shows a toast;
         * any other error is silent.
         */
        @Override
        protected void bind(String checkJson, List<LevelEntity> itemList) {
            super.bind(checkJson, itemList);
            GroupLableActivity activity = (GroupLableActivity) this.context;

            if (ArrayUtils.isEmpty(itemList) && ArrayUtils.isEmpty(activity.levelEntities)) {
                RxUtil.unSubscribe(disposableLvenls);
                disposableLvenls = RetrofitUtil.getInstance().getListMemberLevels(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey()).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(levelList -> {
                    activity.levelEntities = levelList;
                    updateItems(checkJson, levelList);
                }, error -> {
                    if (error instanceof YiXinError) {
                        ToastUtils.show(context, error.getMessage());
                    }
                });
            } else {
                updateItems(checkJson, ArrayUtils.isEmpty(itemList) ? activity.levelEntities : itemList);
            }
        }

        /**
         * Rebuilds the items from scratch, marking a level selected when its id appears in the
         * saved comma list. Wrapping the list in commas makes matching work on whole ids: saved
         * ids "3,7," become ",3,7,,", so level 7 matches ",7," but level 37 would not. Empty JSON
         * or null ids select nothing.
         */
        private void updateItems(String checkJson, List<LevelEntity> itemList) {
            checkJsonFormNet = checkJson;
            items.clear();
            if (ArrayUtils.isEmpty(itemList)) {
                memberSection.update(items);
                return;
            }
            String ids = TextUtils.isEmpty(checkJson) ? null : gson.fromJson(checkJson, MemberGroupParamsVo.class).getIds();
            String selectedIds = "," + (ids == null ? "" : ids) + ",";
            for (LevelEntity entity : itemList) {
                LabelLevelItem item = (LabelLevelItem) createItem(entity);
                if (selectedIds.contains("," + entity.getId() + ",")) {
                    item.setSelect(true);
                }
                items.add(item);
            }
            memberSection.update(items);
        }

        /**
         * Three-column grid with 8dp spacing in both directions, applied to items whose layout is
         * item_textclickable.
         */
        @Override
        protected void configureList(RecyclerView recyclerView) {
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            int verticalSpace = Utils.dip2px(context, 8);
            int horizontalSpace = Utils.dip2px(context, 8);
            SparseArray<SCommonItemDecoration.ItemDecorationProps> propMap = new SparseArray<>();
            SCommonItemDecoration.ItemDecorationProps prop1 = new SCommonItemDecoration.ItemDecorationProps(horizontalSpace, verticalSpace, false, false);
            propMap.put(R.layout.item_textclickable, prop1);
            SCommonItemDecoration decoration = new SCommonItemDecoration(propMap);
            recyclerView.addItemDecoration(decoration);
            recyclerView.setLayoutManager(layoutManager);
        }

        @Override
        protected Item createItem(LevelEntity entity) {
            return new LabelLevelItem(context, entity);
        }

        /**
         * Toggles the tapped level's selection and redraws only that row.
         */
        @Override
        public void onItemClick(@NonNull Item item, @NonNull View view) {
            super.onItemClick(item, view);
            if (item instanceof LabelLevelItem) {
                ((BaseChoiceItem) item).toggleSelect();
                adapter.notifyItemChanged(adapter.getAdapterPosition(item));
            }
        }

        /**
         * Joins the selected level ids, each followed by a comma: levels 3 and 7 give "3,7,", and
         * no selection gives an empty string.
         */
        @Override
        public MemberGroupParamsVo initCheckJsonObject() {
            MemberGroupParamsVo vo = new MemberGroupParamsVo();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                Item item = adapter.getItem(i);
                if (item instanceof LabelLevelItem && ((LabelLevelItem) item).isSelect()) {
                    sb.append(((LabelLevelItem) item).getData().getId());
                    sb.append(",");
                }
            }
            vo.setIds(sb.toString());
            return vo;
        }

        /**
         * Skips the time, count, type and status fields, leaving ids as the only listed field in
         * this item's JSON.
         */
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            String field = f.getName();
            return field.equals("startTime") ||
                    field.equals("endTime") ||
                    field.equals("count") ||
                    field.equals("startCount") ||
                    field.equals("endCount") ||
                    field.equals("type") ||
                    field.equals("status");
        }

        /**
         * True once any level is selected. The save flow calls this for the hydj code.
         */
        @Override
        public boolean hasValue() {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                Item item = adapter.getItem(i);
                if (item instanceof LabelLevelItem && ((LabelLevelItem) item).isSelect()) {
                    return true;
                }
            }
            return false;
        }

    }

    //自定义会员群组
    static class MemberItem extends ConditionItemSwipeMenuRecyclerView<MemberEntity> implements LabelMemberItem.OnRemoveListenner {
        public MemberItem(Context context, int layoutId, String title, String code, ViewGroup parentView, LayoutInflater inflater) {
            super(context, layoutId, title, code, parentView, inflater);
        }

        /**
         * Collects the members currently listed and passes them to SelectMemberActivity, started
         * through the activity so that its onActivityResult receives the RC_MEMBER answer.
         */
        @Override
        public void OnAddItemClick() {
            ArrayList<MemberEntity> members = new ArrayList<>();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                Item item = adapter.getItem(i);
                if (item instanceof LabelMemberItem) {
                    members.add(((LabelMemberItem) item).getData());
                }
            }
            ((BaseActivity) context).startActivityForResult(SelectMemberActivity.getStartIntent(context, true, members), RC_MEMBER);
        }

        @Override
        protected Item createItem(MemberEntity entity) {
            return new LabelMemberItem(context, entity, this);
        }

        /**
         * Joins member ids in list order, each followed by a comma.
         */
        @Override
        public MemberGroupParamsVo initCheckJsonObject() {
            MemberGroupParamsVo vo = new MemberGroupParamsVo();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                Item item = adapter.getItem(i);
                if (item instanceof LabelMemberItem) {
                    sb.append(((LabelMemberItem) item).getData().getId());
                    sb.append(",");
                }
            }
            vo.setIds(sb.toString());
            return vo;
        }

        /**
         * Shows the members from the group detail. The saved JSON is not parsed; the entity list
         * alone decides what appears.
         */
        @Override
        protected void bind(String checkJson, List<MemberEntity> itemList) {
            super.bind(checkJson, itemList);
            items.clear();
            if (ArrayUtils.isEmpty(itemList)) {
                memberSection.update(items);
                return;
            }
            for (MemberEntity entity : itemList) {
                Item item = createItem(entity);
                items.add(item);
            }
            memberSection.update(items);
        }

        /**
         * Skips the time, count, type and status fields, leaving ids.
         */
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            String field = f.getName();
            return field.equals("startTime") ||
                    field.equals("endTime") ||
                    field.equals("count") ||
                    field.equals("startCount") ||
                    field.equals("endCount") ||
                    field.equals("type") ||
                    field.equals("status");
        }

        /**
         * Clearing first makes the picker's answer replace the list instead of being appended to
         * it.
         */
        @Override
        public void addItems(List<MemberEntity> memberList) {
            items.clear();
            super.addItems(memberList);
        }
    }

    //自定义商品群组
    static class CommodityItem extends ConditionItemSwipeMenuRecyclerView<GoodsInfo> implements LabelCommodityItem.OnRemoveListenner {
        public CommodityItem(Context context, int layoutId, String title, String code, ViewGroup parentView, LayoutInflater inflater) {
            super(context, layoutId, title, code, parentView, inflater);
        }

        /**
         * The request code follows the item's code: jgwcsp and gmsp get their own codes, and every
         * other code uses RC_COMMDITY_SCSP. The current goods are read from memberSection, each
         * entry expected to be a BaseDataItem holding a GoodsInfo, and passed to the picker.
         */
        @Override
        public void OnAddItemClick() {
            int requsetCode = RC_COMMDITY_SCSP;
            if (code.equals("jgwcsp")) {
                requsetCode = RC_COMMDITY_JGWCSP;
            } else if (code.equals("gmsp")) {
                requsetCode = RC_COMMDITY_GMSP;
            }
            int count = memberSection.getItemCount();
            ArrayList<GoodsInfo> goodsInfos = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                goodsInfos.add((GoodsInfo) ((BaseDataItem) memberSection.getItem(i)).getData());
            }
            ((BaseActivity) context).startActivityForResult(SelectCommdityActivity.getStartIntent(context, goodsInfos), requsetCode);
        }

        @Override
        protected Item createItem(GoodsInfo entity) {
            return new LabelCommodityItem(context, entity, this);
        }

        /**
         * Goods are laid out in a two-column grid.
         */
        @Override
        protected void configureList(RecyclerView recyclerView) {
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            recyclerView.setLayoutManager(layoutManager);
        }

        /**
         * Joins seller goods ids in list order, each followed by a comma.
         */
        @Override
        public MemberGroupParamsVo initCheckJsonObject() {
            MemberGroupParamsVo vo = new MemberGroupParamsVo();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                Item item = adapter.getItem(i);
                if (item instanceof LabelCommodityItem) {
                    sb.append(((LabelCommodityItem) item).getData().getSellerGoodsId());
                    sb.append(",");
                }
            }
            vo.setIds(sb.toString());
            return vo;
        }

        /**
         * Shows the goods from the group detail. The saved JSON is not parsed; the entity list
         * alone decides what appears.
         */
        @Override
        protected void bind(String checkJson, List<GoodsInfo> itemList) {
            super.bind(checkJson, itemList);
            items.clear();
            if (ArrayUtils.isEmpty(itemList)) {
                memberSection.update(items);
                return;
            }
            for (GoodsInfo entity : itemList) {
                Item item = createItem(entity);
                items.add(item);
            }
            memberSection.update(items);
        }

        /**
         * Skips the time, count, type and status fields, leaving ids.
         */
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            String field = f.getName();
            return field.equals("startTime") ||
                    field.equals("endTime") ||
                    field.equals("count") ||
                    field.equals("startCount") ||
                    field.equals("endCount") ||
                    field.equals("type") ||
                    field.equals("status");
        }

        /**
         * Clearing first makes the picker's answer replace the list instead of being appended to
         * it.
         */
        @Override
        public void addItems(List<GoodsInfo> memberList) {
            items.clear();
            super.addItems(memberList);
        }

    }


    /**
     * Shared base for lists the user fills from a picker. Tapping tv_info calls OnAddItemClick,
     * each entry's remove callback lands in onRemove, and hasValue requires at least one shown
     * entry.
     */
    abstract static class ConditionItemSwipeMenuRecyclerView<E> extends ConditionItemRecyclerView<E> {
        public ConditionItemSwipeMenuRecyclerView(Context context, int layoutId, String title, String code, ViewGroup parentView, LayoutInflater inflater) {
            super(context, layoutId, title, code, parentView, inflater);
        }

        @Override
        public RecyclerView findRecyclerView() {
            // The cast requires this layout's recyclerView to be a SwipeMenuRecyclerView.
            return (SwipeMenuRecyclerView) itemView.findViewById(R.id.recyclerView);
        }

        /**
         * ButterKnife binds this to tv_info. It is empty here; member and commodity items override
         * it to open their pickers.
         */
        @Override
        @OnClick(R.id.tv_info)
        public void OnAddItemClick() {

        }

        /**
         * Removes the entry from the shown section. The adapter counts used by hasValue and
         * initCheckJsonObject follow the section.
         */
        public void onRemove(Item item) {
            memberSection.remove(item);
        }

        /**
         * The adapter holds only memberSection, so its count equals the number of entries shown.
         */
        @Override
        public boolean hasValue() {
            return adapter.getItemCount() > 0;
        }
    }

    /**
     * Base for list conditions: one GroupAdapter holding a single Section, with items as the
     * backing list pushed through Section.update. The constructor finds and configures the list
     * after ConditionItem has inflated and bound the layout.
     */
    abstract static class ConditionItemRecyclerView<E> extends ConditionItem<E> implements OnItemClickListener {

        protected RecyclerView recyclerView;
        /**
         * These initializers run after ConditionItem's constructor and before this constructor's
         * body. They are therefore ready for findRecyclerView and initRecyclerView, while subclass
         * fields are not.
         */
        GroupAdapter adapter = new GroupAdapter<>();
        Section memberSection = new Section();
        List<Item> items = new ArrayList<>();

        public ConditionItemRecyclerView(Context context, int layoutId, String title, String code, ViewGroup parentView, LayoutInflater inflater) {
            super(context, layoutId, title, code, parentView, inflater);
            recyclerView = findRecyclerView();
            initRecyclerView();
        }

        public abstract RecyclerView findRecyclerView();

        @OnClick(R.id.tv_info)
        @Optional
        void OnAddItemClick() {

        }


        /**
         * Sets the layout manager before the adapter, and registers this item as the click
         * listener so onItemClick receives taps.
         */
        protected void initRecyclerView() {
            configureList(recyclerView);
            adapter.add(memberSection);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }

        @Override
        public void onItemClick(@NonNull Item item, @NonNull View view) {

        }

        protected void configureList(RecyclerView recyclerView) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }

        /**
         * Appends to items and pushes the list. Subclasses that clear items first get a
         * replacement instead.
         */
        public void addItems(List<E> memberList) {
            for (E entity : memberList) {
                Item item = createItem(entity);
                items.add(item);
            }
            memberSection.update(items);
        }

        /**
         * The base only sets the title and delete handling; subclasses fill the list afterwards.
         */
        protected void bind(String checkJson, List<E> itemList) {
            super.bind(checkJson);
        }

        protected abstract Item createItem(E entity);
    }

    /**
     * Count condition with three modes. cb_left writes minPicker as startCount with type "-1",
     * cb_above writes maxPicker as endCount with type "1", and cb_between writes both with type
     * "0". Checking a mode shows only the pickers that mode uses.
     */
    static class ConditionItemPayNum extends ConditionItem implements CompoundButton.OnCheckedChangeListener {

        @BindView(R.id.cb_left)
        RadioButton cbLaw;
        @BindView(R.id.cb_between)
        RadioButton cbBetween;
        @BindView(R.id.cb_above)
        RadioButton cbAbove;
        @BindView(R.id.max_picker)
        QuantityPicker maxPicker;
        @BindView(R.id.min_picker)
        QuantityPicker minPicker;
        @BindView(R.id.tv_zhi)
        TextView tvZhi;

        /**
         * Both pickers get a floor of 0, and cb_above is preset, matching the visibility set right
         * after.
         */
        public ConditionItemPayNum(Context context, int layoutId, String title, String code, ViewGroup parentView, LayoutInflater inflater) {
            super(context, layoutId, title, code, parentView, inflater);
            minPicker.setMinQuantity(0);
            maxPicker.setMinQuantity(0);
            cbAbove.setChecked(true);
            tvZhi.setVisibility(View.GONE);
            maxPicker.setVisibility(View.VISIBLE);
            minPicker.setVisibility(View.GONE);
            cbBetween.setOnCheckedChangeListener(this);
            cbAbove.setOnCheckedChangeListener(this);
            cbLaw.setOnCheckedChangeListener(this);
        }

        /**
         * Only the newly checked button changes visibility; callbacks for unchecking are ignored.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (buttonView.getId() == R.id.cb_between) {
                    tvZhi.setVisibility(View.VISIBLE);
                    maxPicker.setVisibility(View.VISIBLE);
                    minPicker.setVisibility(View.VISIBLE);
                } else if (buttonView.getId() == R.id.cb_left) {
                    tvZhi.setVisibility(View.GONE);
                    maxPicker.setVisibility(View.GONE);
                    minPicker.setVisibility(View.VISIBLE);
                } else {
                    tvZhi.setVisibility(View.GONE);
                    maxPicker.setVisibility(View.VISIBLE);
                    minPicker.setVisibility(View.GONE);
                }
            }
        }

        /**
         * An empty or missing count parses as 0; if parsing fails, the error is logged and any
         * count not yet parsed stays 0. performClick on the stored mode's button then fires
         * onCheckedChanged to set visibility. A type other than "1", "0" or "-1" leaves the
         * current mode unchanged.
         */
        @Override
        public void bind(String checkJson) {
            super.bind(checkJson);
            if (!TextUtils.isEmpty(checkJson)) {
                MemberGroupParamsVo vo = gson.fromJson(checkJson, MemberGroupParamsVo.class);
                int minNum = 0;
                int maxNum = 0;
                try {
                    minNum = Integer.parseInt(TextUtils.isEmpty(vo.getStartCount()) ? "0" : vo.getStartCount());
                    maxNum = Integer.parseInt(TextUtils.isEmpty(vo.getEndCount()) ? "0" : vo.getEndCount());
                } catch (Exception e) {
                    Log.e(TAG, "bind: ", e);
                }
                minPicker.setQuantity(minNum);
                maxPicker.setQuantity(maxNum);
                switch (vo.getType()) {
                    case "1":
                        cbAbove.performClick();
                        break;
                    case "0":
                        cbBetween.performClick();
                        break;
                    case "-1":
                        cbLaw.performClick();
                        break;

                }
            }
        }

        /**
         * Writes only the counts the checked mode uses: between mode with min 2 and max 9 gives
         * type "0", startCount "2" and endCount "9".
         */
        @Override
        public MemberGroupParamsVo initCheckJsonObject() {
            MemberGroupParamsVo vo = new MemberGroupParamsVo();
            if (cbLaw.isChecked()) {
                vo.setType(String.valueOf("-1"));
                vo.setStartCount(String.valueOf(minPicker.getQuantity()));
            } else if (cbAbove.isChecked()) {
                vo.setType(String.valueOf("1"));
                vo.setEndCount(String.valueOf(maxPicker.getQuantity()));
            } else {
                vo.setType(String.valueOf("0"));
                vo.setEndCount(String.valueOf(maxPicker.getQuantity()));
                vo.setStartCount(String.valueOf(minPicker.getQuantity()));
            }


            return vo;
        }


        @Override
        public YiXinError checkCanSave() {
            return super.checkCanSave();
        }

        /**
         * Uses a fresh Gson whose exclusion follows the checked mode and drops the count field
         * that mode does not use. For example, above mode keeps type and endCount among the listed
         * fields. The item's own gson, built from the shouldSkipField below, is still what bind
         * uses for parsing.
         */
        @Override
        public String getCheckJson() {
            Gson gson1 = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    String field = f.getName();
                    if (cbLaw.isChecked()) {
                        return field.equals("startTime") ||
                                field.equals("endTime") ||
                                field.equals("ids") ||
                                field.equals("endCount") ||
                                field.equals("count") ||
                                field.equals("status");
                    } else if (cbAbove.isChecked()) {
                        return field.equals("startTime") ||
                                field.equals("endTime") ||
                                field.equals("ids") ||
                                field.equals("startCount") ||
                                field.equals("count") ||
                                field.equals("status");
                    } else {
                        return field.equals("startTime") ||
                                field.equals("endTime") ||
                                field.equals("ids") ||
                                field.equals("count") ||
                                field.equals("status");
                    }
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            }).create();
            return gson1.toJson(initCheckJsonObject());

        }

        /**
         * Used by the item's gson when bind parses JSON; it leaves type, startCount and endCount
         * readable.
         */
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            String field = f.getName();
            return field.equals("startTime") ||
                    field.equals("endTime") ||
                    field.equals("ids") ||
                    field.equals("count") ||
                    field.equals("status");
        }

    }

    /**
     * Holds a single count in a seek bar mirrored by a quantity picker; the value saved is the
     * seek bar's progress.
     */
    static class ConditionItemNumber extends ConditionItem {

        @BindView(R.id.seek_bar)
        AppCompatSeekBar seekBar;
        @BindView(R.id.stepper)
        QuantityPicker quantityPicker;
        int maxNum;
        int minNum;

        /**
         * Applies the range to both widgets. SeekBar.setMin exists only from API 26, so on older
         * devices the bar's minimum stays 0 whatever minNum is.
         */
        public ConditionItemNumber(Context context, int layoutId, String title, String code, ViewGroup parentView, LayoutInflater inflater
                , int maxNum, int minNum) {
            super(context, layoutId, title, code, parentView, inflater);
            this.maxNum = maxNum;
            this.minNum = minNum;
            seekBar.setMax(maxNum);
            seekBar.setProgress(minNum);
            quantityPicker.setMaxQuantity(maxNum);
            quantityPicker.setMinQuantity(minNum);
            quantityPicker.setQuantity(minNum);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                seekBar.setMin(minNum);
            }
            // Every picker change moves the bar, and every bar change sets the picker, so the two
            // always show the same number.
            quantityPicker.setOnQuantityChangeListener(new QuantityPicker.OnQuantityChangeListener() {
                @Override
                public void onValueChanged(int num) {
                    seekBar.setProgress(num);
                }

                @Override
                public void onAddClick(int num) {
                    seekBar.setProgress(num);
                }

                @Override
                public void onMinusClick(int num) {
                    seekBar.setProgress(num);
                }
            });
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    quantityPicker.setQuantity(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

        }

        /**
         * A missing or unparsable count becomes 0, and both widgets receive the value.
         */
        @Override
        public void bind(String checkJson) {
            super.bind(checkJson);
            if (!TextUtils.isEmpty(checkJson)) {
                MemberGroupParamsVo vo = gson.fromJson(checkJson, MemberGroupParamsVo.class);
                int num = 0;
                try {
                    num = Integer.parseInt(TextUtils.isEmpty(vo.getCount()) ? "0" : vo.getCount());
                } catch (Exception e) {
                }
                quantityPicker.setQuantity(num);
                seekBar.setProgress(num);
            }
        }

        /**
         * The bar's progress is sent as text, so progress 12 gives count "12".
         */
        @Override
        public MemberGroupParamsVo initCheckJsonObject() {
            MemberGroupParamsVo vo = new MemberGroupParamsVo();
            vo.setCount(String.valueOf(seekBar.getProgress()));
            return vo;
        }

        /**
         * Skips everything listed except count.
         */
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            String field = f.getName();
            return field.equals("startTime") ||
                    field.equals("endTime") ||
                    field.equals("ids") ||
                    field.equals("startCount") ||
                    field.equals("endCount") ||
                    field.equals("type") ||
                    field.equals("status");
        }
    }

    //固定格式日历选择框
    static class ConditionItemDate extends ConditionItem {

        @BindView(R.id.tv_start_date)
        TextView tvStartDate;
        @BindView(R.id.tv_end_date)
        TextView tvEndDate;
        /**
         * Only one date dialog is open at a time; it is replaced on each opening and dismissed
         * when the item is released.
         */
        DatePickerDialog dialog;

        public ConditionItemDate(Context context, int layoutId, String title, String code, ViewGroup parentView, LayoutInflater inflater) {
            super(context, layoutId, title, code, parentView, inflater);
        }

        /**
         * Each container opens the picker for its own date field.
         */
        @OnClick({R.id.end_date_container, R.id.start_date_container})
        void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.end_date_container:
                    showSelectDialog(false);
                    break;
                case R.id.start_date_container:
                    showSelectDialog(true);
                    break;
            }
        }

        /**
         * Shows the stored times exactly as given; empty JSON leaves both fields as laid out.
         */
        @Override
        public void bind(String checkJson) {
            super.bind(checkJson);
            if (!TextUtils.isEmpty(checkJson)) {
                MemberGroupParamsVo vo = gson.fromJson(checkJson, MemberGroupParamsVo.class);
                tvStartDate.setText(vo.getStartTime());
                tvEndDate.setText(vo.getEndTime());
            }
        }

        /**
         * Also dismisses any open picker, so it cannot outlive the screen.
         */
        @Override
        protected void realse() {
            super.realse();
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = null;
        }

        /**
         * Opens a picker that starts at today. The chosen date is written without zero padding, so
         * month index 2 and day 5 end in "-3-5".
         */
        private void showSelectDialog(final boolean isStartDate) {
            Calendar calendar = Calendar.getInstance();
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            // DatePickerDialog expects a zero-based month
            dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
                if (isStartDate) {
                    tvStartDate.setText(String.format("%d-%d-%d", year, month + 1, dayOfMonth));
                } else {
                    tvEndDate.setText(String.format("%d-%d-%d", year, month + 1, dayOfMonth));
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        }

        /**
         * Sends both field texts exactly as shown, so an unset field sends whatever text it
         * displays.
         */
        @Override
        public MemberGroupParamsVo initCheckJsonObject() {
            MemberGroupParamsVo vo = new MemberGroupParamsVo();
            vo.setStartTime(tvStartDate.getText().toString());
            vo.setEndTime(tvEndDate.getText().toString());
            return vo;
        }


        /**
         * Skips everything listed except startTime and endTime.
         */
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            String field = f.getName();
            return field.equals("type") ||
                    field.equals("ids") ||
                    field.equals("endCount") ||
                    field.equals("count") ||
                    field.equals("startCount") ||
                    field.equals("status");
        }

    }

    //是/否
    static class ConditionItemRadio extends ConditionItem implements CompoundButton.OnCheckedChangeListener {
        DatePickerDialog dialog;
        @BindView(R.id.cb_yes)
        AppCompatCheckBox cbYes;
        @BindView(R.id.cb_no)
        AppCompatCheckBox cbNo;

        public ConditionItemRadio(Context context, int layoutId, String title, String code, ViewGroup parentView, LayoutInflater inflater) {
            super(context, layoutId, title, code, parentView, inflater);
            cbYes.setOnCheckedChangeListener(this);
            cbNo.setOnCheckedChangeListener(this);
        }

        /**
         * Checking one box unchecks the other. Unchecking changes nothing, so both boxes can end
         * up unchecked.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (buttonView.getId() == R.id.cb_yes) {
                    cbNo.setChecked(false);
                } else {
                    cbYes.setChecked(false);
                }
            }
        }

        /**
         * A status of "true" checks yes, and any other status checks no. The setChecked calls here
         * also pass through onCheckedChanged.
         */
        @Override
        public void bind(String checkJson) {
            super.bind(checkJson);
            if (!TextUtils.isEmpty(checkJson)) {
                MemberGroupParamsVo vo = gson.fromJson(checkJson, MemberGroupParamsVo.class);
                if (vo.getStatus().equals("true")) {
                    cbYes.setChecked(true);
                    cbNo.setChecked(false);
                } else {
                    cbYes.setChecked(false);
                    cbNo.setChecked(true);
                }
            }
        }

        /**
         * When neither box is checked, "false" is saved, the same as checking no.
         */
        @Override
        public MemberGroupParamsVo initCheckJsonObject() {
            MemberGroupParamsVo vo = new MemberGroupParamsVo();
            vo.setStatus(cbYes.isChecked() ? "true" : "false");
            return vo;
        }

        /**
         * Skips everything listed except status.
         */
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            String field = f.getName();
            return field.equals("type") ||
                    field.equals("ids") ||
                    field.equals("endCount") ||
                    field.equals("count") ||
                    field.equals("startTime") ||
                    field.equals("endTime");
        }
    }

    /**
     * Body sent by postGroupData. The SerializedName keys fix the JSON names, so renaming the Java
     * fields keeps the same wire format.
     */
    public static class SaveGroupModel {

        @SerializedName("afferentType")
        private String afferentType;
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("inCondition")
        private List<Condition> inCondition;
        @SerializedName("outCondition")
        private List<Condition> outCondition;

        public String getAfferentType() {
            return afferentType;
        }

        public void setAfferentType(String afferentType) {
            this.afferentType = afferentType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Condition> getInCondition() {
            return inCondition;
        }

        public void setInCondition(List<Condition> inCondition) {
            this.inCondition = inCondition;
        }

        public List<Condition> getOutCondition() {
            return outCondition;
        }

        public void setOutCondition(List<Condition> outCondition) {
            this.outCondition = outCondition;
        }
    }
}
