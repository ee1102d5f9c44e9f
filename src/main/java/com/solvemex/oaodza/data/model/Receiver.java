package com.solvemex.oaodza.data.model;

import android.os.Parcelable;

/**
 * 站内信收件人: a member or staff member with the avatar placeholder used when head is empty.
 * Parcelable so that chosen receivers can be passed between screens.
 */
public abstract class Receiver implements Parcelable {
    public abstract String name();

    public abstract String id();

    public abstract String address();

    public abstract String head();

    public abstract int headPlaceholder();

    public abstract int type();

    public static Builder builder() {
        return new $AutoValue_Receiver.Builder();
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder name(String name);

        public abstract Builder id(String id);

        public abstract Builder address(String address);

        public abstract Builder head(String head);

        public abstract Builder headPlaceholder(int headPlaceholder);

        public abstract Builder type(int type);

        public abstract Receiver build();
    }
}
