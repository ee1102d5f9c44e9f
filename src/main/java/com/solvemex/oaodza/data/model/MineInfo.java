package com.solvemex.oaodza.data.model;

/**
 * "我的" 页的一行: icon, name (a string resource), value, and whether it can be tapped and
 * whether its value is hidden.
 */
public abstract class MineInfo {
    public abstract int drawableId();

    public abstract int name();

    public abstract String value();

    public abstract int id();

    public abstract boolean clickable();

    public abstract boolean visibleValue();

    public static Builder builder() {
        return new AutoValue_MineInfo.Builder();
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder drawableId(int drawableId);

        public abstract Builder name(int name);

        public abstract Builder value(String value);

        public abstract Builder id(int id);

        public abstract Builder clickable(boolean clickable);

        public abstract Builder visibleValue(boolean visibleValue);

        public abstract MineInfo build();
    }
}
