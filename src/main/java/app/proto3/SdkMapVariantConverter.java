/*
 * Implements k0_2.a by looking up a MapVariant with forNumber and substituting
 * UNKNOWN_SDK_MAP_VARIANT when that lookup returns null, so a never returns null.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.k0_2;

public final class SdkMapVariantConverter implements k0_2 {
    @Override
    public final Object a(int number) {
        MapVariant mapVariant = MapVariant.forNumber(number);
        return mapVariant == null ? MapVariant.UNKNOWN_SDK_MAP_VARIANT : mapVariant;
    }
}
