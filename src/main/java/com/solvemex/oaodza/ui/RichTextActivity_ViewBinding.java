/*
 * Binds RichTextActivity's views with ButterKnife: the constructors look up the rich text editor
 * and the menu view by id, assign them to the activity's fields and attach debouncing click
 * listeners that call onMenuClick and onViewClicked. The one-argument constructor binds against
 * the window's decor view. unbind clears the fields and listeners and then lets the base binding
 * unbind its own views; a second call throws IllegalStateException.
 */
package com.solvemex.oaodza.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.third.richtext.RichEditText;

@SuppressWarnings("ALL")
public class RichTextActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private RichTextActivity target;

    /**
     * Kept so unbind can remove the click listeners from the same views.
     */
    private View view2131297755;
    private View view2131296386;

    @UiThread
    public RichTextActivity_ViewBinding(RichTextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RichTextActivity_ViewBinding(RichTextActivity target, View source) {
        // The base binding runs first, so inherited fields are bound before these.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, naming the field or
        // method in the message.
        target.richEditText = Utils.findRequiredViewAsType(source, R.id.rich_text, "field 'richEditText'", RichEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onMenuClick'");
        target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        view2131297755 = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap calls onMenuClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_inster_img, "method 'onViewClicked'");
        view2131296386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RichTextActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.richEditText = null;
        target.tvMenu = null;

        view2131297755.setOnClickListener(null);
        view2131297755 = null;
        view2131296386.setOnClickListener(null);
        view2131296386 = null;

        super.unbind();
    }
}
