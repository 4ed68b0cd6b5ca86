package scopes;

/** One member scope among those a composite scope joins. */
public interface ChildMessage {
}
