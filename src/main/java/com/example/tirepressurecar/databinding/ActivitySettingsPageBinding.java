/*
 * Inflates the activity_settings_page layout and binds its 53 required child views into public
 * final fields beside the LinearLayout root: 17 LinearLayouts, 16 TextViews, 7 plain Views, 5
 * Switches, 4 RadioButtons, 2 RadioGroups and 2 ImageViews. Both inflate overloads end in bind,
 * which looks each id up in a fixed order and either builds the binding from all of them or throws
 * on the first that is absent or of the wrong class. The private constructor only copies bind's
 * locals, so a returned binding never holds a null view.
 */
package com.example.tirepressurecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.tirepressurecar.R;

public final class ActivitySettingsPageBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts its argument to LinearLayout, so a different top
   * element in the layout makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the ids in camel case. Most match their id exactly, but the ids about_us and
   * about_usFeedback yield aboutUs and aboutUsFeedback, so search the layout by id, not by field
   * name.
   */
  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView aboutUsFeedback;

  @NonNull
  public final LinearLayout adjustingSpeedRatioLayout;

  /**
   * One of five framework android.widget.Switch fields, along with floatingWindowSwitch,
   * macSwitch, openDataSwitch and voiceSwitch. Each id must resolve to a Switch or a subclass;
   * putting another toggle class at one of these ids in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final Switch backendLocatingSwitch;

  @NonNull
  public final LinearLayout bleLayout;

  @NonNull
  public final LinearLayout brightnessLayout;

  @NonNull
  public final LinearLayout explainLayout;

  @NonNull
  public final Switch floatingWindowSwitch;

  @NonNull
  public final ImageView ivTpsImg;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout layoutBackendLocating;

  @NonNull
  public final LinearLayout layoutBleMac;

  @NonNull
  public final LinearLayout layoutFactorySettings;

  @NonNull
  public final LinearLayout layoutFloatingWindow;

  @NonNull
  public final LinearLayout layoutGetTimeQ;

  @NonNull
  public final LinearLayout layoutOpenData;

  @NonNull
  public final Switch macSwitch;

  @NonNull
  public final LinearLayout modelSelectionLayout;

  @NonNull
  public final Switch openDataSwitch;

  @NonNull
  public final LinearLayout otaLayout;

  /**
   * The four radio buttons and the two groups below are bound as separate fields. Nothing here
   * ties a button to a group, so which group holds which button is decided only by the layout.
   */
  @NonNull
  public final RadioButton rbItmLeftSetBar;

  @NonNull
  public final RadioButton rbItmLeftSetTem;

  @NonNull
  public final RadioButton rbItmRightSetBar;

  @NonNull
  public final RadioButton rbItmRightSetTem;

  /**
   * The binding attaches no listeners and sets no state on any view, this group included. It only
   * holds references, so all behaviour is wired by whoever uses the fields.
   */
  @NonNull
  public final RadioGroup rgItmSetBar;

  @NonNull
  public final RadioGroup rgItmSetTem;

  @NonNull
  public final LinearLayout soundTesting;

  /**
   * Bound as a TextView despite the Layout suffix, as is tirePressureLayout. TextView is not a
   * ViewGroup, so child-management calls such as addView are unavailable on these two fields.
   */
  @NonNull
  public final TextView tirePressureExchangeLayout;

  @NonNull
  public final TextView tirePressureLayout;

  @NonNull
  public final TextView tvBLE;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvFloatingWindow;

  @NonNull
  public final TextView tvOTAFr;

  @NonNull
  public final TextView tvOpenDataSwitch;

  @NonNull
  public final TextView tvSetTirePressureWarning;

  /**
   * Bound as an ImageView despite the tv prefix, alongside ivTpsImg. Text setters are not
   * available on it, and the element at this id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvSettings;

  @NonNull
  public final TextView tvShowMac;

  @NonNull
  public final TextView tvSoundSwitch;

  @NonNull
  public final TextView tvSoundTesting;

  @NonNull
  public final TextView tvTirePressureBinding;

  @NonNull
  public final TextView tvTirePressurePosition;

  @NonNull
  public final TextView tvTpsMsg;

  @NonNull
  public final LinearLayout useFeedbackLayout;

  @NonNull
  public final LinearLayout vehicleSpeedLimitLayout;

  /**
   * The seven plain View fields (view1, view11, and view3 through view7) accept any element class.
   * Their lookups in bind can therefore fail only on an absent id, never on a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final Switch voiceSwitch;

  /**
   * Private, so bind is its only caller. Many parameters share a type (16 TextViews and 17
   * LinearLayouts), so two swapped arguments at the call in bind still compile and silently bind
   * the wrong views. That call must follow this order exactly.
   */
  private ActivitySettingsPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutLayout, @NonNull TextView aboutUs,
      @NonNull TextView aboutUsFeedback, @NonNull LinearLayout adjustingSpeedRatioLayout,
      @NonNull Switch backendLocatingSwitch, @NonNull LinearLayout bleLayout,
      @NonNull LinearLayout brightnessLayout, @NonNull LinearLayout explainLayout,
      @NonNull Switch floatingWindowSwitch, @NonNull ImageView ivTpsImg,
      @NonNull LinearLayout languageLayout, @NonNull LinearLayout layoutBackendLocating,
      @NonNull LinearLayout layoutBleMac, @NonNull LinearLayout layoutFactorySettings,
      @NonNull LinearLayout layoutFloatingWindow, @NonNull LinearLayout layoutGetTimeQ,
      @NonNull LinearLayout layoutOpenData, @NonNull Switch macSwitch,
      @NonNull LinearLayout modelSelectionLayout, @NonNull Switch openDataSwitch,
      @NonNull LinearLayout otaLayout, @NonNull RadioButton rbItmLeftSetBar,
      @NonNull RadioButton rbItmLeftSetTem, @NonNull RadioButton rbItmRightSetBar,
      @NonNull RadioButton rbItmRightSetTem, @NonNull RadioGroup rgItmSetBar,
      @NonNull RadioGroup rgItmSetTem, @NonNull LinearLayout soundTesting,
      @NonNull TextView tirePressureExchangeLayout, @NonNull TextView tirePressureLayout,
      @NonNull TextView tvBLE, @NonNull TextView tvExplain, @NonNull TextView tvFloatingWindow,
      @NonNull TextView tvOTAFr, @NonNull TextView tvOpenDataSwitch,
      @NonNull TextView tvSetTirePressureWarning, @NonNull ImageView tvSettings,
      @NonNull TextView tvShowMac, @NonNull TextView tvSoundSwitch,
      @NonNull TextView tvSoundTesting, @NonNull TextView tvTirePressureBinding,
      @NonNull TextView tvTirePressurePosition, @NonNull TextView tvTpsMsg,
      @NonNull LinearLayout useFeedbackLayout, @NonNull LinearLayout vehicleSpeedLimitLayout,
      @NonNull View view1, @NonNull View view11, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull Switch voiceSwitch) {
    // Plain assignments with no checks, because bind has already rejected every null before
    // calling here.
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.aboutUs = aboutUs;
    this.aboutUsFeedback = aboutUsFeedback;
    this.adjustingSpeedRatioLayout = adjustingSpeedRatioLayout;
    this.backendLocatingSwitch = backendLocatingSwitch;
    this.bleLayout = bleLayout;
    this.brightnessLayout = brightnessLayout;
    this.explainLayout = explainLayout;
    this.floatingWindowSwitch = floatingWindowSwitch;
    this.ivTpsImg = ivTpsImg;
    this.languageLayout = languageLayout;
    this.layoutBackendLocating = layoutBackendLocating;
    this.layoutBleMac = layoutBleMac;
    this.layoutFactorySettings = layoutFactorySettings;
    this.layoutFloatingWindow = layoutFloatingWindow;
    this.layoutGetTimeQ = layoutGetTimeQ;
    this.layoutOpenData = layoutOpenData;
    this.macSwitch = macSwitch;
    this.modelSelectionLayout = modelSelectionLayout;
    this.openDataSwitch = openDataSwitch;
    this.otaLayout = otaLayout;
    this.rbItmLeftSetBar = rbItmLeftSetBar;
    this.rbItmLeftSetTem = rbItmLeftSetTem;
    this.rbItmRightSetBar = rbItmRightSetBar;
    this.rbItmRightSetTem = rbItmRightSetTem;
    this.rgItmSetBar = rgItmSetBar;
    this.rgItmSetTem = rgItmSetTem;
    this.soundTesting = soundTesting;
    this.tirePressureExchangeLayout = tirePressureExchangeLayout;
    this.tirePressureLayout = tirePressureLayout;
    this.tvBLE = tvBLE;
    this.tvExplain = tvExplain;
    this.tvFloatingWindow = tvFloatingWindow;
    this.tvOTAFr = tvOTAFr;
    this.tvOpenDataSwitch = tvOpenDataSwitch;
    this.tvSetTirePressureWarning = tvSetTirePressureWarning;
    this.tvSettings = tvSettings;
    this.tvShowMac = tvShowMac;
    this.tvSoundSwitch = tvSoundSwitch;
    this.tvSoundTesting = tvSoundTesting;
    this.tvTirePressureBinding = tvTirePressureBinding;
    this.tvTirePressurePosition = tvTirePressurePosition;
    this.tvTpsMsg = tvTpsMsg;
    this.useFeedbackLayout = useFeedbackLayout;
    this.vehicleSpeedLimitLayout = vehicleSpeedLimitLayout;
    this.view1 = view1;
    this.view11 = view11;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.voiceSwitch = voiceSwitch;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root. Its layout_
    // attributes therefore apply only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root rather than parent. When
    // attachToParent is true the root is added below instead, so bind receives the same root in
    // both cases.
    View root = inflater.inflate(R.layout.activity_settings_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a LinearLayout holding every
   * required id. No inflation happens here.
   */
  @NonNull
  public static ActivitySettingsPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in the order of this body, which matches the field order. A layout missing
    // several ids reports only the earliest: with tvBLE and voiceSwitch both absent, the message
    // names tvBLE and voiceSwitch is never tried.
    missingId: {
      id = R.id.aboutLayout;
      LinearLayout aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.about_us;
      // findViewById searches rootView and all its descendants depth first and returns the first
      // match. If an id appears twice in the tree, only the earlier view is bound.
      TextView aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.about_usFeedback;
      TextView aboutUsFeedback = rootView.findViewById(id);
      if (aboutUsFeedback == null) {
        break missingId;
      }

      id = R.id.adjustingSpeedRatioLayout;
      LinearLayout adjustingSpeedRatioLayout = rootView.findViewById(id);
      if (adjustingSpeedRatioLayout == null) {
        break missingId;
      }

      id = R.id.backendLocatingSwitch;
      // findViewById is generic, so this assignment casts. A view at this id that is not a Switch
      // throws ClassCastException here rather than taking the break to the missing-id message.
      Switch backendLocatingSwitch = rootView.findViewById(id);
      if (backendLocatingSwitch == null) {
        break missingId;
      }

      id = R.id.bleLayout;
      LinearLayout bleLayout = rootView.findViewById(id);
      if (bleLayout == null) {
        break missingId;
      }

      id = R.id.brightnessLayout;
      LinearLayout brightnessLayout = rootView.findViewById(id);
      if (brightnessLayout == null) {
        break missingId;
      }

      id = R.id.explainLayout;
      LinearLayout explainLayout = rootView.findViewById(id);
      if (explainLayout == null) {
        break missingId;
      }

      id = R.id.floatingWindowSwitch;
      Switch floatingWindowSwitch = rootView.findViewById(id);
      if (floatingWindowSwitch == null) {
        break missingId;
      }

      id = R.id.ivTpsImg;
      ImageView ivTpsImg = rootView.findViewById(id);
      if (ivTpsImg == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayout languageLayout = rootView.findViewById(id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.layoutBackendLocating;
      LinearLayout layoutBackendLocating = rootView.findViewById(id);
      if (layoutBackendLocating == null) {
        break missingId;
      }

      id = R.id.layoutBleMac;
      LinearLayout layoutBleMac = rootView.findViewById(id);
      if (layoutBleMac == null) {
        break missingId;
      }

      id = R.id.layoutFactorySettings;
      LinearLayout layoutFactorySettings = rootView.findViewById(id);
      if (layoutFactorySettings == null) {
        break missingId;
      }

      id = R.id.layoutFloatingWindow;
      LinearLayout layoutFloatingWindow = rootView.findViewById(id);
      if (layoutFloatingWindow == null) {
        break missingId;
      }

      id = R.id.layoutGetTimeQ;
      LinearLayout layoutGetTimeQ = rootView.findViewById(id);
      if (layoutGetTimeQ == null) {
        break missingId;
      }

      id = R.id.layoutOpenData;
      LinearLayout layoutOpenData = rootView.findViewById(id);
      if (layoutOpenData == null) {
        break missingId;
      }

      id = R.id.macSwitch;
      Switch macSwitch = rootView.findViewById(id);
      if (macSwitch == null) {
        break missingId;
      }

      id = R.id.modelSelectionLayout;
      LinearLayout modelSelectionLayout = rootView.findViewById(id);
      if (modelSelectionLayout == null) {
        break missingId;
      }

      id = R.id.openDataSwitch;
      Switch openDataSwitch = rootView.findViewById(id);
      if (openDataSwitch == null) {
        break missingId;
      }

      id = R.id.otaLayout;
      LinearLayout otaLayout = rootView.findViewById(id);
      if (otaLayout == null) {
        break missingId;
      }

      id = R.id.rbItmLeftSetBar;
      // The search covers the whole tree from rootView, so each radio button is found wherever it
      // sits: inside either radio group or outside both.
      RadioButton rbItmLeftSetBar = rootView.findViewById(id);
      if (rbItmLeftSetBar == null) {
        break missingId;
      }

      id = R.id.rbItmLeftSetTem;
      RadioButton rbItmLeftSetTem = rootView.findViewById(id);
      if (rbItmLeftSetTem == null) {
        break missingId;
      }

      id = R.id.rbItmRightSetBar;
      RadioButton rbItmRightSetBar = rootView.findViewById(id);
      if (rbItmRightSetBar == null) {
        break missingId;
      }

      id = R.id.rbItmRightSetTem;
      RadioButton rbItmRightSetTem = rootView.findViewById(id);
      if (rbItmRightSetTem == null) {
        break missingId;
      }

      id = R.id.rgItmSetBar;
      RadioGroup rgItmSetBar = rootView.findViewById(id);
      if (rgItmSetBar == null) {
        break missingId;
      }

      id = R.id.rgItmSetTem;
      RadioGroup rgItmSetTem = rootView.findViewById(id);
      if (rgItmSetTem == null) {
        break missingId;
      }

      id = R.id.soundTesting;
      LinearLayout soundTesting = rootView.findViewById(id);
      if (soundTesting == null) {
        break missingId;
      }

      id = R.id.tirePressureExchangeLayout;
      // Typed TextView, so if the layout places a LinearLayout at this id, this assignment throws
      // ClassCastException.
      TextView tirePressureExchangeLayout = rootView.findViewById(id);
      if (tirePressureExchangeLayout == null) {
        break missingId;
      }

      id = R.id.tirePressureLayout;
      TextView tirePressureLayout = rootView.findViewById(id);
      if (tirePressureLayout == null) {
        break missingId;
      }

      id = R.id.tvBLE;
      TextView tvBLE = rootView.findViewById(id);
      if (tvBLE == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvFloatingWindow;
      TextView tvFloatingWindow = rootView.findViewById(id);
      if (tvFloatingWindow == null) {
        break missingId;
      }

      id = R.id.tvOTAFr;
      TextView tvOTAFr = rootView.findViewById(id);
      if (tvOTAFr == null) {
        break missingId;
      }

      id = R.id.tvOpenDataSwitch;
      TextView tvOpenDataSwitch = rootView.findViewById(id);
      if (tvOpenDataSwitch == null) {
        break missingId;
      }

      id = R.id.tvSetTirePressureWarning;
      TextView tvSetTirePressureWarning = rootView.findViewById(id);
      if (tvSetTirePressureWarning == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      // Assigned to ImageView, so a TextView at this id would throw ClassCastException, since
      // TextView does not extend ImageView.
      ImageView tvSettings = rootView.findViewById(id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvShowMac;
      TextView tvShowMac = rootView.findViewById(id);
      if (tvShowMac == null) {
        break missingId;
      }

      id = R.id.tvSoundSwitch;
      TextView tvSoundSwitch = rootView.findViewById(id);
      if (tvSoundSwitch == null) {
        break missingId;
      }

      id = R.id.tvSoundTesting;
      TextView tvSoundTesting = rootView.findViewById(id);
      if (tvSoundTesting == null) {
        break missingId;
      }

      id = R.id.tvTirePressureBinding;
      TextView tvTirePressureBinding = rootView.findViewById(id);
      if (tvTirePressureBinding == null) {
        break missingId;
      }

      id = R.id.tvTirePressurePosition;
      TextView tvTirePressurePosition = rootView.findViewById(id);
      if (tvTirePressurePosition == null) {
        break missingId;
      }

      id = R.id.tvTpsMsg;
      TextView tvTpsMsg = rootView.findViewById(id);
      if (tvTpsMsg == null) {
        break missingId;
      }

      id = R.id.useFeedbackLayout;
      LinearLayout useFeedbackLayout = rootView.findViewById(id);
      if (useFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.vehicleSpeedLimitLayout;
      LinearLayout vehicleSpeedLimitLayout = rootView.findViewById(id);
      if (vehicleSpeedLimitLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view11;
      // view11 is looked up between view1 and view3, following the field order. An absent view11
      // is therefore reported before any of view3 to view7.
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.voiceSwitch;
      // Last of the checks. Reaching the return below means all 53 lookups found a view assignable
      // to its field type.
      Switch voiceSwitch = rootView.findViewById(id);
      if (voiceSwitch == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout top view. The arguments follow the constructor's
      // parameter order one for one.
      return new ActivitySettingsPageBinding((LinearLayout) rootView, aboutLayout, aboutUs,
          aboutUsFeedback, adjustingSpeedRatioLayout, backendLocatingSwitch, bleLayout,
          brightnessLayout, explainLayout, floatingWindowSwitch, ivTpsImg, languageLayout,
          layoutBackendLocating, layoutBleMac, layoutFactorySettings, layoutFloatingWindow,
          layoutGetTimeQ, layoutOpenData, macSwitch, modelSelectionLayout, openDataSwitch,
          otaLayout, rbItmLeftSetBar, rbItmLeftSetTem, rbItmRightSetBar, rbItmRightSetTem,
          rgItmSetBar, rgItmSetTem, soundTesting, tirePressureExchangeLayout, tirePressureLayout,
          tvBLE, tvExplain, tvFloatingWindow, tvOTAFr, tvOpenDataSwitch, tvSetTirePressureWarning,
          tvSettings, tvShowMac, tvSoundSwitch, tvSoundTesting, tvTirePressureBinding,
          tvTirePressurePosition, tvTpsMsg, useFeedbackLayout, vehicleSpeedLimitLayout, view1,
          view11, view3, view4, view5, view6, view7, voiceSwitch);
    }
    // id still holds the constant of the lookup that broke out. getResourceName turns it into the
    // full resource name, so a missing about_us view is reported by that id rather than by
    // aboutUs.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so bind and both inflate overloads fail at once when the
    // layout lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
