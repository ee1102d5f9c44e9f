/*
 * Holds six receiver properties as an immutable value: the constructor rejects null for the four
 * String fields, and the accessors, toString, equals and hashCode all read those final fields.
 * Instances are made through the nested Builder. It gathers values through chained setters, and
 * its build() checks that every property was set before passing them to the AutoValue_Receiver
 * constructor. toBuilder works the other way, copying an existing value into a fresh Builder so a
 * caller can change some fields and build a new object while the original stays unchanged.
 */
package com.solvemex.oaodza.data.model;

abstract class $AutoValue_Receiver extends Receiver {
  private final String name;

  private final String id;

  private final String address;

  private final String head;

  private final int headPlaceholder;

  private  final int type;

  $AutoValue_Receiver(
      String name,
      String id,
      String address,
      String head,
      int headPlaceholder,
      int type){
    // Each String is checked before it is stored, so equals and hashCode can call methods on these
    // fields without a null guard; the two ints need no check.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (head == null) {
      throw new NullPointerException("Null head");
    }
    this.head = head;
    this.headPlaceholder = headPlaceholder;
    this.type = type;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String head() {
    return head;
  }

  @Override
  public int headPlaceholder() {
    return headPlaceholder;
  }

  @Override
  public int type() {
    return type;
  }

  @Override
  public String toString() {
    return "Receiver{"
        + "name=" + name + ", "
        + "id=" + id + ", "
        + "address=" + address + ", "
        + "head=" + head + ", "
        + "headPlaceholder=" + headPlaceholder + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Receiver is accepted, not only this class, and its values are read through the
    // accessors, so another Receiver implementation with the same six values compares equal.
    if (o instanceof Receiver) {
      Receiver that = (Receiver) o;
      return (this.name.equals(that.name()))
           && (this.id.equals(that.id()))
           && (this.address.equals(that.address()))
           && (this.head.equals(that.head()))
           && (this.headPlaceholder == that.headPlaceholder())
           && (this.type == that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field, so field order changes the
    // result, and int overflow wraps silently. Starting from 1, the first multiply gives 1000003
    // before name's hash is mixed in; the two int fields are XORed in directly.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= address.hashCode();
    h *= 1000003;
    h ^= head.hashCode();
    h *= 1000003;
    h ^= headPlaceholder;
    h *= 1000003;
    h ^= type;
    return h;
  }

  @Override
  public Receiver.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Receiver.Builder {
    private String name;
    private String id;
    private String address;
    private String head;
    /**
     * Boxed so that null can mean never set; a plain int would default to 0 and hide a missing
     * setter call.
     */
    private Integer headPlaceholder;
    private Integer type;
    Builder() {
    }
    Builder(Receiver source) {
      this.name = source.name();
      this.id = source.id();
      this.address = source.address();
      this.head = source.head();
      this.headPlaceholder = source.headPlaceholder();
      this.type = source.type();
    }
    @Override
    public Receiver.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Receiver.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public Receiver.Builder address(String address) {
      this.address = address;
      return this;
    }
    @Override
    public Receiver.Builder head(String head) {
      this.head = head;
      return this;
    }
    @Override
    public Receiver.Builder headPlaceholder(int headPlaceholder) {
      this.headPlaceholder = headPlaceholder;
      return this;
    }
    @Override
    public Receiver.Builder type(int type) {
      this.type = type;
      return this;
    }
    @Override
    public Receiver build() {
      // Every unset property is appended rather than failing on the first one, so a single
      // exception names them all; with only id and type unset, the message ends in " id type".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.address == null) {
        missing += " address";
      }
      if (this.head == null) {
        missing += " head";
      }
      if (this.headPlaceholder == null) {
        missing += " headPlaceholder";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Receiver(
          this.name,
          this.id,
          this.address,
          this.head,
          this.headPlaceholder,
          this.type);
    }
  }

}
