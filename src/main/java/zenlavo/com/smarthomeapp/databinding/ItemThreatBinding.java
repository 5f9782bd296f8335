/*
 * Holds direct references to the views of the item_threat layout, so callers can fill in a threat
 * entry without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up each required child by id in a fixed order and fails on the first missing
 * id. bind can also be called on a view that was inflated elsewhere. The binding stores only these
 * references and keeps no other state.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemThreatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView ip;

  /**
   * This is not a separate child: bind fills it with the root view itself, so motion and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout motion;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView url;

  private ItemThreatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout detailsContainer, @NonNull TextView deviceName,
      @NonNull TextView ip, @NonNull ConstraintLayout motion, @NonNull TextView title,
      @NonNull TextView url) {
    this.rootView = rootView;
    this.date = date;
    this.detailsContainer = detailsContainer;
    this.deviceName = deviceName;
    this.ip = ip;
    this.motion = motion;
    this.title = title;
    this.url = url;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.item_threat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it can never fail as a missing view. A root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout motion = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      return new ItemThreatBinding((ConstraintLayout) rootView, date, detailsContainer, deviceName,
          ip, motion, title, url);
    }
    // For example, if date is found but details_container is not, id still holds
    // R.id.details_container, and the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
