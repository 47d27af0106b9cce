// native-lib: the two values that MyApplication reads when no stored preference holds them.
// They are hidden strings of the app and are not given here: both return an empty string.
#include <jni.h>

extern "C" JNIEXPORT jstring JNICALL
Java_com_dalsatro_free_proxy_unblock_vpn_master_utility_MyApplication_stringFromJNIURL(JNIEnv *env, jobject) {
    return env->NewStringUTF("");
}

extern "C" JNIEXPORT jstring JNICALL
Java_com_dalsatro_free_proxy_unblock_vpn_master_utility_MyApplication_cppFromJNIURL(JNIEnv *env, jobject) {
    return env->NewStringUTF("");
}
