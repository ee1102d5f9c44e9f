/*
 * Describes one piece of a guide overlay: its view, the anchor side, the fit alignment and the
 * offsets. Fit values sit in bits 4 and 5 (16, 32 and 48), so they stay clear of the anchor values
 * 1 to 5.
 */
package com.solvemex.oaodza.third.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();

    View getView(LayoutInflater inflater);

    int ROUNDRECT = 0;
    int CIRCLE = 1;

    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    int FIT_START = 1 << 4;
    int FIT_CENTER = 1 << 5;
    int FIT_END = 3 << 4;
}
