/*
 * Binds fourteen views from the member-card screen's layout into fields of a
 * HeXiaoMemberCardActivity and clears them again on unbind. The one-argument constructor searches
 * the activity's whole window. The two-argument constructor first lets the base toolbar binding
 * bind its own views, then looks up this screen's views under the given root. Bindings are
 * released exactly once: unbind clears the stored target before anything else, so a second call
 * throws. The base class is unbound last, reversing the order of construction.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.third.roundedimageview.RoundedImageView;
import com.solvemex.oaodza.ui.BaseToolbarActivity_ViewBinding;

public class HeXiaoMemberCardActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Set by the constructor and nulled by unbind; a null value is what marks the bindings as
     * already cleared.
     */
    private HeXiaoMemberCardActivity target;

    @UiThread
    public HeXiaoMemberCardActivity_ViewBinding(HeXiaoMemberCardActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HeXiaoMemberCardActivity_ViewBinding(HeXiaoMemberCardActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with an exception naming the field if the id is not under source or
        // the view is not of the given class. Layout ids and field types therefore have to stay in
        // step with this list.
        target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        target.tvJifenRule = Utils.findRequiredViewAsType(source, R.id.tv_ji_fen_rule, "field 'tvJifenRule'", TextView.class);
        target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
        target.tvGiveJiFen = Utils.findRequiredViewAsType(source, R.id.tv_give_ji_fen, "field 'tvGiveJiFen'", TextView.class);
        target.rvDiscount = Utils.findRequiredViewAsType(source, R.id.rv_discount, "field 'rvDiscount'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", RelativeLayout.class);
        target.jiFenContainer = Utils.findRequiredViewAsType(source, R.id.jifen_container, "field 'jiFenContainer'", RelativeLayout.class);
        target.totalContainer = Utils.findRequiredViewAsType(source, R.id.total_container, "field 'totalContainer'", LinearLayoutCompat.class);
        target.btnClearInput = Utils.findRequiredViewAsType(source, R.id.btn_clear_input, "field 'btnClearInput'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local and nulls the field before clearing the views, so a
        // repeated unbind throws instead of clearing twice.
        HeXiaoMemberCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtMoney = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvLeft = null;
        target.tvJifen = null;
        target.tvJifenRule = null;
        target.tvRealPrice = null;
        target.tvGiveJiFen = null;
        target.rvDiscount = null;
        target.scrollView = null;
        target.contentContainer = null;
        target.jiFenContainer = null;
        target.totalContainer = null;
        target.btnClearInput = null;

        // The base binding is released after this screen's fields, the reverse of the constructor,
        // where super ran first.
        super.unbind();
    }
}
