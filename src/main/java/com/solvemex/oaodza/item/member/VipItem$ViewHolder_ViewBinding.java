/*
 * Binds the thirteen views of a member list row into a VipItem.ViewHolder, on top of the views the
 * MultSelectItem binding already handles. The constructor calls the base binding first, so the
 * inherited holder fields are filled before these. unbind mirrors that order: it clears this
 * class's fields, then hands over to the base unbind. The binding keeps its own reference to the
 * holder, separate from the base class's, so each level checks and clears its own.
 */
package com.solvemex.oaodza.item.member;

import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.item.MultSelectItem$ViewHolder_ViewBinding;
import com.solvemex.oaodza.widget.SquareImageView;

public class VipItem$ViewHolder_ViewBinding extends MultSelectItem$ViewHolder_ViewBinding {
    /**
     * This is typed as VipItem.ViewHolder so the subclass fields can be assigned without casts.
     */
    private VipItem.ViewHolder target;

    @UiThread
    public VipItem$ViewHolder_ViewBinding(VipItem.ViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvWecaht = Utils.findRequiredViewAsType(source, R.id.tv_wecaht, "field 'tvWecaht'", TextView.class);
        target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // The head view must be a SquareImageView and the three action containers
        // LinearLayoutCompat. A view of another class at these ids throws during lookup.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SquareImageView.class);
        target.addNote = Utils.findRequiredViewAsType(source, R.id.add_note, "field 'addNote'", LinearLayoutCompat.class);
        target.frozenAccount = Utils.findRequiredViewAsType(source, R.id.frozen_account, "field 'frozenAccount'", LinearLayoutCompat.class);
        target.sendMsg = Utils.findRequiredViewAsType(source, R.id.send_msg, "field 'sendMsg'", LinearLayoutCompat.class);
        // The divider is looked up as a plain View, so any view class is accepted; it only has to
        // exist in the layout.
        target.dividerFrozen = Utils.findRequiredView(source, R.id.divider_frozen, "field 'dividerFrozen'");
        target.tvMemberLevel = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tvMemberLevel'", TextView.class);
        target.tvJiFenLeft = Utils.findRequiredViewAsType(source, R.id.tv_jifen_left, "field 'tvJiFenLeft'", TextView.class);
        target.tvFrozenState = Utils.findRequiredViewAsType(source, R.id.tv_frozen_state, "field 'tvFrozenState'", TextView.class);
    }

    @Override
    public void unbind() {
        VipItem.ViewHolder target = this.target;
        // A second unbind throws here, before super.unbind is reached.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;
        target.tvWecaht = null;
        target.tvRegisterDate = null;
        target.tvPhone = null;
        target.tvLeft = null;
        target.ivHead = null;
        target.addNote = null;
        target.frozenAccount = null;
        target.sendMsg = null;
        target.dividerFrozen = null;
        target.tvMemberLevel = null;
        target.tvJiFenLeft = null;
        target.tvFrozenState = null;

        super.unbind();
    }
}
