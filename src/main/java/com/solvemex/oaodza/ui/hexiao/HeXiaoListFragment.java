/*
 * Shows a paged list of records grouped by date, with a sticky header that shows the count, total
 * and month of the group at the top, and a bottom-sheet year-month picker that filters the list.
 * loadData fetches one page from the remote service and flattens each HeXiaoEntity into a group
 * row followed by its HeXiaoListBean child rows, using groupMap so a date gets one header row
 * across pages; createItem then turns each model into a head or child item. Picking a month stores
 * a MyDate tag on tvDate and sets selectDate and recentTime before a forced refresh, while the
 * "all" button clears them. onDataLoaded and the header callback keep the header text and empty
 * state in step with the loaded items.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.GroupModel;
import com.solvemex.oaodza.data.model.MyDate;
import com.solvemex.oaodza.data.model.entity.HeXiaoEntity;
import com.solvemex.oaodza.data.model.entity.HeXiaoListBean;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.model.entity.OnlineOrderListEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.hexiao.HeXiaoChildItem;
import com.solvemex.oaodza.item.hexiao.HeXiaoHeadItem;
import com.solvemex.oaodza.third.stickyitemdecoration.StickyHeadContainer;
import com.solvemex.oaodza.third.stickyitemdecoration.StickyItemDecoration;
import com.solvemex.oaodza.ui.order.OrderDetailBaseActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 核销记录列表
 */
public class HeXiaoListFragment extends PagedItemFragment<GroupModel> implements HeXiaoHeadItem.HeXiaoHeaderListenner {
    private static final String TAG = "HeXiaoListFragment";

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_he_xiao_num)
    TextView tvHeXiaoNum;
    @BindView(R.id.tv_he_xiao_money)
    TextView tvHeXiaoMoney;
    @BindView(R.id.shc)
    StickyHeadContainer headContainer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_reselect_date)
    Button btnReselectDate;
    /**
     * Group entities already emitted, keyed by their formatted order date, so a date group that
     * spills onto the next page gets no second header row; cleared by loadData when the first page
     * is requested.
     */
    protected Map<String, GroupModel> groupMap = new HashMap<>();
    GroupAdapter stateAdapter = new GroupAdapter();

    private static final String ARG_TYPE = "type";
    private String type;
    /**
     * selectDate holds the picked date as "yyyy-MM-dd" or is empty for no filter; recentTime is
     * "-1" while a date is picked and empty otherwise; both are sent on every list request.
     */
    private String selectDate = "";
    private String recentTime = "";

    /**
     * The type stored here is read back in onCreate and passed unchanged to every list request.
     */
    public static HeXiaoListFragment newInstance(String mType) {

        Bundle args = new Bundle();
        args.putString(ARG_TYPE, mType);
        HeXiaoListFragment fragment = new HeXiaoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Falls back to the saved state when no arguments were set; if both are absent, type stays
        // null.
        if (args == null) {
            args = savedInstanceState;
        }
        if (args != null) {
            type = args.getString(ARG_TYPE);
        }
    }


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_he_xiao_list, container, false);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText("暂无核销记录");
        setEmptyImage(R.drawable.ic_empty_he_xiao_2);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initHeadContainser();
    }


    private void initHeadContainser() {
        // Header date taps open the same picker; onDateClick does not use its argument.
        tvDate.setOnClickListener(view -> onDateClick(null));
        // The sticky decoration reports the adapter position of the row the header currently
        // stands for; pos indexes into items.
        headContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) {

                // With no rows, items.get would fail, so the header is reset to zero values
                // instead.
                if (items.size() == 0) {
                    resetHeadContainer();
                    return;
                }
                Item item = items.get(pos);
                // Only head rows update the header; a child position leaves the previous text in
                // place.
                if (item instanceof HeXiaoHeadItem) {
                    HeXiaoEntity group = ((HeXiaoHeadItem) item).getData();
                    tvHeXiaoNum.setText("笔数:" + group.getOrderNum());
                    SpannableStringBuilder ssb = new SpannableStringBuilder("合计: ¥" + group.getAmount());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#118eea"));
                    // Index 4 is the "¥" after the four characters of "合计: ", so for "合计: ¥12.50"
                    // the colour covers "¥12.50".
                    ssb.setSpan(colorSpan, 4, ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvHeXiaoMoney.setText(ssb);
                    tvDate.setText(group.getFormatOrderDateMonth());
                }

            }
        });
    }

    /**
     * 重置头布局
     */
    private void resetHeadContainer() {
        tvHeXiaoNum.setText("笔数:0");
        SpannableStringBuilder ssb = new SpannableStringBuilder("合计: ¥0.00");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#118eea"));
        ssb.setSpan(colorSpan, 4, ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvHeXiaoMoney.setText(ssb);
        // The month label comes from the picked MyDate when there is one, otherwise from the
        // current month.
        Object date = tvDate.getTag();
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            MyDate myDate = (MyDate) date;
            calendar.set(Calendar.YEAR, myDate.year());
            // MyDate months are the zero-based values DatePicker reports, so they go straight into
            // Calendar.MONTH.
            calendar.set(Calendar.MONTH, myDate.month());
            calendar.set(Calendar.DAY_OF_MONTH, myDate.dayOfMonth());
        }

        tvDate.setText(DateUtil.getCurrentTimeBySDF("yyyy年MM月", calendar.getTimeInMillis()));
    }


    /**
     * Called by the picker's OK button; month is zero-based, so month 0 with year Y formats as
     * "Y-01-dd".
     */
    public void onDateSet(DatePicker view, int year, int month,
                          int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);

        String date = DateUtil.getCurrentTimeBySDF("yyyy-MM-dd", calendar.getTimeInMillis());

        MyDate myDate = MyDate.builder()
                .year(year)
                .month(month)
                .dayOfMonth(dayOfMonth)
                .build();
        // The tag remembers the picked date for reopening the picker and for resetting the header
        // label.
        tvDate.setTag(myDate);
        selectDate = date;
        recentTime = "-1";
        // Shows the spinner before reloading so the list visibly refreshes with the new filter.
        getSwipeLayout().setRefreshing(true);
        forceRefresh();
    }


    /**
     * Clears the tag and both filter values, so the next load has no date filter.
     */
    public void onAllClick() {
        tvDate.setTag(null);
        selectDate = "";
        recentTime = "";
        getSwipeLayout().setRefreshing(true);
        forceRefresh();
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        // Pins headContainer over rows using the head layout and drives the data callback set in
        // initHeadContainser.
        recyclerView.addItemDecoration(new StickyItemDecoration(headContainer, R.layout.item_he_xiao_head));
        LineItemDecoration d = new LineItemDecoration(1);
        d.setColor(ContextCompat.getColor(getContext(), R.color.line));
        // Divider lines are drawn only for child rows, not between a head row and its first child.
        d.setItemType(R.layout.item_he_xiao_child);
        d.setSize(getContext().getResources().getDimensionPixelSize(R.dimen.line_size));
        recyclerView.addItemDecoration(d);
        super.configureList(recyclerView);

        // Head rows ignore clicks; only child rows open a detail screen.
        getListAdapter().setOnItemClickListener((item, view) -> {
            if (item instanceof HeXiaoChildItem) {
                HeXiaoListBean bean = ((HeXiaoChildItem) item).getData();
                //自提订单,直接跳转到订单详情
                if (TextUtils.equals(bean.getHxStatusCode(), "ZTORDER")) {
                    OnlineOrderListEntity entity = new OnlineOrderListEntity();
                    entity.setId(bean.getOrderId());
                    entity.setDeliveryType("ZT");
                    startActivity(OrderDetailBaseActivity.getStartIntent(getContext(), entity));
                }
                //非自提订单
                else {
                    startActivity(HeXiaoDetailActivity.getStartIntent(getActivity(), bean));
                }
            }
        });
    }

    @Override
    protected void configureSwipeLayout(SwipeRefreshLayout swipeLayout) {
        super.configureSwipeLayout(swipeLayout);
        // The refresh spinner starts at the header's height so it appears below the sticky header,
        // and ends 70dp down.
        swipeLayout.setProgressViewOffset(true, headContainer.getHeight(), Utils.dip2px(getActivity(), 70.0F));
    }


    @Override
    protected Single<BasePage<GroupModel>> loadData(int page) {


        // Page 1 (or lower) starts a fresh list, so previously seen group keys are forgotten and
        // headers appear again.
        if (page <= 1) {
            groupMap.clear();
        }
        // The logged-in user's authorization key is sent with each request.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();

        return RetrofitUtil.getInstance().heXiaoList(userInfo.getAuthorizationKey(),
                String.valueOf(page), recentTime, selectDate, type)
                .map(result -> {
                    ListResultEntity<List<GroupModel>> result1 = new ListResultEntity<>();
                    List<GroupModel> modelList = new ArrayList<>();

                    result1.setHasNext(result.isHasNext());
                    result1.setPageNumber(result.getPageNumber());
                    result1.setPageSize(result.getPageSize());


                    if (!ArrayUtils.isEmpty(result.getResult())) {
                        for (HeXiaoEntity model : result.getResult()) {

                            // Marks the entity as a head row so createItem builds a HeXiaoHeadItem
                            // for it.
                            model.setGroup(true);

                            String groupKey = model.getFormatOrderDate();
                            // A group whose date key is empty or already in groupMap adds no
                            // header, but its children are still appended; e.g. if page 2 begins
                            // with the last date of page 1, those rows continue under the earlier
                            // header.
                            if (!TextUtils.isEmpty(groupKey) && !groupMap.containsKey(groupKey)) {
                                groupMap.put(groupKey, model);
                                modelList.add(model);
                            }

                            // Children follow their group in server order and are marked as
                            // non-group rows.
                            for (HeXiaoListBean bean : model.getObj()) {
                                bean.setGroup(false);
                                modelList.add(bean);
                            }
                        }
                    }
                    result1.setResult(modelList);

                    return result1;
                })
                .map(list -> new BasePage<>(list.getPageSize(), list.getResult(), page, list.isHasNext()));


    }

    @OnClick(R.id.btn_reselect_date)
    public void reselectDateClick() {
        onDateClick(null);
    }

    @Override
    protected void onDataLoaded(List<Item> items) {
        super.onDataLoaded(items);
        // With no rows the header shows zeros; the empty message and reselect button depend on
        // whether a date filter is active.
        if (getItems().size() == 0) {
            resetHeadContainer();
            if (TextUtils.isEmpty(selectDate)) {
                setEmptyText("暂无核销记录");
                btnReselectDate.setVisibility(View.GONE);
            } else {
                //显示的时候,直接截取年月
                setEmptyText(String.format("没有找到%s的相关记录", selectDate.substring(0, 7)));
                btnReselectDate.setVisibility(View.VISIBLE);
            }
        } else {
            btnReselectDate.setVisibility(View.GONE);
        }
    }

    @Override
    protected Item createItem(GroupModel item) {
        // The casts in createGroup and createChild rely on loadData marking only HeXiaoEntity rows
        // as groups and only HeXiaoListBean rows as children.
        if (item.isGroup()) {
            return createGroup(item);
        } else {
            return createChild(item);
        }
    }

    protected Item createGroup(GroupModel item) {
        return new HeXiaoHeadItem((HeXiaoEntity) item, getActivity(), this);
    }

    protected Item createChild(GroupModel item) {
        return new HeXiaoChildItem((HeXiaoListBean) item, getActivity());
    }


    private BottomSheetDialog datePickerDialog;

    /**
     * 头日期被点击
     */
    @Override
    public void onDateClick(HeXiaoEntity entity) {
        int year;
        int month;
        int dayOfMonth;
        // The picker opens on the previously picked date, or on today when none was picked.
        Object object = tvDate.getTag();
        if (object != null) {
            MyDate calendar = (MyDate) object;
            year = calendar.year();
            month = calendar.month();
            dayOfMonth = calendar.dayOfMonth();
        } else {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        }

        // The dialog is built once and reused; later opens only move the existing picker to the
        // date, re-initialising it with a null listener.
        if (datePickerDialog == null) {
            datePickerDialog = createDialogWithoutDateField(year, month, dayOfMonth);
        } else {
            mDatePicker.init(year, month, dayOfMonth, null);
        }
        datePickerDialog.show();
    }

    /**
     * Assigned when the dialog is first built; onDateClick uses it only after that has happened.
     */
    private DatePicker mDatePicker;

    private BottomSheetDialog createDialogWithoutDateField(int year, int monthOfYear, int dayOfMonth) {
        final BottomSheetDialog bsd = new BottomSheetDialog(getContext());
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.date_picker_he_xiao, null);
        bsd.setContentView(view);
        TextView mAll = (TextView) view.findViewById(R.id.btn_all);
        TextView mOk = (TextView) view.findViewById(R.id.btn_ok);

        mDatePicker = (DatePicker) view.findViewById(R.id.date_picker);

        Calendar calendar = Calendar.getInstance();

        // 当天之前
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        mDatePicker.setMaxDate(calendar.getTimeInMillis());
        // 最初时间
        calendar.add(Calendar.YEAR, -4);
        mDatePicker.setMinDate(calendar.getTimeInMillis());

        // 隐藏日选择器,只选年月
        LinearLayout ll = (LinearLayout) mDatePicker.getChildAt(0);
        LinearLayout ll2 = (LinearLayout) ll.getChildAt(0);
        ll2.getChildAt(2).setVisibility(View.GONE);
        mDatePicker.init(year, monthOfYear, dayOfMonth, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Re-initialises the picker to the changed date while keeping this listener
                // attached.
                mDatePicker.init(year, monthOfYear, dayOfMonth, this);
            }
        });

        mAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes and the picker loses focus before its values are read and the
                // list reloads.
                bsd.dismiss();
                mDatePicker.clearFocus();
                onAllClick();
            }
        });

        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bsd.dismiss();
                mDatePicker.clearFocus();
                onDateSet(mDatePicker, mDatePicker.getYear(), mDatePicker.getMonth(),
                        mDatePicker.getDayOfMonth());
            }
        });

        return bsd;
    }
}
