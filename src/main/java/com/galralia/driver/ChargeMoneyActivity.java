/*
 * A wallet top-up screen. Four preset views fill the amount field with fixed values. The charge
 * button checks that the amount is at least 50000, then opens Url.Payment in an external viewer
 * with a random order id, the app token and the amount in the query. A ResideMenu side menu opens
 * from the right, and back closes it before closing the screen. getCarType sends the stored id,
 * username and password to Url.chargecodeUrl and shows the server's message in a toast.
 */
package com.galralia.driver;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.special.ResideMenu.ResideMenu;
import com.galralia.driver.utils.Common;
import com.victor.loading.rotate.RotateLoading;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.security.SecureRandom;
import java.util.ArrayList;

import org.json.JSONObject;

public class ChargeMoneyActivity extends AppCompatActivity {
	RelativeLayout layout_back_arrow;
	RelativeLayout rlMainView;
	TextView tvTitle, txt_charge_money, txt_money_20000_title, txt_money_30000_title, txt_money_40000_title, txt_money_50000_title;
	EditText edit_money_custom, edit_gift_card_code;
	private Button charge_btn_6;
	private TextView txtPrice1, txtPrice2, txtPrice3, txtPrice4;

	/**
	 * ResideMenu
	 */
	ResideMenu resideMenu;
	RelativeLayout layout_slidemenu;

	RotateLoading cusRotateLoading;
	Dialog ProgressDialog;
	SharedPreferences userPref;
	Typeface OpenSans_Regular;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_charge_money);
		userPref = PreferenceManager.getDefaultSharedPreferences(this);
		/**
		 * Init Dialog
		 */
		ProgressDialog = new Dialog(ChargeMoneyActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
		ProgressDialog.setContentView(R.layout.custom_progress_dialog);
		ProgressDialog.setCancelable(false);
		cusRotateLoading = (RotateLoading) ProgressDialog.findViewById(R.id.rotateloading_register);

		layout_back_arrow = (RelativeLayout) findViewById(R.id.layout_back_arrow);
		layout_back_arrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ChargeMoneyActivity.this.onBackPressed();
			}
		});

		// Left swipes are disabled, and layout_slidemenu opens the menu from the right.
		resideMenu = new ResideMenu(this, R.layout.left_menu, R.layout.left_menu);
		resideMenu.setBackground(R.drawable.background);
		resideMenu.attachToActivity(this);
		resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
		resideMenu.setUse3D(true);

		Common.SlideMenuDesign(resideMenu, ChargeMoneyActivity.this, "charge");

		layout_slidemenu = (RelativeLayout) findViewById(R.id.layout_slidemenu);
		layout_slidemenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (resideMenu.isOpened()) {
					resideMenu.closeMenu();
				} else {
					resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
				}

			}
		});
		rlMainView = (RelativeLayout) findViewById(R.id.rlMainView);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		txt_charge_money = (TextView) findViewById(R.id.txt_charge_money);
		txt_money_20000_title = (TextView) findViewById(R.id.txt_money_20000_title);
		txt_money_30000_title = (TextView) findViewById(R.id.txt_money_30000_title);
		txt_money_40000_title = (TextView) findViewById(R.id.txt_money_40000_title);
		txt_money_50000_title = (TextView) findViewById(R.id.txt_money_50000_title);

		charge_btn_6 = (Button) findViewById(R.id.charge_btn_6);
		txtPrice1 = (TextView) findViewById(R.id.txtPrice1);
		txtPrice2 = (TextView) findViewById(R.id.txtPrice2);
		txtPrice3 = (TextView) findViewById(R.id.txtPrice3);
		txtPrice4 = (TextView) findViewById(R.id.txtPrice4);
		edit_money_custom = (EditText) findViewById(R.id.edit_money_custom);
		edit_gift_card_code = (EditText) findViewById(R.id.edit_gift_card_code);

		// The digits-only key listener blocks signs, spaces and separators, so a failed parse can
		// only come from an empty field or a number too large for an int.
		edit_money_custom.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
		DigitsKeyListener digitsKeyListener = DigitsKeyListener.getInstance("1234567890");
		edit_money_custom.setKeyListener(digitsKeyListener);

		// All four presets (50000, 80000, 100000, 200000) are at or above the 50000 minimum, so
		// each one passes ValidateCustomMoney.
		txtPrice1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				edit_money_custom.setText("50000");
			}
		});
		txtPrice2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				edit_money_custom.setText("80000");
			}
		});
		txtPrice3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				edit_money_custom.setText("100000");
			}
		});
		txtPrice4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				edit_money_custom.setText("200000");
			}
		});

		charge_btn_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ValidateCustomMoney()) {
					GoPayment(edit_money_custom.getText().toString().trim());
				}
			}
		});


	}

	@Override
	public void onBackPressed() {
		if (resideMenu.isOpened()) {
			resideMenu.closeMenu();
		} else {
			finish();
		}
	}

	/**
	 * Returns true only for a parsable amount of at least 50000. "45000" fails. An empty field or
	 * "3000000000", which overflows int, leaves amount at 0 and also fails. On failure it shows a
	 * panel warning and refocuses the field.
	 */
	private boolean ValidateCustomMoney() {

		int amount = 0;
		try {
			amount = Integer.parseInt(edit_money_custom.getText().toString());
		} catch (NumberFormatException nFE) {
			System.out.println("Could not parse " + nFE);
		}

		if (edit_money_custom.getText().toString().trim().length() == 0 || amount < 50000) {

			String warning = getResources().getString(R.string.money_custom_warning_message);
			Common.showMKPanelError(ChargeMoneyActivity.this, warning, rlMainView,
					tvTitle, OpenSans_Regular);

			edit_money_custom.requestFocus();

			return false;
		}
		return true;
	}

	/**
	 * Credentials from preferences go in the query string, and a fixed "token" header is sent.
	 */
	public void getCarType() {

		String url = Url.chargecodeUrl + "?id=" + userPref.getString("id", "") +
				"&username=" + userPref.getString("user_name", "") +
				"&password=" + userPref.getString("password", "");


		Log.e("driver_cartype", "driver_cartype = " + Url.chargecodeUrl);

		// Replaced with a new empty list before the request, so any earlier car types are gone
		// even if the request fails.
		Common.arrayCarTypeList = new ArrayList<>();

		Ion.with(this)
				.load(url)
				.setHeader("token", "g")
				.asJsonObject()
				.setCallback(new FutureCallback<JsonObject>() {
					@Override
					public void onCompleted(Exception e, JsonObject result) {

						// On a network or parse error, a fixed toast is shown and the response is
						// not read.
						if (e != null) {
							Toast.makeText(ChargeMoneyActivity.this, "کد شما معتبر نمی باشد", Toast.LENGTH_LONG).show();
							return;
						}

						try {

							JSONObject jsonObject = new JSONObject(result.toString());
							Log.d("jsonObject", "jsonObject = " + jsonObject);

							// Both branches show the server's "message"; if it is missing, the
							// exception is caught and only printed.
							if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("true")) {
								Toast.makeText(ChargeMoneyActivity.this, jsonObject
										.getString("message"), Toast.LENGTH_LONG).show();
							} else {
								Toast.makeText(ChargeMoneyActivity.this, jsonObject
										.getString("message"), Toast.LENGTH_LONG).show();
							}


						} catch (Exception e1) {
							e1.printStackTrace();
						}


					}
				});
	}

	/**
	 * The payment happens outside the app through whatever handles the URL; no result comes back
	 * to this activity.
	 */
	private void GoPayment(String amount) {

		String url = AddParameterToUrl(Url.Payment, amount);

		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(browserIntent);

	}

	/**
	 * Each character is drawn on its own from 62 letters and digits with SecureRandom, so 5
	 * characters give 62^5 = 916,132,832 possible values.
	 */
	String randomString(int len) {
		final String AB = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
		SecureRandom rnd = new SecureRandom();

		StringBuilder sb = new StringBuilder(len);
		for (int i = 0; i < len; i++)
			sb.append(AB.charAt(rnd.nextInt(AB.length())));
		return sb.toString();
	}

	protected String AddParameterToUrl(String url, String amount) {
		String UrlPayment = url;
		String id = userPref.getString("id", "");
		String o_id = randomString(5);

		// The order id is the 5 random characters followed directly by the app token. Amount
		// "80000", random "aB3x9" and token T give "?orderid=aB3x9T&amount=80000". The values are
		// appended without encoding.
		UrlPayment += ("?orderid=" + o_id + userPref.getString("AppToken", ""));

		UrlPayment += ("&amount=" + amount);
		return (UrlPayment);
	}


	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}
}
