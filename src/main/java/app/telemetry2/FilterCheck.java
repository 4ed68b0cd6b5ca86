package app.telemetry2;


import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class FilterCheck implements h0_2 {

    public static final FilterCheck GLIDE_CHECK = new FilterCheck(0);
    public static final FilterCheck RANGE_CHECK = new FilterCheck(1);
    public final int checkKind;

    public FilterCheck(int kind) {
        this.checkKind = kind;
    }

    @Override
    public final boolean a(int value) {
        return switch (this.checkKind) {
            // The numbers glide f_2.m knows (0 to 3); f_2 itself is out of the build.
            case 0 -> value >= 0 && value <= 3;
            default -> value == 0 || value == 1 || value == 2;
        };
    }
}
