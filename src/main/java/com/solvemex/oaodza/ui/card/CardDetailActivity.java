package com.solvemex.oaodza.ui.card;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.RoleUtil;
import com.solvemex.oaodza.data.model.entity.MemberCardV2Entity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.ui.adapter.FragmentAdapter;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.widget.ScrollableViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Shows the shop's member card settings as one or two pages, "B" and "F", each a
 * CardDetailFragment, with a share action for the page on screen. The card data comes from the
 * launch intent or saved state; if it is absent, it is fetched from the network in
 * getMemberCardV2. Depending on role and which cards exist, the fetch shows the pages, opens
 * SettingCardActivity, or shows a blocking dialog. The fragments list and the view pager share
 * indexes, and the share button's visibility follows the state of the current page.
 */
public class CardDetailActivity extends BaseToolbarActivity {
    private static final String TAG = "CardDetailActivity";
    /**
     * The same key serves the intent extra and the saved state.
     */
    private static final String ARG_CARD = "card";
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ScrollableViewPager viewpager;
    @BindView(R.id.tv_menu)
    TextView tvMenuShare;
    @BindView(R.id.empty_container)
    RelativeLayout emptyContainer;


    /**
     * 会员卡列表
     */
    private MemberCardV2Entity cardList;
    /**
     * Fragments are in pager order, B first and then F, so a pager position indexes this list
     * directly.
     */
    private ArrayList<Fragment> fragments;
    Disposable disposableMemberCard;
    ProgressDialog progressDialog;


    public static final Intent getStartIntent(Context context, MemberCardV2Entity cardList) {
        Intent intent = new Intent(context, CardDetailActivity.class);
        intent.putExtra(ARG_CARD, cardList);
        return intent;
    }

    @Override
    public boolean isUseWhiteStatusBarColor() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // When saved state exists, it is used even if it holds no card, in which case initView
        // falls back to fetching.
        if (savedInstanceState != null) {
            cardList = savedInstanceState.getParcelable(ARG_CARD);
        } else {
            cardList = getIntent().getParcelableExtra(ARG_CARD);
        }
    }


    /**
     * 获取会员卡明细
     */
    private void getMemberCardV2() {
        // Any earlier dialog is closed before a new one opens, so repeated fetches do not stack
        // dialogs.
        dimissProgressDialog();
        progressDialog = DialogFactory.createProgressDialog(this, "正在获取会员卡...");
        progressDialog.show();
        RxUtil.unSubscribe(disposableMemberCard);
        disposableMemberCard = RetrofitUtil.getInstance()
                .cardFandB(userInfo.getAuthorizationKey())
                .map(memberCardV2Entity -> {
                    MemberCardV2Entity.PtMemberVipSet ptMemberVipSetB = memberCardV2Entity.getPtMemberVipSetB();
                    MemberCardV2Entity.PtMemberVipSet ptMemberVipSetF = memberCardV2Entity.getPtMemberVipSetF();
                    if (ptMemberVipSetB != null) {
                        ptMemberVipSetB.setUseDetail(memberCardV2Entity.getUseDetailVoB());
                        ptMemberVipSetB.setType("B");
                    }
                    if (ptMemberVipSetF != null) {
                        ptMemberVipSetF.setUseDetail(memberCardV2Entity.getUseDetailVoF());
                        ptMemberVipSetF.setType("F");
                    }
                    return memberCardV2Entity;
                })
                .doFinally(() -> dimissProgressDialog())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this))
                .subscribe(memberCardV2Entity -> {

                    // For an F role the B card and shop are removed, so every check below sees
                    // only the F card.
                    if (RoleUtil.getInstance().isF(userInfo)){
                        memberCardV2Entity.setPtMemberVipSetB(null);
                        memberCardV2Entity.setShopObjB(null);
                    }

                    cardList = memberCardV2Entity;
                    boolean isManager = RoleUtil.getInstance().isManager(userInfo);
                    boolean hasVipB = memberCardV2Entity.getPtMemberVipSetB() != null;
                    boolean hasVipF = memberCardV2Entity.getPtMemberVipSetF() != null;
                    // For an F role, a manager without an F card goes to the settings screen for
                    // shopObjF and this screen closes, and a non-manager gets the not-set dialog.
                    // A non-F manager without a B card goes to settings for shopObjB. A non-F
                    // non-manager is blocked only when neither card exists, so a lone F card is
                    // still shown.
                    if (RoleUtil.getInstance().isF(userInfo)) {
                        if (isManager && !hasVipF) {
                            startActivity(SettingCardActivity.getStartIntent(this, null, memberCardV2Entity.getShopObjF(), null));
                            finish();
                        } else if (!isManager && !hasVipF) {
                            showNotVipDialog();

                        } else {
                            initContentView();
                        }
                    } else {
                        if (isManager && !hasVipB) {
                            startActivity(SettingCardActivity.getStartIntent(this, null, memberCardV2Entity.getShopObjB(), null));
                            finish();
                        } else if (!isManager && !hasVipB && !hasVipF) {
                            showNotVipDialog();

                        } else {
                            initContentView();
                        }
                    }


                }, throwable -> {
                    // Errors are logged and a dialog tells the user; OK closes the screen. doFinally
                    // still closes the progress dialog.
                    Log.e(TAG, "getMemberCardV2: ", throwable);
                    DialogFactory.createSimpleOkErrorDialog(this, "获取会员卡失败，请检查网络后重试", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            }
                    ).setCancelable(false).show();
                });
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which closes the screen.
     */
    private void showNotVipDialog() {
        DialogFactory.createSimpleOkErrorDialog(this, "暂时未设置会员卡，请联系管理员或店长", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }
        ).setCancelable(false).show();
    }

    /**
     * The field is nulled after dismissing, so a repeated call does nothing.
     */
    private void dimissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_CARD, cardList);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_card_detail;
    }

    @Override
    protected int getTitleName() {
        return R.string.activity_card_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // Passed-in or restored data is drawn at once; otherwise the fetch decides what to show.
        if (cardList == null) {
            getMemberCardV2();
        } else {
            initContentView();
        }
        // The menu is set up before any fetch completes. Its visibility is updated only once
        // fragments exist.
        initShareMenu();
    }


    private void initShareMenu() {
        tvMenuShare.setText("分享");
        tvMenuShare.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvMenuShare.setOnClickListener(v -> {
            if (!ArrayUtils.isEmpty(fragments)) {
                // The cast relies on every page in fragments being a CardDetailFragment, and the
                // pager index selects the same entry.
                CardDetailFragment fragment = (CardDetailFragment) fragments.get(viewpager.getCurrentItem());
                fragment.share();
            }
        });
        // Page 0 is evaluated because the pager starts there. While fragments is still null, this
        // call has no effect.
        changeMenuShareVisibility(0);
    }

    private void initContentView() {
        MemberCardV2Entity.PtMemberVipSet ptMemberVipSetB = cardList.getPtMemberVipSetB();
        MemberCardV2Entity.PtMemberVipSet ptMemberVipSetF = cardList.getPtMemberVipSetF();
        boolean hasVipB = ptMemberVipSetB != null;
        boolean hasVipF = ptMemberVipSetF != null;
        // Tabs appear only when both cards exist, since a single page needs no switching.
        initTabLayout(hasVipB && hasVipF ? View.VISIBLE : View.GONE);
        initViewPager(ptMemberVipSetB, ptMemberVipSetF, hasVipB, hasVipF);

        // With neither card, the pager is hidden and the empty view is shown instead.
        if (!hasVipB && !hasVipF) {
            emptyContainer.setVisibility(View.VISIBLE);
        }
    }

    private void initTabLayout(int visibility) {
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setVisibility(visibility);
    }

    private void initViewPager(MemberCardV2Entity.PtMemberVipSet ptMemberVipSetB, MemberCardV2Entity.PtMemberVipSet ptMemberVipSetF, boolean hasVipB, boolean hasVipF) {
        viewpager.setVisibility(hasVipB || hasVipF ? View.VISIBLE : View.GONE);
        fragments = new ArrayList<>();
        if (hasVipB) {
            fragments.add(CardDetailFragment.newInstance(ptMemberVipSetB, cardList.getShopObjB(), cardList.getStoreList()));
        }
        if (hasVipF) {
            fragments.add(CardDetailFragment.newInstance(ptMemberVipSetF, cardList.getShopObjF(), cardList.getStoreList()));
        }
        // Swiping is disabled, so pages change only through the tabs.
        viewpager.setCanScroll(false);
        // The adapter is set only when at least one page exists.
        if (!ArrayUtils.isEmpty(fragments)) {
            viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, getResources().getStringArray(R.array.tab_card)));
        }
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeMenuShareVisibility(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void changeMenuShareVisibility(int currentPos) {
        // The bounds check skips positions with no fragment. The share button shows only when the
        // page's card state is exactly "YES".
        if (!ArrayUtils.isEmpty(fragments) && currentPos < fragments.size()) {
            CardDetailFragment df = (CardDetailFragment) fragments.get(currentPos);
            tvMenuShare.setVisibility(TextUtils.equals(df.getCardState(), "YES") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Re-evaluates the share button for the page currently on screen.
     */
    protected void changeMenuShareVisibility() {
        changeMenuShareVisibility(viewpager.getCurrentItem());
    }
}
