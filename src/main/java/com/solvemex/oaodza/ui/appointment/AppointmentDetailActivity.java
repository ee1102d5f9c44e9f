/*
 * Shows one appointment's details and, for an unpaid order, lets the user go on to the
 * collect-payment screen. The appointment and a pay-mode flag arrive through the Intent built by
 * getStartIntent. initData restores both, preferring the saved-state Bundle over the Intent, and
 * initView then fills each bound TextView from the appointment. The flag only chooses the toolbar
 * title. initView reads entity without a null check, so the appointment must come from the Intent
 * or from saved state.
 */
package com.solvemex.oaodza.ui.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.AppointmentEntity;
import com.solvemex.oaodza.ui.BaseToolbarActivity;
import com.solvemex.oaodza.util.DateUtil;
import com.solvemex.oaodza.util.ToastUtils;

public class AppointmentDetailActivity extends BaseToolbarActivity {

    /**
     * Extra keys shared by getStartIntent and initData; initData also looks for the same keys in
     * the saved-state Bundle.
     */
    private static final String ARG_APPOINTMENT = "appointment";
    private static final String ARG_APPONINTMENT_TYPE = "type";


    /**
     * The appointment is stored as a Serializable extra and read back with getSerializableExtra,
     * so the entity must stay Serializable; passing true for isPay selects the payment title.
     */
    public static final Intent getStartIntent(Context context, AppointmentEntity appointment, boolean isPay) {
        Intent intent = new Intent(context, AppointmentDetailActivity.class);
        intent.putExtra(ARG_APPOINTMENT, appointment);
        intent.putExtra(ARG_APPONINTMENT_TYPE, isPay);
        return intent;
    }


    //传入的预约单的基本信息
    AppointmentEntity entity;
    //是否为付款模式，决定页面标题
    boolean isPay = false;
    @BindView(R.id.tv_adconfirm)
    TextView tvAdconfirm;
    @BindView(R.id.tv_atpeople)
    TextView tvAtpeople;
    @BindView(R.id.tv_atelephone)
    TextView tvAtelephone;
    @BindView(R.id.tv_atdate)
    TextView tvAtdate;
    @BindView(R.id.tv_atproject)
    TextView tvAtproject;
    @BindView(R.id.tv_adepositadmoney)
    TextView tvAdepositadmoney;
    @BindView(R.id.tv_adleavingamsg)
    TextView tvAdleavingamsg;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // When saved state holds the key, it wins over the launching Intent.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_APPOINTMENT)) {
            entity = (AppointmentEntity) savedInstanceState.getSerializable(ARG_APPOINTMENT);
        } else {
            entity = (AppointmentEntity) getIntent().getSerializableExtra(ARG_APPOINTMENT);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_APPONINTMENT_TYPE)) {
            isPay = savedInstanceState.getBoolean(ARG_APPONINTMENT_TYPE, isPay);
        } else {
            // When the extra is absent, the field's initial false is kept as the default.
            isPay = getIntent().getBooleanExtra(ARG_APPONINTMENT_TYPE, isPay);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Only the exact status "NOPAY" counts as unpaid; any other value, including null, shows
        // the already-paid label.
        if ("NOPAY".equals(entity.getOrderStatus())) {
            tvAdconfirm.setText(R.string.activity_appointment_item_atconfirm);
        } else {
            tvAdconfirm.setText(R.string.activity_appointment_item_atconfirm_havepay);
        }

        // Values are copied into locals, so the click handler works on the amount, status and id
        // as they were when the view was built.
        double payMoney = entity.getNeedPayAmount();
        String orderStatus = entity.getOrderStatus();
        String serviceOrderId = entity.getServiceOrderId();
        tvAdconfirm.setOnClickListener(v -> {
            if ("NOPAY".equals(orderStatus)) {
                // Passes the amount still to pay and the service order id, which
                // CollectMoneyActivity forwards to the QR payment screen.
                startActivity(CollectMoneyActivity.getStartIntent(this, payMoney, serviceOrderId));
            } else {
                ToastUtils.show(this, R.string.activity_appointment_item_atconfirmhint);
            }
        });
        // Each optional field falls back to its own placeholder string when it is null or empty,
        // instead of formatting an empty value.
        if (!TextUtils.isEmpty(entity.getBookingName())) {
            tvAtpeople.setText(String.format(
                    getString(R.string.activity_appointment_item_atpeople), entity.getBookingName()));
        } else {
            tvAtpeople.setText(getString(R.string.activity_appointment_item_atpeoplenull));
        }
        if (!TextUtils.isEmpty(entity.getBookingMobile())) {
            tvAtelephone.setText(String.format(
                    getString(R.string.activity_appointment_item_atelephone), entity.getBookingMobile()));
        } else {
            tvAtelephone.setText(getString(R.string.activity_appointment_item_atelephonenull));
        }

        // Shows only the hour and minute of the booking time, passed to DateUtil as a long; the
        // booking time must be non-null because it is unboxed here.
        tvAtdate.setText("预约时间:" + DateUtil.getCurrentTimeBySDF("HH:mm", entity.getBookingTime().longValue()));
        if (!TextUtils.isEmpty(entity.getBookingItem())) {
            tvAtproject.setText(String.format(
                    getString(R.string.activity_appointment_item_atproject), entity.getBookingItem()));
        } else {
            tvAtproject.setText(getString(R.string.activity_appointment_item_atprojectnull));
        }


        // Both amounts are turned into strings by concatenation with "" before formatting, so they
        // appear in their default Java string form; for a double, 50 shows as 50.0.
        tvAdepositadmoney.setText(String.format(
                getString(R.string.activity_appointmentdata_adepositadmoney), "" + entity.getBookingAmount(), "" + entity.getTotalAmount()));
        if (!TextUtils.isEmpty(entity.getBookingRemark())) {
            tvAdleavingamsg.setText(String.format(
                    getString(R.string.activity_appointmentdata_adleavingamsg), entity.getBookingRemark()));
        } else {
            tvAdleavingamsg.setText(getString(R.string.activity_appointmentdata_adleavingamsgnull));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_appointment_detail;
    }

    @Override
    protected int getTitleName() {
        // Pay mode picks the payment title; AppointmentFragment launches with false, so opening
        // from the list shows the plain detail title.
        return isPay ? R.string.activity_appointmentdata_paytitle : R.string.activity_appointmentdata_title;
    }
}
