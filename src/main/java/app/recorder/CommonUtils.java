package app.recorder;

import classids.ClassIdent;

import deserialization.StringTable;

/** Helpers of RecordPlugin's roles. */
public final class CommonUtils {
  private CommonUtils() {
  }

  /** The class id at a qualified-name index of the string table. */
  public static ClassIdent classIdOf(StringTable names, int index) {
    return ClassIdent.fromQualifiedName(names.getQualifiedName(index), names.isLocalName(index));
  }

  /** The name at a string index of the string table. */
  public static String nameOf(StringTable names, int index) {
    return names.getString(index);
  }
}
