package com.solvemex.oaodza.data.model;

/**
 * A share target: its icon and name (resources) and its place in the list.
 */
public abstract class Share {
    public abstract int shareImg();

    public abstract int shareName();

    public abstract int sortId();

    public abstract int id();

    public static Builder builder() {
        return new AutoValue_Share.Builder();
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder shareImg(int shareImg);

        public abstract Builder shareName(int shareName);

        public abstract Builder sortId(int sortId);

        public abstract Builder id(int id);

        public abstract Share build();
    }
}
