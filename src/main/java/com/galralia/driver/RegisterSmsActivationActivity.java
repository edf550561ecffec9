/*
 * Runs the SMS verification step for a driver. On creation it generates a five-digit code, posts
 * it with Common.Mobile to the SMS endpoint, and starts a 60-second countdown that keeps the
 * resend link locked. On submit, the typed code is compared locally with seccode, and the flow
 * then branches on Common.ActivityName: NewRegisterActivity for SignUp, ChangeMobile and Login, or
 * checkforgetcode for ChangePassword. sendsms and resendsms share seccode and resendTimer, so
 * every send replaces the expected code and restarts the countdown.
 */
package com.galralia.driver;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.galralia.driver.utils.Common;
import com.victor.loading.rotate.RotateLoading;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterSmsActivationActivity extends AppCompatActivity {

    String ActivityName = "";
    /**
     * Latest generated code; overwritten by each sendsms call, so only the code from the most
     * recent send is accepted on submit.
     */
    String seccode;
    RelativeLayout passlayout;
    EditText edit_pass;
    EditText edit_one_time_pass;
    TextView txt_resend_sms;
    /**
     * Set to 59 by resendsms and decremented on each tick; no shown code reads it.
     */
    int counter;
    /**
     * The single live countdown; resendsms cancels the previous one before starting another, and
     * onDestroy cancels it.
     */
    CountDownTimer resendTimer;
    TextView tv_accept;
    Dialog ProgressDialog;
    RotateLoading cusRotateLoading;


    RelativeLayout layout_back_arrow;
    Button layout_submin_button;
    Typeface regularRoboto, Roboto_Bold;
    RelativeLayout rlMainView;
    TextView tvTitle;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_sms_activation);

        rlMainView = findViewById(R.id.rlMainView);
        tvTitle = findViewById(R.id.tvTitle);
        regularRoboto = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");
        Roboto_Bold = Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile.ttf");


        // Full-screen translucent dialog holding the rotating loader; every request callback
        // cancels it and stops the loader.
        ProgressDialog = new Dialog(this,
                android.R.style.Theme_Translucent_NoTitleBar);
        ProgressDialog.setContentView(R.layout.custom_progress_dialog);
        ProgressDialog.setCancelable(true);
        cusRotateLoading = (RotateLoading) ProgressDialog.findViewById(R.id.rotateloading_register);

        // A code is generated and sent as soon as the screen opens; later sends replace it.
        sendsms();

        edit_one_time_pass = (EditText) findViewById(R.id.edit_one_time_pass);
        tv_accept = (TextView) findViewById(R.id.tv_accept);
        txt_resend_sms = (TextView) findViewById(R.id.txt_resend_sms);
        edit_pass = (EditText) findViewById(R.id.edit_pass);
        // Numeric keyboard, masked characters, and a digits-only key listener, so only 0–9 can be
        // entered.
        edit_one_time_pass.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit_one_time_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        DigitsKeyListener dkl = DigitsKeyListener.getInstance("1234567890");
        edit_one_time_pass.setKeyListener(dkl);

        layout_submin_button = (Button) findViewById(R.id.txtSubmit);
        layout_submin_button.setTypeface(Roboto_Bold);

        // Only the ChangePassword flow needs a new password, so the field is shown only for that
        // flow.
        if (Common.ActivityName.equals("ChangePassword")) {
            edit_pass.setVisibility(View.VISIBLE);
        }

        // The link becomes clickable only when the countdown's onFinish runs; each tap generates
        // and sends a fresh code.
        txt_resend_sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendsms();

            }
        });
        // Opens the terms address in an external browser.
        tv_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Url.term));
                startActivity(browserIntent);

            }
        });



        layout_submin_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Blank input shows an error. Otherwise the raw text must exactly equal the latest
                // seccode; a non-matching code falls through with no message.
                if (edit_one_time_pass.getText().toString().trim().length() == 0) {
                    Common.showMkError(RegisterSmsActivationActivity.this,getResources().getString(R.string.one_time_pass_val));
                } else if (edit_one_time_pass.getText().toString().equals(seccode)) {

                    if (Common.isNetworkAvailable(RegisterSmsActivationActivity.this)) {

                        // Navigation is posted to the main thread 50 ms later rather than run
                        // inside the click.
                        final Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // These are independent checks on one value, so at most one
                                // matches; an unlisted ActivityName does nothing. Three of the
                                // flows open the same NewRegisterActivity.
                                if (Common.ActivityName.equals("SignUp")) {

                                    Intent passintent = new Intent(RegisterSmsActivationActivity.this, NewRegisterActivity.class);
                                    startActivity(passintent);
                                }
                                if (Common.ActivityName.equals("ChangeMobile")) {

                                    Intent intent = new Intent(RegisterSmsActivationActivity.this, NewRegisterActivity.class);
                                    startActivity(intent);
                                }
                                if (Common.ActivityName.equals("Login")) {

                                    Intent forgotintent = new Intent(RegisterSmsActivationActivity.this, NewRegisterActivity.class);
                                    startActivity(forgotintent);
                                }
                                if (Common.ActivityName.equals("ChangePassword")) {

                                    // The verified seccode is sent along with the new password,
                                    // which must be non-blank.
                                    if (edit_pass.getText().toString().trim().length() == 0) {
                                        Common.showMkError(RegisterSmsActivationActivity.this,getResources().getString(R.string.please_enter_current_password));
                                    } else {

                                        checkforgetcode(seccode, edit_pass.getText().toString());
                                    }
                                }
                            }
                        }, 50);
                    } else {
                        // Offline path: hide the loader and show the connectivity notice instead
                        // of proceeding.
                        ProgressDialog.cancel();
                        cusRotateLoading.stop();
                        Common.showInternetInfo(RegisterSmsActivationActivity.this,"");
                    }
                }
            }
        });

        resendsms();

    }


    /**
     * A new code is generated before the request, so seccode changes even if the send later fails.
     * The timeout is 60*60*1000 ms, i.e. one hour. The callback runs on both outcomes: it hides
     * the loader, restarts the countdown, and shows a fixed text when e is null or server_error
     * otherwise.
     */
    void sendsms() {

        seccode = randomString(5);
        Ion.with(this)
                .load(Url.SendSMS)
                .setTimeout(60 * 60 * 1000)
                .setBodyParameter("mobile", Common.Mobile)
                .setBodyParameter("code", seccode)
                .setBodyParameter("sendtype", "driver")
                .setBodyParameter("app_token", Url.token_app)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.e("img_pickup_add", result + "==" + e);
                        ProgressDialog.cancel();
                        cusRotateLoading.stop();
                        // The countdown restarts even after a failed send, so resend stays locked
                        // for 60 s either way.
                        resendsms();

                        Toast.makeText(RegisterSmsActivationActivity.this, e == null ? "اس ام اس ارسال شد" : getString(R.string.server_error), Toast.LENGTH_SHORT).show();

                    }
                });

    }


    /**
     * Ten-digit alphabet shared with one static SecureRandom across instances.
     */
    static final String AB = "0123456789";
    static SecureRandom rnd = new SecureRandom();

    /**
     * Each position is drawn uniformly with nextInt(10), so len 5 yields "00000" to "99999" with
     * leading zeros kept, e.g. "04719".
     */
    String randomString(int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++)
            sb.append(AB.charAt(rnd.nextInt(AB.length())));
        return sb.toString();
    }

    void resendsms() {
        counter = 59;
        if (resendTimer != null) resendTimer.cancel();
        // Runs for 60000 ms with 1000 ms ticks. The label shows whole seconds left by integer
        // division; for example, 59400 ms displays 59. Each tick also keeps the link unclickable.
        resendTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                txt_resend_sms.setClickable(false);
                txt_resend_sms.setText("" + millisUntilFinished / 1000 + "  ثانیه برای ارسال کد مجدد ");
                counter--;
            }

            // The second setText replaces the first immediately; the link is re-enabled for a
            // resend.
            public void onFinish() {
                txt_resend_sms.setText("Finished");
                txt_resend_sms.setText("ارسال دوباره کد تایید");
                txt_resend_sms.setClickable(true);

            }

        }.start();


    }

    /**
     * Posts mobile, code, new password and app token to the change-password endpoint. Success
     * requires no exception, a non-null body and status "success"; it then opens LoginActivity.
     * Every other outcome, including unparsable JSON, shows the same failure toast.
     */
    void checkforgetcode(final String code, final String password) {

        Ion.with(this)
                .load(Url.ChangePassword)
                .setTimeout(60 * 60 * 1000)
                .setBodyParameter("mobile", Common.Mobile)
                .setBodyParameter("code", code)
                .setBodyParameter("password", password)
                .setBodyParameter("app_token", Url.token_app)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        ProgressDialog.cancel();
                        cusRotateLoading.stop();
                        if (e == null && result != null) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(result);
                                Log.e("ChangePassword", "" + jsonObject);
                                // A missing status key throws JSONException, which is handled by
                                // the catch below.
                                if (jsonObject.get("status").equals("success")) {

                                    Toast.makeText(RegisterSmsActivationActivity.this," پسورد شما ثبت شده است.", Toast.LENGTH_SHORT).show();

                                    Intent intent = new Intent(RegisterSmsActivationActivity.this, LoginActivity.class);
                                    startActivity(intent);

                                } else {

                                    Toast.makeText(RegisterSmsActivationActivity.this, "درخواست شما با موفقیت ثبت نشد", Toast.LENGTH_SHORT).show();
                                }


                            } catch (JSONException jsone) {

                                jsone.printStackTrace();
                                Toast.makeText(RegisterSmsActivationActivity.this, "درخواست شما با موفقیت ثبت نشد", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(RegisterSmsActivationActivity.this, "درخواست شما با موفقیت ثبت نشد", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so ticks no longer update this activity's views after it is
        // destroyed.
        if (resendTimer != null) resendTimer.cancel();
    }
}
