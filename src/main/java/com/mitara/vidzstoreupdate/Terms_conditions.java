/*
 * Shows the terms text inside the Slider base screen and sends back presses to MainActivity.
 * onCreate lets Slider build the drawer and its menu handlers first, then swaps in its own layout,
 * fills the text view and makes the menu icon toggle the left drawer.
 */
package com.mitara.vidzstoreupdate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class Terms_conditions extends Slider {
ImageView menu;
TextView textView;
 @Override
protected void onCreate(Bundle savedInstanceState) {
       // Both window settings must come before super.onCreate, because Slider's onCreate sets a
       // content view and features cannot be requested after that.
       requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        // Replaces activity_slider as the content view; the drawer Slider created stays on this
        // instance.
        setContentView(R.layout.activity_terms_conditions);
        
        menu = (ImageView)findViewById(R.id.menu);
        
        textView = (TextView)findViewById(R.id.textView);
        
        textView.setText("1. We keep the right to remove the Video uploaded if it don't follow our terms.\n\n2. No copyright and illegal videos are allowed.\n\n"
        		+ "3. No pornographic content is allowed.\n\n"
        		+ "4. We keep the right to disable your account if violation of terms and condition found.\n\n"
        		+ "5. Time period for period may vary.\n\n"
        		+ "6 . We don't take any responsibility on removal of video or content due to any cause \n\n"
        		+ "7. We keep the right to delay payments if there is any issue with website or if we are under cuber attack.\n\n"
        		+ "8. We keep the right for videos for removal on any other website (added with embedded code)");
        
        
     menu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				drawer.toggleLeftDrawer();
			}
		});
    
}
 
 /**
  * Back does not just close this screen; it starts MainActivity and then finishes.
  */
 @Override
public void onBackPressed() {
 Intent in = new Intent(this, MainActivity.class);
 startActivity(in);
 finish();

}
 
 
}
