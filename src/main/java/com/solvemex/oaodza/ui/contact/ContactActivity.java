/*
 * Hosts the contact list fragment under a search bar and forwards the search text, the select-all
 * checkbox and the multi-select toggle to it. Freezing starts from a row's freeze button (through
 * FrozenLeaguerListener) or from the frozen_account button, passes a confirmation dialog, then
 * sends the chosen user IDs to the server; on success the fragment marks those rows frozen. Remark
 * edits arrive as EventLeaguerRemark through an EventBus subscriber and are passed to the
 * fragment. The send_msg button turns the selected entries into Receiver objects and opens
 * NewMailActivity.
 */
package com.solvemex.oaodza.ui.contact;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.event.EventLeaguerRemark;
import com.solvemex.oaodza.data.model.Receiver;
import com.solvemex.oaodza.data.model.entity.LeaguerEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.BaseSearchActivity;
import com.solvemex.oaodza.ui.mail.NewMailActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.NetworkUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ContactActivity extends BaseSearchActivity implements ContactFragment.FrozenLeaguerListener {

  private static final String TAG = "ContactActivity";
  /**
   * Its label mirrors the fragment's multi-select state: it shows the multi-select text outside
   * that mode and the cancel text inside it.
   */
  @BindView(R.id.tv_menu) TextView tvMult;
  /**
   * Holds the in-flight freeze request so that a new request can dispose of it first.
   */
  Disposable disposableFrozenLeaguer;

  public static Intent getStartIntent(Context ctx) {
    return new Intent(ctx, ContactActivity.class);
  }

  @BindView(R.id.all_container) RelativeLayout allContainer;
  @BindView(R.id.ck_all) CheckBox ckAll;

  ContactFragment fragment;

  @Override protected void initView() {
    super.initView();
    // The fragment is declared in the layout, so it is looked up by id and not created here; every
    // later method dereferences it.
    fragment = (ContactFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_contact);
    getSupportFragmentManager().beginTransaction().hide(fragment).show(fragment).commit();
    onInitCheckBox();
    tvMult.setText(R.string.mult_select);
  }

  @Override public String getSearchHint() {
    return "搜索店员名字/电话";
  }

  @Override public void onClearSearch() {

  }

  private void onInitCheckBox() {
    // Checking or unchecking the box selects or clears every row in the fragment.
    ckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.selectAll(isChecked);
      }
    });
  }

  @Override protected int getLayout() {
    return R.layout.activity_contact;
  }

  @Override protected int getTitleName() {
    return R.string.contact_manager;
  }

  @OnClick(R.id.tv_menu) public void onViewClicked() {
    // The state is read before the toggle. If the fragment is already in multi-select, this tap
    // leaves that mode, so the label is restored and the select-all bar is hidden.
    if (fragment.isInMultSelectState()) {
      tvMult.setText(R.string.mult_select);
      allContainer.setVisibility(View.GONE);
    } else {
      tvMult.setText(R.string.cancel);
      allContainer.setVisibility(View.VISIBLE);
    }
    fragment.onToggleMultSelect();
  }

  /**
   * Receives the event that ContactRemarkActivity posts after a remark is saved.
   */
  @Subscribe public void onModityRemark(EventLeaguerRemark event) {
    fragment.updateRemark(event);
  }

  public void showFrozenLeaguerDialog(LeaguerEntity member) {
    List<LeaguerEntity> entityList = new ArrayList<>();
    entityList.add(member);
    showFrozenLeaguerDialog(entityList);
  }

  public void showFrozenLeaguerDialog(final List<LeaguerEntity> memberList) {
    // Only the positive button sends the request; the negative button just closes the dialog.
    DialogFactory.createSimpleOkErrorDialog(this, "确定冻结该账户吗？", (dialog, which) -> {
      dialog.dismiss();
      frozenLeaguer(memberList);
    }, (dialog, which) -> {
      dialog.dismiss();
    }).create().show();
  }

  private void frozenLeaguer(List<LeaguerEntity> memberList) {
    // An empty selection, such as tapping frozen_account with nothing ticked, sends no request.
    if (ArrayUtils.isEmpty(memberList))
      return;
    if (!NetworkUtils.networkIsConnect()) {
      ToastUtils.show(this, R.string.networkIs_connect_hint);
      return;
    }

    // Appends a comma after each ID, so users 7 and 9 give "7,9,".
    StringBuilder sb = new StringBuilder();
    for (LeaguerEntity m : memberList) {
      sb.append(m.getUserId());
      sb.append(",");
    }

    // Cancels any earlier freeze call so that only the latest one reaches the success or error
    // handlers.
    RxUtil.unSubscribe(disposableFrozenLeaguer);
    showLoading();
    // The request runs on the IO scheduler and the handlers run on the main thread. AutoDispose
    // ends the subscription at ON_DESTROY, so callbacks never run on a destroyed activity.
    disposableFrozenLeaguer = RetrofitUtil.getInstance()
        .frozenLeaguer(userInfo.getAuthorizationKey(), sb.toString())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
        .subscribe(onsuccess -> onFrezenLeaguerSuccess(onsuccess, memberList), this::onFrezenLeaguerError);
  }

  public void onFrezenLeaguerSuccess(String message, List<LeaguerEntity> memberList) {
    dismissLoading();
    ToastUtils.show(this, message);
    // The list that was sent is passed back, so the fragment flags exactly the rows that were in
    // the request.
    this.fragment.updateFrozen(memberList);
  }

  public void onFrezenLeaguerError(Throwable error) {
    dismissLoading();
    // A YiXinError's message is shown to the user. Any other error is only logged, so the loading
    // view closes without a toast.
    if (error instanceof YiXinError) {
      ToastUtils.show(this, error.getMessage());
    } else {
      Log.e(TAG, "onFrezenMemberError: ", error);
    }
  }

  /**
   * Called by the fragment when a single row's freeze button is tapped.
   */
  @Override public void frozenLeaguer(LeaguerEntity member) {
    List<LeaguerEntity> frozen = new ArrayList<>();
    frozen.add(member);
    showFrozenLeaguerDialog(frozen);
  }

  @Override public void search(String text) {
    fragment.search(text);
  }

  @OnClick({ R.id.send_msg, R.id.frozen_account }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.send_msg:
        ArrayList<LeaguerEntity> entities = fragment.loadSelectItems();
        ArrayList<Receiver> receivers = new ArrayList<>();
        if (!ArrayUtils.isEmpty(entities)) {
          for (LeaguerEntity entity : entities) {
            // Missing mobile or name becomes an empty string. The position field chooses between
            // the manager and the leaguer placeholder drawables.
            final Receiver r = Receiver.builder()
                .type(1)
                .address(TextUtils.isEmpty(entity.getMobile()) ? "" : entity.getMobile())
                .name(TextUtils.isEmpty(entity.getRealName()) ? "" : entity.getRealName())
                .head("")
                .headPlaceholder(
                    entity.getPosition().equals("店长") ? R.drawable.ic_placeholder_manager : R.drawable.ic_placeholder_leagure)
                .id(entity.getUserId())
                .build();
            receivers.add(r);
          }
        }

        // Runs even when nothing is selected, so the mail screen may open with an empty receiver
        // list.
        startActivity(NewMailActivity.getStartIntent(this, receivers));
        break;

      case R.id.frozen_account:
        showFrozenLeaguerDialog(fragment.loadSelectItems());
        break;
      default:
    }
  }
}
