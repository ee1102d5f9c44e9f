/*
 * Stores a name, two ints named left and sell, a float price, an img String and an int id as one
 * immutable value. The constructor is private and performs no null checks, so the nested Builder's
 * build() enforces completeness: it rejects a null name or img and any of the four numbers never
 * set. The class defines no toBuilder, though the Builder still has a constructor that copies
 * every property from an existing instance.
 */
package com.solvemex.oaodza.data.model;

final class AutoValue_InventoryRightContent extends InventoryRightContent {
  private final String name;

  private final int left;

  private final int sell;

  private final float price;

  private final String img;

  private final int id;

  private AutoValue_InventoryRightContent(
      String name,
      int left,
      int sell,
      float price,
      String img,
      int id){
    this.name = name;
    this.left = left;
    this.sell = sell;
    this.price = price;
    this.img = img;
    this.id = id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public int left() {
    return left;
  }

  @Override
  public int sell() {
    return sell;
  }

  @Override
  public float price() {
    return price;
  }

  @Override
  public String img() {
    return img;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String toString() {
    return "InventoryRightContent{"
        + "name=" + name + ", "
        + "left=" + left + ", "
        + "sell=" + sell + ", "
        + "price=" + price + ", "
        + "img=" + img + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InventoryRightContent) {
      InventoryRightContent that = (InventoryRightContent) o;
      // price is compared by bit pattern, not by ==, so NaN equals NaN, while 0.0f and -0.0f
      // differ because their bits are 0 and 0x80000000.
      return (this.name.equals(that.name()))
           && (this.left == that.left())
           && (this.sell == that.sell())
           && (Float.floatToIntBits(this.price) == Float.floatToIntBits(that.price()))
           && (this.img.equals(that.img()))
           && (this.id == that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= left;
    h *= 1000003;
    h ^= sell;
    h *= 1000003;
    // Using the same float bit pattern as equals keeps hashCode consistent with it: values that
    // are equal there always hash alike.
    h ^= Float.floatToIntBits(price);
    h *= 1000003;
    h ^= img.hashCode();
    h *= 1000003;
    h ^= id;
    return h;
  }

  static final class Builder extends InventoryRightContent.Builder {
    private String name;
    private Integer left;
    private Integer sell;
    /**
     * A boxed Float, so null means price() was never called; an explicit 0.0f is still recorded as
     * set.
     */
    private Float price;
    private String img;
    private Integer id;
    Builder() {
    }
    Builder(InventoryRightContent source) {
      this.name = source.name();
      this.left = source.left();
      this.sell = source.sell();
      this.price = source.price();
      this.img = source.img();
      this.id = source.id();
    }
    @Override
    public InventoryRightContent.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public InventoryRightContent.Builder left(int left) {
      this.left = left;
      return this;
    }
    @Override
    public InventoryRightContent.Builder sell(int sell) {
      this.sell = sell;
      return this;
    }
    @Override
    public InventoryRightContent.Builder price(float price) {
      this.price = price;
      return this;
    }
    @Override
    public InventoryRightContent.Builder img(String img) {
      this.img = img;
      return this;
    }
    @Override
    public InventoryRightContent.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public InventoryRightContent build() {
      // Collects every missing property before throwing; a Builder with only name and price set
      // fails with "Missing required properties: left sell img id".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.left == null) {
        missing += " left";
      }
      if (this.sell == null) {
        missing += " sell";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.img == null) {
        missing += " img";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed numbers unbox here; the checks above guarantee that none is null at this point.
      return new AutoValue_InventoryRightContent(
          this.name,
          this.left,
          this.sell,
          this.price,
          this.img,
          this.id);
    }
  }

}
