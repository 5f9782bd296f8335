/*
 * Binds the item_general_error layout: a ConstraintLayout root holding a retry button, an error
 * image and a message text. The inflate overloads create the view tree and hand it to bind, which
 * looks up the three children in order and builds the immutable binding; the first child not found
 * makes bind throw a NullPointerException with that id's resource name.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemGeneralErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed for callers to attach a retry action; the binding sets no listener itself.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final AppCompatImageView ivErrorImage;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Private, and called only from bind with views already checked for null.
   */
  private ItemGeneralErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull AppCompatImageView ivErrorImage, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivErrorImage = ivErrorImage;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below does the attaching,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_general_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralErrorBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the missing view.
    int id;
    missingId: {
      // The button is checked first, so a layout missing btn_retry and tv_error_message reports
      // btn_retry.
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_error_image;
      AppCompatImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemGeneralErrorBinding((ConstraintLayout) rootView, btnRetry, ivErrorImage,
          tvErrorMessage);
    }
    // id holds whichever of the three lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
