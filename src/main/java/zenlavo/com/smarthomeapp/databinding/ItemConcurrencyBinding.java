/*
 * Wraps the item_concurrency layout, holding two guidelines and the code, name and symbol text
 * views in final fields that bind fills once. The inflate overloads build the view tree and pass
 * it to bind. bind looks up the five children in a fixed order and throws a NullPointerException
 * naming the first absent ID. getRoot hands back the ConstraintLayout root.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class ItemConcurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSymbol;

  /**
   * Private; bind is the only caller, and it calls this only after all five lookups have returned
   * non-null views.
   */
  private ItemConcurrencyBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline22,
      @NonNull Guideline guideline23, @NonNull TextView textViewCode,
      @NonNull TextView textViewName, @NonNull TextView textViewSymbol) {
    this.rootView = rootView;
    this.guideline22 = guideline22;
    this.guideline23 = guideline23;
    this.textViewCode = textViewCode;
    this.textViewName = textViewName;
    this.textViewSymbol = textViewSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConcurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConcurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root that bind expects. When a
    // parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.item_concurrency, parent, false);
    // Passing attachToParent true with a null parent fails at addView, so callers must supply a
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConcurrencyBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its ID can be reported.
    int id;
    // Lookups run in field order, with guideline22 first. If both guidelines are absent, only
    // guideline22 is named, because the block exits at the first null.
    missingId: {
      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.guideline23;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.text_view_code;
      TextView textViewCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_symbol;
      TextView textViewSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textViewSymbol == null) {
        break missingId;
      }

      // The cast assumes that the top element of item_concurrency is a ConstraintLayout.
      return new ItemConcurrencyBinding((ConstraintLayout) rootView, guideline22, guideline23,
          textViewCode, textViewName, textViewSymbol);
    }
    // id holds the ID of the lookup that failed, and it is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
