/*
 * Screen that obtains the text of a scanned code and returns it to the caller under RESULT_QRCODE
 * with RESULT_OK, then finishes. When it is started with an EXTRA_IMAGE file path, initData
 * decodes that file with ZXing on a background thread and posts a result to the main-thread
 * handler. Through IActivityServer, a scanning component can also fetch that handler and call
 * handleDecode directly. If the file cannot be read or no code is found, nothing is returned and
 * the screen stays open.
 */
package com.solvemex.oaodza.ui.scaner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.third.scaner.IActivityServer;
import com.solvemex.oaodza.ui.BaseToolbarActivity;

/**
 * 扫一扫：识别出的文字放在结果的 result_qrcode 里返回。
 * 取景由设备提供；这里识别设备交来的图片（EXTRA_IMAGE 指向的图片文件），或由设备直接交来识别结果（handleDecode）。
 */
public class ScanerActivity extends BaseToolbarActivity implements IActivityServer {
    public static final String RESULT_QRCODE = "result_qrcode";
    /**
     * 待识别图片的文件路径
     */
    public static final String EXTRA_IMAGE = "image_path";

    /**
     * The handler is bound to the main looper, so work posted from the decode thread runs where
     * setResult and finish may be called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ScanerActivity.class);
    }

    @Override
    protected int getTitleName() {
        return 0;
    }

    @Override
    protected String getTitleNameStr() {
        return "扫一扫";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scaner;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String path = getIntent().getStringExtra(EXTRA_IMAGE);
        if (path != null) {
            // File decoding and ZXing recognition are slow, so they run off the main thread; only
            // the final handleDecode is posted back.
            new Thread(() -> {
                Result result = decode(BitmapFactory.decodeFile(path));
                // A null result, from an unreadable file or an image with no code, ends the thread
                // without any feedback.
                if (result != null) {
                    handler.post(() -> handleDecode(result));
                }
            }).start();
        }
    }

    /**
     * 用 zxing 识别图片里的码，识别不出时返回 null
     */
    private Result decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // There is one ARGB int per pixel; for example, a 640x480 image needs 307200 entries,
        // filled row by row with stride equal to width.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // RGBLuminanceSource turns the ARGB pixels into brightness values, HybridBinarizer
            // reduces them to black and white, and MultiFormatReader tries its supported formats;
            // any failure, including no code found, becomes null.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void handleDecode(final Result obj) {
        Intent data = new Intent();
        // Only the decoded text is returned, not the format or points; obj must be non-null here.
        data.putExtra(RESULT_QRCODE, obj.getText());
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
