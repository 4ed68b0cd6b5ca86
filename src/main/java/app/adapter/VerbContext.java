package app.adapter;

/**
 * Decides whether a binding applies an attribute to a holder's view, and applies it. The handlers
 * name the pair differently (matches, shouldBind, reset for the reset form; matchesValue,
 * shouldBindValue, applyValue, apply for the value form): each handler implements one name of each form, and
 * the other names lead to it.
 */
public interface VerbContext {

    default boolean matches(Attribute key, ViewTag holder) {
        return shouldBind(key, holder);
    }

    default boolean shouldBind(Attribute key, ViewTag holder) {
        return reset(key, holder);
    }

    default boolean reset(Attribute key, ViewTag holder) {
        return matches(key, holder);
    }

    default boolean matchesValue(Attribute key, Object value, ViewTag holder) {
        return shouldBindValue(key, value, holder);
    }

    default boolean shouldBindValue(Attribute key, Object value, ViewTag holder) {
        return applyValue(key, value, holder);
    }

    default boolean applyValue(Attribute key, Object value, ViewTag holder) {
        return apply(key, value, holder);
    }

    default boolean apply(Attribute key, Object value, ViewTag holder) {
        return matchesValue(key, value, holder);
    }
}
