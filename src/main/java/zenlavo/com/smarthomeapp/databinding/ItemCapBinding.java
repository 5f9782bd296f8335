/*
 * Binds the item_cap layout, a ConstraintLayout holding twenty-four text views, a TextInputLayout
 * with a TextInputEditText, two Guidelines and a RecyclerView. Inflation creates the tree and
 * passes it to bind, which looks up all twenty-nine children by ID in a fixed order and only then
 * calls the private constructor. If any lookup returns null, bind stops and throws a
 * NullPointerException naming that ID, so a partly filled binding is never returned. Callers read
 * the public final fields to fill in or wire up the views; the class itself sets no text,
 * listeners or adapters.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zenlavo.com.smarthomeapp.R;

public final class ItemCapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final TextView connectedDevices;

  @NonNull
  public final TextView diskMemoryText;

  @NonNull
  public final TextView firmwareVersionText;

  /**
   * This is a layout guide rather than content, yet bind still requires it, so a layout without it
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final TextView lanIpText;

  @NonNull
  public final TextView loadAverageText;

  @NonNull
  public final TextView macText;

  @NonNull
  public final TextView modelNameText;

  /**
   * The binding holds only the widget; any entered text lives in the view itself and is read from
   * it on demand.
   */
  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView ramMemoryText;

  /**
   * Only the view reference is held; bind sets no adapter on it, so the caller must supply one
   * before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewDevices;

  @NonNull
  public final TextView routerChannelTextView;

  @NonNull
  public final TextView routerDiskMemoryTextView;

  @NonNull
  public final TextView routerFirmwareVersionTextView;

  @NonNull
  public final TextView routerLanIpTextView;

  @NonNull
  public final TextView routerLoadAverageTextView;

  @NonNull
  public final TextView routerMacTextView;

  @NonNull
  public final TextView routerModelNameTextView;

  @NonNull
  public final TextView routerRamMemoryTextView;

  @NonNull
  public final TextView routerSsidTextView;

  @NonNull
  public final TextView routerUptimeTextView;

  @NonNull
  public final TextView routerWanIpTextView;

  @NonNull
  public final TextView ssidText;

  @NonNull
  public final TextView uptimeText;

  @NonNull
  public final TextView wanIpText;

  /**
   * The constructor takes every view already resolved by bind, in field order. It does no lookups
   * or null checks of its own and relies on bind having rejected absent views.
   */
  private ItemCapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView channelText,
      @NonNull TextView connectedDevices, @NonNull TextView diskMemoryText,
      @NonNull TextView firmwareVersionText, @NonNull Guideline guideline37,
      @NonNull Guideline guideline38, @NonNull TextView lanIpText,
      @NonNull TextView loadAverageText, @NonNull TextView macText,
      @NonNull TextView modelNameText, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextView passwordText,
      @NonNull TextView ramMemoryText, @NonNull RecyclerView recyclerViewDevices,
      @NonNull TextView routerChannelTextView, @NonNull TextView routerDiskMemoryTextView,
      @NonNull TextView routerFirmwareVersionTextView, @NonNull TextView routerLanIpTextView,
      @NonNull TextView routerLoadAverageTextView, @NonNull TextView routerMacTextView,
      @NonNull TextView routerModelNameTextView, @NonNull TextView routerRamMemoryTextView,
      @NonNull TextView routerSsidTextView, @NonNull TextView routerUptimeTextView,
      @NonNull TextView routerWanIpTextView, @NonNull TextView ssidText,
      @NonNull TextView uptimeText, @NonNull TextView wanIpText) {
    this.rootView = rootView;
    this.channelText = channelText;
    this.connectedDevices = connectedDevices;
    this.diskMemoryText = diskMemoryText;
    this.firmwareVersionText = firmwareVersionText;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.lanIpText = lanIpText;
    this.loadAverageText = loadAverageText;
    this.macText = macText;
    this.modelNameText = modelNameText;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordText = passwordText;
    this.ramMemoryText = ramMemoryText;
    this.recyclerViewDevices = recyclerViewDevices;
    this.routerChannelTextView = routerChannelTextView;
    this.routerDiskMemoryTextView = routerDiskMemoryTextView;
    this.routerFirmwareVersionTextView = routerFirmwareVersionTextView;
    this.routerLanIpTextView = routerLanIpTextView;
    this.routerLoadAverageTextView = routerLoadAverageTextView;
    this.routerMacTextView = routerMacTextView;
    this.routerModelNameTextView = routerModelNameTextView;
    this.routerRamMemoryTextView = routerRamMemoryTextView;
    this.routerSsidTextView = routerSsidTextView;
    this.routerUptimeTextView = routerUptimeTextView;
    this.routerWanIpTextView = routerWanIpTextView;
    this.ssidText = ssidText;
    this.uptimeText = uptimeText;
    this.wanIpText = wanIpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same ConstraintLayout cast in bind, which is also the view that inflate
    // adds to parent when attaching.
    return rootView;
  }

  @NonNull
  public static ItemCapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into LayoutParams until the
    // root is later added to a container. The binding is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cap, parent, false);
    // The root is attached after inflation instead of through the inflater, because attaching
    // there would return parent rather than the layout root, and bind needs the root. parent must
    // be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a lookup is null the break leaves id holding
    // the failed ID. For example, if every view up to load_average_text exists but mac_text does
    // not, the ninth lookup breaks with id equal to R.id.mac_text.
    missingId: {
      id = R.id.channel_text;
      // findChildViewById searches the views under rootView. The typed local makes a view with the
      // right ID but another class fail with ClassCastException here rather than at first use.
      TextView channelText = ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.connected_devices;
      TextView connectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (connectedDevices == null) {
        break missingId;
      }

      id = R.id.disk_memory_text;
      TextView diskMemoryText = ViewBindings.findChildViewById(rootView, id);
      if (diskMemoryText == null) {
        break missingId;
      }

      id = R.id.firmware_version_text;
      TextView firmwareVersionText = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionText == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.lan_ip_text;
      TextView lanIpText = ViewBindings.findChildViewById(rootView, id);
      if (lanIpText == null) {
        break missingId;
      }

      id = R.id.load_average_text;
      TextView loadAverageText = ViewBindings.findChildViewById(rootView, id);
      if (loadAverageText == null) {
        break missingId;
      }

      id = R.id.mac_text;
      TextView macText = ViewBindings.findChildViewById(rootView, id);
      if (macText == null) {
        break missingId;
      }

      id = R.id.model_name_text;
      TextView modelNameText = ViewBindings.findChildViewById(rootView, id);
      if (modelNameText == null) {
        break missingId;
      }

      // This is looked up from the root by its own ID, independently of passwordInputLayout, so
      // both widgets must carry their IDs.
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

      id = R.id.password_text;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.ram_memory_text;
      TextView ramMemoryText = ViewBindings.findChildViewById(rootView, id);
      if (ramMemoryText == null) {
        break missingId;
      }

      id = R.id.recycler_view_devices;
      RecyclerView recyclerViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDevices == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, so the eleven router_ views are
      // checked as a block after recycler_view_devices. This order decides which ID is reported
      // when several are absent.
      id = R.id.router_channel_text_view;
      TextView routerChannelTextView = ViewBindings.findChildViewById(rootView, id);
      if (routerChannelTextView == null) {
        break missingId;
      }

      id = R.id.router_disk_memory_text_view;
      TextView routerDiskMemoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (routerDiskMemoryTextView == null) {
        break missingId;
      }

      id = R.id.router_firmware_version_text_view;
      TextView routerFirmwareVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (routerFirmwareVersionTextView == null) {
        break missingId;
      }

      id = R.id.router_lan_ip_text_view;
      TextView routerLanIpTextView = ViewBindings.findChildViewById(rootView, id);
      if (routerLanIpTextView == null) {
        break missingId;
      }

      id = R.id.router_load_average_text_view;
      TextView routerLoadAverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (routerLoadAverageTextView == null) {
        break missingId;
      }

      id = R.id.router_mac_text_view;
      TextView routerMacTextView = ViewBindings.findChildViewById(rootView, id);
      if (routerMacTextView == null) {
        break missingId;
      }

      id = R.id.router_model_name_text_view;
      TextView routerModelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (routerModelNameTextView == null) {
        break missingId;
      }

      id = R.id.router_ram_memory_text_view;
      TextView routerRamMemoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (routerRamMemoryTextView == null) {
        break missingId;
      }

      id = R.id.router_ssid_text_view;
      TextView routerSsidTextView = ViewBindings.findChildViewById(rootView, id);
      if (routerSsidTextView == null) {
        break missingId;
      }

      id = R.id.router_uptime_text_view;
      TextView routerUptimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (routerUptimeTextView == null) {
        break missingId;
      }

      id = R.id.router_wan_ip_text_view;
      TextView routerWanIpTextView = ViewBindings.findChildViewById(rootView, id);
      if (routerWanIpTextView == null) {
        break missingId;
      }

      id = R.id.ssid_text;
      TextView ssidText = ViewBindings.findChildViewById(rootView, id);
      if (ssidText == null) {
        break missingId;
      }

      id = R.id.uptime_text;
      TextView uptimeText = ViewBindings.findChildViewById(rootView, id);
      if (uptimeText == null) {
        break missingId;
      }

      id = R.id.wan_ip_text;
      TextView wanIpText = ViewBindings.findChildViewById(rootView, id);
      if (wanIpText == null) {
        break missingId;
      }

      // This is reached only when all 29 lookups succeeded. The cast requires the item_cap root to
      // be a ConstraintLayout; otherwise a ClassCastException is thrown even though every child
      // was found.
      return new ItemCapBinding((ConstraintLayout) rootView, channelText, connectedDevices,
          diskMemoryText, firmwareVersionText, guideline37, guideline38, lanIpText, loadAverageText,
          macText, modelNameText, passwordEditText, passwordInputLayout, passwordText, ramMemoryText,
          recyclerViewDevices, routerChannelTextView, routerDiskMemoryTextView,
          routerFirmwareVersionTextView, routerLanIpTextView, routerLoadAverageTextView,
          routerMacTextView, routerModelNameTextView, routerRamMemoryTextView, routerSsidTextView,
          routerUptimeTextView, routerWanIpTextView, ssidText, uptimeText, wanIpText);
    }
    // getResourceName turns the stored int into a package:id/name string. For the mac_text example
    // the message ends in id/mac_text. The exception is unchecked, so it also propagates out of
    // both inflate methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
