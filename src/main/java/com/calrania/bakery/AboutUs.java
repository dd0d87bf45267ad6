/*
 * Sets up the about-us screen and hands its slide-out menu to menu_button_detail. onCreate loads
 * the layout first, because loadwidgetforMenu looks up views that only exist after setContentView.
 * It gathers the menu image, the list container and six image buttons, then passes them to
 * menu_button_detail.
 */
package com.calrania.bakery;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calrania.bakery.ListViewWork.menu_button_detail;

import java.util.ArrayList;

public class AboutUs extends Activity{

	ImageView button1,button2,button3,button4,button5,button6;
	ImageView menuimage;
	LinearLayout list;
	ArrayList<ImageView> imageviewarra;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aboutus);
		loadwidgetforMenu();
	}
	
	public void loadwidgetforMenu()
	  {
		  // The six buttons are added in on-screen order, button1 to button6, so menuclick gets
		  // them at indices 0 to 5.
		  imageviewarra= new ArrayList<ImageView>();
		   menuimage=(ImageView)findViewById(R.id.amenuimage);
		   list=(LinearLayout)findViewById(R.id.alist);
		   button1=(ImageView)findViewById(R.id.aimage1);
		   imageviewarra.add(button1);
		   button2=(ImageView)findViewById(R.id.aimage2);
		   imageviewarra.add(button2);
		   button3=(ImageView)findViewById(R.id.aimage3);
		   imageviewarra.add(button3);
		   button4=(ImageView)findViewById(R.id.aimage4);
		   imageviewarra.add(button4);
		   button5=(ImageView)findViewById(R.id.aimage5);
		   imageviewarra.add(button5);
		   button6=(ImageView)findViewById(R.id.aimage6);
		   imageviewarra.add(button6);
		   
		   // loadAnimation is given the application context and runs before menuclick receives the
		   // views.
		   menu_button_detail detail=new menu_button_detail();
		   detail.loadAnimation(getApplicationContext());
		   detail.menuclick(AboutUs.this, menuimage, list, imageviewarra);
		
	  }
}
