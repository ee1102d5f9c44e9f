/*
 * Holds one double total, readable through the public field or through the accessors.
 */
package com.solvemex.oaodza.data.model.entity;

public class BillSumEntity {

    public double sum;

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }
}
