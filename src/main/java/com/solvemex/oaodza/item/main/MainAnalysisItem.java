/*
 * One cell of the business-data grid. It copies the title, value and rate of a MainAnalysis into
 * three text views and takes a single grid column.
 */
package com.solvemex.oaodza.item.main;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;
import com.solvemex.oaodza.data.model.MainAnalysis;

/**
 * 经营数据网格中的一格：标题、数值和较昨日的比率。数据对象会被原地更新，刷新后重新绑定即可。
 */
public class MainAnalysisItem extends BaseDataItem<MainAnalysis, MainAnalysisItem.ViewHolder> {

    public MainAnalysisItem(MainAnalysis data) {
        super(data, data.hashCode());
    }

    @Override
    public int getLayout() {
        return R.layout.item_main_analysis;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Always one column, whatever the span count.
        return 1;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull ViewHolder viewHolder, int position) {
        // All three fields are read fresh from the data on every bind with nothing cached, so a
        // rebind after an in-place update shows the new numbers.
        MainAnalysis data = getData();
        viewHolder.tvTitle.setText(data.getTitle());
        viewHolder.tvValue.setText(data.getValue());
        viewHolder.tvRate.setText(data.getRate());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.tv_rate)
        TextView tvRate;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
