/*
 * Walks device registration. The form refuses a missing email with a dialog, and a complete form
 * hands name and email on to MainActivitys. That screen reports success or failure once the site
 * has answered. The first test then reads the parameters the site recorded from the device report.
 */
package com.mitara.vidzstoreupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;

public class RegisterTest extends AppTest {
	/**
	 * Takes the most recently created dialog, fails if it is not showing, and returns its title
	 * through the Robolectric shadow.
	 */
	static String dialogTitle() {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return ((ShadowAlertDialog) Shadow.extract(dialog)).getTitle().toString();
	}

	@Test
	public void aNameAndEmailRegisterTheDeviceWithTheSite() throws Exception {
		RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		form.txtName.setText("Ann");
		// Only the name is filled, so this click must raise the error dialog.
		form.btnRegister.performClick();
		assertEquals("Registration Error!", dialogTitle());
		form.txtEmail.setText("ann@example.com");
		form.btnRegister.performClick();
		// A complete form closes itself; awaitStarted gives the intent it started, which is then
		// used to build the next screen by hand.
		assertTrue(form.isFinishing());

		Intent handed = awaitStarted();
		assertEquals("Ann", handed.getStringExtra("name"));
		MainActivitys registered = Robolectric.buildActivity(MainActivitys.class, handed).setup().get();
		assertEquals("Email: ann@example.com", registered.lblEmail.getText().toString());
		await(() -> registered.lblMessage.getText().toString().contains("Your device is registered with the server"));
		// The server records the query of each android_address.php request in order, so entry 0 is
		// this device's report.
		Map<String, String> device = site.devices.get(0);
		assertEquals(Build.MODEL, device.get("device_name"));
		assertEquals(Build.VERSION.RELEASE, device.get("android_version"));
		assertEquals(DeclarationN.IP, device.get("ip_address"));
		assertEquals(ServerUtilities.RegID, device.get("android_register"));
		// Checked after the equality so that an empty id on both sides can't pass.
		assertFalse(ServerUtilities.RegID.isEmpty());
		assertEquals("Ann", device.get("name"));
		assertEquals("ann@example.com", device.get("email"));
	}

	@Test
	public void offlineTellsToConnect() {
		// Cut off before the activity is built, so its start-up check already sees no connection.
		offline();
		Robolectric.buildActivity(RegisterActivity.class).setup();
		assertEquals("Internet Connection Error", dialogTitle());
	}

	@Test
	public void aFailedRegistrationIsReported() throws Exception {
		// With the server stopped the registration can't be answered, and the screen is built
		// straight from an intent, skipping the form.
		site.stop();
		Intent handed = new Intent(RuntimeEnvironment.getApplication(), MainActivitys.class)
				.putExtra("name", "Ann").putExtra("email", "ann@example.com");
		MainActivitys registered = Robolectric.buildActivity(MainActivitys.class, handed).setup().get();
		await(() -> registered.lblMessage.getText().toString().contains("Could not register with the server (error -1)"));
	}
}
