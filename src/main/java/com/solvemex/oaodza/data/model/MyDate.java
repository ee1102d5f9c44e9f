/*
 * An immutable year, month and day triple made through its Builder, with no range check on month
 * or day. toBuilder gives a preset builder, so one field can change while the others stay.
 */
package com.solvemex.oaodza.data.model;

/**
 * A calendar date; month is as the date picker gives it.
 */
public abstract class MyDate {
    public abstract int year();

    public abstract int month();

    public abstract int dayOfMonth();

    public static Builder builder() {
        return new AutoValue_MyDate.Builder();
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder year(int year);

        public abstract Builder month(int month);

        public abstract Builder dayOfMonth(int dayOfMonth);

        public abstract MyDate build();
    }
}
