/*
 * Declares a data-binding holder for the activity_wheeled_car layout, with a public field for each
 * bound button, image, layout, text view and plain view, plus a bindable WheeledCarMode variable.
 * The class is abstract and setWheeledCarMode has no body here, so every factory method returns a
 * subclass that ViewDataBinding picks from the layout id. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads go through ViewDataBinding's static
 * bind. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.example.tirepressurecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.tirepressurecar.R;
import com.example.tirepressurecar.WheeledCarMode;

public abstract class ActivityWheeledCarBinding extends ViewDataBinding {
  @NonNull
  public final Button btSetting;

  @NonNull
  public final Button btStartUsing;

  @NonNull
  public final ImageView ivAlerts;

  @NonNull
  public final ImageView ivLeftFrontBattery;

  @NonNull
  public final ImageView ivMotorcycle;

  @NonNull
  public final ImageView ivRightRearBattery;

  @NonNull
  public final ImageView ivTopFrontBattery;

  @NonNull
  public final RelativeLayout layoutFrontWheel;

  @NonNull
  public final LinearLayout layoutInstructions;

  @NonNull
  public final LinearLayout layoutLeftFrontTps;

  @NonNull
  public final RelativeLayout layoutRearWheel;

  @NonNull
  public final LinearLayout layoutRightRearTps;

  @NonNull
  public final LinearLayout layoutTopFrontTps;

  @NonNull
  public final RelativeLayout layoutTopFrontWheel;

  @NonNull
  public final TextView tvBatteryPack;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFrontWheelMac;

  @NonNull
  public final TextView tvLeftFrontBar;

  @NonNull
  public final TextView tvLeftFrontBattery;

  @NonNull
  public final TextView tvLeftFrontTem;

  @NonNull
  public final TextView tvRearWheelMac;

  @NonNull
  public final TextView tvRightRearBar;

  @NonNull
  public final TextView tvRightRearBattery;

  @NonNull
  public final TextView tvRightRearTem;

  @NonNull
  public final TextView tvTopFrontBar;

  @NonNull
  public final TextView tvTopFrontBattery;

  @NonNull
  public final TextView tvTopFrontTem;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopWheel;

  @Bindable
  protected WheeledCarMode mWheeledCarMode;

  /**
   * Receives views that the caller has already located. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observable local fields.
   */
  protected ActivityWheeledCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSetting, Button btStartUsing, ImageView ivAlerts, ImageView ivLeftFrontBattery,
      ImageView ivMotorcycle, ImageView ivRightRearBattery, ImageView ivTopFrontBattery,
      RelativeLayout layoutFrontWheel, LinearLayout layoutInstructions,
      LinearLayout layoutLeftFrontTps, RelativeLayout layoutRearWheel,
      LinearLayout layoutRightRearTps, LinearLayout layoutTopFrontTps,
      RelativeLayout layoutTopFrontWheel, TextView tvBatteryPack, TextView tvData,
      TextView tvFrontWheelMac, TextView tvLeftFrontBar, TextView tvLeftFrontBattery,
      TextView tvLeftFrontTem, TextView tvRearWheelMac, TextView tvRightRearBar,
      TextView tvRightRearBattery, TextView tvRightRearTem, TextView tvTopFrontBar,
      TextView tvTopFrontBattery, TextView tvTopFrontTem, View viewBottomLine, View viewTopWheel) {
    // super must run first and takes the component and root. The assignments after it only store
    // the given references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetting = btSetting;
    this.btStartUsing = btStartUsing;
    this.ivAlerts = ivAlerts;
    this.ivLeftFrontBattery = ivLeftFrontBattery;
    this.ivMotorcycle = ivMotorcycle;
    this.ivRightRearBattery = ivRightRearBattery;
    this.ivTopFrontBattery = ivTopFrontBattery;
    this.layoutFrontWheel = layoutFrontWheel;
    this.layoutInstructions = layoutInstructions;
    this.layoutLeftFrontTps = layoutLeftFrontTps;
    this.layoutRearWheel = layoutRearWheel;
    this.layoutRightRearTps = layoutRightRearTps;
    this.layoutTopFrontTps = layoutTopFrontTps;
    this.layoutTopFrontWheel = layoutTopFrontWheel;
    this.tvBatteryPack = tvBatteryPack;
    this.tvData = tvData;
    this.tvFrontWheelMac = tvFrontWheelMac;
    this.tvLeftFrontBar = tvLeftFrontBar;
    this.tvLeftFrontBattery = tvLeftFrontBattery;
    this.tvLeftFrontTem = tvLeftFrontTem;
    this.tvRearWheelMac = tvRearWheelMac;
    this.tvRightRearBar = tvRightRearBar;
    this.tvRightRearBattery = tvRightRearBattery;
    this.tvRightRearTem = tvRightRearTem;
    this.tvTopFrontBar = tvTopFrontBar;
    this.tvTopFrontBattery = tvTopFrontBattery;
    this.tvTopFrontTem = tvTopFrontTem;
    this.viewBottomLine = viewBottomLine;
    this.viewTopWheel = viewTopWheel;
  }

  /**
   * Abstract, so storing the value and triggering a rebind are left to the subclass. A null mode
   * is allowed.
   */
  public abstract void setWheeledCarMode(@Nullable WheeledCarMode wheeledCarMode);

  @Nullable
  public WheeledCarMode getWheeledCarMode() {
    return mWheeledCarMode;
  }

  @NonNull
  public static ActivityWheeledCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWheeledCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding holders beside it, attachToRoot is passed straight through to
    // inflateInternal, which inflates the layout and binds the result by layout id.
    return ViewDataBinding.<ActivityWheeledCarBinding>inflateInternal(inflater, R.layout.activity_wheeled_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWheeledCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWheeledCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the result is detached and has no parent layout params.
    return ViewDataBinding.<ActivityWheeledCarBinding>inflateInternal(inflater, R.layout.activity_wheeled_car, null, false, component);
  }

  @NonNull
  public static ActivityWheeledCarBinding bind(@NonNull View view) {
    // For a view tree that already exists, such as one inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWheeledCarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type chosen by layout id, and the
    // cast assumes the view tree belongs to activity_wheeled_car.
    return (ActivityWheeledCarBinding)bind(component, view, R.layout.activity_wheeled_car);
  }
}
