package app.map3;

/** The data of a map session, from which OverlayFactory.createSource builds a source. */
public interface MapSessionData {
}
