/*
 * Looks up the five views of a member group row by id and assigns them into a
 * MemberGroupItem.ViewHolder, then clears them on unbind. Binding happens once at construction.
 * unbind may run only once, since it drops its reference to the holder and a second call throws
 * IllegalStateException.
 */
package com.solvemex.oaodza.item.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class MemberGroupItem$ViewHolder_ViewBinding implements Unbinder {
    private MemberGroupItem.ViewHolder target;

    @UiThread
    public MemberGroupItem$ViewHolder_ViewBinding(MemberGroupItem.ViewHolder target, View source) {
        this.target = target;

        // Any id missing from the row layout, or bound to a view that is not a TextView, throws
        // here with the quoted field name in the message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tvCreatTime'", TextView.class);
        target.tvNormalNum = Utils.findRequiredViewAsType(source, R.id.tv_normal_num, "field 'tvNormalNum'", TextView.class);
        target.tvFrozenNumber = Utils.findRequiredViewAsType(source, R.id.tv_frozen_number, "field 'tvFrozenNumber'", TextView.class);
        target.tvIsOutCondition = Utils.findRequiredViewAsType(source, R.id.tv_is_out_condition, "field 'tvIsOutCondition'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberGroupItem.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;
        target.tvCreatTime = null;
        target.tvNormalNum = null;
        target.tvFrozenNumber = null;
        target.tvIsOutCondition = null;
    }
}
