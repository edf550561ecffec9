/*
 * Collects a mobile number and sends the driver to sign-up, password recovery or sign-in. Each of
 * the three buttons does nothing while the field is empty. Otherwise it converts Arabic-Indic and
 * Persian digits to ASCII and stores the result in Common.Mobile, which LoginActivity reads to
 * prefill its username. Sign-up and recovery also set Common.ActivityName and need a network
 * connection before opening RegisterSmsActivationActivity, while sign-in opens LoginActivity
 * without a network check.
 */
package com.galralia.driver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galralia.driver.utils.Common;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class MainActivity extends AppCompatActivity {

    EditText edit_mobile;
    Button layout_sign_up,layout_sign_in;
    TextView layout_forgot;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        edit_mobile=(EditText)findViewById(R.id.edit_mobile);
        layout_sign_up=(Button) findViewById(R.id.layout_sign_up);
        layout_sign_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the exact empty string is rejected, so a value made only of spaces still
                // goes ahead.
                if (!edit_mobile.getText().toString().equals("")) {

                    if (Common.isNetworkAvailable(MainActivity.this)) {

                        Common.Mobile = ArabicToEnglish(edit_mobile.getText().toString());
                        Common.ActivityName = "SignUp";
                            startActivity(new Intent(MainActivity.this, RegisterSmsActivationActivity.class));
                            overridePendingTransition(R.anim.anim_slide_fade_in,R.anim.anim_null);

                    } else {
                        // Without a connection, neither Common.Mobile nor Common.ActivityName is
                        // changed.
                        Common.showInternetInfo(MainActivity.this, "");
                    }
                }
            }
        });
        layout_forgot=(TextView)findViewById(R.id.layout_forgot);
        layout_forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!edit_mobile.getText().toString().equals("")) {

                    if (Common.isNetworkAvailable(MainActivity.this)) {

                        Common.Mobile = ArabicToEnglish(edit_mobile.getText().toString());
                        // Recovery reuses the same SMS activation screen as sign-up; only the
                        // ActivityName flag differs.
                        Common.ActivityName = "ChangePassword";
                        startActivity(new Intent(MainActivity.this, RegisterSmsActivationActivity.class));
                        overridePendingTransition(R.anim.anim_slide_fade_in,R.anim.anim_null);

                    } else {
                        Common.showInternetInfo(MainActivity.this, "");
                    }
                }
            }
        });

        layout_sign_in=(Button) findViewById(R.id.layout_sign_in);
        layout_sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!edit_mobile.getText().toString().equals("")) {
                    Common.Mobile = ArabicToEnglish(edit_mobile.getText().toString());
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    overridePendingTransition(R.anim.anim_slide_fade_in,R.anim.anim_null);

                }
            }

        });
        // Opens the Url.term address with a plain view intent, in whatever app handles it.
        TextView tv_accept=(TextView)findViewById(R.id.tv_accept);
        tv_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(Url.term));
                startActivity(intent);
            }
        });

    }



    /**
     * Reports this screen's visibility to the application object on pause and resume, as the other
     * screens do.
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
     * Maps each Arabic-Indic digit (code points 1632 to 1641) and each extended Arabic-Indic digit
     * (1776 to 1785) to the ASCII digit of the same value. Every other character is copied
     * unchanged. For example, 1632 - 1584 = 48, which is '0', and 1785 - 1728 = 57, which is '9'.
     * Empty input gives an empty string.
     */
    private String ArabicToEnglish(String data_to_convert)
    {
        char c[];
        c= new char[data_to_convert.length()];
        for(int i=0;i<c.length;i++)
        {
            c[i]=data_to_convert.charAt(i);
            if((c[i]<=1641 && c[i]>=1632))
                c[i]=(char)(c[i]-1584);
            else if(c[i]<=1785 && c[i]>=1776)   // for persian
                c[i]=(char)(c[i]-1728);
        }
        return new String(c);
    }

    /**
     * Wraps the base context with ViewPump so inflated views pass through its interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
