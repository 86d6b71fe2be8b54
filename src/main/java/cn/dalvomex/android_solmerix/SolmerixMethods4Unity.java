/*
 * A process-wide singleton that relays game calls for login, role info, payment, level-up, exit
 * and account switch to the UGOSDKPlatform singleton, running each call on the UI thread of a
 * stored activity. setMainActivity must run before any relay method, because each one calls
 * runOnUiThread on that activity. String arguments are packed into HashMaps under fixed keys
 * before being handed to the SDK.
 */
package cn.dalvomex.android_solmerix;

import android.util.Log;

import com.solmerix.framework.platform.UGOSDKPlatform;

import java.util.HashMap;
import java.util.Map;

/**
 * 友游
 */
public class SolmerixMethods4Unity {
	
	private static volatile SolmerixMethods4Unity instance = null;
	public static final String TAG = SolmerixMethods4Unity.class.getSimpleName();
	// 是否已经登录
	public boolean isLogined = false;
	
	// 主Activity
	private SolmerixOverrideActivity mainActivity;
	
	/**
	 * The method is synchronized, so the null check and the creation happen as one step.
	 * Concurrent first callers therefore get the same single instance.
	 */
	public static synchronized SolmerixMethods4Unity getInstance() {
		if (instance == null) {
			instance = new SolmerixMethods4Unity();
		}
		return instance;
	}
	
	/**
	 * 设置主Activity
	 * @param activity
	 */
	public void setMainActivity(final SolmerixOverrideActivity activity) {
		// The relay methods only dereference this reference. If it is null, they throw a
		// NullPointerException on the calling thread before anything is queued.
		mainActivity = activity;
	}
	
	/**
	 * 登录
	 */
	public void doLogin() {
		Log.d(TAG, "solmerix login in android!");
		// runOnUiThread runs the task at once when the caller is already on the UI thread.
		// Otherwise it posts the task, so this method may return before the SDK call starts.
		mainActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				UGOSDKPlatform.getInstance().doLogin();
			}
		});
	}
	
	/**
	 * 设置角色信息
	 * @param roleId
	 * @param roleName
	 * @param zoneId
	 * @param zoneName
	 * @param partyName    工会信息
	 * @param roleLevel
	 * @param roleVipLevel
	 * @param balance
	 * @param isNewRole
	 */
	public void setRoleInfo(String roleId, String roleName, String zoneId,
			String zoneName, String partyName, String roleLevel,
			String roleVipLevel, String balance, String isNewRole) {
		Log.d(TAG, "solmerix set role info!");
		// The map is built on the calling thread and captured by the runnable, so the SDK receives
		// it later on the UI thread.
		Map<String, String> roleInfo = new HashMap<String, String>();
		roleInfo.put("roleId", roleId);
		roleInfo.put("roleName", roleName);
		roleInfo.put("zoneId", zoneId);
		roleInfo.put("zoneName", zoneName);
		roleInfo.put("partyName", partyName);
		roleInfo.put("roleLevel", roleLevel);
		roleInfo.put("roleVipLevel", roleVipLevel);
		roleInfo.put("balance", balance);
		roleInfo.put("isNewRole", isNewRole);
		mainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UGOSDKPlatform.getInstance().setRoleInfo(roleInfo);
			}
		});
	}
	
	/**
	 * 支付
	 * @param productId
	 * @param productName
	 * @param productDesc
	 * @param productPrice
	 * @param productCount
	 * @param extendInfo
	 * @param roleId
	 * @param roleName
	 * @param zoneId
	 * @param zoneName
	 * @param partyName
	 * @param roleLevel
	 * @param roleVipLevel
	 * @param balance
	 */
	public void doPay(String productId, String productName, String productDesc,
			String productPrice, String productCount, String extendInfo,
			String roleId, String roleName, String zoneId, String zoneName,
			String partyName, String roleLevel, String roleVipLevel,
			String balance) {
		Map<String, String> payInfo = new HashMap<String, String>();
		payInfo.put("productId", productId);
		payInfo.put("productName", productName);
		payInfo.put("productDesc", productDesc);
		payInfo.put("productPrice", productPrice);
		payInfo.put("productCount", productCount);
		// These three entries are fixed for every payment, whatever arguments are passed. The
		// caller cannot override them.
		payInfo.put("productType", "0");
		payInfo.put("coinName", "钻石");
		payInfo.put("coinRate", "300");
		payInfo.put("extendInfo", extendInfo);
		payInfo.put("roleId", roleId);
		payInfo.put("roleName", roleName);
		payInfo.put("zoneId", zoneId);
		payInfo.put("zoneName", zoneName);
		payInfo.put("partyName", partyName);
		payInfo.put("roleLevel", roleLevel);
		payInfo.put("roleVipLevel", roleVipLevel);
		payInfo.put("balance", balance);
		mainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UGOSDKPlatform.getInstance().doPay(payInfo);
			}
		});
	}
	
	/**
	 * 角色升级
	 * @param roleLevel
	 */
	public void roleLevelUp(final int roleLevel) {
		// roleLevel is passed as an int, unlike the string fields in setRoleInfo.
		mainActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				UGOSDKPlatform.getInstance().onRoleLevelUpgrade(roleLevel);
			}
		});
	}
	
	/**
	 * 退出游戏
	 */
	public void doExit() {
		mainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UGOSDKPlatform.getInstance().doExit();
			}
		});
	}
	
	/**
	 * 切换账号
	 */
	public void logout() {
		mainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Account switching goes through the SDK's switch call, not a separate logout
				// call.
				UGOSDKPlatform.getInstance().doAccountSwitch();
			}
		});
	}
}
