package cn.dalvomex.android_solmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Each job of the bridge, started as Android starts the game, as the SDK stand-in receives it. */
@RunWith(RobolectricTestRunner.class)
public class SolmerixMethods4UnityTest {

	private SolmerixOverrideActivity activity;
	/**
	 * One bridge singleton serves every test, and each start() hands it a fresh activity.
	 */
	private final SolmerixMethods4Unity bridge = SolmerixMethods4Unity.getInstance();

	/** Starts the game's main activity, as Android does. */
	@Before
	public void start() {
		activity = Robolectric.buildActivity(SolmerixOverrideActivity.class).setup().get();
	}

	private static List<String> sdkCalls() {
		return ShadowLog.getLogsForTag("UGOSDKPlatform").stream().map(log -> log.msg).toList();
	}

	@Test
	public void startHandsTheActivityToTheBridge() {
		// Reads the private field by reflection, because the test checks it directly.
		assertSame(activity, ReflectionHelpers.getField(bridge, "mainActivity"));
	}

	@Test
	public void login() {
		// The test runs on Robolectric's main thread, so the log entry is expected at once,
		// without idling the looper.
		bridge.doLogin();
		assertEquals(List.of("doLogin: not logged in"), sdkCalls());
	}

	@Test
	public void roleInfo() {
		bridge.setRoleInfo("r1", "Ann", "z2", "North", "Guild", "12", "3", "450", "1");
		assertEquals(List.of("setRoleInfo {balance=450, isNewRole=1, partyName=Guild, roleId=r1,"
				+ " roleLevel=12, roleName=Ann, roleVipLevel=3, zoneId=z2, zoneName=North}"), sdkCalls());
	}

	@Test
	public void pay() {
		bridge.doPay("p1", "Gems", "60 gems", "6", "60", "order-7",
				"r1", "Ann", "z2", "North", "Guild", "12", "3", "450");
		// coinName, coinRate and productType are not among the arguments, so the bridge must add
		// these values itself.
		assertEquals(List.of("doPay {balance=450, coinName=钻石, coinRate=300, extendInfo=order-7,"
				+ " partyName=Guild, productCount=60, productDesc=60 gems, productId=p1, productName=Gems,"
				+ " productPrice=6, productType=0, roleId=r1, roleLevel=12, roleName=Ann, roleVipLevel=3,"
				+ " zoneId=z2, zoneName=North}: unpaid"), sdkCalls());
	}

	@Test
	public void levelUp() {
		bridge.roleLevelUp(13);
		assertEquals(List.of("onRoleLevelUpgrade 13"), sdkCalls());
	}

	@Test
	public void exit() {
		bridge.doExit();
		assertEquals(List.of("doExit"), sdkCalls());
	}

	@Test
	public void switchAccount() {
		bridge.logout();
		// logout() is expected to reach the SDK as an account switch.
		assertEquals(List.of("doAccountSwitch: not logged in"), sdkCalls());
	}

	@Test
	public void callFromTheGameThreadWaitsForTheMainLooper() throws InterruptedException {
		Thread game = new Thread(bridge::doLogin);
		game.start();
		// join() makes sure doLogin has returned on the other thread, so the empty check that
		// follows means the call was queued and did not run.
		game.join();
		assertTrue(sdkCalls().isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("doLogin: not logged in"), sdkCalls());
	}
}
