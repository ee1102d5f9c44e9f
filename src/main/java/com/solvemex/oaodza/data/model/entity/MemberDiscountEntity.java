/*
 * Holds one spend-and-reduce rule as two Strings with setters, so a rule can be built or edited in
 * place; neither value is parsed here.
 */
package com.solvemex.oaodza.data.model.entity;

/**
 * 会员优惠: reduce off for spending price or more.
 */
public class MemberDiscountEntity {
    private String price;
    private String reduce;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReduce() {
        return reduce;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }
}
