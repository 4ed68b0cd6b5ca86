package country;

import java.util.HashMap;
import java.util.Map;

/**
 * ISO 3166-1 alpha-2 country codes the map's default camera positions are keyed by; ZZ stands for
 * an unknown or missing country.
 */
public enum CountryCode {
    GB, AU, IN, NZ, ZA, AT, LI, CA, BE, CH, BG, CZ, DK, DE, GR, MX, US, FI, PH, FR, IL, HU, ID, IT, JP, KR, LT, LV, NL, NO, PL, BR, PT, RO, RU, SK, SI, RS, SE, TH, TR, UA, VN, CN, HK, TW, ZZ;

    /** The codes by their two-letter name (upper case). */
    public static final Map<String, CountryCode> BY_CODE = new HashMap<>();

    static {
        for (CountryCode code : values()) {
            BY_CODE.put(code.name(), code);
        }
    }
}
