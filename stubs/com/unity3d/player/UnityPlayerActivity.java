/*
 * Stand-in for Unity's engine activity, which the game's build brings. The engine is not rebuilt:
 * this is a plain Activity, so that the game's main activity can extend it and run.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
