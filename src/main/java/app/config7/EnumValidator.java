/*
 * Decides whether a raw int is accepted by one of several value checks, the check being chosen by
 * the number each instance stores when it is constructed. Twenty-eight shared instances,
 * UNKNOWN_STATE_VERIFIER through VERIFIER_27, carry the numbers 0 to 27, and a(value) switches on
 * that number. Some branches compare the value against small fixed ranges. Others map it through
 * an enum's nested ternary or forNumber and accept any non-null result. The rest pass it to
 * helpers in MapUtils, ConstantMaps and two different CommonUtils classes and accept any nonzero
 * result.
 */
package app.config7;

import app.common.CommonUtils;
import app.maps.MapUtils;
import com.google.android.libraries.navigation.internal.proto.h0_2;
import media.util.ConstantMaps;

public final class EnumValidator implements h0_2 {
    // Verifiers named in message info arrays whose enum nothing in the tree names: they accept every number.
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier CATEGORY_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier KIND_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier NAVIGATION_STATE_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier OPTIONS_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier REASON_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier STATUS_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier VALIDATOR = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final EnumValidator UNKNOWN_STATE_VERIFIER = new EnumValidator(0);
    public static final EnumValidator SHARING_STATE_VERIFIER = new EnumValidator(1);
    public static final EnumValidator VERIFIER_2 = new EnumValidator(2);
    public static final EnumValidator VERIFIER_3 = new EnumValidator(3);
    public static final EnumValidator VERIFIER_4 = new EnumValidator(4);
    public static final EnumValidator VERIFIER_5 = new EnumValidator(5);
    public static final EnumValidator VERIFIER_6 = new EnumValidator(6);
    public static final EnumValidator VERIFIER_7 = new EnumValidator(7);
    public static final EnumValidator VERIFIER_8 = new EnumValidator(8);
    public static final EnumValidator VERIFIER_9 = new EnumValidator(9);
    public static final EnumValidator VERIFIER_10 = new EnumValidator(10);
    public static final EnumValidator VERIFIER_11 = new EnumValidator(11);
    public static final EnumValidator VERIFIER_12 = new EnumValidator(12);
    public static final EnumValidator VERIFIER_13 = new EnumValidator(13);
    public static final EnumValidator VERIFIER_14 = new EnumValidator(14);
    public static final EnumValidator VERIFIER_15 = new EnumValidator(15);
    public static final EnumValidator VERIFIER_16 = new EnumValidator(16);
    public static final EnumValidator VERIFIER_17 = new EnumValidator(17);
    public static final EnumValidator VERIFIER_18 = new EnumValidator(18);
    public static final EnumValidator VERIFIER_19 = new EnumValidator(19);
    public static final EnumValidator VERIFIER_20 = new EnumValidator(20);
    public static final EnumValidator VERIFIER_21 = new EnumValidator(21);
    public static final EnumValidator VERIFIER_22 = new EnumValidator(22);
    public static final EnumValidator VERIFIER_23 = new EnumValidator(23);
    public static final EnumValidator VERIFIER_24 = new EnumValidator(24);
    public static final EnumValidator VERIFIER_25 = new EnumValidator(25);
    public static final EnumValidator VERIFIER_26 = new EnumValidator(26);
    public static final EnumValidator VERIFIER_27 = new EnumValidator(27);

    public final int number;
    /**
     * number is stored without a range check. Any number without its own case, whether above 26 or
     * negative, is tested by the default branch, which accepts 0 to 4.
     */
    public EnumValidator(int value) {
        this.number = value;
    }

    // Tells whether the raw number is a known value of the enum this verifier stands for.
    @Override
    public final boolean a(int value) {
        switch (this.number) {
            case 0:
                // Accepts the value whenever MapUtils.increment returns nonzero; a zero from the
                // helper means rejection.
                return MapUtils.increment(value) != 0;
            case 1:
                // The nested ternary maps 0 to 3 onto LocationSharingState constants and anything
                // else to null. So value 2 gives SHARING_BUT_NOT_REPORTING and passes, while 4 or
                // -1 gives null and fails.
                LocationSharingState locationSharingState = value != 0 ? value != 1 ? value != 2 ? value != 3 ? null : LocationSharingState.SHARING_AND_REPORTING : LocationSharingState.SHARING_BUT_NOT_REPORTING : LocationSharingState.NOT_SHARING : LocationSharingState.UNKNOWN_LOCATION_SHARING_STATE;
                return locationSharingState != null;
            case 2:
                return (value == 0 || value == 1);
            case 3:
                // Zero is rejected here; only 1 to 4 pass, unlike the ranges starting at 0 around
                // it.
                return value == 1 || value == 2 || value == 3 || value == 4;
            case 4:
                // Uses toOneBasedAlt from app.common.CommonUtils; a nonzero result means the value
                // is accepted.
                return CommonUtils.toOneBasedAlt(value) != 0;
            case 5:
                // Cases 5 and 6 accept 0 to 4, the same set as the default branch.
                return (value == 0 || value == 1 || value == 2 || value == 3 || value == 4);
            case 6:
                return (value == 0 || value == 1 || value == 2 || value == 3 || value == 4);
            case 7:
                // 0 maps to UNKNOWN_UE3_REPORTER_FLUSH_STRATEGY and 3 to WAIT_ON_UI_THREAD. Value
                // 4, or any negative value, yields null and fails.
                ReporterFlushStrategy reporterFlushStrategy = value != 0 ? value != 1 ? value != 2 ? value != 3 ? null : ReporterFlushStrategy.WAIT_ON_UI_THREAD : ReporterFlushStrategy.SEQUENTIAL_ON_UI_THREAD : ReporterFlushStrategy.NONE : ReporterFlushStrategy.UNKNOWN_UE3_REPORTER_FLUSH_STRATEGY;
                return reporterFlushStrategy != null;
            case 8:
                // Cases 8, 9, 13, 15, 16, 19 and 24 rely on the forNumber method of each enum and
                // accept any value for which it does not return null.
                OptionType optionType = OptionType.forNumber(value);
                return optionType != null;
            case 9:
                SettingType settingType = SettingType.forNumber(value);
                return settingType != null;
            case 10:
                // Cases 10 and 12 go through ConstantMaps.toRawType and ConstantMaps.toPriority
                // respectively, and pass on a nonzero result.
                return ConstantMaps.toRawType(value) != 0;
            case 11:
                // Accepts 0 to 3, the four LogMechanism constants from
                // UNKNOWN_NAVIGATION_SDK_LOG_MECHANISM through UE3_AND_CLEARCUT.
                LogMechanism logMechanism = value != 0 ? value != 1 ? value != 2 ? value != 3 ? null : LogMechanism.UE3_AND_CLEARCUT : LogMechanism.CLEARCUT_ONLY : LogMechanism.UE3_ONLY : LogMechanism.UNKNOWN_NAVIGATION_SDK_LOG_MECHANISM;
                return logMechanism != null;
            case 12:
                return ConstantMaps.toPriority(value) != 0;
            case 13:
                ComponentType componentType = ComponentType.forNumber(value);
                return componentType != null;
            case 14:
                // Nine values pass, 0 to 8: for example, 0 is UNKNOWN, 1 is DIRECTIONS and 8 is
                // LOCAL_STREAM. Value 9 fails every comparison and ends at null.
                MapsFeature mapsFeature = value != 0 ? value != 1 ? value != 2 ? value != 3 ? value != 4 ? value != 5 ? value != 6 ? value != 7 ? value != 8 ? null : MapsFeature.LOCAL_STREAM : MapsFeature.RIDDLER : MapsFeature.MAPS_ACTIVITIES_TIMELINE : MapsFeature.DEPRECATED_TILE : MapsFeature.SEARCH : MapsFeature.START_PAGE : MapsFeature.PLACE_DETAILS : MapsFeature.DIRECTIONS : MapsFeature.UNKNOWN;
                return mapsFeature != null;
            case 15:
                LabelManager labelManager = LabelManager.forNumber(value);
                return labelManager != null;
            case 16:
                StatusType statusType = StatusType.forNumber(value);
                return statusType != null;
            case 17:
                return value == 0 || value == 1 || value == 2 || value == 3;
            case 18:
                // Case 18 accepts 1 to 9 and rejects 0. So a(0) is false here, even though case 17
                // just above accepts 0.
                switch (value) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        case 9:
                            return true;
                        default:
                            return false;
                }
            case 19:
                ConfigType configType = ConfigType.forNumber(value);
                return configType != null;
            case 20:
                // Uses the CommonUtils from app.traffic.convert, not the app.common one used in
                // case 4; a nonzero result passes.
                return app.traffic.convert.CommonUtils.toRoundaboutIndex(value) != 0;
            case 21:
                // As in case 3, only 1 to 4 pass.
                return value == 1 || value == 2 || value == 3 || value == 4;
            case 22:
                // Cases 22 and 23 both accept 0, 1 and 2.
                return value == 0 || value == 1 || value == 2;
            case 23:
                return value == 0 || value == 1 || value == 2;
            case 24:
                ABTestMap abTest = ABTestMap.forNumber(value);
                return abTest != null;
            case 25:
                return value == 0 || value == 1;
            case 26:
                // 0 maps to DEFAULT_MODE and 3 to DIRECT_TO_PAINT, so values 0 to 3 pass.
                RenderMode renderMode = value != 0 ? value != 1 ? value != 2 ? value != 3 ? null : RenderMode.DIRECT_TO_PAINT : RenderMode.DASH_WITH_TILE_HASHING : RenderMode.DASH_NO_TILE_HASHING : RenderMode.DEFAULT_MODE;
                return renderMode != null;

            default:
                // Reached by VERIFIER_27 and by any unlisted number. For example, VERIFIER_27.a(4)
                // is true and VERIFIER_27.a(5) is false.
                return (value == 0 || value == 1 || value == 2 || value == 3 || value == 4);
        }
    }
}
