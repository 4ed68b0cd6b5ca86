package descriptors;

/**
 * A declaration scope (a package, a class body, a function body...). Scopes are compared with
 * equals: a scope chain includes a scope when one of its links equals it.
 */
public interface Scope {
  /** A readable name for the scope, for messages. */
  String describe();
}
