// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 3.0.x API), written for this project: the
// library is not served by any registry reachable here. It holds only the members the app calls.
package com.github.mikephil.charting.animation;

/**
 * Easing curves for chart animations. The stand-in charts do not animate; they redraw at once.
 */
public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
