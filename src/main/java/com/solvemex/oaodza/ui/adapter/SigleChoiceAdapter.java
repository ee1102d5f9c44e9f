/*
 * Enforces single selection over Groupie items by remembering the last selected item and clearing
 * its flag whenever another one is selected, then redrawing the list.
 */
package com.solvemex.oaodza.ui.adapter;

import com.solvemex.oaodza.item.BaseChoiceItem;
import com.xwray.groupie.GroupAdapter;

import io.reactivex.annotations.NonNull;

public class SigleChoiceAdapter extends GroupAdapter{
    private BaseChoiceItem lastSelectItem;

    public void selectItem(BaseChoiceItem item){
        if (lastSelectItem == null){
            lastSelectItem = item;
            lastSelectItem.setSelect(true);
        }else {
            // Reselecting the current item clears and then sets its flag again, so it stays
            // selected.
            lastSelectItem.setSelect(false);
            item.setSelect(true);
            lastSelectItem = item;
        }
            notifyDataSetChanged();
    }

    public void setDefaultSelect(@NonNull BaseChoiceItem item){
        item.setSelect(true);
        lastSelectItem = item;
    }

    public BaseChoiceItem getLastSelectItem(){
        return lastSelectItem;
    }
}
