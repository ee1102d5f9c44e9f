/*
 * Base list item whose row has a check box for multi-select mode. showCheckBox switches select
 * mode on or off. setChecked and toggleChecked change the checked flag only while canSelect
 * returns true. bind copies both flags onto the holder's checkBox each time a row is shown. When
 * the user ticks the box, the listener stores the new state in the item and calls onCheckedChange,
 * which subclasses override to react.
 */
package com.solvemex.oaodza.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.base.BaseViewHolder;

public abstract class MultSelectItem<E, T extends MultSelectItem.ViewHolder> extends BaseDataItem<E, T> {
    private static final String TAG = "MultSelectItem";

    protected boolean isInSelectState = false;
    boolean isChecked = false;

    public MultSelectItem(E data) {
        // Calling hashCode means data must not be null; the hash becomes the second argument to
        // the base constructor.
        super(data, data.hashCode());
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void showCheckBox(boolean isInSelectState) {
        this.isInSelectState = isInSelectState;
        // Leaving select mode also unchecks the item, so select mode always starts again with
        // nothing checked.
        if (!this.isInSelectState) {
            this.isChecked = false;
        }
    }

    public void setChecked(boolean checked) {
        if (canSelect()) this.isChecked = checked;
    }

    public void toggleChecked() {
        if (canSelect())
            isChecked = !isChecked;
    }


    @NonNull
    @Override
    public T createViewHolder(@NonNull View itemView) {
        return null;
    }

    @Override
    public void bind(@NonNull T viewHolder, int position) {
        // The box is visible only when the item is selectable and select mode is on; otherwise
        // GONE hides it without leaving space.
        if (canSelect()) {
            viewHolder.checkBox.setVisibility(isInSelectState ? View.VISIBLE : View.GONE);
        } else {
            viewHolder.checkBox.setVisibility(View.GONE);
        }
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = viewHolder.checkBox.isChecked();
            }
        });
        // The previous listener is removed first. A recycled view may still carry another item's
        // listener, and setChecked below would fire it and overwrite that item's state.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(isChecked);
        viewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.d(TAG, "bind: position ---> " + position+"   isChecked:  "+isChecked);

            this.isChecked = isChecked;
            onCheckedChange(getData(), isChecked);
        });
    }

    public void onCheckedChange(E data, boolean isChecked) {
    }

    public boolean isInSelectState() {
        return isInSelectState;
    }


    public boolean canSelect() {

        return true;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.check_box)
        public AppCompatCheckBox checkBox;


        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }
    }
}
