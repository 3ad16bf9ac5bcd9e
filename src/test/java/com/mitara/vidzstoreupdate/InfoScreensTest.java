/*
 * Checks the plain content screens. The contact form stops at the first failing field and shows
 * its toast. The about and terms screens show their texts. Alert's dialog shows the site's message
 * and offers its page or MainActivity.
 */
package com.mitara.vidzstoreupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class InfoScreensTest extends AppTest {
	@Test
	public void contactFormChecksItsFields() throws Exception {
		// The contact entry is reached through home, so the whole launch path runs first.
		home().contactlayout.performClick();
		Contact_us contact = next(Contact_us.class);
		contact.submit.performClick();
		assertEquals("First name required", toast());
		contact.et_firstName.setText("Ann");
		contact.et_lastName.setText("Lee");
		contact.et_email.setText("ann at example");
		contact.submit.performClick();
		assertEquals("Email Invalid", toast());
		contact.et_email.setText("ann@example.com");
		contact.et_subject.setText("Hello");
		contact.submit.performClick();
		assertEquals("Message required", toast());
		contact.et_msg.setText("Nice videos");
		contact.submit.performClick();
		// A form that passes every check gets this toast.
		assertEquals("Feature in Process", toast());
	}

	@Test
	public void aboutAndTermsShowTheirTexts() throws Exception {
		home().Aboutlayout.performClick();
		About_us about = next(About_us.class);
		assertTrue(text(about, R.id.textView).startsWith("Streamhub.example is the first online website"));
		about.termslayout.performClick();
		Terms_conditions terms = next(Terms_conditions.class);
		assertTrue(text(terms, R.id.textView).startsWith("1. We keep the right to remove the Video"));
	}

	@Test
	public void alertShowsTheSiteMessageAndPage() throws Exception {
		Alert alert = Robolectric.buildActivity(Alert.class).setup().get();
		await(() -> ShadowDialog.getLatestDialog() != null);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The title is read through the Robolectric shadow, as AlertDialog offers no getter for
		// it.
		assertEquals("New videos every week: keep watching!",
				((ShadowAlertDialog) Shadow.extract(dialog)).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals("http://streamhub.example/news.html", awaitStarted().getDataString());
		// The positive button closed the dialog, so it is shown again to reach the negative one,
		// which opens MainActivity and finishes Alert.
		dialog.show();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		next(MainActivity.class);
		assertTrue(alert.isFinishing());
	}
}
