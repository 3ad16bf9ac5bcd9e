/*
 * Collects a contact form and checks it field by field before accepting it. The menu icon flips
 * the drawer that Slider provides, and Back returns to MainActivity. A submit tap escapes spaces
 * in every field and then checks the fields in order. The first empty field or an email rejected
 * by validateEmailId shows its own toast. If every check passes, only a "Feature in Process" toast
 * is shown.
 */
package com.mitara.vidzstoreupdate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Pattern;

public class Contact_us extends Slider{
    TextView submit;
    ImageView menu;
    EditText et_firstName,et_lastName,et_email,et_subject,et_msg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        et_firstName = (EditText) findViewById(R.id.et_firstname);
        et_lastName = (EditText) findViewById(R.id.et_lastname);
        et_email = (EditText) findViewById(R.id.et_email);
        et_subject = (EditText) findViewById(R.id.et_subject);
        et_msg = (EditText) findViewById(R.id.et_msg);
        submit = (TextView) findViewById(R.id.submit);
        menu = (ImageView) findViewById(R.id.menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.toggleLeftDrawer();

            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces are turned into %20 before the checks run, so a field holding only " "
                // becomes "%20", is not empty and passes its required check.
                String FirstName = et_firstName.getText().toString().replaceAll(" ","%20");
                String LastName = et_lastName.getText().toString().replaceAll(" ", "%20");
                String email = et_email.getText().toString().replaceAll(" ", "%20");
                String subject = et_subject.getText().toString().replaceAll(" ", "%20");
                String msg = et_msg.getText().toString().replaceAll(" ", "%20");
                // The else-if chain stops at the first failing check, so only one toast appears
                // per tap.
                if (FirstName.equals(""))
                {
                    Toast.makeText(Contact_us.this,"First name required",Toast.LENGTH_SHORT).show();
                }
                else if (LastName.equals(""))
                {
                    Toast.makeText(Contact_us.this,"Last name required",Toast.LENGTH_SHORT).show();
                }
                else if (email.equals(""))
                {
                    Toast.makeText(Contact_us.this,"Email name required",Toast.LENGTH_SHORT).show();
                }
                else if (!validateEmailId(email))
                {
                    Toast.makeText(Contact_us.this, "Email Invalid", Toast.LENGTH_SHORT).show();
                }
                else if (subject.equals(""))
                {
                    Toast.makeText(Contact_us.this,"Subject name required",Toast.LENGTH_SHORT).show();
                }
                else if (msg.equals(""))
                {
                    Toast.makeText(Contact_us.this,"Message required",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(Contact_us.this,"Feature in Process",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Back goes to MainActivity and finishes, as on the other Slider screens.
     */
    @Override
    public void onBackPressed() {
        Intent in = new Intent(Contact_us.this, MainActivity.class);
        startActivity(in);
        finish();
    }

    // Email Validation
    private boolean validateEmailId(String email) {

        // The pattern is compiled again on every call, because it is a local variable and not a
        // static field.
        Pattern EMAIL_ADDRESS_PATTERN = Pattern
                .compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@"
                        + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\."
                        + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+");
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }
}
