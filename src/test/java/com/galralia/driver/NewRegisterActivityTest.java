/*
 * Drives the driver sign-up form end to end against the shared SERVER object from TestHost. The
 * first test follows the full path from the splash screen, through the mobile and texted-code
 * screens, into NewRegisterActivity. It checks validation toasts, picks six photos through
 * answered gallery intents and then confirms the account and uploads on the server. The second
 * test opens the form directly with a mobile that is already registered, and checks that the
 * server refuses it and keeps its record unchanged. The helpers type into fields, tap the sign-up
 * button and return the toast it shows.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.SERVER;
import static com.galralia.driver.TestHost.nextStarted;
import static com.galralia.driver.TestHost.prefs;
import static com.galralia.driver.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galralia.driver.utils.Common;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class NewRegisterActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Form errors are reported as toasts, so the latest toast after the tap is the message for the
     * first rule the form breaks.
     */
    private String tapSignUpToast(NewRegisterActivity reg) {
        reg.findViewById(R.id.layout_signin_register).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Fills the form's fields (the mobile came from the first screen) and accepts the terms. */
    private void fillForm(NewRegisterActivity reg, String name) {
        type(reg, R.id.edt_reg_name, name);
        type(reg, R.id.edt_reg_fname, "Ahmadi");
        // The email field is given this digit string, and the first test later expects the server
        // record's email to hold it unchanged.
        type(reg, R.id.edt_reg_email, "0012345678");
        type(reg, R.id.edt_reg_car_model, "Pride");
        type(reg, R.id.edt_reg_password, "pass123");
        type(reg, R.id.edt_reg_confirmpassword, "pass123");
        ((CheckBox) reg.findViewById(R.id.accept)).setChecked(true);
    }

    /** Taps each given photo and answers the gallery intent it sends with a JPEG file made here. */
    private void pickPhotos(NewRegisterActivity reg, int... photos) throws IOException {
        for (int photo : photos) {
            // Each photo gets its own file named after its view id, so a second call in the same
            // test never collides with an earlier file.
            File jpeg = folder.newFile("photo" + photo + ".jpg");
            // ImageIO writes a real 64 by 48 JPEG, so the activity receives decodable image data
            // from the picked Uri.
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
            reg.findViewById(photo).performClick();
            Intent pick = shadowOf(reg).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // receiveResult delivers RESULT_OK with the file Uri to the activity's result handler,
            // as if the user had picked that image in the gallery.
            shadowOf(reg).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
        }
    }

    @Test
    public void aCompleteFormSignsUpUploadsThePhotosAndOpensLogin() throws IOException {
        String mobile = "09128880001";
        // With no stored login, the splash screen opens MainActivity, which is where the mobile is
        // typed.
        prefs().edit().clear().commit();
        // The permission is granted in advance so that a tap on a photo starts the pick intent
        // directly instead of asking for access first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent toMain = nextStarted(Robolectric.setupActivity(SplashActivity.class));
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        RegisterSmsActivationActivity sms = RegisterSmsActivationActivityTest.openFromMain(mobile, R.id.layout_sign_up);
        // The code the server recorded in its first text to this mobile is the one the activation
        // screen accepts.
        type(sms, R.id.edit_one_time_pass, RegisterSmsActivationActivityTest.textedCode(mobile, 1));
        sms.findViewById(R.id.txtSubmit).performClick();
        // The form is built from the intent the code screen started, so it gets whatever that
        // screen passes on.
        NewRegisterActivity reg = Robolectric.buildActivity(NewRegisterActivity.class, nextStarted(sms)).setup().get();

        Spinner carType = reg.findViewById(R.id.spinner_car_type);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < carType.getCount(); i++) shown.add(carType.getItemAtPosition(i).toString());
        List<String> fetched = new ArrayList<>();
        Common.arrayCarTypeList.forEach(c -> fetched.add(c.get("car_type")));
        // At least two fetched car types are needed, so that selecting index 1 below differs from
        // the spinner's default of index 0.
        assertTrue(fetched.size() > 1);
        assertEquals(fetched, shown);
        carType.setSelection(1);
        // Idling the main looper delivers the spinner's item-selected callback, so the form
        // records the chosen car type before sign-up.
        shadowOf(Looper.getMainLooper()).idle();

        // An untouched form fails on the name first, which shows the name is the first field
        // checked.
        assertEquals(reg.getString(R.string.enter_name), tapSignUpToast(reg));
        fillForm(reg, "Reza");
        // The confirmation differs only in its last digit, so the form must compare the two
        // passwords in full.
        type(reg, R.id.edt_reg_confirmpassword, "pass124");
        assertEquals(reg.getString(R.string.password_does_not_match), tapSignUpToast(reg));
        type(reg, R.id.edt_reg_confirmpassword, "pass123");
        // Photos are picked only after the text fields pass, and all six are supplied before the
        // final tap.
        pickPhotos(reg, R.id.iv_user_photo, R.id.bime, R.id.car_cart, R.id.lac, R.id.cardmeli, R.id.fani);
        reg.findViewById(R.id.layout_signin_register).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(reg).getComponent().getClassName());

        Driver driver = SERVER.driver(mobile);
        assertEquals("Reza", driver.name);
        assertEquals("pass123", driver.password);
        assertEquals("0012345678", driver.email);
        // The server stores the car_id of the selected entry and not the shown car_type text, so
        // index 1 from the selection is looked up here.
        assertEquals(Common.arrayCarTypeList.get(1).get("car_id"), driver.carType);
        // Uploads finish after LoginActivity has started, so the test polls until the server holds
        // all six photo fields under their form names.
        waitFor("all six photos", () -> driver.photos.keySet().equals(Set.of("image", "fbime", "fcarcard", "flac", "fcardmeli", "ffani")));
        for (byte[] jpeg : driver.photos.values()) {
            // 0xFF 0xD8 is the JPEG start-of-image marker, so each upload must still be a JPEG and
            // not some other encoding.
            assertEquals((byte) 0xFF, jpeg[0]);
            assertEquals((byte) 0xD8, jpeg[1]);
        }
    }

    @Test
    public void aMissingPhotoOrATakenMobileIsRefused() throws IOException {
        String mobile = "09128880002";
        // The mobile is registered under another name first, so a second sign-up with the same
        // number has to be refused.
        SERVER.addDriver("First", mobile, "first1", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Setting Common.Mobile directly stands in for the SMS screens, since the form reads the
        // mobile from there.
        Common.Mobile = mobile;
        NewRegisterActivity reg = Robolectric.buildActivity(NewRegisterActivity.class).setup().get();
        fillForm(reg, "Second");
        // With every text field valid and no photo chosen, the personal photo is the first missing
        // item reported.
        assertEquals("عکس پرسنلی لازم است", tapSignUpToast(reg));
        // Only four of the six photos are picked, yet the request still reaches the server, which
        // answers with the taken-mobile error shown below.
        pickPhotos(reg, R.id.iv_user_photo, R.id.bime, R.id.car_cart, R.id.lac);
        reg.findViewById(R.id.layout_signin_register).performClick();
        View panel = reg.findViewById(R.id.rlMainView);
        waitFor("the error panel", () -> panel.getVisibility() == View.VISIBLE);
        assertEquals("این شماره موبایل قبلا ثبت شده است", ((TextView) reg.findViewById(R.id.tvTitle)).getText().toString());
        // No next screen is started, and the first driver's name and empty photo set remain, so
        // the refused sign-up left the server record untouched.
        assertNull(shadowOf(reg).getNextStartedActivity());
        assertEquals("First", SERVER.driver(mobile).name);
        assertEquals(0, SERVER.driver(mobile).photos.size());
    }
}
