package app.navigation.state;

import com.google.android.libraries.navigation.internal.proto.h0_2;

/**
 * Verifiers of the navigation-mode field ({@code secondValue}) of {@link PrimaryMessage} and
 * {@link SecondaryMessage}: the mode numbers are 0, 1, 3 and 4 (2 is unused).
 */
public final class FieldVerifiers implements h0_2 {
    public static final FieldVerifiers primaryVerifier = new FieldVerifiers();
    public static final FieldVerifiers secondaryVerifier = new FieldVerifiers();

    private FieldVerifiers() {}

    @Override
    public boolean a(int number) {
        return number == 0 || number == 1 || number == 3 || number == 4;
    }
}
