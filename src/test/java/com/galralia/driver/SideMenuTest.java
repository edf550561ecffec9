/*
 * Checks the right-hand menu shared by many screens. The first part opens the menu on each screen
 * in the list and checks the signed-in driver's name, mobile and photo taken from SERVER and the
 * stored image value. The second part taps every item from StationActivity and checks the screen
 * or intent each one starts. It also checks the Common.paddingbook flag set by the trip items, the
 * finish on Home and the cleared preferences after logout.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.SERVER;
import static com.galralia.driver.TestHost.nextStarted;
import static com.galralia.driver.TestHost.prefs;
import static com.galralia.driver.TestHost.rightMenu;
import static com.galralia.driver.TestHost.signIn;
import static com.galralia.driver.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galralia.driver.utils.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {

    /**
     * Encodes a blank RGB image of the given size as PNG bytes for the server to return as the
     * driver's photo.
     */
    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Test
    public void everyMenuShowsTheDriverAndEachItemOpensItsScreen() throws Exception {
        Driver d = signIn("Menu Driver", "09127770801");
        // The photo is 40 wide and 30 high, so the 30 by 30 image checked below shows the menu
        // resizes it rather than showing it as stored.
        SERVER.setPhoto(d.mobile, png(40, 30));
        // The menu loads the photo named by the image preference, so that preference must match
        // the driver's image value.
        prefs().edit().putString("image", d.image).commit();
        // Location permission is granted so that screens which ask for it at start do not stop
        // setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        for (Class<? extends Activity> screen : List.of(HomeUserInformationActivity.class, ChargeMoneyActivity.class,
                MessagesActivity.class, AboutUsActivity.class, StationActivity.class, Support.class, HomeActivity2.class, HomeActivity.class,
                DriverTripActivity.class)) {
            Activity a = Robolectric.buildActivity(screen).setup().get();
            View menu = rightMenu(a);
            View opener = a.findViewById(R.id.layout_slidemenu);
            (opener != null ? opener : a.findViewById(R.id.imgHamber)).performClick();
            assertEquals(View.VISIBLE, menu.getVisibility());
            assertEquals(d.name, ((TextView) menu.findViewById(R.id.txt_user_name)).getText().toString());
            assertEquals(d.mobile, ((TextView) menu.findViewById(R.id.txt_user_number)).getText().toString());
            ImageView photo = menu.findViewById(R.id.img_user);
            // The photo loads asynchronously, so the test polls until the ImageView holds a 30 by
            // 30 bitmap.
            waitFor("the photo on " + screen.getSimpleName(), () -> {
                Drawable shown = photo.getDrawable();
                return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() == 30
                        && ((BitmapDrawable) shown).getBitmap().getHeight() == 30;
            });
        }

        StationActivity a = Robolectric.buildActivity(StationActivity.class).setup().get();
        View menu = rightMenu(a);
        // Screens StationActivity started on its own during setup are discarded, so each
        // nextStarted below sees only the item just tapped.
        shadowOf(a).clearNextStartedActivities();
        // items and screens are paired by index, so both trip entries open DriverTripActivity, and
        // the two user entries open UserInformationActivity.
        int[] items = {R.id.layout_my_trip, R.id.layout_cahnge_password, R.id.layout_addbook, R.id.layout_messages,
                R.id.layout_support, R.id.layout_charge, R.id.layout_driver_detail1, R.id.layout_user, R.id.layout_contact_us};
        Class<?>[] screens = {DriverTripActivity.class, DriverTripActivity.class, HomeActivity.class, MessagesActivity.class,
                OurSupportActivity.class, ChargeMoneyActivity.class, UserInformationActivity.class,
                UserInformationActivity.class, AboutUsActivity.class};
        // Only the first two items set Common.paddingbook, with an empty string for the trip list
        // and 1 for the password change, so i below 2 picks the expected value.
        String[] paddingbook = {"", "1"};
        for (int i = 0; i < items.length; i++) {
            menu.findViewById(items[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(a).getComponent().getClassName());
            if (i < paddingbook.length) assertEquals(paddingbook[i], Common.paddingbook);
        }
        menu.findViewById(R.id.layout_station).performClick();
        // The station item starts nothing here because the menu is already on the station screen.
        assertNull(shadowOf(a).getNextStartedActivity());

        menu.findViewById(R.id.layout_help).performClick();
        Intent help = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(Common.supportlink, help.getDataString());

        menu.findViewById(R.id.layout_invite_friends).performClick();
        // Invite starts a chooser, and the actual ACTION_SEND intent sits inside it under
        // EXTRA_INTENT.
        Intent invite = nextStarted(a).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, invite.getAction());
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).contains(d.shareKey));

        menu.findViewById(R.id.layout_home_page).performClick();
        assertEquals(HomeActivity2.class.getName(), nextStarted(a).getComponent().getClassName());
        // Going home also finishes the current screen, so it does not stay on the back stack.
        assertTrue(a.isFinishing());

        menu.findViewById(R.id.layout_footer_logout).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent login = nextStarted(a);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(prefs().getAll().isEmpty());
    }
}
