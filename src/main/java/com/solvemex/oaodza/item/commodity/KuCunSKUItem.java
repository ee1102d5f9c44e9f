/*
 * Shows one SKU's stock. bind splits the entity's spec list into text specs and image specs. Text
 * specs are joined with commas into tvSku. Each image spec becomes a SkuImgItem, laid out in
 * rvSkuImage as left-aligned chips, up to six per row. The item keeps one GroupAdapter for its
 * whole life, refills it on each bind, and hides the image list when there is no image spec.
 */
package com.solvemex.oaodza.item.commodity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.KuCunSpecListEntity;
import com.solvemex.oaodza.data.model.entity.KuCunSKUEntity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import java.util.ArrayList;
import java.util.List;

public class KuCunSKUItem extends BaseDataItem<KuCunSKUEntity, KuCunSKUItem.ViewHolder> {

    private Context context;

    /**
     * One adapter per item instance, reused across binds; bind empties it before adding, so
     * rebinding does not duplicate image chips.
     */
    private GroupAdapter groupAdapter = new GroupAdapter();


    public KuCunSKUItem(KuCunSKUEntity dataItem, Context context) {
        super(dataItem, dataItem.hashCode());
        this.context = context;

    }

    @Override
    public int getLayout() {
        return R.layout.item_ku_cun_sku;
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int i) {


        KuCunSKUEntity entity = getData();
        viewHolder.tvKuCunNum.setText(String.valueOf(entity.getKuCunNum()));

        List<KuCunSpecListEntity> specList = entity.getSpecList();

        StringBuilder skuTxt = new StringBuilder();

        List<Item> items = new ArrayList<>();

        // specList must be non-null for this loop. Specs whose type is neither "words" nor "image"
        // are skipped, and TextUtils.equals tolerates a null type.
        for (KuCunSpecListEntity spec : specList) {

            if (TextUtils.equals(spec.getType(), "words")) {
                // Each text value is followed by a comma; for example, the values Red and L build
                // "Red,L," here.
                skuTxt.append(spec.getValue());
                skuTxt.append(",");
                continue;
            }

            if (TextUtils.equals(spec.getType(), "image")) {
                items.add(new SkuImgItem(spec, viewHolder.itemView.getContext()));
            }

        }


        // Drops the trailing comma, so "Red,L," becomes "Red,L". With no text specs the builder
        // stays empty and tvSku is cleared.
        if (skuTxt.length() > 0) {
            skuTxt.deleteCharAt(skuTxt.length() - 1);
        }

        if (ArrayUtils.isEmpty(items)) {
            viewHolder.rvSkuImage.setVisibility(View.GONE);
        } else {
            viewHolder.rvSkuImage.setVisibility(View.VISIBLE);

            // A new layout manager is built on every bind that has images. Scrolling is off and
            // every chip gets left gravity, so the chips wrap into rows of at most six.
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(context)
                    .setChildGravity(Gravity.CENTER_VERTICAL)
                    .setScrollingEnabled(false)
                    .setMaxViewsInRow(6)
                    .setGravityResolver(new IChildGravityResolver() {
                        @Override
                        public int getItemGravity(int position) {
                            return Gravity.LEFT;
                        }
                    })
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(1)
                    .withLastRow(false)
                    .build();
            viewHolder.rvSkuImage.setLayoutManager(chipsLayoutManager);

            // Clearing before setAdapter and addAll leaves exactly this bind's image items in the
            // adapter.
            if (groupAdapter.getItemCount() > 0) {
                groupAdapter.clear();
            }


            viewHolder.rvSkuImage.setAdapter(groupAdapter);
            groupAdapter.addAll(items);

            // Turning off nested scrolling stops the inner list from taking part in the enclosing
            // scroll container's scrolling.
            viewHolder.rvSkuImage.setNestedScrollingEnabled(false);
        }


        // Set only after the loop and the trim, so the text never ends in a comma.
        viewHolder.tvSku.setText(skuTxt.toString());




    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);

    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_ku_cun_num)
        TextView tvKuCunNum;
        @BindView(R.id.tv_sku)
        TextView tvSku;
        @BindView(R.id.rv_sku_image)
        RecyclerView rvSkuImage;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
