package nav.voice;

/**
 * The native side of one voice-orchestrator bridge (BravaZaJniBridgeImpl): the native instance's pointer and
 * whether that instance has been deleted. Once deleted, the bridge sends no more events to native code.
 */
public final class NativeState {
    public long nativePtr;
    public boolean deleted;
}
