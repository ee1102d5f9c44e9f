package com.solvemex.oaodza.data.model;

import com.solvemex.oaodza.data.model.entity.KuCunEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import java.util.List;

/**
 * 门店库存: dataSum goods in all and one page of them.
 */
public class KuCunStoreGroupEntity {
    private int dataSum;
    private ListResultEntity<List<KuCunEntity>> page;

    public int getDataSum() {
        return dataSum;
    }

    public ListResultEntity<List<KuCunEntity>> getPage() {
        return page;
    }
}
