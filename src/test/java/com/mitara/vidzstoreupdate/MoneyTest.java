/*
 * Tests Register_money, reached from home through Make_money. A full form registers once per
 * e-mail and returns home. The country list still fills when the form was sent first. The fields
 * are checked in a set order, each with its own toast.
 */
package com.mitara.vidzstoreupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MoneyTest extends AppTest {
	Register_money form() throws Exception {
		home().Moneylayout.performClick();
		Make_money money = next(Make_money.class);
		money.register.performClick();
		Register_money form = next(Register_money.class);
		// Waits for the site's countries, so selecting by position picks a country.
		awaitRows(form.spinnerCountry, 5);
		return form;
	}

	static void fill(Register_money form, String email) {
		form.et_firstname.setText("Ann");
		form.et_lastname.setText("Lee");
		form.et_username.setText("annlee");
		form.et_email.setText(email);
		form.et_phone.setText("5550100");
		form.et_address.setText("1 Main St");
	}

	static String submit(Register_money form) {
		form.submit.performClick();
		return toast();
	}

	private String registration() {
		// The first register.php request the site got, or null when none was sent.
		return site.requests.stream().filter(url -> url.contains("register.php")).findFirst().orElse(null);
	}

	@Test
	public void registersOnceAnEmail() throws Exception {
		Register_money form = form();
		assertEquals("India", form.spinnerCountry.getSelectedItem());
		// Country position 2 is Brazil and gender position 2 is Female, as the url check below
		// shows.
		form.spinnerCountry.setSelection(2);
		fill(form, "ann@example.com");
		form.radioButton.setChecked(true);
		form.spinnerGender.setSelection(2);
		form.submit.performClick();
		next(MainActivity.class);
		// counrty is matched as the form spells it; the url itself is the failure message.
		assertTrue(registration(), registration().contains("&gender=Female&address=1%20Main%20St&counrty=Brazil&machine_id="
				+ Generalvalues.get_MachineID(form)));

		form = form();
		fill(form, "ann@example.com");
		form.radioButton.setChecked(true);
		form.spinnerGender.setSelection(1);
		form.submit.performClick();
		await(() -> "E-mail id allready exist".equals(toast()));
	}

	@Test
	public void theCountriesStillComeWhenTheFormWasSentFirst() throws Exception {
		site.hold("country_list.php");
		home().Moneylayout.performClick();
		next(Make_money.class).register.performClick();
		Register_money form = next(Register_money.class);
		fill(form, "ann@example.com");
		form.radioButton.setChecked(true);
		form.spinnerGender.setSelection(1);
		form.submit.performClick();
		// The held country list arrives after the form was sent and must still fill the old form's
		// spinner.
		site.release("country_list.php");
		next(MainActivity.class);
		awaitRows(form.spinnerCountry, 5);
	}

	@Test
	public void eachFieldIsCheckedInTurn() throws Exception {
		Register_money form = form();
		fill(form, "ann@example.com");
		// The terms come first; then each step leaves one field wrong and expects its toast, with
		// gender last since fill never sets it.
		assertEquals("Plese accept the terms & conditons to continue", submit(form));
		form.radioButton.setChecked(true);
		form.et_firstname.setText("");
		assertEquals("First name required", submit(form));
		fill(form, "ann@");
		assertEquals("Email invalid", submit(form));
		fill(form, "ann@example.com");
		form.et_address.setText("");
		assertEquals("Address required", submit(form));
		fill(form, "ann@example.com");
		assertEquals("select gender", submit(form));
		Thread.sleep(200);
		assertNull(registration());
	}
}
