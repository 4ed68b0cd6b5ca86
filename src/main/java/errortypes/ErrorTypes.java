package errortypes;

/** Classifiers that stand in for types that could not be resolved. */
public final class ErrorTypes {
    private ErrorTypes() {}

    /** The name every error classifier carries. */
    public static final String ERROR_CLASS_NAME = "<ERROR CLASS>";

    public static boolean isError(qb0.h_2 classifier) {
        tc0.e_2 name = classifier.getName();
        return name != null && name.isSpecial() && ERROR_CLASS_NAME.equals(name.a);
    }
}
