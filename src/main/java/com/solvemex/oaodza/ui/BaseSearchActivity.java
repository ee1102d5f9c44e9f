/*
 * Base screen built around a search field. A text watcher shows the clear icon only while the
 * field has text. The keyboard's search action hides the keyboard and passes the text to search
 * from Searchable. The clear icon empties the field and calls onClearSearch. Subclasses supply the
 * hint and both handlers.
 */
package com.solvemex.oaodza.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.interfaces.Searchable;
import com.solvemex.oaodza.util.Utils;

public abstract class BaseSearchActivity extends BaseToolbarActivity implements Searchable{
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @Nullable
    @BindView(R.id.search_container)
    FrameLayout searchContainer;

    @Override
    protected void initView() {
        super.initView();
        initSearchView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These view references are dropped only after the base class has finished its own
        // destroy.
        edtSearch = null;
        ivClear = null;
    }

    protected void initSearchView() {
        // searchContainer is optional in the layout, so the gray background is applied only when
        // it exists and a white status bar is in use.
        if (isUseWhiteStatusBarColor() && searchContainer != null) {
            searchContainer.setBackgroundResource(R.drawable.frame_search_gray);
        }
        // The icon starts hidden; afterwards the watcher below toggles it on every text change.
        ivClear.setVisibility(View.GONE);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, and it returns false so the editor's default
                // handling still runs. Every other action returns true, which consumes it without
                // doing anything.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
                    Utils.hideKB(BaseSearchActivity.this,edtSearch);
                    // Empty or missing text is passed as "".
                    search(TextUtils.isEmpty(edtSearch.getText()) ? "" : edtSearch.getText().toString());
                    return false;
                }
                return true;
            }
        });
        edtSearch.setHint(getSearchHint());
    }

    public void enableSoftKeyboard() {
        EditText view = getEdtSearch();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // TYPE_NULL stops the field from bringing up the soft keyboard again after it is hidden.
        view.setInputType(InputType.TYPE_NULL);
    }
    @OnClick(R.id.iv_clear)
    public void onClearSearchClick() {
        // Clearing the text also hides the clear icon through the text watcher, before
        // onClearSearch runs.
        edtSearch.setText("");
        onClearSearch();
    }

    public EditText getEdtSearch() {
        return edtSearch;
    }

    public abstract void onClearSearch();
    public abstract String getSearchHint();
}
