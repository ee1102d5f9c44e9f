/*
 * Paged list of ActiveCountEntity rows for one tab of the ChaiLiHe host. loadData receives the
 * type, search text and page number, then queries the remote count list. It reports the statistics
 * time to the host callback and unpacks the nested page into a BasePage. Tapping a row opens
 * ChaiLiHeDetailActivity with that row's record.
 */
package com.solvemex.oaodza.ui.staff.ChaiLiHe;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.entity.ActiveCountEntity;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.ChaiLiHeItem;
import com.solvemex.oaodza.ui.staff.BaseYingXiaoFenXiPageFragment;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

public class ChaiLiHePageFragment extends BaseYingXiaoFenXiPageFragment<ActiveCountEntity> {

    public static ChaiLiHePageFragment newInstance(String type) {
        ChaiLiHePageFragment fragment = new ChaiLiHePageFragment();
        Bundle args = new Bundle();
        // The YES/NO flag is stored under the literal key "type"; this class never reads it back
        // itself.
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected Item createItem(ActiveCountEntity item) {
        return new ChaiLiHeItem(item);
    }

    @Override
    protected Single<BasePage<ActiveCountEntity>> loadData(String mType, String dateType, String searchText, int page) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();

        // The request sends the authorization key, type, search text, the fixed value "scan", and
        // the page number, in that order.
        return RetrofitUtil.getInstance().getActiveCountList(userInfo.getAuthorizationKey(), mType, searchText, "scan", page)
                .map(staffPageListEntityListResultEntity -> {
                        // The reply wraps the page together with a statistics time, so the page is
                        // taken out before it is converted.
                        ListResultEntity<List<ActiveCountEntity>> listResultEntity = staffPageListEntityListResultEntity.getPage();
                        // The callback can be null, for example when no host listens, so the time
                        // is pushed only when a callback exists. This runs inside map, once per
                        // page loaded.
                        if (getCallBack() != null) {
                            getCallBack().updateStatisticsTime(staffPageListEntityListResultEntity.getStatisticsTime());
                        }

                        return new BasePage<>(listResultEntity.getPageSize(), listResultEntity.getResult(), listResultEntity.getPageNumber(), listResultEntity.isHasNext());});
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_staff_chai_li_he;
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        // Only ChaiLiHeItem rows open the detail screen; the row's data is the parcelable record
        // that getStartIntent puts into the intent.
        if (item instanceof ChaiLiHeItem) {
            ChaiLiHeItem dazhekaitem = (ChaiLiHeItem) item;
            startActivity(ChaiLiHeDetailActivity.getStartIntent(getContext(), dazhekaitem.getData()));
        }
    }
}
