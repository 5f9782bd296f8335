/*
 * Binds the WANs bottom sheet layout to public final fields: a FrameLayout root holding a
 * description TextView, a ProgressBar and a RecyclerView. inflate builds the view tree and passes
 * the root to bind. bind looks up the three children in order and throws a NullPointerException
 * naming the first missing id.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentWansBottomSheetBinding implements ViewBinding {
  /**
   * The view bind receives, cast to FrameLayout; getRoot returns it.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView descriptionText;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView wansRecyclerView;

  private FragmentWansBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView descriptionText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView wansRecyclerView) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.progressBar = progressBar;
    this.wansRecyclerView = wansRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWansBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWansBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own root. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_wans_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWansBottomSheetBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wans_recycler_view;
      RecyclerView wansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wansRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentWansBottomSheetBinding((FrameLayout) rootView, descriptionText,
          progressBar, wansRecyclerView);
    }
    // id holds the failed lookup. With progress_bar and wans_recycler_view both absent, the
    // message names progress_bar only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
