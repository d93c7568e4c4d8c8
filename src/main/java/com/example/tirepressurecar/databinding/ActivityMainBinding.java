/*
 * Base data binding class for the activity_main layout. It holds one final reference per laid-out
 * view, each required except portraitView. The views form four wheel groups named left or right,
 * front or rear. Each group has a RelativeLayout, an inner Tps LinearLayout, a battery ImageView
 * and Bar, Battery, Mac and Tem text views. Shared buttons, lines and labels sit alongside them.
 * The constructor passes the component, root and field count to ViewDataBinding, then stores each
 * view once. A subclass supplies setMainViewMode, which holds the bound MainViewMode in
 * mMainViewMode.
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

import com.example.tirepressurecar.MainViewMode;

/**
 * Data binding base for activity_main. It holds the view references and a MainViewMode variable;
 * subclasses implement setMainViewMode.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btHf;

  @NonNull
  public final ImageView btSetting;

  @NonNull
  public final Button btStartUsing;

  @NonNull
  public final Button btcq;

  @NonNull
  public final ImageView ivCar;

  /**
   * One battery icon per wheel, named by wheel position.
   */
  @NonNull
  public final ImageView ivLeftFrontBattery;

  @NonNull
  public final ImageView ivLeftRearBattery;

  @NonNull
  public final ImageView ivRightFrontBattery;

  @NonNull
  public final ImageView ivRightRearBattery;

  @NonNull
  public final LinearLayout layoutInstructions;

  /**
   * Each wheel has a RelativeLayout, paired with the LinearLayout named with Tps that follows it.
   */
  @NonNull
  public final RelativeLayout layoutLeftFront;

  @NonNull
  public final LinearLayout layoutLeftFrontTps;

  @NonNull
  public final RelativeLayout layoutLeftRear;

  @NonNull
  public final LinearLayout layoutLeftRearTps;

  @NonNull
  public final RelativeLayout layoutRightFront;

  @NonNull
  public final LinearLayout layoutRightFrontTps;

  @NonNull
  public final RelativeLayout layoutRightRear;

  @NonNull
  public final LinearLayout layoutRightRearTps;

  /**
   * A view of the portrait layout only. ActivityMainBindingLandImpl, which serves both variants,
   * passes null, so this is always null.
   */
  @Nullable
  public final View portraitView;

  @NonNull
  public final TextView tvBatteryPack;

  @NonNull
  public final TextView tvData;

  /**
   * Each wheel has four text views, named with Bar, Battery, Mac and Tem, all following the same
   * naming pattern.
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
  public final View viewBotLine;

  @NonNull
  public final View viewTopLine;

  @NonNull
  public final View viewUnbind;

  @Bindable
  protected MainViewMode mMainViewMode;

  /**
   * The binding component, root and _localFieldCount go straight to ViewDataBinding. The views are
   * stored unchanged, in parameter order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btHf, ImageView btSetting, Button btStartUsing, Button btcq, ImageView ivCar,
      ImageView ivLeftFrontBattery, ImageView ivLeftRearBattery, ImageView ivRightFrontBattery,
      ImageView ivRightRearBattery, LinearLayout layoutInstructions, RelativeLayout layoutLeftFront,
      LinearLayout layoutLeftFrontTps, RelativeLayout layoutLeftRear,
      LinearLayout layoutLeftRearTps, RelativeLayout layoutRightFront,
      LinearLayout layoutRightFrontTps, RelativeLayout layoutRightRear,
      LinearLayout layoutRightRearTps, View portraitView, TextView tvBatteryPack, TextView tvData,
      TextView tvLeftFrontBar, TextView tvLeftFrontBattery, TextView tvLeftFrontMac,
      TextView tvLeftFrontTem, TextView tvLeftRearBar, TextView tvLeftRearBattery,
      TextView tvLeftRearMac, TextView tvLeftRearTem, TextView tvRightFrontBar,
      TextView tvRightFrontBattery, TextView tvRightFrontMac, TextView tvRightFrontTem,
      TextView tvRightRearBar, TextView tvRightRearBattery, TextView tvRightRearMac,
      TextView tvRightRearTem, View viewBotLine, View viewTopLine, View viewUnbind) {
    // ViewDataBinding receives the component, root and field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btHf = btHf;
    this.btSetting = btSetting;
    this.btStartUsing = btStartUsing;
    this.btcq = btcq;
    this.ivCar = ivCar;
    this.ivLeftFrontBattery = ivLeftFrontBattery;
    this.ivLeftRearBattery = ivLeftRearBattery;
    this.ivRightFrontBattery = ivRightFrontBattery;
    this.ivRightRearBattery = ivRightRearBattery;
    this.layoutInstructions = layoutInstructions;
    this.layoutLeftFront = layoutLeftFront;
    this.layoutLeftFrontTps = layoutLeftFrontTps;
    this.layoutLeftRear = layoutLeftRear;
    this.layoutLeftRearTps = layoutLeftRearTps;
    this.layoutRightFront = layoutRightFront;
    this.layoutRightFrontTps = layoutRightFrontTps;
    this.layoutRightRear = layoutRightRear;
    this.layoutRightRearTps = layoutRightRearTps;
    this.portraitView = portraitView;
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
    this.tvRightFrontBar = tvRightFrontBar;
    this.tvRightFrontBattery = tvRightFrontBattery;
    this.tvRightFrontMac = tvRightFrontMac;
    this.tvRightFrontTem = tvRightFrontTem;
    this.tvRightRearBar = tvRightRearBar;
    this.tvRightRearBattery = tvRightRearBattery;
    this.tvRightRearMac = tvRightRearMac;
    this.tvRightRearTem = tvRightRearTem;
    this.viewBotLine = viewBotLine;
    this.viewTopLine = viewTopLine;
    this.viewUnbind = viewUnbind;
  }

  public abstract void setMainViewMode(@Nullable MainViewMode mainViewMode);
}
