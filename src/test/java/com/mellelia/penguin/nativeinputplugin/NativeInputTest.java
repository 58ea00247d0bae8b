package com.mellelia.penguin.nativeinputplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeInputTest
{
    // NativeInput keeps its instance and Unity's activity for the whole JVM, so all tests share one activity.
    private static Activity activity;

    @Before
    public void setUp()
    {
        if(activity == null) {
            activity = Robolectric.buildActivity(Activity.class).setup().get();
            UnityPlayer.currentActivity = activity;
        }
    }

    @Test
    public void attachPutsTheViewFullSizeIntoTheContentView()
    {
        NativeInput.AttachNativeInput();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = (ViewGroup)activity.findViewById(android.R.id.content);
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
        assertEquals((double)SystemClock.uptimeMillis(), input.GetSystemTime(), 0.0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals((double)SystemClock.uptimeMillis(), input.GetSystemTime(), 0.0);
    }
}
