/*
 * Shows a paged, searchable list of leaguer entries from the server, one LeaguerItem per entry,
 * with per-row actions to edit the remark, freeze, send a message and call. The paged multi-select
 * base class calls loadData for each page, and loadData reads the searchText that search stores
 * before delegating. Freeze requests go to the host activity through the FrozenLeaguerListener
 * captured in onAttach. The activity later calls updateFrozen or updateRemark, which change the
 * matching entities in place and refresh only those rows instead of reloading the list.
 */
package com.solvemex.oaodza.ui.contact;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.event.EventLeaguerRemark;
import com.solvemex.oaodza.data.model.Receiver;
import com.solvemex.oaodza.data.model.entity.LeaguerEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.LeaguerItem;
import com.solvemex.oaodza.ui.PagedItemWithMultSelectFragment;
import com.solvemex.oaodza.ui.analysis.LeaguerAnalysisActivity;
import com.solvemex.oaodza.ui.mail.NewMailActivity;
import com.solvemex.oaodza.util.ToastUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SCommonItemDecoration;
import com.xwray.groupie.Item;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class ContactFragment extends PagedItemWithMultSelectFragment<LeaguerEntity, LeaguerItem> {

    public static ContactFragment newInstance() {
        return new ContactFragment();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements the interface; otherwise frozenLeaguer
        // below does nothing.
        if (context instanceof FrozenLeaguerListener) {
            this.frozenLeaguerListener = (FrozenLeaguerListener) context;
        }
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.empty_contact);
        setEmptyImage(R.drawable.ic_empty_contact);
    }

    @Override protected int getErrorMessage() {
        return R.string.error;
    }

    @Override protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    @Override protected LeaguerItem createMultSelectItem(LeaguerEntity item) {
        return new LeaguerItem(getActivity(), item, new LeaguerItem.OnClickListenner() {
            @Override public void onRemarkClick(LeaguerEntity friend) {
                // Passes the entity's id (getId, not getUserId), which is the key that
                // updateRemark later matches the returned event against.
                startActivity(ContactRemarkActivity.getStartIntent(getActivity(), R.string.activity_leaguer_mark,
                        friend.getRemark(), friend.getId()));
            }

            @Override public void onFrozenClick(LeaguerEntity friend) {
                // Only entries whose flag is exactly "NO" can be frozen. Any other value,
                // including the "YES" that updateFrozen sets, shows an error toast.
                if (friend.getIsFreeze().equals("NO")) {
                    frozenLeaguer(friend);
                } else {
                    ToastUtils.show(getActivity(), R.string.error_frozen);
                }
            }

            @Override public void onSendMsgClick(LeaguerEntity friend) {
                // Uses the same Receiver mapping as the activity's bulk send, applied to one
                // person.
                final Receiver r = Receiver.builder()
                        .type(1)
                        .address(TextUtils.isEmpty(friend.getMobile()) ? "" : friend.getMobile())
                        .name(TextUtils.isEmpty(friend.getRealName()) ? "" : friend.getRealName())
                        .head("")
                        .headPlaceholder(
                                friend.getPosition().equals("店长") ? R.drawable.ic_placeholder_manager : R.drawable.ic_placeholder_leagure)
                        .id(friend.getUserId())
                        .build();
                ArrayList<Receiver> receivers = new ArrayList<>();
                receivers.add(r);
                startActivity(NewMailActivity.getStartIntent(getActivity(), receivers));
            }

            @Override public void onTakeCall(LeaguerEntity friend) {
                // Rows with no mobile number ignore the call action.
                if (!TextUtils.isEmpty(friend.getMobile())) {
                    takeCall(friend.getMobile());
                }
            }
        });
    }

    @Override protected void takeCallAfterPermission(String phone) {
        super.takeCallAfterPermission(phone);
        // Dials the number once the base class's own handling has run.
        Utils.dialMobile(getContext(), phone);
    }

    @Override protected Single<BasePage<LeaguerEntity>> loadData(int page) {
        // Uses the searchText that search last stored, so every page of one query uses the same
        // filter. The response's page size, results, page number and hasNext flag are copied into
        // a BasePage for the base class.
        return RetrofitUtil.getInstance()
                .getLeaguerList(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), searchText, page)
                .map(listListResultEntity -> new BasePage<>(listListResultEntity.getPageSize(), listListResultEntity.getResult(),
                        listListResultEntity.getPageNumber(), listListResultEntity.isHasNext()));
    }

    @Override public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        // The base handling runs first; then a leaguer row opens the analysis screen for that
        // user's userId.
        if (item instanceof LeaguerItem) {
            startActivity(LeaguerAnalysisActivity.getStartIntent(getContext(), ((LeaguerItem) item).getData().getUserId()));
        }
    }

    private void frozenLeaguer(LeaguerEntity member) {
        if (this.frozenLeaguerListener != null) {
            this.frozenLeaguerListener.frozenLeaguer(member);
        }
    }

    @Override public boolean isSelectItemWhenMultStateClick() {
        return false;
    }

    FrozenLeaguerListener frozenLeaguerListener;

    @Override protected void configureList(RecyclerView recyclerView) {
        // Adds 8dp spacing on both axes, applied only to rows whose layout is item_friends because
        // the SparseArray is keyed by layout id. The decoration is added before the base
        // configures the list.
        int verticalSpace = Utils.dip2px(getActivity(), 8.0F);
        int horizontalSpace = Utils.dip2px(getActivity(), 8.0F);
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propMap = new SparseArray<>();
        SCommonItemDecoration.ItemDecorationProps prop1 =
                new SCommonItemDecoration.ItemDecorationProps(horizontalSpace, verticalSpace, true,false);
        propMap.put(R.layout.item_friends, prop1);
        SCommonItemDecoration decoration = new SCommonItemDecoration(propMap);
        recyclerView.addItemDecoration(decoration);
        super.configureList(recyclerView);
    }

    public void updateRemark(EventLeaguerRemark event) {
        // Matches on entity id, stops at the first match, changes the remark on the shared entity
        // and notifies only that row's adapter position.
        for (Item item : items) {
            if (!(item instanceof LeaguerItem))
                continue;

            LeaguerEntity entity = ((LeaguerItem) item).getData();
            if (entity.getId().equals(event.getId())) {
                entity.setRemark(event.getRemark());
                getListAdapter().notifyItemChanged(getListAdapter().getAdapterPosition(item));
                break;
            }
        }
    }

    public interface FrozenLeaguerListener {
        void frozenLeaguer(LeaguerEntity member);
    }

    /**
     * Set by search and read by loadData for every page request.
     */
    String searchText;

    @Override public void search(String text) {
        searchText = text;
        super.search(text);
    }

    public void updateFrozen(List<LeaguerEntity>memberList) {
        // Compares each row with every frozen member, rows times members in all. A matching row
        // gets "YES" and is redrawn at its adapter position.
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            if (!(item instanceof LeaguerItem))
                continue;

            LeaguerEntity member =  ((LeaguerItem) item).getData();
            for (LeaguerEntity um : memberList) {
                if (member.getId().equals(um.getId())) {
                    member.setIsFreeze("YES");
                    getListAdapter().notifyItemChanged(getListAdapter().getAdapterPosition(item));
                    break;
                }
            }
        }
    }
}
