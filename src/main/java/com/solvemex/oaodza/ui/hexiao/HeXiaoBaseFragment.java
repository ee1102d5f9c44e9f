/*
 * Abstract PagedItemFragment subtype for T that adds no members.
 */
package com.solvemex.oaodza.ui.hexiao;

import com.solvemex.oaodza.base.PagedItemFragment;

public abstract class HeXiaoBaseFragment<T> extends PagedItemFragment<T> {
}
