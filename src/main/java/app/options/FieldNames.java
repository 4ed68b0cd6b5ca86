package app.options;

import com.google.android.libraries.navigation.internal.proto.h0_2;

/**
 * Enum verifier of the option fields' name numbers in {@code app.location.Options}: a field name
 * number is a non-negative field number.
 */
public final class FieldNames implements h0_2 {
    public static final FieldNames INSTANCE = new FieldNames();

    private FieldNames() {
    }

    @Override
    public final boolean a(int number) {
        return number >= 0;
    }
}
