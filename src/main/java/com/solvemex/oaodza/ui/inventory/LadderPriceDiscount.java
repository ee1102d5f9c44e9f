/*
 * Works out ladder discounts, which depend on quantity, from JSON rule lists and applies them to
 * prices. For a cart total it groups the orders by seller goods ID and sums each group's count. It
 * then finds one discount per group from the first order's rules, multiplies each order's count
 * and price by its group's discount, and adds the results.
 */
package com.solvemex.oaodza.ui.inventory;

import android.text.TextUtils;

import com.solvemex.oaodza.data.model.entity.LadderPriceArraysRuleVo;
import com.solvemex.oaodza.util.ArrayUtils;
import com.solvemex.oaodza.util.GsonUtil;
import com.solvemex.oaodza.util.ObjectUtils;

import lanlatro.InventoryOrder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LadderPriceDiscount {
    /**
     * Stays null when the constructor gets an empty string, which getLadderPriceDiscount treats as
     * having no rules.
     */
    List<LadderPriceArraysRuleVo> rulues;

    public LadderPriceDiscount(String jsonRules) {
        if (!TextUtils.isEmpty(jsonRules)) {
            rulues = GsonUtil.jsonToArrayList(jsonRules, LadderPriceArraysRuleVo.class);
            // The rule type's own ordering decides which rule the lookup tries first.
            Collections.sort(rulues);
        }
    }

    /**
     * Uses the first rule, in sorted order, whose minimum count is set and is not above the
     * amount; a discount element of 8.5 gives 0.85. If that rule has no discount element, or no
     * rule matches, the result is 1.0.
     */
    public double getLadderPriceDiscount(Long amount) {
        double discount = 1.0;
        if (!ArrayUtils.isEmpty(rulues)) {
            for (LadderPriceArraysRuleVo vo : rulues) {
                if (ObjectUtils.isNotEmpty(vo.getMinNum())) {
                    if (vo.getMinNum() <= amount) {
                        if (ObjectUtils.isNotEmpty(vo.getDiscountEle())) {
                            discount = vo.getDiscountEle() / 10.0;
                        }
                        break;
                    }
                }
            }
        }
        return discount;
    }

    public static double calculateLadderPrice(Collection<InventoryOrder> values){
        Map<String,List<InventoryOrder>> tempMap = new HashMap<>();
        for (InventoryOrder order:values){
            if(!tempMap.containsKey(order.getSellerGoodsId())){
                List<InventoryOrder> list = new ArrayList<>();
                list.add(order);
                tempMap.put(order.getSellerGoodsId(),list);
            }else {
                List<InventoryOrder> list = tempMap.get(order.getSellerGoodsId());
                list.add(order);
            }
        }
        Map<String,Double> discountMap = queryDiscountFromMap(tempMap);
        double totalMoney = 0;
        for (InventoryOrder order:values){
            // Lines of 3 and 4 units under one seller goods ID both get the factor found for 7
            // units.
            totalMoney += (order.getBuyNum()* order.getSellPrice())* getOrDefault(discountMap,order.getSellerGoodsId());
        }
        return totalMoney;
    }

    /**
     * Returns 1, meaning no discount, when the seller goods ID has no entry.
     */
    public static double getOrDefault(Map map,String k){
        if(map.containsKey(k)){
            return (double)map.get(k);
        }else {
            return 1;
        }
    }


    /**
     * @param orderMap  key sellgoodsId
     */
    public static Map<String,Double> queryDiscountFromMap(Map<String,List<InventoryOrder>> orderMap){
        Collection<List<InventoryOrder>> orderList = orderMap.values();

        Map<String,Double> disCountMap = new HashMap<>();


        for (List<InventoryOrder> list:orderList){
            int totalBuyNum = 0;
            for(InventoryOrder order:list){
                totalBuyNum += order.getBuyNum().intValue();
            }
            double discount = 1;
            // The whole group uses the first order's rule JSON; the rules on the other orders in
            // the group are not read.
            String jsonRules = list.get(0).getLadderPriceArrays();
            if (!TextUtils.isEmpty(jsonRules)) {
                LadderPriceDiscount ladderPriceDiscount = new LadderPriceDiscount(jsonRules);
                discount = ladderPriceDiscount.getLadderPriceDiscount((long) totalBuyNum);

            }
            disCountMap.put(list.get(0).getSellerGoodsId(),discount);
        }
        return disCountMap;
    }


    /**
     * The tier comes from this line's count alone: 10 units at 2.0 with a matched factor of 0.9
     * give 18.0.
     */
    public static double calculateLadderPrice(int buyNum, double sellPrice, String jsonRules) {
        double discount = 1;
        if (!TextUtils.isEmpty(jsonRules)) {
            LadderPriceDiscount ladderPriceDiscount = new LadderPriceDiscount(jsonRules);
            discount = ladderPriceDiscount.getLadderPriceDiscount((long) buyNum);

        }

        return buyNum * sellPrice * discount;
    }
}
