package ml;

/** The ISO calendar system in one time zone. */
public final class a_2 {
    public final ke0.i a;

    public a_2(ke0.i zone) {
        this.a = zone;
    }

    @Override
    public String toString() {
        return "ISOChronology[" + a + "]";
    }
}
