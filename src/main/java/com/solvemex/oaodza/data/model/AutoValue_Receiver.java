/*
 * Lets receiver records of four strings and two ints travel through an Android Parcel. The
 * constructor hands the values to the superclass. writeToParcel writes them in a fixed order and
 * CREATOR reads them back in that same order, so the two lists must stay aligned.
 */
package com.solvemex.oaodza.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Receiver extends $AutoValue_Receiver {

    AutoValue_Receiver(
            final String name,
            final String id,
            final String address,
            final String head,
            final int headPlaceholder,
            final int type) {
        super(name, id, address, head, headPlaceholder, type);
    }

    public static final Parcelable.Creator<AutoValue_Receiver> CREATOR
            = new Parcelable.Creator<AutoValue_Receiver>() {
        // Java evaluates arguments left to right, so the reads run in constructor order: name, id,
        // address, head, headPlaceholder, type.
        @Override
        public AutoValue_Receiver createFromParcel(Parcel in) {
            return new AutoValue_Receiver(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_Receiver[] newArray(int size) {
            return new AutoValue_Receiver[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match createFromParcel exactly; adding or reordering a write shifts every
     * later read. writeString also carries null strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
        dest.writeString(id());
        dest.writeString(address());
        dest.writeString(head());
        dest.writeInt(headPlaceholder());
        dest.writeInt(type());
    }
}
