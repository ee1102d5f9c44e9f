/*
 * Backs an AdapterView with a replaceable list of LoginStoreResultEntity. setArrayList swaps the
 * list and notifies observers, and getView fills one text view per row with the entry's shop name.
 */
package com.solvemex.oaodza.ui.login;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.LoginStoreResultEntity;

import java.util.List;

/**
 * 登录页的店铺下拉列表：账号关联多个店铺时，每行显示一个店铺名
 */
public class StoreAdapter extends BaseAdapter {
    private Context context;
    private List<LoginStoreResultEntity> arrayList;

    public StoreAdapter(Context context, List<LoginStoreResultEntity> list) {
        this.context = context;
        this.arrayList = list;
    }

    /**
     * Replaces the list reference, not its contents; notifyDataSetChanged then makes the attached
     * view call getCount and getView again.
     */
    public void setArrayList(List<LoginStoreResultEntity> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public LoginStoreResultEntity getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered; a recycled row just gets its
        // text replaced.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_store_name, null);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(arrayList.get(position).getShopName());
        return convertView;
    }
}
