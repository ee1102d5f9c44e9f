/*
 * Single callback that reports an update for the given integer id.
 */
package com.solvemex.oaodza.interfaces;

public interface OnUpdateListener {
	 void onUpdate(int id);
}
