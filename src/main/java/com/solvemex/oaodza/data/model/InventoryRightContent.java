/*
 * An immutable goods card for the right-hand list, built field by field through the nested
 * Builder. It has no toBuilder, so a changed card has to be built anew.
 */
package com.solvemex.oaodza.data.model;

/**
 * 进货页右侧的一件商品: name, stock left, sold, price and image.
 */
public abstract class InventoryRightContent {
    public abstract String name();

    /**
     * left and sell are separate counts, and nothing here ties one to the other.
     */
    public abstract int left();

    public abstract int sell();

    public abstract float price();

    public abstract String img();

    public abstract int id();

    public static Builder builder() {
        return new AutoValue_InventoryRightContent.Builder();
    }

    public abstract static class Builder {
        public abstract Builder name(String name);

        public abstract Builder left(int left);

        public abstract Builder sell(int sell);

        public abstract Builder price(float price);

        public abstract Builder img(String img);

        public abstract Builder id(int id);

        public abstract InventoryRightContent build();
    }
}
