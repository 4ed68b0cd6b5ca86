package app.async;

/** What a dispatcher delivers a payload to. */
public interface Target {
}
