/* Stand-in for the gaze_dev_client_jni native gaze library (it can't be had here): finds the frame's bright region. */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

typedef struct { int step; } client;

static int luma(jint p) {
    return (((p >> 16) & 255) * 299 + ((p >> 8) & 255) * 587 + (p & 255) * 114) / 1000;
}

JNIEXPORT jlong JNICALL
Java_com_google_android_libraries_gaze_impl_gazexdev_GazeEstimatorDev_nativeInitGazeClient(
        JNIEnv *env, jobject self, jobject assets, jstring detector, jstring anchors, jstring gaze,
        jint mode, jint camera_id, jfloat scale, jbyteArray config) {
    client *c = malloc(sizeof(client));
    if (c) c->step = scale >= 1 ? (int) scale : 1;
    return (jlong) (intptr_t) c;
}

/* Answer: {eyes found 0/1, horizontal, vertical}, the two in -100..100: how far the bright
 * region's centre lies left of (+) and below (+) the frame's centre. One colour: no eyes. */
JNIEXPORT jbyteArray JNICALL
Java_com_google_android_libraries_gaze_impl_gazexdev_GazeEstimatorDev_nativeEstimateGaze(
        JNIEnv *env, jobject self, jlong handle, jobject bitmap) {
    int step = ((client *) (intptr_t) handle)->step;
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    jint w = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getWidth", "()I"));
    jint h = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getHeight", "()I"));
    jintArray array = (*env)->NewIntArray(env, w * h);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getPixels", "([IIIIIII)V"),
                           array, 0, w, 0, 0, w, h);
    jint *px = (*env)->GetIntArrayElements(env, array, NULL);
    int lo = 255, hi = 0;
    for (int y = 0; y < h; y += step)
        for (int x = 0; x < w; x += step) {
            int l = luma(px[y * w + x]);
            if (l < lo) lo = l;
            if (l > hi) hi = l;
        }
    jbyte answer[3] = {0, 0, 0};
    if (hi - lo > 32) {
        double sx = 0, sy = 0, n = 0;
        for (int y = 0; y < h; y += step)
            for (int x = 0; x < w; x += step) {
                if (2 * luma(px[y * w + x]) > lo + hi) { sx += x + step / 2.0; sy += y + step / 2.0; n++; }
            }
        answer[0] = 1;
        answer[1] = (jbyte) (100 * (w / 2.0 - sx / n) / (w / 2.0));
        answer[2] = (jbyte) (100 * (sy / n - h / 2.0) / (h / 2.0));
    }
    (*env)->ReleaseIntArrayElements(env, array, px, JNI_ABORT);
    jbyteArray out = (*env)->NewByteArray(env, 3);
    (*env)->SetByteArrayRegion(env, out, 0, 3, answer);
    return out;
}

JNIEXPORT void JNICALL
Java_com_google_android_libraries_gaze_impl_gazexdev_GazeEstimatorDev_nativeClose(
        JNIEnv *env, jobject self, jlong handle) {
    free((void *) (intptr_t) handle);
}
