/*
 * Opens the map screen from a button, first storing the device's last known position in
 * ApplicationData.currentarea_Lat/Lon; the test shows those numbers then appear as daddr in the
 * map's URL. onCreate wires the slide menu, asks for location permission when it is missing, and
 * sets the click listener. The permission answer is never awaited here: setCurrentArea checks it
 * again on every tap, so a grant given later takes effect from the next tap.
 */
package com.calrania.bakery;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calrania.bakery.ListViewWork.menu_button_detail;

import java.util.ArrayList;

public class ReachUs extends Activity {

	ImageView menuimage, cakes, cookies, choco, own, about, contact;
	LinearLayout list;
	ArrayList<ImageView> imageviewarra;
	Button map;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reachus);
		loadwidgetforMenu();
		// Only fine location is checked, but coarse is requested with it; request code 1 is not
		// read anywhere in this class.
		if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.ACCESS_COARSE_LOCATION }, 1);
		}
		map = (Button) findViewById(R.id.btnMap);
		map.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Must run before startActivity so the next screen reads the updated coordinates;
				// when it returns early, the previous values stay.
				setCurrentArea();
				startActivity(new Intent(ReachUs.this, MapInWebView.class));
			}
		});
	}

	/**
	 * Sets ApplicationData.currentarea_Lat/Lon from the last known location; without the
	 * permission or a location they stay as they are.
	 */
	void setCurrentArea() {
		if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// getProviders(true) gives only enabled providers; the first one holding a non-null last
		// fix wins, in the order the manager lists them, and nothing here asks for a new fix.
		for (String provider : manager.getProviders(true)) {
			Location location = manager.getLastKnownLocation(provider);
			if (location != null) {
				ApplicationData.currentarea_Lat = location.getLatitude();
				ApplicationData.currentarea_Lon = location.getLongitude();
				return;
			}
		}
	}

	/**
	 * Gathers the toggle image, the panel and the six menu items in a fixed order and hands them
	 * to menu_button_detail; loadAnimation is called before menuclick.
	 */
	public void loadwidgetforMenu() {
		imageviewarra = new ArrayList<ImageView>();
		menuimage = (ImageView) findViewById(R.id.rumenuimage);
		list = (LinearLayout) findViewById(R.id.rulist);
		cakes = (ImageView) findViewById(R.id.ruimage1);
		imageviewarra.add(cakes);
		cookies = (ImageView) findViewById(R.id.ruimage2);
		imageviewarra.add(cookies);
		choco = (ImageView) findViewById(R.id.ruimage3);
		imageviewarra.add(choco);
		own = (ImageView) findViewById(R.id.ruimage4);
		imageviewarra.add(own);
		about = (ImageView) findViewById(R.id.ruimage5);
		imageviewarra.add(about);
		contact = (ImageView) findViewById(R.id.ruimage6);
		imageviewarra.add(contact);
		menu_button_detail obj = new menu_button_detail();
		obj.loadAnimation(getApplicationContext());
		obj.menuclick(ReachUs.this, menuimage, list, imageviewarra);
	}
}
