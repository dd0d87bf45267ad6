/*
 * Slides a list container in and out from a menu button and sends taps on the menu's image items
 * to other screens. loadAnimation is expected to run before any tap, so that slidein and slideout
 * are set. menuclick then stores the views, hides the list and makes this object the click
 * listener for every item. The shared ismenuclicked flag tracks whether the list is hidden. An
 * item tap hides the list, records a section tag in constantApp.whichActvity and starts the
 * matching activity.
 */
package com.calrania.bakery.ListViewWork;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calrania.bakery.AboutUs;
import com.calrania.bakery.R;
import com.calrania.bakery.ReachUs;
import com.calrania.bakery.constant.constantApp;
import com.calrania.bakery.gallery_activity;
import com.calrania.bakery.own_flavo;

import java.util.ArrayList;

public class menu_button_detail implements View.OnClickListener {
	
	ImageView menuimage;
	LinearLayout listview;
	/**
	 * True means the list is hidden, so the next menu tap slides it in.
	 */
	boolean ismenuclicked=true;
	Animation slidein,slideout;
	Context c;
	String[] listvalue;

	ArrayList<ImageView> menuvalue;
	ImageView cakes,cookies,choco,own,about,contact;
	public void loadAnimation(Context c) {
		

		slidein = AnimationUtils.loadAnimation(c, R.anim.up_in);
		slideout = AnimationUtils.loadAnimation(c, R.anim.slide_out_up);
	}

	public void menuclick(Context c, ImageView menuimage,
			LinearLayout listview, ArrayList<ImageView> arr) {
       
       menuvalue=arr;
       this.menuimage=menuimage;
       this.listview=listview;
		listview.setVisibility(View.INVISIBLE);
		this.c = c;

		// All items share this one listener, and onClick tells them apart by view id.
		for(int i=0;i<menuvalue.size();i++){
			menuvalue.get(i).setOnClickListener(this);
		}
		
		
		menuimage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (ismenuclicked) {

					ismenuclicked = false;
					listview.startAnimation(slidein);
					listview.setVisibility(View.VISIBLE);
					
				} else {

					ismenuclicked = true;
					listview.startAnimation(slideout);
					listview.setVisibility(View.INVISIBLE);

				}

			}
		});

	}

	@Override
	public void onClick(View v) 
	{
		// Resetting the flag keeps the menu button in step, so its next tap opens the list again.
		ismenuclicked = true;
		listview.startAnimation(slideout);
		listview.setVisibility(View.INVISIBLE);
		
		// Items are matched by position: indexes 0 to 2 open the gallery with a category tag, and
		// 3 to 5 open the own-flavour, about and contact screens. A tap checks indexes in order up
		// to its match, and a view matching none only hides the list.
		if(menuvalue.get(0).getId()==v.getId())
		{
			
			constantApp.whichActvity="cake";
			c.startActivity(new Intent(c,gallery_activity.class));
		
		}
		else if(menuvalue.get(1).getId()==v.getId())
		{
			
			constantApp.whichActvity="cookies";
			c.startActivity(new Intent(c,gallery_activity.class));
		}
		else if(menuvalue.get(2).getId()==v.getId())
		{
			
			constantApp.whichActvity="choco";
			c.startActivity(new Intent(c,gallery_activity.class));
		}else if(menuvalue.get(3).getId()==v.getId())
		{
			
		
			constantApp.whichActvity="ownflavo";
			c.startActivity(new Intent(c,own_flavo.class));
			
		}else if(menuvalue.get(4).getId()==v.getId())
		{
			
			
			constantApp.whichActvity="aboutus";
			c.startActivity(new Intent(c,AboutUs.class));
			
			
		}else if(menuvalue.get(5).getId()==v.getId())
		{
			
			
			constantApp.whichActvity="contactus";
			c.startActivity(new Intent(c,ReachUs.class));
			
			
		}
		
		
	}

	

}
