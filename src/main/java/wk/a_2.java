package wk;

/** A route's draft: a its travel mode, e its polyline, p the bits of the fields set. */
public final class a_2 {
    public app.imaging.RateValue a;
    public com.google.android.libraries.navigation.internal.pk.c_2 e;
    public int p;
}
