/*
 * Shows the app's version and a pull-to-refresh list of entries fetched from the server; tapping
 * an entry opens its page in WebActivity. initData starts the first load by calling onRefresh,
 * which sends the request and hands the response to initRecyclerView on the main thread.
 * initRecyclerView runs again on every successful refresh and builds a new adapter and divider
 * each time. The request subscription and the current divider are kept in fields so each refresh
 * can release the previous ones.
 */
package com.solvemex.oaodza.ui.setting;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.AboutEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.AboutItem;
import com.solvemex.oaodza.third.divider.Divider;
import com.solvemex.oaodza.third.divider.DividerItemDecoration;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.web.WebActivity;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 关于页面
 */

public class AboutActivity extends BaseToolbarActivity implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "AboutActivity";

    /**
     * Builds the explicit intent callers use to open this screen; the activity reads no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_about;
    }

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void initView() {
        super.initView();
        // Fills the version string resource with the installed app's version name, so the label
        // never needs a network call.
        tvVersion.setText(getString(R.string.version, Utils.getAppVersionName(AboutActivity.this)));
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData(final Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Calling onRefresh directly does not show the SwipeRefreshLayout spinner, so it is
        // switched on by hand first; both result paths of onRefresh switch it off again.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void initRecyclerView(AboutEntity about) {
        recyclerView.setLayoutManager(new LinearLayoutManager(AboutActivity.this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration();
        itemDecoration.setDividerLookup(new DividerItemDecoration.SimpleDividerLookup() {
            @Override
            public Divider getHorizontalDivider(int position) {
                return new Divider.Builder()
                        .color(getResources().getColor(R.color.line))
                        .size(1)
                        .build();
            }
        });
        // The old decoration is removed before the new one is added; without this every refresh
        // would stack another 1 px divider under each row.
        if (dividerDecoration != null) {
            recyclerView.removeItemDecoration(dividerDecoration);
        }
        dividerDecoration = itemDecoration;
        recyclerView.addItemDecoration(itemDecoration);

        GroupAdapter adapter = new GroupAdapter();
        recyclerView.setAdapter(adapter);

        List<Item> items = new ArrayList<>();
        List<AboutEntity.NewListBean> newListBeans = about.getNewList();
        // Only entries whose enable flag is exactly "YES" get a row, so if every entry is disabled
        // the list is left empty.
        for (int i = 0; i < newListBeans.size(); i++) {
            AboutEntity.NewListBean bean = newListBeans.get(i);
            if (bean.getEnableFlag().equals("YES")) {
                items.add(new AboutItem(bean));
            }
        }
        adapter.addAll(items);
        adapter.setOnItemClickListener((item, view) -> {
            if (item instanceof AboutItem) {
                AboutEntity.NewListBean bean = ((AboutItem) item).getData();
                String domain = RetrofitUrlManager.getInstance().getGlobalDomain().toString().replace("www.", "m.");
                startActivity(WebActivity.getStartIntent(this, bean.getStateTitle(),
                        String.format("%1s/app/web/agreementDetail/%2s.html", domain, bean.getId()), false, true));
            }
        });
    }

    Disposable disposableAbout;
    /**
     * Holds the divider most recently added by initRecyclerView, so the next refresh can remove
     * it.
     */
    private DividerItemDecoration dividerDecoration;

    @Override
    public void onRefresh() {
        // Disposes any request still in flight, so a quick second pull cannot let an older
        // response rebuild the list after a newer one.
        RxUtil.unSubscribe(disposableAbout);
        disposableAbout = RetrofitUtil.getInstance().about(userInfo.getAuthorizationKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(about -> {
                            initRecyclerView(about);
                            swipeLayout.setRefreshing(false);
                        },
                        error -> swipeLayout.setRefreshing(false)
                );

    }
}
