/*
 * Fragment for editing a store's in-store pickup settings: pickup phone, pickup time window and an
 * on/off status. Creating the fragment loads the current settings from the server and fills the
 * views. The time window is either a custom open–close range picked with a 24-hour time picker, or
 * all day, sent as "00:00-24:00". The save button is enabled only while the inputs are complete.
 * It is re-checked after every phone edit, time pick and segment change. Saving posts the phone
 * and time string and closes the activity once the success dialog is acknowledged.
 */
package com.solvemex.oaodza.ui.store;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.github.aakira.expandablelayout.ExpandableLayoutListener;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.base.BaseFragment;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.error.YiXinError;
import com.solvemex.oaodza.ui.dialog.TimePickerDialog;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.DialogFactory;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.widget.SegmentControlView;

import lanlatro.StoreInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The fragment is its own TextWatcher for the phone field, so afterTextChanged drives the save
 * button state.
 */
public class DaoDianXiaoFeiBFragment extends BaseFragment implements TextWatcher {
    private static final String TAG = "DaoDianXiaoFeiBFragment";
    private static final String ARG_STORE = "store";
    @BindView(R.id.segmentControl)
    SegmentControlView timeControlView;
    @BindView(R.id.custom_time_container)
    ExpandableRelativeLayout customTimeContainer;
    @BindView(R.id.expand_container)
    ExpandableRelativeLayout expandContainer;
    @BindView(R.id.tv_time_open)
    TextView tvTimeOpen;
    @BindView(R.id.tv_time_close)
    TextView tvTimeClose;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.sw_status)
    SwitchCompat swStatus;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Store passed in through the arguments bundle. Its fetch status sets the initial switch and
     * panel state before the server data arrives.
     */
    private StoreInfo mStore;

    /**
     * The two request subscriptions are kept so a repeated load or save can hand the previous one
     * to RxUtil.unSubscribe before the field is replaced.
     */
    Disposable disposableStore;
    Disposable disposableSave;
    DaoDianXiaoFeiUtils daoDianXiaoFeiUtils;

    /**
     * Arguments go in a Bundle rather than a constructor so the store survives the system
     * recreating the fragment.
     */
    public static DaoDianXiaoFeiBFragment newInstance(StoreInfo store) {
        DaoDianXiaoFeiBFragment fragment = new DaoDianXiaoFeiBFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_STORE, store);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mStore stays null, and onViewCreated dereferences it.
        if (getArguments() != null) {
            mStore = getArguments().getParcelable(ARG_STORE);
        }
    }


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dao_dian_xiao_fei_b, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The switch state is applied to the swStatus held by DaoDianXiaoFeiUtils, not to this
        // fragment's bound swStatus field.
        daoDianXiaoFeiUtils=DaoDianXiaoFeiUtils.create(getContext(),view);
        daoDianXiaoFeiUtils.swStatus.setChecked(TextUtils.equals(mStore.getFetchStatus(), "YES"));
        // When the status is "YES" the expand panel starts at its measured height, otherwise it
        // starts collapsed to zero height.
        expandContainer.setLayoutSize(TextUtils.equals(mStore.getFetchStatus(), "YES") ? expandContainer.getMeasuredHeight() : 0);
        initTimeComtrolView();
        initTimeClose();
        initTimeOpen();

        // The button state is set once before any listener fires, so empty fields start with the
        // button disabled.
        updateSubmitEnable();
        initEditPhone();
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Segment 0 builds "open-close" from the two labels, for example "08:30-21:00". Any other
     * segment sends the fixed all-day string "00:00-24:00".
     */
    private void save() {
        StringBuilder time = new StringBuilder();
        if (timeControlView.getSelectedIndex() == 0) {
            time.append(tvTimeOpen.getText().toString());
            time.append("-");
            time.append(tvTimeClose.getText().toString());
        } else {
            time.append("00:00");
            time.append("-");
            time.append("24:00");
        }
        RxUtil.unSubscribe(disposableSave);
        ((BaseActivity) getActivity()).showLoading();
        disposableSave = RetrofitUtil.getInstance()
                .saveStoreFetch(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), edtPhone.getText().toString(), time.toString())
                .doFinally(() -> ((BaseActivity) getActivity()).dismissLoading())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(success -> {
                    // On success the server's string is shown, and pressing OK finishes the
                    // hosting activity.
                    DialogFactory.createSimpleOkErrorDialog(getContext(), success, (dialog, which) -> {
                        dialog.dismiss();
                        getActivity().finish();
                    } ).show();
                    }, error -> {
                    // Only YiXinError produces a dialog; any other error dismisses the loading
                    // indicator with no message.
                    if (error instanceof YiXinError){
                        DialogFactory.createSimpleOkErrorDialog(getContext(),error.getMessage(), (dialog, which) -> {
                            dialog.dismiss();
                        }).show();
                    }
                });

    }

    @Override
    public void onDestroyView() {
        // The watcher is removed with the view so a destroyed view no longer calls back into this
        // fragment.
        edtPhone.removeTextChangedListener(this);
        super.onDestroyView();
    }

    private void initEditPhone() {
        edtPhone.addTextChangedListener(this);
    }

    private void updateSubmitEnable(){
        btnSave.setEnabled(checkSubmitBtn());
    }

    private void initTimeClose() {
        tvTimeClose.setOnClickListener(v -> {
            onSelectTime(tvTimeClose);
        });
    }

    private void initTimeOpen() {
        tvTimeOpen.setOnClickListener(v -> {
            onSelectTime(tvTimeOpen);
        });
    }

    /**
     * The picker opens at the time currently shown in the label, for example "07:45" opens at
     * 7:45. If the label is empty or not in HH:mm form, parsing fails, the error is logged and the
     * picker starts at the current time.
     */
    private void onSelectTime(TextView timeView) {
        Date date = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            date = dateFormat.parse(timeView.getText().toString());
        } catch (Exception e) {
            Log.e(TAG, "onClickedSelectTimeStart: ", e);
        }

        Calendar nowDateTime = Calendar.getInstance();
        if (date != null) {
            // Only hour and minute are read back from the parsed date, so the date part it carries
            // does not matter.
            nowDateTime.setTime(date);
        }
        TimePickerDialog startTimeDialog = new TimePickerDialog(getContext(),
                (view, hourOfDay, minute) -> {
                    timeView.setText(formatHHmm(hourOfDay, minute));
                    // The button is re-evaluated because filling a time can complete the form.
                    updateSubmitEnable();
                },
                nowDateTime.get(Calendar.HOUR_OF_DAY), nowDateTime.get(Calendar.MINUTE), true);
        startTimeDialog.show();
    }

    /**
     * Pads hour and minute to two digits, for example (9, 5) gives "09:05" and (14, 30) gives
     * "14:30".
     */
    private String formatHHmm(int hourOfDay, int minute) {
        StringBuffer sb = new StringBuffer();
        if (hourOfDay < 10) {
            sb.append(0);
        }
        sb.append(hourOfDay);
        sb.append(":");
        if (minute < 10) {
            sb.append(0);
        }
        sb.append(minute);

        return sb.toString();
    }


    private void initTimeComtrolView() {
        timeControlView.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int newSelectedIndex) {
                // Index 0 shows the custom time pickers and index 1 hides them. Other indexes
                // change only the button state.
                switch (newSelectedIndex) {
                    case 0:
                        customTimeContainer.expand();
                        break;
                    case 1:
                        customTimeContainer.collapse();
                        break;
                }
                updateSubmitEnable();
            }
        });
        customTimeContainer.setListener(new ExpandableLayoutListener() {
            @Override
            public void onAnimationStart() {
                // The segment control is not clickable while the container animates and becomes
                // clickable again when the animation ends. This keeps taps from starting a new
                // expand or collapse mid-animation.
                timeControlView.setClickable(false);
            }

            @Override
            public void onAnimationEnd() {
                timeControlView.setClickable(true);
            }

            @Override
            public void onPreOpen() {

            }

            @Override
            public void onPreClose() {

            }

            @Override
            public void onOpened() {

            }

            @Override
            public void onClosed() {

            }
        });
    }

    /**
     * Loads the saved pickup settings for the current user's authorization key and writes them
     * into the views.
     */
    @Override
    protected void initData() {
        RxUtil.unSubscribe(disposableStore);
        ((BaseActivity) getActivity()).showLoading();
        disposableStore = RetrofitUtil.getInstance()
                .fetchStore(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey())
                .doFinally(() -> ((BaseActivity) getActivity()).dismissLoading())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.bindToLifecycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(map -> {
                    edtPhone.setText(map.get("fetchPhone"));
                    // With no stored segment the custom-time mode is chosen, leaving the time
                    // labels as they are.
                    if (map.get("fetchTimeSegment") == null) {
                        timeControlView.setSelectedIndex(0);
                    } else {
                        // A stored segment such as "08:00-20:00" splits into ["08:00", "20:00"].
                        // An end of "24:00" is treated as all day and selects segment 1.
                        String[] times = TextUtils.split(map.get("fetchTimeSegment"), "-");
                        if (TextUtils.equals(times[1], "24:00")) {
                            timeControlView.setSelectedIndex(1);
                            customTimeContainer.collapse();
                        } else {
                            timeControlView.setSelectedIndex(0);
                            tvTimeOpen.setText(times[0]);
                            tvTimeClose.setText(times[1]);
                        }
                    }
                    //status
                    daoDianXiaoFeiUtils.swStatus.setChecked(TextUtils.equals(map.get("fetchStatus"), "YES"));
                    if(TextUtils.equals(map.get("fetchStatus"),"YES")){
                        expandContainer.expand();
                    }else {
                        expandContainer.collapse();
                    }
                    updateSubmitEnable();
                }, error -> {
                    if(error instanceof YiXinError){
                        DialogFactory.createSimpleOkErrorDialog(getContext(),error.getMessage(), (dialog, which) -> {
                            dialog.dismiss();
                            // A load error finishes the activity once the dialog is acknowledged,
                            // since there is no data to edit.
                            getActivity().finish();
                        }).show();
                    }
                });
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    /**
     * Returns false when custom time is selected and either label is empty, or when the phone is
     * empty. In all-day mode only the phone is required.
     */
    private boolean checkSubmitBtn(){
        boolean isEnable=true;
        if(timeControlView.getSelectedIndex()==0){
            if(TextUtils.isEmpty(tvTimeOpen.getText())){
                return false;
            }
            if(TextUtils.isEmpty(tvTimeClose.getText())){
                return false;
            }
        }
        if(TextUtils.isEmpty(edtPhone.getText())){
            return false;
        }

        return isEnable;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitEnable();
    }
}
