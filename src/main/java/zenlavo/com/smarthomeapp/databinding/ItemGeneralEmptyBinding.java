/*
 * Binds the item_general_empty layout: a ConstraintLayout root with an image and a message text.
 * Either inflate overload builds the tree and passes it to bind, which finds iv_empty_image and
 * then tv_error_message, returning a binding only when both exist and otherwise throwing with the
 * missing id's resource name.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemGeneralEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AppCompatImageView type, so the layout view with this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivEmptyImage;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private ItemGeneralEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmptyImage, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.ivEmptyImage = ivEmptyImage;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_general_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralEmptyBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the missing view.
    int id;
    missingId: {
      id = R.id.iv_empty_image;
      AppCompatImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      // Reached only once the image view is found; if both views are missing the message names
      // iv_empty_image.
      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemGeneralEmptyBinding((ConstraintLayout) rootView, ivEmptyImage,
          tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
