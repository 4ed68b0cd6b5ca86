package diagnostics;

/** Something a diagnostic names in its text (ClassDiagnostic names a class). */
public interface Describable {
    String describe();
}
