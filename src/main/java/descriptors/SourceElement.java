package descriptors;

/** Where a declaration came from (a source file, a class file...); SourceElements.NONE when unknown. */
public interface SourceElement {
  /** The file the declaration is in, or null when there is none. */
  default String containingFile() {
    return null;
  }
}
