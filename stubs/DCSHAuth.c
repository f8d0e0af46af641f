/*
 * Stand-in for DCSHAuth, the native token-algorithm library that com.zaldalia.icbc.DCjni loads.
 * The real library can't be had here. This one implements DCjni's six native methods under their
 * JNI names, each computing its result from its inputs: a 32-bit FNV-1a hash of the inputs, taken
 * modulo 10^6 and zero-padded to 6 digits. It is not the real token algorithm.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <time.h>

#define FNV_OFFSET 2166136261u
#define FNV_PRIME 16777619u

static unsigned int fnv_bytes(unsigned int h, const unsigned char *p, size_t n)
{
	for (size_t i = 0; i < n; i++) {
		h ^= p[i];
		h *= FNV_PRIME;
	}
	return h;
}

static unsigned int fnv_int(unsigned int h, jint v)
{
	unsigned char b[4] = { (unsigned char) v, (unsigned char) (v >> 8),
		(unsigned char) (v >> 16), (unsigned char) (v >> 24) };
	return fnv_bytes(h, b, 4);
}

static unsigned int fnv_array(JNIEnv *env, unsigned int h, jbyteArray a)
{
	if (a == NULL)
		return h;
	jsize n = (*env)->GetArrayLength(env, a);
	jbyte *p = (*env)->GetByteArrayElements(env, a, NULL);
	h = fnv_bytes(h, (const unsigned char *) p, (size_t) n);
	(*env)->ReleaseByteArrayElements(env, a, p, JNI_ABORT);
	return h;
}

static unsigned int fnv_string(JNIEnv *env, unsigned int h, jstring s)
{
	if (s == NULL)
		return h;
	const char *p = (*env)->GetStringUTFChars(env, s, NULL);
	h = fnv_bytes(h, (const unsigned char *) p, (size_t) (*env)->GetStringUTFLength(env, s));
	(*env)->ReleaseStringUTFChars(env, s, p);
	return h;
}

static jstring six_digits(JNIEnv *env, unsigned int h)
{
	char buf[7];
	snprintf(buf, sizeof buf, "%06u", h % 1000000u);
	return (*env)->NewStringUTF(env, buf);
}

JNIEXPORT jstring JNICALL Java_com_zaldalia_icbc_DCjni_getPasscode_1Time(JNIEnv *env, jobject self,
	jbyteArray seed, jint currentTime)
{
	return six_digits(env, fnv_int(fnv_array(env, FNV_OFFSET, seed), currentTime / 60));
}

JNIEXPORT jstring JNICALL Java_com_zaldalia_icbc_DCjni_getPasscode_1Event(JNIEnv *env, jobject self,
	jbyteArray seed, jint counterCode, jint counterValue)
{
	return six_digits(env, fnv_int(fnv_int(fnv_array(env, FNV_OFFSET, seed), counterCode), counterValue));
}

JNIEXPORT jstring JNICALL Java_com_zaldalia_icbc_DCjni_getChallenge(JNIEnv *env, jobject self,
	jint len)
{
	static int seeded = 0;
	if (!seeded) {
		srand((unsigned int) time(NULL) ^ (unsigned int) clock());
		seeded = 1;
	}
	if (len < 0)
		len = 0;
	char *buf = malloc((size_t) len + 1);
	if (buf == NULL)
		return NULL;
	for (jint i = 0; i < len; i++)
		buf[i] = (char) ('0' + rand() % 10);
	buf[len] = '\0';
	jstring r = (*env)->NewStringUTF(env, buf);
	free(buf);
	return r;
}

JNIEXPORT jstring JNICALL Java_com_zaldalia_icbc_DCjni_getResponseCode_1Stand(JNIEnv *env, jobject self,
	jbyteArray seed, jstring challenge, jint challengeType)
{
	return six_digits(env, fnv_int(fnv_string(env, fnv_array(env, FNV_OFFSET, seed), challenge), challengeType));
}

JNIEXPORT jstring JNICALL Java_com_zaldalia_icbc_DCjni_getResponseCode_1Time(JNIEnv *env, jobject self,
	jbyteArray seed, jstring challenge, jint currentTime)
{
	return six_digits(env, fnv_int(fnv_string(env, fnv_array(env, FNV_OFFSET, seed), challenge), currentTime / 60));
}

JNIEXPORT jstring JNICALL Java_com_zaldalia_icbc_DCjni_getSignedCode_1Time(JNIEnv *env, jobject self,
	jint challenge, jint amount, jint curTime, jbyteArray data, jint dataType)
{
	unsigned int h = fnv_int(fnv_int(fnv_int(FNV_OFFSET, challenge), amount), curTime);
	return six_digits(env, fnv_int(fnv_array(env, h, data), dataType));
}
