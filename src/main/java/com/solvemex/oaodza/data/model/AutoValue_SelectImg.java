/*
 * Immutable picked-image entry made of a display Uri, an int id, a default flag, a description
 * string and a second Uri. The Builder rejects any unset or null property, so equals and hashCode
 * can dereference the Uris and des directly. toBuilder() copies the current values into a new
 * Builder for making a changed copy.
 */
package com.solvemex.oaodza.data.model;

import android.net.Uri;

final class AutoValue_SelectImg extends SelectImg {

  private final Uri url;

  private final int id;

  private final boolean isDefault;

  private final String des;

  private final Uri originalUri;

  /**
   * Only build() calls this, after confirming that url, des and originalUri are non-null.
   */
  private AutoValue_SelectImg(
      Uri url,
      int id,
      boolean isDefault,
      String des,
      Uri originalUri) {
    this.url = url;
    this.id = id;
    this.isDefault = isDefault;
    this.des = des;
    this.originalUri = originalUri;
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
  public String toString() {
    return "SelectImg{"
        + "url=" + url
        + ", id=" + id
        + ", isDefault=" + isDefault
        + ", des=" + des
        + ", originalUri=" + originalUri
        + "}";
  }

  /**
   * Uris and des are compared with equals(), so two entries pointing at equal Uri values match
   * even if they are different objects.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelectImg) {
      SelectImg that = (SelectImg) o;
      return ((this.url.equals(that.url()))
           && (this.id == that.id())
           && (this.isDefault == that.isDefault())
           && (this.des.equals(that.des()))
           && (this.originalUri.equals(that.originalUri())));
    }
    return false;
  }

  /**
   * The boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
   * uses. Every other field goes through the same multiply-and-XOR step used in equals order.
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
    return h;
  }

  /**
   * Creates a Builder holding this instance's five values; changing and rebuilding it leaves this
   * object unchanged.
   */
  @Override
  public SelectImg.Builder toBuilder() {
    return new AutoValue_SelectImg.Builder(this);
  }

  static final class Builder extends SelectImg.Builder {
    private Uri url;
    private Integer id;
    /**
     * Boxed Boolean so an unset flag is null instead of silently false.
     */
    private Boolean isDefault;
    private String des;
    private Uri originalUri;
    Builder() {
    }
    Builder(SelectImg source) {
      this.url = source.url();
      this.id = source.id();
      this.isDefault = source.isDefault();
      this.des = source.des();
      this.originalUri = source.originalUri();
    }
    @Override
    public SelectImg.Builder url(Uri url) {
      this.url = url;
      return this;
    }
    @Override
    public SelectImg.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public SelectImg.Builder isDefault(boolean isDefault) {
      this.isDefault = isDefault;
      return this;
    }
    @Override
    public SelectImg.Builder des(String des) {
      this.des = des;
      return this;
    }
    @Override
    public SelectImg.Builder originalUri(Uri originalUri) {
      this.originalUri = originalUri;
      return this;
    }
    /**
     * An empty des string passes because only null is checked. For example, a Builder given just
     * url and id fails with "Missing required properties: isDefault des originalUri".
     */
    @Override
    public SelectImg build() {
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
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SelectImg(
          this.url,
          this.id,
          this.isDefault,
          this.des,
          this.originalUri);
    }
  }

}
