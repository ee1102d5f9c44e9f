// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 3.0.x API), written for this project: the
// library is not served by any registry reachable here. It holds only the members the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Ready-made chart colours.
 */
public class ColorTemplate {

    /** Green, amber, red and blue from the material palette. */
    public static final int[] MATERIAL_COLORS = {
            Color.rgb(76, 175, 80), Color.rgb(255, 193, 7), Color.rgb(244, 67, 54), Color.rgb(33, 150, 243)
    };

    /** The light holo blue of the Android platform theme. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
