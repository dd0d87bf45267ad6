/*
 * Adapts two parallel lists into grid cells, pairing a food name with an image resource id.
 * getView reuses a recycled cell through the ViewHolder kept in its tag, or inflates gridview_row2
 * when there is none. It then sets the name text and decodes the image for that position. The
 * context must be an Activity, because the inflater is taken from it by a cast.
 */
package com.calrania.bakery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class GridviewAdapter extends BaseAdapter {
	private ArrayList<String> listfoodname;
	private Activity activity;
	private ArrayList<Integer> listfoodimage;
	public static String PathFood="";
	Context context;
	 public static class ViewHolder
	    {
	        public TextView txtViewTitle;
	        public TextView txtViewName;
	        public ImageView imgViewPicture;
	    }

	 
	 /**
	  * listfoodimage must hold at least as many entries as listfoodname, since getCount uses the
	  * name list and getView indexes both lists by the same position.
	  */
	 public GridviewAdapter(Context context, ArrayList<String> listfoodname, ArrayList<Integer> listfoodimage)
	    {
	        this.listfoodname=listfoodname;
	        this.listfoodimage=listfoodimage;
	        this.context=context;
	      
	    }
	 
	@Override
	public int getCount() {
		return listfoodname.size();
	}

	@Override
	public String getItem(int position) {
		return listfoodname.get(position);
	}

	/**
	 * Every item reports id 0.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		ViewHolder view;
		
		Log.i("foodname", listfoodname.get(position));
        // The cast throws ClassCastException when the adapter was built with a non-Activity
        // context.
        LayoutInflater inflator = ((Activity) context).getLayoutInflater();
        Log.i("foodname", "1");
        // Cells are only inflated when no recycled view is given; otherwise the holder stored in
        // the tag avoids further findViewById calls.
        if (convertView == null)
        {
        	     
            view = new ViewHolder();
            convertView = inflator.inflate(R.layout.gridview_row2, null);
            Log.i("foodname", "2");
            
            // Do some initialization
            view.txtViewName = (TextView) convertView.findViewById(R.id.textView2);
            view.imgViewPicture = (ImageView) convertView.findViewById(R.id.imageView1);
         
          
            convertView.setTag(view);
           
        }
        else
        {
        	view = (ViewHolder) convertView.getTag();
        	Log.i("foodname", "3");
        }

        view.txtViewName.setText(listfoodname.get(position));
        // The resource is decoded into a new Bitmap on every bind, including binds of recycled
        // cells.
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
        listfoodimage.get(position));
        view.imgViewPicture.setImageBitmap(icon);
        
       
        Log.i("foodname", "4");
        return convertView;
    }

}
