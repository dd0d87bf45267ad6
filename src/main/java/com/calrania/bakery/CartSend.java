/*
 * Collects the customer's contact details, checks them, and sends the order by email through a
 * chooser. The confirm button runs checks in a fixed order and shows one toast for the first check
 * that fails. When all checks pass, constantApp.whichorder picks the message: 0 sends a single
 * menu item and 1 sends a custom cake specification. onActivityResult keeps the cart when the
 * email activity returns RESULT_OK. Any other result, like the exit button, clears the four
 * Utility order lists and returns to menu_main_activity.
 */
package com.calrania.bakery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.calrania.bakery.constant.constantApp;

public class CartSend extends Activity {

	
	Button btn_confirm1,btn_exit;
	gallery_activity gallery;
	EditText etx_name, etx_email, etx_mobno, etx_address;
	private float price_sum = 0.0f, total_vat = 0.0f, final_price = 0.0f;
	private String order_string = "";
	Context ctx;
	/**
	 * Request code that links the chooser launches in sendForm and sendForm1 to the check in
	 * onActivityResult.
	 */
	private static final int MY_REQUEST_CODE = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cart_send);
		ctx=this;
		etx_name = (EditText) findViewById(R.id.etxt_name);
		etx_email = (EditText) findViewById(R.id.etxt_email);
		etx_mobno = (EditText) findViewById(R.id.etxt_mobno);
		etx_address = (EditText) findViewById(R.id.etxt_address);
		
		// The gallery lists are filled here because sendForm later reads listfoodname at
		// constantApp.position.
		gallery=new gallery_activity();
		gallery.prepareListforScreen();
		
		 btn_confirm1=(Button)findViewById(R.id.btn_confirm1);
		 
		 btn_exit=(Button)findViewById(R.id.btn_exit);
		 btn_exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				// All four Utility order lists are cleared together so that the cart's parallel
				// lists stay the same length.
				Utility.order_item_list.clear();
				Utility.order_price_list.clear();
				Utility.order_category.clear();
				Utility.order_quantity_list.clear();

				Intent intent = new Intent(CartSend.this,
						menu_main_activity.class);
				
				// CLEAR_TOP removes the activities above an existing menu_main_activity; the "Exit
				// me" extra is set to true for that screen.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("Exit me", true);
				
				startActivity(intent);

				finish();
				
			}
		});
		 
		 btn_confirm1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 
					 Log.i("Confirm-clicked", "clicked");
					// Only the first failing check is reported. For example, a name "Al" (length
					// 2) gives the name toast even when the other fields are also empty.
					if(etx_name.getText().toString().length() < 3) 
					{
						 
						Toast.makeText(getApplicationContext(), "Please Enter your name !", Toast.LENGTH_LONG).show();
					}
					else if(etx_mobno.getText().toString().length() < 10) 
					{
						 	
						Toast.makeText(getApplicationContext(), "Enter a valid Number !", Toast.LENGTH_LONG).show();
					}
					else if (!Patterns.EMAIL_ADDRESS.matcher(etx_email.getText().toString()).matches())
					{
						
					Toast.makeText(getApplicationContext(), "Enter a valid Email Address !", Toast.LENGTH_LONG).show();
					}
					else if(etx_address.getText().toString().length() < 10) 
					{
						
						Toast.makeText(getApplicationContext(), "Enter your Address !", Toast.LENGTH_LONG).show();
					}
					else
					{
						
						 // Values other than 0 or 1 match no case, so nothing is sent.
						 int i_type=constantApp.whichorder;
				 	 	 switch (i_type) {
						case 0:
							sendForm();
							
							break;
						case 1:
							sendForm1();
							break;
						}
					 
					}
					
				}
	});
	}
	
	public void sendForm()
	{
	
		// Builds the single-item order email; the body lists constantApp.weight in Kg and
		// constantApp.price, then the four form fields.
		final String[] emailAddressList = { constantApp.emailId };
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("plain/text");
		intent.putExtra(Intent.EXTRA_EMAIL, emailAddressList);
		intent.putExtra(Intent.EXTRA_SUBJECT,constantApp.subjectEmail);
		intent.putExtra(Intent.EXTRA_TEXT, "Hello "+constantApp.emailToWhom+"\n\n I want to order "+gallery.listfoodname.get(constantApp.position)+" and the required information are:" +
				"\nweight\t\t\t"+constantApp.weight+"Kg"+"\nPrice of\t\t\t"+constantApp.price+"\nNet Price\t\t"+constantApp.price+"\nTotal Price\t\t"+constantApp.price+"\n\n\n thanks\n"+etx_name.getText().toString()+"\n"+etx_email.getText().toString()+"\n"+etx_mobno.getText().toString()+"\n"+etx_address.getText().toString()+"\n");
		// Launching for a result sends control back to onActivityResult with MY_REQUEST_CODE.
		startActivityForResult(Intent.createChooser(intent, "Choose an Email client:"),MY_REQUEST_CODE);
	}
	
	public void sendForm1() {

		
		final String[] emailAddressList = { constantApp.emailId };
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("plain/text");
		intent.putExtra(Intent.EXTRA_EMAIL, emailAddressList);
		intent.putExtra(Intent.EXTRA_SUBJECT,constantApp.subjectEmail);
		// The body lists each constantApp cake choice on its own line, followed by the customer's
		// contact details.
		intent.putExtra(Intent.EXTRA_TEXT, "Hello "+constantApp.emailToWhom+"\n\n I want to build a cake and my requirements are" +
				"\nshape\t\t\t"+constantApp.shapevalue+"\nweight\t\t\t"+constantApp.weightvalue+"\ncake Flavour\t\t"+constantApp.cakeflavourvalue+"\nfilling\t\t\t"+constantApp.fillinvalue+"\nfrosting\t\t\t"+constantApp.frostingvalue+"\ninscription\t\t"+constantApp.inscription+"\nmessage on card\t"+constantApp.messagevalue+"\n\n\n thanks\n"+etx_name.getText().toString()+"\n"+etx_email.getText().toString()+"\n"+etx_mobno.getText().toString()+"\n"+etx_address.getText().toString()+"\n");
		startActivityForResult(Intent.createChooser(intent, "Choose an Email client:"),MY_REQUEST_CODE);
		
		
		
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from any other request code are ignored.
        if (requestCode == MY_REQUEST_CODE) {
           
        	if (resultCode == RESULT_OK)
        	{
        		Log.i("Resultok", "if block");
        	}
        	else
        	{
        		// Any result other than RESULT_OK clears the cart and returns to the menu with
        		// CLEAR_TOP.
        		Log.i("Resultok", "else block");
        		Utility.order_item_list.clear();
				Utility.order_price_list.clear();
				Utility.order_category.clear();
				Utility.order_quantity_list.clear();

				Intent ingoHome = new Intent(CartSend.this,
						menu_main_activity.class);
				ingoHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(ingoHome);
				finish();
        	}
        }
    }

	
}
