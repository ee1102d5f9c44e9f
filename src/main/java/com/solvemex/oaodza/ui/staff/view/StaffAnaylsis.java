/*
 * Shows a three-column grid of analysis cells with one-pixel divider lines, built on
 * StaffRecyclerView's load-and-show cycle. loadData ignores its type, day and time arguments and
 * emits six strings two seconds after subscription; before that, setDefaultData seeds six "--"
 * placeholders. The show-state overrides send every state, including error, to the content view,
 * so the grid stays on screen.
 */
package com.solvemex.oaodza.ui.staff.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.data.model.MainAnalysis;
import com.solvemex.oaodza.item.main.MainAnalysisItem;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StaffAnaylsis extends StaffRecyclerView<String> {


    public StaffAnaylsis(Context context) {
        this(context, null);
    }

    public StaffAnaylsis(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StaffAnaylsis(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected BaseDataItem createHeader() {
        return null;
    }

    @Override
    public Single<List<String>> loadData(String type, String day, String time) {
        // delay with a time unit runs on RxJava's computation scheduler by default, so the mapped
        // list is produced off the main thread.
        return Single.just(this)
                .delay(2, TimeUnit.SECONDS)
                .map(new Function<StaffAnaylsis, List<String>>() {
                    @Override
                    public List<String> apply(StaffAnaylsis staffAnaylsis) throws Exception {
                        List<String> data = new ArrayList<>();
                        for (int i = 0; i < 6; i++) {
                            // The values go up in steps of six: "0", "6", "12", "18", "24", "30".
                            data.add("" + i * 6);
                        }
                        return data;
                    }
                });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // With three columns, six cells fill exactly two rows.
        return new GridLayoutManager(getContext(), 3);
    }

    @Override
    protected void configRecyclerView(RecyclerView recyclerView) {
        LineItemDecoration vDecoration = new LineItemDecoration(1);
        vDecoration.setSize(1);
        vDecoration.setColor(ContextCompat.getColor(getContext(), R.color.line));


        LineItemDecoration hDecoration = new LineItemDecoration(0);
        hDecoration.setSize(1);
        hDecoration.setColor(ContextCompat.getColor(getContext(), R.color.line));


        // Both decorations are added before super.configRecyclerView runs. One is built with
        // argument 1 and the other with 0, and they share the same size and line colour.
        recyclerView.addItemDecoration(vDecoration);
        recyclerView.addItemDecoration(hDecoration);
        super.configRecyclerView(recyclerView);
    }

    @Override
    protected void setDefaultData(List<String> itemData) {
        // Appends to the list it is given, so an empty list ends up with six placeholders, enough
        // for two full grid rows.
        for (int i = 0; i < 6; i++) {
            itemData.add("--");
        }
    }

    @Override
    protected Item createItem(String data) {
        return new MainAnalysisItem(new MainAnalysis("abc", "456", "10%"));
    }

    @Override
    protected StaffView showContentView() {
        return super.showContentView();
    }

    @Override
    protected StaffView showError() {
        // An error also shows the content view, which leaves the cells that were last set.
        return super.showContentView();
    }

    @Override
    protected StaffView showProgressBar() {
        // The loading state calls setData and then shows the content view rather than a progress
        // view; showEmpty below does the same.
        setData();
        return super.showContentView();
    }

    @Override
    protected StaffView showEmpty() {
        setData();
        return super.showContentView();
    }
}
