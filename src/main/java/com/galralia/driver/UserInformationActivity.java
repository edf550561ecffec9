/*
 * Shows a driver's account summary fetched from the server, and lets the driver request a payout,
 * open the charge screen, and share or copy a referral code. onCreate loads the layout, wires the
 * buttons and fills the views with zero placeholders, then calls GetUserInformation and shows a
 * spinner dialog. The asynchronous server reply closes that dialog and overwrites the
 * placeholders. Both the summary reply and a successful payout reply write the balance into
 * Common.MoneyAmount, which is static state shared outside this screen. Both requests send the
 * "AppToken" stored in default shared preferences.
 */
package com.galralia.driver;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.galralia.driver.databinding.ActivityUserInformationBinding;
import com.galralia.driver.utils.Common;
import com.victor.loading.rotate.RotateLoading;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class UserInformationActivity extends AppCompatActivity {

    /**
     * The binding is used only for the root view and the back image; every other view is looked up
     * with findViewById against the same inflated layout.
     */
    private ActivityUserInformationBinding binding;

    /**
     * Default shared preferences; "AppToken" and "id" are read from it and fall back to an empty
     * string when absent.
     */
    SharedPreferences userPref;
    TextView txt_travel_number_value, txt_travel_amount_value, txt_travel_number_title,
            txt_travel_distance_value, txt_travel_distance_title, txt_score_value,
            txt_cancel_value, txt_travel_comp_value, txt_score_title, txt_travel_amount_title,
            txt_money_title, txt_site_amount, txt_driver_amount_value, txt_payto_amount_value,
            txt_site_amount_value, txt_discount_value, txt_money_value, txt_discount_title,
            txt_reagent_code_value, txt_reagent_code_title;
    Button charge_btn, request_btn, share_app_btn;
    Typeface OpenSans_Bold, OpenSans_Regular;
    /**
     * Full-screen translucent dialog that holds only the spinner; it is created once here and
     * reused rather than rebuilt per request.
     */
    Dialog ProgressDialog;
    RotateLoading cusRotateLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userPref = PreferenceManager.getDefaultSharedPreferences(this);
        ProgressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        ProgressDialog.setContentView(R.layout.custom_progress_dialog);
        // Cancelable, so the user can dismiss the spinner with back before the summary reply
        // arrives; the reply still updates the views afterwards.
        ProgressDialog.setCancelable(true);
        // The spinner lives inside the dialog's content view, so it is looked up on the dialog,
        // not on the activity.
        cusRotateLoading = (RotateLoading) ProgressDialog.findViewById(R.id.rotateloading_register);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        OpenSans_Bold = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");
        OpenSans_Regular = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");

        txt_travel_number_value = findViewById(R.id.txt_travel_number_value);
        txt_travel_number_title = findViewById(R.id.txt_travel_number_title);
        txt_travel_distance_value = findViewById(R.id.txt_travel_distance_value);
        txt_travel_distance_title = findViewById(R.id.txt_travel_distance_title);
        txt_score_value = findViewById(R.id.txt_score_value);
        txt_cancel_value = findViewById(R.id.txt_cancel_value);
        txt_travel_comp_value = findViewById(R.id.txt_travel_comp_value);
        txt_score_title = findViewById(R.id.txt_score_title);
        txt_travel_distance_title = findViewById(R.id.txt_travel_distance_title);
        charge_btn = findViewById(R.id.charge_btn);
        request_btn = findViewById(R.id.request_btn);
        share_app_btn = findViewById(R.id.share_app_btn);

        txt_money_value = findViewById(R.id.txt_money_value);
        txt_travel_amount_value = findViewById(R.id.txt_travel_amount_value);
        txt_driver_amount_value = findViewById(R.id.txt_driver_amount_value);
        txt_payto_amount_value = findViewById(R.id.txt_payto_amount_value);
        txt_site_amount_value = findViewById(R.id.txt_site_amount_value);
        txt_site_amount = findViewById(R.id.txt_site_amount);
        txt_money_title = findViewById(R.id.txt_money_title);
        txt_reagent_code_value = findViewById(R.id.txt_reagent_code_value);
        txt_reagent_code_title = findViewById(R.id.txt_reagent_code_title);


        // Opens the charge screen; nothing here refreshes the balance when the user returns.
        charge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(UserInformationActivity.this, ChargeMoneyActivity.class);
                startActivity(in);
            }
        });


        request_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount field is read at click time, and its text is sent unvalidated, so a
                // blank field posts an empty amount.
                EditText edt_money = (EditText) findViewById(R.id.edt_money);
                // Posts the requested amount with the app token; the reply is parsed as a JSON
                // object and handled in the callback below.
                Ion.with(UserInformationActivity.this)
                        .load(Url.RequestMoney)
                        .setTimeout(60 * 60 * 1000)
                        .setBodyParameter("transact_amount", edt_money.getText().toString())
                        .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                        .asJsonObject()
                        .setCallback(new FutureCallback<JsonObject>() {
                            @Override
                            public void onCompleted(Exception e, JsonObject result) {
                                // The reply and exception are logged before either is checked, so
                                // failures are logged twice.
                                Log.e("RequestMoney", "RequestMoney = " + result + "==" + e);
                                if (e == null) {
                                    JsonObject jsonObject = result.getAsJsonObject();
                                    // Any reply without an exception shows the server's "message"
                                    // field, whether the request succeeded or not.
                                    Toast.makeText(UserInformationActivity.this, jsonObject.get("message").getAsString(), Toast.LENGTH_LONG).show();
                                    // Only a "success" status updates the balance: the returned
                                    // integer "amount" replaces Common.MoneyAmount and the balance
                                    // label.
                                    if (jsonObject.has("status") && jsonObject.get("status").getAsString().equals("success")) {
                                        Common.MoneyAmount = jsonObject.get("amount").getAsInt();
                                        txt_money_value.setText(Common.MoneyAmount + " تومان ");
                                    }
                                } else {
                                    Log.e("RequestMoney", "RequestMoney = " + result + "==" + e);
                                    Common.showMkError(UserInformationActivity.this, getResources().getString(R.string.server_error));
                                }
                            }
                        });
            }
        });


        share_app_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing is skipped only while the code label is blank; the "-" set for a missing
                // key is one character long and is still shared.
                if (txt_reagent_code_value.getText().toString().trim().length() != 0) {
                    String shareBody;
                    shareBody = " با معرفی اپلیکیشن به دوستان خود با نصب و کار در آن از  تخفیف تاکسی  پلاس استفاده کنید. \n کد معرف شما: " + txt_reagent_code_value.getText().toString() + "\n  دانلود اپلیکیشن: https://download.example/";

                    // Plain-text send intent wrapped in a chooser, so the user picks the target
                    // app each time.
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_ctapp_reagent_code)));
                }
            }
        });

        // Tapping the referral code copies it, under the same non-blank rule as sharing.
        txt_reagent_code_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txt_reagent_code_value.getText().toString().trim().length() != 0) {
                    setClipboard(txt_reagent_code_value.getText().toString());
                }
            }
        });

        // Zero placeholders stay visible until the summary reply replaces them.
        txt_travel_number_value.setText("0 عدد ");
        txt_travel_distance_value.setText(("0 کیلومتر "));
        txt_score_value.setText("0");
        // The balance starts from the last value held in Common.MoneyAmount, which may come from
        // an earlier screen or request.
        txt_money_value.setText(Common.MoneyAmount + " تومان ");
        txt_reagent_code_value.setText("");

        // The request is started before the dialog is shown; this works because the callback that
        // cancels the dialog runs later.
        GetUserInformation();
        ProgressDialog.show();
        cusRotateLoading.start();


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Posts the token and the stored driver id, then copies each summary field from the JSON reply
     * into its label, with a unit suffix appended.
     */
    private void GetUserInformation() {
        String driver_id = userPref.getString("id", "");
        Ion.with(UserInformationActivity.this)
                .load(Url.UserInformation)
                .setTimeout(60 * 60 * 1000)
                .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                .setBodyParameter("driver_id", driver_id)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        Log.e("UserInformation", "UserInformation = " + result + "==" + e);
                        // The spinner is closed before the error check, so it goes away on failure
                        // as well as on success.
                        ProgressDialog.cancel();
                        cusRotateLoading.stop();
                        if (e == null) {
                            Log.e("UserInformation", "UserInformation JSON = " + result.getAsJsonObject());
                            // The shared balance is refreshed first, so other code that reads
                            // Common.MoneyAmount sees the server value.
                            Common.MoneyAmount = result.get("amount").getAsInt();
                            txt_travel_distance_value.setText(result.get("distance").getAsString() + " کیلومتر ");
                            txt_score_value.setText(result.get("ratting").getAsString());
                            txt_travel_comp_value.setText(result.get("complete_travel").getAsString() + " عدد ");
                            txt_cancel_value.setText(result.get("cancel_travel").getAsString() + " عدد ");

                            txt_travel_amount_value.setText(result.get("driver_commision").getAsString() + " تومان ");
                            // The "allincome" value goes into the travel-number label and carries
                            // the currency suffix, replacing its count placeholder.
                            txt_travel_number_value.setText(result.get("allincome").getAsString() + " تومان ");
                            txt_payto_amount_value.setText(result.get("all_site_pay").getAsString() + " تومان ");
                            txt_site_amount_value.setText(result.get("website_commision").getAsString() + " تومان ");
                            txt_money_value.setText(result.get("amount").getAsString() + " تومان ");
                            // The same "amount" field is read again as an int to decide whether to
                            // prefill the payout field.
                            int credit = result.get("amount").getAsInt();
                            // prefill the request amount with the credit minus 10000
                            if (credit > 20000) {
                                EditText edt_money = (EditText) findViewById(R.id.edt_money);
                                edt_money.setText(String.valueOf(credit - 10000));
                            }
                            // A JSON null "paid_balance" leaves this label with its layout text,
                            // because nothing else here sets it.
                            if (!result.get("paid_balance").isJsonNull())
                                txt_driver_amount_value.setText(result.get("paid_balance").getAsString() + " تومان ");
                            // A JSON null "share_user_key" shows "-" instead of a code.
                            if (!result.get("share_user_key").isJsonNull()) {
                                txt_reagent_code_value.setText(result.get("share_user_key").getAsString());
                            } else {
                                txt_reagent_code_value.setText("-");
                            }
                        } else {
                            // A transport or parse error shows the generic server error string,
                            // and the placeholders stay in place.
                            Common.showMkError(UserInformationActivity.this, getResources().getString(R.string.server_error));
                        }
                    }
                });
    }

    /**
     * Copies the text and confirms with a short toast; callers pass only non-blank text.
     */
    private void setClipboard(String text) {
        // Below Honeycomb only the older text clipboard exists, so it is used there. Newer
        // versions store a plain-text ClipData labelled "Copied Text" as the primary clip.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.code_copied), Toast.LENGTH_SHORT).show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.code_copied), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wraps the base context with ViewPump so that view inflation in this activity goes through
     * its interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
