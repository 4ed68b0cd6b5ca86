package ne0;

/** Converts objects of one type to date-time values. */
public interface b_2 {
    /** The type this converter takes (null for the converter of null). */
    Class c();
}
