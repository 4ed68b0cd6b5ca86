/*
 * Defines two duration constants, one day and five seconds, on a PromptTimingPolicy type.
 */
package app.navigation.events;

import java.time.Duration;

public final class PromptTimings implements PromptTimingPolicy
{
    public static final Duration ONE_DAY = Duration.ofDays(1);

    public static final Duration FIVE_SECONDS = Duration.ofSeconds(5);
}
