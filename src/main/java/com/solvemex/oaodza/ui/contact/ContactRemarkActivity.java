/*
 * Remark editor for a contact. The inherited RemarkActivity supplies the screen and the save flow;
 * this class supplies the server call and announces each successful save. getStartIntent passes
 * the title resource, the current remark and the entity id as extras.
 */
package com.solvemex.oaodza.ui.contact;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;

import com.solvemex.oaodza.data.event.EventLeaguerRemark;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.RemarkActivity;

import io.reactivex.Single;

import org.greenrobot.eventbus.EventBus;

public class ContactRemarkActivity extends RemarkActivity {

  private static final String TAG = "MemberRemarkActivity";

  public static Intent getStartIntent(Context ctx, @StringRes int title, String defaultValue, String userId) {
    Intent intent = new Intent(ctx, ContactRemarkActivity.class);
    intent.putExtra("title", title);
    intent.putExtra("value", defaultValue);
    intent.putExtra("other_id", userId);
    return intent;
  }

  @Override public Single<String> modifyRemark(String auth, String modifyId, String remark) {
    return RetrofitUtil.getInstance().modifyRemarkLeaguer(auth, modifyId, remark);
  }

  @Override public void onModifyRemarkSuccess(String message, String remark) {
    super.onModifyRemarkSuccess(message, remark);
    // Broadcasts the saved remark with the id from getModifyId, so ContactActivity's subscriber
    // can update the matching row.
    EventBus.getDefault().post(new EventLeaguerRemark(getModifyId(), remark));
  }
}
