/*
 * An immutable record of a picked picture, built through its Builder and changed through
 * toBuilder. Its two Uri fields let the shown picture differ from the picked file.
 */
package com.solvemex.oaodza.data.model;

import android.net.Uri;

/**
 * A picture chosen for upload: url is what is shown, originalUri the picked file.
 */
public abstract class SelectImg {
    public abstract Uri url();

    /**
     * id tells the pictures of one list apart, but nothing here keeps ids unique.
     */
    public abstract int id();

    public abstract boolean isDefault();

    public abstract String des();

    public abstract Uri originalUri();

    public static Builder builder() {
        return new AutoValue_SelectImg.Builder();
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder url(Uri url);

        public abstract Builder id(int id);

        public abstract Builder isDefault(boolean isDefault);

        public abstract Builder des(String des);

        public abstract Builder originalUri(Uri originalUri);

        public abstract SelectImg build();
    }
}
