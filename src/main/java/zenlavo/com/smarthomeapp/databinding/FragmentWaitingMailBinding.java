/*
 * Binds the waiting mail layout, a RelativeLayout root holding a description TextView and a
 * Button, to public final fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds the two children by id and throws a NullPointerException naming the first one
 * that is absent.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentWaitingMailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, throwing
   * ClassCastException for any other root type.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView descriptionTextView;

  @NonNull public final Button waitingEmailButton;

  private FragmentWaitingMailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull Button waitingEmailButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.waitingEmailButton = waitingEmailButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root comes back, not parent.
    View root = inflater.inflate(R.layout.fragment_waiting_mail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingMailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.waiting_email_button;
      Button waitingEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (waitingEmailButton == null) {
        break missingId;
      }

      return new FragmentWaitingMailBinding((RelativeLayout) rootView, descriptionTextView,
          waitingEmailButton);
    }
    // If description_text_view is missing, waiting_email_button is never looked up and the message
    // names only description_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
