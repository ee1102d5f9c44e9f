/*
 * Builds the ordered list of home-page modules for a role bit mask. Each module gets a type number
 * from a running counter, a group number from 0 to 3, a display name and a drawable name given as
 * a string. The role bits decide which modules go into the list and whether three promotion names
 * start with the mall or the own-store wording. The store-info name also reads the current user
 * from the application, not from the role argument.
 */
package com.solvemex.oaodza.ui.launcher;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.RoleUtil;

import lanlatro.HomePageModule;

import java.util.ArrayList;
import java.util.List;

public class InitializeUtils {
    private static final String TAG = "InitializeUtils";


    public static List<HomePageModule> initHomePageModuleList(int role) {

        // Starts at 1 and is bumped at every module's creation whether or not that module is
        // added, so a module's type never depends on the role: the own-store or mall discount
        // module is always type 10.
        int type = 1;
        //会员相关
        HomePageModule homePageModule1 = new HomePageModule();
        homePageModule1.setType(type++);
        // Group numbers: 0 for member modules, 1 for goods and orders, 2 for service and
        // promotions, 3 for store modules.
        homePageModule1.setModuleNum(0);
        homePageModule1.setName("会员管理");
        homePageModule1.setDrawable("ic_main_member_manager");

        HomePageModule homePageModule3 = new HomePageModule();
        homePageModule3.setType(type++);
        homePageModule3.setModuleNum(0);
        homePageModule3.setName("会员分群");
        homePageModule3.setDrawable("ic_main_member_clustering");

        HomePageModule homePageModule4 = new HomePageModule();
        homePageModule4.setType(type++);
        homePageModule4.setModuleNum(0);
        homePageModule4.setName("会员卡");
        homePageModule4.setDrawable("ic_main_vip");


        //商品相关
        HomePageModule homePageModule5 = new HomePageModule();
        homePageModule5.setType(type++);
        homePageModule5.setModuleNum(1);
        homePageModule5.setName("商品库");
        homePageModule5.setDrawable("ic_main_shop_manager");

        HomePageModule homePageModule6 = new HomePageModule();
        homePageModule6.setType(type++);
        homePageModule6.setModuleNum(1);
        homePageModule6.setName("进销存");
        homePageModule6.setDrawable("ic_main_jxc");

        //订单相关
        HomePageModule homePageModule7 = new HomePageModule();
        homePageModule7.setType(type++);
        homePageModule7.setModuleNum(1);
        homePageModule7.setName("购物清单");
        homePageModule7.setDrawable("ic_main_order_list");

        HomePageModule homePageModule8 = new HomePageModule();
        homePageModule8.setType(type++);
        homePageModule8.setModuleNum(1);
        homePageModule8.setName("订单管理");
        homePageModule8.setDrawable("ic_main_order");

        HomePageModule homePageModule11 = new HomePageModule();
        homePageModule11.setType(type++);
        homePageModule11.setModuleNum(2);
        homePageModule11.setName("服务预约");
        homePageModule11.setDrawable("ic_main_service");

        HomePageModule homePageModule12 = new HomePageModule();
        homePageModule12.setType(type++);
        homePageModule12.setModuleNum(2);
        homePageModule12.setName("激励");
        homePageModule12.setDrawable("ic_main_jl");
        //商城本店
        String isThisStore = null;
        // Bit 1 of the role selects the mall wording, otherwise the own-store wording; the chosen
        // word prefixes the discount, activity and sale names below.
        if ((role & 1) > 0) {
            isThisStore = "商城";
        } else {
            isThisStore = "本店";
        }
        HomePageModule homePageModule13 = new HomePageModule();
        homePageModule13.setType(type++);
        homePageModule13.setModuleNum(2);
        homePageModule13.setName(isThisStore + "优惠");
        homePageModule13.setDrawable("ic_main_favourable");

        HomePageModule homePageModule14 = new HomePageModule();
        homePageModule14.setType(type++);
        homePageModule14.setModuleNum(2);
        homePageModule14.setName(isThisStore + "活动");
        homePageModule14.setDrawable("ic_main_action");

        HomePageModule homePageModule15 = new HomePageModule();
        homePageModule15.setType(type++);
        homePageModule15.setModuleNum(2);
        homePageModule15.setName(isThisStore + "打折");
        homePageModule15.setDrawable("ic_main_discount");

        //店铺相关
        HomePageModule homePageModule16 = new HomePageModule();
        homePageModule16.setType(type++);
        homePageModule16.setModuleNum(3);
        // The store word comes from RoleUtil applied to the logged-in user held by the
        // application.
        String store = RoleUtil.getInstance().getStoreString(BaseApplication.inventoryApp.getUserInfo());

        homePageModule16.setName(store + "信息");
        homePageModule16.setDrawable("ic_main_shop");

        HomePageModule homePageModule17 = new HomePageModule();
        homePageModule17.setType(type++);
        homePageModule17.setModuleNum(3);
        homePageModule17.setName("店员管理");
        homePageModule17.setDrawable("ic_main_employee_manage");

        HomePageModule homePageModule18 = new HomePageModule();
        homePageModule18.setType(type++);
        homePageModule18.setModuleNum(3);
        homePageModule18.setName("我的业绩");
        homePageModule18.setDrawable("ic_main_performance");

        List<HomePageModule> homePageModules = new ArrayList<>();
        homePageModules.add(homePageModule1);
        homePageModules.add(homePageModule3);
        homePageModules.add(homePageModule4);
        homePageModules.add(homePageModule5);
        // The inventory module appears only when bit 8 is set and bit 1 is clear; role 9 has both
        // bits and so leaves it out.
        if ((role & 8) > 0 && (role & 1) == 0)
            homePageModules.add(homePageModule6);
        homePageModules.add(homePageModule7);
        homePageModules.add(homePageModule8);

        // Service booking needs bit 2.
        if ((role & 2) > 0)
            homePageModules.add(homePageModule11);
        homePageModules.add(homePageModule13);
        homePageModules.add(homePageModule14);
        homePageModules.add(homePageModule15);
        // Store info and staff management need bit 8; role 8 yields 13 modules, role 0 yields 10.
        if ((role & 8) > 0) {
            homePageModules.add(homePageModule16);
            homePageModules.add(homePageModule17);
        }
        // Personal performance is always added, as the last entry.
        homePageModules.add(homePageModule18);
        return homePageModules;

    }

}
