/*
 * Binds the fragment_device_configuration layout, whose root is a CoordinatorLayout, to eight
 * typed child views held in public final fields. Both inflate overloads create the tree and hand
 * its root to bind. bind resolves the ids in a fixed order and throws on the first one it cannot
 * find, so only a fully resolved set of views reaches the private constructor.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentDeviceConfigurationBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it with its CoordinatorLayout type, so callers need
   * no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView configurationRecyclerView;

  @NonNull
  public final TextView emptyStateTextView;

  @NonNull
  public final ImageView imageViewDevice;

  @NonNull
  public final ImageView imageViewManualConfiguration;

  @NonNull
  public final TextView textViewDeviceTitle;

  @NonNull
  public final TextView textViewLoadConfigurations;

  @NonNull
  public final TextView textViewPdfUrl;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Private, so instances come only from bind, which has already found every argument; no checks
   * are repeated here.
   */
  private FragmentDeviceConfigurationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView configurationRecyclerView, @NonNull TextView emptyStateTextView,
      @NonNull ImageView imageViewDevice, @NonNull ImageView imageViewManualConfiguration,
      @NonNull TextView textViewDeviceTitle, @NonNull TextView textViewLoadConfigurations,
      @NonNull TextView textViewPdfUrl, @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.configurationRecyclerView = configurationRecyclerView;
    this.emptyStateTextView = emptyStateTextView;
    this.imageViewDevice = imageViewDevice;
    this.imageViewManualConfiguration = imageViewManualConfiguration;
    this.textViewDeviceTitle = textViewDeviceTitle;
    this.textViewLoadConfigurations = textViewLoadConfigurations;
    this.textViewPdfUrl = textViewPdfUrl;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root element's layout_ attributes do not
    // become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by addView below, since
    // inflating with attach set would return the parent instead of the root bind needs.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control breaks out of this labeled block to the throw below, so
    // the return inside runs only when all eight views are found.
    missingId: {
      id = R.id.configuration_recycler_view;
      RecyclerView configurationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (configurationRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_state_text_view;
      TextView emptyStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTextView == null) {
        break missingId;
      }

      id = R.id.image_view_device;
      ImageView imageViewDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDevice == null) {
        break missingId;
      }

      id = R.id.image_view_manual_configuration;
      ImageView imageViewManualConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (imageViewManualConfiguration == null) {
        break missingId;
      }

      id = R.id.text_view_device_title;
      TextView textViewDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceTitle == null) {
        break missingId;
      }

      id = R.id.text_view_load_configurations;
      TextView textViewLoadConfigurations = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadConfigurations == null) {
        break missingId;
      }

      id = R.id.text_view_pdf_url;
      // Example: if text_view_pdf_url is absent, the six lookups above succeed, the break leaves
      // id as R.id.text_view_pdf_url, and title_container is never searched.
      TextView textViewPdfUrl = ViewBindings.findChildViewById(rootView, id);
      if (textViewPdfUrl == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Unchecked cast of the root: a layout whose root is not a CoordinatorLayout fails here with
      // ClassCastException even though every child was found.
      return new FragmentDeviceConfigurationBinding((CoordinatorLayout) rootView,
          configurationRecyclerView, emptyStateTextView, imageViewDevice,
          imageViewManualConfiguration, textViewDeviceTitle, textViewLoadConfigurations,
          textViewPdfUrl, titleContainer);
    }
    // Reached only through a break; getResourceName expands the id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
