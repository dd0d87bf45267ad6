/*
 * Robolectric tests that walk the app's screens: each opens an activity, taps views, and checks
 * the intent started, the texts shown and the static state in constantApp and Utility. A started
 * activity is only recorded, not run, so each test opens the next screen itself from the recorded
 * intent. Several tests set constantApp fields before opening a screen, because those screens read
 * that static state when they are created.
 */
package com.calrania.bakery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.calrania.bakery.constant.constantApp;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BakeryJobsTest {

	/**
	 * setup runs create, start and resume, so the returned screen has already run onCreate with
	 * the intent's extras.
	 */
	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Taps the view and returns the intent that the activity started with it. */
	static Intent tap(Activity activity, int id) {
		// performClick runs the listener at once; idle then runs anything it posted to the main
		// looper before the started intent is read.
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Gives null when the tap started nothing, which the refusal test relies on; each call
		// also takes the intent it returns off the record.
		return shadowOf(activity).getNextStartedActivity();
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void assertOpens(Class<?> screen, Intent intent) {
		// Compares class names, so it needs an explicit intent; one with no component makes
		// getComponent return null and fails here.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void splashOpensTheMainMenu() {
		Splash splash = open(Splash.class);
		// Two seconds matches SPLASH_TIME; advancing less would leave the delayed runnable unrun
		// and no intent recorded.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertOpens(menu_main_activity.class, shadowOf(splash).getNextStartedActivity());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void mainMenuShowsFivePicturesAndTheHelpOnTheFirstRunOnly() {
		menu_main_activity menu = open(menu_main_activity.class);
		// listview is a HorizontalListView whose only child is the row holding one view per
		// adapter item, so five children means five pictures.
		ViewGroup strip = (ViewGroup) ((ViewGroup) menu.findViewById(R.id.listview)).getChildAt(0);
		assertEquals(5, strip.getChildCount());
		assertEquals(View.VISIBLE, menu.findViewById(R.id.top_layout).getVisibility());
		assertEquals(View.INVISIBLE, menu.findViewById(R.id.top_layout_developer).getVisibility());

		menu.findViewById(R.id.helpImage).performClick();
		assertEquals(View.INVISIBLE, menu.findViewById(R.id.top_layout).getVisibility());
		menu.findViewById(R.id.Devloper).performClick();
		assertEquals(View.VISIBLE, menu.findViewById(R.id.top_layout_developer).getVisibility());

		// A second open of the menu sees what the first run saved, so the help panel now starts
		// hidden.
		menu = open(menu_main_activity.class);
		assertEquals(View.INVISIBLE, menu.findViewById(R.id.top_layout).getVisibility());
	}

	@Test
	public void slideMenuOpensEachOfItsSixScreens() {
		AboutUs about = open(AboutUs.class);
		View list = about.findViewById(R.id.alist);
		// The toggle image shows the panel, and each item tap below must hide it again.
		about.findViewById(R.id.amenuimage).performClick();
		assertEquals(View.VISIBLE, list.getVisibility());

		int[] items = { R.id.aimage1, R.id.aimage2, R.id.aimage3, R.id.aimage4, R.id.aimage5, R.id.aimage6 };
		Class<?>[] screens = { gallery_activity.class, gallery_activity.class, gallery_activity.class,
				own_flavo.class, AboutUs.class, ReachUs.class };
		String[] kinds = { "cake", "cookies", "choco", "ownflavo", "aboutus", "contactus" };
		for (int i = 0; i < 6; i++) {
			Intent intent = tap(about, items[i]);
			assertOpens(screens[i], intent);
			assertEquals(kinds[i], constantApp.whichActvity);
			assertEquals(View.INVISIBLE, list.getVisibility());
			// Opening each target with its intent checks that the screen starts for the kind just
			// stored.
			open(screens[i].asSubclass(Activity.class), intent);
		}
	}

	@Test
	public void catalogueShowsTheChosenKindAndATapOrdersThatItem() {
		menu_main_activity menu = open(menu_main_activity.class);
		// image2 on the main menu sets the kind to cookies, giving a catalogue of 9 items.
		gallery_activity gallery = open(gallery_activity.class, tap(menu, R.id.image2));
		GridView grid = (GridView) gallery.findViewById(R.id.gridview);
		assertEquals(9, grid.getAdapter().getCount());
		assertEquals("Chip Cookies", grid.getAdapter().getItem(0));
		assertEquals("Mint Oreo Cookies", grid.getAdapter().getItem(8));

		shadowOf(grid).performItemClick(4);
		Intent intent = shadowOf(gallery).getNextStartedActivity();
		assertOpens(orderpopup.class, intent);
		orderpopup popup = open(orderpopup.class, intent);
		assertEquals("Choco Cookies", text(popup, R.id.popuptext1));

		// ordernow carries the item on to the order form, and closepop leads back to the
		// catalogue.
		order form = open(order.class, tap(popup, R.id.ordernow));
		assertEquals("Choco Cookies", text(form, R.id.orderHeader));
		assertOpens(gallery_activity.class, tap(popup, R.id.closepop));
	}

	@Test
	public void orderFormPricesWeightTimesQuantityAndAddsToTheSummary() {
		constantApp.whichActvity = "cake";
		constantApp.position = 2;
		order form = open(order.class);
		((Spinner) form.findViewById(R.id.weight)).setSelection(2);
		((Spinner) form.findViewById(R.id.quantity)).setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1767.0", text(form, R.id.price));

		your_order summary = open(your_order.class, tap(form, R.id.addtocart));
		assertEquals("Bunny Cake", text(summary, R.id.yoHeader));
		assertEquals("1.5 Kg", text(summary, R.id.size));
		assertEquals("Rs.1767.0", text(summary, R.id.totalprice1));
	}

	@Test
	public void summaryConfirmOpensCheckoutAndCancelTheCatalogue() {
		constantApp.whichActvity = "cake";
		// whichorder starts at 1, and confirming must reset it to 0.
		constantApp.whichorder = 1;
		your_order summary = open(your_order.class);
		assertOpens(CartSend.class, tap(summary, R.id.confirmorder));
		assertEquals(0, constantApp.whichorder);
		assertOpens(gallery_activity.class, tap(summary, R.id.cancleorder));
	}

	/**
	 * Every call types all four fields, so values from an earlier case never carry over.
	 */
	static void fillCheckout(Activity checkout, String name, String mobile, String email, String address) {
		type(checkout, R.id.etxt_name, name);
		type(checkout, R.id.etxt_mobno, mobile);
		type(checkout, R.id.etxt_email, email);
		type(checkout, R.id.etxt_address, address);
	}

	/**
	 * Checkout sends its mail as an ACTION_SEND wrapped in a chooser; this unwraps it and returns
	 * the body.
	 */
	static String mailText(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		return mail.getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void ownCakeConfirmSendsTheTypedInscriptionAndMessage() {
		own_flavo cake = open(own_flavo.class);
		type(cake, R.id.ofinscription, "Happy birthday Asha");
		type(cake, R.id.ofmessege, "With love from Ravi");
		// Only the square shape is tapped, so "Vanilla" in the mail is the flavour chosen when
		// nothing is tapped.
		cake.findViewById(R.id.shapesq).performClick();
		Intent intent = tap(cake, R.id.confirmbtn);
		assertOpens(CartSend.class, intent);

		CartSend checkout = open(CartSend.class, intent);
		fillCheckout(checkout, "Asha", "9876543210", "asha@example.com", "12 Baker Street, Town");
		String text = mailText(tap(checkout, R.id.btn_confirm1));
		assertTrue(text, text.contains("Happy birthday Asha") && text.contains("With love from Ravi"));
		assertTrue(text, text.contains("Square") && text.contains("Vanilla"));
	}

	@Test
	public void checkoutRefusesEachBadFieldWithItsMessage() {
		constantApp.whichorder = 0;
		CartSend checkout = open(CartSend.class);
		// Each row spoils one field of a valid set: a two-letter name, a five-digit number, an
		// email with no dot after the @, and a one-word address. Index 4 holds the expected toast.
		String[][] cases = {
				{ "Al", "9876543210", "al@example.com", "12 Baker Street", "Please Enter your name !" },
				{ "Alan", "98765", "al@example.com", "12 Baker Street", "Enter a valid Number !" },
				{ "Alan", "9876543210", "al@example", "12 Baker Street", "Enter a valid Email Address !" },
				{ "Alan", "9876543210", "al@example.com", "Town", "Enter your Address !" } };
		for (String[] c : cases) {
			fillCheckout(checkout, c[0], c[1], c[2], c[3]);
			// A refused field must start nothing, so tap returns null.
			assertNull(tap(checkout, R.id.btn_confirm1));
			assertEquals(c[4], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void checkoutMailsTheItemAndCustomerAndAFailedMailGoesHome() {
		// Sets the state an order form would leave for choco position 7; the weight "2" appears in
		// the mail as "2Kg".
		constantApp.whichActvity = "choco";
		constantApp.position = 7;
		constantApp.whichorder = 0;
		constantApp.weight = "2";
		constantApp.price = "1178.0";
		// An item in the cart lets the test see that a failed mail clears it.
		Utility.order_item_list.add("Truffles");
		CartSend checkout = open(CartSend.class);
		fillCheckout(checkout, "Alan", "9876543210", "alan@example.com", "12 Baker Street, Town");
		Intent chooser = tap(checkout, R.id.btn_confirm1);
		String text = mailText(chooser);
		for (String part : Arrays.asList("Chocolate Truffles", "2Kg", "1178.0", "Alan", "9876543210",
				"alan@example.com", "12 Baker Street, Town")) {
			assertTrue(text, text.contains(part));
		}

		// A cancelled chooser counts as a failed mail: the cart is emptied, the main menu opens
		// and checkout finishes.
		shadowOf(checkout).receiveResult(chooser, Activity.RESULT_CANCELED, null);
		Intent home = shadowOf(checkout).getNextStartedActivity();
		assertOpens(menu_main_activity.class, home);
		assertTrue(Utility.order_item_list.isEmpty());
		assertTrue(checkout.isFinishing());
	}

	@Test
	public void checkoutExitClearsTheCartAndTheMainMenuFinishes() {
		Utility.order_item_list.add("Truffles");
		CartSend checkout = open(CartSend.class);
		Intent intent = tap(checkout, R.id.btn_exit);
		assertTrue(Utility.order_item_list.isEmpty());
		assertOpens(menu_main_activity.class, intent);
		// The main menu, created from the exit intent, finishes during create, so that intent
		// tells it to close.
		assertTrue(Robolectric.buildActivity(menu_main_activity.class, intent).create().get().isFinishing());
	}

	@Test
	public void reachUsOpensTheMapFromTheLastKnownLocation() {
		// With the permission granted to the application, ReachUs skips its request and
		// setCurrentArea can read the location.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.LOCATION_SERVICE);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(28.5);
		here.setLongitude(77.25);
		// This fix, 28.5 and 77.25, must come back as daddr, while saddr keeps the fixed value the
		// map screen uses.
		shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

		ReachUs reach = open(ReachUs.class);
		MapInWebView map = open(MapInWebView.class, tap(reach, R.id.btnMap));
		String url = shadowOf((WebView) map.findViewById(R.id.web_mapdetail)).getLastLoadedUrl();
		assertTrue(url, url.contains("daddr=28.5,77.25") && url.contains("saddr=28.6433879,77.1848128"));
	}

	@Test
	public void cartRowShowsNameTimesQuantityAndItsCost() {
		List<String> names = Arrays.asList("Party Cake");
		OrderCalculationAdapter adapter = new OrderCalculationAdapter(RuntimeEnvironment.getApplication(),
				names, Arrays.asList(589), Arrays.asList(3));
		View row = adapter.getView(0, null, new LinearLayout(RuntimeEnvironment.getApplication()));
		assertEquals("Party Cake*3", ((TextView) row.findViewById(R.id.item_detail)).getText().toString());
		assertEquals("1767/-", ((TextView) row.findViewById(R.id.price)).getText().toString());
	}
}
