/*
 * Logs the user in by posting the typed username and password to a server, off the UI thread.
 * Clicking the button starts an Authenticator task. onPreExecute shows a progress dialog,
 * doInBackground does the HTTP POST and returns the response text, and onPostExecute dismisses the
 * dialog and checks the text. On success it opens Splash and saves the credentials to default
 * SharedPreferences, which onCreate reads back to prefill both fields on the next launch.
 */
package com.calrania.bakery;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class ActivityLogin extends Activity{

	EditText edt_user,edt_pwd;
	Button btn_login;
	Context ctx;
	/**
	 * Default endpoint; the click handler uses it only when the system property "bakery.login.url"
	 * is not set.
	 */
	private static String loginURL = "https://bakery-api.example/AdminApi";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		
		edt_user=(EditText)findViewById(R.id.edtUser);
		edt_pwd=(EditText)findViewById(R.id.edtPwd);
		
		// Each stored value falls back to an empty string, so on first launch both fields start
		// blank.
		edt_user.setText(PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getString(Constants.PREF_USERNAME, ""));
		edt_pwd.setText(PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getString(Constants.PREF_PASSWORD, ""));
		
		  btn_login=(Button)findViewById(R.id.btnLogin);
		  btn_login.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				 // The argument order is fixed: index 0 is the URL, 1 the trimmed username and 2
				 // the trimmed password, as doInBackground reads them by position.
				 new Authenticator(Constants.REQUEST_TYPE_LOGIN_ONLY)
		            .execute(new String[] { System.getProperty("bakery.login.url", loginURL),
		                    edt_user.getText().toString().trim(),
		                    edt_pwd.getText().toString().trim() });
				
			}
		});
	}
	
	
	/**
	 * Runs one login request. Its requestType selects both the form fields that are built and the
	 * switch branch that sends them.
	 */
	class Authenticator extends AsyncTask<String, Integer, String> {
	    int requestType;
	    private ProgressDialog dialog;
	 
	    Authenticator(int requestType) {
	        super();
	        this.requestType = requestType;
	    }
	 
	    @Override
	    protected String doInBackground(String... args) {
	        String result = "";
	        String loginURL=args[0];
	        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	        DefaultHttpClient httpclient = new DefaultHttpClient();
	 
	        // Only the login type adds form fields; any other type matches no switch case, so the
	        // method returns an empty string.
	        if (requestType == Constants.REQUEST_TYPE_LOGIN_ONLY) {
	       
	        	 String username = args[1];
	     	     String password = args[2];
	     	     Log.i("username", username);
	        	
	            nameValuePairs.add(new BasicNameValuePair("username", username));
	            nameValuePairs.add(new BasicNameValuePair("password", password));
	        }
	        
	        switch (requestType) {
	        case Constants.REQUEST_TYPE_LOGIN_ONLY:
	        	 try {
	                 HttpPost httppostreq = new HttpPost(loginURL);
	                 httppostreq.setEntity(new UrlEncodedFormEntity(nameValuePairs));
	                 HttpResponse httpResponse = httpclient.execute(httppostreq);
	                 HttpEntity httpEntity=httpResponse.getEntity();
	                 InputStream is = httpEntity.getContent();
	                 
	                 // The body is read as ISO-8859-1, one line at a time, with a newline added
	                 // after each line, so a one-line reply "ok" becomes "ok\n".
	                 BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
	                 StringBuilder sb = new StringBuilder();
	                 String line = null;
	                 while ((line = reader.readLine()) != null) {
	                     sb.append(line + "\n");
	                 }
	                 is.close();
	                 result = sb.toString();
	                 Log.i("tag-server",result);
	                 
	        	      }
	            catch(ClientProtocolException e) {
	                // ignored, result stays empty
	            } catch(Exception e) {
	                // ignored, result stays empty
	            }
	        	break;
	        }//end of switch
	        // Any exception leaves result as "", which onPostExecute then treats as a failed
	        // login.
	        return result;
	    } //end of doinbackground
	 
	    @Override
	    protected void onPostExecute(String result) {
	 
	    	// dialog is always set here, because onPreExecute runs before this method.
	    	if (dialog.isShowing()) {
                dialog.dismiss();
	    
	    	}
	    	Log.i("Result on post execute : ", result+"");
	    	// Success is decided only by this case-sensitive substring; a reply of "Login
	    	// Successfully" would fall to the invalid-credentials toast.
	    	if(result.contains("login successfully")){
	    		 
	    		// finish() does not end this method, so the preference writes below still run
	    		// after Splash is started.
	    		Intent inthome=new Intent(ActivityLogin.this,Splash.class);
	             startActivity(inthome);
	             finish();
	            
	             
	             // The values are read again from the fields now, not from the task's arguments;
	             // commit writes them synchronously.
	             SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(
	                     ActivityLogin.this).edit();
	             edit.putString(Constants.PREF_USERNAME, edt_user.getText().toString().trim());
	             edit.putString(Constants.PREF_PASSWORD, edt_pwd.getText().toString().trim());
	             edit.commit();
	             
        	}
	    	else{
	    		
	    		// Shown for any reply without the success text, including an empty result after a
	    		// network error.
	    		Toast.makeText(ActivityLogin.this, "Invalid Username & Password", Toast.LENGTH_LONG).show();
	    		
	    	}
	    }
	 
	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	 
	        // The dialog is tied to this activity, so it is created here on the UI thread before
	        // the background work starts.
	        dialog = new ProgressDialog(ActivityLogin.this);
            dialog.setMessage("please wait.");
	       
	        dialog.show();
	 
	    }
	}//end of Authenticator class

}
