/*
 * Single-shot list of recommended goods. One request carrying only the auth key returns the whole
 * list. Relative image paths are made absolute, and the result is wrapped as one page with no next
 * page. Before each entity becomes a row, its visitor count is copied into statisticsType as text.
 * Tapping a row opens the goods analysis screen. The header is visible only while the list has
 * rows.
 */
package com.solvemex.oaodza.ui.staff.DanPingFenXi;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.StaffGoodsEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.DanPingRecommendItem;
import com.solvemex.oaodza.ui.staff.danping.DanPingFenXiActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * 单品分析：为你推荐
 */
public class DanPingRecommendFragment extends PagedItemFragment<StaffGoodsEntity>{
    /**
     * Bound by DanPingRecommendFragment_ViewBinding and set back to null when that binding is
     * released.
     */
    @BindView(R.id.header)
    RelativeLayout headerContainer;

    /**
     * The arguments bundle is empty; the page takes no parameters.
     */
    public static DanPingRecommendFragment newInstance(){
        DanPingRecommendFragment dprf = new DanPingRecommendFragment();
        Bundle bundle = new Bundle();
        dprf.setArguments(bundle);
        return dprf;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.empty_commodity);
        setEmptyImage(R.drawable.ic_empty_commodity);
    }


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout_* attributes on the XML root element are not applied when
        // inflating.
        return inflater.inflate(R.layout.fragment_dang_ping_recommend,null,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Item createItem(StaffGoodsEntity item) {
        // Changes the entity each time a row is built. For example, a visitorCount of 37 makes
        // statisticsType "37".
        item.setStatisticsType(String.valueOf(item.getVisitorCount()));
        return new DanPingRecommendItem(item);
    }

    @Override
    protected int getLoadingMessage() {
        return R.string.loading;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected Single<BasePage<StaffGoodsEntity>> loadData(int page) {
        UserInfo data = BaseApplication.inventoryApp.getUserInfo();
        // The page number is not sent, so every call fetches the same full list.
        return RetrofitUtil.getInstance().dangPingRecommend(data.getAuthorizationKey())
                .map(listPageEntity -> {
                  List<StaffGoodsEntity> staffGoodsEntityList = listPageEntity.getGoodsList();
                    for(StaffGoodsEntity staffGoodsEntity : staffGoodsEntityList){
                        // Same rule as the custom list: only non-empty paths that do not start
                        // with "http" get urlLink prepended.
                        if(!TextUtils.isEmpty(staffGoodsEntity.getShowImg()) && !staffGoodsEntity.getShowImg().startsWith("http")){
                            staffGoodsEntity.setShowImg(listPageEntity.getUrlLink() + staffGoodsEntity.getShowImg());
                        }
                    }
                    // For example, 8 goods requested as page 1 give BasePage(8, list, 1, false).
                    // Because hasNext is false, nothing beyond this page is asked for.
                    return new BasePage<>(staffGoodsEntityList.size(),staffGoodsEntityList,page,false);
                });
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        LineItemDecoration itemDecoration = new LineItemDecoration(LinearLayout.VERTICAL);
        itemDecoration.setSize(getResources().getDimensionPixelSize(R.dimen.line_size));
        itemDecoration.setColor(ContextCompat.getColor(getContext(), R.color.line));
        // Divider tied to the recommend row layout; its size and colour come from resources.
        itemDecoration.setItemType(R.layout.item_dan_ping_recommend);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        if(item instanceof DanPingRecommendItem){
            startActivity(DanPingFenXiActivity.getStartIntent(getContext(),((DanPingRecommendItem) item).getData()));
        }
    }

    @Override
    protected void showList() {
        super.showList();
        // Rechecked after each showList, so an empty result hides the header.
        headerContainer.setVisibility(ArrayUtils.isEmpty(getItems()) ? View.GONE : View.VISIBLE);
    }
}
