/*
 * Pages the store's membership levels from the server into a list, one LevelItem per level, with a
 * divider between rows and a title row that is visible only while the list is. Tapping a row opens
 * its detail screen. Any RESULT_OK that comes back, whether from the detail screen or from the add
 * screen the hosting activity launches through this fragment, forces a reload.
 */
package com.solvemex.oaodza.ui.vip.level;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.ItemListFragment;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.LevelEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.member.LevelItem;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

public class LevelFragment extends PagedItemFragment<LevelEntity> {

    private static final String ARG_STORE_PUBLISH = "StorePublish";

    private static final String ARG_TYPE = "type";

    @BindView(R.id.title_container)
    LinearLayoutCompat titleContainer;

    /**
     * Filled in onActivityCreated from the application; loadData reads the application's user
     * again instead of this field.
     */
    UserInfo userInfo;

    String searchText = "";

    /**
     * @return a new instance of {@link LevelFragment}
     */
    public static LevelFragment newInstance() {
        return new LevelFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Text and image the base list shows when the loaded list is empty.
        setEmptyText(R.string.empty_level);
        setEmptyImage(R.drawable.ic_empty_level);
        userInfo = BaseApplication.inventoryApp.getUserInfo();
    }


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_member_level, container, false);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Item createItem(LevelEntity item) {
        return new LevelItem(getActivity(), item);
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
    protected Single<BasePage<LevelEntity>> loadData(int page) {
        // Called by the paging base with a page number; the authorization key is read from the
        // application on each call.
        return RetrofitUtil.getInstance().getListLevels(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), page)
                .map(listListResultEntity -> {
                    // Repackages the server's page fields into BasePage (page size, items, page
                    // number, has-next flag) so the base class can decide whether to request more.
                    return new BasePage<>(listListResultEntity.getPageSize(), listListResultEntity.getResult(), listListResultEntity.getPageNumber(), listListResultEntity.isHasNext());
                });
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        if (item instanceof LevelItem) {
            // Request code 1000; the reply is handled in onActivityResult whatever the code.
            startActivityForResult(LevelDetailActivity.getStartIntent(getActivity(), ((LevelItem) item).getData()), 1000);
        }
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        // Vertical divider of size 1 in the line color, added before the base setup runs.
        LineItemDecoration decoration = new LineItemDecoration(LinearLayout.VERTICAL);
        decoration.setColor(ContextCompat.getColor(getActivity(), R.color.line));
        decoration.setSize(1);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        super.configureList(recyclerView);
    }

    @Override
    public ItemListFragment setListShown(boolean shown, boolean animate) {
        super.setListShown(shown, animate);
        // Copies the list's visibility to the title row, so the header appears and disappears
        // together with the list.
        titleContainer.setVisibility(getRecyclerView().getVisibility());
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //刷新当前列表
        if (resultCode == Activity.RESULT_OK) {
            // A successful child result, including a delete or a plain back from the detail
            // screen, triggers a reload.
            forceRefresh();
        }
    }
}
