/*
 * Holds the PayDiscount fields and implements value equality, hashing, a string form and a Builder
 * whose build produces the parcelable AutoValue_PayDiscount subclass. The constructor rejects a
 * null title or value, so equals and hashCode can dereference both. toBuilder seeds a new Builder
 * from an instance, so the copy can be changed and rebuilt without touching the original.
 */
package com.solvemex.oaodza.data.Item;

abstract class $AutoValue_PayDiscount extends PayDiscount {

    private final String title;
    private final String value;
    private final boolean showTitle;

    $AutoValue_PayDiscount(
            String title,
            String value,
            boolean showTitle) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
        this.showTitle = showTitle;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String value() {
        return value;
    }

    @Override
    public boolean showTitle() {
        return showTitle;
    }

    @Override
    public String toString() {
        return "PayDiscount{"
                + "title=" + title + ", "
                + "value=" + value + ", "
                + "showTitle=" + showTitle
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's accessors, so any PayDiscount with equal title,
        // value and showTitle counts as equal, whatever its class.
        if (o instanceof PayDiscount) {
            PayDiscount that = (PayDiscount) o;
            return (this.title.equals(that.title()))
                    && (this.value.equals(that.value()))
                    && (this.showTitle == that.showTitle());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in order by multiplying by 1000003 and then XOR-ing each field's hash;
        // 1231 and 1237 are the Boolean.hashCode values for true and false, so equal objects hash
        // equally.
        int h = 1;
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.value.hashCode();
        h *= 1000003;
        h ^= this.showTitle ? 1231 : 1237;
        return h;
    }

    @Override
    public PayDiscount.Builder toBuilder() {
        return new $AutoValue_PayDiscount.Builder(this);
    }

    static final class Builder extends PayDiscount.Builder {
        private String title;
        private String value;
        /**
         * Boxed so that null marks a flag that was never set, which build then reports as missing.
         */
        private Boolean showTitle;

        Builder() {
        }

        /**
         * Copies the three accessors, so the new Builder starts from the source's values.
         */
        Builder(PayDiscount source) {
            this.title = source.title();
            this.value = source.value();
            this.showTitle = source.showTitle();
        }

        @Override
        public PayDiscount.Builder title(String title) {
            this.title = title;
            return this;
        }

        @Override
        public PayDiscount.Builder value(String value) {
            this.value = value;
            return this;
        }

        @Override
        public PayDiscount.Builder showTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        @Override
        public PayDiscount build() {
            // Collects every missing name before failing; for example, with only value set, the
            // message is "Missing required properties: title showTitle".
            String missing = "";
            if (title == null) {
                missing += " title";
            }
            if (value == null) {
                missing += " value";
            }
            if (showTitle == null) {
                missing += " showTitle";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_PayDiscount(
                    this.title,
                    this.value,
                    this.showTitle);
        }
    }

}
