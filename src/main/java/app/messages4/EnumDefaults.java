package app.messages4;

/** The value an unknown enum number falls back to (RenderQueue's route mode): the enum's first value, number 0. */
public final class EnumDefaults {
    public static final NumberedEnum fallback = Defaults.NUMBER_0;

    private EnumDefaults() {
    }
}
