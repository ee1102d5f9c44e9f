/*
 * Dialog that sets a membership level and an end date for a group of members. The member and level
 * lists arrive as parcelable arguments and are written to saved state, so a recreated dialog reads
 * them from there instead. A spinner backed by StyleAdapter records the chosen level index. A
 * radio pair chooses between no end date and a date picker. The OK button passes the member ids,
 * level id and end date to the host through SetLevelCallback.
 */
package com.solvemex.oaodza.ui.vip;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Filter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.LevelEntity;
import com.solvemex.oaodza.data.model.entity.MemberEntity;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class SettingLevelDialog extends DialogFragment {
    public static final String ARG_MEMBERS = "members";
    public static final String ARG_LEVELS = "levels";
    ArrayList<MemberEntity> memberEntities;
    ArrayList<LevelEntity> memberLevelList;
    @BindView(R.id.sp_style)
    NiceSpinner spStyle;
    @BindView(R.id.rb_end_date_forever)
    RadioButton rbEndDateForever;
    @BindView(R.id.rb_end_date_custom)
    RadioButton rbEndDateCustom;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.date_picker)
    DatePicker datePicker;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    Unbinder unbinder;
    StyleAdapter adapter;
    /**
     * Set only when the host context implements SetLevelCallback; otherwise it stays null.
     */
    SetLevelCallback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SetLevelCallback)
            this.callback = (SetLevelCallback) context;
    }

    /**
     * Both lists are needed: save iterates the members and looks up the level by spinner position.
     */
    public static SettingLevelDialog newInstance(ArrayList<LevelEntity> levelList, ArrayList<MemberEntity> memberEntities) {
        SettingLevelDialog dialog = new SettingLevelDialog();
        Bundle arg = new Bundle();
        arg.putParcelableArrayList(ARG_MEMBERS, memberEntities);
        arg.putParcelableArrayList(ARG_LEVELS, levelList);
        dialog.setArguments(arg);
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On recreation, the saved lists take precedence over the arguments.
        if (savedInstanceState != null) {
            memberEntities = savedInstanceState.getParcelableArrayList(ARG_MEMBERS);
            memberLevelList = savedInstanceState.getParcelableArrayList(ARG_LEVELS);
        } else {
            memberLevelList = getArguments().getParcelableArrayList(ARG_LEVELS);
            memberEntities = getArguments().getParcelableArrayList(ARG_MEMBERS);
        }
        // Inflated without a parent because the dialog attaches the view itself.
        View view = inflater.inflate(R.layout.dialog_setting_level, null, false);
        unbinder = ButterKnife.bind(this, view);
        // The default is no end date, so the dialog starts with the custom-date option unselected.
        rbEndDateForever.setChecked(true);
        rbEndDateCustom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // INVISIBLE rather than GONE keeps the picker's space, so the dialog does not
                // change size when the option is toggled.
                if (isChecked)
                    datePicker.setVisibility(View.VISIBLE);
                else
                    datePicker.setVisibility(View.INVISIBLE);
            }
        });

        // The adapter reads the same list that save indexes, so spinner positions match
        // memberLevelList indices.
        adapter = new StyleAdapter(getContext(), memberLevelList);
        spStyle.setAdapter(adapter);
        spStyle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is stored; the level itself is looked up at save time.
                selectLevel = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(ARG_MEMBERS, memberEntities);
        outState.putParcelableArrayList(ARG_LEVELS, memberLevelList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }


    /**
     * Index into memberLevelList; 0 picks the first level when the user never touches the spinner.
     */
    int selectLevel = 0;

    @OnClick({R.id.iv_close, R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                save();
                break;
        }
    }

    /**
     * Member ids are joined with a trailing comma, so ids 5 and 9 become "5,9,".
     */
    private void save() {
        StringBuilder sbM = new StringBuilder();
        for (MemberEntity m : memberEntities) {
            sbM.append(m.getId());
            sbM.append(",");
        }
        // Without a host callback, nothing is sent and the dialog stays open.
        if (callback != null) {
            // The end date is "-1" for the forever option. Otherwise it is year-month-day from the
            // picker, with the month shifted by one because DatePicker months are zero-based, and
            // with no zero padding.
            callback.setLevelSuccess(sbM.toString(), memberLevelList.get(selectLevel).getId(), rbEndDateForever.isChecked() ? "-1" : String.format("%d-%d-%d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
            dismiss();
        }
    }


    /**
     * Spinner adapter that shows each level's name; item ids are positions.
     */
    public static class StyleAdapter extends BaseAdapter {
        private Context context;
        private List<LevelEntity> arrayList;
        private Filter filter;

        public StyleAdapter(Context context, List<LevelEntity> arrayList) {
            this.context = context;
            this.arrayList = arrayList;
        }

        @Override
        public int getCount() {
            // A null list is treated as empty.
            return arrayList != null ? arrayList.size() : 0;
        }

        @Override
        public String getItem(int position) {
            return arrayList.get(position).getLevelName();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            StyleAdapter.ViewHolder holder;
            // Recycled rows are reused, and the name view is kept in a ViewHolder stored as the
            // row tag to avoid repeated lookups.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_card_style, null);
                holder = new StyleAdapter.ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (StyleAdapter.ViewHolder) convertView.getTag();
            }
            LevelEntity cardname = arrayList.get(position);
            holder.tv_name.setText(cardname.getLevelName());
            return convertView;
        }

        static class ViewHolder {
            private TextView tv_name;

            public ViewHolder(View v) {
                tv_name = (TextView)v.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * Implemented by the host activity to receive the comma-joined member ids, the chosen level id
     * and the end date string.
     */
    public interface SetLevelCallback {
        void setLevelSuccess(String memberIds, String levelId, String endDate);
    }
}
