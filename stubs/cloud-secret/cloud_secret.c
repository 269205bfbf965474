/*
 * Stand-in for the app's native library "cloud-secret" (libcloud-secret.so, not in the tree), built
 * for the JVM that runs the app (build/prepare.py compiles it into target/native). It gives the JNI
 * entry points of com.cloud.lib.secret.TRSecretProvider and CommonSecretProvider. It holds no keys
 * and hides or decodes nothing: each entry point returns the setting of the same meaning, an
 * environment variable (for example CLOUD_SECRET_SSL_AES_KEY), or an empty string when it is unset.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

JNIEXPORT jstring JNICALL Java_com_cloud_lib_secret_TRSecretProvider_getDevPolarisAppKeyFromNative(JNIEnv *env, jobject self) {
    return setting(env, "CLOUD_SECRET_DEV_POLARIS_APP_KEY");
}

JNIEXPORT jstring JNICALL Java_com_cloud_lib_secret_TRSecretProvider_getDevPolarisSecretKeyFromNative(JNIEnv *env, jobject self) {
    return setting(env, "CLOUD_SECRET_DEV_POLARIS_SECRET_KEY");
}

JNIEXPORT jstring JNICALL Java_com_cloud_lib_secret_TRSecretProvider_getProdPolarisAppKeyFromNative(JNIEnv *env, jobject self) {
    return setting(env, "CLOUD_SECRET_PROD_POLARIS_APP_KEY");
}

JNIEXPORT jstring JNICALL Java_com_cloud_lib_secret_TRSecretProvider_getProdPolarisSecretKeyFromNative(JNIEnv *env, jobject self) {
    return setting(env, "CLOUD_SECRET_PROD_POLARIS_SECRET_KEY");
}

JNIEXPORT jstring JNICALL Java_com_cloud_lib_secret_TRSecretProvider_getAppsFlyerKeyFromNative(JNIEnv *env, jobject self) {
    return setting(env, "CLOUD_SECRET_APPSFLYER_KEY");
}

JNIEXPORT jstring JNICALL Java_com_cloud_lib_secret_CommonSecretProvider_getSSLAESKeyFromNative(JNIEnv *env, jobject self) {
    return setting(env, "CLOUD_SECRET_SSL_AES_KEY");
}

JNIEXPORT jstring JNICALL Java_com_cloud_lib_secret_CommonSecretProvider_getSSLAESIVFromNative(JNIEnv *env, jobject self) {
    return setting(env, "CLOUD_SECRET_SSL_AES_IV");
}
