/*
 * Stand-in for the "gmm-jni" native library (the guidance, arrival, map and road-graph engines),
 * which app.startup.InitTask loads with System.loadLibrary("gmm-jni") at start-up. Every native
 * method the program calls is answered by the Java stand-ins in stubs/ (NativeHelper,
 * ArrivalManagerJni...), so the library itself holds no engine: it only has to exist, and tells
 * the VM the JNI version it was built for.
 */
#define GMM_JNI_VERSION_1_6 0x00010006

int JNI_OnLoad(void *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return GMM_JNI_VERSION_1_6;
}
