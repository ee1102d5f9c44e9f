/*
 * Immutable value holding a name, an int id, and two pairs of ints for the normal and selected
 * looks, each pair being a colour and a drawable. Instances come only from the nested Builder: its
 * build() checks that every property was set and then calls the private constructor, so the stored
 * name is never null. equals and hashCode use all six properties in the same order, so equal
 * values give equal hashes, and toString lists the properties in declaration order.
 */
package com.solvemex.oaodza.data.model;

final class AutoValue_MoreState extends MoreState {

  private final String name;

  private final int id;

  private final int normalColor;

  private final int selectColor;

  private final int normalDrawable;

  private final int selectDrawable;

  /**
   * Private, so Builder.build() is the only shown caller. It stores the arguments without checks
   * because build() has already rejected an unset or null name.
   */
  private AutoValue_MoreState(
      String name,
      int id,
      int normalColor,
      int selectColor,
      int normalDrawable,
      int selectDrawable) {
    this.name = name;
    this.id = id;
    this.normalColor = normalColor;
    this.selectColor = selectColor;
    this.normalDrawable = normalDrawable;
    this.selectDrawable = selectDrawable;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public int normalColor() {
    return normalColor;
  }

  @Override
  public int selectColor() {
    return selectColor;
  }

  @Override
  public int normalDrawable() {
    return normalDrawable;
  }

  @Override
  public int selectDrawable() {
    return selectDrawable;
  }

  @Override
  public String toString() {
    return "MoreState{"
        + "name=" + name
        + ", id=" + id
        + ", normalColor=" + normalColor
        + ", selectColor=" + selectColor
        + ", normalDrawable=" + normalDrawable
        + ", selectDrawable=" + selectDrawable
        + "}";
  }

  /**
   * Accepts any MoreState, not only this class, and reads the other side through its accessors.
   * this.name can be dereferenced without a null test because build() never lets it be null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MoreState) {
      MoreState that = (MoreState) o;
      return ((this.name.equals(that.name()))
           && (this.id == that.id())
           && (this.normalColor == that.normalColor())
           && (this.selectColor == that.selectColor())
           && (this.normalDrawable == that.normalDrawable())
           && (this.selectDrawable == that.selectDrawable()));
    }
    return false;
  }

  /**
   * Starts at 1, then for each property multiplies by 1000003 and XORs in that property's value,
   * in the same order equals compares them. After the first step h is 1000003 ^ name.hashCode().
   * Int overflow wraps silently, which only changes the hash bits.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.normalColor;
    h *= 1000003;
    h ^= this.selectColor;
    h *= 1000003;
    h ^= this.normalDrawable;
    h *= 1000003;
    h ^= this.selectDrawable;
    return h;
  }

  /**
   * Holds the int properties as boxed Integer so that null can mean "not set yet"; a primitive
   * field would default to 0 and hide a forgotten setter.
   */
  static final class Builder extends MoreState.Builder {
    private String name;
    private Integer id;
    private Integer normalColor;
    private Integer selectColor;
    private Integer normalDrawable;
    private Integer selectDrawable;
    Builder() {
    }
    /**
     * Copies every property from an existing instance, so a caller can change a few and build a
     * new value while the source stays as it was.
     */
    Builder(MoreState source) {
      this.name = source.name();
      this.id = source.id();
      this.normalColor = source.normalColor();
      this.selectColor = source.selectColor();
      this.normalDrawable = source.normalDrawable();
      this.selectDrawable = source.selectDrawable();
    }
    /**
     * Each setter returns this for chaining; setting a property twice keeps the last value.
     */
    @Override
    public MoreState.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public MoreState.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public MoreState.Builder normalColor(int normalColor) {
      this.normalColor = normalColor;
      return this;
    }
    @Override
    public MoreState.Builder selectColor(int selectColor) {
      this.selectColor = selectColor;
      return this;
    }
    @Override
    public MoreState.Builder normalDrawable(int normalDrawable) {
      this.normalDrawable = normalDrawable;
      return this;
    }
    @Override
    public MoreState.Builder selectDrawable(int selectDrawable) {
      this.selectDrawable = selectDrawable;
      return this;
    }
    /**
     * Collects every unset property into one message instead of stopping at the first. For
     * example, with only name and id unset the exception text is "Missing required properties:
     * name id". A name explicitly set to null also counts as missing.
     */
    @Override
    public MoreState build() {
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.normalColor == null) {
        missing += " normalColor";
      }
      if (this.selectColor == null) {
        missing += " selectColor";
      }
      if (this.normalDrawable == null) {
        missing += " normalDrawable";
      }
      if (this.selectDrawable == null) {
        missing += " selectDrawable";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MoreState(
          this.name,
          this.id,
          this.normalColor,
          this.selectColor,
          this.normalDrawable,
          this.selectDrawable);
    }
  }

}
