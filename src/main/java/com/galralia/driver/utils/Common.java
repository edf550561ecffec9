/*
 * Shared static state and UI helpers for the driver app's screens. Public static fields carry
 * session values such as user id, booking ids, sockets and the car-type list from one activity to
 * another, and every reader and writer of a field sees the same value. The error panel works in
 * two steps: showMKPanelError, showMKPanelInfo and showMKPanelErrorServer only show a panel that
 * is GONE, so HideErrorLayout or ValidationGone must hide it before the next message can appear.
 * showMkError and showMkSucess show self-dismissing dialogs instead, with server error codes
 * turned into text by mkErrorText. The notification sound is started on a background thread and
 * stopped from any thread, and both paths lock Common.class.
 */
package com.galralia.driver.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.special.ResideMenu.ResideMenu;
import com.squareup.picasso.Picasso;
import com.galralia.driver.AboutUsActivity;
import com.galralia.driver.ChargeMoneyActivity;
import com.galralia.driver.CircleTransformation;
import com.galralia.driver.DriverTripActivity;
import com.galralia.driver.HomeActivity;
import com.galralia.driver.HomeActivity2;
import com.galralia.driver.InternetInfoPanel;
import com.galralia.driver.LoginActivity;
import com.galralia.driver.MessagesActivity;
import com.galralia.driver.OurSupportActivity;
import com.galralia.driver.R;
import com.galralia.driver.StationActivity;
import com.galralia.driver.Support;
import com.galralia.driver.Url;
import com.galralia.driver.UserInformationActivity;

import io.socket.client.Socket;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Timer;

/**
 * this class used for comman functionlaity used in whole Application
 *
 */




public class Common {


    public static int MoneyAmount;

    /**
     * Overwritten by SlideMenuDesign with the "id" preference each time a menu is built; "" when
     * that key is absent.
     */
    public static String user_ID = "";

    /**
     * The help menu item assigns this again and then opens it in a browser through ACTION_VIEW.
     */
    public static String supportlink="https://www.goftino.com/c/YOUR_GOFTINO_ID";

    public static DriverAllTripFeed driverAllTripFeed = null;

    /**
     * Boxed and null until the first startMediaPlayer, which sets it to false before its
     * background work reads it; stopMediaPlayer sets it to true.
     */
    public static Boolean mMediaPlayerStopped = null;

    /**
     * The player that is playing or last started, or null when none; read and replaced only while
     * holding the lock on Common.class.
     */
    public static MediaPlayer mMediaPlayer = null;

    public static String UUID ="";

    public static String appversion="1";

    public static String BookingId ="";
    /**
     * String forms of Url.lat and Url.lng, taken once when the class is loaded.
     */
    public static String lat = String.valueOf(Url.lat), lon = String.valueOf(Url.lng);

    public static int Station_id = 0;

    public static int runtrip = 0;

    public static String ActivityName = "";

    public static String car_type = "";

    public static String OnTripTime = "";

    public static int is_pusnotification = 0;

    public static String device_token = "";

    public static int send_trip = 0;

    /**
     * The side menu sets this to "" for the trips item and to "1" for the other item that opens
     * DriverTripActivity, just before that activity starts.
     */
    public static String paddingbook = "";

    public static String ActionClick = "nothing";

    public static boolean IsJobAvailable = false;

    public static String Country = "";

    public static int CustomSocketOn = 0;

    public static Socket socket,socket_track;

    public static int profile_edit = 0;

    public static Timer timer;

    public static String book_id = "";



    public static String Currency = "";

    public static String Mobile = "";

    /**
     * Car types fetched at start (SplashActivity): each map holds "car_id", "car_type" and
     * "is_selected".
     */
    public static ArrayList<HashMap<String, String>> arrayCarTypeList = new ArrayList<>();

    /**
     * Plays the raw "noti" sound once on an AsyncTask thread and returns at once; stopMediaPlayer
     * may be called at any time after this, even before the player exists.
     */
    public static void startMediaPlayer(final Activity activity) {
        // Set before the task is queued, so a stop that comes before the background work runs
        // leaves true here and the new player is stopped as soon as it is stored.
        mMediaPlayerStopped = false;
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void ... params) {
                Log.v("MusicTest", "Creating MediaPlayer");
                // create also prepares the player, and that work happens on the background thread
                // rather than on the caller's.
                MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.noti);
                mediaPlayer.setVolume(100, 100);
                // With looping off the sound ends by itself; the player stays in mMediaPlayer
                // until the next start or stop releases it.
                mediaPlayer.setLooping(false);
                Log.v("MusicTest", "Starting MediaPlayer");
                mediaPlayer.start();
                // The player runs on the AsyncTask thread while stopMediaPlayer usually runs on
                // the caller's thread, so both take the lock on Common.class.
                synchronized (Common.class) {
                    // A sound started earlier and not stopped is released before it is replaced.
                    if (mMediaPlayer != null) {
                        mMediaPlayer.release();
                    }
                    mMediaPlayer = mediaPlayer;
                    // The flag is checked only after mMediaPlayer is assigned, so a stopMediaPlayer
                    // call that arrives while the player is still being created is honoured here
                    // instead of being lost.
                    if (mMediaPlayerStopped) {
                        Log.v("MusicTest", "MediaPlayer was stopped while preparing");
                        // stopMediaPlayer is synchronized on Common.class as well; this thread
                        // already holds that lock, so the call re-enters without blocking.
                        stopMediaPlayer();
                    }
                }
                return null;
            }
        }.execute();
    }

    /**
     * A static synchronized method locks Common.class, the same lock startMediaPlayer takes, so
     * stopping and storing a new player never interleave.
     */
    public static synchronized void stopMediaPlayer() {
        Log.v("MusicTest", "Stopping MediaPlayer");
        // Set even when there is no player yet, which is what lets a start that is still in
        // progress stop itself.
        mMediaPlayerStopped = true;
        if (mMediaPlayer != null)
        {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            // Cleared so a later start does not release this already released player a second
            // time.
            mMediaPlayer = null;
        }
    }


    public static String AppToken = "";

    /**
     * Shows the inline error panel only when the activity is not finishing and the panel is GONE;
     * a panel that is already visible keeps its old text and colour.
     */
    public static void showMKPanelError(Activity activity, String subtitle, final RelativeLayout rlMainView,
                                        TextView txt_signin_subTitle, Typeface regular) {

        if (!activity.isFinishing()) {

            if (rlMainView.getVisibility() == View.GONE) {
                Log.d("rlMainView", "rlMainView = " + rlMainView.getVisibility() + "==8");


                if (rlMainView.getVisibility() == View.GONE) {
                    rlMainView.setVisibility(View.VISIBLE);
                }
                // The error colour is set on every show because showMKPanelInfo may have left the
                // info colour on the same panel.
                rlMainView.setBackgroundResource(R.color.dialog_error_color);
                txt_signin_subTitle.setText(subtitle);
                txt_signin_subTitle.setTypeface(regular);
                // The slide-up animation is loaded with the application context; the panel's
                // visibility is set before it starts, so it is shown even if the animation is cut
                // short.
                rlMainView.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_up_map));

            }
        }
    }

    /**
     * A server's failure in the error panel: a known error code is shown as its localized
     * message, as showMkError maps it; for any other code the server's own message is shown.
     */
    public static void showMKPanelErrorServer(Activity activity, String errorCode, final RelativeLayout rlMainView,
                                              TextView txt_signin_subTitle, Typeface regular, String message) {
        // Unknown codes come back unchanged, which is how equals tells that no mapping was found:
        // "2" turns into the login-details text, while "99" stays "99" and is replaced by the
        // server message when that is non-empty.
        String subtitle = mkErrorText(activity, errorCode);
        if (subtitle.equals(errorCode) && message != null && !message.equals("")) {
            subtitle = message;
        }
        showMKPanelError(activity, subtitle, rlMainView, txt_signin_subTitle, regular);
    }

    /**
     * showMKPanelError on the info colour: a hint rather than an error. Like it, this leaves a
     * panel that is already showing as it is.
     */
    public static void showMKPanelInfo(Activity activity, String subtitle, final RelativeLayout rlMainView,
                                       TextView txt_signin_subTitle, Typeface regular) {
        // Read before the call, because showMKPanelError only changes a GONE panel; a panel that
        // was already showing keeps its colour and text.
        boolean wasHidden = rlMainView.getVisibility() == View.GONE;
        showMKPanelError(activity, subtitle, rlMainView, txt_signin_subTitle, regular);
        // Also false when the activity is finishing, since the panel then stays GONE and there is
        // nothing to recolour.
        if (wasHidden && rlMainView.getVisibility() == View.VISIBLE) {
            rlMainView.setBackgroundResource(R.color.dialog_info_color);
        }
    }

    /**
     * Attaches a watcher that hides the panel as soon as the user types; each call adds another
     * watcher, so calling it twice for one field hides the panel twice per change.
     */
    public static void ValidationGone(final Activity activity, final RelativeLayout rlMainView, EditText ed) {

        ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                Log.d("charSequence", "charSequence = " + charSequence.length() + "==" + rlMainView.getVisibility() + "==0");

                // Only non-empty text while the panel is visible hides it; deleting the text back
                // to empty leaves the panel as it is.
                if (charSequence.length() > 0 && rlMainView.getVisibility() == View.VISIBLE ) {

                    if (!activity.isFinishing()) {
                        // RELATIVE_TO_SELF values are multiples of the view's own size, so an end
                        // Y of -100 moves the panel up by 100 of its own heights, within 10 ms.
                        TranslateAnimation animate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                                Animation.RELATIVE_TO_SELF, 0,        // toXDelta
                                Animation.RELATIVE_TO_SELF, 0,                 // fromYDelta
                                Animation.RELATIVE_TO_SELF, -1 * 100);
                        animate.setDuration(10);
                        // Fill-after keeps the panel off screen until the listener sets it GONE;
                        // after that showMKPanelError can show it again.
                        animate.setFillAfter(true);
                        rlMainView.startAnimation(animate);
                        animate.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                rlMainView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                            @Override
                            public void onAnimationStart(Animation animation) {

                            }
                        });

                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

    }

    /**
     * Same slide-out as ValidationGone but run at once and without checking visibility, so it also
     * animates a panel that is already GONE; nothing happens once the activity is finishing.
     */
    public static void HideErrorLayout(final Activity activity, final RelativeLayout rlMainView) {

        if (!activity.isFinishing()) {
            TranslateAnimation animate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,        // toXDelta
                    Animation.RELATIVE_TO_SELF, 0,                 // fromYDelta
                    Animation.RELATIVE_TO_SELF, -1 * 100);
            animate.setDuration(10);
            animate.setFillAfter(true);
            rlMainView.startAnimation(animate);
            animate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {

                    rlMainView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationStart(Animation animation) {

                }
            });
        }

    }

    /**
     * Compares exact code strings, with "15" and "16" sharing one message; any other code, such as
     * "3" or "21", is returned unchanged, and a null code throws at the first equals.
     */
    private static String mkErrorText(final Activity activity, String mError) {
            if (mError.equals("1")) {
                mError = activity.getResources().getString(R.string.inactive_user);
            } else if (mError.equals("2")) {
                mError = activity.getResources().getString(R.string.enter_correct_login_detail);
            } else if (mError.equals("7")) {
                mError = activity.getResources().getString(R.string.email_username_mobile_exit);
            } else if (mError.equals("8")) {
                mError = activity.getResources().getString(R.string.email_username_exit);
            } else if (mError.equals("9")) {
                mError = activity.getResources().getString(R.string.email_mobile_exit);
            } else if (mError.equals("10")) {
                mError = activity.getResources().getString(R.string.mobile_username_exit);
            } else if (mError.equals("11")) {
                mError = activity.getResources().getString(R.string.email_exit);
            } else if (mError.equals("12")) {
                mError = activity.getResources().getString(R.string.user_exit);
            } else if (mError.equals("13")) {
                mError = activity.getResources().getString(R.string.mobile_exit);
            } else if (mError.equals("14")) {
                mError = activity.getResources().getString(R.string.somthing_worng);
            } else if (mError.equals("15") || mError.equals("16")) {
                mError = activity.getResources().getString(R.string.data_not_found);
            }
            else if (mError.equals("19")) {
                mError = activity.getResources().getString(R.string.vehicle_numbet_exits);
            }
            else if (mError.equals("20")) {
                mError = activity.getResources().getString(R.string.license_numbet_exits);
            }
            else if (mError.equals("22")) {
                mError = activity.getResources().getString(R.string.dublicate_booking);
            }
            else if (mError.equals("23")) {
                mError = activity.getResources().getString(R.string.cancelbyuser);
            }
            return mError;
    }

    /**
     * Shows the mapped message in a translucent dialog that closes itself after 2000 ms; nothing
     * is shown while the activity is finishing.
     */
    public static void showMkError(final Activity activity, String mError) {

        if (!activity.isFinishing()) {

            mError = mkErrorText(activity, mError);




            // The dialog floats over the activity, so unlike the inline panel it needs no view in
            // the caller's layout.
            final Dialog MKInfoPanelDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            MKInfoPanelDialog.setContentView(R.layout.mk_dialog_panel);
            MKInfoPanelDialog.show();

            Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_up_map);
            RelativeLayout layout = (RelativeLayout) MKInfoPanelDialog.findViewById(R.id.layout_info_panel);
            layout.startAnimation(animation);

            // The panel is always height_40 tall with a height_50 top margin; showMkSucess applies
            // the same layout only when asked.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) activity.getResources().getDimension(R.dimen.height_40));
            params.setMargins(0,(int)activity.getResources().getDimension(R.dimen.height_50),0,0);
            layout.setLayoutParams(params);


            TextView subTitle = (TextView) MKInfoPanelDialog.findViewById(R.id.subtitle);
            subTitle.setText(mError);

            // new Handler() binds to the calling thread's Looper, so this method has to run on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        // Skips cancelling once the activity is finishing or the dialog was
                        // already closed; any other failure is only printed.
                        if (MKInfoPanelDialog.isShowing() && !activity.isFinishing()) {
                            MKInfoPanelDialog.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 2000);


        }
    }


    /**
     * Fills the right-hand menu header from the default preferences and wires every item.
     * clickMenu names the current screen: each item compares it with its own label and does not
     * start the screen the user is already on.
     */
    public static void SlideMenuDesign(final ResideMenu slidingMenu, final Activity activity,
                                       final String clickMenu) {

        View navigationHeader = slidingMenu.getRightMenuView();

        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        // Each menu build refreshes the shared user_ID from the stored "id".
        user_ID = pref.getString("id", "");

        TextView txt_name = (TextView) navigationHeader.findViewById(R.id.txt_user_name);
        txt_name.setText(pref.getString("name","") );

        TextView txt_user_number = (TextView) navigationHeader.findViewById(R.id.txt_user_number);

        txt_user_number.setText(pref.getString("phone", ""));


        ImageView img_user = (ImageView) navigationHeader.findViewById(R.id.img_user);

        // The photo URL is Url.imageurl followed by the stored "image" name; the placeholder shows
        // while it loads and a CircleTransformation is applied.
        Picasso.get().load(Uri.parse(Url.imageurl + pref.getString("image", ""))).placeholder(R.drawable.user_photo).transform(new CircleTransformation(activity)).into(img_user);


        RelativeLayout layout_home_page = (RelativeLayout) navigationHeader.findViewById(R.id.layout_home_page);
        layout_home_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each item toggles the menu open or closed before acting, and this same step
                // repeats in every listener below.
                if (slidingMenu.isOpened()) {
                    slidingMenu.closeMenu();
                } else {
                    slidingMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                // The home item finishes the current activity after starting HomeActivity2, unlike
                // the other items, which leave it on the back stack.
                if (!clickMenu.equals("home2")) {
                    Intent home = new Intent(activity, HomeActivity2.class);
                    activity.startActivity(home);
                    activity.finish();
                }
            }
        });


        RelativeLayout layout_my_trip = (RelativeLayout) navigationHeader.findViewById(R.id.layout_my_trip);
        layout_my_trip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slidingMenu.isOpened()) {
                    slidingMenu.closeMenu();
                } else {
                    slidingMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!clickMenu.equals("my trip")) {
                    Intent home = new Intent(activity, DriverTripActivity.class);
                    paddingbook = "";
                    activity.startActivity(home);
                }
            }
        });


        RelativeLayout layout_addbook = (RelativeLayout) navigationHeader.findViewById(R.id.layout_addbook);
        layout_addbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slidingMenu.isOpened()) {
                    slidingMenu.closeMenu();
                } else {
                    slidingMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!clickMenu.equals("home")) {
                    Intent home = new Intent(activity, HomeActivity.class);
                    activity.startActivity(home);
                }
            }
        });


        RelativeLayout layout_invite_friends = (RelativeLayout) navigationHeader.findViewById(R.id.layout_invite_friends);
        layout_invite_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slidingMenu.isOpened()) {
                    slidingMenu.closeMenu();
                } else {
                    slidingMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!clickMenu.equals("invite")) {
                    // The share text is share1, then the stored "share_key" ("" when absent), then
                    // share2, sent as plain text through a chooser.
                    String shareText = activity.getResources().getString(R.string.share1) + pref.getString("share_key", "") + activity.getResources().getString(R.string.share2);
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name_all));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    activity.startActivity(Intent.createChooser(sendIntent, activity.getResources().getString(R.string.app_name)));
                }
            }
        });


        RelativeLayout layout_messages = (RelativeLayout) navigationHeader.findViewById(R.id.layout_messages);
        layout_messages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slidingMenu.isOpened()) {
                    slidingMenu.closeMenu();
                } else {
                    slidingMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!clickMenu.equals("messages")) {
                    Intent home = new Intent(activity, MessagesActivity.class);
                    activity.startActivity(home);
                }
            }
        });


        RelativeLayout layout_cahnge_password = (RelativeLayout) navigationHeader.findViewById(R.id.layout_cahnge_password);
        layout_cahnge_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slidingMenu.isOpened()) {
                    slidingMenu.closeMenu();
                } else {
                    slidingMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if(!clickMenu.equals("change password")){
                    Intent home = new Intent(activity, DriverTripActivity.class);

                    // Set just before DriverTripActivity starts, so that activity reads "1" here,
                    // where the trips item leaves "".
                    paddingbook="1";

                    activity.startActivity(home);
                }
            }
        });

        final RelativeLayout layout_support = (RelativeLayout) navigationHeader.findViewById(R.id.layout_support);
        layout_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slidingMenu.isOpened()) {
                    slidingMenu.closeMenu();
                } else {
                    slidingMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!clickMenu.equals("support")) {
                    Intent support = new Intent(activity, OurSupportActivity.class);
                    activity.startActivity(support);
                }
            }
        });

        RelativeLayout layout_help = (RelativeLayout) navigationHeader.findViewById(R.id.layout_help);
        layout_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slidingMenu.isOpened()) {
                    slidingMenu.closeMenu();
                } else {
                    slidingMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!clickMenu.equals("help")) {
                    Intent support = new Intent(activity, Support.class);

                    supportlink="https://www.goftino.com/c/YOUR_GOFTINO_ID";

                    // Opens the link in whatever app handles ACTION_VIEW for it.
                    Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(supportlink));
                    activity.startActivity(browser);
                }
            }
        });

        RelativeLayout layout_charge = (RelativeLayout) navigationHeader.findViewById(R.id.layout_charge);
        layout_charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slidingMenu.isOpened()) {
                    slidingMenu.closeMenu();
                } else {
                    slidingMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!clickMenu.equals("charge")) {
                    Intent support = new Intent(activity, ChargeMoneyActivity.class);
                    activity.startActivity(support);
                }
            }
        });

        RelativeLayout layout_driver_detail1 = (RelativeLayout) navigationHeader.findViewById(R.id.layout_driver_detail1);
        layout_driver_detail1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slidingMenu.isOpened()) {
                    slidingMenu.closeMenu();
                } else {
                    slidingMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!clickMenu.equals("support")) {
                    Intent support = new Intent(activity, UserInformationActivity.class);
                    activity.startActivity(support);
                }
            }
        });

        RelativeLayout layout_station = (RelativeLayout) navigationHeader.findViewById(R.id.layout_station);
        layout_station.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slidingMenu.isOpened()) {
                    slidingMenu.closeMenu();
                } else {
                    slidingMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!clickMenu.equals("station")) {
                    Intent support = new Intent(activity, StationActivity.class);
                    activity.startActivity(support);
                }
            }
        });


        RelativeLayout layout_contact_us = (RelativeLayout) navigationHeader.findViewById(R.id.layout_contact_us);
        layout_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slidingMenu.isOpened()) {
                    slidingMenu.closeMenu();
                } else {
                    slidingMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!clickMenu.equals("support")) {
                    Intent support = new Intent(activity, OurSupportActivity.class);
                    activity.startActivity(support);
                }
            }
        });


        layout_contact_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slidingMenu.isOpened()) {
                    slidingMenu.closeMenu();
                } else {
                    slidingMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                if (!clickMenu.equals("about us")) {
                    Intent support = new Intent(activity, AboutUsActivity.class);
                    activity.startActivity(support);
                }
            }
        });


        RelativeLayout layout_logout = (RelativeLayout) navigationHeader.findViewById(R.id.layout_footer_logout);
        layout_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (slidingMenu.isOpened()) {
                    slidingMenu.closeMenu();
                } else {
                    slidingMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
                // While the stored status is "busy" only a notice is shown and nothing is cleared;
                // any other or missing status leads to the logout confirmation.
                if (pref.getString("driver_status", "").equals("busy")) {
                    new MaterialDialog.Builder(activity)
                            .content(R.string.logout_hint)
                            .positiveText(R.string.dialog_ok)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {

                                    dialog.cancel();
                                }
                            })

                            .build()
                            .show();
                } else {
                    new MaterialDialog.Builder(activity)
                            .title(R.string.dialog_caption_logout)
                            .content(R.string.dialog_logout_msg)
                            .negativeText(R.string.dialog_cancel)
                            .positiveText(R.string.dialog_ok)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    SharedPreferences.Editor editor = pref.edit();
                                    // clear removes every key in the default preferences,
                                    // including id, name, phone and image; commit writes at once,
                                    // so LoginActivity starts with them already gone.
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    // Together these flags start LoginActivity in a fresh task and
                                    // drop the current one, so Back cannot return to the screens
                                    // of the signed-in user.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    activity.startActivity(intent);
                                }
                            })
                            .build()
                            .show();
                }

            }
        });


        RelativeLayout layout_user = (RelativeLayout) navigationHeader.findViewById(R.id.layout_user);
        layout_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slidingMenu.isOpened()) {
                    slidingMenu.closeMenu();
                } else {
                    slidingMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }

                // Unlike the other items there is no clickMenu check, so this opens the profile
                // screen even from that screen.
                Intent intent_edit_profile = new Intent(activity, UserInformationActivity.class);
                activity.startActivity(intent_edit_profile);
            }
        });

    }


    /**
     * True only when an active network exists and reports itself connected; with no active network
     * the result is false.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Shows an InternetInfoPanel with the given message; its OK button closes it early, and
     * nothing is shown while the activity is finishing.
     */
    public static void showInternetInfo(final Activity activity,String msg){
        if (!activity.isFinishing()) {


            final InternetInfoPanel panel = new InternetInfoPanel(activity,
                    InternetInfoPanel.InternetInfoPanelType.MKInfoPanelTypeInfo,
                    "SUCCESS!",
                    msg,
                    2000);
            panel.show();
            panel.getIv_ok().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (panel.isShowing() && !activity.isFinishing()) {
                            panel.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Shows a message for a known HTTP error; returns true only when the message matched none of them.
     */
    public static boolean ShowHttpErrorMessage(Activity activity, String ErrorMessage)
    {
        Log.d("ErrorMessage", "ErrorMessage = " + ErrorMessage);

        if (ErrorMessage != null && !ErrorMessage.equals("")) {
            // contains is case-sensitive, so "failed to connect to host" does not match "Connect
            // to" and reaches the next branch; the first match wins.
            if (ErrorMessage.contains("Connect to"))
            {
                showInternetInfo(activity,"");
            }
            else if (ErrorMessage.contains("failed to connect to"))
            {
                showInternetInfo(activity,"\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0634\u0628\u06a9\u0647 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f");


            }else if (ErrorMessage.contains("Internal Server Error"))
            {
                showMkError(activity,"\u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631");


            }else if (ErrorMessage.contains("Request Timeout"))
            {
                showMkError(activity,"\u0632\u0645\u0627\u0646 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062a\u0645\u0627\u0645\u0645 \u0634\u062f");


            }
            else
            {
                // Only here is the message unhandled; every branch that showed something returns
                // false below.
                return true;
            }
            return false;
        } else {


            // A null or empty message still shows a toast and returns false, so callers treat it
            // as handled.
            Toast.makeText(activity, "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631 \u0627\u06cc\u062c\u0627\u062f \u0646\u0634\u062f", Toast.LENGTH_LONG).show();

            return false;
        }
    }

    /**
     * Returns the device's local time of day in 24-hour form, for example "14:05:09".
     */
    public static String getCurrentTime() {

        // A new formatter on each call, so no SimpleDateFormat instance is shared between threads.
        SimpleDateFormat mdformat = new SimpleDateFormat("HH:mm:ss");
        return mdformat.format(Calendar.getInstance().getTime());
    }


    /**
     * Like showMkError but green, with a 2000 ms animation and closing after 3000 ms; the margin
     * is applied only when Is_MKPanel_margin is "yes", and a null value throws at equals.
     */
    public static void showMkSucess(final Activity activity, String mError, String Is_MKPanel_margin) {

        if (!activity.isFinishing()) {
            final Dialog MKInfoPanelDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);

            MKInfoPanelDialog.setContentView(R.layout.mk_dialog_panel);
            MKInfoPanelDialog.show();

            Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_up_map);
            animation.setFillAfter(true);


            // This duration replaces whatever the animation resource declares; fill-after keeps
            // the panel at its end position.
            animation.setDuration(2000);

            RelativeLayout layout = (RelativeLayout) MKInfoPanelDialog.findViewById(R.id.layout_info_panel);
            layout.setBackgroundResource(R.color.sucess_color);
            layout.startAnimation(animation);
            if (Is_MKPanel_margin.equals("yes")) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) activity.getResources().getDimension(R.dimen.height_40));
                params.setMargins(0, (int) activity.getResources().getDimension(R.dimen.height_50), 0, 0);
                layout.setLayoutParams(params);
            }

            TextView subTitle = (TextView) MKInfoPanelDialog.findViewById(R.id.subtitle);
            subTitle.setText(mError);

            // Posted on the calling thread's Looper, so like showMkError this must be called from
            // a thread that has one.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        if (MKInfoPanelDialog.isShowing() && !activity.isFinishing()) {
                            MKInfoPanelDialog.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 3000);


        }

    }

    /**
     * Groups the integer part of a numeric string with commas; null gives "", and text that
     * isNumeric rejects, such as "1,000" or "abc", comes back unchanged.
     */
    public static String splitPrice(String txtamount) {
        String result = "";


        if (txtamount == null) {
            return "";
        }

        if (!isNumeric(txtamount)) {
            return txtamount;
        } else {

            // Only the part before the first dot is kept, so "1234.56" turns into "1,234".
            String[] inp = txtamount.split("\\.");
            txtamount = inp[0];
            StringTokenizer tk = new StringTokenizer(txtamount, ".");
            String cents = "";
            int i;

            if (tk.countTokens() > 1) {
                txtamount = tk.nextToken();
                cents = tk.nextToken();
            }
            // The loop reads from the last character towards the first, building result from the
            // right.
            i = txtamount.length() - 1;

            if (txtamount.length() != 0 && txtamount.charAt(txtamount.length() - 1) == '.') {
                result = ".";
                i--;

            }

            int t = 0;
            // Walks the digits right to left and puts a comma before every third one. For example,
            // "1234567" gives "567", then "234", then "1", which makes "1,234,567". For "123" no
            // comma is added, and none goes after a leading minus: "-123456" gives "-123,456".
            while (i >= 0) {
                // t counts the characters added since the last comma; the minus check keeps
                // "-123456" from becoming "-,123,456".
                if (t == 3 && txtamount.charAt(i) != '-') {
                    result = "," + result;
                    t = 0;
                }
                result = txtamount.charAt(i) + result;
                i--;
                t++;
            }

            if (cents.length() > 0) {
                result += "." + cents;
            }

        }
        return result;
    }

    /**
     * Null gives false rather than throwing, so splitPrice's own null check is not the only guard.
     */
    public static boolean isNumeric(final String str) {

        if (str == null) {
            return false;
        }
        // matches requires the whole string to fit: "12", "-3.5" and "0.0" pass, while "1.", ".5",
        // "+1", "1,000" and "" fail.
        return str.matches("-?\\d+(\\.\\d+)?"); //match a number with optional '-' and decimal.
    }


}
