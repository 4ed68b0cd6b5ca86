package flutterstart;

/** The outcome of the Flutter engine's start-up: the app's files folder and its code cache folder. */
public final class InitResult {
    public final String filesPath;
    public final String codeCachePath;

    public InitResult(String filesPath, String codeCachePath) {
        this.filesPath = filesPath;
        this.codeCachePath = codeCachePath;
    }
}
