/*
 * Callback for a selection sheet that passes only the position of the tapped entry.
 */
package com.solvemex.oaodza.interfaces;

public interface SheetItemClickListener {
    void onItemClickListener(int which);//从0开始
}
