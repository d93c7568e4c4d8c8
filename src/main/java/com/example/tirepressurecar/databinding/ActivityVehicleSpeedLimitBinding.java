/*
 * Holds direct references to the views of the activity_vehicle_speed_limit layout, so callers
 * reach its button, image, switch, seek bar and three text views without repeated lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id and builds the holder only when all of them are found. A view tree missing any of
 * them makes bind throw instead of returning a partial holder, so every public field of an
 * instance is non-null.
 */
package com.example.tirepressurecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.tirepressurecar.R;

public final class ActivityVehicleSpeedLimitBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts it to LinearLayout so that getRoot can return the
   * concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPreserve;

  @NonNull
  public final ImageView ivFanHui;

  @NonNull
  public final Switch pressureSwitch;

  @NonNull
  public final SeekBar sbFixedBrightness;

  @NonNull
  public final TextView tvFixedBrightness;

  @NonNull
  public final TextView tvFixedBrightnessMsg;

  @NonNull
  public final TextView tvSettings;

  /**
   * Private, so an instance exists only after bind has found every child view.
   */
  private ActivityVehicleSpeedLimitBinding(@NonNull LinearLayout rootView,
      @NonNull Button btPreserve, @NonNull ImageView ivFanHui, @NonNull Switch pressureSwitch,
      @NonNull SeekBar sbFixedBrightness, @NonNull TextView tvFixedBrightness,
      @NonNull TextView tvFixedBrightnessMsg, @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.btPreserve = btPreserve;
    this.ivFanHui = ivFanHui;
    this.pressureSwitch = pressureSwitch;
    this.sbFixedBrightness = sbFixedBrightness;
    this.tvFixedBrightness = tvFixedBrightness;
    this.tvFixedBrightnessMsg = tvFixedBrightnessMsg;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleSpeedLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleSpeedLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because the inflater would otherwise return the parent
    // instead of this layout's root; attaching is done by hand below. parent is still passed so
    // layout params can be built from it, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vehicle_speed_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleSpeedLimitBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first absent view decides which id the exception
      // names: if both btPreserve and tvSettings were absent, the message would name btPreserve.
      id = R.id.btPreserve;
      Button btPreserve = rootView.findViewById(id);
      if (btPreserve == null) {
        break missingId;
      }

      id = R.id.ivFanHui;
      ImageView ivFanHui = rootView.findViewById(id);
      if (ivFanHui == null) {
        break missingId;
      }

      id = R.id.pressureSwitch;
      Switch pressureSwitch = rootView.findViewById(id);
      if (pressureSwitch == null) {
        break missingId;
      }

      id = R.id.sbFixedBrightness;
      SeekBar sbFixedBrightness = rootView.findViewById(id);
      if (sbFixedBrightness == null) {
        break missingId;
      }

      id = R.id.tvFixedBrightness;
      TextView tvFixedBrightness = rootView.findViewById(id);
      if (tvFixedBrightness == null) {
        break missingId;
      }

      id = R.id.tvFixedBrightnessMsg;
      TextView tvFixedBrightnessMsg = rootView.findViewById(id);
      if (tvFixedBrightnessMsg == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = rootView.findViewById(id);
      if (tvSettings == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, so bind must be
      // given the top view of this layout.
      return new ActivityVehicleSpeedLimitBinding((LinearLayout) rootView, btPreserve, ivFanHui,
          pressureSwitch, sbFixedBrightness, tvFixedBrightness, tvFixedBrightnessMsg, tvSettings);
    }
    // Turns the int id into its package:type/entry name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
