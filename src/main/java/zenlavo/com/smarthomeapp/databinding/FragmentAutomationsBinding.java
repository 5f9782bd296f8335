/*
 * Binds the automations screen: an included add-button layout, a RecyclerView and a ProgressBar.
 * bind finds each by id, turns the include into a ButtonAddNewItemBinding, and throws naming the
 * first view it cannot find. inflate always delegates to bind after loading the layout.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentAutomationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a nested binding, so callers reach the include's own views through it rather than
   * through a bare View.
   */
  @NonNull
  public final ButtonAddNewItemBinding addNewMacro;

  @NonNull
  public final RecyclerView allMacrosRecyclerView;

  @NonNull
  public final ProgressBar dataAwaitProgressBar;

  private FragmentAutomationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonAddNewItemBinding addNewMacro, @NonNull RecyclerView allMacrosRecyclerView,
      @NonNull ProgressBar dataAwaitProgressBar) {
    this.rootView = rootView;
    this.addNewMacro = addNewMacro;
    this.allMacrosRecyclerView = allMacrosRecyclerView;
    this.dataAwaitProgressBar = dataAwaitProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind can run on the root alone. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_automations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomationsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_new_macro;
      // Fetched as a plain View and only then bound, so a missing include is reported under
      // add_new_macro before its inner views are checked.
      View addNewMacro = ViewBindings.findChildViewById(rootView, id);
      if (addNewMacro == null) {
        break missingId;
      }
      ButtonAddNewItemBinding binding_addNewMacro = ButtonAddNewItemBinding.bind(addNewMacro);

      id = R.id.all_macros_recycler_view;
      RecyclerView allMacrosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allMacrosRecyclerView == null) {
        break missingId;
      }

      id = R.id.data_await_progress_bar;
      ProgressBar dataAwaitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dataAwaitProgressBar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root cast throws
      // ClassCastException for a non-ConstraintLayout root.
      return new FragmentAutomationsBinding((ConstraintLayout) rootView, binding_addNewMacro,
          allMacrosRecyclerView, dataAwaitProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
