package nav.mode;

/**
 * The route decoration API that b_2 sends its events to (the gmm-jni DecorationApiImpl, a stand-in
 * here: b_2 casts to it). Its callers use no member of the interface itself.
 */
public interface h_2 {
}
