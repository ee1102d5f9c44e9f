/*
 * Immutable share-option entry made of four ints: an image, a name, a sort id and an id. All four
 * are required by the Builder and all four take part in equals and hashCode. toBuilder() gives a
 * pre-filled Builder for deriving a changed copy.
 */
package com.solvemex.oaodza.data.model;

final class AutoValue_Share extends Share {

  private final int shareImg;

  private final int shareName;

  private final int sortId;

  private final int id;

  /**
   * Only reached through build(), after all four values are confirmed set.
   */
  private AutoValue_Share(
      int shareImg,
      int shareName,
      int sortId,
      int id) {
    this.shareImg = shareImg;
    this.shareName = shareName;
    this.sortId = sortId;
    this.id = id;
  }

  @Override
  public int shareImg() {
    return shareImg;
  }

  @Override
  public int shareName() {
    return shareName;
  }

  @Override
  public int sortId() {
    return sortId;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String toString() {
    return "Share{"
        + "shareImg=" + shareImg
        + ", shareName=" + shareName
        + ", sortId=" + sortId
        + ", id=" + id
        + "}";
  }

  /**
   * Compares the four ints of any Share through its accessors, so instances built separately with
   * the same numbers are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Share) {
      Share that = (Share) o;
      return ((this.shareImg == that.shareImg())
           && (this.shareName == that.shareName())
           && (this.sortId == that.sortId())
           && (this.id == that.id()));
    }
    return false;
  }

  /**
   * Each int is folded in with h = h * 1000003 ^ value. For example, after the first two steps h
   * is (1000003 ^ shareImg) * 1000003 ^ shareName, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.shareImg;
    h *= 1000003;
    h ^= this.shareName;
    h *= 1000003;
    h ^= this.sortId;
    h *= 1000003;
    h ^= this.id;
    return h;
  }

  /**
   * Seeds a Builder with all four current values so that, for example, only sortId can be replaced
   * before rebuilding.
   */
  @Override
  public Share.Builder toBuilder() {
    return new AutoValue_Share.Builder(this);
  }

  /**
   * Boxed Integer fields let build() tell an unset property (null) from one set to 0.
   */
  static final class Builder extends Share.Builder {
    private Integer shareImg;
    private Integer shareName;
    private Integer sortId;
    private Integer id;
    Builder() {
    }
    Builder(Share source) {
      this.shareImg = source.shareImg();
      this.shareName = source.shareName();
      this.sortId = source.sortId();
      this.id = source.id();
    }
    @Override
    public Share.Builder shareImg(int shareImg) {
      this.shareImg = shareImg;
      return this;
    }
    @Override
    public Share.Builder shareName(int shareName) {
      this.shareName = shareName;
      return this;
    }
    @Override
    public Share.Builder sortId(int sortId) {
      this.sortId = sortId;
      return this;
    }
    @Override
    public Share.Builder id(int id) {
      this.id = id;
      return this;
    }
    /**
     * Lists each unset property in field order; with nothing set the message is "Missing required
     * properties: shareImg shareName sortId id".
     */
    @Override
    public Share build() {
      String missing = "";
      if (this.shareImg == null) {
        missing += " shareImg";
      }
      if (this.shareName == null) {
        missing += " shareName";
      }
      if (this.sortId == null) {
        missing += " sortId";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Share(
          this.shareImg,
          this.shareName,
          this.sortId,
          this.id);
    }
  }

}
