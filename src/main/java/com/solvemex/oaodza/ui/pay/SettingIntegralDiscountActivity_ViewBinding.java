/*
 * Wires the two point-deduction EditTexts into SettingIntegralDiscountActivity after the base
 * binding has run. unbind clears them again before handing off to the parent binding.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class SettingIntegralDiscountActivity_ViewBinding extends BaseSettingActivity_ViewBinding {
    private SettingIntegralDiscountActivity target;

    @UiThread
    public SettingIntegralDiscountActivity_ViewBinding(SettingIntegralDiscountActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingIntegralDiscountActivity_ViewBinding(SettingIntegralDiscountActivity target, View source) {
        // The parent binds first, so the base class's views are in place before these fields are
        // set.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted field name is used in that error.
        target.etPoint = Utils.findRequiredViewAsType(source, R.id.et_point, "field 'etPoint'", EditText.class);
        target.etMoneyDiscount = Utils.findRequiredViewAsType(source, R.id.et_money_discount, "field 'etMoneyDiscount'", EditText.class);
    }

    @Override
    public void unbind() {
        SettingIntegralDiscountActivity target = this.target;
        // A second unbind throws, because the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the views so the binding no longer holds references to them after unbind.
        target.etPoint = null;
        target.etMoneyDiscount = null;

        super.unbind();
    }
}
