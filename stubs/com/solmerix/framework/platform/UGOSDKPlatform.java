/*
 * Stand-in for the channel's sign-in and billing SDK, which the game's build brings. Sign-in and
 * billing are not rebuilt: each member the bridge calls logs through android.util.Log what it was
 * given. No login is granted and every payment stays unpaid.
 */
package com.solmerix.framework.platform;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class UGOSDKPlatform {

	private static final String TAG = "UGOSDKPlatform";

	private static final UGOSDKPlatform INSTANCE = new UGOSDKPlatform();

	public static UGOSDKPlatform getInstance() {
		return INSTANCE;
	}

	public void doLogin() {
		Log.d(TAG, "doLogin: not logged in");
	}

	public void setRoleInfo(Map<String, String> roleInfo) {
		Log.d(TAG, "setRoleInfo " + new TreeMap<String, String>(roleInfo));
	}

	public void doPay(Map<String, String> payInfo) {
		Log.d(TAG, "doPay " + new TreeMap<String, String>(payInfo) + ": unpaid");
	}

	public void onRoleLevelUpgrade(int roleLevel) {
		Log.d(TAG, "onRoleLevelUpgrade " + roleLevel);
	}

	public void doExit() {
		Log.d(TAG, "doExit");
	}

	public void doAccountSwitch() {
		Log.d(TAG, "doAccountSwitch: not logged in");
	}
}
