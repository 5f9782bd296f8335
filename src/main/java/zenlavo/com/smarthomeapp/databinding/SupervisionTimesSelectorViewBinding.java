/*
 * Binds the supervision_times_selector layout's four selection containers, their four titles and a
 * time-selection frame into typed fields. Unlike the other bindings here, inflate writes the
 * layout's children straight into the given parent and then binds that parent, so getRoot returns
 * the caller's ViewGroup rather than a new view. bind checks all nine IDs in a fixed order and
 * builds the object only when every one is found. A caller that already holds a parent containing
 * these views can call bind directly without inflating.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import zenlavo.com.smarthomeapp.R;

public final class SupervisionTimesSelectorViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind; it is typed View, so
   * no cast is ever applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout firstSupervisionSelectionContainer;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final FrameLayout fourthSupervisionSelectionContainer;

  @NonNull
  public final TextView fourthTitle;

  @NonNull
  public final FrameLayout secondSupervisionSelectionContainer;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final FrameLayout thirdSupervisionSelectionContainer;

  @NonNull
  public final TextView thirdTitle;

  /**
   * Separate from the four numbered containers; bind checks it last.
   */
  @NonNull
  public final FrameLayout timeSelectionFrame;

  private SupervisionTimesSelectorViewBinding(@NonNull View rootView,
      @NonNull FrameLayout firstSupervisionSelectionContainer, @NonNull TextView firstTitle,
      @NonNull FrameLayout fourthSupervisionSelectionContainer, @NonNull TextView fourthTitle,
      @NonNull FrameLayout secondSupervisionSelectionContainer, @NonNull TextView secondTitle,
      @NonNull FrameLayout thirdSupervisionSelectionContainer, @NonNull TextView thirdTitle,
      @NonNull FrameLayout timeSelectionFrame) {
    this.rootView = rootView;
    this.firstSupervisionSelectionContainer = firstSupervisionSelectionContainer;
    this.firstTitle = firstTitle;
    this.fourthSupervisionSelectionContainer = fourthSupervisionSelectionContainer;
    this.fourthTitle = fourthTitle;
    this.secondSupervisionSelectionContainer = secondSupervisionSelectionContainer;
    this.secondTitle = secondTitle;
    this.thirdSupervisionSelectionContainer = thirdSupervisionSelectionContainer;
    this.thirdTitle = thirdTitle;
    this.timeSelectionFrame = timeSelectionFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views must be added to an existing
   * container.
   */
  @NonNull
  public static SupervisionTimesSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", before the inflater is
    // reached.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the result to parent, so the
    // children join parent immediately and the returned view is not needed.
    inflater.inflate(R.layout.supervision_times_selector_view, parent);
    // Binding the parent works because the new children now sit beneath it; calling inflate twice
    // on one parent adds a second set of the same views.
    return bind(parent);
  }

  @NonNull
  public static SupervisionTimesSelectorViewBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      // Lookups run first, fourth, second, third, then the frame; when two views are missing, the
      // one earlier in this order is reported.
      id = R.id.first_supervision_selection_container;
      FrameLayout firstSupervisionSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstSupervisionSelectionContainer == null) {
        break missingId;
      }

      id = R.id.first_title;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.fourth_supervision_selection_container;
      FrameLayout fourthSupervisionSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthSupervisionSelectionContainer == null) {
        break missingId;
      }

      id = R.id.fourth_title;
      TextView fourthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitle == null) {
        break missingId;
      }

      id = R.id.second_supervision_selection_container;
      FrameLayout secondSupervisionSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondSupervisionSelectionContainer == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.third_supervision_selection_container;
      FrameLayout thirdSupervisionSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdSupervisionSelectionContainer == null) {
        break missingId;
      }

      id = R.id.third_title;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.time_selection_frame;
      FrameLayout timeSelectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionFrame == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new SupervisionTimesSelectorViewBinding(rootView, firstSupervisionSelectionContainer,
          firstTitle, fourthSupervisionSelectionContainer, fourthTitle,
          secondSupervisionSelectionContainer, secondTitle, thirdSupervisionSelectionContainer,
          thirdTitle, timeSelectionFrame);
    }
    // getResourceName yields the package:type/entry form, so a missing first title gives a message
    // ending in ":id/first_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
