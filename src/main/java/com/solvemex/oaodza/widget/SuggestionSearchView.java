/*
 * Turns a caller-supplied edit text, list and container into a search box with in-memory
 * suggestions, without being a view itself. Focus or a click opens the search once, filling the
 * list from history and showing the container. Every text change refilters the list before
 * reporting onQueryTextChange. Submitting from the search key, Enter or a tapped suggestion moves
 * the query to the front of history. closeSearch reverses the opening, and searchOpen keeps the
 * shown and closed callbacks paired.
 */
package com.solvemex.oaodza.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 带搜索建议的搜索框 over a page's own views: focusing the edit text opens the search and shows the
 * suggestion container; its list offers the earlier queries of this screen that contain the typed
 * text, in textColor. Typing is reported to onQueryTextChange; the search key or a suggestion is
 * reported to onQueryTextSubmit.
 */
public class SuggestionSearchView {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(CharSequence query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

    private final EditText edtSearch;
    private final View suggestionContainer;
    /**
     * Past queries, newest first and without repeats; they live only as long as this object.
     */
    private final List<String> history = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    /**
     * Guards showSearch and closeSearch so each fires its listener once per open or close.
     */
    private boolean searchOpen;
    private OnQueryTextListener onQueryTextListener;
    private SearchViewListener searchViewListener;

    public SuggestionSearchView(Context context, EditText edtSearch, ListView suggestionList, View suggestionContainer, final int textColor) {
        this.edtSearch = edtSearch;
        this.suggestionContainer = suggestionContainer;
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The cast holds because the root of simple_list_item_1 is a TextView; the color
                // is set on every call since recycled rows pass through here too.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(textColor);
                return view;
            }
        };
        suggestionList.setAdapter(adapter);
        suggestionList.setOnItemClickListener((parent, view, position, id) -> {
            // Read before setText, because setText fires the watcher, which clears and refills the
            // adapter; that watcher call also reports onQueryTextChange ahead of the submit.
            String query = adapter.getItem(position);
            edtSearch.setText(query);
            submit(query);
        });
        // Hidden until the first showSearch.
        suggestionContainer.setVisibility(View.GONE);
        edtSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showSearch();
            }
        });
        // Covers taps while the field already has focus, when no focus change happens to open the
        // search.
        edtSearch.setOnClickListener(v -> showSearch());
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSuggestions(s.toString());
                if (onQueryTextListener != null) {
                    onQueryTextListener.onQueryTextChange(s.toString());
                }
            }
        });
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the IME search action or a hardware Enter on key down; returning true
            // consumes it, while the Enter key-up falls through to false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                submit(edtSearch.getText().toString());
                return true;
            }
            return false;
        });
    }

    private void submit(String query) {
        // Blank queries are still reported but never saved; e.g. history [b, a] and submitting a
        // gives [a, b].
        if (query.trim().length() > 0) {
            history.remove(query);
            history.add(0, query);
        }
        if (onQueryTextListener != null) {
            onQueryTextListener.onQueryTextSubmit(query);
        }
    }

    private void updateSuggestions(String text) {
        adapter.clear();
        for (String query : history) {
            // Case-sensitive substring test: text "ap" keeps "apple" and "map" but not "Apple";
            // empty text keeps all history.
            if (query.contains(text)) {
                adapter.add(query);
            }
        }
    }

    private void showSearch() {
        if (searchOpen) {
            return;
        }
        searchOpen = true;
        // Filters by the current text so the list matches what is already typed.
        updateSuggestions(edtSearch.getText().toString());
        suggestionContainer.setVisibility(View.VISIBLE);
        if (searchViewListener != null) {
            searchViewListener.onSearchViewShown();
        }
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    public void closeSearch() {
        if (!searchOpen) {
            return;
        }
        searchOpen = false;
        suggestionContainer.setVisibility(View.GONE);
        // Dropping focus lets the next focus gain open the search again.
        edtSearch.clearFocus();
        InputMethodManager imm = (InputMethodManager) edtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
        }
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.onQueryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        this.searchViewListener = listener;
    }
}
