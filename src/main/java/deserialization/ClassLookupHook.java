package deserialization;

import classids.ClassIdent;

/** Told of each class looked up in serialized metadata (before its data is returned). */
public interface ClassLookupHook {
  void invoke(ClassIdent classId);
}
