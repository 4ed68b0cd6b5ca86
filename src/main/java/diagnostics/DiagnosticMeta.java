package diagnostics;

/** What a diagnostic carries besides its text; ClassDiagnostic takes one and keeps none of it. */
public final class DiagnosticMeta {
}
