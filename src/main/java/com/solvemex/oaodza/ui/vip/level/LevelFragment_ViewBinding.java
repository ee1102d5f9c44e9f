/*
 * Binds the fragment's title row on top of the base list bindings and clears it again on unbind.
 */
package com.solvemex.oaodza.ui.vip.level;

import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.ItemListFragment_ViewBinding;

public class LevelFragment_ViewBinding extends ItemListFragment_ViewBinding {
    private LevelFragment target;

    @UiThread
    public LevelFragment_ViewBinding(LevelFragment target, View source) {
        super(target, source);
        this.target = target;

        // Throws if the layout lacks a LinearLayoutCompat with this id, naming the field in the
        // message.
        target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        LevelFragment target = this.target;
        // A second unbind fails instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleContainer = null;

        super.unbind();
    }
}
