/*
 * Shows today's counts of authorized users and phone-bound users, each beside yesterday's
 * same-period and whole-day counts. Tapping either block opens RealTimeUserActivity on the
 * matching detail page. loadData ignores its selection arguments and asks realTimeUser with only
 * the authorization key. The progress, error and empty states all call onLoadDataSuccess(null) to
 * fill every text with "--" and keep the content visible instead of switching views.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.RealTimeUser;
import com.solvemex.oaodza.data.model.entity.SlotEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.staff.user.RealTimeUserActivity;
import com.solvemex.oaodza.util.Utils;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.text.NumberFormat;

public class StaffNewUser extends StaffView<RealTimeUser, LinearLayoutCompat> {


  @BindView(R.id.auth_user_container)
  RelativeLayout authUserContainer;
  @BindView(R.id.bind_phone_container)
  RelativeLayout bindPhoneContainer;
  @BindView(R.id.tv_user_number)
  TextView tvUserNumber;
  @BindView(R.id.tv_yestday_same_user)
  TextView tvYestdaySameUser;
  @BindView(R.id.tv_yestday_all_user)
  TextView tvYestdayAllUser;
  @BindView(R.id.tv_phone_number)
  TextView tvPhoneNumber;
  @BindView(R.id.tv_yestday_same_phone)
  TextView tvYestdaySamePhone;
  @BindView(R.id.tv_yestday_all_phone)
  TextView tvYestdayAllPhone;

  public StaffNewUser(Context context) {
    super(context, null);
  }

  public StaffNewUser(Context context, AttributeSet attrs) {
    super(context, attrs, -1);
  }

  public StaffNewUser(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected int getContentViewId() {
    return R.id.root_container;
  }

  @Override
  protected void initContentView(View view) {
    // Binds the annotated fields to views under the given root; this must happen before any text
    // is set, including the "--" placeholders.
    ButterKnife.bind(this, view);
    authUserContainer.setOnClickListener(v -> {
      // Both blocks open the same activity; only the string resource passed to getStartIntent
      // selects the auth or bind page.
      getContext()
          .startActivity(RealTimeUserActivity
              .getStartIntent(getContext(), R.string.fragment_real_time_user_auth));
    });
    bindPhoneContainer.setOnClickListener(v -> {
      getContext()
          .startActivity(RealTimeUserActivity
              .getStartIntent(getContext(), R.string.fragment_real_time_user_bind));
    });
  }


  /**
   * Number formatter for all counts, created in init and used only when real data arrives.
   */
  NumberFormat nf;

  @Override
  protected void init() {
    super.init();
    nf = Utils.getNumberFormatInstance();
  }

  @Override
  protected int getContentLayout() {
    return R.layout.item_staff_new_user;
  }


  @Override
  public void onLoadDataSuccess(RealTimeUser realTimeUser) {
    // Null is how the state methods below ask for placeholders; every text is reset so no stale
    // value remains.
    if (realTimeUser == null) {
      tvUserNumber.setText("--");
      tvPhoneNumber.setText("--");
      tvYestdaySameUser.setText("昨日同期：--");
      tvYestdayAllUser.setText("昨日全天：--");
      tvYestdaySamePhone.setText("昨日同期：--");
      tvYestdayAllPhone.setText("昨日全天：--");
    } else {
      SlotEntity auth = realTimeUser.getAuthUserCount();
      SlotEntity bind = realTimeUser.getBindTelUserCount();
      // Both slot entities are read without checks; today's slot fills the large number and
      // yesterday's values go into the prefixed labels.
      tvUserNumber.setText(nf.format(auth.getTodaySlot()));
      tvPhoneNumber.setText(nf.format(bind.getTodaySlot()));
      tvYestdaySameUser.setText(String.format("昨日同期：%s", nf.format(auth.getYesterdaySlot())));
      tvYestdayAllUser.setText(String.format("昨日全天：%s", nf.format(auth.getYesterdayAllSlot())));
      tvYestdaySamePhone.setText(String.format("昨日同期：%s", nf.format(bind.getYesterdaySlot())));
      tvYestdayAllPhone.setText(String.format("昨日全天：%s", nf.format(bind.getYesterdayAllSlot())));
    }
  }

  @Override
  public Single<RealTimeUser> loadData(String select, String selectType, String selectTime) {
    UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
    // Select, type and time arguments are unused; the request depends only on the authorization
    // key.
    return RetrofitUtil.getInstance().realTimeUser(userInfo.getAuthorizationKey());

  }

  @Override
  protected StaffView showContentView() {
    // Returns itself without switching views, so the content block stays on screen in every state.
    return this;
  }

  @Override
  protected StaffView showError() {
    onLoadDataSuccess(null);
    return showContentView();
  }

  @Override
  protected StaffView showProgressBar() {
    onLoadDataSuccess(null);
    return showContentView();
  }

  @Override
  protected StaffView showEmpty() {
    onLoadDataSuccess(null);
    return showContentView();
  }
}
