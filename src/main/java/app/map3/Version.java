package app.map3;

/** A map layer version, handed to OverlayFactory.createLayer. */
public interface Version {
}
