/*
 * Stand-in for OpenCV's native library (libopencv_java4, shipped for Android only in the served
 * OpenCV package, so it does not load on the JVM), built for the host by build/prepare.py. It has only
 * the members that the app's capture screens reach: the build information that OpenCVLoader.initDebug
 * reads once the library is loaded, Mat's create/delete/size, and the Bitmap <-> Mat copies of
 * org.opencv.android.Utils. A Mat here is 8-bit RGBA (CV_8UC4), as Utils.bitmapToMat gives it.
 */
#include <jni.h>
#include <stdlib.h>
#include <stdint.h>
#include <string.h>

typedef struct { int rows, cols; unsigned char *data; } StandInMat;

#define CV_8UC4 24

JNIEXPORT jstring JNICALL Java_org_opencv_core_Core_getBuildInformation_10(JNIEnv *env, jclass c) {
    return (*env)->NewStringUTF(env, "OpenCV stand-in (host)");
}

JNIEXPORT jlong JNICALL Java_org_opencv_core_Mat_n_1Mat__(JNIEnv *env, jclass c) {
    return (jlong) (intptr_t) calloc(1, sizeof(StandInMat));
}

JNIEXPORT void JNICALL Java_org_opencv_core_Mat_n_1delete(JNIEnv *env, jclass c, jlong m) {
    StandInMat *mat = (StandInMat *) (intptr_t) m;
    if (mat) { free(mat->data); free(mat); }
}

JNIEXPORT jint JNICALL Java_org_opencv_core_Mat_n_1rows(JNIEnv *env, jclass c, jlong m) {
    return ((StandInMat *) (intptr_t) m)->rows;
}

JNIEXPORT jint JNICALL Java_org_opencv_core_Mat_n_1cols(JNIEnv *env, jclass c, jlong m) {
    return ((StandInMat *) (intptr_t) m)->cols;
}

JNIEXPORT jint JNICALL Java_org_opencv_core_Mat_n_1type(JNIEnv *env, jclass c, jlong m) {
    return CV_8UC4;
}

JNIEXPORT jint JNICALL Java_org_opencv_core_Mat_n_1channels(JNIEnv *env, jclass c, jlong m) {
    return 4;
}

JNIEXPORT jboolean JNICALL Java_org_opencv_core_Mat_n_1empty(JNIEnv *env, jclass c, jlong m) {
    StandInMat *mat = (StandInMat *) (intptr_t) m;
    return mat->rows == 0 || mat->cols == 0;
}

/* The bitmap's pixels (ARGB ints through Bitmap.getPixels) into the Mat as RGBA bytes. */
JNIEXPORT void JNICALL Java_org_opencv_android_Utils_nBitmapToMat2(JNIEnv *env, jclass c, jobject bitmap, jlong m, jboolean unPremultiplyAlpha) {
    StandInMat *mat = (StandInMat *) (intptr_t) m;
    jclass bc = (*env)->GetObjectClass(env, bitmap);
    int w = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, bc, "getWidth", "()I"));
    int h = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, bc, "getHeight", "()I"));
    jintArray px = (*env)->NewIntArray(env, w * h);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, bc, "getPixels", "([IIIIIII)V"), px, 0, w, 0, 0, w, h);
    if ((*env)->ExceptionCheck(env)) return;
    jint *p = (*env)->GetIntArrayElements(env, px, NULL);
    free(mat->data);
    mat->data = malloc((size_t) w * h * 4);
    mat->rows = h;
    mat->cols = w;
    for (int i = 0; i < w * h; i++) {
        unsigned int v = (unsigned int) p[i];
        mat->data[i * 4] = (v >> 16) & 0xff;
        mat->data[i * 4 + 1] = (v >> 8) & 0xff;
        mat->data[i * 4 + 2] = v & 0xff;
        mat->data[i * 4 + 3] = (v >> 24) & 0xff;
    }
    (*env)->ReleaseIntArrayElements(env, px, p, JNI_ABORT);
}

/* The Mat's RGBA bytes into the bitmap (of the Mat's size) through Bitmap.setPixels. */
JNIEXPORT void JNICALL Java_org_opencv_android_Utils_nMatToBitmap2(JNIEnv *env, jclass c, jlong m, jobject bitmap, jboolean premultiplyAlpha) {
    StandInMat *mat = (StandInMat *) (intptr_t) m;
    int w = mat->cols, h = mat->rows;
    jintArray px = (*env)->NewIntArray(env, w * h);
    jint *p = (*env)->GetIntArrayElements(env, px, NULL);
    for (int i = 0; i < w * h; i++) {
        unsigned char *d = mat->data + i * 4;
        p[i] = (jint) (((unsigned int) d[3] << 24) | ((unsigned int) d[0] << 16) | ((unsigned int) d[1] << 8) | d[2]);
    }
    (*env)->ReleaseIntArrayElements(env, px, p, 0);
    jclass bc = (*env)->GetObjectClass(env, bitmap);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, bc, "setPixels", "([IIIIIII)V"), px, 0, w, 0, 0, w, h);
}
