/*
 * Wires the money and number EditTexts into SettingLuckyActivity on top of the base binding.
 * unbind nulls them before delegating to the parent unbind.
 */
package com.solvemex.oaodza.ui.pay;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;

public class SettingLuckyActivity_ViewBinding extends BaseSettingActivity_ViewBinding {
    private SettingLuckyActivity target;

    @UiThread
    public SettingLuckyActivity_ViewBinding(SettingLuckyActivity target) {
        // The decor view is the root, so both ids are searched across the full activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingLuckyActivity_ViewBinding(SettingLuckyActivity target, View source) {
        // The base binding runs first, so the inherited views are bound before these two fields.
        super(target, source);

        this.target = target;

        target.etLuckyMoney = Utils.findRequiredViewAsType(source, R.id.et_lucky_money, "field 'etLuckyMoney'", EditText.class);
        target.etLuckyNumber = Utils.findRequiredViewAsType(source, R.id.et_lucky_number, "field 'etLuckyNumber'", EditText.class);
    }

    @Override
    public void unbind() {
        SettingLuckyActivity target = this.target;
        // Guards against a second unbind, which would otherwise run on an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the bound views so the activity keeps no view references after unbinding.
        target.etLuckyMoney = null;
        target.etLuckyNumber = null;

        super.unbind();
    }
}
