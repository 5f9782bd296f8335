/*
 * Binds the layout_header_view layout, which is inflated directly into a caller-supplied parent
 * rather than into a root of its own. inflate attaches the content to parent and then calls bind
 * on parent. bind finds the divider, icon, description and message views among parent's
 * descendants, throwing a NullPointerException naming the first one missing.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

/** Class ViewBinding for R.layout.layout_header_view view. */
public final class LayoutHeaderViewBinding implements ViewBinding {

  /**
   * Holds whatever view bind received, which is the parent when built through inflate. That is why
   * it is typed as a plain View with no cast.
   */
  @NonNull private final View rootView;

  @NonNull public final View divider;

  @NonNull public final ImageView ivHeaderIcon;

  @NonNull public final AppCompatTextView tvDescription;

  @NonNull public final TextView tvMessage;

  private LayoutHeaderViewBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull ImageView ivHeaderIcon, @NonNull AppCompatTextView tvDescription,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivHeaderIcon = ivHeaderIcon;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No detached or parentless overload exists, because the layout's views must be attached to an
   * existing parent.
   */
  @NonNull
  public static LayoutHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is annotated @NonNull but checked anyway, because the inflated views need it as their
    // container and bind uses it as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so bind is given parent itself. If
    // parent already holds views with the same ids, the lookups may find those first.
    inflater.inflate(R.layout.layout_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, R.id.iv_header_icon);
      if (ivHeaderIcon == null) {
        id = R.id.iv_header_icon;
        break missingId;
      }

      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        id = R.id.tv_description;
        break missingId;
      }

      TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        id = R.id.tv_message;
        break missingId;
      }

      // No cast here, so any View is accepted as the root.
      return new LayoutHeaderViewBinding(rootView, divider, ivHeaderIcon, tvDescription, tvMessage);
    }
    // id always holds the first id not found, because each break sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
