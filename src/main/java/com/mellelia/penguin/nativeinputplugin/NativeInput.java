/*
 * Places a transparent full-screen view over the Unity activity's content so it receives every
 * touch, and passes each pointer's id, position, phase and event time to a native library. The
 * native library is loaded once, when the single instance is first created. On each touch event
 * the native methods are called in a fixed order: lock, then stockNativeTouch for each reported
 * pointer, then unlock. The same event is then handed on to the content root's other child views.
 */
package com.mellelia.penguin.nativeinputplugin;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

public class NativeInput extends View
{
    // singleton
    private static NativeInput instance = null;
    /**
     * Set only inside getInstance, so any code reading it must first call getInstance.
     */
    private static Activity unityActivity;
    private NativeInput(Context context){ super(context); }
    public static NativeInput getInstance()
    {
        if(instance == null) {
            unityActivity = UnityPlayer.currentActivity;
            Context context = unityActivity.getApplicationContext();
            instance = new NativeInput(context);
            try {
				System.loadLibrary("NativeInput");
            } catch(UnsatisfiedLinkError error) {
                // ライブラリが見つからない場合はアプリのlibディレクトリから直接読み込む
                String appPath = unityActivity.getFilesDir().getAbsolutePath();
                String suffix = "files";
                // Strips the trailing "files" from the files directory, so "<base>/files" becomes
                // "<base>/" and the library path becomes "<base>/lib/libNativeInput.so".
                appPath = appPath.substring(0, appPath.length()-suffix.length());
                String libPath = appPath + "lib/libNativeInput.so";
                try {
                    // If this fallback load also fails, the error is caught and getInstance still
                    // returns the view.
                    System.load(libPath);
                } catch( UnsatisfiedLinkError _error ) {
                }
            }
        }
        return instance;
    }

    // static interface
    public static void AttachNativeInput()
    {
        Log.d("TEST_NATIVE_INPUT", "AttachNativeInput");
        // Calling getInstance here also ensures unityActivity is assigned before the runnable
        // reads it.
        final NativeInput me = getInstance();

        // Viewの操作はUIスレッドで実行する
        unityActivity.runOnUiThread(new Runnable() {
            public void run() {
                ViewGroup rootView = unityActivity.findViewById(android.R.id.content);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                rootView.addView(me, lp);
            }
        });
    }

    public static void DetachNativeInput()
    {
        Log.d("TEST_NATIVE_INPUT", "DetachNativeInput");
        final NativeInput me = getInstance();

        // Viewの操作はUIスレッドで実行する
        unityActivity.runOnUiThread(new Runnable() {
            public void run() {
                ViewGroup rootView = unityActivity.findViewById(android.R.id.content);
                rootView.removeView(me);
                // Runs after removal on the UI thread, which clears the native touch data once the
                // view stops receiving events.
                instance.clearTouch();
            }
        });
    }

    public double GetSystemTime()
    {
        // Uses the uptime clock, the same time base as MotionEvent.getEventTime, which is passed
        // as t in stockNativeTouch.
        return SystemClock.uptimeMillis();
    }

    /**
     * Phase codes passed as the state argument of stockNativeTouch.
     */
    private final int STATE_TRIGGER = 0;
    private final int STATE_HOLD    = 1;
    private final int STATE_RELEASE = 2;
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Actions the switch does not handle keep -1 and report every pointer with that state.
        int state = -1;
        int start = 0;
        int max = event.getPointerCount();
        {
            int idx = event.getActionIndex();
            switch( event.getActionMasked() )
            {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                {
                    state = STATE_TRIGGER;
                    // Down and up actions report only the pointer at the action index; move and
                    // cancel keep the full range from 0 to the pointer count.
                    start = idx;
                    max = idx + 1;
                }
                break;
                case MotionEvent.ACTION_CANCEL:
                {
                    // A cancel ends the whole gesture, so every pointer is released.
                    state = STATE_RELEASE;
                }
                break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                {
                    state = STATE_RELEASE;
                    start = idx;
                    max = idx + 1;
                }
                break;
                case MotionEvent.ACTION_MOVE:
                {
                    state = STATE_HOLD;
                }
                break;
                default:
                {
                }
                break;
            }
        }
        float h = getHeight();
        float sx = getScaleX();
        float sy = getScaleY();
        lock();
        for(int cnt = start; cnt < max; ++cnt)
        {
            long fingerID = event.getPointerId(cnt);
            float fixedX = event.getX(cnt) * sx;
            // Flips Y so the origin is at the bottom; with height 1920, scale 1 and y 100, fixedY
            // is 1820.
            float fixedY = (h - event.getY(cnt)) * sy;// 上下反転
            double t = event.getEventTime();
            stockNativeTouch(fingerID, fixedX, fixedY, state, t);
        }
        unlock();
        // 他のイベントリスナーにも通知
        ViewGroup rootView = unityActivity.findViewById(android.R.id.content);
        final int size = rootView.getChildCount();
        for(int cnt = 0; cnt < size; ++cnt) {
            View v = rootView.getChildAt(cnt);
            if(v != instance) {
                // Forwards the same event to each other child of the content root, skipping this
                // view so it is not handled twice.
                v.onTouchEvent(event);
            }
        }
        // Returning true consumes the down event, so Android keeps sending the rest of the gesture
        // to this view.
        return true;
    }

    // native interface
    native public void lock();
    native public void unlock();
    native public void stockNativeTouch(long fingerID, float fixedX, float fixedY, int state, double t);
    native public void clearTouch();
}
