/*
 * Goods list fragment for the channel inventory screen. newInstance puts the category into the
 * fragment arguments. loadData asks the jxc_j_v3 endpoint for pages of 10, passing the category,
 * search text and sort settings inherited from the base fragment, and wraps each response in a
 * BasePage. createItem turns each entity into a ChannelRightContentItem row. getColorAndSizeName
 * builds the label showing the purchase type and the spec text.
 */
package com.solvemex.oaodza.ui.inventory;

import android.os.Bundle;
import android.text.TextUtils;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.base.BasePage;
import com.solvemex.oaodza.data.model.KuCunTypeEntity;
import com.solvemex.oaodza.data.model.entity.ColorAndSizeEntity;
import com.solvemex.oaodza.data.model.entity.GoodsCategory;
import com.solvemex.oaodza.data.model.entity.JXC_J_entity;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.item.inventory.ChannelRightContentItem;
import com.xwray.groupie.Item;

import lanlatro.UserInfo;

import io.reactivex.Single;

public class InventoryChannelGoodsFragment extends InventoryGoodsFragment {
    public static InventoryChannelGoodsFragment newInstance(GoodsCategory category) {
        InventoryChannelGoodsFragment fragment = new InventoryChannelGoodsFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments Bundle so the category survives when the framework recreates the
        // fragment.
        bundle.putParcelable("section_number",category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Item createItem(JXC_J_entity jxc_J_entity) {
        return new ChannelRightContentItem(jxc_J_entity,getActivity(),this);
    }

    @Override
    public void showColorAndSizeDialog(JXC_J_entity jxc_j_entity) {
        ColorAndSizeDialog dialog = new ColorAndSizeDialog(getActivity(), jxc_j_entity, true);
        dialog.show();
    }

    @Override
    protected int getTypeForItemDecoration() {
        return R.layout.item_inventory_channel_right_content;
    }

    @Override
    protected Single<BasePage<JXC_J_entity>> loadData(int page) {
        UserInfo user = BaseApplication.inventoryApp.getUserInfo();
        // Page size is fixed at 10. Category, searchText, sortColumn and sortType come from
        // base-class state, so changing them and reloading fetches a different list.
        return RetrofitUtil.getInstance().jxc_j_v3(user.getAuthorizationKey(), category.getId(), searchText, page, 10, sortColumn, sortType)
                .map(jxc_j_entityListResultEntity -> new BasePage<>(jxc_j_entityListResultEntity.getPageSize(),
                        jxc_j_entityListResultEntity.getResult(),
                        jxc_j_entityListResultEntity.getPageNumber(),
                        jxc_j_entityListResultEntity.isHasNext()));
    }

    @Override
    protected String getColorAndSizeName(JXC_J_entity jxc_j_entity) {
        ColorAndSizeEntity colorAndSizeEntity =
                jxc_j_entity.getSpecs();

        // Only the first value is used; an empty value list makes get(0) throw.
        ColorAndSizeEntity.Value value = colorAndSizeEntity.getValueList().get(0);

        StringBuilder spce = new StringBuilder();
        String type=getStoreType(jxc_j_entity);
        // The store type picks one of two purchase-type prefixes: one when it equals TYPE_KU_CUN,
        // and the other for every other value, including null.
        if(TextUtils.equals(String.valueOf(KuCunTypeEntity.TYPE_KU_CUN),type)){
            spce.append("进货类型:");
            spce.append("实物库存 ");
        }else{
            spce.append("进货类型:");
            spce.append("一件代发库存 ");
        }
        // Only specs of type "words" are appended, each as name, colon, title and a space. A color
        // spec with title red gives "Color:red ", so the label ends with a trailing space.
        for (ColorAndSizeEntity.SpecListEntity specListEntity : value.getSpecList()) {
            if (specListEntity.getType().equals("words")) {
                spce.append(specListEntity.getName());
                spce.append(":");
                spce.append(specListEntity.getTitle());
                spce.append(" ");
            }
        }
        return spce.toString();
    }
}
