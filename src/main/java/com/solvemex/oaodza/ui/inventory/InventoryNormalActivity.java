/*
 * Plugs the plain InventoryGoodsFragment into InventoryChannelActivity's category pages.
 */
package com.solvemex.oaodza.ui.inventory;

import com.solvemex.oaodza.data.model.entity.GoodsCategory;

public class InventoryNormalActivity extends InventoryChannelActivity {
    private static final String TAG = "InventoryNormalActivity";

    @Override
    protected InventoryGoodsFragment createGoodsFragment(GoodsCategory entity) {
        return InventoryGoodsFragment.newInstance(entity);
    }
}
