// Stand-in for the Android Image Cropper library (not served by any registry reachable here); only
// the members the app calls.
// The image being cropped; this stand-in shows it whole.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class CropImageView extends AppCompatImageView {
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
