/*
 * Signs a driver in. The screen checks the username and password fields, then posts them to the
 * driver login endpoint together with an app token and a stored device uuid. On success it saves
 * the returned driver profile to the default shared preferences and replaces the task with the
 * home screen. The username field is prefilled from Common.Mobile, which the entry screen sets
 * before opening this one. The sign-in click creates and shows a LoaderView before the request
 * starts, and the request callback stops it, so that order must be kept.
 */
package com.galralia.driver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.galralia.driver.utils.Common;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    Typeface regularRoboto;
    RelativeLayout rlMainView;
    /**
     * Created again on each valid sign-in tap. The login callback dereferences it, so it must be
     * assigned before callLoginWebservice is called.
     */
    LoaderView loader;
    EditText edt_reg_username,edt_reg_password;
    Button layout_signin;
    TextView tv_forgot_password,caption_signin, tvTitle,getpermissin;
    /**
     * Default shared preferences: the device uuid is read from here, and the driver profile and
     * login flag are written here after a successful login.
     */
    SharedPreferences userPref;
    Typeface regularOpenSans;
    /**
     * Wires the sign-in button, the two password-recovery links and the GPS link. It also prefills
     * the username with the number entered on the entry screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getWindow().setBackgroundDrawableResource(R.drawable.background);

        // Asks for the soft keyboard to be shown whenever this window gets focus, so the user can
        // type the credentials at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        userPref= PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);

        rlMainView=(RelativeLayout)findViewById(R.id.rlMainView);
        tvTitle=(TextView)findViewById(R.id.tvTitle);

        caption_signin=(TextView)findViewById(R.id.caption_signin);

        edt_reg_username=(EditText)findViewById(R.id.edt_reg_username);
        edt_reg_username.setText(Common.Mobile);
        edt_reg_password=(EditText)findViewById(R.id.edt_reg_password);


        layout_signin=(Button) findViewById(R.id.layout_signin);

        layout_signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing is sent unless isValidLogin passes. A failing check shows its own error
                // panel instead.
                if(isValidLogin()){
                    // Hides the keyboard using the clicked view's window token. This only happens
                    // when some view currently holds focus.
                    if(getCurrentFocus() != null) {
                        InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                    loader=new LoaderView(LoginActivity.this);
                    loader.show();
                    callLoginWebservice();
                }
            }
        });

        tv_forgot_password=(TextView)findViewById(R.id.tv_forgot_password);
        tv_forgot_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sets the shared flag to "ChangePassword" before opening the entry screen. The
                // layout_forgot link below does the same.
                Common.ActivityName = "ChangePassword";
                startActivity(new Intent(LoginActivity.this, MainActivity.class));

            }
        });

        getpermissin=(TextView)findViewById(R.id.getpermissin);
        getpermissin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent gpsAct=new Intent(LoginActivity.this,GPSActivity.class);
                startActivity(gpsAct);
            }
        });

        // Called for its side effect only; its boolean result is ignored here.
        checkLocationPermission();

        TextView tv_forgot =  findViewById(R.id.layout_forgot);
        tv_forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.ActivityName = "ChangePassword";
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
            }
        });

        Common.ValidationGone(this,rlMainView,edt_reg_username);
        Common.ValidationGone(this,rlMainView,edt_reg_password);
    }

    /**
     * Runs the checks in order and stops at the first one that fails, so only one error panel is
     * shown per tap. For example, a username of "ab" passes the empty check but fails the
     * three-character minimum, so the password is not checked. Note that the two length checks use
     * the untrimmed text, while the empty checks trim it first.
     */
    public boolean isValidLogin(){
        boolean flag=false;
        if(edt_reg_username.getText().toString().trim().equalsIgnoreCase("") || edt_reg_username.getText().toString().trim().length()==0)
        {
            Common.showMKPanelError(LoginActivity.this, getResources().getString(R.string.please_enter_username), rlMainView, tvTitle, regularRoboto);
        }
        else if(edt_reg_username.getText().toString().length()!=0 && edt_reg_username.getText().toString().length()<3)
        {
            Common.showMKPanelError(LoginActivity.this, getResources().getString(R.string.minimum_user_charactor), rlMainView, tvTitle, regularRoboto);
        }
        else if(edt_reg_username.getText().toString().length()!=0 && edt_reg_username.getText().toString().length()>30)
        {
            Common.showMKPanelError(LoginActivity.this, getResources().getString(R.string.maximum_user_charactor), rlMainView, tvTitle, regularRoboto);
        }
        else if(edt_reg_password.getText().toString().trim().length()==0)
        {
            Common.showMKPanelError(LoginActivity.this, getResources().getString(R.string.please_enter_password), rlMainView, tvTitle, regularRoboto);
        }
        else
        {
            flag=true;
        }
        return flag;
    }
    public boolean checkLocationPermission(){

        // Any exception from the location service lookup is caught and printed, so onCreate
        // carries on regardless.
        try{
            final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE );
            // the result is not used
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER );
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return false;
    }
    /**
     * Sends an asynchronous form POST. Username and password are trimmed, isdevice is always "1",
     * and uuid falls back to an empty string when no "user_UUID" is stored. The callback runs once
     * the request finishes, whether it succeeded or not.
     */
    public void callLoginWebservice(){
        Ion.with(this)
                .load(Url.driver_login)
                .setBodyParameter("app_token", Url.token_app)
                .setBodyParameter("isdevice", "1")
                .setBodyParameter("password",edt_reg_password.getText().toString().trim())
                .setBodyParameter("username",edt_reg_username.getText().toString().trim())
                .setBodyParameter("uuid",userPref.getString("user_UUID",""))
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // The loader is stopped and dismissed before the result is looked at, so
                        // it closes on every outcome.
                        loader.loaderObject().stop();
                        loader.loaderDismiss();
                        if(e == null && result != null){
                            try {
                                Log.d("jsonObject","login response received");
                                JSONObject jobj=new JSONObject(result);

                                // Only a top-level status of exactly "success" counts as a login.
                                if(jobj.has("status") && jobj.getString("status").equals("success"))
                                {

                                    // Only the first element of Driver_detail is used. An empty or
                                    // missing array throws, which falls through to the generic
                                    // error message below.
                                    JSONArray jDriverDetailArray=jobj.getJSONArray("Driver_detail");

                                    JSONObject jobjDriver=jDriverDetailArray.getJSONObject(0);


                                    // Each field is written and committed on its own. If a later
                                    // key is missing, getString throws partway through, and the
                                    // fields already committed stay saved while is_login is not
                                    // yet set.
                                    SharedPreferences.Editor editor=userPref.edit();
                                    editor.putString("id",jobjDriver.getString("id"));
                                    editor.commit();

                                    editor=userPref.edit();
                                    editor.putString("name",jobjDriver.getString("name"));
                                    editor.commit();

                                    editor=userPref.edit();
                                    editor.putString("user_name",jobjDriver.getString("user_name"));
                                    editor.commit();

                                    editor=userPref.edit();
                                    editor.putString("email",jobjDriver.getString("email"));
                                    editor.commit();

                                    editor=userPref.edit();
                                    editor.putString("password",edt_reg_password.getText().toString().trim());
                                    editor.commit();

                                    editor=userPref.edit();
                                    editor.putString("gender",jobjDriver.getString("gender"));
                                    editor.commit();

                                    editor=userPref.edit();
                                    editor.putString("phone",jobjDriver.getString("phone"));
                                    editor.commit();

                                    editor=userPref.edit();
                                    editor.putString("car_type",jobjDriver.getString("car_type"));
                                    editor.commit();

                                    editor=userPref.edit();
                                    editor.putString("image",jobjDriver.getString("image"));
                                    editor.commit();

                                    editor=userPref.edit();
                                    editor.putString("status",jobjDriver.getString("status"));
                                    editor.commit();

                                    editor=userPref.edit();
                                    // This flag is written only after every profile field above
                                    // was read without error.
                                    editor.putBoolean("is_login",true);
                                    editor.commit();

                                    editor=userPref.edit();
                                    // driver_status comes from the top-level response object, not
                                    // from the driver record.
                                    editor.putString("driver_status",jobj.getString("driver_status"));
                                    editor.commit();
                                    // The token is kept both in memory, in Common.AppToken, and in
                                    // preferences. MessagesActivity reads it from preferences as
                                    // "AppToken".
                                    Common.AppToken = jobjDriver.getString("AppToken");
                                    editor=userPref.edit();
                                    editor.putString("AppToken",jobjDriver.getString("AppToken"));
                                    editor.commit();


                                        Intent main_intent=new Intent(LoginActivity.this,HomeActivity2.class);
                                        main_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        // CLEAR_TASK used together with the NEW_TASK semantics of
                                        // a fresh start removes the existing activities from the
                                        // task, and finish() ensures this screen is gone, so
                                        // pressing back from the home screen does not return to
                                        // login.
                                        main_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(main_intent);

                                        finish();

                                }else if(jobj.has("status") && jobj.getString("status").equals("failed")){

                                    // Shows the server's "error code" and "message". If either key
                                    // is absent, getString throws and the catch block shows the
                                    // generic message instead.
                                    Common.showMKPanelErrorServer(LoginActivity.this,jobj.getString("error code") ,rlMainView,tvTitle,regularRoboto,jobj.getString("message"));

                                }
                                else
                                {
                                    // Any other status value is handled the same way as "failed".
                                    Common.showMKPanelErrorServer(LoginActivity.this,jobj.getString("error code") ,rlMainView,tvTitle,regularRoboto,jobj.getString("message"));
                                }

                            } catch (Exception ex) {
                                // Catches JSON errors from parsing or from missing keys, and shows
                                // a fixed error message.
                                ex.printStackTrace();
                                Common.showMkError(LoginActivity.this,"خطایی در ورود شما مشاهده شده است لطفا دوباره تست کنید");
                            }

                        }
                        else if(e != null)
                        {
                            // A network or request failure and a null body with no exception both
                            // end with the same fixed message.
                            Common.showMkError(LoginActivity.this,"خطایی در ورود شما مشاهده شده است لطفا دوباره تست کنید");
                        }
                        else
                        {

                            Common.showMkError(LoginActivity.this,"خطایی در ورود شما مشاهده شده است لطفا دوباره تست کنید");
                        }

                    }

                });

    }

    /**
     * Reports this screen's visibility to OkswissApplication on pause, and again on resume below.
     */
    @Override
    protected  void onPause(){
        super.onPause();
        OkswissApplication.markActivityHidden();

    }

    @Override
    protected  void onResume(){
        super.onResume();
        OkswissApplication.markActivityVisible();

    }

    /**
     * Replaces the default exit animation with a slide and fade out.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_null, R.anim.anim_slide_fade_out);
    }

    /**
     * Wraps the base context with ViewPump so views inflated by this activity pass through its
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
