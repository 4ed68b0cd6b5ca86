package app.camera4;

/** The SDK's usage entry for its route status listeners (SdkEventBuilder.labelEntry). */
public interface LabelEntry {
}
