package text;

/** Appends a flag and then a value to a toString text, each after its separator. */
public final class FlagConcat {
    private FlagConcat() {}

    public static void appendFlagAndValue(String beforeFlag, String beforeValue, String value, StringBuilder builder, boolean flag) {
        builder.append(beforeFlag).append(flag).append(beforeValue).append(value);
    }
}
