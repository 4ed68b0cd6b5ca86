package app.format;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** Duration split into days, hours and minutes, rounded by the given mode. */
public final class DurationParts
{
    public static final int secondsPerMinute = (int) TimeUnit.MINUTES.toSeconds(1);
    public static final int secondsPerHour = (int) TimeUnit.HOURS.toSeconds(1);
    public static final int secondsPerDay = (int) TimeUnit.DAYS.toSeconds(1);

    public int days = 0;
    public int hours = 0;
    public int minutes = 0;

    public DurationParts(int roundWhen, Duration duration)
    {
        super();

        // The long seconds are cast to int, so durations past Integer.MAX_VALUE seconds wrap.
        int seconds = (int) duration.toSeconds();
        // Round to nearest minute.
        seconds = Math.round(seconds / 60.0f) * secondsPerMinute;
        // Half a minute has already rounded up here (89 s gave 60 s, 90 s gave 120 s). Mode 3 then
        // takes the ceiling: 61 minutes is 6.1 tens, so it becomes 70 minutes.
        if (roundWhen == 3) // round up to ten minutes
            seconds = (int) Math.ceil(seconds / (10.0f * secondsPerMinute)) * (secondsPerMinute * 10);
        if (roundWhen == 4) // round down to ten minutes
            seconds = (int) Math.floor(seconds / (10.0f * secondsPerMinute)) * (secondsPerMinute * 10);

        // Break into chunks
        this.days = seconds / secondsPerDay;
        seconds %= secondsPerDay;
        this.hours = seconds / secondsPerHour;
        seconds %= secondsPerHour;
        this.minutes = seconds / secondsPerMinute;

        // Trim off additional values based on what round to do.
        switch (roundWhen)
        {
            case 3:
            case 4:
                // Already rounded to ten minutes.
                break;
            case 5:
            case 6:
                // With a day or more, the rest rounds to whole days, and exactly 12 hours rounds
                // down: 1d 12h gives 1 day, 1d 13h gives 2 days.
                if (this.days > 0)
                {
                    // Round to whole days.
                    if (this.hours > 12)
                        this.days += 1;
                    this.hours = 0;
                    this.minutes = 0;
                }
                else if (this.hours > 0) // Round to the nearest hour, e.g., 2h 10m -> 2h 0m
                    roundToHour();
                break;
            // Every mode except 3 to 6, including mode 1 used by DurationFormatter.isSameDisplay.
            default:
                // Durations of a day or more get rounded to the nearest hour.
                if (this.days > 0)
                    roundToHour();
                break;
        }
    }

    /**
     * Rounds up to the nearest hour if the minutes is larger than 30, otherwise rounds down to
     * previous hour.
     */
    public void roundToHour()
    {
        // Exactly 30 minutes rounds down. 23h 31m carries over into a whole day.
        if (this.minutes > 30)
        {
            this.hours++;
            // If we just increased the hours to 24, that's a full day. Shift the fraction to a
            // whole day and set the hours to empty.
            if (this.hours == 24)
            {
                this.hours = 0;
                this.days++;
            }
        }
        this.minutes = 0;
    }
}
