/*
 * Robolectric tests of signing in against a local HTTP service from SignInStandIn, started fresh
 * for each test. Its URL is put in the bakery.login.url system property before the app is
 * launched. The app is started from the manifest's launcher intent, so the tests cover whichever
 * screen the app really opens first. The login answer comes back from another thread, so signIn
 * polls rather than idling the looper once.
 */
package com.calrania.bakery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import signin.SignInStandIn;

/** Signs in against the stand-in sign-in service, started on a free port of 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
	HttpServer service;

	@Before
	public void startService() throws Exception {
		// Port 0 takes a free port; the only account is baker with cake123.
		service = SignInStandIn.start(0, "baker:cake123");
		System.setProperty("bakery.login.url", "http://127.0.0.1:" + service.getAddress().getPort() + "/AdminApi");
	}

	@After
	public void stopService() {
		service.stop(0);
		// Cleared so later tests do not reach a service that is already stopped.
		System.clearProperty("bakery.login.url");
	}

	/** Launches the app's start from the manifest's launcher intent. */
	static Activity launch() throws Exception {
		Intent start = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.calrania.bakery");
		Class<? extends Activity> screen = Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, start).setup().get();
	}

	/** Types the pair, taps Login and waits for the answer; returns the screen it opened, if any. */
	static Intent signIn(Activity login, String user, String password) throws Exception {
		BakeryJobsTest.type(login, R.id.edtUser, user);
		BakeryJobsTest.type(login, R.id.edtPwd, password);
		login.findViewById(R.id.btnLogin).performClick();
		// Each round sleeps so the network thread can answer, then runs what it posted to the main
		// looper. The loop stops on a toast, on the login screen finishing, or when end is passed.
		long end = SystemClock.uptimeMillis() + 10000;
		while (ShadowToast.getLatestToast() == null && !login.isFinishing() && SystemClock.uptimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return shadowOf(login).getNextStartedActivity();
	}

	@Test
	public void signInOpensSplashAndSavesTheAccount() throws Exception {
		Activity login = launch();
		BakeryJobsTest.assertOpens(Splash.class, signIn(login, "baker", "cake123"));

		// A second launch finds the saved account already typed into both fields.
		Activity again = launch();
		assertEquals("baker", BakeryJobsTest.text(again, R.id.edtUser));
		assertEquals("cake123", BakeryJobsTest.text(again, R.id.edtPwd));
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		// A wrong password starts no screen and shows the refusal toast instead.
		assertNull(signIn(launch(), "baker", "pie"));
		assertEquals("Invalid Username & Password", ShadowToast.getTextOfLatestToast());
	}
}
