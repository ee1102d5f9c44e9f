/*
 * Shows a bottom sheet listing strings, one row per array entry, and reports the tapped row's
 * array index. Every constructor funnels into the four-argument one, which sets the list layout,
 * looks up the RecyclerView and fills it. A tap reads the listener field at that moment, so a
 * listener given later through setSheetItemClickListener still receives it, and the sheet then
 * closes itself.
 */
package com.solvemex.oaodza.ui.dialog;

import android.content.Context;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.TextClickable;
import com.solvemex.oaodza.interfaces.SheetItemClickListener;
import com.solvemex.oaodza.item.TextItem;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部滑动选择Dialog
 */
public class SheetDialog extends BottomSheetDialog {
    private RecyclerView recyclerView;
    private Context context;

    String[] sheetArray;
    SheetItemClickListener sheetItemClickListener;

    public SheetDialog(@NonNull Context context, String[] sheetArray) {
        this(context, sheetArray, null);
    }

    public SheetDialog(@NonNull Context context, @ArrayRes int arrayRes) {
        // The array resource is resolved here, so an unknown id fails with
        // Resources.NotFoundException while the dialog is being built.
        this(context, context.getResources().getStringArray(arrayRes), null);
    }

    public SheetDialog(@NonNull Context context, @ArrayRes int arrayRes, SheetItemClickListener sheetItemClickListener) {
        this(context, context.getResources().getStringArray(arrayRes), sheetItemClickListener);
    }


    public SheetDialog(@NonNull Context context, String[] sheetArray, SheetItemClickListener sheetItemClickListener) {
        super(context);
        this.context = context;
        this.sheetArray = sheetArray;
        this.sheetItemClickListener = sheetItemClickListener;
        // The content view must be set before findViewById, and both must run before initView,
        // which dereferences recyclerView.
        setContentView(R.layout.layout_recyclerview);
        recyclerView = findViewById(R.id.recyclerView);
        initView();
    }

    public void setSheetItemClickListener(SheetItemClickListener sheetItemClickListener) {
        this.sheetItemClickListener = sheetItemClickListener;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(Utils.getHorizontalDivider(context));
        GroupAdapter groupAdapter = new GroupAdapter();
        recyclerView.setAdapter(groupAdapter);

        List<TextItem> items = new ArrayList<>();
        // Each row's id is its array index: for {"Copy", "Delete"} the rows get ids 0 and 1. An
        // empty array yields an empty sheet.
        for (int i = 0; i < sheetArray.length; i++) {
            items.add(new TextItem(TextClickable.builder()
                    .text(sheetArray[i])
                    .id(i)
                    .build()));
        }
        groupAdapter.addAll(items);

        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull Item item, @NonNull View view) {
                // Only TextItems are added to this adapter, so the cast holds, and tc.id() is the
                // index set when the row was built.
                TextItem ti = (TextItem) item;
                TextClickable tc = ti.getData();

                if (sheetItemClickListener != null) {
                    sheetItemClickListener.onItemClickListener(tc.id());
                }

                // Dismisses on every tap, whether or not a listener is set.
                dismiss();
            }
        });
    }

}
