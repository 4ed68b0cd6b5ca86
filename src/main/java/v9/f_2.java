package v9;

/** A function from one value to another, as the futures' transforms apply it. */
public interface f_2 {
    Object a(Object input);
}
