package com.solvemex.oaodza.data.model;

/**
 * 库存类型: stock held by the store (TYPE_KU_CUN) or goods the supplier ships for it
 * (TYPE_YI_JIAN_DAI_FA, 一键代发). The type is stored as text in InventoryOrder.storeType.
 */
public class KuCunTypeEntity {
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public static final int TYPE_KU_CUN = 1;
    public static final int TYPE_YI_JIAN_DAI_FA = 2;
}
