package metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A serialized class: fqName is its qualified-name index in the string table; enumEntries lists an
 * enum class's entries (empty for other classes).
 */
public final class ClassProto {
  public final int fqName;
  public final List<EnumEntryProto> enumEntries;

  public ClassProto(int fqName, List<EnumEntryProto> enumEntries) {
    this.fqName = fqName;
    this.enumEntries = enumEntries == null ? new ArrayList<>() : enumEntries;
  }
}
