/*
 * Binds the admin configuration layout. inflate builds the tree from
 * R.layout.fragment_select_admin_conf, and bind looks up the admin password field, its input
 * layout and the title text by id. The private constructor is reached only when all three are
 * found, so each public field is non-null, and getRoot returns the RelativeLayout root.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zenlavo.com.smarthomeapp.R;

public final class FragmentSelectAdminConfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by its own id, separately from adminPasswordInputLayout; because the search covers
   * all descendants of the root, the edit text can sit inside the input layout and still be found.
   */
  @NonNull
  public final TextInputEditText adminPasswordEditText;

  @NonNull
  public final TextInputLayout adminPasswordInputLayout;

  @NonNull
  public final TextView vTitle;

  private FragmentSelectAdminConfBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText adminPasswordEditText,
      @NonNull TextInputLayout adminPasswordInputLayout, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.adminPasswordEditText = adminPasswordEditText;
    this.adminPasswordInputLayout = adminPasswordInputLayout;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAdminConfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAdminConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root rather than parent; parent is used only for
    // layout params and for the addView below.
    View root = inflater.inflate(R.layout.fragment_select_admin_conf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAdminConfBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // findChildViewById searches the root's descendants but not the root itself, so an id placed
    // on the root view would count as missing here.
    missingId: {
      id = R.id.admin_password_edit_text;
      TextInputEditText adminPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (adminPasswordEditText == null) {
        break missingId;
      }

      id = R.id.admin_password_input_layout;
      TextInputLayout adminPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new FragmentSelectAdminConfBinding((RelativeLayout) rootView, adminPasswordEditText,
          adminPasswordInputLayout, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
