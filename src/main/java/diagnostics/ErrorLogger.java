package diagnostics;

/** Where NavigationReporter reports its failures (injected; the tree calls no member of it). */
public interface ErrorLogger {}
