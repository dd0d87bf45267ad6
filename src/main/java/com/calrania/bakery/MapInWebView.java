/*
 * Shows a directions page in a WebView. The URL is built from ApplicationData coordinates, and
 * JavaScript is enabled so the map page can run.
 */
package com.calrania.bakery;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MapInWebView extends Activity{
	
	WebView webview;
	String url;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mapdetail);
		webview = (WebView)findViewById(R.id.web_mapdetail);
		webview.getSettings().setJavaScriptEnabled(true);
		// The destination takes the current-area pair, which is 0.0,0.0 unless something sets it,
		// and the start takes the fixed pair.
		url="http://maps.google.com/maps?daddr="+ApplicationData.currentarea_Lat+","+ApplicationData.currentarea_Lon+"&saddr="+ApplicationData.CALRANIA_LAT+","+ApplicationData.CALRANIA_LON;
		webview.loadUrl(url);
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

}
