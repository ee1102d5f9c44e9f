/*
 * Turns a paged list of grouped models into one with header rows. Each page from the subclass's
 * loadDataFromNet passes through a mapping step that inserts a header model, built by
 * createGroupModel, before the first item of any group key not seen yet. createItem then renders
 * header models and ordinary models with separate item factories. groupMap is the state shared
 * between pages, and it is reset whenever the first page is requested.
 */
package com.solvemex.oaodza.base;

import android.text.TextUtils;

import com.solvemex.oaodza.data.model.GroupModel;
import com.xwray.groupie.Item;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inserts a header model before the first item of each group. groupMap spans every page loaded
 * since the first page was last loaded, so a group that continues onto a later page gets no
 * second header.
 */
public abstract class GroupListFragment<E extends GroupModel> extends PagedItemFragment<E> {
    /**
     * Maps each group key from getGroupKey to the header model already inserted for it.
     */
    protected Map<String, E> groupMap = new HashMap<>();

    @Override
    protected Single<BasePage<E>> loadData(int page) {
        // Requesting page 1 or lower starts a fresh list, so groups seen earlier must get headers
        // again.
        if (page <= 1) {
            groupMap.clear();
        }
        Single<BasePage<E>> basePageSingle = this.loadDataFromNet(page);
        return basePageSingle.map(new
                                          Function<BasePage<E>, BasePage<E>>() {
                                              @Override
                                              public BasePage<E> apply(BasePage<E> page) throws Exception {
                                                  List<E> list = page.getItems();
                                                  // list.size() is reread on each pass because headers
                                                  // are inserted in place. With [a1, a2] and key "a",
                                                  // a header goes in at index 0. The loop then finds
                                                  // a1 at index 1, sees "a" already in groupMap and
                                                  // moves on, giving [header, a1, a2].
                                                  for (int i = 0; i < list.size(); i++) {
                                                      E listItem = list.get(i);
                                                      String groupKey = getGroupKey(listItem);

                                                      // Insert a group header before the first item of each new group
                                                      if (!listItem.isGroup() && !TextUtils.isEmpty(groupKey)
                                                              && !groupMap.containsKey(groupKey)) {
                                                          E group = createGroupModel(listItem);
                                                          list.add(i, group);
                                                          groupMap.put(groupKey, group);
                                                      }
                                                  }
                                                  page.setItems(list);
                                                  return page;
                                              }
                                          });
    }

    @Override
    protected Item createItem(E item) {
        if (item.isGroup()) {
            return createGroup(item);
        } else {
            return createChild(item);
        }
    }
    protected abstract E createGroupModel(E listItem);

    protected abstract Item createGroup(E item);

    protected abstract Item createChild(E item);

    protected abstract String getGroupKey(E listItem);

    protected abstract Single<BasePage<E>> loadDataFromNet(int page);

}
