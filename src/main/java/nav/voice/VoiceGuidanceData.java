/*
 * An immutable pair of a speech message and an optional location ball, with equality and hashing
 * over both parts and a labelled toString.
 */
package nav.voice;

import util.Preconditions;

import app.maps.util.MapsUtils;

import location.LocationProbabilityBall;

import speech.SpeechMessage;

public final class VoiceGuidanceData
{
    public final SpeechMessage speechMessage;
    public final LocationProbabilityBall locationProbabilityBall;

    public VoiceGuidanceData(SpeechMessage speechMessage, LocationProbabilityBall locationProbabilityBall)
    {
        this.speechMessage = speechMessage;
        this.locationProbabilityBall = locationProbabilityBall;
    }

    public final boolean equals(Object object)
    {
        if (this == object) return true;
        if (!(object instanceof VoiceGuidanceData)) return false;
        VoiceGuidanceData voiceGuidanceData = (VoiceGuidanceData) object;
        // Both parts are compared through Preconditions.areEqual, so a null ball equals only
        // another null ball if that helper treats nulls that way.
        if (!Preconditions.areEqual(this.speechMessage, voiceGuidanceData.speechMessage)) return false;
        return Preconditions.areEqual(this.locationProbabilityBall, voiceGuidanceData.locationProbabilityBall);
    }

    public final int hashCode()
    {
        // Hashes the message's content rather than the message object; for example, a content hash
        // of 2 with a null ball gives 2 * 31 + 0 = 62.
        int result = this.speechMessage.content.hashCode() * 31;
        LocationProbabilityBall ball = this.locationProbabilityBall;
        return result + (ball == null ? 0 : ball.hashCode());
    }

    public final String toString()
    {
        // The ball is passed before the message, and the two label strings fix the output order
        // shown in them.
        return MapsUtils.formatPairParens(this.locationProbabilityBall, this.speechMessage, (byte) 58, "VoiceGuidanceData(speechMessage=", ", locationProbabilityBall=");
    }
}
