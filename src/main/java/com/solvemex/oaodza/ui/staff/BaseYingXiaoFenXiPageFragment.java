/*
 * Base for one paged, searchable list page inside the statistics tabs; subclasses supply the
 * actual request and the item layout. Each page request goes through loadData(int). That method
 * combines the page's type from its arguments, the current search text and the date type read from
 * the host callback, and passes them to the subclass's four-argument loadData. The keyboard search
 * action updates searchText, and the clear icon resets it and forces a refresh, so the next
 * requests use the new filter.
 */
package com.solvemex.oaodza.ui.staff;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.SCommonItemDecoration;

import io.reactivex.Single;

public abstract class BaseYingXiaoFenXiPageFragment<T> extends PagedItemFragment<T> {

    /**
     * Key for the page type in both the fragment arguments and the saved state, which lets a
     * recreated page restore its type.
     */
    protected static final String ARG_TYPE = "type";
    @BindView(R.id.et_search)
    AppCompatAutoCompleteTextView edtSearch;
    @BindView(R.id.iv_clean_search)
    ImageView ivClear;

    private String mType;
    private boolean isInitData;

    /**
     * Set by the host before the pager shows pages; while it is null, loadData keeps sending the
     * last stored date type.
     */
    IXianShiQianGouCallBack callBack;

    public void setCallBack(IXianShiQianGouCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take priority; the saved state is read only when no arguments were supplied.
        if (getArguments() != null)
            mType = getArguments().getString(ARG_TYPE);
        else {
            mType = savedInstanceState.getString(ARG_TYPE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_TYPE, mType);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_xsqgpage, container, false);
    }


    public interface IXianShiQianGouCallBack {
        void updateStatisticsTime(String statisticsTime);

        String getDateType();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(R.string.empty);
        initSearchView();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected Single<BasePage<T>> loadData(int page) {
        // Every page request reuses the stored type and search text and the host's date type, so
        // refreshes and later pages keep the same filter.
        if (callBack != null) {
            dateType = callBack.getDateType();
        }
        // Before the first search or clear, searchText is still null and is passed on as null;
        // dateType is also null if no callback was ever set.
        return loadData(mType, dateType, searchText, page);
    }

    protected abstract Single<BasePage<T>> loadData(String mType, String dateType, String searchText, int page);


    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        // Both gaps take the value Utils.dip2px gives for 8, so item spacing follows screen
        // density rather than a fixed pixel count.
        int vertical = Utils.dip2px(getActivity(), 8);
        int horizontal = Utils.dip2px(getActivity(), 8);
        SparseArray<SCommonItemDecoration.ItemDecorationProps> propMap = new SparseArray<>();
        SCommonItemDecoration.ItemDecorationProps prop = new SCommonItemDecoration.ItemDecorationProps(horizontal, vertical, false, false);
        propMap.put(getItemLayoutRes(), prop);
        final SCommonItemDecoration commonDecoration = new SCommonItemDecoration(propMap);
        recyclerView.addItemDecoration(commonDecoration);
    }

    public abstract int getItemLayoutRes();

    private String searchText;

    protected void initSearchView() {
        // The clear icon starts hidden, and afterTextChanged shows it only while the box holds
        // text.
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
                // Only the keyboard search action runs a search, and empty input is sent as an
                // empty string. That action returns false, so it is not marked consumed; every
                // other action returns true.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        search(TextUtils.isEmpty(edtSearch.getText()) ? "" : edtSearch.getText().toString());
                        return false;

                    default:
                        return true;
                }
            }
        });
    }

    @Override
    public void search(String text) {
        // searchText is stored before the base search, so any request that search triggers already
        // carries the new text.
        this.searchText = text;
        super.search(text);
    }

    public void enableSoftKeyboard() {
        // Hides the soft keyboard for the search box and sets its input type to TYPE_NULL, so the
        // box no longer opens a keyboard.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
        edtSearch.setInputType(InputType.TYPE_NULL);
    }

    @OnClick(R.id.iv_clean_search)
    public void onClearSearchClick() {
        // searchText is reset before forceRefresh so the refresh is requested without a filter;
        // emptying the box also hides the clear icon through the text watcher.
        this.searchText = "";
        edtSearch.setText("");
        onClearSearch();
    }

    public void onClearSearch() {
        getSwipeLayout().setRefreshing(true);
        forceRefresh();
    }

    public IXianShiQianGouCallBack getCallBack() {
        return callBack;
    }

    private String dateType;

}
