/*
 * Inflates the activity_set_warning layout and binds six required child views, two of them
 * ImageButtons, into final fields beside the LinearLayout root. Both inflate overloads end in
 * bind, which finds every view by id or throws, so a returned binding never holds a null view.
 */
package com.example.tirepressurecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.tirepressurecar.R;

public final class ActivitySetWarningBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout. bind casts its argument to that type, so the
   * layout's top element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPreserve;

  @NonNull
  public final ImageButton ibAddTime;

  @NonNull
  public final ImageButton ibReduceTime;

  @NonNull
  public final ImageView ivFanHui;

  @NonNull
  public final TextView tvSetValueTime;

  @NonNull
  public final TextView tvTirePressure;

  /**
   * Private, and bind is its only caller, so each field here has already passed its null check.
   */
  private ActivitySetWarningBinding(@NonNull LinearLayout rootView, @NonNull Button btPreserve,
      @NonNull ImageButton ibAddTime, @NonNull ImageButton ibReduceTime,
      @NonNull ImageView ivFanHui, @NonNull TextView tvSetValueTime,
      @NonNull TextView tvTirePressure) {
    this.rootView = rootView;
    this.btPreserve = btPreserve;
    this.ibAddTime = ibAddTime;
    this.ibReduceTime = ibReduceTime;
    this.ivFanHui = ivFanHui;
    this.tvSetValueTime = tvSetValueTime;
    this.tvTirePressure = tvTirePressure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater's return value as the layout root rather than parent.
    // Attaching is done separately, so bind still receives that root.
    View root = inflater.inflate(R.layout.activity_set_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWarningBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btPreserve;
      Button btPreserve = rootView.findViewById(id);
      if (btPreserve == null) {
        break missingId;
      }

      id = R.id.ibAddTime;
      // findViewById is generic, so this assignment casts the found view. A view with this id that
      // is not an ImageButton throws ClassCastException here rather than taking the break.
      ImageButton ibAddTime = rootView.findViewById(id);
      if (ibAddTime == null) {
        break missingId;
      }

      id = R.id.ibReduceTime;
      ImageButton ibReduceTime = rootView.findViewById(id);
      if (ibReduceTime == null) {
        break missingId;
      }

      id = R.id.ivFanHui;
      ImageView ivFanHui = rootView.findViewById(id);
      if (ivFanHui == null) {
        break missingId;
      }

      id = R.id.tvSetValueTime;
      TextView tvSetValueTime = rootView.findViewById(id);
      if (tvSetValueTime == null) {
        break missingId;
      }

      id = R.id.tvTirePressure;
      TextView tvTirePressure = rootView.findViewById(id);
      if (tvTirePressure == null) {
        break missingId;
      }

      return new ActivitySetWarningBinding((LinearLayout) rootView, btPreserve, ibAddTime,
          ibReduceTime, ivFanHui, tvSetValueTime, tvTirePressure);
    }
    // id holds the lookup that broke out. For example, with ivFanHui missing, the message names
    // ivFanHui even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
