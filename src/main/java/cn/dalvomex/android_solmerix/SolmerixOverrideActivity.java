/*
 * Registers the game's main activity with the bridge singleton on creation.
 */
package cn.dalvomex.android_solmerix;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

/**
 * 游戏主Activity：创建时交给SolmerixMethods4Unity，桥接的调用由它转到UI线程
 */
public class SolmerixOverrideActivity extends UnityPlayerActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, once the base activity is set up.
		SolmerixMethods4Unity.getInstance().setMainActivity(this);
	}
}
