/*
 * Holds the views of the fragment_add_block_category layout: a RelativeLayout root with a button,
 * a RecyclerView and two text views. inflate produces that tree and passes its root to bind. bind
 * resolves the four ids in the order the fields are declared and throws a NullPointerException
 * naming the first one not found, so a returned binding always has every field set.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentAddBlockCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addBlockCategoryBtn;

  @NonNull
  public final RecyclerView addBlockCategoryRv;

  @NonNull
  public final TextView addCategoriesTextView;

  @NonNull
  public final TextView noCategoriesFoundTv;

  private FragmentAddBlockCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addBlockCategoryBtn, @NonNull RecyclerView addBlockCategoryRv,
      @NonNull TextView addCategoriesTextView, @NonNull TextView noCategoriesFoundTv) {
    this.rootView = rootView;
    this.addBlockCategoryBtn = addBlockCategoryBtn;
    this.addBlockCategoryRv = addBlockCategoryRv;
    this.addCategoriesTextView = addCategoriesTextView;
    this.noCategoriesFoundTv = noCategoriesFoundTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBlockCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBlockCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. attachToParent is applied by the
    // explicit addView instead, which throws if parent was passed as null.
    View root = inflater.inflate(R.layout.fragment_add_block_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBlockCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Trace: a layout lacking only no_categories_found_tv passes the first three checks, sets id
      // to R.id.no_categories_found_tv and breaks out. The message then ends with that resource
      // name.
      id = R.id.add_block_category_btn;
      Button addBlockCategoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBlockCategoryBtn == null) {
        break missingId;
      }

      id = R.id.add_block_category_rv;
      RecyclerView addBlockCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (addBlockCategoryRv == null) {
        break missingId;
      }

      id = R.id.add_categories_text_view;
      TextView addCategoriesTextView = ViewBindings.findChildViewById(rootView, id);
      if (addCategoriesTextView == null) {
        break missingId;
      }

      id = R.id.no_categories_found_tv;
      TextView noCategoriesFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noCategoriesFoundTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A layout with a different root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new FragmentAddBlockCategoryBinding((RelativeLayout) rootView, addBlockCategoryBtn,
          addBlockCategoryRv, addCategoriesTextView, noCategoriesFoundTv);
    }
    // getResourceName needs id to be a defined resource. That holds here because every value
    // assigned to id in this method is an R.id constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
