/*
 * Supplies a RecyclerView with one text row per message. The adapter holds the list it was given,
 * uses its size as the row count, and shows the content of the message at each bound position.
 * Each row is inflated from a layout, and its holder looks up the text view once so that reused
 * rows can be rebound cheaply.
 */
package com.galralia.driver.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.driver.R;
import com.galralia.driver.utils.MessageObject;

import java.util.List;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessagesViewHolder>{
    List<MessageObject> messages;
    private Context context;

    Typeface Roboto_Regular;
    Typeface Roboto_Medium;
    Typeface Roboto_Bold;
    Typeface OpenSans_Regular;
    Typeface OpenSans_Bold;


    public static class MessagesViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once when the holder is built and reused on every later bind.
         */
        TextView messageContent;

        MessagesViewHolder(View itemView) {
            super(itemView);

            messageContent = (TextView) itemView.findViewById(R.id.message_content);
        }

    }

    public MessagesAdapter(List<MessageObject> messages, Context ct){


        context = ct;
        Roboto_Regular = Typeface.createFromAsset(context.getAssets(),"fonts/IRANSansMobile.ttf");
        Roboto_Medium = Typeface.createFromAsset(context.getAssets(),"fonts/IRANSansMobile.ttf");
        Roboto_Bold = Typeface.createFromAsset(context.getAssets(),"fonts/IRANSansMobile.ttf");
        OpenSans_Bold = Typeface.createFromAsset(context.getAssets(),"fonts/IRANSansMobile.ttf");

        // The list is stored as given, not copied, so later edits by the caller change what the
        // adapter reports.
        this.messages = messages;
    }

    @NonNull
    @Override
    public MessagesAdapter.MessagesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false keeps the parent's layout parameters while
        // leaving RecyclerView to attach the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.messages_item_layout, viewGroup, false);
        return new MessagesAdapter.MessagesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MessagesAdapter.MessagesViewHolder myViewHolder, int i) {
        // The position indexes the list directly; with three messages, positions 0 to 2 each show
        // their message's content.
        myViewHolder.messageContent.setText(messages.get(i).content);

    }

    @Override
    public int getItemCount() {
        // The count is read from the list on each call.
        return messages.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }
}
