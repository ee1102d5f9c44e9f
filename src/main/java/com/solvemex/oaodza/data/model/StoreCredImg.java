package com.solvemex.oaodza.data.model;

import android.net.Uri;

/**
 * A licence picture of the store: what is shown (url), the picked file, and the stored
 * attachement id and path once uploaded.
 */
public abstract class StoreCredImg {
    public abstract Uri url();

    public abstract int id();

    public abstract boolean isDefault();

    public abstract String des();

    public abstract Uri originalUri();

    public abstract String attachementId();

    public abstract String imagePath();

    public static Builder builder() {
        return new AutoValue_StoreCredImg.Builder();
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder url(Uri url);

        public abstract Builder id(int id);

        public abstract Builder isDefault(boolean isDefault);

        public abstract Builder des(String des);

        public abstract Builder originalUri(Uri originalUri);

        public abstract Builder attachementId(String attachementId);

        public abstract Builder imagePath(String imagePath);

        public abstract StoreCredImg build();
    }
}
