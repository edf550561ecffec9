/*
 * Collects booking details from five text fields and requires only the name and the destination to
 * be non-blank. It then posts every field, plus the stored app token, to Url.addbook using Ion. A
 * loader is shown before the request and removed first thing in the callback. Only a JSON reply
 * whose status is "success" moves on to DriverTripActivity and closes this form; every other
 * outcome shows an error panel coded "1111" or "111". onResume and onPause report visibility to
 * OkswissApplication.
 */
package com.galralia.driver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.galralia.driver.utils.Common;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.json.JSONObject;

public class AddBookActivity extends AppCompatActivity {

    RelativeLayout rlMainView;
    /**
     * Default SharedPreferences, read only for "AppToken"; if the key is absent, an empty token is
     * sent.
     */
    SharedPreferences userPref;
    /**
     * A new loader is created for each submit that passes validation and is assigned before the
     * request starts, because the callback stops and dismisses it through this field.
     */
    LoaderView loader;
    TextView tvTitle;
    Typeface regularRoboto;

    TextView caption_signin;
   EditText edt_reg_username,edt_end,edt_start,edt_des,edt_name;
    Button layout_signin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_addbook);

        getWindow().setBackgroundDrawableResource(R.drawable.background);
        // Asks for the soft keyboard to be shown whenever this window gains input focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        userPref = PreferenceManager.getDefaultSharedPreferences(this);
        rlMainView = (RelativeLayout) findViewById(R.id.rlMainView);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        caption_signin = (TextView) findViewById(R.id.caption_signin);
        edt_reg_username = (EditText) findViewById(R.id.edt_reg_username);
        edt_des = (EditText) findViewById(R.id.edt_des);
        edt_end = (EditText) findViewById(R.id.edt_end);
        edt_name = (EditText) findViewById(R.id.edt_name);
        edt_start = (EditText) findViewById(R.id.edt_start);

        layout_signin = (Button) findViewById(R.id.layout_signin);
        layout_signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs before the loader is created, so an incomplete form shows only
                // its error panels and sends no request.
                if (isValidBooking()) {
                    loader = new LoaderView(AddBookActivity.this);
                    loader.show();
                    callAddBookWebservice();

                }
            }
        });

    }

    /**
     * Returns true only when name and destination are non-blank after trimming. For example, a
     * name of "  " trims to "" and fails. Start, description and mobile number are never checked
     * here and may be sent empty.
     */
    public boolean isValidBooking() {
        boolean validFlag = true;

        // Both fields are checked so that every missing field reports its own error
        if (edt_name.getText().toString().trim().equalsIgnoreCase("") || edt_name.getText().toString().trim().length() == 0) {
            validFlag = false;
            Common.showMKPanelError(AddBookActivity.this, "لطفا نام را وارد نمایید", rlMainView, tvTitle, regularRoboto);
        }
        if (edt_end.getText().toString().trim().equalsIgnoreCase("") || edt_end.getText().toString().trim().length() == 0) {
            validFlag = false;
            Common.showMKPanelError(AddBookActivity.this, "لطفا مقصد را وارد نمایید", rlMainView, tvTitle, regularRoboto);
        }
        return validFlag;
    }

    public void callAddBookWebservice() {

        // Ion sends these as form body parameters, each value trimmed of surrounding spaces. The
        // reply is read as a plain string, and JSON parsing happens in the callback.
        Ion.with(this)
                .load(Url.addbook)
                .setBodyParameter("app_token",userPref.getString("AppToken",""))
                .setBodyParameter("end", edt_end.getText().toString().trim())
                .setBodyParameter("start", edt_start.getText().toString().trim())
                .setBodyParameter("des", edt_des.getText().toString().trim())
                .setBodyParameter("name", edt_name.getText().toString().trim())
                .setBodyParameter("mobileno", edt_reg_username.getText().toString().trim())

                .asString()
                .setCallback(new FutureCallback<String>() {

                    @Override
                    public void onCompleted(Exception e, String result) {
                        // The loader is removed before any branch runs, so success, a network
                        // error and a parse failure all leave the screen without a spinner.
                        loader.loaderObject().stop();
                        loader.loaderDismiss();

                        // A network error shows the "1111" panel, as does a null or empty body.
                        if (e != null) {

                            Log.d("jsonObject", "jsonObject = " + e);
                            Common.showMKPanelErrorServer(AddBookActivity.this, "1111", rlMainView, tvTitle, regularRoboto,"مشکلی در ثبت درخواست به وجود آمده است");
                        } else if (result != null && !result.isEmpty()) {

                            try {

                                Log.d("jsonObject", "jsonObject = " + result);

                                JSONObject jsonObject = new JSONObject(result);

                                // The status must be present and exactly "success", compared with
                                // case. For example, {"status":"Success"} or a reply with no
                                // status key falls through to the "111" panel.
                                if (jsonObject.has("status") && jsonObject.getString("status").equals("success")) {
                                    Intent intent = new Intent(AddBookActivity.this, DriverTripActivity.class);
                                    startActivity(intent);
                                    // Finishing after starting the trip screen takes this form out
                                    // of the back stack, so pressing back there does not return to
                                    // a form that has already been submitted.
                                    finish();
                                }
                                else {

                                    // Code "111" marks a reply that parsed as JSON but did not
                                    // report success. Transport failures, empty bodies and
                                    // unparseable bodies use "1111".
                                    Common.showMKPanelErrorServer(AddBookActivity.this, "111", rlMainView, tvTitle, regularRoboto,"مشکلی در ثبت درخواست به وجود آمده است");

                                }

                            } catch (Exception ex) {
                                // A body that is not valid JSON is printed and shows the "1111"
                                // panel. The loader is already gone at this point.
                                ex.printStackTrace();
                                Common.showMKPanelErrorServer(AddBookActivity.this, "1111", rlMainView, tvTitle, regularRoboto,"مشکلی در ثبت درخواست به وجود آمده است");
                            }

                        } else

                            Common.showMKPanelErrorServer(AddBookActivity.this, "1111", rlMainView, tvTitle, regularRoboto,"مشکلی در ثبت درخواست به وجود آمده است");
                    }
                });

    }

    /**
     * Paired with onResume, so each period in the foreground is bracketed by markActivityVisible
     * and markActivityHidden.
     */
    @Override
    protected void onPause() {
        super.onPause();

        OkswissApplication.markActivityHidden();
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkswissApplication.markActivityVisible();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs right after super.onBackPressed() has finished the activity, so the slide-fade-out
        // animation applies to this exit. The screen returned to gets the null animation.
        overridePendingTransition(R.anim.anim_null, R.anim.anim_slide_fade_out);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
