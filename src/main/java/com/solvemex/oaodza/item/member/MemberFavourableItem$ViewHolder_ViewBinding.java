/*
 * Wires the eight views of a coupon list row into a MemberFavourableItem.ViewHolder and later
 * releases them. The constructor looks up each view by id in the row's root view and assigns it
 * directly into the holder's package-private fields. unbind nulls those same fields and drops its
 * reference to the holder. A binding is therefore used in one order: construct once, then unbind
 * at most once.
 */
package com.solvemex.oaodza.item.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class MemberFavourableItem$ViewHolder_ViewBinding implements Unbinder {
    private MemberFavourableItem.ViewHolder target;

    @UiThread
    public MemberFavourableItem$ViewHolder_ViewBinding(MemberFavourableItem.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the inflated layout or the view there is not
        // of the given class, and the quoted field name appears in that error message.
        target.tvTitleYouHui = Utils.findRequiredViewAsType(source, R.id.tv_title_you_hui, "field 'tvTitleYouHui'", TextView.class);
        target.tvTipsYouHui = Utils.findRequiredViewAsType(source, R.id.tv_tips_you_hui, "field 'tvTipsYouHui'", TextView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCardId = Utils.findRequiredViewAsType(source, R.id.tv_card_id, "field 'tvCardId'", TextView.class);
        target.tvGetDate = Utils.findRequiredViewAsType(source, R.id.tv_get_date, "field 'tvGetDate'", TextView.class);
        target.tvZheKou = Utils.findRequiredViewAsType(source, R.id.tv_zhe_kou, "field 'tvZheKou'", TextView.class);
        target.tvOverDate = Utils.findRequiredViewAsType(source, R.id.tv_over_date, "field 'tvOverDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberFavourableItem.ViewHolder target = this.target;
        // A second unbind call fails here, because the first call already cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleYouHui = null;
        target.tvTipsYouHui = null;
        target.ivState = null;
        target.tvTitle = null;
        target.tvCardId = null;
        target.tvGetDate = null;
        target.tvZheKou = null;
        target.tvOverDate = null;
    }
}
