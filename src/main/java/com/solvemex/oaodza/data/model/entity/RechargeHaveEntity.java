/*
 * Wraps one boolean flag, false until setHave changes it.
 */
package com.solvemex.oaodza.data.model.entity;

public class RechargeHaveEntity {

    boolean isHave;

    public boolean isHave() {
        return isHave;
    }

    public void setHave(boolean have) {
        isHave = have;
    }
}
