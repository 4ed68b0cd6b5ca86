package platform;

/** The Android SDK level the code runs on, or null off Android (read once, by reflection). */
public final class JavaVersion {
    public static final Integer sdkVersion = readSdkVersion();

    private JavaVersion() {
    }

    private static Integer readSdkVersion() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer && (Integer) value > 0 ? (Integer) value : null;
        } catch (Throwable unused) {
            return null;
        }
    }
}
