// Stand-in for Unity's UnityPlayer, which a real game brings: only the member this plug-in reads.
// It is compiled for builds and tests here and left out of the plug-in's jar.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer
{
    // Unity sets this to its running activity.
    public static Activity currentActivity;
}
