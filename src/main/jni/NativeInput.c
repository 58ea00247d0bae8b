/*
 * libNativeInput: the touch store behind com.mellelia.penguin.nativeinputplugin.NativeInput.
 * Java stocks each touch through JNI; the game takes them out with GetNativeTouches
 * (Unity's C#: [DllImport("NativeInput")]), in arrival order.
 *
 * One record, which the game mirrors (natural alignment; offsets on 64-bit machines):
 *   int64_t fingerID;  //  0: the pointer id
 *   float   x;         //  8
 *   float   y;         // 12: flipped to a bottom-left origin
 *   int32_t state;     // 16: 0 trigger, 1 hold, 2 release, -1 any other action
 *   double  t;         // 24: the event's uptime in milliseconds
 *                      // 32 bytes in all
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <string.h>

typedef struct
{
    int64_t fingerID;
    float x;
    float y;
    int32_t state;
    double t;
} NativeTouch;

#define MAX_TOUCHES 256

static pthread_mutex_t mutex = PTHREAD_MUTEX_INITIALIZER;
static NativeTouch store[MAX_TOUCHES];
static int count = 0;

JNIEXPORT void JNICALL Java_com_mellelia_penguin_nativeinputplugin_NativeInput_lock(JNIEnv *env, jobject self)
{
    pthread_mutex_lock(&mutex);
}

JNIEXPORT void JNICALL Java_com_mellelia_penguin_nativeinputplugin_NativeInput_unlock(JNIEnv *env, jobject self)
{
    pthread_mutex_unlock(&mutex);
}

// Called between lock() and unlock(); a touch that finds the store full is dropped.
JNIEXPORT void JNICALL Java_com_mellelia_penguin_nativeinputplugin_NativeInput_stockNativeTouch(
    JNIEnv *env, jobject self, jlong fingerID, jfloat fixedX, jfloat fixedY, jint state, jdouble t)
{
    if(count < MAX_TOUCHES) {
        NativeTouch *touch = &store[count++];
        touch->fingerID = fingerID;
        touch->x = fixedX;
        touch->y = fixedY;
        touch->state = state;
        touch->t = t;
    }
}

JNIEXPORT void JNICALL Java_com_mellelia_penguin_nativeinputplugin_NativeInput_clearTouch(JNIEnv *env, jobject self)
{
    pthread_mutex_lock(&mutex);
    count = 0;
    pthread_mutex_unlock(&mutex);
}

// Copies the oldest stored touches, up to max, and removes them; the rest wait for the next call.
JNIEXPORT int GetNativeTouches(NativeTouch *touches, int max)
{
    pthread_mutex_lock(&mutex);
    int n = 0;
    while(n < max && n < count) {
        touches[n] = store[n];
        ++n;
    }
    memmove(store, store + n, (count - n) * sizeof(NativeTouch));
    count -= n;
    pthread_mutex_unlock(&mutex);
    return n;
}
