/*
 * Immutable id and name pair, both strings and both required. equals and hashCode use the two
 * strings directly because the Builder refuses to build while either is null.
 */
package com.solvemex.oaodza.data.model;

final class AutoValue_StaffStatisticsType extends StaffStatisticsType {

  private final String id;

  private final String name;

  private AutoValue_StaffStatisticsType(
      String id,
      String name) {
    this.id = id;
    this.name = name;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "StaffStatisticsType{"
        + "id=" + id
        + ", name=" + name
        + "}";
  }

  /**
   * Both strings are compared with equals(), so matching text is enough even for different String
   * objects.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StaffStatisticsType) {
      StaffStatisticsType that = (StaffStatisticsType) o;
      return ((this.id.equals(that.id()))
           && (this.name.equals(that.name())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    return h;
  }

  /**
   * Fills id and name through chained setters; the copy constructor starts from an existing
   * instance instead.
   */
  static final class Builder extends StaffStatisticsType.Builder {
    private String id;
    private String name;
    Builder() {
    }
    Builder(StaffStatisticsType source) {
      this.id = source.id();
      this.name = source.name();
    }
    @Override
    public StaffStatisticsType.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public StaffStatisticsType.Builder name(String name) {
      this.name = name;
      return this;
    }
    /**
     * Empty strings are accepted; only null counts as missing, giving for example "Missing
     * required properties: name".
     */
    @Override
    public StaffStatisticsType build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StaffStatisticsType(
          this.id,
          this.name);
    }
  }

}
