/*
 * Immutable year, month and day-of-month triple that is compared and hashed on all three ints. The
 * Builder requires all three to be set before build() succeeds. toBuilder() seeds a new Builder
 * with the current values so one part can be changed while the others are kept. No range checks
 * are made, so any int is accepted for each part.
 */
package com.solvemex.oaodza.data.model;

final class AutoValue_MyDate extends MyDate {

  private final int year;

  private final int month;

  private final int dayOfMonth;

  private AutoValue_MyDate(
      int year,
      int month,
      int dayOfMonth) {
    this.year = year;
    this.month = month;
    this.dayOfMonth = dayOfMonth;
  }

  @Override
  public int year() {
    return year;
  }

  @Override
  public int month() {
    return month;
  }

  @Override
  public int dayOfMonth() {
    return dayOfMonth;
  }

  @Override
  public String toString() {
    return "MyDate{"
        + "year=" + year
        + ", month=" + month
        + ", dayOfMonth=" + dayOfMonth
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any MyDate by its accessor values, so two instances with the same three numbers are
    // equal even if created separately.
    if (o instanceof MyDate) {
      MyDate that = (MyDate) o;
      return ((this.year == that.year())
           && (this.month == that.month())
           && (this.dayOfMonth == that.dayOfMonth()));
    }
    return false;
  }

  /**
   * Mixes year, then month, then dayOfMonth with the multiply-by-1000003-and-XOR step. Swapping
   * two parts therefore normally changes the hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.year;
    h *= 1000003;
    h ^= this.month;
    h *= 1000003;
    h ^= this.dayOfMonth;
    return h;
  }

  /**
   * Returns a fresh Builder pre-filled from this instance; building from it never alters this
   * object.
   */
  @Override
  public MyDate.Builder toBuilder() {
    return new AutoValue_MyDate.Builder(this);
  }

  static final class Builder extends MyDate.Builder {
    /**
     * Boxed so that null marks a part that was never set.
     */
    private Integer year;
    private Integer month;
    private Integer dayOfMonth;
    Builder() {
    }
    Builder(MyDate source) {
      this.year = source.year();
      this.month = source.month();
      this.dayOfMonth = source.dayOfMonth();
    }
    @Override
    public MyDate.Builder year(int year) {
      this.year = year;
      return this;
    }
    @Override
    public MyDate.Builder month(int month) {
      this.month = month;
      return this;
    }
    @Override
    public MyDate.Builder dayOfMonth(int dayOfMonth) {
      this.dayOfMonth = dayOfMonth;
      return this;
    }
    /**
     * If month and dayOfMonth are unset, this throws "Missing required properties: month
     * dayOfMonth". Otherwise the boxed values unbox into the private constructor.
     */
    @Override
    public MyDate build() {
      String missing = "";
      if (this.year == null) {
        missing += " year";
      }
      if (this.month == null) {
        missing += " month";
      }
      if (this.dayOfMonth == null) {
        missing += " dayOfMonth";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MyDate(
          this.year,
          this.month,
          this.dayOfMonth);
    }
  }

}
