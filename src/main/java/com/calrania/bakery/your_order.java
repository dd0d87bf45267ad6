/*
 * Shows the order summary for a single gallery item and lets the user confirm or cancel it.
 * onCreate builds the shared menu, looks up the text views and buttons, and then setvalues fills
 * them from constantApp's position, weight and price. Confirm sets constantApp.whichorder to 0 and
 * opens CartSend, while Cancel returns to gallery_activity. sendForm reuses the gallery instance
 * that setvalues creates, so it depends on setvalues having run.
 */
package com.calrania.bakery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrania.bakery.ListViewWork.menu_button_detail;
import com.calrania.bakery.constant.constantApp;

import java.util.ArrayList;

public class your_order extends Activity {
TextView header,size,netprice,totalprice,size1,netprice1,totalprice1;
Button cancel,confirm;
/**
 * Created in setvalues only to read its food-name list; sendForm reads it too.
 */
gallery_activity gallery;
//variable for menu 
ImageView menuimage;

ArrayList<ImageView> imageviewarra;
LinearLayout list;
ImageView cakes,cookies,choco,own,about,contact;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.your_order);
	loadwidgetforMenu();
	// loadwidget has to come before setvalues, which writes into the views and sets listeners on
	// the buttons it finds.
	loadwidget();
	setvalues();
}
public void loadwidget(){
	header=(TextView)findViewById(R.id.yoHeader);
	size=(TextView)findViewById(R.id.size);
	size1=(TextView)findViewById(R.id.size1);
	netprice=(TextView)findViewById(R.id.netprice);
	netprice1=(TextView)findViewById(R.id.netprice1);
	totalprice=(TextView)findViewById(R.id.totalprice);
	totalprice1=(TextView)findViewById(R.id.totalprice1);
	cancel=(Button)findViewById(R.id.cancleorder);
	confirm=(Button)findViewById(R.id.confirmorder);
}
/**
 * Same menu set-up as in own_flavo, using this layout's yo-prefixed ids.
 */
public void loadwidgetforMenu(){
	//General widget loading in top of the activity
	imageviewarra=new ArrayList<ImageView>();
	menuimage=(ImageView)findViewById(R.id.yomenuimage);
	  list=(LinearLayout) findViewById(R.id.yolist);
	 cakes=(ImageView) findViewById(R.id.yoimage1);
	 imageviewarra.add(cakes);
   cookies=(ImageView) findViewById(R.id.yoimage2);
   imageviewarra.add(cookies);
   choco=(ImageView) findViewById(R.id.yoimage3);
   imageviewarra.add(choco);
    own=(ImageView) findViewById(R.id.yoimage4);
    imageviewarra.add(own);
    about=(ImageView) findViewById(R.id.yoimage5);
    imageviewarra.add(about);
    contact=(ImageView) findViewById(R.id.yoimage6);
    imageviewarra.add(contact);
	 menu_button_detail obj=new menu_button_detail();
	   obj.loadAnimation(getApplicationContext());
	   obj.menuclick(your_order.this, menuimage, list, imageviewarra);
}


public void setvalues(){
	// A plain instance made with new rather than a started activity; prepareListforScreen fills
	// listfoodname, and constantApp.position must be a valid index into it.
	gallery=new gallery_activity();
	gallery.prepareListforScreen();
	header.setText(gallery.listfoodname.get(constantApp.position));
	// With weight 1 and price 500 the rows read 1 Kg and Rs.500, and the same price is shown as
	// both net and total.
	size.setText(constantApp.weight+" Kg");
	size1.setText("Rs."+constantApp.price);
	netprice.setText("Net Price");
	netprice1.setText("Rs."+constantApp.price);
	totalprice.setText("Total Price");
	totalprice1.setText("Rs."+constantApp.price);
	cancel.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			startActivity(new Intent(your_order.this,gallery_activity.class));
		}
	});
	confirm.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			// 0 marks a gallery order for CartSend; own_flavo sets 1.
			constantApp.whichorder=0;
			startActivity(new Intent(your_order.this,CartSend.class));
		}
	});
	
	
}
public void sendForm(){
	 // The body is built from constantApp and the food name at constantApp.position; it throws
	 // NullPointerException if setvalues has not yet assigned gallery.
	 String[] emailAddressList= new String[]{constantApp.emailId};
	    Intent emailIntent = new Intent(Intent.ACTION_SEND);
	    emailIntent.setType("plain/text");
	    emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddressList);
	    emailIntent.putExtra(Intent.EXTRA_SUBJECT, constantApp.subjectEmail);
	    emailIntent.putExtra(Intent.EXTRA_TEXT,
	            "Hello "+constantApp.emailToWhom+"\n\n I want to order"
	                    +(gallery.listfoodname.get(constantApp.position))+" and the required information are:"
	                    +"\n"+"weight"+"\t\t\t"+constantApp.weight+"Kg"
	                    +"\n"+"Price of"+"\t\t\t"+constantApp.price
	                  + "\n"+"Net Price"+"\t\t"+constantApp.price
	                  + "\n"+"Total Price"+"\t\t"+constantApp.price
	                  + "\n\n\n thanks" 
	                  + "\n" );
	     startActivityForResult(Intent.createChooser(emailIntent,
	                    "Choose an Email client:"), 1);
	
	}

}
