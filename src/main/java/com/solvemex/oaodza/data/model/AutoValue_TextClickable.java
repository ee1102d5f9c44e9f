/*
 * Immutable pairing of a text string with an int id. Both are required by the Builder, and both
 * take part in equality and hashing.
 */
package com.solvemex.oaodza.data.model;

final class AutoValue_TextClickable extends TextClickable {

  private final String text;

  private final int id;

  private AutoValue_TextClickable(
      String text,
      int id) {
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
    return "TextClickable{"
        + "text=" + text
        + ", id=" + id
        + "}";
  }

  /**
   * Text is compared with equals() and the id with ==; this.text can be dereferenced because
   * build() never allows it to be null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TextClickable) {
      TextClickable that = (TextClickable) o;
      return ((this.text.equals(that.text()))
           && (this.id == that.id()));
    }
    return false;
  }

  /**
   * Two rounds of multiply-by-1000003-and-XOR: first the text hash, then the id.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= this.id;
    return h;
  }

  /**
   * Text is kept as String and id as a boxed Integer, so both start as null until their setters
   * run.
   */
  static final class Builder extends TextClickable.Builder {
    private String text;
    private Integer id;
    Builder() {
    }
    Builder(TextClickable source) {
      this.text = source.text();
      this.id = source.id();
    }
    @Override
    public TextClickable.Builder text(String text) {
      this.text = text;
      return this;
    }
    @Override
    public TextClickable.Builder id(int id) {
      this.id = id;
      return this;
    }
    /**
     * With neither setter called the message is "Missing required properties: text id"; an empty
     * text passes the check.
     */
    @Override
    public TextClickable build() {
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
      return new AutoValue_TextClickable(
          this.text,
          this.id);
    }
  }

}
