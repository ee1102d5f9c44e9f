/*
 * Bottom-anchored share sheet that lists WeChat and Moments, plus QQ and Qzone unless it is
 * limited to WeChat, in a four-column grid. Both constructors store their inputs before building
 * the view. A tap is routed by entry id to the matching ShareClickListener method when a listener
 * has been set, and the sheet then closes.
 */
package com.solvemex.oaodza.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.Share;
import com.solvemex.oaodza.interfaces.ShareClickListener;
import com.solvemex.oaodza.item.ShareItem;
import com.solvemex.oaodza.util.Utils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog implements OnItemClickListener {
  private ShareClickListener listener;
  private Context context;
  /**
   * Read only while initView() builds the items, so its value is fixed at construction.
   */
  private boolean isOnlyWx = false;

  public ShareDialog(Context context) {
    super(context, R.style.share_dialog_style);
    this.context = context;
    initView();
  }

  public ShareDialog(Context context, boolean isOnlyWx) {
    super(context, R.style.share_dialog_style);
    // Assigned before initView() because initItem() reads it to decide whether to add the QQ
    // entries.
    this.isOnlyWx = isOnlyWx;
    this.context = context;
    initView();
  }

  private void initView() {
    LinearLayoutCompat llcontainer = (LinearLayoutCompat) View.inflate(context, R.layout.dialog_share_layout, null);
    RecyclerView rootView = (RecyclerView) llcontainer.findViewById(R.id.recyclerView);
    Button btnCancel = (Button) llcontainer.findViewById(R.id.btn_cancel);
    btnCancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
      }
    });
    // Four columns fit all the entries in one row; with isOnlyWx, only the first two cells are
    // used.
    rootView.setLayoutManager(new GridLayoutManager(context, 4));
    GroupAdapter adapter = new GroupAdapter();
    adapter.setOnItemClickListener(this);
    rootView.setAdapter(adapter);
    initItem(adapter);
    // The content gets the full screen width and its natural height.
    setContentView(llcontainer, new FrameLayout.LayoutParams(Utils.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT));
    Window window = getWindow();
    // Pinned to the bottom of the screen, with the style's animation for entering and leaving.
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.share_dialog_anim);
    setCancelable(true);
    setCanceledOnTouchOutside(true);
  }

  private void initItem(GroupAdapter adapter) {
    List<Item> items = new ArrayList<>();
    items.add(new ShareItem(
        Share.builder()
            .shareName(R.string.wechat)
            .shareImg(R.drawable.ic_wechat)
            .sortId(1)
            .id(R.id.wechat)
            .build()));
    items.add(new ShareItem(
        Share.builder()
            .shareName(R.string.wechat_moments)
            .shareImg(R.drawable.ic_wechat_moments)
            .sortId(2)
            .id(R.id.wechat_moments)
            .build()));
    // The two QQ entries are skipped together, leaving two items.
    if (!isOnlyWx) {
      items.add(new ShareItem(
          Share.builder()
              .shareName(R.string.qq)
              .id(R.id.qq)
              .shareImg(R.drawable.ic_qq)
              .sortId(3)
              .build()));
      items.add(new ShareItem(
          Share.builder()
              .shareName(R.string.qzone)
              .shareImg(R.drawable.ic_qzone)
              .sortId(4)
              .id(R.id.qzone)
              .build()));
    }
    adapter.addAll(items);
  }

  /**
   * A listener may be set at any time after construction; without one, taps only close the sheet.
   */
  public void setOnShareClickListener(ShareClickListener listener) {
    this.listener = listener;
  }

  @Override public void onItemClick(@NonNull Item item, @NonNull View view) {
    // The cast holds because initItem() only adds ShareItem instances.
    Share share = ((ShareItem) item).getData();
    switch (share.id()) {
      case R.id.wechat:
        if (listener != null) {
          listener.onShareWX();
        }
        break;
      case R.id.wechat_moments:
        if (listener != null) {
          listener.onShareWXF();
        }
        break;
      case R.id.qq:
        if (listener != null) {
          listener.onShareQQ();
        }
        break;
      case R.id.qzone:
        if (listener != null) {
          listener.onShareQQF();
        }
        break;
      default:
        break;
    }
    // Runs after every tap, whether or not a listener was set.
    ShareDialog.this.dismiss();
  }
}
