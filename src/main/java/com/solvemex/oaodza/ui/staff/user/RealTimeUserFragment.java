/*
 * Lists real-time users for the signed-in account from one request. A type flag of "YES" or "NO"
 * is sent to the server and also picks the row item class and the time column header. newInstance
 * stores the flag in the arguments, onCreate reads it back, and onSaveInstanceState copies it into
 * the saved bundle. The inherited paged-list machinery calls loadData, wraps each entity through
 * createItem, and configureList adds a one-pixel divider.
 */
package com.solvemex.oaodza.ui.staff.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.RealTimeUserListEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.RealTimeBindUserItem;
import com.solvemex.oaodza.item.staff.RealTimeUserItem;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

///实时用户
public class RealTimeUserFragment extends PagedItemFragment<RealTimeUserListEntity> {
    /**
     * The same key is used for the flag in the arguments bundle and in the saved-state bundle.
     */
    private static final String ARG_TYPE = "type";
    @BindView(R.id.tv_current_login_time)
    TextView tvCurrentLoginTime;
    /**
     * Stays "YES" until onCreate overwrites it from the arguments or the saved state.
     */
    private String type = "YES";

    public static RealTimeUserFragment newInstance(String type) {
        RealTimeUserFragment fragment = new RealTimeUserFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments set by newInstance are kept when the fragment is recreated, so the saved-state
        // branch runs only for a fragment created without them.
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        } else {
            type = savedInstanceState.getString(ARG_TYPE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_TYPE, type);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Item createItem(RealTimeUserListEntity item) {
        // TextUtils.equals accepts a null type, which then falls through to the bind-user item.
        if (TextUtils.equals(type, "YES")) {
            return new RealTimeUserItem(item);
        } else {
            return new RealTimeBindUserItem(item);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This text is shown when the response list is empty; it means "no new users yet".
        setEmptyText("暂无新增用户");
        // The header label follows the same flag: login time for "YES", bind time otherwise.
        tvCurrentLoginTime.setText(type.equals("YES")?"登录时间":"绑定时间");
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_real_time_user, container, false);
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }


    @Override
    protected Single<BasePage<RealTimeUserListEntity>> loadData(int page) {
        // The authorization key comes from the current user, so a user must be logged in before
        // the list loads.
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        //暂时不分页
        return RetrofitUtil.getInstance()
                .realTimeUserList(userInfo.getAuthorizationKey(), type)
                .map(new Function<List<RealTimeUserListEntity>, BasePage<RealTimeUserListEntity>>() {
                    @Override
                    public BasePage<RealTimeUserListEntity> apply(List<RealTimeUserListEntity> realTimeUserEntities) throws Exception {
                        // The whole response becomes a single page: the total is the list size,
                        // the requested page number is passed back, and the last flag is false.
                        // For example, 12 users on page 1 give BasePage(12, list, 1, false).
                        return new BasePage<>(realTimeUserEntities.size(), realTimeUserEntities, page, false);
                    }
                });
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        // The divider is added before super.configureList runs, so it is registered ahead of
        // anything the base class adds.
        LineItemDecoration decoration = new LineItemDecoration(1);
        decoration.setSize(1);
        decoration.setColor(ContextCompat.getColor(getContext(), R.color.line));
        recyclerView.addItemDecoration(decoration);
        super.configureList(recyclerView);
    }
}
