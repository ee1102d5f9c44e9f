/*
 * Declares the parcelable title/value/showTitle value type and its Builder; builder() returns a
 * $AutoValue_PayDiscount.Builder, whose build yields the AutoValue_PayDiscount that does the
 * Parcel work.
 */
package com.solvemex.oaodza.data.Item;

import android.os.Parcelable;

public abstract class PayDiscount implements Parcelable {
    public abstract String title();

    public abstract String value();

    public abstract boolean showTitle();

    /**
     * A null title or value makes build throw IllegalStateException before any object is made.
     */
    public static PayDiscount create(String title, String value, boolean showTitle) {
        return builder()
                .title(title)
                .value(value)
                .showTitle(showTitle)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_PayDiscount.Builder();
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder title(String label);

        public abstract Builder value(String rightText);

        public abstract Builder showTitle(boolean show);

        public abstract PayDiscount build();
    }
}
