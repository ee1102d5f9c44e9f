/*
 * Holds a text label and an int id as an immutable value, built only through the nested Builder
 * because the constructor is private. build() refuses to create an instance while text or id is
 * unset, which keeps text non-null for equals, hashCode and toString.
 */
package com.solvemex.oaodza.data.model;

final class AutoValue_InventoryLeftMenu extends InventoryLeftMenu {
  private final String text;

  private final int id;

  private AutoValue_InventoryLeftMenu(
      String text,
      int id){
    this.text = text;
    this.id = id;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String toString() {
    return "InventoryLeftMenu{"
        + "text=" + text + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any InventoryLeftMenu and reads its values through text() and id().
    if (o instanceof InventoryLeftMenu) {
      InventoryLeftMenu that = (InventoryLeftMenu) o;
      return (this.text.equals(that.text()))
           && (this.id == that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= text.hashCode();
    h *= 1000003;
    h ^= id;
    return h;
  }

  @Override
  public InventoryLeftMenu.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends InventoryLeftMenu.Builder {
    private String text;
    /**
     * Boxed so that null marks an id never set; a primitive would default to 0, and build() could
     * not tell that apart from an explicit 0.
     */
    private Integer id;
    Builder() {
    }
    Builder(InventoryLeftMenu source) {
      this.text = source.text();
      this.id = source.id();
    }
    @Override
    public InventoryLeftMenu.Builder text(String text) {
      this.text = text;
      return this;
    }
    @Override
    public InventoryLeftMenu.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public InventoryLeftMenu build() {
      // Names every unset property, so an empty Builder throws "Missing required properties: text
      // id".
      String missing = "";
      if (this.text == null) {
        missing += " text";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InventoryLeftMenu(
          this.text,
          this.id);
    }
  }

}
