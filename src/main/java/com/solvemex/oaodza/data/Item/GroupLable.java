/*
 * Declares the label/rightText/showRightText value type and its Builder; both factories hand out
 * an AutoValue_GroupLable.Builder, so instances come from its build.
 */
package com.solvemex.oaodza.data.Item;

public abstract class GroupLable {
    public abstract String label();

    public abstract String rightText();

    public abstract boolean showRightText();

    /**
     * Goes through the Builder, so a null label or rightText makes build throw
     * IllegalStateException.
     */
    public static GroupLable create(String label, String rightText, boolean showRightText) {
        return builder()
                .label(label)
                .rightText(rightText)
                .showRightText(showRightText)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_GroupLable.Builder();
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder label(String label);

        public abstract Builder rightText(String rightText);

        public abstract Builder showRightText(boolean show);

        public abstract GroupLable build();
    }
}
