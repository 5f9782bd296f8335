/*
 * Binds the button_add_new_item layout: a CardView root holding one TextView title. bind either
 * returns the pair or throws a NullPointerException naming the id when the title is absent.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ButtonAddNewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView title;

  private ButtonAddNewItemBinding(@NonNull CardView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonAddNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonAddNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The add happens below when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.button_add_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonAddNewItemBinding bind(@NonNull View rootView) {
    // The id comes from androidx.loader's R class, so the layout's title view must carry that same
    // id value for this lookup to find it.
    TextView title = ViewBindings.findChildViewById(rootView, androidx.loader.R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(androidx.loader.R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException unless the root is a CardView.
    return new ButtonAddNewItemBinding((CardView) rootView, title);
  }
}
