package com.solvemex.oaodza.data.model;

import com.solvemex.oaodza.data.model.entity.KuCunSKUEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import java.util.List;

/**
 * 库存 SKU: dataSum SKUs in all and one page of them.
 */
public class KuCunSkuGroupEntity {
    private int dataSum;
    private ListResultEntity<List<KuCunSKUEntity>> page;

    public int getDataSum() {
        return dataSum;
    }

    public ListResultEntity<List<KuCunSKUEntity>> getPage() {
        return page;
    }
}
