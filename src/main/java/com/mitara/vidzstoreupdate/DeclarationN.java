package com.mitara.vidzstoreupdate;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.UUID;

/**
 * Opened from the splash screen's logo: shows the site's message (SplashScreen.notimsg) and goes
 * on to MainActivity. It holds the device facts that CommonUtilities.SERVER_URL sends, and stores
 * the device's id as the machine id that likes, dislikes and registrations send.
 */
public class DeclarationN extends ActionBarActivity {
	public static String IP = ipAddress();
	public static String PhoneModel = Build.MODEL;
	public static String AndroidVersion = Build.VERSION.RELEASE;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_declaration_n);
		// The device's id; where the device gives none, an id made once for this install.
		String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		if (deviceId != null) {
			Generalvalues.set_MachineID(this, deviceId);
		} else if (Generalvalues.get_MachineID(this).length() == 0) {
			Generalvalues.set_MachineID(this, UUID.randomUUID().toString());
		}

		((TextView) findViewById(R.id.message)).setText(SplashScreen.notimsg);
		findViewById(R.id.go_on).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(DeclarationN.this, MainActivity.class));
				finish();
			}
		});
	}

	/** The device's first IPv4 address that is not the loopback one, else the loopback one. */
	private static String ipAddress() {
		try {
			for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(face.getInetAddresses())) {
					if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return InetAddress.getLoopbackAddress().getHostAddress();
	}
}
