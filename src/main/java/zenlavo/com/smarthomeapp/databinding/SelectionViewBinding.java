/*
 * Binds selection_view, a layout inflated directly into a parent the caller supplies, and exposes
 * its items container and the CardView found under vRoot. inflate requires a non-null parent,
 * inflates the layout into it and binds against that parent. getRoot therefore returns the parent,
 * not vRoot.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import zenlavo.com.smarthomeapp.R;

public final class SelectionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout vItemsContainer;

  @NonNull
  public final CardView vRoot;

  private SelectionViewBinding(@NonNull View rootView, @NonNull LinearLayout vItemsContainer,
      @NonNull CardView vRoot) {
    this.rootView = rootView;
    this.vItemsContainer = vItemsContainer;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the layout's views must end up in a
    // container for bind to find them.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate adds the layout's views to parent, so the views are searched for
    // under parent.
    inflater.inflate(R.layout.selection_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SelectionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // vItemsContainer is checked before vRoot; if both are absent, vItemsContainer is the one
      // named.
      id = R.id.vItemsContainer;
      LinearLayout vItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vItemsContainer == null) {
        break missingId;
      }

      id = R.id.vRoot;
      CardView vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      // rootView is stored as a plain View, while vRoot is a separate child found by id rather
      // than the root.
      return new SelectionViewBinding(rootView, vItemsContainer, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
