/*
 * Binds the messages_item_layout layout, whose root is a CardView, to two views inside it:
 * message_content as a TextView and message_icon as an ImageView. The inflate methods inflate the
 * layout and hand the root to bind. bind looks up the two IDs in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class MessagesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ImageView messageIcon;

  private MessagesItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView messageContent,
      @NonNull ImageView messageIcon) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageIcon = messageIcon;
  }

  /**
   * Returns the root as a CardView. The layout's top view must therefore be a CardView, or the
   * cast in bind throws ClassCastException.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from that parent while leaving
    // attachment to the caller. This suits a container that adds its children itself.
    View root = inflater.inflate(R.layout.messages_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Looked up first, so if both IDs are absent the message names messageContent and
      // message_icon is never looked up.
      id = R.id.message_content;
      missingId = "messageContent";
      TextView messageContent = (TextView) rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_icon;
      missingId = "messageIcon";
      ImageView messageIcon = (ImageView) rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      // Both lookups succeeded here, so neither argument is null. The only remaining way to fail
      // is the root not being a CardView.
      return new MessagesItemLayoutBinding((CardView) rootView, messageContent, messageIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
