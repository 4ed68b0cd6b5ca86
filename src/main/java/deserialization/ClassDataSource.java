package deserialization;

import classids.ClassIdent;

/** Finds a class's serialized data by its id; null when this source doesn't hold the class. */
public interface ClassDataSource {
  ClassData findClassData(ClassIdent classId);
}
