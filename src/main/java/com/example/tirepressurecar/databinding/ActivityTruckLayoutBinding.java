/*
 * Gives the truck screen typed access to its views and to one TruckViewMode. The generated
 * subclass finds every view in the inflated layout and passes them to the constructor, which only
 * stores them. Activity code then reaches the views through the public final fields, while the
 * subclass reads mTruckViewMode in its update passes. Each of the six wheels contributes a layout,
 * a battery icon and four text views; btSetting, btStartUsing, layoutInstructions, tvBatteryPack
 * and tvData belong to no wheel.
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

import com.example.tirepressurecar.TruckViewMode;

/**
 * Data binding base for activity_truck_layout. It holds the views that carry an id and a
 * TruckViewMode variable (BR.truckViewMode, 5); subclasses implement setTruckViewMode.
 */
public abstract class ActivityTruckLayoutBinding extends ViewDataBinding {
  /**
   * btSetting and btStartUsing come from positions 43 and 44 of the bindings array, outside every
   * wheel group, so no update pass writes them.
   */
  @NonNull
  public final ImageView btSetting;

  @NonNull
  public final Button btStartUsing;

  /**
   * Battery icons are the sixth view of a wheel's group: positions 6, 20, 34, 13, 27 and 41 in
   * declaration order, which are wheels 0, 2, 4, 1, 3 and 5.
   */
  @NonNull
  public final ImageView ivLeftFrontBattery;

  @NonNull
  public final ImageView ivLeftRearBattery;

  @NonNull
  public final ImageView ivLeftRearTwoBattery;

  @NonNull
  public final ImageView ivRightFrontBattery;

  @NonNull
  public final ImageView ivRightRearBattery;

  @NonNull
  public final ImageView ivRightRearTwoBattery;

  @NonNull
  public final LinearLayout layoutInstructions;

  /**
   * Wheel areas open each group: layoutLeftFront is at 1, layoutLeftRear at 15, layoutLeftRearTwo
   * at 29, layoutRightFront at 8, layoutRightRear at 22 and layoutRightRearTwo at 36.
   */
  @NonNull
  public final RelativeLayout layoutLeftFront;

  @NonNull
  public final RelativeLayout layoutLeftRear;

  @NonNull
  public final RelativeLayout layoutLeftRearTwo;

  @NonNull
  public final RelativeLayout layoutRightFront;

  @NonNull
  public final RelativeLayout layoutRightRear;

  @NonNull
  public final RelativeLayout layoutRightRearTwo;

  /**
   * tvBatteryPack and tvData come from positions 46 and 47, and layoutInstructions from 45.
   */
  @NonNull
  public final TextView tvBatteryPack;

  @NonNull
  public final TextView tvData;

  /**
   * Within each wheel group, the Bar, Tem, Mac and Battery text views sit at offsets 2, 3, 4 and
   * 6, so tvLeftFrontBar is position 3 and tvLeftRearBar is position 17.
   */
  @NonNull
  public final TextView tvLeftFrontBar;

  @NonNull
  public final TextView tvLeftFrontBattery;

  @NonNull
  public final TextView tvLeftFrontMac;

  @NonNull
  public final TextView tvLeftFrontTem;

  @NonNull
  public final TextView tvLeftRearBar;

  @NonNull
  public final TextView tvLeftRearBattery;

  @NonNull
  public final TextView tvLeftRearMac;

  @NonNull
  public final TextView tvLeftRearTem;

  @NonNull
  public final TextView tvLeftRearTwoBar;

  @NonNull
  public final TextView tvLeftRearTwoBattery;

  @NonNull
  public final TextView tvLeftRearTwoMac;

  @NonNull
  public final TextView tvLeftRearTwoTem;

  @NonNull
  public final TextView tvRightFrontBar;

  @NonNull
  public final TextView tvRightFrontBattery;

  @NonNull
  public final TextView tvRightFrontMac;

  @NonNull
  public final TextView tvRightFrontTem;

  @NonNull
  public final TextView tvRightRearBar;

  @NonNull
  public final TextView tvRightRearBattery;

  @NonNull
  public final TextView tvRightRearMac;

  @NonNull
  public final TextView tvRightRearTem;

  @NonNull
  public final TextView tvRightRearTwoBar;

  @NonNull
  public final TextView tvRightRearTwoBattery;

  @NonNull
  public final TextView tvRightRearTwoMac;

  @NonNull
  public final TextView tvRightRearTwoTem;

  /**
   * Written by setTruckViewMode and read once per update pass; null makes that pass write null
   * text and 0 to each bound property.
   */
  @Bindable
  protected TruckViewMode mTruckViewMode;

  /**
   * _localFieldCount is 78 from the Impl, six wheels of 13 slots. The view parameters are in
   * alphabetical order rather than wheel order, which is why the Impl's argument list jumps
   * between binding positions.
   */
  protected ActivityTruckLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btSetting, Button btStartUsing, ImageView ivLeftFrontBattery,
      ImageView ivLeftRearBattery, ImageView ivLeftRearTwoBattery,
      ImageView ivRightFrontBattery, ImageView ivRightRearBattery,
      ImageView ivRightRearTwoBattery, LinearLayout layoutInstructions,
      RelativeLayout layoutLeftFront, RelativeLayout layoutLeftRear,
      RelativeLayout layoutLeftRearTwo, RelativeLayout layoutRightFront,
      RelativeLayout layoutRightRear, RelativeLayout layoutRightRearTwo, TextView tvBatteryPack,
      TextView tvData, TextView tvLeftFrontBar, TextView tvLeftFrontBattery,
      TextView tvLeftFrontMac, TextView tvLeftFrontTem, TextView tvLeftRearBar,
      TextView tvLeftRearBattery, TextView tvLeftRearMac, TextView tvLeftRearTem,
      TextView tvLeftRearTwoBar, TextView tvLeftRearTwoBattery, TextView tvLeftRearTwoMac,
      TextView tvLeftRearTwoTem, TextView tvRightFrontBar, TextView tvRightFrontBattery,
      TextView tvRightFrontMac, TextView tvRightFrontTem, TextView tvRightRearBar,
      TextView tvRightRearBattery, TextView tvRightRearMac, TextView tvRightRearTem,
      TextView tvRightRearTwoBar, TextView tvRightRearTwoBattery, TextView tvRightRearTwoMac,
      TextView tvRightRearTwoTem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetting = btSetting;
    this.btStartUsing = btStartUsing;
    this.ivLeftFrontBattery = ivLeftFrontBattery;
    this.ivLeftRearBattery = ivLeftRearBattery;
    this.ivLeftRearTwoBattery = ivLeftRearTwoBattery;
    this.ivRightFrontBattery = ivRightFrontBattery;
    this.ivRightRearBattery = ivRightRearBattery;
    this.ivRightRearTwoBattery = ivRightRearTwoBattery;
    this.layoutInstructions = layoutInstructions;
    this.layoutLeftFront = layoutLeftFront;
    this.layoutLeftRear = layoutLeftRear;
    this.layoutLeftRearTwo = layoutLeftRearTwo;
    this.layoutRightFront = layoutRightFront;
    this.layoutRightRear = layoutRightRear;
    this.layoutRightRearTwo = layoutRightRearTwo;
    this.tvBatteryPack = tvBatteryPack;
    this.tvData = tvData;
    this.tvLeftFrontBar = tvLeftFrontBar;
    this.tvLeftFrontBattery = tvLeftFrontBattery;
    this.tvLeftFrontMac = tvLeftFrontMac;
    this.tvLeftFrontTem = tvLeftFrontTem;
    this.tvLeftRearBar = tvLeftRearBar;
    this.tvLeftRearBattery = tvLeftRearBattery;
    this.tvLeftRearMac = tvLeftRearMac;
    this.tvLeftRearTem = tvLeftRearTem;
    this.tvLeftRearTwoBar = tvLeftRearTwoBar;
    this.tvLeftRearTwoBattery = tvLeftRearTwoBattery;
    this.tvLeftRearTwoMac = tvLeftRearTwoMac;
    this.tvLeftRearTwoTem = tvLeftRearTwoTem;
    this.tvRightFrontBar = tvRightFrontBar;
    this.tvRightFrontBattery = tvRightFrontBattery;
    this.tvRightFrontMac = tvRightFrontMac;
    this.tvRightFrontTem = tvRightFrontTem;
    this.tvRightRearBar = tvRightRearBar;
    this.tvRightRearBattery = tvRightRearBattery;
    this.tvRightRearMac = tvRightRearMac;
    this.tvRightRearTem = tvRightRearTem;
    this.tvRightRearTwoBar = tvRightRearTwoBar;
    this.tvRightRearTwoBattery = tvRightRearTwoBattery;
    this.tvRightRearTwoMac = tvRightRearTwoMac;
    this.tvRightRearTwoTem = tvRightRearTwoTem;
  }

  /**
   * Accepts null; the Impl then marks a full refresh, so every slot is unregistered on the next
   * pass.
   */
  public abstract void setTruckViewMode(@Nullable TruckViewMode truckViewMode);
}
