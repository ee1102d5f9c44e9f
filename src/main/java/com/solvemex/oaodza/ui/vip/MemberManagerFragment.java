/*
 * Shows a paged list of members in which rows can be multi-selected. Pages come from the remote
 * member list through loadData, filtered by the current search text and, outside feedback mode, by
 * a freeze flag. The feedback-mode flag comes from saved state or from the arguments. The host
 * context may implement FrozenMemberListener: the fragment asks it whether new rows start checked
 * and passes freeze requests to it. search() and tabChange() change the filters and force a
 * reload. The update methods let the host patch rows already loaded after a remark, freeze or
 * unfreeze change; a level change triggers a full reload.
 */
package com.solvemex.oaodza.ui.vip;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.event.EventMemberRemark;
import com.solvemex.oaodza.data.model.Receiver;
import com.solvemex.oaodza.data.model.entity.MemberEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.member.VipItem;
import com.solvemex.oaodza.ui.PagedItemWithMultSelectFragment;
import com.solvemex.oaodza.ui.mail.NewMailActivity;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class MemberManagerFragment extends PagedItemWithMultSelectFragment<MemberEntity, VipItem> {
    /**
     * Key used both in the arguments and in the saved instance state for the feedback-mode flag.
     */
    protected static final String ARG_IS_FEED_BACK = "is_feed_back";
    private static final String ARG_STORE_PUBLISH = "StorePublish";


    /**
     * Sent as the search parameter on every page load; replaced by search().
     */
    protected String searchText = "";
    protected boolean isFeedBackMember = false;
    /**
     * "YES" when tab 1 is selected and empty otherwise; only the non-feedback request sends it.
     */
    protected String isFreeze = "";
    /**
     * Filled in onActivityCreated and used for the manager check when a freeze icon is clicked.
     */
    UserInfo userInfo;

    /**
     * Stores the flag in the arguments, where onActivityCreated reads it on first creation.
     */
    public static MemberManagerFragment newInstance(boolean isFeedBackMember) {
        MemberManagerFragment fragment = new MemberManagerFragment();
        Bundle arg = new Bundle();
        arg.putBoolean(ARG_IS_FEED_BACK, isFeedBackMember);
        fragment.setArguments(arg);
        return fragment;
    }


    /**
     * Callbacks the host activity supplies: whether select-all is active, and how to freeze one
     * member.
     */
    public interface FrozenMemberListener {
        boolean isAllSelect();

        void frozenMember(MemberEntity f);
    }

    /**
     * Stays null when the host does not implement the interface; every use checks for null.
     */
    MemberManagerFragment.FrozenMemberListener frozenMemberListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts without the interface still work: new rows start unchecked and freeze requests are
        // dropped.
        if (context instanceof FrozenMemberListener) {
            frozenMemberListener = (MemberManagerFragment.FrozenMemberListener) context;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.empty);
        // Saved state takes priority over the arguments, so the flag survives recreation; if
        // neither bundle holds the key, the current value (false) is kept.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            isFeedBackMember = savedInstanceState.getBoolean(ARG_IS_FEED_BACK, isFeedBackMember);
        }
        userInfo = BaseApplication.inventoryApp.getUserInfo();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ARG_IS_FEED_BACK, isFeedBackMember);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected VipItem createMultSelectItem(MemberEntity item) {
        // Each row gets three callbacks: editing the remark opens the remark screen with the
        // current remark and id, freezing is gated on manager rights, and sending a message opens
        // a new mail for that member.
        return new VipItem(getActivity(), true, item, new VipItem.OnClickListenner() {
            @Override
            public void onMarkClick(MemberEntity friend) {
                startActivity(MemberRemarkActivity.getStartIntent(getActivity(), R.string.activity_member_mark, friend.getRemark(), friend.getId()));
            }

            @Override
            public void onFrozenClick(MemberEntity friend) {
                // Non-managers see a toast, and the host is never asked to freeze.
                if (BaseApplication.inventoryApp.isManager(userInfo)) {
                    frozenMember(friend);
                } else {
                    ToastUtils.show(getActivity(), R.string.error_is_manager);
                }

            }

            @Override
            public void onSendMsgClick(MemberEntity f) {
                ArrayList<Receiver> receivers = new ArrayList<>();
                // Each of mobile, nick name and head picture is replaced by an empty string when
                // null or empty, so the single receiver built here never carries a null address,
                // name or head.
                receivers.add(Receiver.builder().type(2).address(TextUtils.isEmpty(f.getMobile()) ? "" : f.getMobile()).name(TextUtils.isEmpty(f.getNickName()) ? "" : f.getNickName()).head(TextUtils.isEmpty(f.getHeaderPic()) ? "" : f.getHeaderPic()).headPlaceholder(R.drawable.ic_placeholder_head_small).id(f.getId()).build());
                startActivity(NewMailActivity.getStartIntent(getActivity(), receivers, false));
            }
        });
    }

    @Override
    public boolean isCheckedWhenCreate(MemberEntity item) {
        // Rows created while the host reports select-all start checked, so pages loaded after
        // select-all match the rows already shown.
        return frozenMemberListener != null && frozenMemberListener.isAllSelect();
    }

    @Override
    protected Single<BasePage<MemberEntity>> loadData(int page) {
        // Feedback mode uses the request without a freeze filter; both branches copy page size,
        // results, page number and the has-next flag into a BasePage.
        if (isFeedBackMember) {
            return RetrofitUtil.getInstance().getMemberList(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(),
                    searchText, page).map(listListResultEntity -> new BasePage<>(listListResultEntity.getPageSize(), listListResultEntity.getResult(),
                    listListResultEntity.getPageNumber(), listListResultEntity.isHasNext()));
        } else {
            return RetrofitUtil.getInstance().getMemberList(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(),
                    searchText, page, isFreeze).map(listListResultEntity -> new BasePage<>(listListResultEntity.getPageSize(), listListResultEntity.getResult(),
                    listListResultEntity.getPageNumber(), listListResultEntity.isHasNext()));
        }

    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        // In multi-select state a tap toggles the row's check and redraws only that row; otherwise
        // it opens the member's detail screen.
        super.onItemClick(item, view);
        if (item instanceof VipItem) {
            if (!isInMultSelectState()) {
                startActivity(MemberDetailActivity.getStartIntent(getActivity(), ((VipItem) item).getData().getId()));
            } else {
                ((VipItem) item).toggleChecked();
                getMainSection().notifyItemChanged(getMainSection().getPosition(item));
            }
        }
    }

    @Override
    public boolean isSelectItemWhenMultStateClick() {
        // Returns false; in multi-select state, onItemClick toggles the check itself.
        return false;
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        // Gives the list the line colour as its background and adds vertical spacing around member
        // rows before the base configuration runs.
        recyclerView.setBackgroundColor(getResources().getColor(R.color.line));
        recyclerView.addItemDecoration(Utils.getVerticalSpaceItemDecoration(getActivity(), R.layout.item_member, 8, 8));
        super.configureList(recyclerView);
    }

    public void tabChange(int tabIndex) {
        // Tab index 1 gives "YES" and any other index gives an empty flag; for example,
        // tabChange(0) clears the filter. The refresh spinner is shown before the reload.
        isFreeze = tabIndex == 1 ? "YES" : "";
        getSwipeLayout().setRefreshing(true);
        forceRefresh();
    }

    private void frozenMember(MemberEntity member) {
        if (frozenMemberListener != null) {
            frozenMemberListener.frozenMember(member);
        }
    }

    @Override
    public void search(String text) {
        // Stores the new text, shows the spinner and reloads, so the next page requests use the
        // new filter.
        searchText = text;
        getSwipeLayout().setRefreshing(true);
        forceRefresh();
    }

    public void updateMark(EventMemberRemark event) {
        // Edits the first member whose id matches and stops there; no adapter notification is sent
        // here.
        for (Item item : items) {
            if (!(item instanceof VipItem)) {
                continue;
            }
            MemberEntity member = ((VipItem) item).getData();
            if (member.getId().equals(event.getId())) {
                member.setRemark(event.getRemark());
                break;
            }
        }
    }

    public void updateFrozen(List<MemberEntity> memberList) {
        // For each loaded row, checks the given members; a match sets the flag to "YES" and
        // redraws that row. For example, rows A, B, C and the list [B] change only B.
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            if (!(item instanceof VipItem)) {
                continue;
            }
            MemberEntity member = ((VipItem) item).getData();
            for (MemberEntity um : memberList) {
                if (member.getId().equals(um.getId())) {
                    member.setIsFreeze("YES");
                    getListAdapter().notifyItemChanged(getListAdapter().getAdapterPosition(item));
                    break;
                }
            }
        }
    }

    /**
     * Same matching as updateFrozen, but sets the flag to "NO".
     */
    public void updateUnfrozen(List<MemberEntity> memberList) {
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            if (!(item instanceof VipItem)) {
                continue;
            }
            MemberEntity member = ((VipItem) item).getData();
            for (MemberEntity um : memberList) {
                if (member.getId().equals(um.getId())) {
                    member.setIsFreeze("NO");
                    getListAdapter().notifyItemChanged(getListAdapter().getAdapterPosition(item));
                    break;
                }
            }
        }
    }

    public void updateLevel() {
        // Level changes are not patched in place; the whole list is reloaded.
        forceRefresh();
    }
}
