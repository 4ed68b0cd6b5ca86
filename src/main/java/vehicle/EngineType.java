package vehicle;

/** The engine of the vehicle a route is computed for, with its wire number. */
public enum EngineType {
    UNKNOWN_ENGINE_TYPE(0),
    FUEL_GASOLINE(1),
    BATTERY_ELECTRIC(2),
    FUEL_HYBRID(3),
    FUEL_DIESEL(4);

    public final int number;

    EngineType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The engine type with the given wire number, or null for a number that names none. */
    public static EngineType forNumber(int number) {
        for (EngineType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
