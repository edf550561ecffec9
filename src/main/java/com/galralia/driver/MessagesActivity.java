/*
 * Shows the driver's messages and lets the driver send a new one. Both go through POST requests
 * whose URL carries the stored driver id as a query parameter and whose body carries the stored
 * AppToken. onCreate builds the slide menu, the progress dialog and the RecyclerView, shows the
 * dialog, then calls GetMessages. GetMessages fills the list and closes the dialog. Sending a
 * message reports the outcome in a toast and does not reload the list.
 */
package com.galralia.driver;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.special.ResideMenu.ResideMenu;
import com.galralia.driver.Adapter.MessagesAdapter;
import com.galralia.driver.databinding.ActivityMessagesBinding;
import com.galralia.driver.utils.Common;
import com.galralia.driver.utils.MessageObject;
import com.victor.loading.rotate.RotateLoading;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.utils.URLEncodedUtils;
import cz.msebera.android.httpclient.message.BasicNameValuePair;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessagesActivity extends AppCompatActivity {
    private ActivityMessagesBinding binding;
    RelativeLayout layout_slidemenu;
    ResideMenu resideMenu;
    SharedPreferences userPref;
    /**
     * A blocking translucent dialog shown while messages load. GetMessages dismisses it on every
     * path, including no network and a failed parse.
     */
    private Dialog ProgressDialog;
    private RotateLoading cusRotateLoading;

    /**
     * Filled only by GetMessages. onCreate is the only caller, so rows are loaded once per
     * activity instance.
     */
    private List<MessageObject> messages;
    private RecyclerView rv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = ActivityMessagesBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Uses the same left_menu layout for both menu sides.
        resideMenu = new ResideMenu(this, R.layout.left_menu, R.layout.left_menu);
        resideMenu.setBackground(R.drawable.background);
        resideMenu.attachToActivity(this);
        // Swiping from the left is turned off. The menu is instead opened to the right by the
        // layout_slidemenu button below.
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
        resideMenu.setUse3D(true);

        userPref = PreferenceManager.getDefaultSharedPreferences(MessagesActivity.this);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty message field sends nothing and gives no feedback.
                if (binding.message.getText().length() > 0){
                    Ion.with(MessagesActivity.this)
                            .load(AddUserIDToUrl(Url.SendMessages))
                            .setBodyParameter("app_token", userPref.getString("AppToken",""))
                            .setBodyParameter("message", String.valueOf(binding.message.getText()))
                            .asString()
                            .setCallback(new FutureCallback<String>() {
                                @Override
                                public void onCompleted(Exception e, String result) {
                                    Log.d("send Message",String.valueOf(result));
                                    boolean sent = false;
                                    try {
                                        // Short-circuits, so after a network error the body is
                                        // never parsed. A body that is not JSON, or that lacks
                                        // "status", raises JSONException. That leaves sent false
                                        // and shows the server error toast.
                                        sent = e == null && new JSONObject(result).getString("status").equals("success");
                                    } catch (JSONException jsonException) {
                                        jsonException.printStackTrace();
                                    }
                                    Toast.makeText(MessagesActivity.this, sent ? "پیام شما با موفقت ثبت شده" : getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            }
        });

        Common.SlideMenuDesign(resideMenu,MessagesActivity.this,"messages");

        layout_slidemenu =(RelativeLayout) findViewById(R.id.layout_slidemenu);
        layout_slidemenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (resideMenu.isOpened())
                    resideMenu.closeMenu();
                else
                    resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
            }
        });

        // Not cancelable, so the back key cannot close it while loading. Only GetMessages
        // dismisses it.
        ProgressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        ProgressDialog.setContentView(R.layout.custom_progress_dialog);
        ProgressDialog.setCancelable(false);
        cusRotateLoading = (RotateLoading) ProgressDialog.findViewById(R.id.rotateloading_register);
        messages = new ArrayList<MessageObject>();

        rv = findViewById(R.id.rv);
        // Tells the RecyclerView that its own size does not change when items change, which saves
        // layout passes.
        rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        ProgressDialog.show();
        cusRotateLoading.start();
        GetMessages();
    }
    /**
     * Loads the message list. With no network it closes the progress dialog and shows the
     * connection notice without sending a request.
     */
    private void GetMessages() {
        if (Common.isNetworkAvailable(this)) {

            Ion.with(this)
                    .load(AddUserIDToUrl(Url.GetMessages))
                    .setBodyParameter("id", userPref.getString("id",""))
                    .setBodyParameter("app_token", userPref.getString("AppToken",""))
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            Log.d("GetMessages","GetMessages result= " + result);
                            // A failed request leaves result null. In that case nothing is parsed,
                            // and only the dialog is closed.
                            if (result != null) {
                                try {
                                    JSONObject reader = new JSONObject(result);
                                    JSONArray messageArray   =   reader.getJSONArray("messages");
                                    // The adapter is set only when at least one message arrived,
                                    // so an empty array leaves the RecyclerView without an
                                    // adapter.
                                    if (messageArray.length() != 0) {
                                        for (int i = 0; i < messageArray.length(); i++) {

                                            // Each array element is turned back into its JSON text
                                            // and handed to MessageObject to parse.
                                            MessageObject newRow = new MessageObject(messageArray.get(i).toString());
                                            messages.add(newRow);
                                        }

                                        MessagesAdapter adapter = new MessagesAdapter(messages, MessagesActivity.this);
                                        rv.setAdapter(adapter);
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                }
                            }
                            // Runs after success, after a caught JSONException, and after a null
                            // result alike.
                            ProgressDialog.dismiss();
                            cusRotateLoading.stop();
                        }
                    });
        }
        else{
            ProgressDialog.dismiss();
            cusRotateLoading.stop();
            Common.showInternetInfo(this, "");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    /**
     * Appends the stored driver id as a URL-encoded "id" query parameter, adding "?" first unless
     * the URL already ends with one. For example, a base ending in "messages" with a stored id of
     * 42 becomes "messages?id=42". It reads the preferences itself rather than using the userPref
     * field.
     */
    protected String AddUserIDToUrl(String url) {

        if (!url.endsWith("?"))
            url += "?";

        List<NameValuePair> params = new LinkedList<>();

        SharedPreferences userPref = PreferenceManager.getDefaultSharedPreferences(this);
        params.add(new BasicNameValuePair("id", userPref.getString("id","")));


        String paramString = URLEncodedUtils.format(params, "utf-8");
        url = url + paramString;
        Log.e("Messages AddUserIDToUrl",url);
        return url;
    }

    /**
     * Wraps the base context with ViewPump so inflated views pass through its interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
