/*
 * Toolbar screen whose layout hosts the appointment list fragment. initView finds that fragment by
 * id and commits a transaction that hides it and then shows it again.
 */
package com.solvemex.oaodza.ui.appointment;

import android.content.Context;
import android.content.Intent;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.ui.BaseToolbarActivity;

public class AppointmentListActivity extends BaseToolbarActivity {
    AppointmentFragment fragment;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AppointmentListActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_appointment_list;
    }

    @Override
    protected int getTitleName() {
        return R.string.appointment;
    }

    @Override
    protected void initView() {
        super.initView();
        // The cast requires the layout's fragment with id fragment_appointment to be an
        // AppointmentFragment.
        fragment = (AppointmentFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_appointment);

        getSupportFragmentManager().beginTransaction().hide(fragment).show(fragment).commit();

    }
}
