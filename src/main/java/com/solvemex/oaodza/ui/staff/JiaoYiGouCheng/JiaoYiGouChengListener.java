/*
 * Query parameters and the selected data type that the parent screen supplies to its content
 * pages.
 */
package com.solvemex.oaodza.ui.staff.JiaoYiGouCheng;

public interface JiaoYiGouChengListener {
    String getQueryDay();
    String getQueryTime();
    String getQueryType();
    String getSelectDataType();
}
