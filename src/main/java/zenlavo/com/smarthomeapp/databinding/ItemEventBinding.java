/*
 * Binds the item_event layout: a ConstraintLayout root with an arrow icon, a description text, two
 * guidelines and a time text. The inflate overloads create the tree and pass it to bind, which
 * finds the five children by id in a fixed order. Only when all are found does it call the private
 * constructor; the first missing one makes bind throw with that id's resource name.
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

/**
 * getRoot narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
 */
public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView descriptionText;

  /**
   * guideline19 and guideline20 are positioning guides; they are bound like the other children, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final TextView timeTextView;

  /**
   * Argument order follows the field order; bind passes the views it found in exactly this order.
   */
  private ItemEventBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView descriptionText, @NonNull Guideline guideline19,
      @NonNull Guideline guideline20, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.descriptionText = descriptionText;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards keeps bind working on the
    // root itself rather than on the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the missing view.
    int id;
    missingId: {
      // Lookup order sets which id is reported when several are missing: arrow_icon first,
      // time_text_view last.
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemEventBinding((ConstraintLayout) rootView, arrowIcon, descriptionText,
          guideline19, guideline20, timeTextView);
    }
    // For example, if description_text and guideline20 are both absent, the break at the
    // description check leaves id at description_text, and that name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
