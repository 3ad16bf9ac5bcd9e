/*
 * Persists and reads back single string values in the app's default SharedPreferences, so separate
 * screens can pass values to one another and keep them across restarts. Every setter opens an
 * editor, puts one string under a fixed literal key and commits it; the matching getter reads that
 * same key and falls back to an empty string when nothing is stored. All methods share one
 * preferences file reached through the Activity they receive, so a value written by one screen is
 * visible to any other that calls the getter. A getter called before its setter yields the empty
 * default.
 */
package com.mitara.vidzstoreupdate;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Holds no state of its own; every method is static and goes straight to the preferences file.
 */
public class Generalvalues {
	
	
	
	/**
	 * The key text "favID" must match get_favID exactly, because a different spelling would read a
	 * separate, empty entry.
	 */
	public static void set_favID(Activity activity, String favID) {
		// getDefaultSharedPreferences resolves to the same per-package file for any Activity, so
		// which Activity is passed does not change where values land.
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		// Passing null removes the key, after which get_favID returns the empty default again.
		editor.putString("favID", favID);
		// commit() writes the change to storage before returning, on the calling thread.
		editor.commit();
	}
	/**
	 * Returns the last stored favID, or an empty string if set_favID never ran or was last given
	 * null.
	 */
	public static String get_favID(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("favID", "");
	}
	
	/**
	 * For example, set_favTitle(a, "Clip") followed by get_favTitle(a) yields "Clip" until a later
	 * call overwrites it.
	 */
	public static void set_favTitle(Activity activity, String favTitle) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("favTitle", favTitle);
		editor.commit();
	}
	
	/**
	 * Reads the title written by set_favTitle, or an empty string when none is stored.
	 */
	public static String get_favTitle(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("favTitle", "");
	}
	/**
	 * Saves the path text exactly as given; nothing checks that the path exists.
	 */
	public static void set_favVDO_path(Activity activity, String favVDO_path) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("favVDO_path", favVDO_path);
		editor.commit();
	}
	
	/**
	 * Returns the stored path unchanged, or an empty string when none was saved.
	 */
	public static String get_favVDO_path(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("favVDO_path", "");
	}
	
	/**
	 * The key is spelled favTHUMNAIL, exactly like the method name; saved data depends on that
	 * spelling, so changing the key would lose earlier values.
	 */
	public static void set_favTHUMNAIL(Activity activity, String favTHUMNAIL) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("favTHUMNAIL", favTHUMNAIL);
		editor.commit();
	}
	
	/**
	 * Must use the same favTHUMNAIL key as its setter to see the saved value.
	 */
	public static String get_favTHUMNAIL(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("favTHUMNAIL", "");
	}
	
	/**
	 * Likes are stored as text rather than a number, so callers convert it when they need
	 * arithmetic.
	 */
	public static void set_favLIKES(Activity activity, String favLIKES) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("favLIKES", favLIKES);
		editor.commit();
	}
	
	/**
	 * Returns the likes text as stored; an empty string means nothing was saved.
	 */
	public static String get_favLIKES(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("favLIKES", "");
	}
	
	/**
	 * Keys are case-sensitive, so favDisLikes is a different entry from SelectedDislike.
	 */
	public static void set_favDisLikes(Activity activity, String favDisLikes) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("favDisLikes", favDisLikes);
		editor.commit();
	}
	
	/**
	 * Returns the dislikes text, or an empty string if it was never set.
	 */
	public static String get_favDisLikes(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("favDisLikes", "");
	}
	
	/**
	 * Views, like the other counts here, are kept as plain strings.
	 */
	public static void set_favViews(Activity activity, String favViews) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("favViews", favViews);
		editor.commit();
	}
	
	/**
	 * Reads the views text written by set_favViews.
	 */
	public static String get_favViews(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("favViews", "");
	}
	
	/**
	 * Overwrites any earlier favComment, because only one value is kept per key.
	 */
	public static void set_favComment(Activity activity, String favComment) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("favComment", favComment);
		editor.commit();
	}
	
	/**
	 * Returns the comment text, or an empty string when absent.
	 */
	public static String get_favComment(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("favComment", "");
	}
	
	/**
	 * Stores the uploader text under favUploadBy; a null argument clears it.
	 */
	public static void set_favUploadBy(Activity activity, String favUploadBy) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("favUploadBy", favUploadBy);
		editor.commit();
	}
	
	/**
	 * Returns the uploader text saved by set_favUploadBy.
	 */
	public static String get_favUploadBy(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("favUploadBy", "");
	}
	/**
	 * favCategory is a separate key from SelectedCat and MainCategory, so each must be set on its
	 * own.
	 */
	public static void set_favCategory(Activity activity, String favCategory) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("favCategory", favCategory);
		editor.commit();
	}
	
	/**
	 * Returns the category text, or an empty string if unset.
	 */
	public static String get_favCategory(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("favCategory", "");
	}
	
	/**
	 * Tags are kept as one string; any splitting into separate tags is left to the caller.
	 */
	public static void set_favTags(Activity activity, String favTags) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("favTags", favTags);
		editor.commit();
	}
	
	/**
	 * Returns the tag string exactly as it was stored.
	 */
	public static String get_favTags(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("favTags", "");
	}
	
	/**
	 * Stores the description text under favDes.
	 */
	public static void set_favDes(Activity activity, String favDes) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("favDes", favDes);
		editor.commit();
	}
	
	/**
	 * Returns the description, or an empty string when none exists.
	 */
	public static String get_favDes(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("favDes", "");
	}
	
	
	/**
	 * Selected keys form a second set apart from the fav keys: writing SelectedTitle leaves
	 * favTitle untouched, and the reverse also holds.
	 */
	public static void set_SelectedTitle(Activity activity, String SelectedTitle) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("SelectedTitle", SelectedTitle);
		editor.commit();
	}
	
	/**
	 * Returns the selected title, or an empty string if none was chosen.
	 */
	public static String get_SelectedTitle(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("SelectedTitle", "");
	}
	
	/**
	 * The key keeps the spelling SelectedThumbanil, and the getter must use the identical text.
	 */
	public static void set_SelectedThumbanil(Activity activity, String SelectedThumbanil) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("SelectedThumbanil", SelectedThumbanil);
		editor.commit();
	}
	
	/**
	 * Reads the same SelectedThumbanil key written by the setter above.
	 */
	public static String get_SelectedThumbanil(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("SelectedThumbanil", "");
	}
	
	
	/**
	 * Stores the selected video string; it is kept apart from favVDO_path.
	 */
	public static void set_SelectedVideo(Activity activity, String SelectedVideo) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("SelectedVideo", SelectedVideo);
		editor.commit();
	}
	
	/**
	 * Returns the selected video string, or an empty string when absent.
	 */
	public static String get_SelectedVideo(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("SelectedVideo", "");
	}
	
	
	/**
	 * Selected likes are stored as text, the same as favLIKES.
	 */
	public static void set_SelectedLikes(Activity activity, String SelectedLikes) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("SelectedLikes", SelectedLikes);
		editor.commit();
	}
	
	/**
	 * Returns the selected likes text saved by set_SelectedLikes.
	 */
	public static String get_SelectedLikes(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("SelectedLikes", "");
	}
	
	
	
	/**
	 * The key SelectedDislike differs in wording and case from favDisLikes, so the two never
	 * overwrite each other.
	 */
	public static void set_SelectedDislike(Activity activity, String SelectedDislike) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("SelectedDislike", SelectedDislike);
		editor.commit();
	}
	
	/**
	 * Returns the selected dislike text, or an empty string.
	 */
	public static String get_SelectedDislike(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("SelectedDislike", "");
	}
	
	
	
	/**
	 * Stores the selected views text.
	 */
	public static void set_SelectedViews(Activity activity, String SelectedViews) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("SelectedViews", SelectedViews);
		editor.commit();
	}
	
	/**
	 * Returns the selected views text, or an empty string when unset.
	 */
	public static String get_SelectedViews(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("SelectedViews", "");
	}
	
	/**
	 * Stores the selected comment text, replacing any earlier one.
	 */
	public static void set_SelectedComment(Activity activity, String SelectedComment) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("SelectedComment", SelectedComment);
		editor.commit();
	}
	
	/**
	 * Returns the selected comment text.
	 */
	public static String get_SelectedComment(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("SelectedComment", "");
	}
	
	
	/**
	 * Stores the selected description under SelectedDes.
	 */
	public static void set_SelectedDes(Activity activity, String SelectedDes) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("SelectedDes", SelectedDes);
		editor.commit();
	}
	
	/**
	 * Returns the selected description, or an empty string if none was stored.
	 */
	public static String get_SelectedDes(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("SelectedDes", "");
	}
	
	
	/**
	 * Stores the selected tags as a single string.
	 */
	public static void set_SelectedTags(Activity activity, String SelectedTags) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("SelectedTags", SelectedTags);
		editor.commit();
	}
	
	/**
	 * Returns the selected tags string unchanged.
	 */
	public static String get_SelectedTags(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("SelectedTags", "");
	}
	
	
	
	/**
	 * SelectedCat is its own key, apart from favCategory and MainCategory.
	 */
	public static void set_SelectedCat(Activity activity, String SelectedCat) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("SelectedCat", SelectedCat);
		editor.commit();
	}
	
	/**
	 * Returns the selected category text, or an empty string.
	 */
	public static String get_SelectedCat(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("SelectedCat", "");
	}
	
	
	/**
	 * Stores the text under the key SelectedUp.
	 */
	public static void set_SelectedUp(Activity activity, String SelectedUp) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("SelectedUp", SelectedUp);
		editor.commit();
	}
	
	/**
	 * Returns the SelectedUp text, or an empty string when unset.
	 */
	public static String get_SelectedUp(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("SelectedUp", "");
	}
	
	/**
	 * SelectedID and favID are separate keys, so selecting an item does not change the saved
	 * favourite.
	 */
	public static void set_SelectedID(Activity activity, String SelectedID) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("SelectedID", SelectedID);
		editor.commit();
	}
	
	/**
	 * Returns the selected ID, or an empty string if none was stored.
	 */
	public static String get_SelectedID(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("SelectedID", "");
	}
	
	/**
	 * Stores the given MachineID as is; this class does not create or check it.
	 */
	public static void set_MachineID(Activity activity, String MachineID) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("MachineID", MachineID);
		editor.commit();
	}
	
	/**
	 * An empty result means no MachineID has been stored in this file yet.
	 */
	public static String get_MachineID(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("MachineID", "");
	}
	
	
	/**
	 * Stores userID, which persists across restarts until it is overwritten or set to null.
	 */
	public static void set_userID(Activity activity, String userID) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("userID", userID);
		editor.commit();
	}
	
	/**
	 * Returns the stored userID, or an empty string when none is saved.
	 */
	public static String get_userID(Activity activity) {	
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return app_preferences.getString("userID", "");
	}

	/**
	 * Stores MainCategory in the same shared file as every other key here.
	 */
	public static void set_MainCategory(Activity activity, String MainCategory) {
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putString("MainCategory", MainCategory);
		editor.commit();
	}

	/**
	 * Returns MainCategory, or an empty string if it was never set.
	 */
	public static String get_MainCategory(Activity activity) {


		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(activity);

		return app_preferences.getString("MainCategory", "");

	}
}
