package app.alertstats;

/**
 * The counts of alerts played by one alert job (app.guidance2.RouteTask's play step): the total
 * and the per-type counts for types 1, 2 or 3, 6 and 7. Callers update them under this object's
 * lock.
 */
public final class AlertCounters {
    public int type1Alerts;
    public int type2Or3Alerts;
    public int type6Alerts;
    public int type7Alerts;
    public int totalAlerts;
}
