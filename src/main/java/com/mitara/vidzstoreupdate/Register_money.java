/*
 * Drives a sign-up form that loads a country list from the server, checks the user's input and
 * sends the registration as a GET request. Both requests go through MainAsyncTask with this
 * activity as listener, and onPostSuccess tells them apart by the number passed when each was
 * started: 0 for the country list, 1 for registration. The gender and country spinner listeners
 * store URL-ready values in fields that the submit handler later puts straight into the query
 * string. A successful registration opens MainActivity; the menu icon and the back key both return
 * to Make_money.
 */
package com.mitara.vidzstoreupdate;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mitara.common.MainAsynListener;
import com.mitara.common.MainAsyncTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Register_money extends ActionBarActivity implements MainAsynListener<String>{
	/**
	 * Mirrors the radio button's checked state; submit refuses to validate or send anything while
	 * this is false.
	 */
	boolean termsAccepted=false;
	RadioButton radioButton;
	EditText et_firstname,et_lastname,et_username,et_email,et_phone,et_address;
	Spinner spinnerGender,spinnerCountry;
	JSONObject json;
	/**
	 * Request id sent with each MainAsyncTask: left at 0 for the country list fetched in onCreate,
	 * set to 1 just before the registration request.
	 */
	int flag=0;
	TextView submit;
	/**
	 * Already percent-encoded by encodeParam when stored, so the submit handler appends it to the
	 * URL without encoding it again.
	 */
	String SelectedCountry;
	/**
	 * Holds the chosen gender with spaces turned into %20, so the placeholder entry is stored as
	 * "select%20gender".
	 */
	String SelectedGender;
	ImageView menu;
	/**
	 * Index 0 is a placeholder that submit rejects; the spinner's position indexes straight into
	 * this array.
	 */
	private String[] gender={"select gender","Male","Female"};
	/**
	 * Country names in the order the server sent them, so a country spinner position is also an
	 * index into this list.
	 */
	ArrayList<String> arrayList=new ArrayList<String>();
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before setContentView, which the platform requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
       	 this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_money);
		// Starts the country list fetch with flag still 0; its reply fills spinnerCountry in
		// onPostSuccess.
		new MainAsyncTask(this,"http://media-app.example/android/country_list.php", flag, this, json, true).execute();
		et_firstname=(EditText)findViewById(R.id.et_firstname);
		et_lastname=(EditText)findViewById(R.id.et_lastname);
		et_username=(EditText)findViewById(R.id.et_username);
		et_email=(EditText)findViewById(R.id.et_email);
		et_phone=(EditText)findViewById(R.id.et_phone);
		et_address=(EditText)findViewById(R.id.et_address);
		spinnerGender=(Spinner)findViewById(R.id.et_gender);
		spinnerCountry=(Spinner)findViewById(R.id.spinnerCountry);
		submit=(TextView)findViewById(R.id.submit);
		radioButton=(RadioButton)findViewById(R.id.radioButton);
		
		
		radioButton.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked)
				{
					termsAccepted=true;
				}
				else
				{
					termsAccepted=false;
				}
				
			}
		});
		
		// This and the six field listeners below share one pattern: a red border while the view
		// has focus, a white border when focus leaves.
		spinnerGender.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) 
		            {
					spinnerGender.setBackgroundResource(R.drawable.box_border_red);
		            } 
				else
				{
					spinnerGender.setBackgroundResource(R.drawable.box_border_white);
				}
				
			}
		});
		et_firstname.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) 
	            {
				et_firstname.setBackgroundResource(R.drawable.box_border_red);
	            } 
			else
			{
				et_firstname.setBackgroundResource(R.drawable.box_border_white);
			}
				
			}
		});
		et_lastname.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) 
	            {
				et_lastname.setBackgroundResource(R.drawable.box_border_red);
	            } 
			else
			{
				et_lastname.setBackgroundResource(R.drawable.box_border_white);
			}
				
			}
		});
		et_username.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) 
	            {
				et_username.setBackgroundResource(R.drawable.box_border_red);
	            } 
			else
			{
				et_username.setBackgroundResource(R.drawable.box_border_white);
			}
				
			}
		});
		et_email.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) 
	            {
				et_email.setBackgroundResource(R.drawable.box_border_red);
	            } 
			else
			{
				et_email.setBackgroundResource(R.drawable.box_border_white);
			}
				
			}
		});
		et_phone.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) 
	            {
				et_phone.setBackgroundResource(R.drawable.box_border_red);
	            } 
			else
			{
				et_phone.setBackgroundResource(R.drawable.box_border_white);
			}
				
			}
		});
		et_address.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) 
	            {
				et_address.setBackgroundResource(R.drawable.box_border_red);
	            } 
			else
			{
				et_address.setBackgroundResource(R.drawable.box_border_white);
			}
				
			}
		});
		submit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// All six fields are read on every click, even when the terms check then stops the
				// handler.
				String firstname=et_firstname.getText().toString();
				String lastname=et_lastname.getText().toString();
				String username=et_username.getText().toString();
				String email=et_email.getText().toString();
				String phone=et_phone.getText().toString();
				String address=et_address.getText().toString();
				
				// Checks run in a fixed order and only the first failure is shown, e.g. empty
				// first and last names give only "First name required".
				if(termsAccepted==true)
				{
					if(firstname.equals(""))
					{
						Toast.makeText(Register_money.this, "First name required", Toast.LENGTH_SHORT).show();
					}
					else if(lastname.equals(""))
					{
						Toast.makeText(Register_money.this, "Last name required", Toast.LENGTH_SHORT).show();
					}
					else if(username.equals(""))
					{
						Toast.makeText(Register_money.this, "username required", Toast.LENGTH_SHORT).show();
					}
					else if(email.equals(""))
					{
						Toast.makeText(Register_money.this, "Email ID required", Toast.LENGTH_SHORT).show();
					}
					else if (validateEmailId(email)==false) 
					{
						Toast.makeText(Register_money.this, "Email invalid", Toast.LENGTH_SHORT).show();
					}
					else if(phone.equals(""))
					{
						Toast.makeText(Register_money.this, "Phone number required", Toast.LENGTH_SHORT).show();
					}
					else if(address.equals(""))
					{
						Toast.makeText(Register_money.this, "Address required", Toast.LENGTH_SHORT).show();
					}
					else if(SelectedGender.equalsIgnoreCase("select%20gender"))
					{
						Toast.makeText(Register_money.this, "select gender", Toast.LENGTH_SHORT).show();
					}
					else
					{
						flag=1;
						// Free-text fields are encoded here; gender and country were encoded when
						// chosen. For example, first name "Ann Marie" is sent as
						// fname=Ann%20Marie.
						new MainAsyncTask(Register_money.this,"http://media-app.example/android/register.php?fname="+encodeParam(firstname)+"&lname="+encodeParam(lastname)+"&username="+encodeParam(username)+"&email="+encodeParam(email)+"&phone="+encodeParam(phone)+"&gender="+SelectedGender+"&address="+encodeParam(address)+"&counrty="+SelectedCountry+"&machine_id="+Generalvalues.get_MachineID(Register_money.this), flag, Register_money.this, json, true).execute();
					}
				}
				else
				{
					Toast.makeText(Register_money.this, "Plese accept the terms & conditons to continue", Toast.LENGTH_SHORT).show();
				}
			}
		});
		ArrayAdapter<String> adapter_gender = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, gender);

		spinnerGender.setAdapter(adapter_gender);

		spinnerGender.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// Position 0 gives "select gender", which becomes "select%20gender"; "Male" and
				// "Female" have no spaces and are stored as they are.
				SelectedGender=gender[position];
				SelectedGender=SelectedGender.replaceAll(" ", "%20");
				Log.e("gender", SelectedGender);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		menu=(ImageView)findViewById(R.id.menu);
		// Opens Make_money and finishes this activity, the same as the back key.
		menu.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent in=new Intent(Register_money.this,Make_money.class);
				startActivity(in);
				finish();
				
			}
		});
		
			
		
	}
	private boolean validateEmailId(String email) {
		final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}"+"\\@"+
				"[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
				"(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
				")+");
		// matches() needs the whole string to fit the pattern, so any leading or trailing text
		// fails.
		return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
	}
	private static String encodeParam(String value) {
		try {
			// URLEncoder writes spaces as "+", and the replace turns them into %20; a literal "+"
			// in the input is already %2B, so it is left alone. "New York" becomes "New%20York".
			return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so this only turns the checked
			// exception into an unchecked one.
			throw new IllegalStateException(e);
		}
	}
	@Override
	public void onBackPressed() {
		Intent in=new Intent(Register_money.this,Make_money.class);
		startActivity(in);
		finish();
	}
	@Override
	public void onPostSuccess(String result, int id, boolean post) {
		
		// Reply to the country list request: reads country_name from each element of the
		// country_list array.
		if(id==0)
		{
			if (result != null)
			{
				try 
				{
					JSONObject reply= new JSONObject(result);
					JSONArray ja = reply.getJSONArray("country_list");
					for (int arr = 0; arr < ja.length(); arr++)
					{
						JSONObject country =ja.getJSONObject(arr);
						String Country_name=country.getString("country_name");
						
						arrayList.add(Country_name);
						
						// The adapter and the item listener are built again after each name is
						// added, so the spinner ends with the full list once the loop finishes.
						ArrayAdapter<String> adapter_country = new ArrayAdapter<String>(this,
								android.R.layout.simple_spinner_item, arrayList);
						adapter_country.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerCountry.setAdapter(adapter_country);
                        spinnerCountry.setOnItemSelectedListener(new OnItemSelectedListener() 
						{
							@Override
                            public void onItemSelected(AdapterView<?> parent, View view,
                                int position, long id) {

								// Looks up the name by spinner position in arrayList and encodes
								// it, e.g. "New Zealand" is stored as "New%20Zealand".
								SelectedCountry=encodeParam(arrayList.get(position));
								Log.e("SelectedCountry", SelectedCountry);
							}
	
							@Override
                            public void onNothingSelected(AdapterView<?> parent) {
	
							}
                            });
                         
					}
					
				} catch (JSONException e) 
				{
					// A malformed reply or a missing key ends parsing here; names added before the
					// failure stay in the list.
					e.printStackTrace();
				}
			} 
			else 
			{
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}
		}
		// Reply to registration: every element of the register array carries a result code.
		if(id==1)
		{
			if (result != null)
			{
				try 
				{
					JSONObject reply= new JSONObject(result);
					JSONArray ja = reply.getJSONArray("register");
					for (int arr = 0; arr < ja.length(); arr++)
					{
						JSONObject registration =ja.getJSONObject(arr);
						String result_get=registration.getString("result");
						Log.e("result_get", result_get);
						// "103" shows success, opens MainActivity and finishes this screen; "102"
						// reports an existing e-mail and keeps the form open; other codes show
						// nothing.
						if(result_get.equalsIgnoreCase("103"))
						{
							Toast.makeText(this, "Registration Successfull", Toast.LENGTH_SHORT).show();
							Toast.makeText(this, "Check Your mail for password", Toast.LENGTH_SHORT).show();
							Intent inn=new Intent(Register_money.this,MainActivity.class);
							startActivity(inn);
							finish();
						}
						else if(result_get.equalsIgnoreCase("102"))
						{
							Toast.makeText(this, "E-mail id allready exist", Toast.LENGTH_SHORT).show();
						}
					}
				}
				catch (JSONException e) 
				{
					e.printStackTrace();
				}
			}
			else
			{
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}
		}
	}
	@Override
	public void onPostError(int code, int postId) {
		
	}

	
	 
	
}
