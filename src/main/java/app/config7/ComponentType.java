package app.config7;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Components of the app whose settings and experiments are configured by type. */
public enum ComponentType implements f0_2 {
    // The tree gives no numbers: 0 is UNKNOWN_TYPE, the rest are assumed in the alphabetical order the providers' switches list them.
    UNKNOWN_TYPE(0),
    ADAS(1),
    ADS(2),
    API(3),
    ARRIVAL(4),
    ASKMAPS(5),
    BLUE_DOT(6),
    BUSINESS_MESSAGING(7),
    CAR(8),
    COMMUTE_NOTIFICATION_PARAMETERS(9),
    CRISIS(10),
    DIRECTIONS_EXPERIMENTS(11),
    DIRECTIONS_PAGE(12),
    ENABLE_FEATURES(13),
    ESSENTIAL_ONLY_MODE_NON_MENDEL(14),
    EXPLORE_MAP(15),
    FACTUAL_UGC(16),
    FEEDBACK(17),
    IMAGERY_VIEWER(18),
    IMMERSIVE_VIEW_XR(19),
    LIVE_TRIPS(20),
    LOCATION(21),
    LOGGING(22),
    MAPS_ACTIVITIES(23),
    MAPS_API_PARAMETERS(24),
    MAP_CONTENT(25),
    MAP_CONTENT_ANNOTATIONS(26),
    MAP_CORE(27),
    MAP_CORE_GEO_CONSUMER(28),
    MAP_LAYERS(29),
    MEMORY_MANAGEMENT(30),
    NAVIGATION(31),
    NAVIGATION2(32),
    NAVIGATION_CAMERA(33),
    NAVIGATION_ORCHESTRATOR(34),
    NAVIGATION_SDK(35),
    NETWORK(36),
    NON_MENDEL_PHENOTYPE_RUNTIME_PROPERTIES(37),
    NOTIFICATIONS(38),
    OMNI_MAPS(39),
    PAINT_PARAMETERS(40),
    PARTNER_APPS(41),
    PHENOTYPE_MIGRATION(42),
    PLATFORM(43),
    PREFETCHER_SETTINGS(44),
    PRIVACY(45),
    PROMOTED_PLACES(46),
    SATELLITE(47),
    SAVED_STATE_EXPIRATION(48),
    SERVER_SETTING(49),
    SQLITE_RESOURCE_CACHE(50),
    SQLITE_TILE_CACHE(51),
    SYSTEM_HEALTH(52),
    TERRA(53),
    TEXT_TO_SPEECH(54),
    TEXT_TO_SPEECH2(55),
    TILE_TYPE_EXPIRATION(56),
    TRAFFIC(57),
    TRANSIT_DIRECTIONS(58),
    TRANSIT_PAGES(59),
    TRANSIT_TRACKING(60),
    TRIGGER_EXPERIMENT_ID(61),
    UGC_PELVATOR(62),
    USER_GENERATED_CONTENT(63),
    VECTOR_MAPS(64),
    VIDEO_PLAYBACK(65),
    VMS_DATA_BACK(66),
    ZERO_RATING(67);

    public final int code;

    ComponentType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /** The wire number of this value. */
    public final int getNumber() {
        return this.code;
    }

    /** The value with this wire number, or null when the number is unknown. */
    public static ComponentType forNumber(int number) {
        for (ComponentType value : values()) {
            if (value.code == number) {
                return value;
            }
        }
        return null;
    }

    /** {@link #forNumber} under the name its callers give it. */
    public static ComponentType fromNumber(int number) {
        return forNumber(number);
    }
}
