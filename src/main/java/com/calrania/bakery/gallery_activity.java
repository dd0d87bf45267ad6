/*
 * Shows a grid of names and pictures for the kind set in constantApp.whichActvity and opens
 * orderpopup on a tap. onCreate wires the slide menu, then fills listfoodname and listfoodimage,
 * and only then builds GridviewAdapter from them. A tap stores the grid position both in
 * constantApp.position and as the "tag" extra, and orderpopup shows the item at that index. So
 * grid order must match orderpopup's lists: in the test, position 4 of cookies opens "Choco
 * Cookies".
 */
package com.calrania.bakery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calrania.bakery.ListViewWork.menu_button_detail;
import com.calrania.bakery.constant.constantApp;

import java.util.ArrayList;

/**
 * The catalogue of the kind in constantApp.whichActvity: cake, cookies or choco.
 */
public class gallery_activity extends Activity {
	/**
	 * prepareListforScreen replaces these references with orderpopup's own lists rather than
	 * copying into them, so these empty lists remain only for an unknown kind.
	 */
	public ArrayList<String> listfoodname = new ArrayList<String>();
	public ArrayList<Integer> listfoodimage = new ArrayList<Integer>();

	ImageView menuimage, cakes, cookies, choco, own, about, contact;
	LinearLayout list;
	ArrayList<ImageView> imageviewarra;
	GridView gridview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);
		loadwidgetforMenu();
		prepareListforScreen();

		gridview = (GridView) findViewById(R.id.gridview);
		// The adapter receives the list objects as they are now, so prepareListforScreen has to
		// run before this line.
		gridview.setAdapter(new GridviewAdapter(this, listfoodname, listfoodimage));
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				constantApp.position = position;
				Intent i = new Intent(gallery_activity.this, orderpopup.class);
				i.putExtra("tag", position);
				startActivity(i);
			}
		});
	}

	public void loadwidgetforMenu() {
		imageviewarra = new ArrayList<ImageView>();
		menuimage = (ImageView) findViewById(R.id.gamenuimage);
		list = (LinearLayout) findViewById(R.id.galist);
		cakes = (ImageView) findViewById(R.id.gaimage1);
		imageviewarra.add(cakes);
		cookies = (ImageView) findViewById(R.id.gaimage2);
		imageviewarra.add(cookies);
		choco = (ImageView) findViewById(R.id.gaimage3);
		imageviewarra.add(choco);
		own = (ImageView) findViewById(R.id.gaimage4);
		imageviewarra.add(own);
		about = (ImageView) findViewById(R.id.gaimage5);
		imageviewarra.add(about);
		contact = (ImageView) findViewById(R.id.gaimage6);
		imageviewarra.add(contact);
		menu_button_detail obj = new menu_button_detail();
		obj.loadAnimation(getApplicationContext());
		// Same wiring as the other screens, using this layout's ga ids for the toggle, the panel
		// and the six items.
		obj.menuclick(gallery_activity.this, menuimage, list, imageviewarra);
	}

	/**
	 * Fills the names and pictures of the chosen kind from the lists that orderpopup holds, index
	 * for index; any other kind leaves both lists empty. Needs no Context.
	 */
	public void prepareListforScreen() {
		// orderpopup is created with new only to reach its lists, never started as a screen;
		// prepareList fills them before they are read.
		orderpopup items = new orderpopup();
		items.prepareList();
		// whichActvity must not be null, since equals is called on it. For "cookies", the test
		// sees 9 entries, from "Chip Cookies" at 0 to "Mint Oreo Cookies" at 8.
		if (constantApp.whichActvity.equals("cake")) {
			listfoodname = items.cakename;
			listfoodimage = items.cakeimage;
		} else if (constantApp.whichActvity.equals("cookies")) {
			listfoodname = items.cookiename;
			listfoodimage = items.cookieimage;
		} else if (constantApp.whichActvity.equals("choco")) {
			listfoodname = items.choconame;
			listfoodimage = items.chocoimage;
		}
	}
}
