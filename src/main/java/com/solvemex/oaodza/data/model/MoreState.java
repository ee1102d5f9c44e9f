/*
 * Values are set once through Builder and read back through the accessors. There is no toBuilder,
 * so a change of colour or icon means building a new instance.
 */
package com.solvemex.oaodza.data.model;

/**
 * A tab or filter with its colours and icons for the normal and the selected state.
 */
public abstract class MoreState {
    public abstract String name();

    public abstract int id();

    /**
     * The colour and drawable values are plain ints, so nothing here checks that they hold real
     * colours or resource ids.
     */
    public abstract int normalColor();

    public abstract int selectColor();

    public abstract int normalDrawable();

    public abstract int selectDrawable();

    public static Builder builder() {
        return new AutoValue_MoreState.Builder();
    }

    public abstract static class Builder {
        public abstract Builder name(String name);

        public abstract Builder id(int id);

        public abstract Builder normalColor(int normalColor);

        public abstract Builder selectColor(int selectColor);

        public abstract Builder normalDrawable(int normalDrawable);

        public abstract Builder selectDrawable(int selectDrawable);

        public abstract MoreState build();
    }
}
