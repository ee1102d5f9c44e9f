/*
 * Sorts a logged-in user into bit-flag roles and picks a menu resource and a store label from the
 * user's seller type and where their superior came from. Callers reach it through one shared
 * instance that is created lazily. getUserRole combines one position flag (manager or clerk) with
 * one channel flag (F, B or channel B), so every result equals one of the composite constants.
 */
package com.solvemex.oaodza;

import android.support.annotation.MenuRes;
import android.text.TextUtils;

import lanlatro.UserInfo;

public class RoleUtil {
    /**
     * These are compared against userInfo.getSellerType(), and TERRACE marks an F user.
     */
    public static final String SELLER_TYPE_STORE = "STORE";
    public static final String SELLER_TYPE_TERRACE = "TERRACE";
    //0001
    public static final int ROLE_F=1;
    //0010
    public static final int ROLE_B=2;
    //0100
    public static final int ROLE_CHANEL_B=4;
    //1000
    public static final int ROLE_MANAGER=8;
    //1001
    public static final int ROLE_F_MANAGER=ROLE_F|ROLE_MANAGER;
    //1010
    public static final int ROLE_B_MANAGER=ROLE_B|ROLE_MANAGER;
    //1100
    public static final int ROLE_CHANEL_B_MANAGER=ROLE_CHANEL_B|ROLE_MANAGER;
    //1 0000
    public static final int ROLE_CLERK=16;
    //1 0001
    public static final int ROLE_F_CLERK=ROLE_F|ROLE_CLERK;
    //1 0010
    public static final int ROLE_B_CLERK=ROLE_B|ROLE_CLERK;
    //1 0100
    public static final int ROLE_CHANEL_B_CLERK=ROLE_CHANEL_B|ROLE_CLERK;
    //1 1111
    public static final int ROLE_ALL=ROLE_F|ROLE_B|ROLE_CHANEL_B|ROLE_MANAGER|ROLE_CLERK;

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    private static volatile RoleUtil instance = null;

    private RoleUtil() {

    }

    public static RoleUtil getInstance() {
        if (instance == null) {
            synchronized (RoleUtil.class) {
                // The second check under the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new RoleUtil();
                }
            }
        }
        return instance;
    }

    @MenuRes
    public int getMainMenuResId(UserInfo userInfo){
        // userInfo must be non-null, because getSellerType is called on it directly.
        if(TextUtils.equals(userInfo.getSellerType(),SELLER_TYPE_TERRACE)){
            return R.menu.menu_navigation_main_n;
        }else {
            return R.menu.menu_navigation_main_n;
        }
    }



    public boolean isSuperiorComeFromReseller(UserInfo userInfo){
        return userInfo!=null&& TextUtils.equals(userInfo.getSuperiorComeFrom(),"RESELLER");
    }

    public boolean isManager(UserInfo userInfo){
        // Any positive value counts as manager, while zero or a negative value does not.
        return userInfo!=null&& userInfo.getIsManager().intValue()>0;
    }

    public boolean isF(UserInfo userInfo){
        return userInfo!=null&& TextUtils.equals(userInfo.getSellerType(),SELLER_TYPE_TERRACE);
    }


    /**
     * For example, a manager with seller type TERRACE gets 8|1 = 9 (ROLE_F_MANAGER), and a clerk
     * whose superior came from RESELLER gets 16|4 = 20 (ROLE_CHANEL_B_CLERK).
     */
    public int getUserRole(UserInfo userInfo){
        int role=0;
        if(isManager(userInfo)){
            role|=ROLE_MANAGER;
        }else {
            role|=ROLE_CLERK;
        }
        // The TERRACE test comes before the reseller test, so a TERRACE user is F even if their
        // superior came from RESELLER. A null userInfo passes isManager but throws here.
        if(TextUtils.equals(userInfo.getSellerType(),SELLER_TYPE_TERRACE)) {
            role |= ROLE_F;
        }else if(isSuperiorComeFromReseller(userInfo)){
            role|=ROLE_CHANEL_B;
        }else {
            role|=ROLE_B;
        }
        return role;
    }


    public String getStoreString(UserInfo userInfo){
        // A null user gets the same label as a user who is not F.
        if(userInfo==null)
            return "店铺";
        return isF(userInfo)?"商城":"店铺";

    }

}
