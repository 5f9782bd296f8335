/*
 * Builds typed references to the fragment_all_scenes layout: an included add-new-item button
 * wrapped in ButtonAddNewItemBinding, a progress bar and a RecyclerView under a ConstraintLayout
 * root. inflate builds the tree and calls bind. bind finds the include container, binds it and
 * then checks the two remaining ids. It throws a NullPointerException naming the first id it
 * cannot find.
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

public final class FragmentAllScenesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the include with id add_new_scene. Views inside it are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final ButtonAddNewItemBinding addNewScene;

  @NonNull
  public final ProgressBar dataAwaitProgressBar;

  @NonNull
  public final RecyclerView scenesRecyclerView;

  private FragmentAllScenesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonAddNewItemBinding addNewScene, @NonNull ProgressBar dataAwaitProgressBar,
      @NonNull RecyclerView scenesRecyclerView) {
    this.rootView = rootView;
    this.addNewScene = addNewScene;
    this.dataAwaitProgressBar = dataAwaitProgressBar;
    this.scenesRecyclerView = scenesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here with addView, not by the inflater, so a true attachToParent with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static FragmentAllScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_scenes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllScenesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.add_new_scene;
      View addNewScene = ViewBindings.findChildViewById(rootView, id);
      if (addNewScene == null) {
        break missingId;
      }
      // Runs before the progress bar and RecyclerView are checked, so a fault inside the included
      // layout is reported first.
      ButtonAddNewItemBinding binding_addNewScene = ButtonAddNewItemBinding.bind(addNewScene);

      id = R.id.data_await_progress_bar;
      ProgressBar dataAwaitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dataAwaitProgressBar == null) {
        break missingId;
      }

      id = R.id.scenes_recycler_view;
      RecyclerView scenesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scenesRecyclerView == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw include view, so getRoot of
      // addNewScene returns that view.
      return new FragmentAllScenesBinding((ConstraintLayout) rootView, binding_addNewScene,
          dataAwaitProgressBar, scenesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
