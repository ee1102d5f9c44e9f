/*
 * Shows a paged list of member account records that can be narrowed by three single-choice menus
 * in a vertical drawer: in/out direction, record type and date range. Picking an entry stores a
 * filter string in selectInOut, selectType or selectDate and calls forceRefresh. loadData then
 * sends those three strings, the user id and the page number to the endpoint named by getUrl.
 * Subclasses reuse the whole flow by overriding getUrl, the empty text, the row item and the row
 * click.
 */
package com.solvemex.oaodza.ui.vip;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.MoreState;
import com.solvemex.oaodza.data.model.entity.MemberUseDetail;
import com.solvemex.oaodza.data.model.entity.TypeEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.BaseChoiceItem;
import com.solvemex.oaodza.item.MoreStateItem;
import com.solvemex.oaodza.item.member.BalanceItem;
import com.solvemex.oaodza.ui.adapter.SigleChoiceAdapter;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.solvemex.oaodza.widget.VerticalDrawerLayout;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class BalanceListFragment extends PagedItemFragment<MemberUseDetail> {
  /**
   * These keys serve both the factory arguments and the saved state, so onViewCreated can read
   * either source the same way.
   */
  protected static final String ARG_USER_ID = "userid";
  protected static final String ARG_TYPE = "type";
  /**
   * Filter values indexed by menu entry id, with index 0 empty for the first ("全部") entry;
   * choosing id 2 sets selectInOut to "OUTFLOW". The length must match the three direction labels
   * built in onViewCreated.
   */
  private static final String[] INOUT = { "", "INFLUX", "OUTFLOW" };
  /**
   * Same scheme for the date menu: id 1 yields "7", id 2 yields "30" and id 0 the empty string.
   */
  private static final String[] DATE = { "", "7", "30" };
  @BindView(R.id.tv_in_out) TextView tvInOut;
  @BindView(R.id.tv_type) TextView tvType;
  @BindView(R.id.tv_date) TextView tvDate;
  @BindView(R.id.tv_title_type) TextView tvTitleType;
  @BindView(R.id.tv_title_in_out) TextView tvTitleInOut;
  @BindView(R.id.tv_title_date) TextView tvTitleDate;
  @BindView(R.id.recycler_view_menu_in_out) RecyclerView recyclerViewMenuInOut;
  @BindView(R.id.recycler_view_menu_type) RecyclerView recyclerViewMenuType;
  @BindView(R.id.recycler_view_menu_date) RecyclerView recyclerViewMenuDate;
  @BindView(R.id.vertical_drawer_layout) VerticalDrawerLayout verticalDrawerLayout;
  /**
   * Source of the type menu; after onViewCreated it also holds the leading "全部" entry, so list
   * positions line up with menu ids.
   */
  ArrayList<TypeEntity> typeEntityList;
  /**
   * One adapter per menu, each tracking that menu's current selection.
   */
  SigleChoiceAdapter moreStateInOutAdapter = new SigleChoiceAdapter();
  SigleChoiceAdapter moreStateTypeAdapter = new SigleChoiceAdapter();
  SigleChoiceAdapter moreStateDateAdapter = new SigleChoiceAdapter();
  /**
   * Filter values read by loadData; each stays empty until the user picks an entry in its menu.
   */
  String selectInOut = "";
  String selectType = "";
  String selectDate = "";
  String userId = "";

  /**
   * Stores the type list and user id as arguments, which onViewCreated reads back when there is no
   * saved state.
   */
  public static BalanceListFragment newInstance(ArrayList<TypeEntity> typeEntities, String id) {
    BalanceListFragment fragment = new BalanceListFragment();
    Bundle args = new Bundle();

    args.putParcelableArrayList(ARG_TYPE, typeEntities);
    args.putString(ARG_USER_ID, id);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Subclasses call this first and then set their own empty text, which replaces this one.
   */
  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setEmptyText("暂无资金明细");
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected int getErrorMessage() {
    return R.string.error;
  }

  @Override protected Item createItem(MemberUseDetail item) {
    return new BalanceItem(item);
  }

  @Override protected View initViews(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_balance, container, false);
  }

  /**
   * The list is saved with the "全部" entry already inserted, and the check in onViewCreated keeps
   * it from being added a second time after restore.
   */
  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelableArrayList(ARG_TYPE, typeEntityList);
    outState.putString(ARG_USER_ID, userId);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Saved state takes priority over the arguments; typeEntityList must be non-null after this
    // step because the type menu below reads it.
    Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
    if (bundle != null && bundle.containsKey(ARG_TYPE)) {
      typeEntityList = bundle.getParcelableArrayList(ARG_TYPE);
      userId = bundle.getString(ARG_USER_ID);
    }

    // A single decoration instance is shared by all three menu lists.
    LineItemDecoration itemDecoration = new LineItemDecoration(RecyclerView.VERTICAL);
    itemDecoration.setColor(ContextCompat.getColor(getActivity(), R.color.line));
    itemDecoration.setSize(1);
    recyclerViewMenuDate.addItemDecoration(itemDecoration);
    recyclerViewMenuType.addItemDecoration(itemDecoration);
    recyclerViewMenuInOut.addItemDecoration(itemDecoration);

    String[] menus = { "全部", "收入", "支出" };
    int[] menusIcons = new int[] { R.drawable.ic_all, R.drawable.ic_in, R.drawable.ic_out };
    // Each lambda returns null; the Function is used only for its side effect on a filter field.
    initRecyclerView(recyclerViewMenuInOut, menus, menusIcons, moreStateInOutAdapter, tvInOut,
        moreState -> {
          selectInOut = INOUT[moreState.id()];
          return null;
        });

    // Prepends "全部" with an empty code unless the list already starts with exactly that name and
    // code. For types [A, B] the list becomes [全部, A, B], so menu id 0 maps to code "" and id 2
    // maps to B's code.
    if (isAddTypeAll() && (typeEntityList.isEmpty()
        || !"全部".equals(typeEntityList.get(0).getName())
        || !"".equals(typeEntityList.get(0).getCode()))) {
      typeEntityList.add(0, new TypeEntity("全部", ""));
    }

    // Labels are taken in list order so that menu id i matches typeEntityList position i.
    String[] type = new String[typeEntityList.size()];
    int i = 0;
    for (TypeEntity string : typeEntityList) {
      type[i++] = string.getName();
    }

    initRecyclerView(recyclerViewMenuType, type, null, moreStateTypeAdapter, tvType,
        moreState -> {
          // Relies on the list order staying the same after the menu is built.
          selectType = typeEntityList.get(moreState.id()).getCode();
          return null;
        });

    String[] date = { "全部", "最近7天", "最近30天" };
    int[] dateIcons = { R.drawable.ic_all,R.drawable .ic_date_7, R.drawable.ic_date_30 };

    initRecyclerView(recyclerViewMenuDate, date, dateIcons, moreStateDateAdapter, tvDate,
        moreState -> {
          selectDate = DATE[moreState.id()];
          return null;
        });

    // Only the close event is handled: it resets all six header labels to the normal color,
    // undoing the highlight set in onViewClicked.
    verticalDrawerLayout.setDrawerListener(new VerticalDrawerLayout.DrawerListener() {
      @Override public void onDrawerSlide(View drawerView, float slideOffset) {
      }

      @Override public void onDrawerOpened(View drawerView) {
      }

      @Override public void onDrawerClosed(View drawerView) {
        int color = getResources().getColor(R.color.text_title2);
        tvTitleInOut.setTextColor(color);
        tvInOut.setTextColor(color);
        tvDate.setTextColor(color);
        tvTitleDate.setTextColor(color);
        tvTitleType.setTextColor(color);
        tvType.setTextColor(color);
      }

      @Override public void onDrawerStateChanged(int newState) {
      }
    });
  }

  /**
   * Subclasses can return false to skip the leading "全部" type entry; the list must then still be
   * non-empty, because initRecyclerView selects its first entry.
   */
  protected boolean isAddTypeAll(){
    return true;
  }

  /**
   * Fills one filter menu: entry i gets id i, label data[i] and icon icons[i] when there is one,
   * otherwise 0. The first entry becomes the default selection, so data must not be empty.
   */
  private void initRecyclerView(RecyclerView recyclerView, String[] data, int[] icons,
      SigleChoiceAdapter stateAdapter, TextView updateView, Function<MoreState, MoreState> action) {
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    List<MoreStateItem> list = new ArrayList<>();
    for (int i = 0; i < data.length; i++) {
      list.add(new MoreStateItem(MoreState.builder()
          .id(i)
          .name(data[i])
          .normalColor(R.color.text_level_1)
          .selectColor(R.color.text_level_1)
          .normalDrawable(icons == null || icons.length <= i ? 0 : icons[i])
          .selectDrawable(icons == null || icons.length <= i ? 0 : icons[i])
          .build(), getActivity()));
    }
    stateAdapter.setDefaultSelect(list.get(0));

    stateAdapter.addAll(list);
    recyclerView.setAdapter(stateAdapter);

    // A click closes the drawer, marks the entry selected, shows its name in updateView and
    // updates the filter field before forceRefresh, so the reload sees the new value.
    stateAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(@NonNull Item item, @NonNull View view) {
        verticalDrawerLayout.closeDrawer();
        if (item instanceof MoreStateItem) {
          MoreState moreState = ((MoreStateItem) item).getData();
          stateAdapter.selectItem((BaseChoiceItem) item);
          updateView.setText(moreState.name());
          // Exceptions from action are printed and swallowed, so the list still reloads with
          // whatever filter values are set.
          try {
            action.apply(moreState);
          } catch (Exception e) {
            e.printStackTrace();
          }
          forceRefresh();
        }
      }
    });
  }

  /**
   * The main list gets a white background and a 1-unit divider on top of the base configuration.
   */
  @Override
  protected void configureList(@NonNull RecyclerView recyclerView) {
    super.configureList(recyclerView);
    recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    LineItemDecoration lineItemDecoration = new LineItemDecoration(RecyclerView.VERTICAL);
    lineItemDecoration.setSize(1);
    lineItemDecoration.setColor(ContextCompat.getColor(getContext(), R.color.line));
    recyclerView.addItemDecoration(lineItemDecoration);
  }

  @Override protected int getLoadingMessage() {
    return R.string.loading;
  }

  /**
   * Builds the address from the global domain plus getUrl() and passes the user's authorization
   * key, date, type, direction, user id and page number. The response's page size, result list,
   * page number and has-next flag are copied into a BasePage for the paging base class.
   */
  @Override protected Single<BasePage<MemberUseDetail>> loadData(int current) {
    UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
    return RetrofitUtil.getInstance()
        .getMemberUseDetail(RetrofitUrlManager.getInstance().getGlobalDomain() + getUrl(), userInfo.getAuthorizationKey(), selectDate, selectType, selectInOut, userId, current)
        .map(listListResultEntity -> new BasePage<>(listListResultEntity.getPageSize(),
            listListResultEntity.getResult(), listListResultEntity.getPageNumber(),
            listListResultEntity.isHasNext()));
  }

  public String getUrl() {
    return "app/member/amountDetail";
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Shows only the tapped filter's menu and colors that filter's title and label with the primary
   * color, the other two with the normal color, then opens the drawer. Any other id leaves the
   * views unchanged but still opens the drawer.
   */
  @OnClick({ R.id.in_out_container, R.id.type_container, R.id.date_container }) public void onViewClicked(
      View view) {
    int blue = getResources().getColor(R.color.colorPrimary);
    int black = getResources().getColor(R.color.text_title2);
    switch (view.getId()) {
      case R.id.type_container:
        recyclerViewMenuInOut.setVisibility(View.GONE);
        recyclerViewMenuType.setVisibility(View.VISIBLE);
        recyclerViewMenuDate.setVisibility(View.GONE);
        tvTitleType.setTextColor(blue);
        tvType.setTextColor(blue);
        tvDate.setTextColor(black);
        tvTitleDate.setTextColor(black);
        tvTitleInOut.setTextColor(black);
        tvInOut.setTextColor(black);
        break;
      case R.id.in_out_container:
        recyclerViewMenuInOut.setVisibility(View.VISIBLE);
        recyclerViewMenuType.setVisibility(View.GONE);
        recyclerViewMenuDate.setVisibility(View.GONE);
        tvTitleInOut.setTextColor(blue);
        tvInOut.setTextColor(blue);
        tvDate.setTextColor(black);
        tvTitleDate.setTextColor(black);
        tvTitleType.setTextColor(black);
        tvType.setTextColor(black);
        break;
      case R.id.date_container:
        recyclerViewMenuInOut.setVisibility(View.GONE);
        recyclerViewMenuType.setVisibility(View.GONE);
        recyclerViewMenuDate.setVisibility(View.VISIBLE);
        tvTitleInOut.setTextColor(black);
        tvInOut.setTextColor(black);
        tvDate.setTextColor(blue);
        tvTitleDate.setTextColor(blue);
        tvTitleType.setTextColor(black);
        tvType.setTextColor(black);
        break;
    }
    verticalDrawerLayout.openDrawerView();
  }

  /**
   * Runs the base handler, then opens the detail screen for the tapped record; the cast assumes
   * each row is a BaseDataItem wrapping a MemberUseDetail.
   */
  @Override
  public void onItemClick(@NonNull Item item, @NonNull View view) {
    super.onItemClick(item, view);
    startActivity(LeftBanaceDetailActivity.getStartIntent(getActivity(),(MemberUseDetail) ((BaseDataItem)item).getData()));
  }
}
