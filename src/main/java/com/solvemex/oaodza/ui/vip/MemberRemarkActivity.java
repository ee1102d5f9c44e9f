/*
 * Edits a member's remark on top of RemarkActivity. The start intent carries the title resource,
 * the current remark and the member id as extras. The change goes to the member remark endpoint.
 * On success, an EventMemberRemark is posted with the id and the new remark so that subscribers
 * can update their copies.
 */
package com.solvemex.oaodza.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;

import com.solvemex.oaodza.data.event.EventMemberRemark;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.RemarkActivity;

import io.reactivex.Single;

import org.greenrobot.eventbus.EventBus;

public class MemberRemarkActivity extends RemarkActivity {
    private static final String TAG = "MemberRemarkActivity";

    /**
     * The extras use the keys "title", "value" and "other_id"; the member id goes under
     * "other_id".
     */
    public static Intent getStartIntent(Context ctx, @StringRes int title, String defaultValue, String userId) {
        Intent intent = new Intent(ctx, MemberRemarkActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("value", defaultValue);
        intent.putExtra("other_id", userId);
        return intent;
    }


    @Override
    public Single<String> modifyRemark(String auth, String id, String value) {
        // Supplies the member-specific request that the base class uses to save the remark.
        return RetrofitUtil.getInstance().modifyRemarkMember(auth, id, value);
    }

    @Override
    public void onModifyRemarkSuccess(String name, String remark) {
        super.onModifyRemarkSuccess(name, remark);
        // Posted after the base success handling, using the id from getModifyId() and the saved
        // remark.
        EventBus.getDefault().post(new EventMemberRemark(getModifyId(), remark));
    }
}
