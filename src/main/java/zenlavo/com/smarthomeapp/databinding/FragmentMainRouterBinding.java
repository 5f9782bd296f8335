/*
 * Holds final, typed references to the views of the fragment_main_router layout and to a nested
 * binding for its included toolbar, so callers reach views through fields instead of repeated id
 * lookups. Control runs from inflate to bind to the private constructor. inflate builds the view
 * tree from the layout resource. bind resolves each id in a fixed order and stops at the first one
 * it cannot find. The constructor only stores what bind found. The root is a SwipeRefreshLayout
 * and is exposed twice, through getRoot and through swipeToRefresh, which refer to the same
 * object.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.blox.graphview.GraphView;

import zenlavo.com.smarthomeapp.R;

public final class FragmentMainRouterBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to SwipeRefreshLayout, so this is
   * the same instance as swipeToRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button addSatelliteButton;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Typed only as View, so callers get plain View methods here and must cast for anything more
   * specific.
   */
  @NonNull
  public final View brick;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final FrameLayout fragme;

  @NonNull
  public final GraphView graphView;

  /**
   * Guidelines are bound like every other child, so each of these six must exist in the layout or
   * bind throws.
   */
  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerText;

  /**
   * Holds a nested binding for the included toolbar rather than the raw view, so the toolbar's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarRouterBinding include;

  @NonNull
  public final TextView internet;

  @NonNull
  public final TextView internetTextView;

  /**
   * Like brick, typed only as View.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView mainScreenRecyclerView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView satellitesText;

  @NonNull
  public final TextView satellitesTextView;

  @NonNull
  public final ImageView simCard;

  @NonNull
  public final TextView ssidText;

  /**
   * Not found by id: bind fills it by casting the root itself, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself does no checking.
   */
  private FragmentMainRouterBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button addSatelliteButton, @NonNull ConstraintLayout bottomContainer,
      @NonNull View brick, @NonNull LinearLayout detailsContainer, @NonNull FrameLayout fragme,
      @NonNull GraphView graphView, @NonNull Guideline guideline35, @NonNull Guideline guideline43,
      @NonNull Guideline guideline44, @NonNull Guideline guideline45,
      @NonNull Guideline guideline46, @NonNull Guideline guideline47, @NonNull TextView header,
      @NonNull TextView headerText, @NonNull ToolbarRouterBinding include,
      @NonNull TextView internet, @NonNull TextView internetTextView, @NonNull View line,
      @NonNull RecyclerView mainScreenRecyclerView, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordInputLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView satellitesText, @NonNull TextView satellitesTextView,
      @NonNull ImageView simCard, @NonNull TextView ssidText,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.addSatelliteButton = addSatelliteButton;
    this.bottomContainer = bottomContainer;
    this.brick = brick;
    this.detailsContainer = detailsContainer;
    this.fragme = fragme;
    this.graphView = graphView;
    this.guideline35 = guideline35;
    this.guideline43 = guideline43;
    this.guideline44 = guideline44;
    this.guideline45 = guideline45;
    this.guideline46 = guideline46;
    this.guideline47 = guideline47;
    this.header = header;
    this.headerText = headerText;
    this.include = include;
    this.internet = internet;
    this.internetTextView = internetTextView;
    this.line = line;
    this.mainScreenRecyclerView = mainScreenRecyclerView;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.relativeLayout = relativeLayout;
    this.satellitesText = satellitesText;
    this.satellitesTextView = satellitesTextView;
    this.simCard = simCard;
    this.ssidText = ssidText;
    this.swipeToRefresh = swipeToRefresh;
  }

  /**
   * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers need no cast to use
   * refresh features on the root.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static FragmentMainRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentMainRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which is
    // what bind expects. Passing true would make the inflater return the parent instead. A
    // non-null parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_main_router, parent, false);
    if (attachToParent) {
      // Attaching manually after inflation keeps the returned root and the bound root the same
      // view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every required child is found under rootView. rootView must be the
   * layout's SwipeRefreshLayout root, or the casts near the end throw ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static FragmentMainRouterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path
    // below, with id still holding the lookup that failed. The String declared later reuses the
    // label's name, which Java allows because labels have their own namespace.
    missingId: {
      // The lookup order decides which missing view gets reported: only the first failure is
      // named, and the ids after it are never checked.
      id = R.id.add_satellite_button;
      Button addSatelliteButton = ViewBindings.findChildViewById(rootView, id);
      if (addSatelliteButton == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.brick;
      View brick = ViewBindings.findChildViewById(rootView, id);
      if (brick == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.fragme;
      FrameLayout fragme = ViewBindings.findChildViewById(rootView, id);
      if (fragme == null) {
        break missingId;
      }

      id = R.id.graph_view;
      GraphView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.guideline43;
      Guideline guideline43 = ViewBindings.findChildViewById(rootView, id);
      if (guideline43 == null) {
        break missingId;
      }

      id = R.id.guideline44;
      Guideline guideline44 = ViewBindings.findChildViewById(rootView, id);
      if (guideline44 == null) {
        break missingId;
      }

      id = R.id.guideline45;
      Guideline guideline45 = ViewBindings.findChildViewById(rootView, id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.guideline46;
      Guideline guideline46 = ViewBindings.findChildViewById(rootView, id);
      if (guideline46 == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The include is found as a plain View first, because its concrete type comes from the
      // toolbar layout.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // ToolbarRouterBinding resolves the toolbar's own children, and the include field stores its
      // result rather than the view.
      ToolbarRouterBinding binding_include = ToolbarRouterBinding.bind(include);

      id = R.id.internet;
      TextView internet = ViewBindings.findChildViewById(rootView, id);
      if (internet == null) {
        break missingId;
      }

      id = R.id.internet_text_view;
      TextView internetTextView = ViewBindings.findChildViewById(rootView, id);
      if (internetTextView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.main_screen_recycler_view;
      RecyclerView mainScreenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenRecyclerView == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.satellites_text;
      TextView satellitesText = ViewBindings.findChildViewById(rootView, id);
      if (satellitesText == null) {
        break missingId;
      }

      id = R.id.satellites_text_view;
      TextView satellitesTextView = ViewBindings.findChildViewById(rootView, id);
      if (satellitesTextView == null) {
        break missingId;
      }

      id = R.id.sim_card;
      ImageView simCard = ViewBindings.findChildViewById(rootView, id);
      if (simCard == null) {
        break missingId;
      }

      id = R.id.ssid_text;
      TextView ssidText = ViewBindings.findChildViewById(rootView, id);
      if (ssidText == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so no lookup is needed and id is left untouched.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentMainRouterBinding((SwipeRefreshLayout) rootView, addSatelliteButton,
          bottomContainer, brick, detailsContainer, fragme, graphView, guideline35, guideline43,
          guideline44, guideline45, guideline46, guideline47, header, headerText, binding_include,
          internet, internetTextView, line, mainScreenRecyclerView, passwordEditText,
          passwordInputLayout, relativeLayout, satellitesText, satellitesTextView, simCard,
          ssidText, swipeToRefresh);
    }
    // Example: if brick is absent, the break leaves id at R.id.brick. getResourceName then returns
    // a name of the form package:id/brick, and the message reads "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Because failure is raised here, a binding that is returned never has a null field, so
    // callers need no null checks on its members.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
