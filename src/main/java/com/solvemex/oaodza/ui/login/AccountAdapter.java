/*
 * Lists stored logged-in accounts, narrows them by login-name substring and lets each row delete
 * its account. The constructor keeps the full list in rawList and the shown list in arrayList. The
 * filter reads rawList on a worker thread, and publishResults swaps in a new arrayList, which
 * getCount, getItem and getView read. A row's delete button removes the account from local storage
 * and from both lists, so a later filter pass no longer returns it.
 */
package com.solvemex.oaodza.ui.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;

import lanlatro.LoggedUsers;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends BaseAdapter implements Filterable {
    private Context context;
    private List<LoggedUsers> arrayList;
    private List<LoggedUsers> rawList;
    private Filter filter;

    public AccountAdapter(Context context, List<LoggedUsers> list) {
        this.context = context;
        this.arrayList = list;
        // Both fields start as the same list. The filter later points arrayList at a new list and
        // never modifies rawList, so rawList keeps every account passed in that has not been deleted.
        this.rawList = list;


        // Matches by substring on the login name. For example, the constraint "ad" over "admin"
        // and "bob" keeps only "admin", and an empty constraint keeps every account because every
        // string contains "".
        this.filter = new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                List<LoggedUsers> mFilteredArrayList = new ArrayList<>();
                // Always scans rawList rather than the shown list, so widening the constraint
                // brings back rows that an earlier pass hid.
                for (LoggedUsers it : rawList) {
                    if (it.getLoginName().contains(constraint)) {
                        mFilteredArrayList.add(it);
                    }
                }
                results.values = mFilteredArrayList;
                results.count = mFilteredArrayList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                arrayList = (List<LoggedUsers>) results.values;
                // With zero matches the adapter is invalidated instead of refreshed, which tells
                // the attached view that the data is no longer valid.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }

            }
        };
    }

    @Override
    public int getCount() {
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public LoggedUsers getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id refers to whatever row sits at that position after a filter
        // or a delete.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // New rows inflate item_search_layout and keep a ViewHolder in their tag, and recycled
        // rows reuse it to skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_search_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final LoggedUsers entity = arrayList.get(position);
        if (!TextUtils.isEmpty(entity.getLoginName())) {
            holder.tv_name.setText(entity.getLoginName());

        }
        // The listener is set on every bind because rows are recycled. It captures this position's
        // entity, removes it from storage first and then from the shown list and the full list.
        holder.iv_del.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LoggedUsersDBTools.getInstance().deleteLoggedUser(entity);
                // Before any filter, arrayList and rawList are the same list passed to the
                // constructor, so this one removal clears the account from both and from the
                // caller's list.
                arrayList.remove(entity);
                if (rawList != arrayList) {
                    // After filtering the two lists differ. rawList is replaced by a copy without
                    // the entity rather than edited, which leaves the old list untouched for any
                    // filter pass still iterating it.
                    List<LoggedUsers> remaining = new ArrayList<>(rawList);
                    remaining.remove(entity);
                    rawList = remaining;
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Caches the name text and the delete icon of one row.
     */
    static class ViewHolder {
        private TextView tv_name;
        private ImageView iv_del;

        public ViewHolder(View v) {
            tv_name = (TextView) v.findViewById(R.id.tv_name);
            iv_del = (ImageView) v.findViewById(R.id.iv_del);
        }
    }
}
