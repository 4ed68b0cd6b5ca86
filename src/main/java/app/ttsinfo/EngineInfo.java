package app.ttsinfo;

/**
 * What is known of the platform text-to-speech engine in use. Writers and readers hold this
 * object's lock while touching engineName.
 */
public final class EngineInfo {

    /** Package name of the engine the platform TTS reports as current; null while unknown. */
    public String engineName;

    public EngineInfo() {
    }

    @Override
    public String toString() {
        synchronized (this) {
            return "EngineInfo(engineName=" + engineName + ")";
        }
    }
}
