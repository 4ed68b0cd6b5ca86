package app.imaging;

import com.google.android.libraries.navigation.internal.proto.h0_2;

/** Verifiers of the enum fields of {@link ImageSpec}. */
public final class ImageEnumVerifiers implements h0_2 {

    /** Image options 1 to 6, stored one less (see ImageSpecBuilder.setMode). */
    public static final ImageEnumVerifiers MODE_VERIFIER = new ImageEnumVerifiers(0);
    public static final ImageEnumVerifiers FORMAT_VERIFIER = new ImageEnumVerifiers(1);

    public final int kind;

    private ImageEnumVerifiers(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean a(int number) {
        if (this.kind == 0) {
            return number >= 0 && number <= 5;
        }
        return ImageFormat.forNumber(number) != null;
    }
}
