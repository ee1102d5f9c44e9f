/*
 * Picture-source sheet: position 0 of the img_pick array calls onCamera(), position 1 calls
 * onGallery(), and any other position does nothing.
 */
package com.solvemex.oaodza.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.interfaces.SheetItemClickListener;

/**
 * Des: 类功能描述:图片获取方式选择 </br>
 */
public class ImgPickerDialog extends SheetDialog {
    /**
     * listener is final so the anonymous SheetItemClickListener can capture it.
     */
    public ImgPickerDialog(@NonNull Context context, @NonNull final OnItemListener listener) {
        super(context, R.array.img_pick, new SheetItemClickListener() {
            @Override
            public void onItemClickListener(int postion) {
                switch (postion) {
                    case 0:
                        listener.onCamera();
                        break;
                    case 1:
                        listener.onGallery();
                        break;
                }
            }
        });
    }


    public interface OnItemListener {

        void onCamera();

        void onGallery();
    }
}
