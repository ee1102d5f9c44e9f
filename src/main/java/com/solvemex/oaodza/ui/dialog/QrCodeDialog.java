/*
 * Shows a QR code encoded from a string in a centered, near full-width dialog with no title. The
 * window is set up in the constructor. show() encodes whatever setQrUrl() last stored, and the
 * dismiss listener releases that bitmap, so each showing builds a fresh one.
 */
package com.solvemex.oaodza.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.zxing.WriterException;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.util.Utils;

public class QrCodeDialog extends Dialog {
  private ImageView ivQrcode;

  private Context context;
  private String qrUrl;
  private Bitmap bitmap;

  public QrCodeDialog(Context context) {
    super(context);
    this.context = context;
    initView();
  }

  private void initView() {
    View rootView = View.inflate(context, R.layout.dialog_qrcode, null);
    ivQrcode = (ImageView) rootView.findViewById(R.id.iv_qrcode);
    // Must come before setContentView(), because window features cannot be requested once content
    // has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(rootView);
    Window window = getWindow();
    WindowManager.LayoutParams wl = window.getAttributes();
    wl.x = 0;
    wl.y = 0;
    //设置显示位置
    //获取屏幕的宽度
    int sw = Utils.getScreenWidth(context);
    // The width is the screen width less 16 dp: if 16 dp comes to 48 px, a 1080 px screen gives
    // 1032 px.
    wl.width = sw - Utils.dip2px(context, 16);
    wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
    wl.gravity = Gravity.CENTER;
    window.setAttributes(wl);
    setCancelable(true);
    setCanceledOnTouchOutside(true);
    setOnDismissListener(new OnDismissListener() {
      @Override public void onDismiss(DialogInterface dialog) {
        // Releases the bitmap made in show() and clears it from the view, so a later show() with
        // no URL or a failed encoding leaves the image blank. A null bitmap means no URL was set
        // or encoding failed.
        if (bitmap != null && !bitmap.isRecycled()) {
          ivQrcode.setImageBitmap(null);
          bitmap.recycle();
        }
      }
    });
  }

  /**
   * Takes effect at the next show(); an open dialog keeps its image.
   */
  public void setQrUrl(String qrUrl) {
    this.qrUrl = qrUrl;
  }

  @Override public void show() {
    // The window appears before encoding. On a WriterException the error is only printed and no
    // new image is set.
    super.show();
    if (!TextUtils.isEmpty(qrUrl)) {
      try {
        bitmap = Utils.createQRCodeWithWhite(qrUrl);
        ivQrcode.setImageBitmap(bitmap);
      } catch (WriterException e) {
        e.printStackTrace();
      }
    }
  }
}
