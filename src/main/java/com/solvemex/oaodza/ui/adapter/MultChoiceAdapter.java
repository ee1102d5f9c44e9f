/*
 * Keeps multi-select state for Groupie items, tracking checked items in a map keyed by the hash
 * code of each item's data. toggleItem flips an item's check mark, adds or removes its map entry
 * to match, and refreshes the whole list, while setDefaultSelect marks an item checked and records
 * it without a refresh.
 */
package com.solvemex.oaodza.ui.adapter;

import com.solvemex.oaodza.item.MultSelectItem;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultChoiceAdapter<VH extends MultSelectItem> extends GroupAdapter{
    public List<Item> allData = new ArrayList<>();
    HashMap<Integer,MultSelectItem> choicedItemMap = new HashMap<>();
    List<MultSelectItem> choicedItemList = new ArrayList<>();

    public void toggleItem(MultSelectItem item){
            if (item.isChecked()){
                item.setChecked(false);
            }else{
                item.setChecked(true);
            }
            // Items whose data share a hash code share one map entry, so checking a second such
            // item replaces the first, and unchecking either of them removes it.
            if (choicedItemMap.containsKey(item.getData().hashCode()) && !item.isChecked()){
                choicedItemMap.remove(item.getData().hashCode());
            }else if(item.isChecked()){
                choicedItemMap.put(item.getData().hashCode(),item);
            }
             notifyDataSetChanged();
    }

    public void setDefaultSelect(@NonNull MultSelectItem item){
        item.setChecked(true);
        choicedItemMap.put(item.getData().hashCode(),item);
    }

    private void setAllData(List<Item> items){
        clear();
        addAll(items);
    }

    public void selectAll(){
        for(Item item : allData){
            if (item instanceof MultSelectItem){
                ((MultSelectItem) item).setChecked(true);
            }
        }
    }

}
