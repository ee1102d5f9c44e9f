/*
 * Keeps a title, an android.net.Uri value, an int id and a hasNext flag as an immutable value; the
 * constructor refuses null for the title and the Uri. Objects are made through the nested Builder,
 * whose build() lists every unset property in one IllegalStateException before calling the
 * AutoValue_SettingImg constructor. toBuilder copies an existing value back into a Builder for
 * editing.
 */
package com.solvemex.oaodza.data.model;

import android.net.Uri;

abstract class $AutoValue_SettingImg extends SettingImg {
  private final String title;

  private final Uri value;

  private final int id;
  private final boolean hasNext;

  $AutoValue_SettingImg(
      String title,
      Uri value,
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
  public Uri value() {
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
    // The Uri is concatenated through its own toString, so the output shows the Uri's text form.
    return "SettingImg{"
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
    if (o instanceof SettingImg) {
      SettingImg that = (SettingImg) o;
      // The Uri part of equality and hashing rests on Uri's own equals and hashCode, so two
      // SettingImg values match only when their Uri objects compare equal by that rule.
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
    // Mixes hasNext in as 1231 or 1237 after multiplying by 1000003, so flipping only the flag
    // changes the result.
    h ^= hasNext ? 1231 : 1237;
    return h;
  }

  @Override
  public SettingImg.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends SettingImg.Builder {
    private String title;
    /**
     * Stays null until value(Uri) is called; build() reports it as missing, just as it does a
     * boxed id or hasNext left null.
     */
    private Uri value;
    private Integer id;
    private Boolean hasNext;
    Builder() {
    }
    Builder(SettingImg source) {
      this.title = source.title();
      this.value = source.value();
      this.id = source.id();
      this.hasNext = source.hasNext();
    }
    @Override
    public SettingImg.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public SettingImg.Builder value(Uri value) {
      this.value = value;
      return this;
    }
    @Override
    public SettingImg.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public SettingImg.Builder hasNext(boolean hasNext) {
      this.hasNext = hasNext;
      return this;
    }
    @Override
    public SettingImg build() {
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
      return new AutoValue_SettingImg(
          this.title,
          this.value,
          this.id,
          this.hasNext);
    }
  }

}
