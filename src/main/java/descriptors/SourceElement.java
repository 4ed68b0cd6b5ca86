package descriptors;

/** Where a declaration came from (a source file, a class file...); SourceElements.NONE when unknown. */
public interface SourceElement {
}
