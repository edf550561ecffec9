/*
 * Shows an incoming trip offer over the lock screen while holding a partial wake lock and playing
 * an alert sound. onCreate asks the server for the latest booking through DriverPopup; only a
 * reply with status "1" fills in the pickup, drop, price and distance, stores Common.BookingId,
 * starts a 15-second countdown and enables the accept and decline buttons. AcceptBooking and
 * RejectBooking post the app token and that booking id. Both cancel the countdown and call its
 * onFinish directly, which stops the sound, clears Common.IsJobAvailable and closes the screen.
 * The wake lock is released in onStop and the MediaPlayer in onDestroy.
 */
package com.galralia.driver;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.galralia.driver.utils.Common;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public class CabPopupActivity extends Activity {

	TextView minutes_value, txt_address_val, txt_address_end_val, txt_price, txt_distance_km;
	DonutProgress timmer_progress;

	Button layout_accept, layout_decline;
	private MediaPlayer mediaPlayer;
	private SharedPreferences userPref;
	CountDownTimer customCountdownTimer;


	public static Context context;
	public static AppCompatActivity activity;
	public static PowerManager powerManager;
	/**
	 * Static, so one reference is shared by every instance and by callers of releaseWakelock; each
	 * acquire overwrites it, and releaseWakelock acts on whichever lock was stored last.
	 */
	public static PowerManager.WakeLock wakeLock;

	public static boolean acceptOffer, declineOffer, isDc;
	/**
	 * Used as the wake lock tag.
	 */
	public static String globalId = "1";

	/**
	 * Acquires a partial wake lock with no timeout, which keeps the CPU running but not the screen
	 * until releaseWakelock is called. Failures are only logged, so the popup still opens without
	 * a lock.
	 */
	private void aquireWakeLock() {
		powerManager = (PowerManager) getSystemService(POWER_SERVICE);

		if (powerManager != null) {
			try {
				wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
						globalId);

				wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
						globalId);
				wakeLock.acquire();
				Log.i("TAG", "wakelock acquired");
			} catch (Exception e) {
				Log.e("error", "wakelock exception");
			}

		}

	}

	/**
	 * Any exception is swallowed, including a null reference before any acquire or a release of a
	 * lock that is no longer held.
	 */
	public static void releaseWakelock(String message) {
		Log.i("TAG", "wakelock released" + message);
		try {
			wakeLock.release();
		} catch (Exception e) {

		}
	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		aquireWakeLock();

		userPref = PreferenceManager.getDefaultSharedPreferences(this);
		// API 27 and later have setShowWhenLocked and setTurnScreenOn; older releases need the
		// equivalent window flags in the else branch.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
			setShowWhenLocked(true);
			setTurnScreenOn(true);


			// The dismiss callbacks only call super, so whether the keyguard was dismissed is not
			// acted on.
			ContextCompat.getSystemService(this, KeyguardManager.class).requestDismissKeyguard(this, new KeyguardManager.KeyguardDismissCallback() {
				@Override
				public void onDismissCancelled() {
					super.onDismissCancelled();
				}

				@Override
				public void onDismissError() {
					super.onDismissError();
				}

				@Override
				public void onDismissSucceeded() {
					super.onDismissSucceeded();
				}
			});

		} else {

			final Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
			window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
			window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
			window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

		}
		setContentView(R.layout.activity_cab_popup);


		minutes_value = (TextView) findViewById(R.id.minutes_value);
		txt_address_val = (TextView) findViewById(R.id.txt_address_val);
		txt_address_end_val = (TextView) findViewById(R.id.txt_address_end_val);
		txt_price = (TextView) findViewById(R.id.txt_price);
		txt_distance_km = (TextView) findViewById(R.id.txt_distance_km);

		timmer_progress = (DonutProgress) findViewById(R.id.timmer_progress);


		// Asynchronous: the views and the countdown are filled in later by its callback, after the
		// layout and buttons below are already set up.
		DriverPopup();

		// Started at once so the alert sounds while the offer loads; onTick restarts it if it has
		// stopped.
		mediaPlayer = MediaPlayer.create(this, R.raw.timmer_mussic);
		if (!mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}
		layout_accept = (Button) findViewById(R.id.layout_accept);
		// The buttons stay disabled until DriverPopup's callback has stored Common.BookingId, so a
		// tap posts the id of the offer on screen.
		layout_accept.setEnabled(false);
		layout_accept.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Disabled at once so repeat taps cannot send a second request while this one is
				// in flight.
				layout_accept.setClickable(false);
				layout_accept.setEnabled(false);

				AcceptBooking();

			}
		});

		layout_decline = (Button) findViewById(R.id.layout_decline);
		layout_decline.setEnabled(false);
		layout_decline.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				layout_decline.setEnabled(false);

				RejectBooking();
			}
		});
	}

	/**
	 * Length of the offer window in milliseconds; DriverPopup resets it to 15000 before building
	 * the timer.
	 */
	long accpet_time = 15000;

	public void AcceptBooking() {

		Ion.with(this)
				.load(Url.DriverAcceptTripUrl)
				.setBodyParameter("app_token", userPref.getString("AppToken", ""))
				.setBodyParameter("booking_id", Common.BookingId)
				.asString()
				.setCallback(new FutureCallback<String>() {
					@Override
					public void onCompleted(Exception e, String result) {
						Log.d("load_trips result", "load_trips result = " + result + "==" + e);

						// Set before the result is checked, so "accept" is recorded even when the
						// request fails.
						Common.ActionClick = "accept";
						// Calling onFinish by hand after cancel runs the same cleanup as an
						// expiry, including finish(); the branches below may still start
						// DriverTripActivity afterwards.
						customCountdownTimer.cancel();
						customCountdownTimer.onFinish();

						if (e == null && result != null) {
							if (mediaPlayer.isPlaying()) {
								mediaPlayer.stop();
							}

							JSONObject jsonObject;
							try {
								jsonObject = new JSONObject(result);
								// getString throws if "status" is missing, which lands in the
								// catch below and does nothing more.
								if (jsonObject
										.getString("status").equals("success")) {
									Intent intent = new Intent(CabPopupActivity.this, DriverTripActivity.class);
									// CLEAR_TASK together with these flags starts
									// DriverTripActivity as the only activity in a fresh task.
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
											| Intent.FLAG_ACTIVITY_SINGLE_TOP);
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
									startActivity(intent);
									finish();
								} else if (jsonObject.has("status") && jsonObject.getString("status").equals("false")) {

									// Code "23" shows the cancelbyuser string; any other code is
									// passed to Common.showMkError. Both paths then open
									// DriverTripActivity.
									if (jsonObject.getString("error code").equals("23")) {
										Toast.makeText(
												CabPopupActivity.this,
												getResources().getString(
														R.string.cancelbyuser), Toast.LENGTH_LONG).show();
									} else {
										Common.showMkError(CabPopupActivity.this, jsonObject.getString("error code"));
									}

									Intent intent = new Intent(CabPopupActivity.this, DriverTripActivity.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
											| Intent.FLAG_ACTIVITY_SINGLE_TOP);
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
									startActivity(intent);
									finish();
									Common.send_trip = 0;
								}
							} catch (JSONException e1) {
								e1.printStackTrace();
							}

						} else {
							// The network-failure path: the screen closes and the accept button is
							// re-enabled.
							finish();
							layout_accept.setClickable(true);
							layout_accept.setEnabled(true);
							Common.ShowHttpErrorMessage(CabPopupActivity.this, e.getMessage());
						}
					}

				});
	}

	public void RejectBooking() {

		Ion.with(this)
				.load(Url.DriverRejectTripUrl)
				.setBodyParameter("app_token", userPref.getString("AppToken", ""))
				.setBodyParameter("booking_id", Common.BookingId)
				.asString()
				.setCallback(new FutureCallback<String>() {
					@Override
					public void onCompleted(Exception e, String result) {
						Log.d("load_trips result", "load_trips result = " + result + "==" + e);
						customCountdownTimer.cancel();
						customCountdownTimer.onFinish();
						if (e == null && result != null) {

							JSONObject jsonObject;
							try {
								jsonObject = new JSONObject(result);
								// Only a "success" reply sets ActionClick to "reject" and resets
								// Common.send_trip; any other status ends with the onFinish
								// cleanup above.
								if (jsonObject
										.getString("status").equals("success")) {

									Common.ActionClick = "reject";

									if (mediaPlayer.isPlaying()) {
										mediaPlayer.stop();
									}

									Common.send_trip = 0;
									finish();
								}
							} catch (JSONException e1) {
								e1.printStackTrace();
							}

						} else {
							finish();
						}
					}

				});
	}

	public void DriverPopup() {

		Log.d("get_last_book result", "get_last_book result = " + userPref.getString("AppToken", "") + "==");

		Ion.with(this)
				.load(Url.get_last_book)
				.setTimeout(20000)
				.setBodyParameter("app_token", userPref.getString("AppToken", ""))
				.asString()
				.setCallback(new FutureCallback<String>() {
					@Override
					public void onCompleted(Exception e, String result) {
						Log.d("get_last_book result", "get_last_book result = " + result + "==" + e);
						try {
							if (result != null) {
								JSONObject jsonObject = new JSONObject(result);
								// Only status "1" shows an offer. Any other status, a null result
								// or malformed JSON calls finish(), so the driver never sees the
								// buttons enabled.
								if (jsonObject.getString("status").equals("1")) {
									txt_address_val.setText(jsonObject.getString("pickup_area"));
									txt_address_end_val.setText(jsonObject.getString("drop_area"));
									txt_price.setText(jsonObject.getString("amount"));
									txt_distance_km.setText(jsonObject.getString("km"));

									accpet_time = 15000;
									// Ticks once a second for 15000 ms. onFinish sets the progress
									// to 0 and closes the screen if the driver has not acted.
									customCountdownTimer = new CountDownTimer(accpet_time, 1000) {

										public void onTick(long millisUntilFinished) {
											// The cast applies before the division, so whole
											// seconds are truncated: 14,999 ms left shows 14.
											timmer_progress.setProgress((int) millisUntilFinished / 1000);
											minutes_value.setText(((int) millisUntilFinished / 1000) + " " + getResources().getString(R.string.secound));

											if (!mediaPlayer.isPlaying()) {
												mediaPlayer.start();
											}
										}

										public void onFinish() {
											timmer_progress.setProgress(0);
											if (mediaPlayer.isPlaying()) {
												mediaPlayer.stop();
											}
											Common.IsJobAvailable = false;
											finish();
										}
									}.start();
									// Stored before the buttons are enabled, because AcceptBooking
									// and RejectBooking read the id from Common.
									Common.BookingId = jsonObject.getString("id");
									layout_accept.setEnabled(true);
									layout_decline.setEnabled(true);


								} else {
									finish();
								}
							} else {
								finish();
							}
						} catch (JSONException e1) {
							finish();
							e1.printStackTrace();
						}
					}
				});
	}

	@Override
	protected void onResume() {
		super.onResume();
		OkswissApplication.markActivityVisible();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Releasing here means the lock is dropped as soon as the popup leaves the screen, even if
		// the activity is not yet destroyed.
		releaseWakelock("1");
	}


	@Override
	public void onLowMemory() {
		super.onLowMemory();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// If a timer exists, it is cancelled and onFinish is called again, which repeats the
		// cleanup. The player is released last, after which it must not be used.
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
		}
		if (customCountdownTimer != null) {
			customCountdownTimer.cancel();
			customCountdownTimer.onFinish();
		}
		mediaPlayer.release();
	}


	@Override
	public void onBackPressed() {
		// do nothing.
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the context lets the ViewPump font interceptor restyle this activity's inflated
		// views.
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}


}
