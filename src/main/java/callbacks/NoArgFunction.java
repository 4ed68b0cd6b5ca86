package callbacks;

/** A function of no arguments that can stand where a bb0.a_2 callback is expected. */
public interface NoArgFunction extends bb0.a_2 {
}
