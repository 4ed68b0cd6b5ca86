/*
 * Chooses a starting camera position for a country. An explicit country code is looked up first in
 * a fixed map from country to coordinates. If that gives nothing, the default Locale is tested
 * against an ordered list of language and country patterns, and any remaining case falls back to
 * TULSA. The zoom comes from the default locale alone, whatever country was requested. Tilt,
 * bearing and the other values are zero, and the look-ahead point is NormalizedPoint.ORIGIN.
 */
package app.camera;

import java.util.Locale;

import app.camera2.CameraPosition;
import app.camera2.NormalizedPoint;
import app.core3.Preconditions;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import country.CountryCode;

import collect.ActivityMap;
import collect.ImmutableMap;

import common.CommonUtils;

/**
 * Country-to-location mapping and locale-based default location detection.
 */
public abstract class CountryLocations {

    // =========================================================================
    // Country-to-location map
    // =========================================================================

    public static final h0_2 BEIJING          = new h0_2(39.937795, 116.387224);
    public static final h0_2 ZURICH           = new h0_2(46.94802,   7.448206);
    public static final h0_2 ROTTERDAM        = new h0_2(51.589256,  4.774396);
    public static final h0_2 BRUSSELS         = new h0_2(50.854509,  4.376678);
    public static final h0_2 SOFIA            = new h0_2(42.733883, 25.48583);
    public static final h0_2 CENTRAL_AUSTRALIA = new h0_2(-26.037042, 137.197266);
    public static final h0_2 COPENHAGEN       = new h0_2(55.679423, 12.577114);
    /**
     * CAIRO has no entry in COUNTRY_LOCATIONS. It can only be chosen when the locale's language is
     * "ar".
     */
    public static final h0_2 CAIRO            = new h0_2(26.820553, 30.802498);
    public static final h0_2 ATHENS           = new h0_2(39.074208, 21.824312);
    public static final h0_2 HANOVER          = new h0_2(52.372026,  9.735672);
    public static final h0_2 HELSINKI         = new h0_2(60.169653, 24.93948);
    public static final h0_2 HONG_KONG        = new h0_2(22.325862, 114.165532);
    public static final h0_2 BUDAPEST         = new h0_2(47.162494, 19.503304);
    /**
     * NEW_DELHI is reached in three ways: the IN country code, an en_IN locale, or the "hi"
     * language.
     */
    public static final h0_2 NEW_DELHI        = new h0_2(20.593684, 78.96288);
    public static final h0_2 JAKARTA          = new h0_2(-0.789275, 113.921327);
    public static final h0_2 TEL_AVIV         = new h0_2(31.046051, 34.851612);
    public static final h0_2 ISTANBUL         = new h0_2(41.034435, 28.977556);
    public static final h0_2 JOHANNESBURG     = new h0_2(-26.202886, 28.039753);
    public static final h0_2 RIGA             = new h0_2(55.879635, 24.603189);
    public static final h0_2 LISBON           = new h0_2(38.707163, -9.135517);
    public static final h0_2 VILNIUS          = new h0_2(55.169438, 23.881275);
    public static final h0_2 LONDON           = new h0_2(51.500208, -0.126729);
    /**
     * MADRID is reached only through the locale branch, for "es" locales outside MX and US.
     */
    public static final h0_2 MADRID           = new h0_2(40.420006, -3.709924);
    public static final h0_2 MEXICO_CITY      = new h0_2(19.42705, -99.127571);
    public static final h0_2 MOSCOW           = new h0_2(55.750449, 37.621136);
    public static final h0_2 OSLO             = new h0_2(59.910761, 10.749092);
    public static final h0_2 PARIS            = new h0_2(48.859972,  2.34026);
    public static final h0_2 MANILA           = new h0_2(12.879721, 121.774017);
    public static final h0_2 PRAGUE           = new h0_2(50.087811, 14.42046);
    public static final h0_2 BUCHAREST        = new h0_2(45.943161, 24.96676);
    public static final h0_2 ROME             = new h0_2(41.889998, 12.500162);
    public static final h0_2 RIO_DE_JANEIRO   = new h0_2(-22.863878, -43.244097);
    public static final h0_2 SEOUL            = new h0_2(37.560908, 126.987705);
    public static final h0_2 BELGRADE         = new h0_2(44.016521, 21.005859);
    public static final h0_2 BRATISLAVA       = new h0_2(48.669026, 19.699024);
    public static final h0_2 LJUBLJANA        = new h0_2(46.151241, 14.995463);
    /**
     * BARCELONA is reached only through the locale branch, for the "ca" language.
     */
    public static final h0_2 BARCELONA        = new h0_2(40.463667, -3.74922);
    public static final h0_2 STOCKHOLM        = new h0_2(59.33065,  18.06736);
    public static final h0_2 TAIPEI           = new h0_2(25.022112, 121.478019);
    public static final h0_2 BANGKOK          = new h0_2(15.870032, 100.992541);
    public static final h0_2 TOKYO            = new h0_2(35.670267, 139.769955);
    /**
     * TULSA serves three cases: the US country code, the es_US locale, and the fallback when no
     * locale pattern matches.
     */
    public static final h0_2 TULSA            = new h0_2(36.149777,-95.993398); // US default
    public static final h0_2 KYIV             = new h0_2(48.379433, 31.16558);
    public static final h0_2 VADUZ            = new h0_2(47.141076,  9.521482);
    public static final h0_2 VIENNA           = new h0_2(48.209206, 16.372778);
    public static final h0_2 HANOI            = new h0_2(14.058324, 108.277199);
    public static final h0_2 WARSAW           = new h0_2(52.235474, 21.004057);
    public static final h0_2 WELLINGTON       = new h0_2(-41.28648, 174.776217);
    public static final h0_2 WINNIPEG         = new h0_2(49.875832,-97.150726);

    /**
     * Keys are CountryCode values and values are h0_2 coordinates. Only the codes put in the
     * static block resolve here; any other code goes on to locale detection.
     */
    public static final ImmutableMap COUNTRY_LOCATIONS;

    static {
        // Each put pairs one CountryCode with one of the constants above. Several constants, such
        // as CAIRO and MADRID, are deliberately left out.
        ActivityMap builder = new ActivityMap(4);
        builder.put(CountryCode.GB, LONDON);
        builder.put(CountryCode.AU, CENTRAL_AUSTRALIA);
        builder.put(CountryCode.IN, NEW_DELHI);
        builder.put(CountryCode.NZ, WELLINGTON);
        builder.put(CountryCode.ZA, JOHANNESBURG);
        builder.put(CountryCode.AT, VIENNA);
        builder.put(CountryCode.LI, VADUZ);
        builder.put(CountryCode.CA, WINNIPEG);
        builder.put(CountryCode.BE, BRUSSELS);
        builder.put(CountryCode.CH, ZURICH);
        builder.put(CountryCode.BG, SOFIA);
        builder.put(CountryCode.CZ, PRAGUE);
        builder.put(CountryCode.DK, COPENHAGEN);
        builder.put(CountryCode.DE, HANOVER);
        builder.put(CountryCode.GR, ATHENS);
        builder.put(CountryCode.MX, MEXICO_CITY);
        builder.put(CountryCode.US, TULSA);
        builder.put(CountryCode.FI, HELSINKI);
        builder.put(CountryCode.PH, MANILA);
        builder.put(CountryCode.FR, PARIS);
        builder.put(CountryCode.IL, TEL_AVIV);
        builder.put(CountryCode.HU, BUDAPEST);
        builder.put(CountryCode.ID, JAKARTA);
        builder.put(CountryCode.IT, ROME);
        builder.put(CountryCode.JP, TOKYO);
        builder.put(CountryCode.KR, SEOUL);
        builder.put(CountryCode.LT, VILNIUS);
        builder.put(CountryCode.LV, RIGA);
        builder.put(CountryCode.NL, ROTTERDAM);
        builder.put(CountryCode.NO, OSLO);
        builder.put(CountryCode.PL, WARSAW);
        builder.put(CountryCode.BR, RIO_DE_JANEIRO);
        builder.put(CountryCode.PT, LISBON);
        builder.put(CountryCode.RO, BUCHAREST);
        builder.put(CountryCode.RU, MOSCOW);
        builder.put(CountryCode.SK, BRATISLAVA);
        builder.put(CountryCode.SI, LJUBLJANA);
        builder.put(CountryCode.RS, BELGRADE);
        builder.put(CountryCode.SE, STOCKHOLM);
        builder.put(CountryCode.TH, BANGKOK);
        builder.put(CountryCode.TR, ISTANBUL);
        builder.put(CountryCode.UA, KYIV);
        builder.put(CountryCode.VN, HANOI);
        builder.put(CountryCode.CN, BEIJING);
        builder.put(CountryCode.HK, HONG_KONG);
        builder.put(CountryCode.TW, TAIPEI);
        COUNTRY_LOCATIONS = builder.build(true);
    }

    // =========================================================================
    // Public entry point
    // =========================================================================

    /**
     * Returns a CameraPosition centered on the best known location for the country code
     * or, failing that, the default locale. Zoom is 3 for English, US Spanish and
     * Canadian French locales and 5 otherwise; tilt and bearing are 0.
     *
     * @param countryCode ISO-3166 country code, or empty / null for locale detection
     */
    public static CameraPosition locate(String countryCode) {
        // ZZ acts as the "no usable code" marker for every input that does not resolve.
        CountryCode code;
        // A null or empty string skips the lookup and goes straight to locale detection.
        if (Preconditions.isNullOrEmpty(countryCode)) {
            code = CountryCode.ZZ;
        } else {
            // The input is upper-cased, so "de" and "DE" both resolve to CountryCode.DE and then
            // to HANOVER. An unknown code such as "xx" returns null here and becomes ZZ.
            code = CountryCode.BY_CODE.get(Preconditions.toUpperCase(countryCode));
            if (code == null) {
                code = CountryCode.ZZ;
            }
        }

        // 1. Try explicit country code match
        h0_2 location = null;
        // ZZ is never looked up. A valid code with no map entry also leaves location null, so it
        // falls through to the locale branch.
        if (!code.equals(CountryCode.ZZ) && COUNTRY_LOCATIONS.containsKey(code)) {
            location = (h0_2) COUNTRY_LOCATIONS.get(code);
        }

        // 2. Try locale-based detection (language + country)
        if (location == null) {
            // The chain stops at the first match, so country-specific patterns must stay ahead of
            // the bare language patterns. For example, de_AT matches VIENNA before the general
            // "de" test would give HANOVER, and es_MX and es_US are tested before "es" gives
            // MADRID.
            Locale locale = Locale.getDefault();
            // A null language in the CA, BE and CH tests matches any language. So fr_CA and en_CA
            // both give WINNIPEG, because "en" is tested earlier only with GB, AU, IN, NZ and ZA.
            // Both codes are checked for Hebrew, Indonesian and Filipino, since Locale may report
            // either. "zh" and "pt" match only with the listed countries, so zh_SG or pt_AO reach
            // the final TULSA default.
            if      (matchesLocale("en", "GB", locale)) location = LONDON;
            else if (matchesLocale("en", "AU", locale)) location = CENTRAL_AUSTRALIA;
            else if (matchesLocale("en", "IN", locale)) location = NEW_DELHI;
            else if (matchesLocale("en", "NZ", locale)) location = WELLINGTON;
            else if (matchesLocale("en", "ZA", locale)) location = JOHANNESBURG;
            else if (matchesLocale("de", "AT", locale)) location = VIENNA;
            else if (matchesLocale("de", "LI", locale)) location = VADUZ;
            else if (matchesLocale(null, "CA", locale)) location = WINNIPEG;
            else if (matchesLocale(null, "BE", locale)) location = BRUSSELS;
            else if (matchesLocale(null, "CH", locale)) location = ZURICH;
            else if (matchesLocale("ar", null, locale)) location = CAIRO;
            else if (matchesLocale("bg", null, locale)) location = SOFIA;
            else if (matchesLocale("ca", null, locale)) location = BARCELONA;
            else if (matchesLocale("cs", null, locale)) location = PRAGUE;
            else if (matchesLocale("da", null, locale)) location = COPENHAGEN;
            else if (matchesLocale("de", null, locale)) location = HANOVER;
            else if (matchesLocale("el", null, locale)) location = ATHENS;
            else if (matchesLocale("es", "MX", locale)) location = MEXICO_CITY;
            else if (matchesLocale("es", "US", locale)) location = TULSA;
            else if (matchesLocale("es", null, locale)) location = MADRID;
            else if (matchesLocale("fi", null, locale)) location = HELSINKI;
            else if (matchesLocale("fil", null, locale) || matchesLocale("tl", null, locale)) location = MANILA;
            else if (matchesLocale("fr", null, locale)) location = PARIS;
            else if (matchesLocale("iw", null, locale) || matchesLocale("he", null, locale)) location = TEL_AVIV;
            else if (matchesLocale("hi", null, locale)) location = NEW_DELHI;
            else if (matchesLocale("hu", null, locale)) location = BUDAPEST;
            else if (matchesLocale("id", null, locale) || matchesLocale("in", null, locale)) location = JAKARTA;
            else if (matchesLocale("it", null, locale)) location = ROME;
            else if (matchesLocale("ja", null, locale)) location = TOKYO;
            else if (matchesLocale("ko", null, locale)) location = SEOUL;
            else if (matchesLocale("lt", null, locale)) location = VILNIUS;
            else if (matchesLocale("lv", null, locale)) location = RIGA;
            else if (matchesLocale("nl", null, locale)) location = ROTTERDAM;
            else if (matchesLocale("no", null, locale)) location = OSLO;
            else if (matchesLocale("pl", null, locale)) location = WARSAW;
            else if (matchesLocale("pt", "BR", locale)) location = RIO_DE_JANEIRO;
            else if (matchesLocale("pt", "PT", locale)) location = LISBON;
            else if (matchesLocale("ro", null, locale)) location = BUCHAREST;
            else if (matchesLocale("ru", null, locale)) location = MOSCOW;
            else if (matchesLocale("sk", null, locale)) location = BRATISLAVA;
            else if (matchesLocale("sl", null, locale)) location = LJUBLJANA;
            else if (matchesLocale("sr", null, locale)) location = BELGRADE;
            else if (matchesLocale("sv", null, locale)) location = STOCKHOLM;
            else if (matchesLocale("th", null, locale)) location = BANGKOK;
            else if (matchesLocale("tr", null, locale)) location = ISTANBUL;
            else if (matchesLocale("uk", null, locale)) location = KYIV;
            else if (matchesLocale("vi", null, locale)) location = HANOI;
            else if (matchesLocale("zh", "CN", locale)) location = BEIJING;
            else if (matchesLocale("zh", "HK", locale)) location = HONG_KONG;
            else if (matchesLocale("zh", "TW", locale)) location = TAIPEI;
            else location = TULSA; // default US center
        }

        // 3. Default to US center if all else fails
        if (location == null) {
            location = TULSA;
        }

        // Zoom 3 for English, US Spanish and Canadian French locales, 5 otherwise
        Locale l = Locale.getDefault();
        // The zoom depends only on the default locale. For example, countryCode "JP" under an
        // en_US locale gives TOKYO at zoom 3, while under ja_JP it gives zoom 5.
        int zoom;
        // "en" is tested with any country, but Spanish and French give zoom 3 only for es_US and
        // fr_CA. So es_MX and fr_FR get zoom 5.
        if (matchesLocale("en", null, l) || matchesLocale("es", "US", l) || matchesLocale("fr", "CA", l)) {
            zoom = 3;
        } else {
            zoom = 5;
        }

        CommonUtils.toNativeLatLng(location);
        // Everything except the location and the zoom is fixed: the floats are 0 and the
        // look-ahead is NormalizedPoint.ORIGIN.
        return new CameraPosition(
                location,
                zoom,
                0.0F,
                0.0F,
                NormalizedPoint.ORIGIN,
                0.0F,
                0.0F);
    }

    /**
     * A null language or country works as a wildcard, and both parts are compared without regard
     * to case. For example, ("es", "US") matches es_US but not es_ES, and (null, "CH") matches
     * both de_CH and fr_CH.
     */
    public static boolean matchesLocale(String language, String country, Locale locale) {
        return (language == null || Preconditions.equalsIgnoreCase(language, locale.getLanguage()))
                && (country == null || Preconditions.equalsIgnoreCase(country, locale.getCountry()));
    }

}
