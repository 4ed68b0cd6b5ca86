/*
 * Maps a wire number to one of a fixed set of NumberedEnum constants. Each of the fifteen
 * constants declared here is returned by the case that matches the number it was built with, the
 * rest come from Defaults, and a number with no case yields null. Because lookUp hands back these
 * very shared objects, callers can compare its results with == as well as by number.
 */
package app.messages4;

/**
 * The named values of {@link NumberedEnum} that its callers read under this name (numbers assumed,
 * see {@link Defaults}), and the lookup that {@link NumberedEnum#forNumber} falls back to.
 */
public interface EnumLookup {
    /**
     * Interface fields are implicitly public, static and final, so each of these is one object,
     * created when EnumLookup is first initialized; lookUp returns that object and never a new
     * NumberedEnum with the same number.
     */
    NumberedEnum PRIMARY_TITLE = new NumberedEnum(278); // number assumed
    NumberedEnum PRIMARY_MESSAGE = new NumberedEnum(279); // number assumed
    NumberedEnum PRIMARY_POSITIVE = new NumberedEnum(280); // number assumed
    NumberedEnum PRIMARY_NEGATIVE = new NumberedEnum(281); // number assumed
    NumberedEnum SECONDARY_TITLE = new NumberedEnum(282); // number assumed
    NumberedEnum SECONDARY_MESSAGE = new NumberedEnum(283); // number assumed
    NumberedEnum SECONDARY_POSITIVE = new NumberedEnum(284); // number assumed
    /**
     * The numbers jump from 284 to 302 here, and lookUp follows the gap: 285 through 301 have no
     * case and return null.
     */
    NumberedEnum SECONDARY_NEGATIVE = new NumberedEnum(302); // number assumed
    NumberedEnum UNPAVED_ROAD_TITLE = new NumberedEnum(317); // number assumed
    NumberedEnum NARROW_ROAD_TITLE = new NumberedEnum(318); // number assumed
    NumberedEnum DECORATION_PRIMARY = new NumberedEnum(328); // number assumed
    NumberedEnum DECORATION_SECONDARY = new NumberedEnum(332); // number assumed
    NumberedEnum DECORATION_TERTIARY = new NumberedEnum(333); // number assumed
    NumberedEnum DECORATION_QUATERNARY = new NumberedEnum(334); // number assumed
    /**
     * The highest number in the table: lookUp(413) returns this, and anything above 413 falls to
     * the default branch.
     */
    NumberedEnum DEFAULT_STYLE = new NumberedEnum(413); // number assumed

    /** The named value with this number, or null when none has it. */
    static NumberedEnum lookUp(int number) {
        // Matches the raw int directly; numbers below the lowest case, 63, including zero and
        // negatives, return null.
        switch (number) {
            // Worked case: lookUp(63) returns Defaults.DEFAULT_VALUE, while 62 or 64 return null
            // because the next case is 164.
            case 63:
                return Defaults.DEFAULT_VALUE;
            case 164:
                return Defaults.LABEL_NARROW;
            // 225 through 228 are consecutive, then 229 to 232 have no case, so lookUp(230) is
            // null while lookUp(233) gives Defaults.LABEL_CAR.
            case 225:
                return Defaults.LABEL_BUS_CAR_PROBLEM;
            case 226:
                return Defaults.LABEL_BUS_CAR;
            case 227:
                return Defaults.LABEL_BUS_PROBLEM;
            case 228:
                return Defaults.LABEL_BUS;
            case 233:
                return Defaults.LABEL_CAR;
            case 234:
                return Defaults.LABEL_DEFAULT;
            case 235:
                return Defaults.SHORT_LABEL_NARROW;
            case 236:
                return Defaults.SHORT_LABEL_BUS_CAR;
            // After 236 the cases resume at 273, so 237 through 272 return null.
            case 273:
                return Defaults.SHORT_LABEL_BUS;
            case 274:
                return Defaults.SHORT_LABEL_CAR;
            case 275:
                return Defaults.SHORT_LABEL_DEFAULT;
            case 276:
                return Defaults.fallbackStyle;
            case 277:
                return Defaults.SHARED_STYLE;
            // From 278 to 284 the cases return this interface's own constants, built with the same
            // numbers as their case labels, so the value made with number n is the one lookUp(n)
            // returns.
            case 278:
                return EnumLookup.PRIMARY_TITLE;
            case 279:
                return EnumLookup.PRIMARY_MESSAGE;
            case 280:
                return EnumLookup.PRIMARY_POSITIVE;
            case 281:
                return EnumLookup.PRIMARY_NEGATIVE;
            case 282:
                return EnumLookup.SECONDARY_TITLE;
            case 283:
                return EnumLookup.SECONDARY_MESSAGE;
            case 284:
                return EnumLookup.SECONDARY_POSITIVE;
            case 302:
                return EnumLookup.SECONDARY_NEGATIVE;
            // After 302 the cases resume at 317, so 303 through 316 return null.
            case 317:
                return EnumLookup.UNPAVED_ROAD_TITLE;
            case 318:
                return EnumLookup.NARROW_ROAD_TITLE;
            // 319 and 320 are followed by a jump to 327, so 321 to 326 return null.
            case 319:
                return Defaults.DAY_VARIANT;
            case 320:
                return Defaults.NIGHT_VARIANT;
            case 327:
                return Defaults.FALLBACK_VARIANT;
            // 328 is followed by 332 to 334; 329, 330 and 331 have no case.
            case 328:
                return EnumLookup.DECORATION_PRIMARY;
            case 332:
                return EnumLookup.DECORATION_SECONDARY;
            case 333:
                return EnumLookup.DECORATION_TERTIARY;
            case 334:
                return EnumLookup.DECORATION_QUATERNARY;
            case 335:
                return Defaults.NONE;
            case 336:
                return Defaults.SUCCESS;
            case 337:
                return Defaults.FAILED;
            // 338 has no case, so the run that starts at 335 stops at 337 and resumes at 339.
            case 339:
                return Defaults.STYLED_TYPE;
            case 340:
                return Defaults.LABEL_FALLBACK_TYPE;
            // Every number from 341 through 412 has a case, so within that range lookUp never
            // returns null.
            case 341:
                return Defaults.KEY_I2;
            case 342:
                return Defaults.KEY_e4;
            case 343:
                return Defaults.KEY_R3;
            case 344:
                return Defaults.KEY_n4;
            case 345:
                return Defaults.KEY_J2;
            case 346:
                return Defaults.KEY_f4;
            case 347:
                return Defaults.KEY_S3;
            case 348:
                return Defaults.KEY_o4;
            case 349:
                return Defaults.KEY_K2;
            case 350:
                return Defaults.KEY_g4;
            case 351:
                return Defaults.KEY_T3;
            case 352:
                return Defaults.KEY_p4;
            case 353:
                return Defaults.KEY_L2;
            case 354:
                return Defaults.KEY_h4;
            case 355:
                return Defaults.KEY_U3;
            case 356:
                return Defaults.KEY_q4;
            case 357:
                return Defaults.KEY_M2;
            case 358:
                return Defaults.KEY_i4;
            case 359:
                return Defaults.KEY_V3;
            case 360:
                return Defaults.KEY_r4;
            case 361:
                return Defaults.KEY_Y2;
            case 362:
                return Defaults.KEY_h3;
            case 363:
                return Defaults.KEY_Z2;
            case 364:
                return Defaults.KEY_i3;
            case 365:
                return Defaults.KEY_a3;
            case 366:
                return Defaults.KEY_j3;
            case 367:
                return Defaults.KEY_N2;
            case 368:
                return Defaults.KEY_j4;
            case 369:
                return Defaults.KEY_W3;
            case 370:
                return Defaults.KEY_s4;
            case 371:
                return Defaults.KEY_O2;
            case 372:
                return Defaults.KEY_k4;
            case 373:
                return Defaults.KEY_X3;
            case 374:
                return Defaults.KEY_t4;
            case 375:
                return Defaults.KEY_P2;
            case 376:
                return Defaults.KEY_l4;
            case 377:
                return Defaults.KEY_Y3;
            case 378:
                return Defaults.KEY_u4;
            case 379:
                return Defaults.KEY_Q2;
            case 380:
                return Defaults.KEY_m4;
            case 381:
                return Defaults.KEY_Z3;
            case 382:
                return Defaults.KEY_v4;
            case 383:
                return Defaults.KEY_b3;
            case 384:
                return Defaults.KEY_k3;
            case 385:
                return Defaults.KEY_c3;
            case 386:
                return Defaults.KEY_l3;
            case 387:
                return Defaults.KEY_d3;
            case 388:
                return Defaults.KEY_m3;
            case 389:
                return Defaults.KEY_V2;
            case 390:
                return Defaults.KEY_w4;
            case 391:
                return Defaults.KEY_b4;
            case 392:
                return Defaults.KEY_z4;
            case 393:
                return Defaults.KEY_W2;
            case 394:
                return Defaults.KEY_x4;
            case 395:
                return Defaults.KEY_c4;
            case 396:
                return Defaults.KEY_A4;
            case 397:
                return Defaults.KEY_X2;
            case 398:
                return Defaults.KEY_y4;
            case 399:
                return Defaults.KEY_d4;
            case 400:
                return Defaults.KEY_B4;
            case 401:
                return Defaults.KEY_e3;
            case 402:
                return Defaults.KEY_n3;
            case 403:
                return Defaults.KEY_f3;
            case 404:
                return Defaults.KEY_o3;
            case 405:
                return Defaults.KEY_g3;
            case 406:
                return Defaults.KEY_p3;
            case 407:
                return Defaults.KEY_T4;
            case 408:
                return Defaults.KEY_V4;
            case 409:
                return Defaults.KEY_U4;
            case 410:
                return Defaults.KEY_F4;
            case 411:
                return Defaults.KEY_H4;
            case 412:
                return Defaults.KEY_G4;
            case 413:
                return EnumLookup.DEFAULT_STYLE;
            // Any number not listed above, including every value over 413, returns null, so a
            // caller gets null rather than an exception for an unknown number.
            default:
                return null;
        }
    }
}
