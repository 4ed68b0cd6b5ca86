package metadata;

/** A serialized enum entry: name is its string-table index. */
public final class EnumEntryProto {
  public final int name;

  public EnumEntryProto(int name) {
    this.name = name;
  }
}
