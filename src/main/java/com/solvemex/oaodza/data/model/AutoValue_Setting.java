/*
 * Parcelable setting row made of a title, a value string, an int id and a hasNext flag. Parcels
 * have no boolean slot here, so the flag travels as an int, and the read order in CREATOR mirrors
 * the write order.
 */
package com.solvemex.oaodza.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Setting extends $AutoValue_Setting {

    AutoValue_Setting(
            final String title,
            final String value,
            final int id,
            final boolean hasNext) {
        super(title, value, id, hasNext);
    }

    public static final Parcelable.Creator<AutoValue_Setting> CREATOR
            = new Parcelable.Creator<AutoValue_Setting>() {
        @Override
        public AutoValue_Setting createFromParcel(Parcel in) {
            // Only the value 1 becomes true; any other int, including 0, reads as false.
            return new AutoValue_Setting(
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_Setting[] newArray(int size) {
            return new AutoValue_Setting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes hasNext as 1 or 0, the encoding createFromParcel expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title());
        dest.writeString(value());
        dest.writeInt(id());
        dest.writeInt(hasNext() ? 1 : 0);
    }
}
