package com.solvemex.oaodza.data.model.entity;

import java.util.List;

/**
 * 商品规格: nameList holds the spec names (颜色, 尺码...), valueList one entry per SKU with its
 * specs, price and stock.
 */
public class ColorAndSizeEntity {
    private List<String> nameList;
    private List<Value> valueList;

    public List<String> getNameList() {
        return nameList;
    }

    public List<Value> getValueList() {
        return valueList;
    }

    /**
     * One spec of a SKU: name is the spec name, title its value; type "words" or an image spec.
     */
    public static class SpecListEntity {
        private String name;
        private String title;
        private String type;
        private String value;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * One SKU: its specs, sell price and the stock held and available for drop shipping.
     */
    public static class Value {
        private String productsId;
        private String sellerProductsId;
        private String sellerGoodsId;
        private double sellPrice;
        private int storeNum;
        private int replaceSendNum;
        private int withHoldNum;
        private List<SpecListEntity> specList;

        public String getProductsId() {
            return productsId;
        }

        public String getSellerProductsId() {
            return sellerProductsId;
        }

        public String getSellerGoodsId() {
            return sellerGoodsId;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public int getStoreNum() {
            return storeNum;
        }

        public int getReplaceSendNum() {
            return replaceSendNum;
        }

        public int getWithHoldNum() {
            return withHoldNum;
        }

        public List<SpecListEntity> getSpecList() {
            return specList;
        }
    }
}
