package descriptors;

/** The source elements every declaration can use. */
public final class SourceElements {
  /** No known source. */
  public static final SourceElement NONE = new SourceElement() {
    @Override
    public String toString() {
      return "NO_SOURCE";
    }
  };

  private SourceElements() {
  }
}
