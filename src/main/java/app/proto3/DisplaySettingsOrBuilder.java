/*
 * Read access to three EnabledState settings, implemented by DisplaySettings.
 */
package app.proto3;

public interface DisplaySettingsOrBuilder extends com.google.android.libraries.navigation.internal.akp.h1_2 {
    app.proto3.EnabledState getDayMode();

    app.proto3.EnabledState getHighMode();

    app.proto3.EnabledState getNightMode();
}
