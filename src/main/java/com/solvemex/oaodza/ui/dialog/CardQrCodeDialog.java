/*
 * Shows a card's name and a QR code encoded from a string in a centered, near full-width dialog
 * with no title. The layout, window size and handlers are all set up once in the constructor. The
 * QR bitmap is only made in show(), from whatever qrUrl holds at that moment, and it is released
 * again when the dialog is dismissed.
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
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.util.Utils;

public class CardQrCodeDialog extends Dialog {
  private ImageView ivQrcode;
  private ImageView btnClose;
  private TextView tvCardName;
  private String qrUrl;
  private String cardName;
  private Context context;
  private Bitmap bitmap;

  public CardQrCodeDialog(Context context, String cardName, String qrcode) {
    super(context);
    this.cardName = cardName;
    this.qrUrl = qrcode;
    this.context = context;
    initView();
  }

  private void initView() {
    View rootView = View.inflate(context, R.layout.dialog_card_qrcode, null);
    ivQrcode = (ImageView) rootView.findViewById(R.id.iv_qrcode);
    tvCardName = (TextView) rootView.findViewById(R.id.tv_card_name);
    btnClose = (ImageView) rootView.findViewById(R.id.btn_close);
    // The title feature has to be requested before setContentView(), because window features
    // cannot be requested once content has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(rootView);
    Window window = getWindow();
    WindowManager.LayoutParams wl = window.getAttributes();
    wl.x = 0;
    wl.y = 0;
    //设置显示位置
    //获取屏幕的宽度
    int sw = Utils.getScreenWidth(context);
    // The width is the screen width less 16 dp: if 16 dp comes to 48 px, a 1080 px screen gives a
    // 1032 px window.
    wl.width = sw - Utils.dip2px(context, 16);
    wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
    wl.gravity = Gravity.CENTER;
    window.setAttributes(wl);
    setCancelable(true);
    setCanceledOnTouchOutside(true);
    // Recycles a bitmap that is still live when the dialog closes; the null and isRecycled()
    // checks skip it when dismiss() has already released it.
    setOnDismissListener(new OnDismissListener() {
      @Override public void onDismiss(DialogInterface dialog) {
        if (bitmap != null && !bitmap.isRecycled()) {
          bitmap.recycle();
        }
      }
    });
    btnClose.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
      }
    });
    tvCardName.setText(cardName);
  }

  @Override public void dismiss() {
    // The image view is cleared before recycle() so it never draws a recycled bitmap, and nulling
    // the field lets the dismiss listener skip it.
    if (bitmap != null && !bitmap.isRecycled()) {
      ivQrcode.setImageBitmap(null);
      bitmap.recycle();
      bitmap = null;
    }
    super.dismiss();
  }

  /**
   * Affects only the next show(); an open dialog keeps its current image.
   */
  public void setQrUrl(String qrUrl) {
    this.qrUrl = qrUrl;
  }

  @Override public void show() {
    // The window appears before encoding. A null or empty qrUrl sets no image, and a failed
    // encoding is only printed and leaves the image as it was.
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
