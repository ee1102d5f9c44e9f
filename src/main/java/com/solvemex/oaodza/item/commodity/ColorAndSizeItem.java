/*
 * Shows one product spec, such as a colour, as a name plus a wrapping row of value chips in which
 * a tap keeps a single choice. The constructor builds the value items once: it picks a words or
 * image item by each value's type and pre-selects the value whose title matches the listener's
 * default for this spec name. getSelectTitle reads the current choice back. Each bind creates a
 * fresh GroupAdapter over the same value items, so a chosen value stays chosen when the row is
 * rebound.
 */
package com.solvemex.oaodza.item.commodity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.ColorAndSize;
import com.solvemex.oaodza.data.model.entity.ColorAndSizeEntity;
import com.solvemex.oaodza.interfaces.ColorAndSizeItemListener;
import com.solvemex.oaodza.item.BaseChoiceItem;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 规格选择弹窗中的一行：规格名（如颜色）加其所有取值，行内单选；"words" 类型用文字块，其余用图片块。
 */
public class ColorAndSizeItem extends BaseDataItem<ColorAndSize, ColorAndSizeItem.ViewHolder> {
    private Context context;
    private ColorAndSizeItemListener listener;
    /**
     * Built once, so the selection survives rebinding.
     */
    private final List<BaseChoiceItem> valueItems = new ArrayList<>();

    public ColorAndSizeItem(ColorAndSize data, Context context, ColorAndSizeItemListener listener) {
        super(data, data.hashCode());
        this.context = context;
        this.listener = listener;
        // A null listener or a null map leaves every value unselected. The default is looked up by
        // spec name; for example, a map entry under "Color" whose title is "Red" pre-selects the
        // value titled "Red".
        Map<String, ColorAndSizeEntity.SpecListEntity> defaultMap = listener == null ? null : listener.getDefaultSelectSkuMap();
        ColorAndSizeEntity.SpecListEntity defaultSpec = defaultMap == null ? null : defaultMap.get(data.getName());
        for (ColorAndSizeEntity.SpecListEntity spec : data.getSpecList()) {
            // Values whose type is exactly "words" become text chips; any other type, including
            // null, becomes an image chip.
            BaseChoiceItem item = "words".equals(spec.getType())
                    ? new ColorAndSizeWordsItem(spec, context) : new ColorAndSizeImgItem(spec, context);
            // TextUtils.equals treats two null titles as equal, so a default with a null title
            // selects values whose title is also null.
            item.setSelect(defaultSpec != null && TextUtils.equals(defaultSpec.getTitle(), spec.getTitle()));
            valueItems.add(item);
        }
    }

    /**
     * Title of the chosen value of this row, or null while none is chosen.
     */
    public String getSelectTitle() {
        // Scans in list order and returns the title of the first selected value, or null when none
        // is selected.
        for (BaseChoiceItem item : valueItems) {
            if (item.isSelect()) {
                // Every item in valueItems was built from a SpecListEntity in the constructor,
                // which is what this cast expects.
                return ((ColorAndSizeEntity.SpecListEntity) item.getData()).getTitle();
            }
        }
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.item_color_and_size;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tvName.setText(getData().getName());
        // Because a new adapter is made on every bind, the old adapter and its click handler go
        // with the old bind; the selection lives in valueItems, not in the adapter.
        GroupAdapter adapter = new GroupAdapter();
        // Values flow left to right and wrap, whatever their width.
        viewHolder.recyclerView.setLayoutManager(ChipsLayoutManager.newBuilder(context)
                .setOrientation(ChipsLayoutManager.HORIZONTAL).build());
        viewHolder.recyclerView.setAdapter(adapter);
        adapter.addAll(valueItems);
        adapter.setOnItemClickListener((item, view) -> {
            // Single choice inside the row; tapping the chosen value clears it.
            for (BaseChoiceItem valueItem : valueItems) {
                // Items are compared by reference, so only the tapped item keeps its state before
                // the toggle. For example, with Red chosen, tapping Blue clears Red and turns Blue
                // on; tapping Blue again turns it off and leaves nothing chosen.
                if (valueItem != item) valueItem.setSelect(false);
            }
            ((BaseChoiceItem) item).toggleSelect();
            // The whole value list is redrawn because both the old and the new choice may have
            // changed.
            adapter.notifyDataSetChanged();
            // The listener receives the tapped item after the change, whether it was turned on or
            // off.
            if (listener != null) listener.onColorAndSizeSelect(item);
        });
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
