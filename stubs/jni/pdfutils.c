/*
 * Stand-in for libpdfUtils.so, the native library that com.test.hftq.utils.NativeUtils loads.
 * - nativeIsPdfPasswordProtected(path): true when the file's trailer (or its cross-reference
 *   stream dictionary) has an /Encrypt entry.
 * - applyDocFilter(bitmap, continuation): scanned-page look, grey with the contrast stretched so the
 *   paper turns white and the ink dark; applyBalanceFilter(bitmap, continuation): grey-world
 *   automatic white balance. Both change the bitmap in place through Bitmap.getPixels/setPixels
 *   and return it (they finish at once, so the continuation is not used).
 * Built by app/pom.xml with the machine's gcc into app/target/native/libpdfUtils.so.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static const char *find(const char *from, const char *to, const char *needle) {
    size_t n = strlen(needle);
    for (const char *p = from; p + n <= to; p++) {
        if (memcmp(p, needle, n) == 0) {
            return p;
        }
    }
    return NULL;
}

/* "/Encrypt" as a whole name (not /EncryptMetadata) somewhere in [from, to). */
static int has_encrypt(const char *from, const char *to) {
    const char *p = from;
    while ((p = find(p, to, "/Encrypt")) != NULL) {
        const char *end = p + 8;
        if (end >= to) {
            return 0;
        }
        char c = *end;
        if (c == ' ' || c == '\r' || c == '\n' || c == '\t' || c == '\f' || c == '\0'
                || c == '/' || c == '<' || c == '[' || c == '(' || (c >= '0' && c <= '9')) {
            return 1;
        }
        p = end;
    }
    return 0;
}

JNIEXPORT jboolean JNICALL
Java_com_test_hftq_utils_NativeUtils_nativeIsPdfPasswordProtected(JNIEnv *env, jobject thiz, jstring filePath) {
    if (filePath == NULL) {
        return JNI_FALSE;
    }
    const char *path = (*env)->GetStringUTFChars(env, filePath, NULL);
    FILE *file = fopen(path, "rb");
    (*env)->ReleaseStringUTFChars(env, filePath, path);
    if (file == NULL) {
        return JNI_FALSE;
    }
    fseek(file, 0, SEEK_END);
    long size = ftell(file);
    fseek(file, 0, SEEK_SET);
    if (size <= 0) {
        fclose(file);
        return JNI_FALSE;
    }
    char *data = malloc((size_t) size);
    if (data == NULL) {
        fclose(file);
        return JNI_FALSE;
    }
    size_t got = fread(data, 1, (size_t) size, file);
    fclose(file);
    const char *end = data + got;
    int result = 0;

    /* Classic trailers: "trailer << ... >>" up to the following startxref. */
    const char *p = data;
    while (!result && (p = find(p, end, "trailer")) != NULL) {
        const char *stop = find(p, end, "startxref");
        result = has_encrypt(p, stop != NULL ? stop : end);
        p += 7;
    }
    /* Cross-reference streams: the dictionary of an object with /Type /XRef, before "stream". */
    p = data;
    while (!result && (p = find(p, end, "/XRef")) != NULL) {
        const char *start = p;
        while (start > data && !(start - data >= 3 && memcmp(start - 3, "obj", 3) == 0)) {
            start--;
        }
        const char *stop = find(p, end, "stream");
        result = has_encrypt(start, stop != NULL ? stop : end);
        p += 5;
    }
    free(data);
    return result ? JNI_TRUE : JNI_FALSE;
}

/* Reads the bitmap's pixels into a new int array; *w and *h get its size. NULL on failure. */
static jintArray read_pixels(JNIEnv *env, jobject bitmap, jint *w, jint *h) {
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    *w = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getWidth", "()I"));
    *h = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getHeight", "()I"));
    if ((*env)->ExceptionCheck(env) || *w <= 0 || *h <= 0) {
        return NULL;
    }
    jintArray pixels = (*env)->NewIntArray(env, *w * *h);
    if (pixels == NULL) {
        return NULL;
    }
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getPixels", "([IIIIIII)V"),
            pixels, 0, *w, 0, 0, *w, *h);
    if ((*env)->ExceptionCheck(env)) {
        return NULL;
    }
    return pixels;
}

static void write_pixels(JNIEnv *env, jobject bitmap, jintArray pixels, jint w, jint h) {
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, cls, "setPixels", "([IIIIIII)V"),
            pixels, 0, w, 0, 0, w, h);
}

static int clamp(int v) {
    return v < 0 ? 0 : (v > 255 ? 255 : v);
}

JNIEXPORT jobject JNICALL
Java_com_test_hftq_utils_NativeUtils_applyDocFilter(JNIEnv *env, jobject thiz, jobject bitmap, jobject continuation) {
    jint w, h;
    jintArray array = read_pixels(env, bitmap, &w, &h);
    if (array == NULL) {
        return bitmap;
    }
    jsize n = w * h;
    jint *px = (*env)->GetIntArrayElements(env, array, NULL);
    /* Histogram of the luminance; the 2nd percentile becomes black, the 80th (paper) white. */
    long histogram[256] = {0};
    for (jsize i = 0; i < n; i++) {
        int c = px[i];
        int y = (299 * ((c >> 16) & 0xff) + 587 * ((c >> 8) & 0xff) + 114 * (c & 0xff)) / 1000;
        histogram[y]++;
    }
    int low = 0, high = 255;
    long sum = 0;
    for (int v = 0; v < 256; v++) {
        sum += histogram[v];
        if (sum * 100 < (long) n * 2) {
            low = v;
        }
        if (sum * 100 < (long) n * 80) {
            high = v + 1;
        }
    }
    if (high > 255) {
        high = 255;
    }
    if (high - low < 16) {
        low = high - 16 < 0 ? 0 : high - 16;
        high = low + 16;
    }
    for (jsize i = 0; i < n; i++) {
        int c = px[i];
        int y = (299 * ((c >> 16) & 0xff) + 587 * ((c >> 8) & 0xff) + 114 * (c & 0xff)) / 1000;
        int g = clamp((y - low) * 255 / (high - low));
        px[i] = (c & 0xff000000) | (g << 16) | (g << 8) | g;
    }
    (*env)->ReleaseIntArrayElements(env, array, px, 0);
    write_pixels(env, bitmap, array, w, h);
    return bitmap;
}

JNIEXPORT jobject JNICALL
Java_com_test_hftq_utils_NativeUtils_applyBalanceFilter(JNIEnv *env, jobject thiz, jobject bitmap, jobject continuation) {
    jint w, h;
    jintArray array = read_pixels(env, bitmap, &w, &h);
    if (array == NULL) {
        return bitmap;
    }
    jsize n = w * h;
    jint *px = (*env)->GetIntArrayElements(env, array, NULL);
    /* Grey world: scale each channel so that its mean equals the mean of the three. */
    double r = 0, g = 0, b = 0;
    for (jsize i = 0; i < n; i++) {
        r += (px[i] >> 16) & 0xff;
        g += (px[i] >> 8) & 0xff;
        b += px[i] & 0xff;
    }
    double grey = (r + g + b) / 3;
    double kr = r > 0 ? grey / r : 1, kg = g > 0 ? grey / g : 1, kb = b > 0 ? grey / b : 1;
    for (jsize i = 0; i < n; i++) {
        int c = px[i];
        int nr = clamp((int) (((c >> 16) & 0xff) * kr + 0.5));
        int ng = clamp((int) (((c >> 8) & 0xff) * kg + 0.5));
        int nb = clamp((int) ((c & 0xff) * kb + 0.5));
        px[i] = (c & 0xff000000) | (nr << 16) | (ng << 8) | nb;
    }
    (*env)->ReleaseIntArrayElements(env, array, px, 0);
    write_pixels(env, bitmap, array, w, h);
    return bitmap;
}
