/*
 * Runs the plug-in once the way Unity would and prints the results. It builds an activity,
 * publishes it as UnityPlayer.currentActivity and attaches the view. It then plays a two-finger
 * gesture through NativeInputTest.touch and prints every stored touch and the system time. Last,
 * it detaches and prints how many touches remain. Attach and detach each need a main-looper idle
 * before their effect shows.
 */
package com.mellelia.penguin.nativeinputplugin;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import com.mellelia.penguin.nativeinputplugin.NativeTouches.NativeTouch;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: plays Unity's part around the plug-in, and no more. Not a test; it asserts nothing.
// Run it with: mvn -B -q test -Dtest=UnityHostExample
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
    @Test
    public void run()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before AttachNativeInput, the same order NativeInputTest's setUp keeps.
        UnityPlayer.currentActivity = activity;
        NativeInput.AttachNativeInput();
        shadowOf(Looper.getMainLooper()).idle();

        // A short two-finger gesture on the screen.
        int second = 1 << ACTION_POINTER_INDEX_SHIFT;
        // Events 16 ms apart, so each printed time is t plus a multiple of 16.
        long t = SystemClock.uptimeMillis();
        NativeInputTest.touch(activity, ACTION_DOWN, t, 40, 60);
        NativeInputTest.touch(activity, ACTION_POINTER_DOWN | second, t + 16, 40, 60, 200, 260);
        NativeInputTest.touch(activity, ACTION_MOVE, t + 32, 50, 70, 210, 250);
        NativeInputTest.touch(activity, ACTION_POINTER_UP | second, t + 48, 50, 70, 210, 250);
        NativeInputTest.touch(activity, ACTION_UP, t + 64, 50, 70);

        // What the game reads in its frame.
        for(NativeTouch touch : NativeTouches.take(64)) {
            System.out.printf("finger %d  x %.1f  y %.1f  state %d  time %.0f%n",
                    touch.fingerID, touch.x, touch.y, touch.state, touch.t);
        }
        System.out.printf("GetSystemTime: %.0f%n", NativeInput.getInstance().GetSystemTime());

        NativeInput.DetachNativeInput();
        shadowOf(Looper.getMainLooper()).idle();
        // Detach empties the store, so this prints 0.
        System.out.println("touches left after detach: " + NativeTouches.take(64).length);
    }
}
