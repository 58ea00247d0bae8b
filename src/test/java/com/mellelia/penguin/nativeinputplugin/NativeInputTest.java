/*
 * Drives the plug-in under Robolectric the way a screen would. Each test attaches the NativeInput
 * view to the one shared activity and sends MotionEvents through the activity's window with touch.
 * It then reads what the native store kept through NativeTouches.take, checking finger IDs,
 * view-relative coordinates with y flipped, states and times. setUp publishes the activity as
 * UnityPlayer.currentActivity before any attach, and tearDown detaches after each test so the next
 * one starts with the view removed and the store empty. Attach and detach are only seen once the
 * main looper has been idled.
 */
package com.mellelia.penguin.nativeinputplugin;

import static android.view.MotionEvent.ACTION_CANCEL;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_OUTSIDE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mellelia.penguin.nativeinputplugin.NativeTouches.NativeTouch;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeInputTest
{
    /**
     * Pointer IDs that differ from the pointer indices 0 and 1, so the asserts on fingerID fail if
     * the index is stored instead of the ID.
     */
    private static final int FINGER_A = 5;
    private static final int FINGER_B = 9;
    /**
     * Puts pointer index 1 into an action. With Android's shift of 8 this is 256, so
     * ACTION_POINTER_DOWN | SECOND is 261 and names FINGER_B, the second pointer that touch
     * builds.
     */
    private static final int SECOND = 1 << ACTION_POINTER_INDEX_SHIFT;

    // NativeInput keeps its instance and Unity's activity for the whole JVM, so all tests share one activity.
    private static Activity activity;

    @Before
    public void setUp()
    {
        // Only the first test builds the activity; later tests reuse it and the currentActivity
        // already set.
        if(activity == null) {
            activity = Robolectric.buildActivity(Activity.class).setup().get();
            UnityPlayer.currentActivity = activity;
        }
    }

    @After
    public void tearDown()
    {
        // The store is emptied by detach, and every test counts exactly what take returns, so
        // touches left from one test would break the next. A test that already detached leaves no
        // parent, and this step is skipped.
        if(NativeInput.getInstance().getParent() != null) {
            NativeInput.DetachNativeInput();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The idle runs the work the call leaves on the main thread, such as adding and laying out the
     * view, before the test touches it.
     */
    private static void attach()
    {
        NativeInput.AttachNativeInput();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Sends one event through the activity's window, as the screen does: FINGER_A at (x, y) in the
    // window and, with four values, FINGER_B. The start uses it too.
    static boolean touch(Activity screen, int action, long t, float... xy)
    {
        // Two values per pointer, so two values give FINGER_A alone and four give FINGER_A and
        // FINGER_B; integer division drops an odd last value.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for(int i = 0; i < n; ++i) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i == 0 ? FINGER_A : FINGER_B;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time and event time are both t, and that is the time assertTouch expects in
        // touch.t.
        MotionEvent event = MotionEvent.obtain(t, t, action, n, properties, coords, 0, 0, 1f, 1f, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
        boolean handled = screen.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    /**
     * Derives the expected stored values from window coordinates. x is shifted by the view's left
     * in the window. y is measured up from the view's bottom: with the view at window y 0 and 800
     * high, a touch at y 100 is stored as 700.
     */
    private static void assertTouch(NativeTouch touch, int finger, float x, float y, int state, long t)
    {
        NativeInput view = NativeInput.getInstance();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertEquals(finger, touch.fingerID);
        assertEquals(x - at[0], touch.x, 0.001f);
        assertEquals(view.getHeight() - (y - at[1]), touch.y, 0.001f);
        assertEquals(state, touch.state);
        // A zero delta holds because whole milliseconds fit exactly in a double.
        assertEquals(t, touch.t, 0.0);
    }

    @Test
    public void attachPutsTheViewFullSizeIntoTheContentView()
    {
        attach();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertSame(NativeInput.getInstance(), content.getChildAt(0));
        ViewGroup.LayoutParams lp = NativeInput.getInstance().getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.height);
    }

    @Test
    public void systemTimeFollowsTheUptimeClock()
    {
        NativeInput input = NativeInput.getInstance();
        // Robolectric's clock stands still until idleFor advances it, so both reads must equal
        // uptimeMillis exactly, before and after the 1500 ms step.
        assertEquals(SystemClock.uptimeMillis(), input.GetSystemTime(), 0.0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(SystemClock.uptimeMillis(), input.GetSystemTime(), 0.0);
    }

    @Test
    public void twoFingerGestureIsStockedWithStatesFlippedYAndTimes()
    {
        attach();
        // A zero height would make the flipped y equal to minus the offset, so the y checks below
        // need a laid-out view.
        assertTrue(NativeInput.getInstance().getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        touch(activity, ACTION_DOWN, t, 10, 100);
        touch(activity, ACTION_POINTER_DOWN | SECOND, t + 10, 10, 100, 200, 300);
        touch(activity, ACTION_MOVE, t + 20, 15, 110, 205, 310);
        touch(activity, ACTION_POINTER_UP | SECOND, t + 30, 15, 110, 205, 310);
        touch(activity, ACTION_UP, t + 40, 15, 110);

        // Six entries, not eight. ACTION_POINTER_DOWN and ACTION_POINTER_UP store only the pointer
        // named by the index in the action, while ACTION_MOVE stores every pointer, each with the
        // move's time.
        NativeTouch[] touches = NativeTouches.take(16);
        assertEquals(6, touches.length);
        assertTouch(touches[0], FINGER_A, 10, 100, 0, t);
        assertTouch(touches[1], FINGER_B, 200, 300, 0, t + 10);
        assertTouch(touches[2], FINGER_A, 15, 110, 1, t + 20);
        assertTouch(touches[3], FINGER_B, 205, 310, 1, t + 20);
        assertTouch(touches[4], FINGER_B, 205, 310, 2, t + 30);
        assertTouch(touches[5], FINGER_A, 15, 110, 2, t + 40);
    }

    @Test
    public void cancelReleasesEveryFingerAndAnotherActionReportsEveryPointerWithNoState()
    {
        attach();
        long t = SystemClock.uptimeMillis();
        touch(activity, ACTION_DOWN, t, 10, 100);
        touch(activity, ACTION_POINTER_DOWN | SECOND, t + 10, 10, 100, 200, 300);
        touch(activity, ACTION_OUTSIDE, t + 20, 10, 100, 200, 300);
        touch(activity, ACTION_CANCEL, t + 30, 10, 100, 200, 300);

        NativeTouch[] touches = NativeTouches.take(16);
        assertEquals(6, touches.length);
        // ACTION_OUTSIDE is neither down, move nor up, so every pointer is stored with state -1;
        // the cancel then stores every pointer with state 2.
        assertTouch(touches[2], FINGER_A, 10, 100, -1, t + 20);
        assertTouch(touches[3], FINGER_B, 200, 300, -1, t + 20);
        // The window hands a cancel on without moving it into the view's coordinates.
        assertEquals(FINGER_A, touches[4].fingerID);
        assertEquals(2, touches[4].state);
        assertEquals(FINGER_B, touches[5].fingerID);
        assertEquals(2, touches[5].state);
    }

    @Test
    public void eventReachesTheOtherViewsAndTheViewKeepsTheGesture()
    {
        final List<Integer> seen = new ArrayList<>();
        View other = new View(activity) {
            @Override
            public boolean onTouchEvent(MotionEvent event)
            {
                seen.add(event.getActionMasked());
                return false;
            }
        };
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Added before attach, so NativeInput becomes the later child, on top of this view, and
        // gets each event first.
        content.addView(other);
        attach();
        long t = SystemClock.uptimeMillis();
        boolean downHandled = touch(activity, ACTION_DOWN, t, 10, 100);
        boolean moveHandled = touch(activity, ACTION_MOVE, t + 10, 20, 100);
        // Removing it keeps the shared content view at the single child that
        // attachPutsTheViewFullSizeIntoTheContentView counts.
        content.removeView(other);

        // Both are handled, yet the other view still sees down and move, so NativeInput claims the
        // gesture and still lets the event reach the views below it.
        assertTrue(downHandled);
        assertTrue(moveHandled);
        assertEquals(Arrays.asList(ACTION_DOWN, ACTION_MOVE), seen);
        assertEquals(2, NativeTouches.take(16).length);
    }

    @Test
    public void detachRemovesTheViewAndEmptiesTheStore()
    {
        attach();
        touch(activity, ACTION_DOWN, SystemClock.uptimeMillis(), 10, 100);

        NativeInput.DetachNativeInput();
        shadowOf(Looper.getMainLooper()).idle();
        // With the parent now null, tearDown skips its detach.
        assertNull(NativeInput.getInstance().getParent());
        assertEquals(0, NativeTouches.take(16).length);
    }

    @Test
    public void readingFewerThanStoredLeavesTheRestForTheNextRead()
    {
        attach();
        long t = SystemClock.uptimeMillis();
        touch(activity, ACTION_DOWN, t, 10, 100);
        touch(activity, ACTION_POINTER_DOWN | SECOND, t + 10, 10, 100, 200, 300);
        touch(activity, ACTION_MOVE, t + 20, 10, 100, 200, 300);

        // take returns the oldest touches first and leaves the rest stored in order.
        NativeTouch[] oldest = NativeTouches.take(3);
        assertEquals(3, oldest.length);
        assertTouch(oldest[0], FINGER_A, 10, 100, 0, t);
        assertTouch(oldest[1], FINGER_B, 200, 300, 0, t + 10);
        assertTouch(oldest[2], FINGER_A, 10, 100, 1, t + 20);
        NativeTouch[] rest = NativeTouches.take(16);
        assertEquals(1, rest.length);
        assertTouch(rest[0], FINGER_B, 200, 300, 1, t + 20);
    }
}
