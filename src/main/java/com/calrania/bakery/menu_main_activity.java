/*
 * Sets up the app's main menu screen. It binds the six menu icons and hands them to
 * menu_button_detail, which wires the slide-out menu, and it fills a horizontal strip with the
 * five gallery drawables through MyAdapter. It also manages two overlays. The help overlay
 * (topLevelLayout) is shown on the first launch only, which is tracked by a per-activity
 * preference; the help icon toggles it and any touch on it dismisses it. The developer overlay
 * starts hidden; the developer icon toggles it and a touch dismisses it. Two boolean fields mirror
 * each overlay's visibility so that each toggle knows which way to flip.
 */
package com.calrania.bakery;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.devsmart.android.ui.HorizontalListView;
import com.calrania.bakery.ListViewWork.menu_button_detail;

import java.util.ArrayList;

public class menu_main_activity extends Activity implements
		Animation.AnimationListener, ViewSwitcher.ViewFactory {
	Button btn_about, btn_ourspeciality, button_bookTable, btn_help,
			button_offerofday, button_order;
	Button btn_beverages, btn_desert, btn_starter, btn_maincourse;
	RelativeLayout topLevelLayout, developerLayout,toplevelhelpLayout;
	Boolean islistvisible = false;
	ArrayList<ImageView> imageviewarra;
	ImageView cakes, cookies, choco, own, about, contact, devloper, menuimage,helpimage;
	LinearLayout list;
	ImageSwitcher imageSwitcher;
	Animation animation_move, slidin, slidout;
	Gallery g;

	/**
	 * True while the help overlay is meant to be visible. It starts true because the overlay stays
	 * shown unless hasRunBefore() reports an earlier launch.
	 */
	boolean ishelpimagevisible = true;
	int curIndex = 0, downX, upX;

	/**
	 * Drawable IDs that MyAdapter shows in this order; the array length is the adapter's item
	 * count.
	 */
	Integer[] gallery = { R.drawable.ga1, R.drawable.ga2, R.drawable.ga3,
			R.drawable.ga4, R.drawable.ga5, };

	/**
	 * Mirrors the developer overlay's visibility and starts false to match the INVISIBLE state set
	 * in onCreate.
	 */
	private boolean isdevelopervisible = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A launch whose intent carries the "Exit me" extra set to true closes this activity at
		// once, before any layout is inflated.
		if (getIntent().getBooleanExtra("Exit me", false)) {
			finish();
			return;
		}
		setContentView(R.layout.menu_main);

		imageswitcher();
		// loadwidget() assigns devloper, so it must run before the developer click listener below
		// is attached.
		loadwidget();

		developerLayout = (RelativeLayout) findViewById(R.id.top_layout_developer);
		// Hidden on start. It is shown only through the developer icon below.
		developerLayout.setVisibility(View.INVISIBLE);
		developerLayout.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Any touch on the overlay hides it. Returning false leaves the touch event
				// unconsumed.
				developerLayout.setVisibility(View.INVISIBLE);
				isdevelopervisible = false;
				return false;
			}
		});
		// developer page
		devloper.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The flag, not the view, decides the flip, so the flag must stay in step with
				// developerLayout's visibility.
				if (isdevelopervisible == true) {
					isdevelopervisible = false;
					developerLayout.setVisibility(View.INVISIBLE);
				}

				else {

					isdevelopervisible = true;
					developerLayout.setVisibility(View.VISIBLE);
				}
			}
		});

		helpimage = (ImageView)findViewById(R.id.helpImage);
		helpimage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// topLevelLayout is assigned further down in onCreate. That order works because
				// this listener only runs on a later click.
				if(ishelpimagevisible==true){
					ishelpimagevisible=false;
					topLevelLayout.setVisibility(View.INVISIBLE);
				}
				else{
					ishelpimagevisible=true;
					topLevelLayout.setVisibility(View.VISIBLE);
				}
			}
		});

		// Must be assigned before hasRunBefore(), which changes this layout's visibility and sets
		// its touch listener.
		topLevelLayout = (RelativeLayout) findViewById(R.id.top_layout);
		// On the very first launch hasRunBefore() shows the help overlay and returns false. On
		// later launches this branch hides the overlay.
		if(hasRunBefore()) {
			topLevelLayout.setVisibility(View.INVISIBLE);

			ishelpimagevisible = false;
		}

	}
	
	@Override
    protected void onResume() {
    	
		Log.i("OnResume","on resume");
    	super.onResume();
    	
    }

	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	/**
	 * Factory for ViewSwitcher children: each child is a plain ImageView that scales its picture
	 * to fit inside its bounds and keeps the aspect ratio.
	 */
	@Override
	public View makeView() {
		ImageView imageView = new ImageView(this);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return imageView;
	}

	public void imageswitcher() {

		
	}

	public void loadwidget() {
		imageviewarra = new ArrayList<ImageView>();

		devloper = (ImageView) findViewById(R.id.Devloper);
		menuimage = (ImageView) findViewById(R.id.menuimage);
		list = (LinearLayout) findViewById(R.id.list);

		cakes = (ImageView) findViewById(R.id.image1);
		// imageviewarra keeps the icons in the order image1 to image6; menuclick receives this
		// list together with the trigger image and the container.
		imageviewarra.add(cakes);
		cookies = (ImageView) findViewById(R.id.image2);
		imageviewarra.add(cookies);
		choco = (ImageView) findViewById(R.id.image3);
		imageviewarra.add(choco);
		own = (ImageView) findViewById(R.id.image4);
		imageviewarra.add(own);
		about = (ImageView) findViewById(R.id.image5);
		imageviewarra.add(about);
		contact = (ImageView) findViewById(R.id.image6);
		imageviewarra.add(contact);

		// menuclick list show
		menu_button_detail a = new menu_button_detail();
		// The animations are loaded on the application context before menuclick wires the icons.
		a.loadAnimation(getApplicationContext());
		a.menuclick(menu_main_activity.this, menuimage, list, imageviewarra);

HorizontalListView m=(HorizontalListView)findViewById(R.id.listview);
m.setAdapter(new MyAdapter(this));
	}

	/**
	 * Returns whether an earlier launch already stored the RanBefore flag in this activity's
	 * private preferences. On the first call it stores true, and commit writes synchronously, so
	 * the next launch returns true; it also shows the help overlay. Both paths attach the touch
	 * listener that hides the overlay, which is why topLevelLayout must be assigned before this
	 * call.
	 */
	private boolean hasRunBefore()
	{
	    SharedPreferences preferences = getPreferences(MODE_PRIVATE);
	    boolean ranBefore = preferences.getBoolean("RanBefore", false);
	    if (!ranBefore) {
	        // first time
	    	
	        SharedPreferences.Editor editor = preferences.edit();
	        editor.putBoolean("RanBefore", true);
	        editor.commit();
	        topLevelLayout.setVisibility(View.VISIBLE);
			ishelpimagevisible = true;
	    }
	    topLevelLayout.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Hiding here also clears the flag, so the next tap on the help icon shows the
				// overlay again.
				topLevelLayout.setVisibility(View.INVISIBLE);
				ishelpimagevisible = false;
				return false;
			}
		});
	    
	    return ranBefore;
	}
	
	
	
	   /**
	    * Adapter for the horizontal list: one item per entry of gallery, where both the item and
	    * its ID equal the position.
	    */
	   class MyAdapter extends BaseAdapter
	    {
	        
	        private Context cont;
	        
	        public MyAdapter(Context c)
	        {
	            cont = c;
	        }

	        public int getCount()
	        {
	            return gallery.length;
	        }

	        public Object getItem(int position)
	        {
	            return position;
	        }

	        public long getItemId(int pos)
	        {
	            return pos;
	        }

	        public View getView(int pos, View convertView, ViewGroup parent)
	        {
	            // A new ImageView is built on every call and convertView is not reused. The
	            // padding adds 2 pixels on the left and right only.
	            ImageView imgView = new ImageView(cont);
	            imgView.setImageResource(gallery[pos]);
	            imgView.setPadding(2, 0, 2, 0);
	            // Set the Width & Height of the individual Gallery Items
	            Resources r = getResources();
	            // getDimension returns pixels as a float, and the cast truncates it, for example
	            // 16.5 becomes 16.
	            int width = (int) r.getDimension(R.dimen.activity_horizontal_margin);
	            int height = (int) r.getDimension(R.dimen.activity_vertical_margin);

	            imgView.setLayoutParams(new Gallery.LayoutParams(width,height));
	            imgView.setScaleType(ImageView.ScaleType.FIT_XY);
	            return imgView;
	        }

	    }
}
