/*
 * Value object whose equality and hash combine name and value null-safely, so two states match
 * only when both fields match. toString prints name=value.
 */
package net.eldatra.error;

import java.util.Objects;

/** The state of one readiness signal: its name and the value it reports. */
public class Descriptors {
    public final String name;
    public final String value;

    public Descriptors(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // A subclass such as SourceGroup equals a plain Descriptors with the same name and value,
        // since only these two fields are compared.
        if (!(other instanceof Descriptors)) {
            return false;
        }
        Descriptors that = (Descriptors) other;
        return Objects.equals(name, that.name) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
