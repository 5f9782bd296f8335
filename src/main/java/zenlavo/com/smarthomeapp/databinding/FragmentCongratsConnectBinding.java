/*
 * Binds the connection success layout. inflate creates it from R.layout.fragment_congrats_connect,
 * and bind collects two text views, two buttons and an included logo section. The logo section is
 * wrapped in its own LogoCommonBinding rather than stored as a raw view, so callers reach its
 * children through logoInclude. Lookups run in a fixed order and stop at the first id that is not
 * found.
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

public final class FragmentCongratsConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView congratTv;

  @NonNull
  public final Button continueTutorButton;

  @NonNull
  public final TextView homeConnectedTv;

  @NonNull
  public final LogoCommonBinding logoInclude;

  @NonNull
  public final Button startSmartHomeButton;

  private FragmentCongratsConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView congratTv, @NonNull Button continueTutorButton,
      @NonNull TextView homeConnectedTv, @NonNull LogoCommonBinding logoInclude,
      @NonNull Button startSmartHomeButton) {
    this.rootView = rootView;
    this.congratTv = congratTv;
    this.continueTutorButton = continueTutorButton;
    this.homeConnectedTv = homeConnectedTv;
    this.logoInclude = logoInclude;
    this.startSmartHomeButton = startSmartHomeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCongratsConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCongratsConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_congrats_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCongratsConnectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.congrat_tv;
      TextView congratTv = ViewBindings.findChildViewById(rootView, id);
      if (congratTv == null) {
        break missingId;
      }

      id = R.id.continue_tutor_button;
      Button continueTutorButton = ViewBindings.findChildViewById(rootView, id);
      if (continueTutorButton == null) {
        break missingId;
      }

      id = R.id.home_connected_tv;
      TextView homeConnectedTv = ViewBindings.findChildViewById(rootView, id);
      if (homeConnectedTv == null) {
        break missingId;
      }

      id = R.id.logo_include;
      // The include is fetched as a plain View because its root type is left to LogoCommonBinding,
      // which binds it on the next line.
      View logoInclude = ViewBindings.findChildViewById(rootView, id);
      if (logoInclude == null) {
        break missingId;
      }
      // This runs before start_smart_home_button is checked, so the nested binding is built even
      // when that later lookup fails and the result is thrown away.
      LogoCommonBinding binding_logoInclude = LogoCommonBinding.bind(logoInclude);

      id = R.id.start_smart_home_button;
      Button startSmartHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (startSmartHomeButton == null) {
        break missingId;
      }

      // The nested binding is passed, not the raw include view. The ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentCongratsConnectBinding((ConstraintLayout) rootView, congratTv,
          continueTutorButton, homeConnectedTv, binding_logoInclude, startSmartHomeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
