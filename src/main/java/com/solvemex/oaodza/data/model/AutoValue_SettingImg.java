/*
 * Parcelable setting row whose value is a Uri rather than a string. The Uri is stored as a nested
 * Parcelable, so both directions must pass through the matching Parcel methods in the same field
 * order.
 */
package com.solvemex.oaodza.data.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SettingImg extends $AutoValue_SettingImg {

    AutoValue_SettingImg(
            final String title,
            final Uri value,
            final int id,
            final boolean hasNext) {
        super(title, value, id, hasNext);
    }

    public static final Parcelable.Creator<AutoValue_SettingImg> CREATOR
            = new Parcelable.Creator<AutoValue_SettingImg>() {
        @Override
        public AutoValue_SettingImg createFromParcel(Parcel in) {
            // The Uri class loader is passed so the nested Uri can be recreated when the parcel is
            // read.
            return new AutoValue_SettingImg(
                    in.readString(),
                    in.readParcelable(Uri.class.getClassLoader()),
                    in.readInt(),
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_SettingImg[] newArray(int size) {
            return new AutoValue_SettingImg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title());
        // Passes the caller's flags through to the Uri's own writeToParcel.
        dest.writeParcelable(value(), flags);
        dest.writeInt(id());
        dest.writeInt(hasNext() ? 1 : 0);
    }
}
