/*
 * Inflates the network_node layout and holds typed references to its RelativeLayout root and its
 * three children: cirle, image and title. Either inflate overload inflates the layout detached and
 * passes the root to bind. bind looks up each child by id and builds the holder through the
 * private constructor, so bind is the only path that creates an instance. The views are kept in
 * final fields, so a holder stays tied to the single inflated tree it was bound to.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class NetworkNodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cirle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private NetworkNodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cirle,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.cirle = cirle;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static NetworkNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, so the inflater returns the layout's own root rather
    // than the parent. The parent serves only to compute layout params. Attaching is done by hand
    // below, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.network_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkNodeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after leaving the labeled block, the error can name
    // the view that was absent.
    int id;
    // Each lookup breaks out of this block when its view is missing, so reaching the return means
    // all three were found. Lookups run in the order cirle, image, title; if image and title were
    // both absent, image would be reported.
    missingId: {
      id = R.id.cirle;
      ImageView cirle = ViewBindings.findChildViewById(rootView, id);
      if (cirle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new NetworkNodeBinding((RelativeLayout) rootView, cirle, image, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
