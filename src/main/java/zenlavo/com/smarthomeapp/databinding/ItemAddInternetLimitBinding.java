/*
 * Binds the layout item_add_internet_limit, whose only exposed view is its CardView root. bind
 * does no child lookups: it checks the view it is given for null and casts it.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import zenlavo.com.smarthomeapp.R;

public final class ItemAddInternetLimitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemAddInternetLimitBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddInternetLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddInternetLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_internet_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddInternetLimitBinding bind(@NonNull View rootView) {
    // The argument is checked at run time despite the NonNull annotation, so a null root fails at
    // once with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a CardView.
    return new ItemAddInternetLimitBinding((CardView) rootView);
  }
}
