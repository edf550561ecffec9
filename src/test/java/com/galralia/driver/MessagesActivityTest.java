/*
 * Tests MessagesActivity. A signed-in driver starts with one message, and sending another stores
 * it on SERVER, where a new screen lists it after the first. The second test makes SendMessages
 * fail and checks that the server_error toast appears and nothing is stored. It then opens the
 * screen with no active network and checks that no loading dialog is left showing. shown() reads
 * the list by binding each row itself, so the tests need no layout pass.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.SERVER;
import static com.galralia.driver.TestHost.signIn;
import static com.galralia.driver.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class MessagesActivityTest {

    /** The texts the list shows, top to bottom. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> shown(MessagesActivity a) {
        // Binds every position into a newly created holder instead of reading laid-out rows, so an
        // unmeasured RecyclerView still yields all texts. A missing adapter gives an empty list.
        RecyclerView rv = a.findViewById(R.id.rv);
        RecyclerView.Adapter adapter = rv.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            out.add(((TextView) row.itemView.findViewById(R.id.message_content)).getText().toString());
        }
        return out;
    }

    @Test
    public void listsTheMessagesAndASentOneAfterAReload() {
        Driver d = signIn("Messages Driver", "09127770401");
        // The driver's first stored message is the only one the screen should list at first.
        String welcome = d.messages.get(0).get("content");
        MessagesActivity a = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        waitFor("the messages", () -> !shown(a).isEmpty());
        assertEquals(List.of(welcome), shown(a));

        ((EditText) a.findViewById(R.id.message)).setText("ماشین آماده است");
        a.findViewById(R.id.send).performClick();
        // Sending is asynchronous. The wait ends once SERVER holds a second message for d.
        waitFor("the message stored", () -> d.messages.size() == 2);

        // A fresh screen must fetch the list again, with the sent message after the first one.
        MessagesActivity reloaded = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        waitFor("the messages again", () -> !shown(reloaded).isEmpty());
        assertEquals(List.of(welcome, "ماشین آماده است"), shown(reloaded));
    }

    @Test
    public void aFailedSendIsNotReportedAsStoredAndNoNetworkLeavesNoSpinner() {
        Driver d = signIn("Messages Failing", "09127770402");
        MessagesActivity a = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        waitFor("the messages", () -> !shown(a).isEmpty());
        // With true, SERVER fails the SendMessages requests until the finally block below turns
        // this off.
        SERVER.drop("SendMessages", true);
        try {
            ((EditText) a.findViewById(R.id.message)).setText("سلام");
            a.findViewById(R.id.send).performClick();
            waitFor("the send's toast", () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(a.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
            // The failed send must leave only the original message on SERVER.
            assertEquals(1, d.messages.size());
        } finally {
            SERVER.drop("SendMessages", false);
        }

        // With no active network info, the screen opened next has no connection to use.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MessagesActivity.class).setup();
        // Only dialogs holding the rotateloading_register view are checked. Any such dialog must
        // not still be showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.rotateloading_register) != null) {
                assertFalse(dialog.isShowing());
            }
        }
    }
}
