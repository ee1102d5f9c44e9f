package com.solvemex.oaodza.data.model;

/**
 * A tappable line of text of a sheet dialog.
 */
public abstract class TextClickable {
    public abstract String text();

    public abstract int id();

    public static Builder builder() {
        return new AutoValue_TextClickable.Builder();
    }

    public abstract static class Builder {
        public abstract Builder text(String text);

        public abstract Builder id(int id);

        public abstract TextClickable build();
    }
}
