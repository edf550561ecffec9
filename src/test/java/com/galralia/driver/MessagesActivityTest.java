package com.galralia.driver;

import static com.galralia.driver.TestHost.signIn;
import static com.galralia.driver.TestHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class MessagesActivityTest {

    /** The texts the list shows, top to bottom. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> shown(MessagesActivity a) {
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
        String welcome = d.messages.get(0).get("content");
        MessagesActivity a = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        waitFor("the messages", () -> !shown(a).isEmpty());
        assertEquals(List.of(welcome), shown(a));

        ((EditText) a.findViewById(R.id.message)).setText("ماشین آماده است");
        a.findViewById(R.id.send).performClick();
        waitFor("the message stored", () -> d.messages.size() == 2);

        MessagesActivity reloaded = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        waitFor("the messages again", () -> !shown(reloaded).isEmpty());
        assertEquals(List.of(welcome, "ماشین آماده است"), shown(reloaded));
    }
}
