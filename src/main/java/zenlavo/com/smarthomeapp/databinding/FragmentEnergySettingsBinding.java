/*
 * Collects the nine required views of the energy settings layout under a ConstraintLayout root, so
 * the screen can use them as typed fields. The inflate overloads create the layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and builds the instance through
 * the private constructor. If any id is missing, bind stops at the first absent one and throws a
 * NullPointerException naming it. The fields are final and never reassigned.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentEnergySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText billEditText;

  @NonNull
  public final TextView billTextView;

  @NonNull
  public final FrameLayout concurrencyContainer;

  @NonNull
  public final TextView concurrencyTextView;

  @NonNull
  public final FrameLayout costContainer;

  /**
   * A ConstraintLayout Guideline is required here like any widget, so removing it from the layout
   * makes bind fail.
   */
  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final ImageView imageViewEditKwRate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button saveChangesButton;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private FragmentEnergySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText billEditText, @NonNull TextView billTextView,
      @NonNull FrameLayout concurrencyContainer, @NonNull TextView concurrencyTextView,
      @NonNull FrameLayout costContainer, @NonNull Guideline guideline21,
      @NonNull ImageView imageViewEditKwRate, @NonNull ProgressBar progressBar,
      @NonNull Button saveChangesButton) {
    this.rootView = rootView;
    this.billEditText = billEditText;
    this.billTextView = billTextView;
    this.concurrencyContainer = concurrencyContainer;
    this.concurrencyTextView = concurrencyTextView;
    this.costContainer = costContainer;
    this.guideline21 = guideline21;
    this.imageViewEditKwRate = imageViewEditKwRate;
    this.progressBar = progressBar;
    this.saveChangesButton = saveChangesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; passing false keeps the returned view
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_energy_settings, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergySettingsBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    missingId: {
      // Lookups run in this order, and id is reassigned before each one. If both bill_text_view
      // and progress_bar are missing, the message names bill_text_view, because that check comes
      // first.
      id = R.id.bill_edit_text;
      EditText billEditText = ViewBindings.findChildViewById(rootView, id);
      if (billEditText == null) {
        break missingId;
      }

      id = R.id.bill_text_view;
      TextView billTextView = ViewBindings.findChildViewById(rootView, id);
      if (billTextView == null) {
        break missingId;
      }

      id = R.id.concurrency_container;
      FrameLayout concurrencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (concurrencyContainer == null) {
        break missingId;
      }

      id = R.id.concurrency_text_view;
      TextView concurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (concurrencyTextView == null) {
        break missingId;
      }

      id = R.id.cost_container;
      FrameLayout costContainer = ViewBindings.findChildViewById(rootView, id);
      if (costContainer == null) {
        break missingId;
      }

      id = R.id.guideline21;
      // Guideline extends View, so the generic lookup returns it like any other widget.
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.image_view_edit_kw_rate;
      ImageView imageViewEditKwRate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditKwRate == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_changes_button;
      Button saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all children were found.
      return new FragmentEnergySettingsBinding((ConstraintLayout) rootView, billEditText, billTextView,
          concurrencyContainer, concurrencyTextView, costContainer, guideline21,
          imageViewEditKwRate, progressBar, saveChangesButton);
    }
    // getResourceName turns the failing int id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
