/*
 * Binds the text view fields of YouHuiYuanDetailActivity to views by id and clears them again. The
 * superclass binding runs first and handles the inherited fields. unbind nulls this class's fields
 * and then calls up, and it may run only once per binding.
 */
package com.solvemex.oaodza.ui.staff.YouHuiQuan;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiDetailTabActivity_ViewBinding;

public class YouHuiYuanDetailActivity_ViewBinding extends BaseYingXiaoFenXiDetailTabActivity_ViewBinding {
    private YouHuiYuanDetailActivity target;

    @UiThread
    public YouHuiYuanDetailActivity_ViewBinding(YouHuiYuanDetailActivity target) {
        // The window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YouHuiYuanDetailActivity_ViewBinding(YouHuiYuanDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView; the quoted field
        // name goes into that error message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFangKeNum = Utils.findRequiredViewAsType(source, R.id.tv_fang_ke_num, "field 'tvFangKeNum'", TextView.class);
        target.tvXiaDanJinE = Utils.findRequiredViewAsType(source, R.id.tv_xia_dan_jin_e, "field 'tvXiaDanJinE'", TextView.class);
        target.tvZhiFuJinE = Utils.findRequiredViewAsType(source, R.id.tv_zhi_fu_jin_e, "field 'tvZhiFuJinE'", TextView.class);
        target.tvKeDanJia = Utils.findRequiredViewAsType(source, R.id.tv_ke_dan_jia, "field 'tvKeDanJia'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        target.tvFaFang = Utils.findRequiredViewAsType(source, R.id.tv_fa_fang, "field 'tvFaFang'", TextView.class);
        target.tvShiYong = Utils.findRequiredViewAsType(source, R.id.tv_shi_yong, "field 'tvShiYong'", TextView.class);
    }

    @Override
    public void unbind() {
        YouHuiYuanDetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer refers to the activity.
        this.target = null;

        target.tvName = null;
        target.tvFangKeNum = null;
        target.tvXiaDanJinE = null;
        target.tvZhiFuJinE = null;
        target.tvKeDanJia = null;
        target.tvDate = null;
        target.tvRule = null;
        target.tvFaFang = null;
        target.tvShiYong = null;

        // Superclass fields are released after this class's own.
        super.unbind();
    }
}
