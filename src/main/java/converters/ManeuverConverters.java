package converters;

import app.proto4.Maneuver2;
import java.util.function.Function;

/** Converters from client enums to their message enums, by constant name. */
public final class ManeuverConverters {
    /** A maneuver constant to the Maneuver2 of the same name; UNKNOWN when there is none. */
    public static final Converter MANEUVER = new Converter(value -> {
        if (value instanceof Maneuver2) {
            return value;
        }
        try {
            return Maneuver2.valueOf(((Enum) value).name());
        } catch (IllegalArgumentException e) {
            return Maneuver2.UNKNOWN;
        }
    });

    private ManeuverConverters() {
    }

    /** One conversion. */
    public static final class Converter {
        private final Function<Object, Object> function;

        Converter(Function<Object, Object> function) {
            this.function = function;
        }

        public Object convert(Object value) {
            return function.apply(value);
        }
    }
}
