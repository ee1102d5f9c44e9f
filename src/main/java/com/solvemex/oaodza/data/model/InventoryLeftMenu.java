/*
 * An immutable menu item with a text label and an int id, made through its Builder. toBuilder
 * starts a builder preset with the item's values, so one field can change.
 */
package com.solvemex.oaodza.data.model;

/**
 * 进货页左侧菜单的一项. The value class is AutoValue_InventoryLeftMenu.
 */
public abstract class InventoryLeftMenu {
    public abstract String text();

    public abstract int id();

    public static Builder builder() {
        return new AutoValue_InventoryLeftMenu.Builder();
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder text(String text);

        public abstract Builder id(int id);

        public abstract InventoryLeftMenu build();
    }
}
