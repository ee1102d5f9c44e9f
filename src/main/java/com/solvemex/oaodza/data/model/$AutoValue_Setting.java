/*
 * Stores a title, a String value, an int id and a hasNext flag as an immutable value, rejecting a
 * null title or value in the constructor. The nested Builder collects the four properties through
 * chained setters. Its build() hands them to the AutoValue_Setting constructor only after
 * confirming none is unset. toBuilder seeds a Builder from an existing Setting so a modified copy
 * can be built.
 */
package com.solvemex.oaodza.data.model;

abstract class $AutoValue_Setting extends Setting {
  private final String title;

  private final String value;

  private final int id;
  private final boolean hasNext;

  $AutoValue_Setting(
      String title,
      String value,
      int id,
      boolean hasNext){
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    this.id = id;
    this.hasNext = hasNext;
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
  public int id() {
    return id;
  }

  @Override
  public boolean hasNext() {
    return hasNext;
  }

  @Override
  public String toString() {
    return "Setting{"
        + "title=" + title + ", "
        + "value=" + value + ", "
        + "id=" + id + ", "
        + "hasNext=" + hasNext
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Setting) {
      // Compares against any Setting through its accessors: title and value by content, id and
      // hasNext by ==.
      Setting that = (Setting) o;
      return (this.title.equals(that.title()))
           && (this.value.equals(that.value()))
           && (this.id == that.id())
           && (this.hasNext == that.hasNext());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= value.hashCode();
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    // The boolean is mixed in as 1231 for true and 1237 for false, the same numbers
    // Boolean.hashCode uses, after the multiply-by-1000003-then-XOR step applied to each earlier
    // field.
    h ^= hasNext ? 1231 : 1237;
    return h;
  }

  @Override
  public Setting.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Setting.Builder {
    private String title;
    private String value;
    /**
     * Wrapper types let null mark an unset id or hasNext, which build() reports; after the check
     * they unbox into the constructor's int and boolean.
     */
    private Integer id;
    private Boolean hasNext;
    Builder() {
    }
    Builder(Setting source) {
      this.title = source.title();
      this.value = source.value();
      this.id = source.id();
      this.hasNext = source.hasNext();
    }
    @Override
    public Setting.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public Setting.Builder value(String value) {
      this.value = value;
      return this;
    }
    @Override
    public Setting.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Setting.Builder hasNext(boolean hasNext) {
      this.hasNext = hasNext;
      return this;
    }
    @Override
    public Setting build() {
      // Gathers every unset name before throwing, so a Builder given only a title fails with
      // "Missing required properties: value id hasNext".
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.value == null) {
        missing += " value";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.hasNext == null) {
        missing += " hasNext";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Setting(
          this.title,
          this.value,
          this.id,
          this.hasNext);
    }
  }

}
