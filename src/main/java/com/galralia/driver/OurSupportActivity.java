/*
 * Support form with two states kept in supportActivityState. In "main" the category list and first
 * header show. Tapping a category switches to "write", shows the second header and the form, and
 * sets the title. In "write" the send button posts the user id, the title text, the message and
 * the token, showing a blocking dialog until a toast reports the outcome. Both back paths return
 * to "main" and clear the form; back from "main" finishes the activity.
 */
package com.galralia.driver;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.galralia.driver.databinding.ActivityOurSupportBinding;
import com.victor.loading.rotate.RotateLoading;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class OurSupportActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Default shared preferences, which supply the "id" and "AppToken" values for the request.
     */
    SharedPreferences userPref;
    /**
     * -1 until a category is tapped, then 1 to 8. The request sends the title text rather than
     * this number.
     */
    int currentCategory;
    Typeface regularRoboto, Roboto_Bold, OpenSans_Regular;
    /**
     * Either "main" or "write"; onClick and onBackPressed branch on it.
     */
    String supportActivityState;
    RotateLoading cusRotateLoading;
    /**
     * Translucent dialog that cannot be cancelled, so the user cannot act while a request is in
     * flight.
     */
    Dialog ProgressDialog;
    LinearLayout header, header2;
    TextView txt_box_problem, txt_recipe_problem, txt_pickup_problem, txt_user_problem, txt_address_problem;
    TextView txt_price_problem, txt_app_problem, txt_support_problem;
    TextView txt_problem_title, txt_problem_description, tvTitle;
    EditText et_problem_description;
    Button send_button;
    RelativeLayout rlMainView, rl_form;
    private ActivityOurSupportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityOurSupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        userPref = PreferenceManager.getDefaultSharedPreferences(this);

        // Starts in the "main" look: the first header is shown and the second is hidden.
        header = findViewById(R.id.layout_header);
        header.setVisibility(View.VISIBLE);
        header2 = findViewById(R.id.layout_header2);
        header2.setVisibility(View.GONE);


        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });


        // The second header's back arrow does the same reset as onBackPressed in "write"; the two
        // must stay in step.
        binding.imgBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supportActivityState = "main";
                txt_problem_title.setText("");
                et_problem_description.setText("");
                rl_form.setVisibility(View.GONE);
                header.setVisibility(View.VISIBLE);
                header2.setVisibility(View.GONE);
            }
        });

        txt_box_problem = (TextView) findViewById(R.id.txt_box_problem);
        txt_recipe_problem = (TextView) findViewById(R.id.txt_recipe_problem);
        txt_pickup_problem = (TextView) findViewById(R.id.txt_pickup_problem);
        txt_user_problem = (TextView) findViewById(R.id.txt_user_problem);
        txt_address_problem = (TextView) findViewById(R.id.txt_address_problem);
        txt_price_problem = (TextView) findViewById(R.id.txt_price_problem);
        txt_app_problem = (TextView) findViewById(R.id.txt_app_problem);
        txt_support_problem = (TextView) findViewById(R.id.txt_support_problem);
        txt_problem_title = (TextView) findViewById(R.id.txt_problem_title);
        txt_problem_description = (TextView) findViewById(R.id.txt_problem_description);
        et_problem_description = (EditText) findViewById(R.id.et_problem_description);
        send_button = (Button) findViewById(R.id.send_button);
        rl_form = (RelativeLayout) findViewById(R.id.rl_form);

        txt_box_problem.setOnClickListener(this);
        txt_recipe_problem.setOnClickListener(this);
        txt_pickup_problem.setOnClickListener(this);
        txt_user_problem.setOnClickListener(this);
        txt_address_problem.setOnClickListener(this);
        txt_price_problem.setOnClickListener(this);
        txt_app_problem.setOnClickListener(this);
        txt_support_problem.setOnClickListener(this);
        send_button.setOnClickListener(this);
        // The form stays hidden until a category is picked.
        rl_form.setVisibility(View.GONE);

        ProgressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        ProgressDialog.setContentView(R.layout.custom_progress_dialog);
        ProgressDialog.setCancelable(false);
        cusRotateLoading = (RotateLoading) ProgressDialog.findViewById(R.id.rotateloading_register);

        rlMainView = (RelativeLayout) findViewById(R.id.rlMainView);
        tvTitle = (TextView) findViewById(R.id.tvTitle);

        // No category is chosen at start.
        currentCategory = -1;
        supportActivityState = "main";

    }

    @Override
    public void onClick(View v) {

        // In "main", any registered click moves to "write". The id chain below then picks the
        // category number and its title string.
        if (supportActivityState.equals("main")) {

            supportActivityState = "write";
            header.setVisibility(View.GONE);
            header2.setVisibility(View.VISIBLE);

            // For example, tapping txt_price_problem sets category 6 and the price problem title.
            if (v.getId() == R.id.txt_box_problem) {
                currentCategory = 1;
                txt_problem_title.setText(getResources().getString(R.string.support_box_problem));
            } else if (v.getId() == R.id.txt_recipe_problem) {
                currentCategory = 2;
                txt_problem_title.setText(getResources().getString(R.string.support_recipe_problem));
            } else if (v.getId() == R.id.txt_pickup_problem) {
                currentCategory = 3;
                txt_problem_title.setText(getResources().getString(R.string.support_pickup_problem));
            } else if (v.getId() == R.id.txt_user_problem) {
                currentCategory = 4;
                txt_problem_title.setText(getResources().getString(R.string.support_user_problem));
            } else if (v.getId() == R.id.txt_address_problem) {
                currentCategory = 5;
                txt_problem_title.setText(getResources().getString(R.string.support_address_problem));
            } else if (v.getId() == R.id.txt_price_problem) {
                currentCategory = 6;
                txt_problem_title.setText(getResources().getString(R.string.support_price_problem));
            } else if (v.getId() == R.id.txt_app_problem) {
                currentCategory = 7;
                txt_problem_title.setText(getResources().getString(R.string.support_app_problem));
            } else if (v.getId() == R.id.txt_support_problem) {
                currentCategory = 8;
                txt_problem_title.setText(getResources().getString(R.string.support_problem));
            }
            rl_form.setVisibility(View.VISIBLE);

        } else if (supportActivityState.equals("write")) {

            if (v.getId() == R.id.send_button) {
                // An empty message does nothing and shows no dialog, while text of only spaces
                // passes this check.
                if (!et_problem_description.getText().toString().equals("")) {


                    // The dialog is shown before the request starts and is cancelled only in the
                    // callback.
                    ProgressDialog.show();
                    makePostRequest();

                }
            }

        }

    }

    private void makePostRequest() {


        Ion.with(this)
                .load(Url.support_add)
                .setBodyParameter("user_id", userPref.getString("id", ""))
                .setBodyParameter("support_cat", txt_problem_title.getText().toString())
                .setBodyParameter("support_text", et_problem_description.getText().toString())
                .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {

                        // A failure is an exception, a null body, or a status equal to the JSON
                        // string "fail". Any other status counts as received.
                        if (e != null || result == null || result.get("status").equals(new JsonPrimitive("fail"))) {


                            Toast.makeText(OurSupportActivity.this, "پیام شما دریافت نشد لطفا دوباره تلاش کنید.", Toast.LENGTH_SHORT).show();
                            Log.e("SERVER_RES-E", e + " : " + result);

                        } else {

                            Log.e("SERVER_RES", result.toString());
                            Toast.makeText(OurSupportActivity.this, "پیام شما دریافت شد و در حال رسیدگی است.", Toast.LENGTH_SHORT).show();

                        }

                        // The dialog is closed on both outcomes. The form stays in "write" with
                        // its text kept, so the user can send again.
                        ProgressDialog.cancel();
                    }
                });
    }

    @Override
    public void onBackPressed() {

        // Back from "main" leaves the screen, while back from "write" only returns to the category
        // list and clears the title and message.
        if (supportActivityState.equals("main")) {
            finish();
        } else if (supportActivityState.equals("write")) {
            supportActivityState = "main";
            txt_problem_title.setText("");
            et_problem_description.setText("");
            rl_form.setVisibility(View.GONE);
            header.setVisibility(View.VISIBLE);
            header2.setVisibility(View.GONE);


        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump, as the application class does.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
