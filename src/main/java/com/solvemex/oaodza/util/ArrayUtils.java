/*
 * Null-tolerant list size checks: isLeftEqOne and isEmpty return true for null, onlyOne returns
 * false for it.
 */
package com.solvemex.oaodza.util;

import java.util.List;

public class ArrayUtils{


	 /**
     * 列表是否 只剩下一员
     * @param list
     * @return
     */
    public static boolean isLeftEqOne(List list){
    	return null==list || list.size()<=1;
	}
	
	public static boolean isEmpty(List list){
		return null==list || list.size()==0;
	}
	
	public static boolean onlyOne(List list){
		return null!=list && list.size()==1;
	}
	
}
