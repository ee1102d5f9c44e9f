/*
 * Shaped like Setting, but its value is a Uri. Parcelable is declared without its methods, so the
 * concrete subclass must supply them.
 */
package com.solvemex.oaodza.data.model;

import android.net.Uri;
import android.os.Parcelable;

/**
 * A settings row whose value is a picture. Parcelable.
 */
public abstract class SettingImg implements Parcelable {
    public abstract String title();

    /**
     * The picture is held as a Uri, and nothing here checks what kind of Uri it is.
     */
    public abstract Uri value();

    public abstract int id();

    public abstract boolean hasNext();

    public static Builder builder() {
        return new $AutoValue_SettingImg.Builder();
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder title(String title);

        public abstract Builder value(Uri value);

        public abstract Builder id(int id);

        public abstract Builder hasNext(boolean hasNext);

        public abstract SettingImg build();
    }
}
