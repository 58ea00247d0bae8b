/*
 * Binds the native library's GetNativeTouches through JNA, which copies stored touches into caller
 * memory and returns their count. take wraps it by allocating max contiguous structures and
 * trimming the array to that count.
 */
package com.mellelia.penguin.nativeinputplugin;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Structure;

import java.util.Arrays;

// The game's reader of libNativeInput, bound as Unity's C# binds it with [DllImport("NativeInput")].
public interface NativeTouches extends Library
{
    NativeTouches LIBRARY = Native.load("NativeInput", NativeTouches.class);

    /**
     * The order must match the native struct's layout: long, two floats, int, double.
     */
    @Structure.FieldOrder({"fingerID", "x", "y", "state", "t"})
    class NativeTouch extends Structure
    {
        public long fingerID;
        public float x;
        public float y;
        public int state;
        public double t;
    }

    int GetNativeTouches(NativeTouch[] touches, int max);

    // Takes up to max touches out, as the game does each frame.
    static NativeTouch[] take(int max)
    {
        NativeTouch[] touches = (NativeTouch[])new NativeTouch().toArray(max);
        // A count of 0 gives an empty array.
        return Arrays.copyOf(touches, LIBRARY.GetNativeTouches(touches, max));
    }
}
