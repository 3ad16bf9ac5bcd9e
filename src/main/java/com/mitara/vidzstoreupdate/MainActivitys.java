/*
 * A receiver for DISPLAY_MESSAGE_ACTION appends each broadcast's text to lblMessage while the
 * screen exists. It is registered in onCreate before ServerUtilities.register is called, and
 * removed in onDestroy.
 */
package com.mitara.vidzstoreupdate;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the name and e-mail that RegisterActivity hands on, registers the device with the site and
 * shows each message that CommonUtilities.displayMessage reports.
 */
public class MainActivitys extends Activity {
	TextView lblName, lblEmail, lblMessage;

	private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Each message takes its own line; a broadcast without the extra appends the word
			// null.
			lblMessage.append(intent.getStringExtra(CommonUtilities.EXTRA_MESSAGE) + "\n");
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_activitys);
		lblName = (TextView) findViewById(R.id.lblName);
		lblEmail = (TextView) findViewById(R.id.lblEmail);
		lblMessage = (TextView) findViewById(R.id.lblMessage);

		String name = getIntent().getStringExtra("name");
		String email = getIntent().getStringExtra("email");
		lblName.setText("Name: " + name);
		lblEmail.setText("Email: " + email);

		IntentFilter filter = new IntentFilter(CommonUtilities.DISPLAY_MESSAGE_ACTION);
		// From API level 33 registerReceiver takes an export flag; RECEIVER_NOT_EXPORTED limits
		// the receiver to broadcasts from this app.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(messageReceiver, filter, RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(messageReceiver, filter);
		}
		// The receiver is already in place here, so messages that register reports at once are not
		// lost.
		ServerUtilities.register(this, name, email);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(messageReceiver);
		super.onDestroy();
	}
}
