package app.session;

import app.route.RouteProgress;

import java.util.Objects;

import routedata.RouteData;

/**
 * The guidance part of a navigation state. While guiding, routeData holds the navigator's state
 * for the active route, speechInfo the spoken cue of the update (null without one),
 * instructionState the instruction state and routeEvent the last route event; a cruising state
 * carries only its cruising copy. All fields are null in the default (off) state.
 */
public final class GuidanceInfo {
    public final RouteData routeData;
    public final RouteProgress cruising;
    public final Object speechInfo;
    public final Object instructionState;
    public final Object routeEvent;

    public GuidanceInfo(RouteData routeData, RouteProgress cruising, Object speechInfo,
            Object instructionState, Object routeEvent) {
        this.routeData = routeData;
        this.cruising = cruising;
        this.speechInfo = speechInfo;
        this.instructionState = instructionState;
        this.routeEvent = routeEvent;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GuidanceInfo)) {
            return false;
        }
        GuidanceInfo other = (GuidanceInfo) obj;
        return Objects.equals(routeData, other.routeData) && Objects.equals(cruising, other.cruising)
                && Objects.equals(speechInfo, other.speechInfo)
                && Objects.equals(instructionState, other.instructionState)
                && Objects.equals(routeEvent, other.routeEvent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(routeData, cruising, speechInfo, instructionState, routeEvent);
    }

    @Override
    public String toString() {
        return "GuidanceInfo{routeData=" + routeData + ", cruising=" + cruising + ", speechInfo="
                + speechInfo + ", instructionState=" + instructionState + ", routeEvent=" + routeEvent + "}";
    }
}
