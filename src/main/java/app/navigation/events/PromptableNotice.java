/*
 * Value object for one incident prompt candidate: the incident message, whether audio and visual
 * prompts are supported, whether voting is enabled, how far ahead it triggers, and an optional
 * arrival time. Equality and hashing cover all six fields, so notices built from equal inputs
 * compare equal inside PromptLoggingState and work interchangeably as hash keys. toString gives a
 * one-line summary with the parsed id and the problem type name in place of the raw message.
 */
package app.navigation.events;

import app.imaging.ProblemType;
import app.incident.Incident;
import protos.ProblemDetails;
import app.proto13.MapConfigMessage;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;
import java.util.Optional;

/** Contains the required data needed to display an incident prompt to the user. */
public final class PromptableNotice
{
    public final MapConfigMessage incident;
    public final boolean supportsAudioPrompt;
    public final boolean supportsVisualPrompt;
    public final boolean votingEnabled;
    public final Duration triggerTime;
    public final Optional /* <Instant> */ noticeArrivalTime;

    public PromptableNotice(
            MapConfigMessage incident,
            boolean supportsAudioPrompt,
            boolean supportsVisualPrompt,
            boolean votingEnabled,
            Duration triggerTime,
            Optional /* <Instant> */ noticeArrivalTime)
    {
        this.incident = incident;
        this.supportsAudioPrompt = supportsAudioPrompt;
        this.supportsVisualPrompt = supportsVisualPrompt;
        this.votingEnabled = votingEnabled;
        // triggerTime and noticeArrivalTime must be non-null, and an absent arrival time is
        // Optional.empty(); incident is not checked here, but equals, hashCode and toString all
        // dereference it.
        this.triggerTime = Objects.requireNonNull(
                triggerTime);
        this.noticeArrivalTime = Objects.requireNonNull(
            noticeArrivalTime);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
        {
            return true;
        }
        else if (o instanceof PromptableNotice)
        {
            PromptableNotice s = (PromptableNotice) o;
            return this.incident.equals(s.incident)
                    && this.supportsAudioPrompt == s.supportsAudioPrompt
                    && this.supportsVisualPrompt == s.supportsVisualPrompt
                    && this.votingEnabled == s.votingEnabled
                    && this.triggerTime.equals(s.triggerTime)
                    && this.noticeArrivalTime.equals(s.noticeArrivalTime);
        }
        else
        {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed into a running value that is multiplied by 1000003 between
        // fields; booleans contribute 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        return ((((((((this.incident.hashCode() ^ 1000003) * 1000003) ^
                (this.supportsAudioPrompt ? 1231 : 1237)) * 1000003) ^
                (this.supportsVisualPrompt ? 1231 : 1237)) * 1000003) ^
                (this.votingEnabled ? 1231 : 1237)) * 1000003 ^
                this.triggerTime.hashCode()) * 1000003 ^
                this.noticeArrivalTime.hashCode();
    }

    @Override
    public final String toString() {
        Long id = Incident.parseId(this.incident);
        // The code comes from the ProblemDetails payload when valueCase is 22 and from the default
        // instance otherwise; a number forNumber does not know gives null, which is printed as
        // UNKNOWN_PROBLEM_TYPE.
        ProblemType problemType = ProblemType
                .forNumber((this.incident.valueCase == 22
                        ? (ProblemDetails) this.incident.value
                        : ProblemDetails.defaultInstance).code);
        String name = (problemType == null
                ? ProblemType.UNKNOWN_PROBLEM_TYPE
                : problemType).name();
        Boolean supportsAudioPrompt = this.supportsAudioPrompt;
        Boolean supportsVisualPrompt = this.supportsVisualPrompt;
        Boolean votingEnabled = this.votingEnabled;
        // toSeconds drops the fraction, so a 7.9-second trigger time prints as 7.
        Long seconds = this.triggerTime.toSeconds();
        Optional /* <Instant> */ noticeArrivalTime = this.noticeArrivalTime;
        // An empty arrival time prints as n/a, and a present one as epoch milliseconds; for
        // example, 1.5 seconds after the epoch prints 1500.
        Object arrivalTimeEpochMillis = noticeArrivalTime.isPresent()
                ? ((Instant) noticeArrivalTime.get()).toEpochMilli()
                : "n/a";
        return String.format(
                "Incident ID: %s, ProblemType: %s, supportsAudioPrompt: %s, " +
                "supportsVisualPrompt: %s, isVotingEnabled: %s, " +
                "triggerTime: %s seconds, noticeArrivalTime: %s",
                id, name, supportsAudioPrompt, supportsVisualPrompt,
                votingEnabled, seconds, arrivalTimeEpochMillis);
    }
}
