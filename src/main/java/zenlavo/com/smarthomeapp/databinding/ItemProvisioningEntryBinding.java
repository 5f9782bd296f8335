/*
 * Binds the provisioning entry row: a ConstraintLayout root with three guidelines, a remove icon
 * and three text views. inflate creates the tree and hands its root to bind. bind looks up all
 * seven children in field order and returns an instance holding them. It raises a
 * NullPointerException naming the first id it cannot find.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemProvisioningEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines draw nothing, yet each is required: a layout without guideline24, guideline25
   * or guideline26 fails bind as surely as one without a text view.
   */
  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final ImageView imageViewRemove;

  @NonNull
  public final TextView textViewDsk;

  @NonNull
  public final TextView textViewIncludeState;

  @NonNull
  public final TextView textViewName;

  private ItemProvisioningEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline24, @NonNull Guideline guideline25,
      @NonNull Guideline guideline26, @NonNull ImageView imageViewRemove,
      @NonNull TextView textViewDsk, @NonNull TextView textViewIncludeState,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.guideline26 = guideline26;
    this.imageViewRemove = imageViewRemove;
    this.textViewDsk = textViewDsk;
    this.textViewIncludeState = textViewIncludeState;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvisioningEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvisioningEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_provisioning_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvisioningEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three guidelines are checked first, so a layout that lacks both guideline25 and
      // image_view_remove reports guideline25.
      id = R.id.guideline24;
      Guideline guideline24 = ViewBindings.findChildViewById(rootView, id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = ViewBindings.findChildViewById(rootView, id);
      if (guideline26 == null) {
        break missingId;
      }

      // findChildViewById returns its generic type, so the cast to ImageView happens on this
      // assignment; a view with this id of another type throws ClassCastException instead of the
      // missing-view error.
      id = R.id.image_view_remove;
      ImageView imageViewRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemove == null) {
        break missingId;
      }

      id = R.id.text_view_dsk;
      TextView textViewDsk = ViewBindings.findChildViewById(rootView, id);
      if (textViewDsk == null) {
        break missingId;
      }

      id = R.id.text_view_include_state;
      TextView textViewIncludeState = ViewBindings.findChildViewById(rootView, id);
      if (textViewIncludeState == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, which the cast checks only after all seven lookups
      // succeed.
      return new ItemProvisioningEntryBinding((ConstraintLayout) rootView, guideline24, guideline25,
          guideline26, imageViewRemove, textViewDsk, textViewIncludeState, textViewName);
    }
    // Example: with text_view_dsk absent, the first four lookups pass, the fifth breaks, and the
    // message ends in id/text_view_dsk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
