package ke0;

/** A date-time whose instant and calendar can be set, in the default zone until then. */
public final class a_2 extends le0.d_2 {
    public a_2(long epochMillis) {
        super(epochMillis, new ml.a_2(i.c(java.util.TimeZone.getDefault().getID())));
    }
}
