/*
 * Binds the card layout item_add_delay and hands out typed references to four of its child views:
 * a check container, a drag icon, a check icon and a title. Both inflate overloads end in bind,
 * the one place where the children are looked up. bind builds an instance only after all four
 * lookups succeed, so a constructed binding holds no null view fields. The root must be a
 * CardView, because bind casts it.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemAddDelayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout checkDelayContainer;

  @NonNull
  public final ImageView delayDragIconIv;

  @NonNull
  public final ImageView delayIconCheck;

  @NonNull
  public final TextView delayTitleTv;

  private ItemAddDelayBinding(@NonNull CardView rootView,
      @NonNull FrameLayout checkDelayContainer, @NonNull ImageView delayDragIconIv,
      @NonNull ImageView delayIconCheck, @NonNull TextView delayTitleTv) {
    this.rootView = rootView;
    this.checkDelayContainer = checkDelayContainer;
    this.delayDragIconIv = delayDragIconIv;
    this.delayIconCheck = delayIconCheck;
    this.delayTitleTv = delayTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params taken from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_add_delay, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDelayBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the lookup that failed; for example, if the drag icon is
    // absent, id ends as delay_drag_icon_iv and the error names that resource.
    missingId: {
      id = zenlavo.com.stcmobile.R.id.check_delay_container;
      FrameLayout checkDelayContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkDelayContainer == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.delay_drag_icon_iv;
      ImageView delayDragIconIv = ViewBindings.findChildViewById(rootView, id);
      if (delayDragIconIv == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.delay_icon_check;
      ImageView delayIconCheck = ViewBindings.findChildViewById(rootView, id);
      if (delayIconCheck == null) {
        break missingId;
      }

      id = zenlavo.com.stcmobile.R.id.delay_title_tv;
      TextView delayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (delayTitleTv == null) {
        break missingId;
      }

      return new ItemAddDelayBinding((CardView) rootView, checkDelayContainer, delayDragIconIv,
          delayIconCheck, delayTitleTv);
    }
    // getResourceName returns the package:type/entry form of the id, so the message shows the
    // qualified name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
