package com.example.tirepressurecar.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.tirepressurecar.SplashVM;

/**
 * Data binding base for activity_splash_layout. It has no view references, only a SplashVM
 * variable; subclasses implement setSplashVM.
 */
public abstract class ActivitySplashLayoutBinding extends ViewDataBinding {
  @Bindable
  protected SplashVM mSplashVM;

  protected ActivitySplashLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSplashVM(@Nullable SplashVM splashVM);
}
