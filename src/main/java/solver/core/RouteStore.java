package solver.core;

/**
 * The linear system whose rows (Condition2) a SolverVariable's substitutions run in. The
 * substitutions are handed it and read nothing from it; no member of it is used in the tree.
 */
public final class RouteStore {
}
