package app.nav.proto;

public final class Mode implements com.google.android.libraries.navigation.internal.akp.h0_2 {
    public final int kind;
    public static final Mode DISTANCE_VERIFIER = new Mode(0);
    public static final Mode HEADING_VERIFIER = new Mode(1);

    public Mode(int i) {
        this.kind = i;
    }

    // Accepts the value if the matching lookup maps it to a non-zero result.
    @Override
    public final boolean a(int i) {
        if (this.kind != 0) {
            return heading.Heading.forNumber(i) != 0;
        }
        return app.distance.Distance2.forNumber(i) != 0;
    }
}
