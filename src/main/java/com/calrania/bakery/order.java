/*
 * Shows the order form for one item. It wires the same slide-out menu as the main screen through
 * menu_button_detail and sets the title from the food name list at the shared
 * constantApp.position. Weight and quantity spinners are filled from string-array resources, and
 * each selection recomputes the price as 589 × weight × quantity. Pressing the add-to-cart button
 * reads the message text, copies message, quantity, weight and price into static fields of
 * constantApp, and starts your_order.
 */
package com.calrania.bakery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.calrania.bakery.ListViewWork.menu_button_detail;
import com.calrania.bakery.constant.constantApp;

import java.util.ArrayList;

public class order extends Activity {
	/* widgets * */
	Spinner weight, quantity;
	TextView price, title, titldesc;
	EditText writemess;
	Button addcart;

	/* values * */
	String[] weightarray, quantityarray;
	/**
	 * Current selections as strings. quantityvalue and weightvalue stay null until a spinner first
	 * reports a selection, and pricevalue holds the last price shown.
	 */
	String message, quantityvalue, weightvalue,
			pricevalue;

	// menu
	ImageView menuimage, cakes, cookies, choco, own, about, contact;
	LinearLayout list;
	ArrayList<ImageView> imageviewarra;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order);
          
		
		// menu added in order page

		loadwidgetForMenu();

		// loadwidget must run before buttonclick, because addcart is only assigned inside
		// loadwidget.
		loadwidget();

		buttonclick();

	}

	@Override
	protected void onResume() {
		
		super.onResume();
	}
	// create menu in order page

	public void loadwidgetForMenu() {

		imageviewarra = new ArrayList<ImageView>();

		menuimage = (ImageView) findViewById(R.id.menuimageorder);
		list = (LinearLayout) findViewById(R.id.orlist);

		cakes = (ImageView) findViewById(R.id.orimage1);
		imageviewarra.add(cakes);
		cookies = (ImageView) findViewById(R.id.orimage2);
		imageviewarra.add(cookies);
		choco = (ImageView) findViewById(R.id.orimage3);
		imageviewarra.add(choco);
		own = (ImageView) findViewById(R.id.orimage4);
		imageviewarra.add(own);
		about = (ImageView) findViewById(R.id.orimage5);
		imageviewarra.add(about);
		contact = (ImageView) findViewById(R.id.orimage6);
		imageviewarra.add(contact);

		// menuclick
		menu_button_detail a = new menu_button_detail();
		a.loadAnimation(getApplicationContext());
		a.menuclick(order.this, menuimage, list, imageviewarra);
	}

	public void loadwidget() {
		// values are added in array from resources
		weightarray = getResources().getStringArray(R.array.weight);
		quantityarray = getResources().getStringArray(R.array.quntity);

		// findviewid
		weight = (Spinner) findViewById(R.id.weight);
		quantity = (Spinner) findViewById(R.id.quantity);
		price = (TextView) findViewById(R.id.price);
		writemess = (EditText) findViewById(R.id.messege);
		addcart = (Button) findViewById(R.id.addtocart);
		title = (TextView) findViewById(R.id.orderHeader);
		// prepareListforScreen fills listfoodname on this directly created instance. The title is
		// the entry at constantApp.position, which must lie within that list.
		gallery_activity a=new gallery_activity();
		a.prepareListforScreen();
		title.setText(a.listfoodname.get(constantApp.position));
		titldesc = (TextView) findViewById(R.id.orderHeaderdesc);
		titldesc.setText("It is a Cross Between a fresh fruit pudding & a cake with lots of exotic fruits decorated at the top as well as stuffed inside. the cake along with fresh italian whipped cream.");
		
		// spinner & adapter set
		ArrayAdapter<CharSequence> dataAdapter = ArrayAdapter
				.createFromResource(this, R.array.weight,
						R.layout.spinner_text);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		weight.setAdapter(dataAdapter);

		ArrayAdapter<CharSequence> dataAdapter1 = ArrayAdapter
				.createFromResource(this, R.array.quntity,
						R.layout.spinner_text);
		dataAdapter1
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		quantity.setAdapter(dataAdapter1);

		spinnervalues();
	}

	public void spinnervalues() {

		weight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// If no quantity has been chosen yet, quantityvalue falls back to the quantity
				// entry at this same position index, so a price can be computed on the first
				// selection.
				if (quantityvalue == null)
					quantityvalue = quantityarray[position];

				weightvalue = weightarray[position];

				// Both strings must parse as numbers, a float weight and an integer quantity, or a
				// NumberFormatException is thrown. Example: weight "0.5" and quantity "2" give
				// 589.0 × 0.5 × 2 = 589.0.
				float weight = Float.parseFloat(weightvalue);
				int quantity = Integer.parseInt(quantityvalue);
				price.setText(String.valueOf(589.0F * weight * quantity));
				pricevalue = String.valueOf(589.0F * weight * quantity);

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		quantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// Mirror of the weight listener: a missing weight falls back to the weight entry
				// at this quantity position.
				if (weightvalue == null)
					weightvalue = weightarray[position];

				quantityvalue = quantityarray[position];

				float weight = Float.parseFloat(weightvalue);
				int quantity = Integer.parseInt(quantityvalue);
				price.setText(String.valueOf(quantity * 589.0F * weight));
				pricevalue = String.valueOf(quantity * 589.0F * weight);

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
	}

	public void buttonclick() {

		addcart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// getvalues runs first so that message holds the current text before it is copied.
				getvalues();

				Intent i = new Intent(order.this, your_order.class);
				// The values travel through static fields of constantApp, not Intent extras.
				// quantity, weight and price may still be null if no spinner selection has
				// arrived.
				constantApp.message = message;
				constantApp.quantity = quantityvalue;
				constantApp.weight = weightvalue;
				constantApp.price = pricevalue;
				startActivity(i);

			}
		});

	}

	public void getvalues() {

		message = writemess.getText().toString();
		
	

	}

}
