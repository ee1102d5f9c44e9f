/*
 * Order categories whose ordinals are the state indexes that OrderListFragment translates.
 */
package com.solvemex.oaodza.ui.order;

public enum OrderState {
    PAYING, DELIVER, EVALUATE, REFUND, ALL,BACK,DEAL
}
