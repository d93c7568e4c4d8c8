/*
 * Gives the motorcycle screen typed access to its views and to one MotorcycleMode. The generated
 * subclass finds every view in the inflated layout and passes them to the constructor, which only
 * stores them. From then on, activity code reaches each view through the public final fields,
 * while the subclass reads mMotorcycleMode during its update passes. The constructor's parameter
 * order is the contract with that subclass: a swapped argument puts the wrong view behind a field
 * name.
 */
package com.example.tirepressurecar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.tirepressurecar.MotorcycleMode;

/**
 * Data binding base for activity_motorcycle. It holds the views that carry an id and a
 * MotorcycleMode variable (BR.motorcycleMode, 2); subclasses implement setMotorcycleMode.
 */
public abstract class ActivityMotorcycleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btSetting;

  @NonNull
  public final Button btStartUsing;

  @NonNull
  public final ImageView ivAlerts;

  @NonNull
  public final ImageView ivFrontWheelBattery;

  @NonNull
  public final ImageView ivRearWheelBattery;

  @NonNull
  public final RelativeLayout layoutFrontWheel;

  @NonNull
  public final LinearLayout layoutInstructions;

  @NonNull
  public final RelativeLayout layoutRearWheel;

  @NonNull
  public final TextView tvBatteryPack;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFrontWheelBar;

  @NonNull
  public final TextView tvFrontWheelBattery;

  @NonNull
  public final TextView tvFrontWheelMac;

  @NonNull
  public final TextView tvFrontWheelTem;

  @NonNull
  public final TextView tvRearWheelBar;

  @NonNull
  public final TextView tvRearWheelBattery;

  @NonNull
  public final TextView tvRearWheelMac;

  @NonNull
  public final TextView tvRearWheelTem;

  /**
   * Written by setMotorcycleMode and read in each update pass of the subclass. It may be null, in
   * which case that pass writes null text and 0 to every bound view property.
   */
  @Bindable
  protected MotorcycleMode mMotorcycleMode;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the Impl passes
   * 34, which is 2 wheels × 17 fields.
   */
  protected ActivityMotorcycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btSetting, Button btStartUsing, ImageView ivAlerts,
      ImageView ivFrontWheelBattery, ImageView ivRearWheelBattery,
      RelativeLayout layoutFrontWheel, LinearLayout layoutInstructions,
      RelativeLayout layoutRearWheel, TextView tvBatteryPack, TextView tvData,
      TextView tvFrontWheelBar, TextView tvFrontWheelBattery, TextView tvFrontWheelMac,
      TextView tvFrontWheelTem, TextView tvRearWheelBar, TextView tvRearWheelBattery,
      TextView tvRearWheelMac, TextView tvRearWheelTem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetting = btSetting;
    this.btStartUsing = btStartUsing;
    this.ivAlerts = ivAlerts;
    this.ivFrontWheelBattery = ivFrontWheelBattery;
    this.ivRearWheelBattery = ivRearWheelBattery;
    this.layoutFrontWheel = layoutFrontWheel;
    this.layoutInstructions = layoutInstructions;
    this.layoutRearWheel = layoutRearWheel;
    this.tvBatteryPack = tvBatteryPack;
    this.tvData = tvData;
    this.tvFrontWheelBar = tvFrontWheelBar;
    this.tvFrontWheelBattery = tvFrontWheelBattery;
    this.tvFrontWheelMac = tvFrontWheelMac;
    this.tvFrontWheelTem = tvFrontWheelTem;
    this.tvRearWheelBar = tvRearWheelBar;
    this.tvRearWheelBattery = tvRearWheelBattery;
    this.tvRearWheelMac = tvRearWheelMac;
    this.tvRearWheelTem = tvRearWheelTem;
  }

  /**
   * Accepts null; the Impl then marks a full refresh, so on the next pass every slot is
   * unregistered and every bound view gets default values.
   */
  public abstract void setMotorcycleMode(@Nullable MotorcycleMode motorcycleMode);
}
