/*
 * Stand-in for the "gmm-jni" native library (the guidance, arrival, map and road-graph engines),
 * which app.startup.InitTask loads with System.loadLibrary("gmm-jni") at start-up. It holds no
 * engine. Most native methods the program calls are answered by Java stand-ins of their classes in
 * stubs/ (NativeHelper...); for the tree's JNI classes built as they are (ArrivalManagerJni,
 * BravaZaJniBridgeImplFactoryProviderProd) this library holds the native methods: the arrival
 * manager's calls are handed on to its Java stand-in (stubs/.../arrival/jni/NativeArrivalManager),
 * and the voice bridge's factory is a handle to a placeholder made once per process. The navigation camera
 * engine's calls (CameraControllerJni) are handed on the same way to its Java stand-in
 * (stubs/.../navcore/ui/camera/jni/NativeCameraController), and the native labeler's (SharedLabelerJni) to its Java
 * stand-in (stubs/.../label/jni/NativeLabeler).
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
Java_com_google_android_apps_gmm_features_arrival_jni_ArrivalManagerJni_nativeDeleteArrivalManager(
        JNIEnv *env, jobject self, jlong handle) {
    (void) self;
    jclass manager = arrival_manager(env);
    if (manager == NULL) {
        return;
    }
    (*env)->CallStaticVoidMethod(env, manager, (*env)->GetStaticMethodID(env, manager, "delete", "(J)V"), handle);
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

/* The navigation camera engine's Java stand-in; each native method of CameraControllerJni calls its static
 * method of the same name (without "native") and signature (without the receiver). */
#define CAMERA_JNI(name) Java_com_google_android_libraries_geo_navcore_ui_camera_jni_CameraControllerJni_##name

static jmethodID camera_method(JNIEnv *env, jclass *engine, const char *name, const char *signature) {
    *engine = (*env)->FindClass(env,
            "com/google/android/libraries/geo/navcore/ui/camera/jni/NativeCameraController");
    return *engine == NULL ? NULL : (*env)->GetStaticMethodID(env, *engine, name, signature);
}

JNIEXPORT jboolean JNICALL CAMERA_JNI(nativeInitClass)(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    return JNI_TRUE;
}

JNIEXPORT jlong JNICALL CAMERA_JNI(nativeCreateCameraController)(
        JNIEnv *env, jobject self, jbyteArray options, jbyteArray style, jbyteArray request, jboolean flag) {
    (void) self;
    jclass engine;
    jmethodID method = camera_method(env, &engine, "createCameraController", "([B[B[BZ)J");
    return method == NULL ? 0 : (*env)->CallStaticLongMethod(env, engine, method, options, style, request, flag);
}

JNIEXPORT void JNICALL CAMERA_JNI(nativeDeleteCameraController)(JNIEnv *env, jobject self, jlong handle) {
    (void) self;
    jclass engine;
    jmethodID method = camera_method(env, &engine, "deleteCameraController", "(J)V");
    if (method != NULL) {
        (*env)->CallStaticVoidMethod(env, engine, method, handle);
    }
}

JNIEXPORT void JNICALL CAMERA_JNI(nativeCacheTrip)(JNIEnv *env, jobject self, jlong handle, jbyteArray trip) {
    (void) self;
    jclass engine;
    jmethodID method = camera_method(env, &engine, "cacheTrip", "(J[B)V");
    if (method != NULL) {
        (*env)->CallStaticVoidMethod(env, engine, method, handle, trip);
    }
}

JNIEXPORT void JNICALL CAMERA_JNI(nativeClearTrip)(JNIEnv *env, jobject self, jlong handle, jlong trip) {
    (void) self;
    jclass engine;
    jmethodID method = camera_method(env, &engine, "clearTrip", "(JJ)V");
    if (method != NULL) {
        (*env)->CallStaticVoidMethod(env, engine, method, handle, trip);
    }
}

JNIEXPORT void JNICALL CAMERA_JNI(nativeClearCameraState)(JNIEnv *env, jobject self, jlong handle) {
    (void) self;
    jclass engine;
    jmethodID method = camera_method(env, &engine, "clearCameraState", "(J)V");
    if (method != NULL) {
        (*env)->CallStaticVoidMethod(env, engine, method, handle);
    }
}

JNIEXPORT jbyteArray JNICALL CAMERA_JNI(nativeGetCameraAnimatedPosition)(JNIEnv *env, jobject self, jlong handle, jlong time) {
    (void) self;
    jclass engine;
    jmethodID method = camera_method(env, &engine, "getCameraAnimatedPosition", "(JJ)[B");
    return method == NULL ? NULL : (jbyteArray) (*env)->CallStaticObjectMethod(env, engine, method, handle, time);
}

JNIEXPORT jbyteArray JNICALL CAMERA_JNI(nativeGetCurrentGoalCameraPosition)(JNIEnv *env, jobject self, jlong handle) {
    (void) self;
    jclass engine;
    jmethodID method = camera_method(env, &engine, "getCurrentGoalCameraPosition", "(J)[B");
    return method == NULL ? NULL : (jbyteArray) (*env)->CallStaticObjectMethod(env, engine, method, handle);
}

JNIEXPORT jbyteArray JNICALL CAMERA_JNI(nativeUpdateCameraOverrides)(
        JNIEnv *env, jobject self, jlong handle, jlong time, jbyteArray overrides, jlong mode) {
    (void) self;
    jclass engine;
    jmethodID method = camera_method(env, &engine, "updateCameraOverrides", "(JJ[BJ)[B");
    return method == NULL ? NULL
            : (jbyteArray) (*env)->CallStaticObjectMethod(env, engine, method, handle, time, overrides, mode);
}

JNIEXPORT jbyteArray JNICALL CAMERA_JNI(nativeUpdateCameraState)(JNIEnv *env, jobject self, jlong handle, jlong time,
        jbyteArray request, jbyteArray mode, jbyteArray overrides, jbyteArray target) {
    (void) self;
    jclass engine;
    jmethodID method = camera_method(env, &engine, "updateCameraState", "(JJ[B[B[B[B)[B");
    return method == NULL ? NULL : (jbyteArray) (*env)->CallStaticObjectMethod(env, engine, method, handle, time,
            request, mode, overrides, target);
}

JNIEXPORT jbyteArray JNICALL CAMERA_JNI(nativeUpdateNavGuidanceStateAndLocation)(JNIEnv *env, jobject self,
        jlong handle, jlong time, jbyteArray state, jbyteArray camera, jbyteArray request, jboolean flag,
        jboolean enabled) {
    (void) self;
    jclass engine;
    jmethodID method = camera_method(env, &engine, "updateNavGuidanceStateAndLocation", "(JJ[B[B[BZZ)[B");
    return method == NULL ? NULL : (jbyteArray) (*env)->CallStaticObjectMethod(env, engine, method, handle, time,
            state, camera, request, flag, enabled);
}

JNIEXPORT jbyteArray JNICALL CAMERA_JNI(nativeUpdateNavigationCameraState)(JNIEnv *env, jobject self, jlong handle,
        jlong time, jbyteArray state, jbyteArray request, jbyteArray mode, jbyteArray overrides, jbyteArray camera,
        jboolean enabled) {
    (void) self;
    jclass engine;
    jmethodID method = camera_method(env, &engine, "updateNavigationCameraState", "(JJ[B[B[B[B[BZ)[B");
    return method == NULL ? NULL : (jbyteArray) (*env)->CallStaticObjectMethod(env, engine, method, handle, time,
            state, request, mode, overrides, camera, enabled);
}

/* The native labeler's Java stand-in; each native method of SharedLabelerJni calls its static method of the same name
 * (without "native"); runTasks also gets the calling SharedLabelerJni, to call back into it as the engine does. */
#define LABELER_JNI(name) Java_com_google_android_libraries_geo_mapcore_internal_label_jni_SharedLabelerJni_##name

static jmethodID labeler_method(JNIEnv *env, jclass *engine, const char *name, const char *signature) {
    *engine = (*env)->FindClass(env, "com/google/android/libraries/geo/mapcore/internal/label/jni/NativeLabeler");
    return *engine == NULL ? NULL : (*env)->GetStaticMethodID(env, *engine, name, signature);
}

/* An input the stand-in keeps as sent (icon sizes, style, style tables, epoch resources). */
static void labeler_received(JNIEnv *env, jlong handle, jbyteArray input) {
    jclass engine;
    jmethodID method = labeler_method(env, &engine, "received", "(J[B)V");
    if (method != NULL) {
        (*env)->CallStaticVoidMethod(env, engine, method, handle, input);
    }
}

JNIEXPORT jboolean JNICALL LABELER_JNI(nativeInitClass)(JNIEnv *env, jclass cls) {
    (void) env;
    (void) cls;
    return JNI_TRUE;
}

JNIEXPORT jlong JNICALL LABELER_JNI(nativeCreateLabeler)(JNIEnv *env, jobject self, jbyteArray params) {
    (void) self;
    jclass engine;
    jmethodID method = labeler_method(env, &engine, "createLabeler", "([B)J");
    return method == NULL ? 0 : (*env)->CallStaticLongMethod(env, engine, method, params);
}

JNIEXPORT void JNICALL LABELER_JNI(nativeDeleteLabeler)(JNIEnv *env, jobject self, jlong handle) {
    (void) self;
    jclass engine;
    jmethodID method = labeler_method(env, &engine, "deleteLabeler", "(J)V");
    if (method != NULL) {
        (*env)->CallStaticVoidMethod(env, engine, method, handle);
    }
}

JNIEXPORT jlong JNICALL LABELER_JNI(nativeAddLabelCandidates)(
        JNIEnv *env, jobject self, jlong handle, jbyteArray candidates, jbyteArray anchors) {
    (void) self;
    jclass engine;
    jmethodID method = labeler_method(env, &engine, "addLabelCandidates", "(J[B[B)J");
    return method == NULL ? 0 : (*env)->CallStaticLongMethod(env, engine, method, handle, candidates, anchors);
}

JNIEXPORT void JNICALL LABELER_JNI(nativeRemoveLabelCandidates)(JNIEnv *env, jobject self, jlong handle, jlong id) {
    (void) self;
    jclass engine;
    jmethodID method = labeler_method(env, &engine, "removeLabelCandidates", "(JJ)V");
    if (method != NULL) {
        (*env)->CallStaticVoidMethod(env, engine, method, handle, id);
    }
}

JNIEXPORT void JNICALL LABELER_JNI(nativeReportTextSize)(JNIEnv *env, jobject self, jlong handle, jlong id,
        jfloat width, jfloat height, jfloat ascent, jfloat top, jfloat bottom) {
    (void) self;
    jclass engine;
    jmethodID method = labeler_method(env, &engine, "reportTextSize", "(JJFFFFF)V");
    if (method != NULL) {
        (*env)->CallStaticVoidMethod(env, engine, method, handle, id, width, height, ascent, top, bottom);
    }
}

JNIEXPORT jbyteArray JNICALL LABELER_JNI(nativeRunTasks)(JNIEnv *env, jobject self, jlong handle, jboolean critical) {
    jclass engine;
    jmethodID method = labeler_method(env, &engine, "runTasks", "(Ljava/lang/Object;JZ)[B");
    return method == NULL ? NULL
            : (jbyteArray) (*env)->CallStaticObjectMethod(env, engine, method, self, handle, critical);
}

JNIEXPORT void JNICALL LABELER_JNI(nativeReportIconLayerSize)(JNIEnv *env, jobject self, jlong handle, jbyteArray sizes) {
    (void) self;
    labeler_received(env, handle, sizes);
}

JNIEXPORT void JNICALL LABELER_JNI(nativeUpdateStyle)(JNIEnv *env, jobject self, jlong handle, jbyteArray style) {
    (void) self;
    labeler_received(env, handle, style);
}

JNIEXPORT void JNICALL LABELER_JNI(nativeReportEpochResources)(JNIEnv *env, jobject self, jlong handle, jbyteArray resources) {
    (void) self;
    labeler_received(env, handle, resources);
}

JNIEXPORT void JNICALL LABELER_JNI(nativeReportStyleTable)(
        JNIEnv *env, jobject self, jlong handle, jlong id, jbyteArray table) {
    (void) self;
    (void) id;
    labeler_received(env, handle, table);
}

/* The stand-in places all its labels anew at each runTasks, so a major input change needs nothing more. */
JNIEXPORT void JNICALL LABELER_JNI(nativeReportMajorLabelingInputChangeEvent)(JNIEnv *env, jobject self, jlong handle) {
    (void) env;
    (void) self;
    (void) handle;
}

JNIEXPORT void JNICALL LABELER_JNI(nativeAddLabelTags)(JNIEnv *env, jobject self, jlong handle, jintArray tags) {
    (void) self;
    jclass engine;
    jmethodID method = labeler_method(env, &engine, "addLabelTags", "(J[I)V");
    if (method != NULL) {
        (*env)->CallStaticVoidMethod(env, engine, method, handle, tags);
    }
}

JNIEXPORT jlong JNICALL LABELER_JNI(nativeAddCalloutCandidate)(JNIEnv *env, jobject self, jlong handle, jbyteArray candidate) {
    (void) self;
    jclass engine;
    jmethodID method = labeler_method(env, &engine, "addCalloutCandidate", "(J[B)J");
    return method == NULL ? 0 : (*env)->CallStaticLongMethod(env, engine, method, handle, candidate);
}

JNIEXPORT void JNICALL LABELER_JNI(nativeRemoveCalloutCandidate)(JNIEnv *env, jobject self, jlong handle, jlong id) {
    (void) self;
    jclass engine;
    jmethodID method = labeler_method(env, &engine, "removeCalloutCandidate", "(JJ)V");
    if (method != NULL) {
        (*env)->CallStaticVoidMethod(env, engine, method, handle, id);
    }
}

JNIEXPORT jlong JNICALL LABELER_JNI(nativeAddLabelingHint)(JNIEnv *env, jobject self, jlong handle, jbyteArray hint) {
    (void) self;
    jclass engine;
    jmethodID method = labeler_method(env, &engine, "addLabelingHint", "(J[B)J");
    return method == NULL ? 0 : (*env)->CallStaticLongMethod(env, engine, method, handle, hint);
}

JNIEXPORT void JNICALL LABELER_JNI(nativeRemoveLabelingHint)(JNIEnv *env, jobject self, jlong handle, jlong id) {
    (void) self;
    jclass engine;
    jmethodID method = labeler_method(env, &engine, "removeLabelingHint", "(JJ)V");
    if (method != NULL) {
        (*env)->CallStaticVoidMethod(env, engine, method, handle, id);
    }
}

JNIEXPORT void JNICALL LABELER_JNI(nativeUpdateViewport)(JNIEnv *env, jobject self, jlong handle, jbyteArray viewport) {
    (void) self;
    jclass engine;
    jmethodID method = labeler_method(env, &engine, "updateViewport", "(J[B)V");
    if (method != NULL) {
        (*env)->CallStaticVoidMethod(env, engine, method, handle, viewport);
    }
}
