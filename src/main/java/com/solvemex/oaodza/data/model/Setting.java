/*
 * An immutable settings row built through its Builder. Parcelable is declared, but its methods are
 * not written here, so the concrete subclass must supply writeToParcel and describeContents.
 */
package com.solvemex.oaodza.data.model;

import android.os.Parcelable;

/**
 * A settings row: title, value, and whether it opens a next screen. Parcelable.
 */
public abstract class Setting implements Parcelable {
    public abstract String title();

    public abstract String value();

    public abstract int id();

    public abstract boolean hasNext();

    public static Builder builder() {
        return new $AutoValue_Setting.Builder();
    }

    /**
     * toBuilder lets a row's value or flag change while the rest is kept, and the original row
     * stays unchanged.
     */
    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder title(String title);

        public abstract Builder value(String value);

        public abstract Builder id(int id);

        public abstract Builder hasNext(boolean hasNext);

        public abstract Setting build();
    }
}
