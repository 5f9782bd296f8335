/*
 * Gives typed access to the six required views of the exclude-Z-Wave layout under a
 * ConstraintLayout root. The inflate overloads create the layout and pass its root to bind. bind
 * finds each child by id, stops at the first one absent, and otherwise builds the instance through
 * the private constructor. A missing view raises a NullPointerException naming its id, and every
 * field is final once set.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentExcludeZwaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View circleZwaveEmblem;

  @NonNull
  public final Button excludeButton;

  @NonNull
  public final TextView includeExcludeHeader;

  @NonNull
  public final TextView instructionText;

  /**
   * Also a plain View; the lookup accepts any widget class carrying this id.
   */
  @NonNull
  public final View timerContainer;

  @NonNull
  public final TextView timerText;

  private FragmentExcludeZwaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull View circleZwaveEmblem, @NonNull Button excludeButton,
      @NonNull TextView includeExcludeHeader, @NonNull TextView instructionText,
      @NonNull View timerContainer, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.circleZwaveEmblem = circleZwaveEmblem;
    this.excludeButton = excludeButton;
    this.includeExcludeHeader = includeExcludeHeader;
    this.instructionText = instructionText;
    this.timerContainer = timerContainer;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExcludeZwaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExcludeZwaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root; the parent only provides layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_exclude_zwave, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExcludeZwaveBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If both timer_container and
      // instruction_text are missing, the message names instruction_text.
      id = R.id.circle_zwave_emblem;
      View circleZwaveEmblem = ViewBindings.findChildViewById(rootView, id);
      if (circleZwaveEmblem == null) {
        break missingId;
      }

      id = R.id.exclude_button;
      Button excludeButton = ViewBindings.findChildViewById(rootView, id);
      if (excludeButton == null) {
        break missingId;
      }

      id = R.id.include_exclude_header;
      // The generic lookup casts to TextView at this assignment, so a view of an unrelated class
      // under this id throws ClassCastException here, not null.
      TextView includeExcludeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeExcludeHeader == null) {
        break missingId;
      }

      id = R.id.instruction_text;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.timer_container;
      View timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // All six children were found; the root must still be a ConstraintLayout for this cast to
      // succeed.
      return new FragmentExcludeZwaveBinding((ConstraintLayout) rootView, circleZwaveEmblem,
          excludeButton, includeExcludeHeader, instructionText, timerContainer, timerText);
    }
    // Reached only after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
