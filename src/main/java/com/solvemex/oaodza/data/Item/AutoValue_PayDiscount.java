/*
 * Adds Parcelable support to the PayDiscount value. writeToParcel stores title, value, and
 * showTitle as an int. CREATOR reads them back in the same order through the null-checking parent
 * constructor.
 */
package com.solvemex.oaodza.data.Item;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PayDiscount extends $AutoValue_PayDiscount {

    public static final Parcelable.Creator<AutoValue_PayDiscount> CREATOR
            = new Parcelable.Creator<AutoValue_PayDiscount>() {
        @Override
        public AutoValue_PayDiscount createFromParcel(Parcel in) {
            return new AutoValue_PayDiscount(
                    in.readString(),
                    in.readString(),
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_PayDiscount[] newArray(int size) {
            return new AutoValue_PayDiscount[size];
        }
    };

    AutoValue_PayDiscount(
            String title,
            String value,
            boolean showTitle) {
        super(title, value, showTitle);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in createFromParcel.
        dest.writeString(title());
        dest.writeString(value());
        dest.writeInt(showTitle() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
