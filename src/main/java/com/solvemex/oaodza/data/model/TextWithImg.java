/*
 * An immutable row built by hand with the builder pattern. The constructor is private, so
 * builder() is the only way to make one. build() copies the builder's three ints into final
 * fields.
 */
package com.solvemex.oaodza.data.model;

/**
 * A row of text with an icon: text and drawable are resource ids, id tells the rows apart.
 */
public class TextWithImg {
    private final int id;
    private final int text;
    private final int drawable;

    private TextWithImg(int id, int text, int drawable) {
        this.id = id;
        this.text = text;
        this.drawable = drawable;
    }

    public int id() {
        return id;
    }

    public int text() {
        return text;
    }

    public int drawable() {
        return drawable;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Builder fields start at 0, and 0 is never a valid Android resource id, so an unset text
         * or drawable reaches build() unchecked. Each build() call makes a new row from the
         * builder's current values.
         */
        private int id;
        private int text;
        private int drawable;

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder text(int text) {
            this.text = text;
            return this;
        }

        public Builder drawable(int drawable) {
            this.drawable = drawable;
            return this;
        }

        public TextWithImg build() {
            return new TextWithImg(id, text, drawable);
        }
    }
}
