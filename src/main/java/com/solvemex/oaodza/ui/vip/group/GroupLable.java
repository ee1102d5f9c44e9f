/*
 * Single process-wide lookup from group label codes to the layout resource used to show each
 * label. getInstance creates the instance lazily and fills the map inside the synchronized block,
 * and getLayoutIdByKey then returns the layout for a code or -1 for an unknown one. Several codes
 * share a layout; for example, all six fund codes map to the pay-number layout.
 */
package com.solvemex.oaodza.ui.vip.group;

import com.solvemex.oaodza.R;

import java.util.HashMap;

/**
 * 管理所有分群标签的显示情况封装(单例)
 *
 */

public class GroupLable {
    /**
     * volatile so that the unlocked null check in getInstance reads the latest published
     * reference.
     */
    private static volatile GroupLable instance = null;
    /**
     * A plain HashMap that is written only inside getInstance's synchronized block and only read
     * afterwards.
     */
    private HashMap<String, Integer> viewMap = new HashMap<>();

    //会员
    public static final String ZDYHY = "zdyhy";
    public static final String DPYFW = "dpyfw";
    public static final String DPWFW = "dpwfw";
    public static final String SCSP = "scsp";
    public static final String DPYJG = "dpyjg";
    public static final String DPWJG = "dpwjg";
    public static final String JGWCSP = "jgwcsp";
    public static final String DPYGM = "dpygm";
    public static final String DPWGM = "dpwgm";
    public static final String GMSP = "gmsp";
    public static final String HYDJ = "hydj";
    public static final String ZJFKSJ = "zjfksj";
    public static final String ZJCGJYSJ = "zjcgjysj";

    //订单
    public static final String DPSFXGD = "dpsfxgd";
    public static final String SCXDSJ = "scxdsj";

    //资金
    public static final String FKCS = "fkcs";
    public static final String CGJYCS = "cgjycs";
    public static final String FKJG = "fkjg";
    public static final String CGFKJG = "cgfkjg";
    public static final String KDJ = "kdj";
    public static final String KHPJHGJE = "khpjhgje";

    private GroupLable() {
    }

    public static GroupLable getInstance() {
        if (instance == null) {
            synchronized (GroupLable.class) {
                // Second check under the lock: a thread that waited here while another thread
                // built the instance returns that instance instead of creating a second one.
                if (instance != null) {
                    return instance;
                }
                instance = new GroupLable();

                //会员
                instance.viewMap.put("zdyhy", R.layout.layout_member_lable_member);
                instance.viewMap.put("dpyfw", R.layout.layout_member_lable_number);
                instance.viewMap.put("dpwfw", R.layout.layout_member_lable_number);
                instance.viewMap.put("scsp", R.layout.layout_member_lable_commodity);
                instance.viewMap.put("dpyjg", R.layout.layout_member_lable_number);
                instance.viewMap.put("dpwjg", R.layout.layout_member_lable_number);
                instance.viewMap.put("jgwcsp", R.layout.layout_member_lable_commodity);
                instance.viewMap.put("dpygm", R.layout.layout_member_lable_number);
                instance.viewMap.put("dpwgm", R.layout.layout_member_lable_number);
                instance.viewMap.put("gmsp", R.layout.layout_member_lable_commodity);
                instance.viewMap.put("hydj", R.layout.layout_member_lable_level);
                instance.viewMap.put("zjfksj", R.layout.layout_member_lable_date);
                instance.viewMap.put("zjcgjysj", R.layout.layout_member_lable_date);

                //订单
                instance.viewMap.put("dpsfxgd", R.layout.layout_member_lable_order);
                instance.viewMap.put("scxdsj", R.layout.layout_member_lable_date);

                //资金
                instance.viewMap.put("fkcs", R.layout.layout_member_lable_pay_num);
                instance.viewMap.put("cgjycs", R.layout.layout_member_lable_pay_num);
                instance.viewMap.put("fkjg", R.layout.layout_member_lable_pay_num);
                instance.viewMap.put("cgfkjg", R.layout.layout_member_lable_pay_num);
                instance.viewMap.put("kdj", R.layout.layout_member_lable_pay_num);
                instance.viewMap.put("khpjhgje", R.layout.layout_member_lable_pay_num);
            }
        }

        return instance;
    }

    /**
     * Returns -1 for any code not in the map, including null, so callers must check for it before
     * inflating a layout.
     */
    public int getLayoutIdByKey(String code) {
        if (viewMap.containsKey(code)) {
            // Unboxing here cannot fail, because the key is known to exist and every stored value
            // is a non-null layout id.
            return viewMap.get(code);
        } else {
            return -1;
        }
    }
}
