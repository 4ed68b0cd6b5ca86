package time.chrono;

/**
 * A calendar limited to a range of instants: CheckedDateTimeField and CheckedDurationField ask it
 * about each instant they are given and each one they give back ("resulting"). The limits are
 * given when it is made (nothing in the tree makes one yet). Whether an instant equal to a limit
 * is allowed is not given by the tree; here both limits are allowed.
 */
public final class RouteRequest {
    public final long lowerLimit;
    public final long upperLimit;

    public RouteRequest(long lowerLimit, long upperLimit) {
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
    }

    /** Throws when the instant is outside the limits; desc names the instant in the message. */
    public void checkLimits(long instant, String desc) {
        if (instant < lowerLimit || instant > upperLimit) {
            throw new IllegalArgumentException((desc == null ? "The" : "The " + desc) + " instant " + instant
                    + " is outside the limits [" + lowerLimit + "," + upperLimit + "]");
        }
    }
}
