/*
 * Runs the build-your-own-cake screen: a swipeable image strip, four spinners filled from
 * string-array resources, two tappable shape images and two text fields. Each selection is kept in
 * an instance field and copied at once into static fields of constantApp, so the values outlive
 * this activity. onCreate has to look up the widgets in loadwidget before getValuesFromUi attaches
 * listeners to them. Confirm stores the typed text, sets constantApp.whichorder to 1 and opens
 * CartSend, while sendForm turns the instance fields into an email request.
 */
package com.calrania.bakery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ViewSwitcher;

import com.calrania.bakery.ListViewWork.menu_button_detail;
import com.calrania.bakery.constant.constantApp;

import java.util.ArrayList;

public class own_flavo extends Activity implements ViewSwitcher.ViewFactory {
Spinner weight,cakefalvour,filling;
Spinner frosting;
String weightarray[];
String cakeflavouraaray[];
String fillingarray[];
String frostingarray[];
/**
 * Starts as circle here, but constantApp.shapevalue is written only when the circle or square
 * image is tapped.
 */
String shapevalue="circle";
String weightvalue;
String cakeflavourvalue;
String fillingvalue;
String frostingvalue;
ImageSwitcher imageSwitcher;
ImageView circle,square;
ArrayList<ImageView> imageviewarra;
LinearLayout list;
ImageView cakes,cookies,choco,own,about,contact,menuimage;
EditText inscription,message;
Button confirm;
String inscriptionvalue;
String messagevalue;
//variable for Image flicking
//flicking properties of image
int downX,upX;
/**
 * Images cycled by the swipe handler; curIndex stays within 0 to 2, the three indexes of this
 * array.
 */
Integer[] imageList={ R.drawable.switch1,R.drawable.switch2,R.drawable.switch3};
  int curIndex=0;
//ends here
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.own_flavo);
		// Order matters: getValuesFromUi uses the spinners, images, text fields and button that
		// loadwidget looks up, and would throw NullPointerException if it ran first.
		loadwidgetforMenu();
		imageswitcher();
		loadwidget();
		getValuesFromUi();
	}
	/**
	 * Collects the six menu images in a fixed order and passes them, with the menu icon and its
	 * LinearLayout, to menu_button_detail after loadAnimation has been given the application
	 * context.
	 */
	public void loadwidgetforMenu(){
		//General widget loading in top of the activity
				imageviewarra=new ArrayList<ImageView>();
				menuimage=(ImageView)findViewById(R.id.ofmenuimage);
				  list=(LinearLayout) findViewById(R.id.oflist);
				 cakes=(ImageView) findViewById(R.id.ofimage1);
				 imageviewarra.add(cakes);
			   cookies=(ImageView) findViewById(R.id.ofimage2);
			   imageviewarra.add(cookies);
			   choco=(ImageView) findViewById(R.id.ofimage3);
			   imageviewarra.add(choco);
			    own=(ImageView) findViewById(R.id.ofimage4);
			    imageviewarra.add(own);
			    about=(ImageView) findViewById(R.id.ofimage5);
                imageviewarra.add(about);
			    contact=(ImageView) findViewById(R.id.ofimage6);
			    imageviewarra.add(contact);
				 menu_button_detail obj=new menu_button_detail();
				   obj.loadAnimation(getApplicationContext());
				   obj.menuclick(own_flavo.this, menuimage, list, imageviewarra);
	}
	public void imageswitcher(){

		imageSwitcher=(ImageSwitcher)findViewById(R.id.imageSwitcher);
		// The factory has to be set before setImageResource, because ImageSwitcher builds its
		// child views through makeView.
		imageSwitcher.setFactory(this);
		imageSwitcher.setImageResource(imageList[curIndex]);
		imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent event) {
				boolean result=false;
				if(event.getAction()==MotionEvent.ACTION_DOWN)
				{
					downX=(int) event.getX();
					Log.i("event.getX()"," downX "+downX);
					// Returning true for ACTION_DOWN claims the gesture; without it the view would
					// not receive the matching ACTION_UP.
					result=true;
				}
				else if (event.getAction()==MotionEvent.ACTION_UP)
				{
					upX=(int) event.getX();
					Log.i("event.getX()"," upX "+upX);
					// A right swipe of more than 100 pixels steps back: down at 50 and up at 200
					// gives 150, so curIndex goes from 0 to -1 and wraps to 2, the last image.
					if (upX-downX>100){
						//flicking image
						curIndex--;
						if(curIndex<0)
						{
							curIndex=imageList.length-1;
						}
						imageSwitcher.setImageResource(imageList[curIndex]);
					}
					else if(downX-upX>100){
						curIndex++;
						// The bound 2 matches the three entries in imageList and has to change
						// with it.
						if(curIndex>2)
						{
							curIndex=0;
						}
						imageSwitcher.setImageResource(imageList[curIndex]);
					}
					result=true;
				}
				return result;
			}
		});
	
	}
	public void loadwidget(){
		// These arrays come from the same resources as the spinner adapters below, so a spinner
		// position indexes the matching array directly.
		weightarray=getResources().getStringArray(R.array.weight);
		cakeflavouraaray=getResources().getStringArray(R.array.flavour);
		fillingarray=getResources().getStringArray(R.array.filling);
		frostingarray=getResources().getStringArray(R.array.frostimg);
		square=(ImageView)findViewById(R.id.shapesq);
		circle=(ImageView)findViewById(R.id.shapeci);
		weight=(Spinner)findViewById(R.id.ofweight);
		cakefalvour=(Spinner)findViewById(R.id.ofcakefalvour);
		filling=(Spinner)findViewById(R.id.offilling);
		frosting=(Spinner)findViewById(R.id.offrosting);
		inscription=(EditText)findViewById(R.id.ofinscription);
		message=(EditText)findViewById(R.id.ofmessege);
		confirm=(Button)findViewById(R.id.confirmbtn);
		// creating arrayadapter and setting in spinner
		ArrayAdapter<CharSequence> dataAdapter = ArrayAdapter.createFromResource(
                                                   this, R.array.weight, R.layout.spinner_text);
		
		// The closed spinner shows its item with spinner_text and the open list uses the platform
		// dropdown row. The same variable is reused for each new adapter after the previous one
		// has been set.
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		weight.setAdapter(dataAdapter);
		 dataAdapter = ArrayAdapter.createFromResource(
                this, R.array.flavour, R.layout.spinner_text);

         dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
         cakefalvour.setAdapter(dataAdapter);
         
         dataAdapter = ArrayAdapter.createFromResource(
                 this, R.array.filling, R.layout.spinner_text);

          dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
          filling.setAdapter(dataAdapter);
          
          dataAdapter = ArrayAdapter.createFromResource(
                  this, R.array.frostimg, R.layout.spinner_text);

           dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
           frosting.setAdapter(dataAdapter);	
	}


	
public void getValuesFromUi(){
	confirm.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			// The inscription and card message are copied into constantApp as typed at Confirm.
			inscriptionvalue=inscription.getText().toString();
			constantApp.inscription=inscriptionvalue;
			messagevalue=message.getText().toString();
			constantApp.messagevalue=messagevalue;
			// 1 marks the own-cake order for CartSend; your_order's Confirm sets 0 instead.
			constantApp.whichorder=1;
			startActivity(new Intent(own_flavo.this,CartSend.class));
		}
	});
	circle.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			shapevalue="circle";
			constantApp.shapevalue=shapevalue;
		}
	});
	square.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			shapevalue="Square";
			constantApp.shapevalue=shapevalue;
		}
	});
	weight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int pos,
				long arg3) {
			// pos is the index into the R.array.weight adapter, so weightarray[pos] is the
			// displayed text; pos 1, for example, gives the second weight entry.
			weightvalue=weightarray[pos];
			constantApp.weightvalue=weightvalue;
			
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			
		}
	});
	cakefalvour.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int pos,
				long arg3) {
			cakeflavourvalue=cakeflavouraaray[pos];
			constantApp.cakeflavourvalue=cakeflavourvalue;
			
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			
		}
	});
	filling.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int pos,
				long arg3) {
			fillingvalue=fillingarray[pos];
			constantApp.fillinvalue=fillingvalue;
			
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			
		}
	});
	frosting.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int pos,
				long arg3) {
			frostingvalue=frostingarray[pos];
			constantApp.frostingvalue=frostingvalue;
			
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			
		}
	});
}

	@Override
	public View makeView() {
		// ImageSwitcher calls this for each of its child views; FIT_CENTER scales the image to fit
		// while keeping its aspect ratio.
		ImageView i=new ImageView(this);
		i.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
		return i;
	}

	public void sendForm(){
		 // Builds the email body from this activity's instance fields, not from constantApp; a
		 // field never set by a selection or by Confirm is concatenated as the text null.
		 String[] emailAddressList= new String[]{constantApp.emailId};
		    Intent emailIntent = new Intent(Intent.ACTION_SEND);
		    emailIntent.setType("plain/text");
		    emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddressList);
		    emailIntent.putExtra(Intent.EXTRA_SUBJECT, constantApp.subjectEmail);
		    emailIntent.putExtra(Intent.EXTRA_TEXT,
		            "Hello "+constantApp.emailToWhom+"\n\n I want to build a cake and my requirements are\n"
		                    +"shape"+"\t\t\t"+shapevalue
		                    +"\n"+"weight"+"\t\t\t"+weightvalue
		                  + "\n"+"cake Flavour"+"\t\t"+cakeflavourvalue
		                  + "\n"+"filling"+"\t\t\t"+fillingvalue
		                  +"\n"+"frosting"+"\t\t\t"+frostingvalue
		                  +"\n"+"inscription"+"\t\t"+inscriptionvalue
		                   +"\n"+"message on card"+"\t"+messagevalue
		                  + "\n\n\n thanks\n");
		     // The chooser lets the user pick an email app, and request code 1 tags the result.
		     startActivityForResult(Intent.createChooser(emailIntent,
		                    "Choose an Email client:"), 1);
		          }

}
