/*
 * Reports an adapter position as a sticky header when the item there is a StickyItem whose
 * isSticky returns true.
 */
package com.solvemex.oaodza.third.StickyLayoutManager;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

public class StickyAdapter extends GroupAdapter implements StickyHeaders {

    @Override
    public boolean isStickyHeader(int position) {
        Item item = getItem(position);
        // Items that do not implement StickyItem are never sticky.
        return item instanceof StickyItem && ((StickyItem) item).isSticky();
    }
}
