/*
 * List of keyword rows built on StaffRecyclerView. A header item tops the list, and setDefaultData
 * supplies six "--" placeholders. loadData emits six strings after a two-second delay, and each
 * string becomes a KeyWordItem in a vertical linear list with a divider line.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.item.staff.KeyWordHeadItem;
import com.solvemex.oaodza.item.staff.KeyWordItem;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StaffKeyWord extends StaffRecyclerView<String> {
    public StaffKeyWord(Context context) {
        this(context, null);
    }

    public StaffKeyWord(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StaffKeyWord(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected BaseDataItem createHeader() {
        // The header is built with an empty title.
        return new KeyWordHeadItem("");
    }

    @Override
    public Single<List<String>> loadData(String type, String day, String time) {
        // Emits "0","6","12","18","24","30" (i * 6 for i from 0 to 5) after two seconds on
        // RxJava's computation scheduler.
        return Single.just(this).delay(2, TimeUnit.SECONDS).map(new Function<StaffKeyWord, List<String>>() {
            @Override
            public List<String> apply(StaffKeyWord staffAnaylsis) throws Exception {
                List<String> data = new ArrayList<String>();
                for (int i = 0; i < 6; i++) {
                    data.add(i * 6 + "");
                }
                return data;
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected void configRecyclerView(RecyclerView recyclerView) {
        // Keeps the base configuration before adding the divider.
        super.configRecyclerView(recyclerView);
        LineItemDecoration vDecoration = new LineItemDecoration(1);
        // The divider is tied to the item_key_word item type and drawn in the line colour
        // resource.
        vDecoration.setItemType(R.layout.item_key_word);
        vDecoration.setSize(1);
        vDecoration.setColor(ContextCompat.getColor(getContext(), R.color.line));
        recyclerView.addItemDecoration(vDecoration);
    }

    @Override
    protected void setDefaultData(List<String> itemData) {
        // Appends to the list passed in rather than replacing it; the six placeholders match the
        // six rows loadData emits.
        for (int i = 0; i < 6; i++) {
            itemData.add("--");
        }
    }

    @Override
    protected Item createItem(String data) {
        // The incoming string is not used; every row is built with empty text.
        return new KeyWordItem("");
    }
}
