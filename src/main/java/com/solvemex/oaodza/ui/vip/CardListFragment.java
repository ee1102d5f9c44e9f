/*
 * Card-detail variant of BalanceListFragment that keeps the same filters, paging and row click and
 * changes only the endpoint path and empty-list text. newInstance repeats the base factory so the
 * created fragment is of this type.
 */
package com.solvemex.oaodza.ui.vip;

import android.os.Bundle;

import com.solvemex.oaodza.data.model.entity.TypeEntity;

import java.util.ArrayList;

public class CardListFragment extends BalanceListFragment{
  public static CardListFragment newInstance(ArrayList<TypeEntity> typeEntities, String id) {
    CardListFragment fragment = new CardListFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList(ARG_TYPE, typeEntities);
    args.putString(ARG_USER_ID, id);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setEmptyText("暂无会员卡明细");
  }

  @Override
  public String getUrl() {
    return "app/member/memberCardDetail";
  }
}
