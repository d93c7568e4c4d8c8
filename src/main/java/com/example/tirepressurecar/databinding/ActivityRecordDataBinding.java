/*
 * Inflates the activity_record_data layout and binds its five required child views into final
 * fields beside the root view. Both inflate overloads end in bind, which either finds every view
 * by id or throws, so a returned binding never holds a null view.
 */
package com.example.tirepressurecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.tirepressurecar.R;

public final class ActivityRecordDataBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's top element must be a
   * RelativeLayout or a subclass, or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btEmpty;

  @NonNull
  public final Button btRefresh;

  @NonNull
  public final ImageView icReturn;

  @NonNull
  public final TextView tvRecordTxt;

  @NonNull
  public final View viewPlaceholding;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityRecordDataBinding(@NonNull RelativeLayout rootView, @NonNull Button btEmpty,
      @NonNull Button btRefresh, @NonNull ImageView icReturn, @NonNull TextView tvRecordTxt,
      @NonNull View viewPlaceholding) {
    this.rootView = rootView;
    this.btEmpty = btEmpty;
    this.btRefresh = btRefresh;
    this.icReturn = icReturn;
    this.tvRecordTxt = tvRecordTxt;
    this.viewPlaceholding = viewPlaceholding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes LayoutInflater return the layout root rather than
    // parent. The root is then added separately below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_record_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // A break leaves the block with id still naming the lookup that failed. If icReturn and
    // tvRecordTxt are both absent, only icReturn is reported.
    missingId: {
      id = R.id.btEmpty;
      Button btEmpty = rootView.findViewById(id);
      if (btEmpty == null) {
        break missingId;
      }

      id = R.id.btRefresh;
      Button btRefresh = rootView.findViewById(id);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.icReturn;
      ImageView icReturn = rootView.findViewById(id);
      if (icReturn == null) {
        break missingId;
      }

      id = R.id.tvRecordTxt;
      TextView tvRecordTxt = rootView.findViewById(id);
      if (tvRecordTxt == null) {
        break missingId;
      }

      id = R.id.viewPlaceholding;
      View viewPlaceholding = rootView.findViewById(id);
      if (viewPlaceholding == null) {
        break missingId;
      }

      return new ActivityRecordDataBinding((RelativeLayout) rootView, btEmpty, btRefresh, icReturn,
          tvRecordTxt, viewPlaceholding);
    }
    // Turns the int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
