package diagnostics;

/** Where a diagnostic was raised; ClassDiagnostic takes one and keeps none of it. */
public final class DiagnosticContext {
}
