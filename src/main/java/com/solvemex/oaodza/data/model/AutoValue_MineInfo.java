/*
 * Represents one entry as an immutable value: two ints called drawableId and name, a String value,
 * an int id, and two boolean flags. Creation goes through the nested Builder, because the
 * constructor is private and skips null checks. build() refuses to proceed while any property is
 * unset, which keeps value non-null for equals, hashCode and toString. toBuilder reverses the
 * path, loading an instance's six properties into a new Builder so callers can derive a modified
 * copy.
 */
package com.solvemex.oaodza.data.model;

final class AutoValue_MineInfo extends MineInfo {
  private final int drawableId;

  /**
   * Despite the name this is an int, so equals and hashCode compare it numerically rather than as
   * text.
   */
  private final int name;

  private final String value;

  private final int id;

  private final boolean clickable;

  private final boolean visibleValue;

  private AutoValue_MineInfo(
      int drawableId,
      int name,
      String value,
      int id,
      boolean clickable,
      boolean visibleValue){
    this.drawableId = drawableId;
    this.name = name;
    this.value = value;
    this.id = id;
    this.clickable = clickable;
    this.visibleValue = visibleValue;
  }

  @Override
  public int drawableId() {
    return drawableId;
  }

  @Override
  public int name() {
    return name;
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
  public boolean clickable() {
    return clickable;
  }

  @Override
  public boolean visibleValue() {
    return visibleValue;
  }

  @Override
  public String toString() {
    return "MineInfo{"
        + "drawableId=" + drawableId + ", "
        + "name=" + name + ", "
        + "value=" + value + ", "
        + "id=" + id + ", "
        + "clickable=" + clickable + ", "
        + "visibleValue=" + visibleValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MineInfo) {
      MineInfo that = (MineInfo) o;
      // Only value is compared with equals; the five other properties are primitives compared with
      // ==, and the other object's values come from its accessors.
      return (this.drawableId == that.drawableId())
           && (this.name == that.name())
           && (this.value.equals(that.value()))
           && (this.id == that.id())
           && (this.clickable == that.clickable())
           && (this.visibleValue == that.visibleValue());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= drawableId;
    h *= 1000003;
    h ^= name;
    h *= 1000003;
    h ^= value.hashCode();
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    // Each flag contributes 1231 when true and 1237 when false, so two values differing only in
    // clickable or visibleValue still hash differently.
    h ^= clickable ? 1231 : 1237;
    h *= 1000003;
    h ^= visibleValue ? 1231 : 1237;
    return h;
  }

  @Override
  public MineInfo.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends MineInfo.Builder {
    private Integer drawableId;
    /**
     * Boxed so that null marks a property that was never set, which lets build() tell it apart
     * from 0.
     */
    private Integer name;
    private String value;
    private Integer id;
    private Boolean clickable;
    private Boolean visibleValue;
    Builder() {
    }
    /**
     * Copies all six properties, so a Builder from toBuilder passes build()'s checks without
     * further setter calls whenever the source's value() is non-null.
     */
    Builder(MineInfo source) {
      this.drawableId = source.drawableId();
      this.name = source.name();
      this.value = source.value();
      this.id = source.id();
      this.clickable = source.clickable();
      this.visibleValue = source.visibleValue();
    }
    @Override
    public MineInfo.Builder drawableId(int drawableId) {
      this.drawableId = drawableId;
      return this;
    }
    @Override
    public MineInfo.Builder name(int name) {
      this.name = name;
      return this;
    }
    @Override
    public MineInfo.Builder value(String value) {
      this.value = value;
      return this;
    }
    @Override
    public MineInfo.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public MineInfo.Builder clickable(boolean clickable) {
      this.clickable = clickable;
      return this;
    }
    @Override
    public MineInfo.Builder visibleValue(boolean visibleValue) {
      this.visibleValue = visibleValue;
      return this;
    }
    @Override
    public MineInfo build() {
      String missing = "";
      if (this.drawableId == null) {
        missing += " drawableId";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.value == null) {
        missing += " value";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.clickable == null) {
        missing += " clickable";
      }
      if (this.visibleValue == null) {
        missing += " visibleValue";
      }
      // For example, a builder with only drawableId and name set throws "Missing required
      // properties: value id clickable visibleValue".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes the four numbers and two flags into the private constructor; the checks above
      // ensure none of them is null.
      return new AutoValue_MineInfo(
          this.drawableId,
          this.name,
          this.value,
          this.id,
          this.clickable,
          this.visibleValue);
    }
  }

}
