package collect;

/** A temporary holder DecorationController makes beside a plain route line source. */
public final class TempHolder {
}
