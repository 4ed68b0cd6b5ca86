/*
 * Enumerates road sources, each tied to a fixed number, and maps numbers back to constants for
 * SourceLookup and SourceVerifier.
 */
package messages2;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum RoadSource implements f0_2 {
    /**
     * Most numbers step by 16, while the ADS_ and LANGUAGE_MODEL_BARD entries take the next slots
     * after ADVERTISING 96 and LANGUAGE_MODEL 112.
     */
    UNSPECIFIED_SOURCE(0),
    SHORT_MESSAGE(16),
    SUMMARY(32),
    WIKIPEDIA(48),
    DRIVING_DIRECTIONS(64),
    NEWS(80),
    ADVERTISING(96),
    ADS_ANNOUNCER(97),
    ADS_CREATOR(98),
    ADS_EXPERT(99),
    ADS_LUXURY(100),
    LANGUAGE_MODEL(112),
    LANGUAGE_MODEL_BARD(113);

    public final int number;

    private RoadSource(int number) {
        this.number = number;
    }

    /**
     * Returns null for any number not listed, such as 17 or 101. SourceVerifier treats that as a
     * rejection, and SourceLookup falls back to UNSPECIFIED_SOURCE.
     */
    public static RoadSource forNumber(int number) {
        switch (number) {
            case 0:
                return UNSPECIFIED_SOURCE;
            case 16:
                return SHORT_MESSAGE;
            case 32:
                return SUMMARY;
            case 48:
                return WIKIPEDIA;
            case 64:
                return DRIVING_DIRECTIONS;
            case 80:
                return NEWS;
            case 96:
                return ADVERTISING;
            case 97:
                return ADS_ANNOUNCER;
            case 98:
                return ADS_CREATOR;
            case 99:
                return ADS_EXPERT;
            case 100:
               return ADS_LUXURY; 
            case 112:
               return LANGUAGE_MODEL;
               case 113:return LANGUAGE_MODEL_BARD;
            default:
                return  null;
        }
    }

    @Override
    public int a() {
        return this.number;
    }

    /**
     * Prints the number, not the constant name, so WIKIPEDIA shows as 48.
     */
    @Override
    public String toString() {
        return Integer.toString(this.number);
    }
}
