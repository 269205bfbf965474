/*
 * Stand-in for the identity vendor's native document matcher (libfeaturematchac: finds the document
 * of a type's template in a camera frame, cuts it out and rates its blur and glare; native-only and
 * not served), built for the host by build/prepare.py, for the older SDK copy's
 * com.meltenia.jniLibrary.FeatureMatchLib. It takes the whole frame as the document, sharp and
 * without glare: the frame (a Mat of the OpenCV stand-in, stubs/opencv_java4) is copied to the output.
 */
#include <jni.h>
#include <stdlib.h>
#include <stdint.h>
#include <string.h>

/* The OpenCV stand-in's Mat (stubs/opencv_java4): 8-bit RGBA rows. */
typedef struct { int rows, cols; unsigned char *data; } StandInMat;

JNIEXPORT jstring JNICALL Java_com_meltenia_jniLibrary_FeatureMatchLib_jniCallString(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "featurematchac stand-in");
}

JNIEXPORT void JNICALL Java_com_meltenia_jniLibrary_FeatureMatchLib_stringValues(JNIEnv *env, jobject self, jstring type, jstring template) {
}

JNIEXPORT jobject JNICALL Java_com_meltenia_jniLibrary_FeatureMatchLib_processMethod(JNIEnv *env, jobject self, jlong frame, jint blurThreshold, jlong cropped) {
    StandInMat *in = (StandInMat *) (intptr_t) frame, *out = (StandInMat *) (intptr_t) cropped;
    size_t n = (size_t) in->rows * in->cols * 4;
    free(out->data);
    out->data = malloc(n ? n : 1);
    memcpy(out->data, in->data, n);
    out->rows = in->rows;
    out->cols = in->cols;
    jclass rc = (*env)->FindClass(env, "com/meltenia/jniLibrary/CroppedResult");
    return (*env)->NewObject(env, rc, (*env)->GetMethodID(env, rc, "<init>", "(ZZZ)V"), n > 0, JNI_FALSE, JNI_FALSE);
}
