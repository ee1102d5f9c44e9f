/*
 * Shows two card lists in tabs, one fragment for the state string "YES" and one for "NO", and
 * offers a new-card screen and a batch delete. initView sets the menu text, then links the tab
 * layout to the pager, then fills the pager. When the new-card screen returns RESULT_OK, the
 * fragment on the current page is refreshed. Batch deletion goes through a confirmation dialog and
 * then one network request, whose disposable is kept in disposableDelete and released in
 * onDestroy.
 */
package com.solvemex.oaodza.ui.card;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.item.VipCardItem;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;
import com.xwray.groupie.Item;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VipCardActivity extends BaseToolbarActivity {
    /**
     * Request code for the new-card screen; onActivityResult matches it to refresh the visible
     * list.
     */
    private static final int RC_NEW_CARD = 1000;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, VipCardActivity.class);
    }
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.all_container)
    FrameLayout allContainer;
    @BindView(R.id.ck_all)
    CheckBox ckAll;
    /**
     * Pager pages in tab order: index 0 holds the "YES" list and index 1 the "NO" list.
     * onActivityResult casts the entry at the pager's current index, so this list must hold only
     * VipCardFragment instances.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    @Override
    protected int getLayout() {
        return R.layout.activity_vip_card;
    }

    @Override
    protected int getTitleName() {
        return R.string.vip_card;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();

        tvMenu.setText(R.string.card_menu_detail);
        tvMenu.setTextColor(ContextCompat.getColor(this, R.color.black));
        onInitCheckBox();
        initTablayout();

        initViewPager();
    }

    private void initViewPager() {

        // Each fragment receives its state string and sends it with its list request, so the add
        // order decides which tab shows which state.
        fragments.add(VipCardFragment.newInstance("YES"));
        fragments.add(VipCardFragment.newInstance("NO"));

        // Tab titles come from the card_state string array, which is handed to the adapter
        // together with the fragment list.
        viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, getResources().getStringArray(R.array.card_state)));
    }

    private void initTablayout() {
        tabLayout.setupWithViewPager(viewpager);
    }

    private void onInitCheckBox() {
    }

    @OnClick(R.id.tv_menu)
    public void onViewClicked() {


    }
    @OnClick(R.id.tv_new)
    public void onNewCardClicked() {

        // The result comes back to onActivityResult under RC_NEW_CARD.
        startActivityForResult(NewCardActivity.getStartIntent(this), RC_NEW_CARD);
    }
    public void onDeleteClicked() {

    }
    /**
     * Holds the latest batch delete request; each deleteCard call replaces it and onDestroy
     * releases it.
     */
    Disposable disposableDelete;


    /**
     * Deletion runs only from the confirm button; both buttons dismiss the dialog first.
     */
    public void showDeleteDialog(final List<VipCardItem> cardList) {
        DialogFactory.createSimpleOkErrorDialog(this, "确定删除所选的会员卡活动吗？",
                (dialog, which) -> {
                    dialog.dismiss();

                    deleteCard(cardList);

                }, (dialog, which) -> {
                    dialog.dismiss();
                }
        ).create().show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and only RESULT_OK for RC_NEW_CARD triggers the refresh.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RC_NEW_CARD: {
                    // The pager's current index maps straight into fragments, e.g. index 1 is the
                    // "NO" list. That list is shown refreshing before it reloads.
                    VipCardFragment fragment = (VipCardFragment) fragments.get(viewpager.getCurrentItem());
                    fragment.getSwipeLayout().setRefreshing(true);
                    fragment.forceRefresh();
                    return;
                }
            }
        }
    }
    private void deleteCard(List<VipCardItem> memberList) {
        // Each id gets a trailing comma, e.g. ids 3 and 7 give "3,7,"; an empty list sends an
        // empty string.
        StringBuilder builder = new StringBuilder();
        for (Item item : memberList) {
            if (item instanceof VipCardItem) {
                builder.append(((VipCardItem) item).getData().getId());
                builder.append(",");
            }
        }

        showLoading("正在删除...");
        // The earlier request goes to RxUtil.unSubscribe before the field is overwritten. The new
        // one uses the inherited userInfo's key and is bound to the activity lifecycle up to
        // ON_DESTROY.
        RxUtil.unSubscribe(disposableDelete);
        disposableDelete = RetrofitUtil.getInstance().deleteCardActivity(userInfo.getAuthorizationKey(), builder.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.<String>bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success -> {
                    // Success only hides the loading view and shows a toast.
                    dismissLoading();
                    ToastUtils.show(this, "删除成功");
                }, error -> {
                    dismissLoading();
                    // YiXinError messages are shown as is. Other failures show a generic
                    // message.
                    if (error instanceof YiXinError) {
                        ToastUtils.show(this, error.getMessage());
                    } else {
                        ToastUtils.show(this, "删除失败");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The delete request goes to RxUtil.unSubscribe before the base teardown runs.
        RxUtil.unSubscribe(disposableDelete);
        super.onDestroy();
    }


}
