/*
 * Shows a fixed information screen about earning money from uploaded videos, with a side drawer
 * and a button that leads to registration. onCreate removes the title bar and keeps the soft
 * keyboard hidden before the superclass sets up. It then binds the views, wires the register and
 * menu buttons, loads a font from assets and fills the three text views. Leaving by the register
 * button or by Back starts the next screen and then finishes this one.
 */
package com.mitara.vidzstoreupdate;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class Make_money  extends Slider {

	
	ImageView menu;
	
	TextView headerTxt;
	TextView lowerTxt;
	TextView points;
	
	ImageView register;

	Typeface tf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// requestWindowFeature must run before setContentView or Android throws an exception,
		// which is why it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	        
			getWindow().setSoftInputMode(
				      WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_make_money);
		
		
		
		menu=(ImageView)findViewById(R.id.menu);
		
		headerTxt=(TextView)findViewById(R.id.headerTxt);
		lowerTxt=(TextView)findViewById(R.id.lowerTxt);
		points=(TextView)findViewById(R.id.points);

		
		register=(ImageView)findViewById(R.id.register);
		
		register.setOnClickListener(new View.OnClickListener()
        {                 
            @Override
            public void onClick(View v) 
            {                                          
            	Intent in = new Intent(Make_money.this, Register_money.class);
            	startActivity(in);
            	
            	// Finishing here keeps this screen from staying beneath Register_money on the back
            	// stack.
            	finish();
            }
        });
		
		
		
		// createFromAsset throws at runtime if this font file is missing from assets.
		tf = Typeface.createFromAsset(getAssets(), "delavan-1361847424.ttf");
		
		
		
		
		menu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// drawer is not declared in this class, so it comes from Slider and must already
				// be set up when a tap arrives.
				drawer.toggleLeftDrawer();  
				
			}
		});
		
		
		
		

		headerTxt.setText("Best opportunity to get paid for your favorite home made videos.");
		// Only the header gets the custom font; the other two texts keep the typeface from the
		// layout.
		headerTxt.setTypeface(tf);
		
		
		lowerTxt.setText("Clipvault provide amazing opportunity to earn money online by just uploading your video and get paid ever time a user plays it. Its very easy to earn money on clipvault.example. Just upload your video and share it online with your friends ,More your video get played more money you make.");
		
		
		points.setText("Requirements and Conditions\n\n- MP4 format are allowed\n- Video Must be less than 1gb\n- No Spamming or illegal files allowed.\n- One view per IP will be paid\n- Upload videos and share on social pages");
		
		
	}
	
	
	@Override
    public void onBackPressed() {
		
		// Back always opens MainActivity and finishes this screen, instead of returning to
		// whatever launched it.
		Intent in = new Intent(Make_money.this, MainActivity.class);
        startActivity(in);
		finish();
    }

}
