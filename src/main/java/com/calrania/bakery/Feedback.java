/*
 * An activity that only calls the base onCreate and sets no layout.
 */
package com.calrania.bakery;

import android.app.Activity;
import android.os.Bundle;

public class Feedback extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
