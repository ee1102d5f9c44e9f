/*
 * Menu of four store actions shown as a two-column grid inside an AlertDialog. The constructor
 * builds the grid, its dividers and its items, and keeps the created dialog; show() and dismiss()
 * only forward to that dialog. Each tap is routed by the tapped entry's id to start one activity
 * from the stored context, and the dialog then closes.
 */
package com.solvemex.oaodza.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.Share;
import com.solvemex.oaodza.item.ExtendItem;
import com.solvemex.oaodza.ui.commodity.CommodityManagerActivity;
import com.solvemex.oaodza.ui.store.ExtendShopActivity;
import com.solvemex.oaodza.ui.store.ThisShopActivity;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ExtendDialog implements OnItemClickListener {
  /**
   * Kept for onItemClick(), which starts every activity from it.
   */
  private Context context;

  AlertDialog alertDialog;

  public ExtendDialog(@NonNull Context context) {
    this.context = context;
    initView(context);
  }

  private void initView(Context context) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    View rootView = View.inflate(context, R.layout.dialog_extend, null);
    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
    // Two columns, so the four entries form a two-by-two grid in insertion order.
    recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
    // Two LineItemDecoration instances, built with 1 and 0, share the line color and a size of 1
    // dp converted to pixels, and both are added to the grid.
    LineItemDecoration itemDecoration =
        new LineItemDecoration(1);
    itemDecoration.setColor(context.getResources().getColor(R.color.line));
    itemDecoration.setSize(Utils.dip2px(context, 1));
    recyclerView.addItemDecoration(itemDecoration);
    LineItemDecoration itemDecoration2 = new LineItemDecoration(0);
    itemDecoration2.setColor(context.getResources().getColor(R.color.line));
    itemDecoration2.setSize(Utils.dip2px(context, 1));
    recyclerView.addItemDecoration(itemDecoration2);
    GroupAdapter adapter = new GroupAdapter();
    // The dialog object itself receives item clicks, through onItemClick().
    adapter.setOnItemClickListener(this);
    recyclerView.setAdapter(adapter);
    initItem(adapter);
    builder.setView(rootView);
    builder.setCancelable(true);
    // Built once here, so alertDialog is non-null for the object's whole life; dismiss() relies on
    // that.
    alertDialog = builder.create();
  }

  public void show() {
    // Does nothing while the dialog is already showing, so repeated show() calls are no-ops.
    if (alertDialog != null && !alertDialog.isShowing()) {
      alertDialog.show();
    }
  }

  public void dismiss() {
    alertDialog.dismiss();
  }

  /**
   * Each entry pairs a label, an icon, a sort number and a view id. onItemClick() switches on that
   * id, so a new entry needs a matching case there.
   */
  private void initItem(GroupAdapter adapter) {
    List<Item> items = new ArrayList<>();
    items.add(new ExtendItem(
        Share.builder()
            .shareName(R.string.store_mine)
            .shareImg(R.drawable.ic_main_shop)
            .sortId(1)
            .id(R.id.extend_store_mine)
            .build()));
    items.add(new ExtendItem(
        Share.builder()
            .shareName(R.string.store_shop)
            .shareImg(R.drawable.ic_main_shop_manager)
            .sortId(2)
            .id(R.id.extend_store_shop)
            .build()));
    items.add(new ExtendItem(
        Share.builder()
            .shareName(R.string.store_action)
            .id(R.id.extend_store_action)
            .shareImg(R.drawable.ic_main_action)
            .sortId(3)
            .build()));
    items.add(new ExtendItem(
        Share.builder()
            .shareName(R.string.store_card)
            .shareImg(R.drawable.ic_main_favourable)
            .sortId(4)
            .id(R.id.extend_store_favourable)
            .build()));
    adapter.addAll(items);
  }

  @Override public void onItemClick(@NonNull Item item, @NonNull View view) {
    // The cast holds because initItem() only adds ExtendItem instances.
    Share share = ((ExtendItem) item).getData();
    // The shop entry opens CommodityManagerActivity. The action and favourable entries both open
    // ThisShopActivity and differ only in the string resource they pass.
    switch (share.id()) {
      case R.id.extend_store_mine:
        context.startActivity(ExtendShopActivity.getStartIntent(context));
        break;
      case R.id.extend_store_action:
        context.startActivity(ThisShopActivity.getStartIntent(context, R.string.activity_campaign));
        break;
      case R.id.extend_store_favourable:
        context.startActivity(ThisShopActivity.getStartIntent(context, R.string.activity_favourable));
        break;
      case R.id.extend_store_shop:
        context.startActivity(CommodityManagerActivity.getStartIntent(context));
        break;
      default:
        break;
    }
    // Runs for every tap, including an id that has no case.
    ExtendDialog.this.dismiss();
  }
}
