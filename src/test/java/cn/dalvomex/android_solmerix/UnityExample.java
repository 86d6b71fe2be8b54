package cn.dalvomex.android_solmerix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's example: does Unity's part and no more. Android starts the game's main activity,
 * then the game's scripts call the bridge from the game's thread; what the SDK stand-in receives
 * is printed once the UI thread runs.
 * Run it with: mvn -q test -Dtest=UnityExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	@Test
	public void run() throws InterruptedException {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(SolmerixOverrideActivity.class).setup();
		Thread game = new Thread(() -> {
			SolmerixMethods4Unity bridge = SolmerixMethods4Unity.getInstance();
			bridge.doLogin();
			bridge.setRoleInfo("10001", "Lan", "1", "S1", "Dawn", "9", "2", "120", "1");
			bridge.doPay("gem_60", "60 gems", "A pouch of gems", "6", "1", "order-42",
					"10001", "Lan", "1", "S1", "Dawn", "9", "2", "120");
			bridge.roleLevelUp(10);
			bridge.logout();
			bridge.doExit();
		});
		game.start();
		game.join();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
