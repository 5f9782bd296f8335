/*
 * Binds the ConstraintLayout layout item_add_title and exposes one child, a text view held in
 * titleActionTv. inflate creates the view tree and passes it to bind, which requires that child
 * and casts the root to ConstraintLayout.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemAddTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleActionTv;

  private ItemAddTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleActionTv) {
    this.rootView = rootView;
    this.titleActionTv = titleActionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent-derived layout params; the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; the attach step
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from zenlavo.com.stcmobile.R; if the view is absent, bind throws with the
      // resolved resource name.
      id = zenlavo.com.stcmobile.R.id.title_action_tv;
      // The search starts at the root's children, so a root that carries this id would not satisfy
      // it.
      TextView titleActionTv = ViewBindings.findChildViewById(rootView, id);
      if (titleActionTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAddTitleBinding((ConstraintLayout) rootView, titleActionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
