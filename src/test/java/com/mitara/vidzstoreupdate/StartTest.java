/*
 * Follows start-up from SplashScreen through DeclarationN to MainActivity. It checks that the
 * featured video the site sends is stored in Generalvalues and shown on home, even when the logo
 * is tapped before that video has arrived.
 */
package com.mitara.vidzstoreupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {
	@Test
	public void splashStoresTheFeaturedVideoAndTheLogoLeadsHomeThroughTheSiteMessage() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		await(() -> Generalvalues.get_favID(splash).length() > 0);
		assertEquals("Dog on a skateboard", Generalvalues.get_favTitle(splash));
		assertEquals("http://videos.example/uploads/videos/v3.mp4", Generalvalues.get_favVDO_path(splash));
		assertEquals("http://videos.example/uploads/thumbs/v3.png", Generalvalues.get_favTHUMNAIL(splash));

		splash.logo.performClick();
		DeclarationN declaration = next(DeclarationN.class);
		assertEquals("New videos every week: keep watching!", text(declaration, R.id.message));
		assertFalse(Generalvalues.get_MachineID(declaration).isEmpty());
		declaration.findViewById(R.id.go_on).performClick();
		MainActivity home = next(MainActivity.class);
		assertEquals("Dog on a skateboard", text(home, R.id.videoTitle2));
	}

	@Test
	public void aLogoTapBeforeTheFeaturedVideoCameStillStoresIt() throws Exception {
		// Holding main_post.php keeps its reply back until release, so the tap below comes before
		// the featured video can be stored.
		site.hold("main_post.php");
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		splash.logo.performClick();
		site.release("main_post.php");
		next(DeclarationN.class);
		// The splash has already moved on, yet the late reply must still be stored.
		await(() -> Generalvalues.get_favTitle(splash).equals("Dog on a skateboard"));
	}
}
