/*
 * Implements GroupLable as an immutable value with equality, hashing, a string form and a Builder.
 * The constructor is private, and in the code shown only Builder.build calls it, after rejecting a
 * null label or rightText; so equals and hashCode dereference both without checks. toBuilder
 * returns a Builder filled from this instance, for copying with changes.
 */
package com.solvemex.oaodza.data.Item;

final class AutoValue_GroupLable extends GroupLable {

    private final String label;
    private final String rightText;
    private final boolean showRightText;

    private AutoValue_GroupLable(
            String label,
            String rightText,
            boolean showRightText) {
        this.label = label;
        this.rightText = rightText;
        this.showRightText = showRightText;
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public String rightText() {
        return rightText;
    }

    @Override
    public boolean showRightText() {
        return showRightText;
    }

    @Override
    public String toString() {
        return "GroupLable{"
                + "label=" + label + ", "
                + "rightText=" + rightText + ", "
                + "showRightText=" + showRightText
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any GroupLable by its accessors, not only this class.
        if (o instanceof GroupLable) {
            GroupLable that = (GroupLable) o;
            return (this.label.equals(that.label()))
                    && (this.rightText.equals(that.rightText()))
                    && (this.showRightText == that.showRightText());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field multiplies by 1000003 and then XORs in the field's hash;
        // 1231 and 1237 are what Boolean.hashCode gives for true and false.
        int h = 1;
        h *= 1000003;
        h ^= this.label.hashCode();
        h *= 1000003;
        h ^= this.rightText.hashCode();
        h *= 1000003;
        h ^= this.showRightText ? 1231 : 1237;
        return h;
    }

    @Override
    public GroupLable.Builder toBuilder() {
        return new AutoValue_GroupLable.Builder(this);
    }

    static final class Builder extends GroupLable.Builder {
        private String label;
        private String rightText;
        /**
         * A boxed Boolean lets build tell an unset flag (null) apart from false.
         */
        private Boolean showRightText;

        Builder() {
        }

        /**
         * Seeds the builder from the source's accessors; later setters change only this builder.
         */
        Builder(GroupLable source) {
            this.label = source.label();
            this.rightText = source.rightText();
            this.showRightText = source.showRightText();
        }

        @Override
        public GroupLable.Builder label(String label) {
            this.label = label;
            return this;
        }

        @Override
        public GroupLable.Builder rightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        @Override
        public GroupLable.Builder showRightText(boolean showRightText) {
            this.showRightText = showRightText;
            return this;
        }

        @Override
        public GroupLable build() {
            // Lists all unset properties at once; with nothing set, the exception reads "Missing
            // required properties: label rightText showRightText".
            String missing = "";
            if (label == null) {
                missing += " label";
            }
            if (rightText == null) {
                missing += " rightText";
            }
            if (showRightText == null) {
                missing += " showRightText";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxes showRightText, which the check above guarantees is non-null.
            return new AutoValue_GroupLable(
                    this.label,
                    this.rightText,
                    this.showRightText);
        }
    }

}
