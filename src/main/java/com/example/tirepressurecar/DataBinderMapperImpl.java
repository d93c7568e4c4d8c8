package com.example.tirepressurecar;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.tirepressurecar.databinding.ActivityMainBindingLandImpl;
import com.example.tirepressurecar.databinding.ActivityMotorcycleBindingImpl;
import com.example.tirepressurecar.databinding.ActivitySplashLayoutBindingImpl;
import com.example.tirepressurecar.databinding.ActivityTruckLayoutBindingImpl;
import com.example.tirepressurecar.databinding.ActivityWheeledCarBindingImpl;
import com.example.tirepressurecar.databinding.ActivityWheeledCarBindingLandImpl;

/**
 * Written by hand in place of the data binding compiler's output. The root view's tag
 * ("layout/<name>_0" or "layout-land/<name>_0") names the layout variant, and so the binding
 * class. activity_main has only the land binding, which serves both variants.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseArray<String> BR_NAMES = new SparseArray<>();
  static {
    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.mainViewMode, "mainViewMode");
    BR_NAMES.put(BR.motorcycleMode, "motorcycleMode");
    BR_NAMES.put(BR.splashVM, "splashVM");
    BR_NAMES.put(BR.titleBarViewModel, "titleBarViewModel");
    BR_NAMES.put(BR.truckViewMode, "truckViewMode");
    BR_NAMES.put(BR.wheeledCarMode, "wheeledCarMode");
  }

  /** Null when the view is not the root of layoutId in one of this app's binding layouts. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (!(tag instanceof String) || getLayoutId((String) tag) != layoutId) {
      return null;
    }
    switch ((String) tag) {
      case "layout/activity_splash_layout_0":
        return new ActivitySplashLayoutBindingImpl(component, view);
      case "layout/activity_wheeled_car_0":
        return new ActivityWheeledCarBindingImpl(component, view);
      case "layout-land/activity_wheeled_car_0":
        return new ActivityWheeledCarBindingLandImpl(component, view);
      case "layout/activity_truck_layout_0":
        return new ActivityTruckLayoutBindingImpl(component, view);
      case "layout/activity_motorcycle_0":
        return new ActivityMotorcycleBindingImpl(component, view);
      case "layout/activity_main_0":
      case "layout-land/activity_main_0":
        return new ActivityMainBindingLandImpl(component, view);
      default:
        return null;
    }
  }

  /** No layout of this app has a merge root. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /** The layout id for a root tag, 0 for a tag of no binding layout here. */
  @Override
  public int getLayoutId(String tag) {
    switch (tag) {
      case "layout/activity_splash_layout_0":
        return R.layout.activity_splash_layout;
      case "layout/activity_main_0":
      case "layout-land/activity_main_0":
        return R.layout.activity_main;
      case "layout/activity_wheeled_car_0":
      case "layout-land/activity_wheeled_car_0":
        return R.layout.activity_wheeled_car;
      case "layout/activity_truck_layout_0":
        return R.layout.activity_truck_layout;
      case "layout/activity_motorcycle_0":
        return R.layout.activity_motorcycle;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BR_NAMES.get(localId);
  }
}
