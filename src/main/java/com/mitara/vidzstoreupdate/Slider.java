/*
 * Builds a base screen with a side drawer and menu rows that lead to the search, money, terms,
 * contact and about screens, plus icons that open external social pages. onCreate inflates
 * activity_slider, creates the drawer, looks up the rows, icons and labels, then attaches click
 * handlers to the search icon, the social icons and the menu rows. The navigation handlers start
 * the target activity and then finish this one, so this screen is gone once the user navigates
 * away. Terms_conditions and UploadedPage extend this class and call its onCreate first, reusing
 * the drawer and categorylistview it assigns.
 */
package com.mitara.vidzstoreupdate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.navdrawer.SimpleSideDrawer;

public class Slider extends ActionBarActivity {
	LinearLayout  Homelayout,Aboutlayout,termslayout,contactlayout,lineLayout,Moneylayout;
	ImageView toggle,homeicon,abouticon,termsicon,contacticon,seachValue,fb_icon,tw_icon,moneyicon;
	ImageView gplus_icon;
 	TextView hometext,abouttext,termstext,contacttext,makemoney_txt,UsernameText;
	/**
	 * List in the drawer menu; UploadedPage fills it with categories from the server and handles
	 * taps on it.
	 */
	ListView categorylistview;
	/**
	 * Created in onCreate and shared with subclasses, whose menu icons call toggleLeftDrawer on
	 * it.
	 */
	SimpleSideDrawer drawer;
	EditText username,password;
	LinearLayout loginLayout,userLayout,accountLayout,Invitationlayout,forgotLayout,passwordLayout ;
	ImageView Register;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_slider);
		
		// Built once per activity instance; subclasses use this same instance after super.onCreate
		// returns.
		drawer = new SimpleSideDrawer(this);
		drawer.setLeftBehindContentView(R.layout.activity_slider);
		
		// Found while activity_slider is the content view, before any subclass swaps in its own
		// layout.
		categorylistview=(ListView)findViewById(R.id.categorylistview);
		
		Homelayout = (LinearLayout)findViewById(R.id.Homelayout);
		Aboutlayout = (LinearLayout)findViewById(R.id.Aboutlayout);
		termslayout = (LinearLayout)findViewById(R.id.termslayout);
		Moneylayout = (LinearLayout)findViewById(R.id.Moneylayout);
		contactlayout = (LinearLayout)findViewById(R.id.contactlayout);

		homeicon = (ImageView)findViewById(R.id.homeicon);
		abouticon = (ImageView)findViewById(R.id.abouticon);
		termsicon = (ImageView)findViewById(R.id.termsicon);
		moneyicon = (ImageView)findViewById(R.id.moneyicon);
		contacticon = (ImageView)findViewById(R.id.contacticon);		

		hometext = (TextView)findViewById(R.id.hometext);
		abouttext = (TextView)findViewById(R.id.abouttext);
		termstext = (TextView)findViewById(R.id.termstext);
		makemoney_txt  = (TextView)findViewById(R.id.makemoney_txt);
		contacttext = (TextView)findViewById(R.id.contacttext);
		lineLayout = (LinearLayout)findViewById(R.id.lineLayout);
		gplus_icon  = (ImageView)findViewById(R.id.gplus_icon);
		tw_icon  = (ImageView)findViewById(R.id.tw_icon);
		fb_icon  = (ImageView)findViewById(R.id.fb_icon);
		seachValue  = (ImageView)findViewById(R.id.seachValue);
		
		
		// Toggles the right drawer, opens Search and finishes this screen, so back does not return
		// here.
		seachValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				drawer.toggleRightDrawer();
				
				Intent in = new Intent(getBaseContext(),Search.class);
				startActivity(in);
				finish();
			}
		});
		
		// The three social icons open an external page through ACTION_VIEW and do not call
		// finish(), so back comes back to this screen.
		fb_icon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("https://www.facebook.com/examplevideopage?ref=bookmarks");
				 Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				 startActivity(intent);
			}
		});
		
		tw_icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("https://twitter.com/examplevideopage");
				 Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				 startActivity(intent);
			}
		});
		
		gplus_icon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Uri uri = Uri.parse("https://plus.google.com/u/0/100000000000000000000/about");
				 Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				 startActivity(intent);
			}
		});

		
		// Money and contact toggle the right drawer before leaving; terms and about below leave
		// without touching the drawer.
		Moneylayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				drawer.toggleRightDrawer();	
				Intent in = new Intent(getBaseContext(),Make_money.class);
				startActivity(in);
				finish();
			}
		});
		
		// finish() after startActivity drops this screen from the back stack; Terms_conditions
		// then sends back presses to MainActivity.
		termslayout.setOnClickListener(new View.OnClickListener() {
				
			@Override
				public void onClick(View v) {
					Intent in = new Intent(getBaseContext(),Terms_conditions.class);
					startActivity(in);
					finish();
				}
			});
	
		contactlayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				drawer.toggleRightDrawer();	
				Intent in = new Intent(getBaseContext(),Contact_us.class);
				startActivity(in);
				finish();
			}
		});
		
		Aboutlayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent in = new Intent(getBaseContext(),About_us.class);
				startActivity(in);
				finish();
			}
		});
		
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.slider, menu);
		// Returning true shows the menu inflated from R.menu.slider.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed here with no action; any other item falls through to
			// the default handling.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
