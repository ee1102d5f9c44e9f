/*
 * Lets a caller pass one id string to an implementer through setGoodsId.
 */
package com.solvemex.oaodza.ui.staff;

public interface IStaffViewGoods {
    void setGoodsId(String shopId);
}
