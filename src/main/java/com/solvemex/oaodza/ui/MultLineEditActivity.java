/*
 * Shows a multi-line text editor whose title, starting text and maximum length come from the
 * launching Intent, and hands the typed text back to the caller. initData resolves the title
 * resource that getTitleName returns, and initView sets up the editor from the Intent. A
 * TextWatcher keeps the character counter and the OK button state in step with the text. Tapping
 * OK hides the keyboard and calls onOkClick, which puts the text under RESULT_TEXT, sets RESULT_OK
 * and finishes; subclasses can override onOkClick and read the text through getEdit.
 */
package com.solvemex.oaodza.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.util.RxKeyboardTool;

public class MultLineEditActivity extends BaseToolbarActivity {
    //标题
    public static final String TILTE = "title";
    //值
    public static final String VALUE = "value";
    //选填,限制长度
    public static final String VERIFT = "verify";
    public static final String KEY = "key";

    private static final String TAG = "MultLineEditActivity";
    public static final String RESULT_TEXT = "RESULT_TEXT";


    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.tv_input_total)
    TextView tvInputTotal;
    @BindView(R.id.btn_ok)
    public Button btnOk;


    /**
     * String resource id for the toolbar title; it falls back to app_name when the Intent carries
     * none.
     */
    int titleId;

    /**
     * Only the title and starting text are set here; without a VERIFT extra, initEditView uses its
     * default limit of 80 characters.
     */
    public static Intent getStartIntent(Context ctx,@StringRes int title, String defaultValue) {
        Intent intent = new Intent(ctx, MultLineEditActivity.class);
        intent.putExtra(TILTE, title);
        intent.putExtra(VALUE, defaultValue);
        return intent;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A saved state that holds TILTE takes priority over the Intent.
        if (savedInstanceState != null && savedInstanceState.containsKey(TILTE)) {
            titleId = savedInstanceState.getInt(TILTE);
        } else {
            this.titleId = getIntent().getIntExtra(TILTE,R.string.app_name);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mult_line_edit;
    }

    @Override
    protected int getTitleName() {
        return titleId;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        initEditView(intent);
    }

    private void initEditView(Intent intent) {
        // LengthFilter drops input beyond filterLen, and it also cuts the starting text set later,
        // e.g. a 100-character value is shortened to 80 by default.
        int filterLen = intent.getIntExtra(VERIFT, 80);
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(filterLen)});
        // Returning true for Enter marks the editor action as handled; any other key returns false
        // and is left to the default behaviour.
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断触发源是否是enter键
                if(event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
                    return true;
                }
                return false;
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length, e.g. "12" after 12 characters, never more
                // than filterLen because of the filter.
                tvInputSize.setText(edit.getText().length()+"");
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateOkBtnState();
            }
        });
        // Set after the watcher is attached, so the counter and OK button state are updated for
        // the starting text as well.
        edit.setText(intent.getStringExtra(VALUE));
    }

    /**
     * OK stays enabled only while the field holds at least one character.
     */
    public void updateOkBtnState() {
        btnOk.setEnabled(!TextUtils.isEmpty(edit.getText()));
    }


    /**
     * The keyboard is hidden before onOkClick, so it is gone before the activity finishes or a
     * subclass shows loading.
     */
    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        RxKeyboardTool.hideSoftInput(this);
        onOkClick();
    }

    public void onOkClick() {
        Intent intent = new Intent();
        intent.putExtra(RESULT_TEXT, edit.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    public EditText getEdit() {
        return edit;
    }
}
