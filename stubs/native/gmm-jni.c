/*
 * Stand-in for the "gmm-jni" native library (the guidance, arrival, map and road-graph engines),
 * which app.startup.InitTask loads with System.loadLibrary("gmm-jni") at start-up. It holds no
 * engine. Most native methods the program calls are answered by Java stand-ins of their classes in
 * stubs/ (NativeHelper...); for the first-commit JNI classes built as they are (ArrivalManagerJni,
 * BravaZaJniBridgeImplFactoryProviderProd) this library holds the native methods: the arrival
 * manager's calls are handed on to its Java stand-in (stubs/.../arrival/jni/NativeArrivalManager),
 * and the voice bridge's factory is a handle to a placeholder made once per process.
 */
#include <jni.h>
#include <stdint.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}

/* The arrival manager's Java stand-in, found through the class loader of the calling class. */
static jclass arrival_manager(JNIEnv *env) {
    return (*env)->FindClass(env, "com/google/android/apps/gmm/features/arrival/jni/NativeArrivalManager");
}

JNIEXPORT jboolean JNICALL
Java_com_google_android_apps_gmm_features_arrival_jni_ArrivalManagerJni_nativeInitClass(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    return JNI_TRUE;
}

JNIEXPORT jlong JNICALL
Java_com_google_android_apps_gmm_features_arrival_jni_ArrivalManagerJni_nativeCreateArrivalManager(JNIEnv *env, jobject self) {
    (void) self;
    jclass manager = arrival_manager(env);
    if (manager == NULL) {
        return 0; /* the pending NoClassDefFoundError is thrown on return */
    }
    return (*env)->CallStaticLongMethod(env, manager, (*env)->GetStaticMethodID(env, manager, "create", "()J"));
}

JNIEXPORT void JNICALL
Java_com_google_android_apps_gmm_features_arrival_jni_ArrivalManagerJni_nativeOnRouteUpdate(
        JNIEnv *env, jobject self, jlong handle, jbyteArray localRoutePb) {
    (void) self;
    jclass manager = arrival_manager(env);
    if (manager == NULL) {
        return;
    }
    (*env)->CallStaticVoidMethod(env, manager,
            (*env)->GetStaticMethodID(env, manager, "onRouteUpdate", "(J[B)V"), handle, localRoutePb);
}

JNIEXPORT jbyteArray JNICALL
Java_com_google_android_apps_gmm_features_arrival_jni_ArrivalManagerJni_nativeOnProgressUpdate(
        JNIEnv *env, jobject self, jlong handle, jbyteArray ntpRouteTime, jbyteArray arrivalRegion) {
    (void) self;
    jclass manager = arrival_manager(env);
    if (manager == NULL) {
        return NULL;
    }
    return (jbyteArray) (*env)->CallStaticObjectMethod(env, manager,
            (*env)->GetStaticMethodID(env, manager, "onProgressUpdate", "(J[B[B)[B"), handle, ntpRouteTime,
            arrivalRegion);
}

JNIEXPORT jboolean JNICALL
Java_com_google_android_apps_gmm_features_bravaza_bravaza_xplat_jni_BravaZaJniBridgeImplFactoryProviderProd_nativeInitClass(
        JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    return JNI_TRUE;
}

/* The voice bridge's native factory: no engine, so its handle points at a placeholder. */
static const char bravaza_factory = 0;

JNIEXPORT jlong JNICALL
Java_com_google_android_apps_gmm_features_bravaza_bravaza_xplat_jni_BravaZaJniBridgeImplFactoryProviderProd_nativeGetBravaZaJniBridgeImplFactory(
        JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    return (jlong) (intptr_t) &bravaza_factory;
}
