package app.requestconfig;

/**
 * The request configuration an app.request2.RequestKey holds; the key only compares, hashes and
 * prints it, and nothing in the tree calls a member of it or makes one, so it is a type only.
 */
public interface RequestConfig {
}
