package com.mitara.vidzstoreupdate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Collects a name and email and passes them on to MainActivitys.
 */
public class RegisterActivity extends Activity {
	// alert dialog manager
	AlertDialogManager alert = new AlertDialogManager();

	// Internet detector
	ConnectionDetector cd;

	// UI elements
	EditText txtName;
	EditText txtEmail;
	Button btnRegister;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_main);
		txtName = (EditText) findViewById(R.id.txtName);
		txtEmail = (EditText) findViewById(R.id.txtEmail);
		btnRegister = (Button) findViewById(R.id.btnRegister);
		
		// When offline or unconfigured, onCreate returns before the click listener is set, so the
		// button then does nothing. A null or empty server URL or sender id counts as
		// unconfigured.
		cd = new ConnectionDetector(getApplicationContext());

		// Check if Internet present
		if (!cd.isConnectingToInternet()) {
			// Internet Connection is not present
			
			
			
			alert.showAlertDialog(RegisterActivity.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);
			// stop executing code by return
			return;
		}

		// GCM sender id
		String senderId = "YOUR_GCM_SENDER_ID";

		// Check if GCM configuration is set
		if (CommonUtilities.SERVER_URL == null || senderId == null
				|| CommonUtilities.SERVER_URL.length() == 0
				|| senderId.length() == 0) {
			// GCM sernder id / server url is missing
			alert.showAlertDialog(RegisterActivity.this, "Configuration Error!",
					"Please set your Server URL and GCM Sender ID", false);
			// stop executing code by return
			return;
		}

		

		// Click event on Register button
		btnRegister.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Get data from EditText
				String name = txtName.getText().toString();
				// trim() makes whitespace-only input fail the check.
				String email = txtEmail.getText().toString();

				// Check if user filled the form
				if(name.trim().length() > 0 && email.trim().length() > 0){
					// Launch Main Activity
					Intent i = new Intent(getApplicationContext(), MainActivitys.class);

					// Sending registraiton details to MainActivitys
					i.putExtra("name", name);
					// The untrimmed values are sent on, so "  Ann " passes the check and arrives
					// as "  Ann ".
					i.putExtra("email", email);
					// finish() follows so that Back from MainActivitys does not reopen this form.
					startActivity(i);
					// Close Registration Screen
					finish();	
				}else{
					// user doen't filled that data
					// ask him to fill the form
					alert.showAlertDialog(RegisterActivity.this, "Registration Error!", "Please enter your details", false);
				}
			}
		});


	}

}
