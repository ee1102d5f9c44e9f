/*
 * Score variant of BalanceListFragment that keeps its filters and paging but requests the
 * scoreDetail endpoint, draws rows as JiFenItem and opens JiFenDetailActivity on a tap.
 */
package com.solvemex.oaodza.ui.vip;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.solvemex.oaodza.base.BaseDataItem;
import com.solvemex.oaodza.data.model.entity.MemberUseDetail;
import com.solvemex.oaodza.data.model.entity.TypeEntity;
import com.solvemex.oaodza.item.member.JiFenItem;
import com.xwray.groupie.Item;

import java.util.ArrayList;

public class JiFenListFragment extends BalanceListFragment {
  public static JiFenListFragment newInstance(ArrayList<TypeEntity> typeEntities, String id) {
    JiFenListFragment fragment = new JiFenListFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList(ARG_TYPE, typeEntities);
    args.putString(ARG_USER_ID, id);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setEmptyText("暂无积分明细");
  }

  @Override
  public String getUrl() {
    return "app/member/scoreDetail";
  }

  @Override
  protected Item createItem(MemberUseDetail item) {
    return new JiFenItem(item);
  }

  /**
   * The base handler is not called, so only the score detail screen opens. The cast assumes each
   * row is a BaseDataItem holding a MemberUseDetail.
   */
  @Override
  public void onItemClick(@NonNull Item item, @NonNull View view) {
        startActivity(JiFenDetailActivity.getStartIntent(getActivity(),(MemberUseDetail) ((BaseDataItem)item).getData()));
  }
}
