// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 3.0.x API), written for this project: the
// library is not served by any registry reachable here. It holds only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * The slices of a pie chart.
 */
public class PieDataSet extends DataSet<PieEntry> {

    private float mSliceSpace;
    private float mSelectionShift = Utils.convertDpToPixel(18f);
    /** Entries carry no icons here, so this is only kept. */
    private MPPointF mIconsOffset = new MPPointF(0, 0);

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /** Gap between slices in dp. */
    public void setSliceSpace(float spaceDp) {
        this.mSliceSpace = Utils.convertDpToPixel(spaceDp);
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    /** How far a selected slice moves out, in dp; the pie is drawn that much smaller. */
    public void setSelectionShift(float shift) {
        this.mSelectionShift = Utils.convertDpToPixel(shift);
    }

    public float getSelectionShift() {
        return mSelectionShift;
    }

    public void setIconsOffset(MPPointF offset) {
        this.mIconsOffset = offset;
    }
}
