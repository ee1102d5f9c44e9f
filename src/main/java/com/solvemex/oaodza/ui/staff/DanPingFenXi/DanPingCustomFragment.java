/*
 * Searchable, paged list of goods. On every load, the keyword currently in the search box is sent
 * with the auth key and page number. Relative image paths in the returned goods are made absolute
 * before each entity becomes a DanPingCustomItem row. The keyboard action and the clear icon both
 * reload straight away. The search button only acts when the box has text. The header above the
 * list is visible only while there are rows, and tapping a row opens the goods analysis screen for
 * that entity.
 */
package com.solvemex.oaodza.ui.staff.DanPingFenXi;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.base.PagedItemFragment;
import com.solvemex.oaodza.data.model.entity.ListResultEntity;
import com.solvemex.oaodza.data.model.entity.StaffGoodsEntity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.staff.DanPingCustomItem;
import com.solvemex.oaodza.ui.staff.danping.DanPingFenXiActivity;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.Utils;
import com.solvemex.oaodza.widget.LineItemDecoration;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * 自定义的单品分析
 */
public class DanPingCustomFragment extends PagedItemFragment<StaffGoodsEntity>{
    /**
     * Its text is read each time loadData runs, so editing it changes the next request, not the
     * rows already shown.
     */
    @BindView(R.id.edt_search)
    EditText edtSearch;
    /**
     * Shown or hidden in showList depending on whether the list has items.
     */
    @BindView(R.id.header)
    LinearLayoutCompat headerContainer;
    String linkUrl;

    /**
     * The arguments bundle is empty; the page takes no parameters.
     */
    public static DanPingCustomFragment newInstance(){
        DanPingCustomFragment dpcf = new DanPingCustomFragment();
        Bundle bundle = new Bundle();
        dpcf.setArguments(bundle);
        return dpcf;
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
        return inflater.inflate(R.layout.fragment_dang_ping_custom,null,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs edtSearch to be bound already, which is why it runs after super.onViewCreated.
        initEdtSearch();
    }

    private void initEdtSearch() {
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Runs for every editor action, including when the box is empty, so an empty
                // keyword is sent on reload.
                Utils.hideKB(getContext(),edtSearch);
                // The refresh indicator is turned on before forceRefresh so the reload is visible.
                getSwipeLayout().setRefreshing(true);
                forceRefresh();
                // Returning false leaves the event unconsumed, so the default editor-action
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    protected int getErrorMessage() {
        return R.string.error;
    }

    @Override
    protected Item createItem(StaffGoodsEntity item) {
        return new DanPingCustomItem(item);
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
        // getText().toString() gives "" for a blank box, so the keyword is never null.
        return RetrofitUtil.getInstance().dangPingCustom(data.getAuthorizationKey(),edtSearch.getText().toString(),page)
                .map(listPageEntity -> {
                    ListResultEntity<List<StaffGoodsEntity>> listResultEntity = listPageEntity.getPage();
                    List<StaffGoodsEntity> staffGoodsEntityList = listResultEntity.getResult();
                    for(StaffGoodsEntity staffGoodsEntity : staffGoodsEntityList){
                        // Entities are changed in place. For example, with urlLink "U" and showImg
                        // "a.jpg" the result is "Ua.jpg", with no separator added. Values starting
                        // with "http" (which covers "https") and empty or null values are left as
                        // they are.
                        if(!TextUtils.isEmpty(staffGoodsEntity.getShowImg()) && !staffGoodsEntity.getShowImg().startsWith("http")){
                            staffGoodsEntity.setShowImg(listPageEntity.getUrlLink() + staffGoodsEntity.getShowImg());
                        }
                    }
                    // Page size, page number and hasNext come straight from the server's page
                    // object.
                    return new BasePage<>(listResultEntity.getPageSize(),staffGoodsEntityList,listResultEntity.getPageNumber(),listResultEntity.isHasNext());
                });
    }

    @Override
    protected void configureList(RecyclerView recyclerView) {
        super.configureList(recyclerView);
        // Vertical divider; its thickness and colour come from resources, and it is tied to the
        // custom row layout.
        LineItemDecoration itemDecoration = new LineItemDecoration(LinearLayout.VERTICAL);
        itemDecoration.setSize(getResources().getDimensionPixelSize(R.dimen.line_size));
        itemDecoration.setColor(ContextCompat.getColor(getContext(), R.color.line));
        itemDecoration.setItemType(R.layout.item_dan_ping_custom);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);
        if(item instanceof DanPingCustomItem){
            startActivity(DanPingFenXiActivity.getStartIntent(getContext(),((DanPingCustomItem) item).getData()));
        }
    }

    @Override
    protected void showList() {
        super.showList();
        // Rechecked after every showList, so the header hides again when a new search returns no
        // rows.
        headerContainer.setVisibility(ArrayUtils.isEmpty(getItems()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.iv_cleared)
    public void onViewClicked() {
        // Clearing the box and reloading sends an empty keyword.
        edtSearch.setText("");
        getSwipeLayout().setRefreshing(true);
        forceRefresh();
    }

    @OnClick(R.id.tv_search)
    public void onSearchClicked(){
        // A blank box is ignored here, unlike the keyboard action and the clear icon, which reload
        // anyway.
        if(!TextUtils.isEmpty(edtSearch.getText())){
            search(edtSearch.getText().toString());
        }
    }
}
