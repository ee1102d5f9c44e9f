/*
 * Shows one appointment entity as a list row with booking name, phone, creation date, amount and
 * booked item, plus a confirm label whose text and tap action follow the order status. bind reads
 * the entity through getData and fills the holder's six text views. When the status is "NOPAY", a
 * tap opens CollectMoneyActivity with the amount still to pay and the service order id; any other
 * status shows a toast instead. The context passed in serves string lookups, starting the activity
 * and the toast, so it has to be a BaseActivity.
 */
package com.solvemex.oaodza.item.appointment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.entity.AppointmentEntity;
import com.solvemex.oaodza.ui.appointment.CollectMoneyActivity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.ToastUtils;

public class AppointmentItem extends BaseDataItem<AppointmentEntity, AppointmentItem.ViewHolder> {

    private Context context;

    public AppointmentItem(AppointmentEntity dataItem, Context context) {
        // The entity's hashCode becomes the second BaseDataItem argument, so two entities with
        // equal hash codes yield the same value there.
        super(dataItem, dataItem.hashCode());
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayout() {
        return R.layout.item_appointment;
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        AppointmentEntity data = getData();
        // TextUtils.isEmpty is true for null and for "", so either case shows the fallback string
        // with no format argument; phone and item follow the same pattern.
        if (!TextUtils.isEmpty(data.getBookingName())) {
            // The string resource is the format pattern; if it has no specifier such as %s, the
            // name is silently dropped.
            viewHolder.tvAtpeople.setText(String.format(context.getString(R.string.activity_appointment_item_atpeople),
                    data.getBookingName()));
        } else {
            viewHolder.tvAtpeople.setText(context.getString(R.string.activity_appointment_item_atpeoplenull));
        }
        if (!TextUtils.isEmpty(data.getBookingMobile())) {
            viewHolder.tvAtelephone.setText(String.format(context.getString(R.string.activity_appointment_item_atelephone),
                    data.getBookingMobile()));
        } else {
            viewHolder.tvAtelephone.setText(context.getString(R.string.activity_appointment_item_atelephonenull));
        }
        viewHolder.tvAtdate.setText(String.format(context.getString(R.string.activity_appointment_item_date),
                DateUtil.getDateFormatYmdPonit(data.getCreateTime())));
        // Appending "" converts the amount to its default Java string form before it fills the
        // pattern.
        viewHolder.tvAtmoney.setText(String.format(context.getString(R.string.activity_appointment_item_moneyfh),
                data.getBookingAmount() + ""));
        if (!TextUtils.isEmpty(data.getBookingItem())) {
            viewHolder.tvAtproject.setText(String.format(context.getString(R.string.activity_appointment_item_atproject),
                    data.getBookingItem()));
        } else {
            viewHolder.tvAtproject.setText(context.getString(R.string.activity_appointment_item_atprojectnull));
        }
        // The label and the tap action below both test the same "NOPAY" value, so the text always
        // matches what a tap will do.
        if ("NOPAY".equals(data.getOrderStatus())) {
            viewHolder.tvAtconfirm.setText(R.string.activity_appointment_item_atconfirm);
        } else {
            viewHolder.tvAtconfirm.setText(R.string.activity_appointment_item_atconfirm_havepay);
        }

        // Copied into finals at bind time, so a tap acts on the status, amount and id that this
        // row displayed.
        final double needPayAmount = data.getNeedPayAmount();
        final String orderStatus = data.getOrderStatus();
        final String serviceOrderId = data.getServiceOrderId();

        // Each bind replaces the previous listener, so a recycled holder never keeps another row's
        // action.
        viewHolder.tvAtconfirm.setOnClickListener(v -> {
            if ("NOPAY".equals(orderStatus)) {
                context.startActivity(CollectMoneyActivity.getStartIntent(context, needPayAmount, serviceOrderId));
            } else {
                // The cast throws ClassCastException if the context is not a BaseActivity.
                ToastUtils.show((BaseActivity) context, R.string.activity_appointment_item_atconfirmhint);
            }
        });
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_atpeople)
        TextView tvAtpeople;
        @BindView(R.id.tv_atelephone)
        TextView tvAtelephone;
        @BindView(R.id.tv_atdate)
        TextView tvAtdate;
        @BindView(R.id.tv_atmoney)
        TextView tvAtmoney;
        @BindView(R.id.tv_atconfirm)
        TextView tvAtconfirm;
        @BindView(R.id.tv_atproject)
        TextView tvAtproject;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
