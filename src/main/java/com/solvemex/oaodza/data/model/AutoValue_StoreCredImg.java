/*
 * Immutable image entry with the same five properties as the selected-image value plus an
 * attachment id and an image path string. The Builder requires all seven, so equals and hashCode
 * can dereference every object field. toBuilder() copies the values into a new Builder, which is
 * how one property such as the attachment id can be replaced while the rest are kept.
 */
package com.solvemex.oaodza.data.model;

import android.net.Uri;

final class AutoValue_StoreCredImg extends StoreCredImg {

  private final Uri url;

  private final int id;

  private final boolean isDefault;

  private final String des;

  private final Uri originalUri;

  private final String attachementId;

  private final String imagePath;

  /**
   * Private; build() is its only shown caller, and it has already rejected null for the two Uris
   * and the three strings.
   */
  private AutoValue_StoreCredImg(
      Uri url,
      int id,
      boolean isDefault,
      String des,
      Uri originalUri,
      String attachementId,
      String imagePath) {
    this.url = url;
    this.id = id;
    this.isDefault = isDefault;
    this.des = des;
    this.originalUri = originalUri;
    this.attachementId = attachementId;
    this.imagePath = imagePath;
  }

  @Override
  public Uri url() {
    return url;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public boolean isDefault() {
    return isDefault;
  }

  @Override
  public String des() {
    return des;
  }

  @Override
  public Uri originalUri() {
    return originalUri;
  }

  @Override
  public String attachementId() {
    return attachementId;
  }

  @Override
  public String imagePath() {
    return imagePath;
  }

  @Override
  public String toString() {
    return "StoreCredImg{"
        + "url=" + url
        + ", id=" + id
        + ", isDefault=" + isDefault
        + ", des=" + des
        + ", originalUri=" + originalUri
        + ", attachementId=" + attachementId
        + ", imagePath=" + imagePath
        + "}";
  }

  /**
   * All seven properties must match, with the two Uris and three strings compared by equals(), so
   * a different attachementId or imagePath alone makes two entries unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StoreCredImg) {
      StoreCredImg that = (StoreCredImg) o;
      return ((this.url.equals(that.url()))
           && (this.id == that.id())
           && (this.isDefault == that.isDefault())
           && (this.des.equals(that.des()))
           && (this.originalUri.equals(that.originalUri()))
           && (this.attachementId.equals(that.attachementId()))
           && (this.imagePath.equals(that.imagePath())));
    }
    return false;
  }

  /**
   * Seven multiply-by-1000003-and-XOR rounds in equals order; the flag adds 1231 for true or 1237
   * for false.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.isDefault ? 1231 : 1237;
    h *= 1000003;
    h ^= this.des.hashCode();
    h *= 1000003;
    h ^= this.originalUri.hashCode();
    h *= 1000003;
    h ^= this.attachementId.hashCode();
    h *= 1000003;
    h ^= this.imagePath.hashCode();
    return h;
  }

  /**
   * Returns a Builder pre-filled with all seven values, for example to set imagePath on a copy
   * without touching this instance.
   */
  @Override
  public StoreCredImg.Builder toBuilder() {
    return new AutoValue_StoreCredImg.Builder(this);
  }

  /**
   * Each property starts as null so build() can detect which ones were never supplied; the boolean
   * and int are boxed for that reason.
   */
  static final class Builder extends StoreCredImg.Builder {
    private Uri url;
    private Integer id;
    private Boolean isDefault;
    private String des;
    private Uri originalUri;
    private String attachementId;
    private String imagePath;
    Builder() {
    }
    /**
     * Copies all seven properties from the source instance; setters called afterwards replace
     * single values.
     */
    Builder(StoreCredImg source) {
      this.url = source.url();
      this.id = source.id();
      this.isDefault = source.isDefault();
      this.des = source.des();
      this.originalUri = source.originalUri();
      this.attachementId = source.attachementId();
      this.imagePath = source.imagePath();
    }
    @Override
    public StoreCredImg.Builder url(Uri url) {
      this.url = url;
      return this;
    }
    @Override
    public StoreCredImg.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public StoreCredImg.Builder isDefault(boolean isDefault) {
      this.isDefault = isDefault;
      return this;
    }
    @Override
    public StoreCredImg.Builder des(String des) {
      this.des = des;
      return this;
    }
    @Override
    public StoreCredImg.Builder originalUri(Uri originalUri) {
      this.originalUri = originalUri;
      return this;
    }
    @Override
    public StoreCredImg.Builder attachementId(String attachementId) {
      this.attachementId = attachementId;
      return this;
    }
    @Override
    public StoreCredImg.Builder imagePath(String imagePath) {
      this.imagePath = imagePath;
      return this;
    }
    /**
     * Checks all seven properties in field order and reports each missing one. For example, a copy
     * whose attachementId was then set to null fails with "Missing required properties:
     * attachementId".
     */
    @Override
    public StoreCredImg build() {
      String missing = "";
      if (this.url == null) {
        missing += " url";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.isDefault == null) {
        missing += " isDefault";
      }
      if (this.des == null) {
        missing += " des";
      }
      if (this.originalUri == null) {
        missing += " originalUri";
      }
      if (this.attachementId == null) {
        missing += " attachementId";
      }
      if (this.imagePath == null) {
        missing += " imagePath";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StoreCredImg(
          this.url,
          this.id,
          this.isDefault,
          this.des,
          this.originalUri,
          this.attachementId,
          this.imagePath);
    }
  }

}
