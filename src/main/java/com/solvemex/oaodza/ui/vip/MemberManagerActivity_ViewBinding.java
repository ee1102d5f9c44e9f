/*
 * Binds the member manager screen's views to fields on MemberManagerActivity and wires their click
 * handlers, using ButterKnife's utility calls. The constructor calls the base binding first, then
 * looks up each required view under the source root. It casts a view wherever the activity has a
 * field for it, and it keeps each clickable view in a field of its own. unbind() reverses this: it
 * clears the activity fields, detaches every listener, then calls the base unbind. unbind() may
 * run only once per binding.
 */
package com.solvemex.oaodza.ui.vip;

import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseSearchActivity_ViewBinding;
import com.solvemex.oaodza.widget.SegmentControlView;

public class MemberManagerActivity_ViewBinding extends BaseSearchActivity_ViewBinding {
    /**
     * Set in the constructor and nulled in unbind(); a null value marks the bindings as already
     * cleared.
     */
    private MemberManagerActivity target;

    /**
     * Kept only so that unbind() can detach the click listeners; tvThaw and tvLevel have no
     * activity field, so these are their only references.
     */
    private View tvMultView;
    private View tvFrezenView;
    private View tvOkView;
    private View tvThawView;
    private View tvLevelView;

    @UiThread
    public MemberManagerActivity_ViewBinding(MemberManagerActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberManagerActivity_ViewBinding(final MemberManagerActivity target, View source) {
        // The base search binding binds its own views before this class adds the member screen's
        // views.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string goes into that
        // error message; this view is used both as a field and as a click target.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMult' and method 'onSelectAllClicked'");
        target.tvMult = Utils.castView(view, R.id.tv_menu, "field 'tvMult'", TextView.class);
        tvMultView = view;
        // The debouncing listener filters rapid repeated taps and forwards an accepted tap to
        // doClick, which calls the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectAllClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_frezen, "field 'tvFrezen' and method 'onViewClicked'");
        target.tvFrezen = Utils.castView(view, R.id.tv_frezen, "field 'tvFrezen'", TextView.class);
        tvFrezenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClickedOk'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedOk();
            }
        });
        // These views are only assigned and get no listener, so findRequiredViewAsType does the
        // lookup and the cast together and no extra reference is kept.
        target.ckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckAll'", CheckBox.class);
        target.allContainer = Utils.findRequiredViewAsType(source, R.id.all_container, "field 'allContainer'", RelativeLayout.class);
        target.commandContainer = Utils.findRequiredViewAsType(source, R.id.command_container, "field 'commandContainer'", LinearLayoutCompat.class);
        target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segmentControl, "field 'segmentControl'", SegmentControlView.class);
        // tv_thaw is bound for its click handler only; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_thaw, "method 'onUnFrozenClicked'");
        tvThawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUnFrozenClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_level, "method 'onViewClickedLevel'");
        tvLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedLevel();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and the field nulled first, so a second unbind() call hits the
        // guard and throws.
        MemberManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views once the bindings are
        // released.
        target.tvMult = null;
        target.tvFrezen = null;
        target.tvOk = null;
        target.ckAll = null;
        target.allContainer = null;
        target.commandContainer = null;
        target.segmentControl = null;

        // Removing each listener drops the anonymous listener's reference to the activity before
        // the view reference is discarded.
        tvMultView.setOnClickListener(null);
        tvMultView = null;
        tvFrezenView.setOnClickListener(null);
        tvFrezenView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
        tvThawView.setOnClickListener(null);
        tvThawView = null;
        tvLevelView.setOnClickListener(null);
        tvLevelView = null;

        // The base unbind runs last, the reverse of the constructor, where the base binding ran
        // first.
        super.unbind();
    }
}
