/*
 * Keeps the views of a wheeled-car screen in step with the observable fields of one WheeledCarMode
 * object by tracking what changed in a 64-bit dirty mask. setWheeledCarMode and invalidateAll mark
 * bits and ask for a rebind. Whenever a registered ObservableField of the mode reports a change,
 * onFieldChange sets the bit whose position equals that field's listener slot. executeBindings
 * then takes and clears the mask under the object's lock, re-reads and re-registers only the
 * fields whose bits are set, and pushes the values into visibility, text, text color or
 * ViewAdapter.loadUrl calls on the matching views. Bits 0 to 48 stand for single fields, bit 49
 * for the mode object itself and bit 50 for a full refresh.
 */
package com.example.tirepressurecar.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.module_core.binding.attribute.ViewAdapter;
import com.example.tirepressurecar.R;
import com.example.tirepressurecar.WheeledCarMode;

/**
 * Binds the layout to a single variable, the WheeledCarMode held in mWheeledCarMode. The 49
 * listener slots, the 49 low dirty bits and the 49 onChange methods share one numbering, so slot
 * n, bit 1L << n and case n of onFieldChange always refer to the same field. The flag mapping at
 * the end of the class lists that numbering.
 */
public class ActivityWheeledCarBindingImpl extends ActivityWheeledCarBinding  {

    /**
     * Stays null because the layout has no included sub-layouts, so mapBindings finds every view
     * in this one layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static and filled once when the class loads, so every instance shares the same id-to-slot
     * table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The keys are view IDs and the values are slots in the bindings array. These views have
        // an id but no bound expression, so mapBindings finds them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 27 to 41 follow the slots below 27, which hold the views carrying bound
        // expressions. That is why the bindings array needs 42 entries.
        sViewsWithIds.put(R.id.ivMotorcycle, 27);
        sViewsWithIds.put(R.id.mImgMileageSchedule, 28);
        sViewsWithIds.put(R.id.layoutTopFrontTps, 29);
        sViewsWithIds.put(R.id.viewTopWheel, 30);
        sViewsWithIds.put(R.id.viewBottomLine, 31);
        sViewsWithIds.put(R.id.ivFrontWheelBg, 32);
        sViewsWithIds.put(R.id.layoutLeftFrontTps, 33);
        sViewsWithIds.put(R.id.ivRearWheelBg, 34);
        sViewsWithIds.put(R.id.layoutRightRearTps, 35);
        sViewsWithIds.put(R.id.btnMatchingRear, 36);
        sViewsWithIds.put(R.id.btnMatchingMotorcycle, 37);
        sViewsWithIds.put(R.id.ivMotoCloth, 38);
        sViewsWithIds.put(R.id.btnMatchingFront, 39);
        sViewsWithIds.put(R.id.mSwTopWheel, 40);
        sViewsWithIds.put(R.id.mSwMotoCloth, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view in slot 1 whose only binding is viewTopWheel (bit 45), handed as an int to
     * ViewAdapter.loadUrl.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Image view in slot 2, fed by viewLeftWheel (bit 47) through ViewAdapter.loadUrl. It has no
     * visibility binding.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Image view in slot 3, fed by viewEndWheel (bit 17) through ViewAdapter.loadUrl.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Image view in slot 4 with two bindings: its image comes from ivTopWheelBG (bit 4) and its
     * visibility from ivTopWheelView (bit 39), so either bit alone refreshes only its own
     * property.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Text view in slot 7 showing tvTopWheelTimeMac (bit 16), with its visibility taken from
     * tvTopWheelMacTimeView (bit 46).
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Text view in slot 10 showing tvTopWheelMac (bit 44), with its visibility taken from
     * tvTopWheelMacView (bit 15).
     */
    @Nullable
    private final android.widget.TextView mboundView10;
    /**
     * Text view in slot 11 showing time1 (bit 48), with its visibility taken from time1View (bit
     * 6).
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Image view in slot 12, with its image from ivFrontWheelBG (bit 18) and its visibility from
     * ivFrontWheelView (bit 2).
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Text view in slot 16 showing tvFrontWheelTimeMac (bit 14), with its visibility taken from
     * tvFrontWheelMacTimeView (bit 0).
     */
    @Nullable
    private final android.widget.TextView mboundView16;
    /**
     * Text view in slot 19 showing time2 (bit 12), with its visibility taken from time2View (bit
     * 34).
     */
    @Nullable
    private final android.widget.TextView mboundView19;
    /**
     * Image view in slot 20, with its image from ivRearWheelBG (bit 7) and its visibility from
     * ivRearWheelView (bit 27).
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Text view in slot 24 showing tvRearWheelTimeMac (bit 36), with its visibility taken from
     * tvRearWheelMacTimeView (bit 28).
     */
    @NonNull
    private final android.widget.TextView mboundView24;

    /**
     * Public entry point that takes the inflated root view and resolves every bound view before
     * delegating to the private constructor, which needs the finished bindings array.
     */
    public ActivityWheeledCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 42 is the size of the array mapBindings fills, one entry per slot 0 to 41. Slot 41
        // is the highest index used in sViewsWithIds, so a smaller size would leave no room for
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings, in which each slot holds the view found for that
     * index. The casts below assume each slot holds a view of the stated type.
     */
    private ActivityWheeledCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 49 tells the base class how many observable listener slots to reserve, matching
        // local field ids 0 to 48 in onFieldChange and updateRegistration. The views that follow
        // are passed in the positional order the superclass constructor expects, each taken from
        // its fixed slot.
        super(bindingComponent, root, 49
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[39]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[30]
        );
        // Once mapBindings has located the views through their layout tags, each bound view's tag
        // is reset to null, so getTag() on these views no longer returns the layout's marker
        // value.
        this.ivLeftFrontBattery.setTag(null);
        this.ivRightRearBattery.setTag(null);
        this.ivTopFrontBattery.setTag(null);
        // Slot 0 is always the root of the layout. It has no value bound to it, so apart from the
        // tag reset it is kept only as a reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFrontWheelMac.setTag(null);
        this.tvLeftFrontBar.setTag(null);
        this.tvLeftFrontBattery.setTag(null);
        this.tvLeftFrontTem.setTag(null);
        this.tvRearWheelMac.setTag(null);
        this.tvRightRearBar.setTag(null);
        this.tvRightRearBattery.setTag(null);
        this.tvRightRearTem.setTag(null);
        this.tvTopFrontBar.setTag(null);
        this.tvTopFrontBattery.setTag(null);
        this.tvTopFrontTem.setTag(null);
        // Attaches this binding to the root view, so code holding only the root can look the
        // binding up again.
        setRootTag(root);
        // Called last, after every view field is assigned, because it requests a rebind that will
        // touch all of those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending field bits are dropped. Nothing is lost,
                // because bit 50 (0x4000000000000) is part of every mask tested in
                // executeBindings, and therefore every read and every view update runs on the next
                // pass.
                mDirtyFlags = 0x4000000000000L;
        }
        // Called outside the lock. The rebind is only scheduled here and runs later through
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // with id 6. A null value passes the cast and clears the mode.
            setWheeledCarMode((WheeledCarMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWheeledCarMode(@Nullable WheeledCarMode WheeledCarMode) {
        // The field is written outside the lock. executeBindings copies it into a local once, so a
        // single pass reads all fields from one object.
        this.mWheeledCarMode = WheeledCarMode;
        synchronized(this) {
            // Bit 49 (0x2000000000000) stands for the variable itself. OR keeps any field bits
            // that were already pending.
            mDirtyFlags |= 0x2000000000000L;
        }
        // Notifies property id 6 to any callbacks registered on this binding, before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every case number equals both the slot used by updateRegistration and the dirty bit its
        // handler sets. Renumbering one without the others would mark the wrong view as dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeWheeledCarModeTvFrontWheelMacTimeView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeWheeledCarModeTvRearWheelMacView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeWheeledCarModeIvFrontWheelView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeWheeledCarModeTvRearWheelTem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeWheeledCarModeIvTopWheelBG((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeWheeledCarModeTvTopWheelBatteryView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeWheeledCarModeTime1View((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeWheeledCarModeIvRearWheelBG((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeWheeledCarModeTvRearWheelBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeWheeledCarModeTvFrontWheelTem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeWheeledCarModeTvRearWheelBatteryView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeWheeledCarModeTvFrontWheelMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeWheeledCarModeTime2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeWheeledCarModeIvTopWheelBatteryView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeWheeledCarModeTvFrontWheelTimeMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeWheeledCarModeTvTopWheelMacView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeWheeledCarModeTvTopWheelTimeMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeWheeledCarModeViewEndWheel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeWheeledCarModeIvFrontWheelBG((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeWheeledCarModeTvRearWheelBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeWheeledCarModeTvRearWheelTemColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeWheeledCarModeTvTopWheelBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeWheeledCarModeTvTopWheelTemColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeWheeledCarModeIvFrontWheelBatteryView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeWheeledCarModeTvFrontWheelBatteryView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeWheeledCarModeIvRearWheelBatteryView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeWheeledCarModeIvTopWheelBattery((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeWheeledCarModeIvRearWheelView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeWheeledCarModeTvRearWheelMacTimeView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeWheeledCarModeTvTopWheelBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 30 :
                return onChangeWheeledCarModeTvTopWheelBar((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 31 :
                return onChangeWheeledCarModeIvFrontWheelBattery((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 32 :
                return onChangeWheeledCarModeTvFrontWheelBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeWheeledCarModeTvFrontWheelMacView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeWheeledCarModeTime2View((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 35 :
                return onChangeWheeledCarModeIvRearWheelBattery((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 36 :
                return onChangeWheeledCarModeTvRearWheelTimeMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeWheeledCarModeTvFrontWheelBar((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 38 :
                return onChangeWheeledCarModeTvRearWheelMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 39 :
                return onChangeWheeledCarModeIvTopWheelView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 40 :
                return onChangeWheeledCarModeTvTopWheelTem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 41 :
                return onChangeWheeledCarModeTvFrontWheelTemColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 42 :
                return onChangeWheeledCarModeTvFrontWheelBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 43 :
                return onChangeWheeledCarModeTvRearWheelBar((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 44 :
                return onChangeWheeledCarModeTvTopWheelMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 45 :
                return onChangeWheeledCarModeViewTopWheel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 46 :
                return onChangeWheeledCarModeTvTopWheelMacTimeView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 47 :
                return onChangeWheeledCarModeViewLeftWheel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 48 :
                return onChangeWheeledCarModeTime1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slot ids outside 0 to 48 are not used by this layout; they set no bit and cause no
        // rebind.
        return false;
    }
    /**
     * Slot 0, tvFrontWheelMacTimeView. A change marks bit 0 (0x1), so the next pass re-reads it
     * and updates only mboundView16's visibility.
     */
    private boolean onChangeWheeledCarModeTvFrontWheelMacTimeView(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeTvFrontWheelMacTimeView, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the only property id treated as a
        // change. Any other id returns false and leaves the mask untouched.
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    // OR under the lock, so bits set concurrently by other handlers or setters are
                    // kept. It must be the same lock that executeBindings takes when it copies and
                    // clears the mask.
                    mDirtyFlags |= 0x1L;
            }
            // True signals that something is now dirty, so the base class schedules
            // executeBindings.
            return true;
        }
        // Returning false means no bit was set and no rebind is requested.
        return false;
    }
    /**
     * Slot 1, tvRearWheelMacView, marks 0x2 (1L << 1). The next pass only re-runs tvRearWheelMac's
     * setVisibility.
     */
    private boolean onChangeWheeledCarModeTvRearWheelMacView(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeTvRearWheelMacView, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeIvFrontWheelView(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeIvFrontWheelView, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds a String field. A change marks 0x8, and the next pass re-reads the text for
     * tvRightRearTem.
     */
    private boolean onChangeWheeledCarModeTvRearWheelTem(androidx.databinding.ObservableField<java.lang.String> WheeledCarModeTvRearWheelTem, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeIvTopWheelBG(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeIvTopWheelBG, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked example: setting tvTopWheelBatteryView reaches onFieldChange with slot 5, which marks
     * 1L << 5 = 0x20. In executeBindings the mask 0x6000000000020 then matches, the value is
     * re-read and re-registered on slot 5, and tvTopFrontBattery.setVisibility is called with it.
     */
    private boolean onChangeWheeledCarModeTvTopWheelBatteryView(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeTvTopWheelBatteryView, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTime1View(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeTime1View, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeIvRearWheelBG(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeIvRearWheelBG, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvRearWheelBattery(androidx.databinding.ObservableField<java.lang.String> WheeledCarModeTvRearWheelBattery, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvFrontWheelTem(androidx.databinding.ObservableField<java.lang.String> WheeledCarModeTvFrontWheelTem, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvRearWheelBatteryView(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeTvRearWheelBatteryView, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvFrontWheelMac(androidx.databinding.ObservableField<java.lang.String> WheeledCarModeTvFrontWheelMac, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, time2, marks 0x1000 (1L << 12). That bit drives only the text of mboundView19; its
     * visibility sits on slot 34.
     */
    private boolean onChangeWheeledCarModeTime2(androidx.databinding.ObservableField<java.lang.String> WheeledCarModeTime2, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeIvTopWheelBatteryView(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeIvTopWheelBatteryView, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvFrontWheelTimeMac(androidx.databinding.ObservableField<java.lang.String> WheeledCarModeTvFrontWheelTimeMac, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvTopWheelMacView(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeTvTopWheelMacView, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvTopWheelTimeMac(androidx.databinding.ObservableField<java.lang.String> WheeledCarModeTvTopWheelTimeMac, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeViewEndWheel(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeViewEndWheel, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeIvFrontWheelBG(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeIvFrontWheelBG, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvRearWheelBarColor(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeTvRearWheelBarColor, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvRearWheelTemColor(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeTvRearWheelTemColor, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvTopWheelBattery(androidx.databinding.ObservableField<java.lang.String> WheeledCarModeTvTopWheelBattery, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvTopWheelTemColor(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeTvTopWheelTemColor, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeIvFrontWheelBatteryView(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeIvFrontWheelBatteryView, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvFrontWheelBatteryView(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeTvFrontWheelBatteryView, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeIvRearWheelBatteryView(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeIvRearWheelBatteryView, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeIvTopWheelBattery(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeIvTopWheelBattery, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeIvRearWheelView(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeIvRearWheelView, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvRearWheelMacTimeView(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeTvRearWheelMacTimeView, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvTopWheelBarColor(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeTvTopWheelBarColor, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 carries a SpannableStringBuilder rather than a String, so the spans survive to
     * tvTopFrontBar. A change marks 0x40000000 (1L << 30).
     */
    private boolean onChangeWheeledCarModeTvTopWheelBar(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> WheeledCarModeTvTopWheelBar, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeIvFrontWheelBattery(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeIvFrontWheelBattery, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 is the first slot above 31, so its bit (0x100000000) only fits in a long. This is
     * why mDirtyFlags and every mask are long values.
     */
    private boolean onChangeWheeledCarModeTvFrontWheelBattery(androidx.databinding.ObservableField<java.lang.String> WheeledCarModeTvFrontWheelBattery, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvFrontWheelMacView(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeTvFrontWheelMacView, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTime2View(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeTime2View, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeIvRearWheelBattery(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeIvRearWheelBattery, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvRearWheelTimeMac(androidx.databinding.ObservableField<java.lang.String> WheeledCarModeTvRearWheelTimeMac, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvFrontWheelBar(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> WheeledCarModeTvFrontWheelBar, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvRearWheelMac(androidx.databinding.ObservableField<java.lang.String> WheeledCarModeTvRearWheelMac, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeIvTopWheelView(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeIvTopWheelView, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvTopWheelTem(androidx.databinding.ObservableField<java.lang.String> WheeledCarModeTvTopWheelTem, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvFrontWheelTemColor(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeTvFrontWheelTemColor, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvFrontWheelBarColor(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeTvFrontWheelBarColor, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvRearWheelBar(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> WheeledCarModeTvRearWheelBar, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvTopWheelMac(androidx.databinding.ObservableField<java.lang.String> WheeledCarModeTvTopWheelMac, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeViewTopWheel(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeViewTopWheel, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeTvTopWheelMacTimeView(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeTvTopWheelMacTimeView, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWheeledCarModeViewLeftWheel(androidx.databinding.ObservableField<java.lang.Integer> WheeledCarModeViewLeftWheel, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 48, time1, is the highest field slot. Its bit 0x1000000000000 sits right below bit 49
     * (mode) and bit 50 (full refresh), which leaves bits 51 to 63 unused.
     */
    private boolean onChangeWheeledCarModeTime1(androidx.databinding.ObservableField<java.lang.String> WheeledCarModeTime1, int fieldId) {
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under the same lock the setters and handlers use. A
            // change arriving while the views are being updated sets a fresh bit for the next pass
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a view receives when the mode or the field is null: 0 for int
        // values, null for String and SpannableStringBuilder values.
        int WheeledCarModeTvFrontWheelMacTimeViewGet = 0;
        int WheeledCarModeTvRearWheelMacViewGet = 0;
        int WheeledCarModeIvFrontWheelViewGet = 0;
        String WheeledCarModeTvRearWheelTemGet = null;
        int WheeledCarModeIvTopWheelBGGet = 0;
        int WheeledCarModeTvTopWheelBatteryViewGet = 0;
        int WheeledCarModeTime1ViewGet = 0;
        int WheeledCarModeIvRearWheelBGGet = 0;
        String WheeledCarModeTvRearWheelBatteryGet = null;
        String WheeledCarModeTvFrontWheelTemGet = null;
        int WheeledCarModeTvRearWheelBatteryViewGet = 0;
        String WheeledCarModeTvFrontWheelMacGet = null;
        String WheeledCarModeTime2Get = null;
        int WheeledCarModeIvTopWheelBatteryViewGet = 0;
        String WheeledCarModeTvFrontWheelTimeMacGet = null;
        int WheeledCarModeTvTopWheelMacViewGet = 0;
        String WheeledCarModeTvTopWheelTimeMacGet = null;
        int WheeledCarModeViewEndWheelGet = 0;
        int WheeledCarModeIvFrontWheelBGGet = 0;
        int WheeledCarModeTvRearWheelBarColorGet = 0;
        int WheeledCarModeTvRearWheelTemColorGet = 0;
        String WheeledCarModeTvTopWheelBatteryGet = null;
        int WheeledCarModeTvTopWheelTemColorGet = 0;
        int WheeledCarModeIvFrontWheelBatteryViewGet = 0;
        int WheeledCarModeTvFrontWheelBatteryViewGet = 0;
        int WheeledCarModeIvRearWheelBatteryViewGet = 0;
        int WheeledCarModeIvTopWheelBatteryGet = 0;
        int WheeledCarModeIvRearWheelViewGet = 0;
        int WheeledCarModeTvRearWheelMacTimeViewGet = 0;
        int WheeledCarModeTvTopWheelBarColorGet = 0;
        SpannableStringBuilder WheeledCarModeTvTopWheelBarGet = null;
        int WheeledCarModeIvFrontWheelBatteryGet = 0;
        String WheeledCarModeTvFrontWheelBatteryGet = null;
        int WheeledCarModeTvFrontWheelMacViewGet = 0;
        int WheeledCarModeTime2ViewGet = 0;
        int WheeledCarModeIvRearWheelBatteryGet = 0;
        String WheeledCarModeTvRearWheelTimeMacGet = null;
        SpannableStringBuilder WheeledCarModeTvFrontWheelBarGet = null;
        String WheeledCarModeTvRearWheelMacGet = null;
        int WheeledCarModeIvTopWheelViewGet = 0;
        String WheeledCarModeTvTopWheelTemGet = null;
        int WheeledCarModeTvFrontWheelTemColorGet = 0;
        int WheeledCarModeTvFrontWheelBarColorGet = 0;
        SpannableStringBuilder WheeledCarModeTvRearWheelBarGet = null;
        String WheeledCarModeTvTopWheelMacGet = null;
        int WheeledCarModeViewTopWheelGet = 0;
        int WheeledCarModeTvTopWheelMacTimeViewGet = 0;
        int WheeledCarModeViewLeftWheelGet = 0;
        String WheeledCarModeTime1Get = null;
        // Read once into a local, so every block in this pass uses the same mode object even if
        // setWheeledCarMode runs on another thread meanwhile.
        com.example.tirepressurecar.WheeledCarMode WheeledCarMode = mWheeledCarMode;

        // 0x7ffffffffffff covers bits 0 to 50, so the read phase is skipped only when the snapshot
        // is empty. In that case no view-update mask can match either, and the pass changes
        // nothing.
        if ((dirtyFlags & 0x7ffffffffffffL) != 0) {

            // Each block's mask is its field bit plus bits 49 and 50, here 0x1 | 0x6000000000000.
            // The read runs when that field changed, when the mode was replaced, or on a full
            // refresh.
            if ((dirtyFlags & 0x6000000000001L) != 0) {
                ObservableField<Integer> observable = null;
                // With no mode, the observable stays null. That both unregisters slot 0 below and
                // leaves the value at its default.
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvFrontWheelMacTimeView();
                }
                // Points listener slot 0 at this observable, dropping any listener left on an
                // earlier one. Passing null clears the slot, so a replaced or cleared mode no
                // longer triggers rebinds.
                updateRegistration(0, observable);
                // safeUnbox turns a null Integer into 0. For example, a missing mode gives 0 here,
                // and mboundView16.setVisibility(0) later makes that view visible.
                WheeledCarModeTvFrontWheelMacTimeViewGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000000000002L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvRearWheelMacView();
                }
                updateRegistration(1, observable);
                WheeledCarModeTvRearWheelMacViewGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000000000004L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getIvFrontWheelView();
                }
                updateRegistration(2, observable);
                WheeledCarModeIvFrontWheelViewGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            // Slot 3 is a String field, so there is no unboxing step. The local stays null when
            // either the mode or the observable is missing, and observable.get() may also return
            // null.
            if ((dirtyFlags & 0x6000000000008L) != 0) {
                ObservableField<String> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvRearWheelTem();
                }
                updateRegistration(3, observable);
                if (observable != null) {
                    WheeledCarModeTvRearWheelTemGet = observable.get();
                }
            }
            // Same pattern for slot 4, ivTopWheelBG. Its int reaches mboundView4 through
            // ViewAdapter.loadUrl.
            if ((dirtyFlags & 0x6000000000010L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getIvTopWheelBG();
                }
                updateRegistration(4, observable);
                WheeledCarModeIvTopWheelBGGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000000000020L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvTopWheelBatteryView();
                }
                updateRegistration(5, observable);
                WheeledCarModeTvTopWheelBatteryViewGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            // Slot 6, time1View, controls mboundView11's visibility, while its text comes from
            // slot 48. That lets the two change independently.
            if ((dirtyFlags & 0x6000000000040L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTime1View();
                }
                updateRegistration(6, observable);
                WheeledCarModeTime1ViewGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000000000080L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getIvRearWheelBG();
                }
                updateRegistration(7, observable);
                WheeledCarModeIvRearWheelBGGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000000000100L) != 0) {
                ObservableField<String> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvRearWheelBattery();
                }
                updateRegistration(8, observable);
                if (observable != null) {
                    WheeledCarModeTvRearWheelBatteryGet = observable.get();
                }
            }
            if ((dirtyFlags & 0x6000000000200L) != 0) {
                ObservableField<String> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvFrontWheelTem();
                }
                updateRegistration(9, observable);
                if (observable != null) {
                    WheeledCarModeTvFrontWheelTemGet = observable.get();
                }
            }
            if ((dirtyFlags & 0x6000000000400L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvRearWheelBatteryView();
                }
                updateRegistration(10, observable);
                WheeledCarModeTvRearWheelBatteryViewGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000000000800L) != 0) {
                ObservableField<String> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvFrontWheelMac();
                }
                updateRegistration(11, observable);
                if (observable != null) {
                    WheeledCarModeTvFrontWheelMacGet = observable.get();
                }
            }
            if ((dirtyFlags & 0x6000000001000L) != 0) {
                ObservableField<String> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTime2();
                }
                updateRegistration(12, observable);
                if (observable != null) {
                    WheeledCarModeTime2Get = observable.get();
                }
            }
            if ((dirtyFlags & 0x6000000002000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getIvTopWheelBatteryView();
                }
                updateRegistration(13, observable);
                WheeledCarModeIvTopWheelBatteryViewGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000000004000L) != 0) {
                ObservableField<String> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvFrontWheelTimeMac();
                }
                updateRegistration(14, observable);
                if (observable != null) {
                    WheeledCarModeTvFrontWheelTimeMacGet = observable.get();
                }
            }
            if ((dirtyFlags & 0x6000000008000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvTopWheelMacView();
                }
                updateRegistration(15, observable);
                WheeledCarModeTvTopWheelMacViewGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000000010000L) != 0) {
                ObservableField<String> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvTopWheelTimeMac();
                }
                updateRegistration(16, observable);
                if (observable != null) {
                    WheeledCarModeTvTopWheelTimeMacGet = observable.get();
                }
            }
            if ((dirtyFlags & 0x6000000020000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getViewEndWheel();
                }
                updateRegistration(17, observable);
                WheeledCarModeViewEndWheelGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000000040000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getIvFrontWheelBG();
                }
                updateRegistration(18, observable);
                WheeledCarModeIvFrontWheelBGGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000000080000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvRearWheelBarColor();
                }
                updateRegistration(19, observable);
                WheeledCarModeTvRearWheelBarColorGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000000100000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvRearWheelTemColor();
                }
                updateRegistration(20, observable);
                WheeledCarModeTvRearWheelTemColorGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000000200000L) != 0) {
                ObservableField<String> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvTopWheelBattery();
                }
                updateRegistration(21, observable);
                if (observable != null) {
                    WheeledCarModeTvTopWheelBatteryGet = observable.get();
                }
            }
            if ((dirtyFlags & 0x6000000400000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvTopWheelTemColor();
                }
                updateRegistration(22, observable);
                WheeledCarModeTvTopWheelTemColorGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000000800000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getIvFrontWheelBatteryView();
                }
                updateRegistration(23, observable);
                WheeledCarModeIvFrontWheelBatteryViewGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000001000000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvFrontWheelBatteryView();
                }
                updateRegistration(24, observable);
                WheeledCarModeTvFrontWheelBatteryViewGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000002000000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getIvRearWheelBatteryView();
                }
                updateRegistration(25, observable);
                WheeledCarModeIvRearWheelBatteryViewGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000004000000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getIvTopWheelBattery();
                }
                updateRegistration(26, observable);
                WheeledCarModeIvTopWheelBatteryGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000008000000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getIvRearWheelView();
                }
                updateRegistration(27, observable);
                WheeledCarModeIvRearWheelViewGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000010000000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvRearWheelMacTimeView();
                }
                updateRegistration(28, observable);
                WheeledCarModeTvRearWheelMacTimeViewGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000020000000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvTopWheelBarColor();
                }
                updateRegistration(29, observable);
                WheeledCarModeTvTopWheelBarColorGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            // Slot 30 reads a SpannableStringBuilder and keeps it as is, so tvTopFrontBar later
            // receives the styled text itself and not a plain copy.
            if ((dirtyFlags & 0x6000040000000L) != 0) {
                ObservableField<SpannableStringBuilder> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvTopWheelBar();
                }
                updateRegistration(30, observable);
                if (observable != null) {
                    WheeledCarModeTvTopWheelBarGet = observable.get();
                }
            }
            if ((dirtyFlags & 0x6000080000000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getIvFrontWheelBattery();
                }
                updateRegistration(31, observable);
                WheeledCarModeIvFrontWheelBatteryGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000100000000L) != 0) {
                ObservableField<String> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvFrontWheelBattery();
                }
                updateRegistration(32, observable);
                if (observable != null) {
                    WheeledCarModeTvFrontWheelBatteryGet = observable.get();
                }
            }
            if ((dirtyFlags & 0x6000200000000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvFrontWheelMacView();
                }
                updateRegistration(33, observable);
                WheeledCarModeTvFrontWheelMacViewGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            // Slot 34, time2View, is one of the slots above 31, so its mask 0x6000400000000 needs
            // the long literal.
            if ((dirtyFlags & 0x6000400000000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTime2View();
                }
                updateRegistration(34, observable);
                WheeledCarModeTime2ViewGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6000800000000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getIvRearWheelBattery();
                }
                updateRegistration(35, observable);
                WheeledCarModeIvRearWheelBatteryGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6001000000000L) != 0) {
                ObservableField<String> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvRearWheelTimeMac();
                }
                updateRegistration(36, observable);
                if (observable != null) {
                    WheeledCarModeTvRearWheelTimeMacGet = observable.get();
                }
            }
            if ((dirtyFlags & 0x6002000000000L) != 0) {
                ObservableField<SpannableStringBuilder> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvFrontWheelBar();
                }
                updateRegistration(37, observable);
                if (observable != null) {
                    WheeledCarModeTvFrontWheelBarGet = observable.get();
                }
            }
            if ((dirtyFlags & 0x6004000000000L) != 0) {
                ObservableField<String> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvRearWheelMac();
                }
                updateRegistration(38, observable);
                if (observable != null) {
                    WheeledCarModeTvRearWheelMacGet = observable.get();
                }
            }
            if ((dirtyFlags & 0x6008000000000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getIvTopWheelView();
                }
                updateRegistration(39, observable);
                WheeledCarModeIvTopWheelViewGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6010000000000L) != 0) {
                ObservableField<String> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvTopWheelTem();
                }
                updateRegistration(40, observable);
                if (observable != null) {
                    WheeledCarModeTvTopWheelTemGet = observable.get();
                }
            }
            if ((dirtyFlags & 0x6020000000000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvFrontWheelTemColor();
                }
                updateRegistration(41, observable);
                WheeledCarModeTvFrontWheelTemColorGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6040000000000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvFrontWheelBarColor();
                }
                updateRegistration(42, observable);
                WheeledCarModeTvFrontWheelBarColorGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6080000000000L) != 0) {
                ObservableField<SpannableStringBuilder> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvRearWheelBar();
                }
                updateRegistration(43, observable);
                if (observable != null) {
                    WheeledCarModeTvRearWheelBarGet = observable.get();
                }
            }
            if ((dirtyFlags & 0x6100000000000L) != 0) {
                ObservableField<String> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvTopWheelMac();
                }
                updateRegistration(44, observable);
                if (observable != null) {
                    WheeledCarModeTvTopWheelMacGet = observable.get();
                }
            }
            if ((dirtyFlags & 0x6200000000000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getViewTopWheel();
                }
                updateRegistration(45, observable);
                WheeledCarModeViewTopWheelGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6400000000000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTvTopWheelMacTimeView();
                }
                updateRegistration(46, observable);
                WheeledCarModeTvTopWheelMacTimeViewGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            if ((dirtyFlags & 0x6800000000000L) != 0) {
                ObservableField<Integer> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getViewLeftWheel();
                }
                updateRegistration(47, observable);
                WheeledCarModeViewLeftWheelGet = ViewDataBinding.safeUnbox(observable != null ? observable.get() : null);
            }
            // Because bit 48 is next to bits 49 and 50, this mask folds into 0x7000000000000 (bits
            // 48, 49 and 50). It is the same rule as every other block.
            if ((dirtyFlags & 0x7000000000000L) != 0) {
                ObservableField<String> observable = null;
                if (WheeledCarMode != null) {
                    observable = WheeledCarMode.getTime1();
                }
                updateRegistration(48, observable);
                if (observable != null) {
                    WheeledCarModeTime1Get = observable.get();
                }
            }
        }
        // The apply phase starts here. Each check repeats the read mask of the value it uses, so a
        // local that kept its default because its block was skipped is never pushed to a view.
        if ((dirtyFlags & 0x6000000800000L) != 0) {
            // setVisibility expects View.VISIBLE (0), INVISIBLE (4) or GONE (8). A null mode or
            // field arrives as 0, which shows the view.
            this.ivLeftFrontBattery.setVisibility(WheeledCarModeIvFrontWheelBatteryViewGet);
        }
        if ((dirtyFlags & 0x6000080000000L) != 0) {
            // Hands the raw int to ViewAdapter.loadUrl. It is 0 when the mode or the field is
            // null.
            ViewAdapter.loadUrl(this.ivLeftFrontBattery, WheeledCarModeIvFrontWheelBatteryGet);
        }
        if ((dirtyFlags & 0x6000002000000L) != 0) {
            this.ivRightRearBattery.setVisibility(WheeledCarModeIvRearWheelBatteryViewGet);
        }
        if ((dirtyFlags & 0x6000800000000L) != 0) {
            ViewAdapter.loadUrl(this.ivRightRearBattery, WheeledCarModeIvRearWheelBatteryGet);
        }
        if ((dirtyFlags & 0x6000000002000L) != 0) {
            this.ivTopFrontBattery.setVisibility(WheeledCarModeIvTopWheelBatteryViewGet);
        }
        if ((dirtyFlags & 0x6000004000000L) != 0) {
            ViewAdapter.loadUrl(this.ivTopFrontBattery, WheeledCarModeIvTopWheelBatteryGet);
        }
        if ((dirtyFlags & 0x6200000000000L) != 0) {
            // mboundView1 has no visibility binding, so bit 45 alone (or bits 49 and 50) decides
            // when its image is reloaded.
            ViewAdapter.loadUrl(this.mboundView1, WheeledCarModeViewTopWheelGet);
        }
        if ((dirtyFlags & 0x6100000000000L) != 0) {
            // Goes through TextViewBindingAdapter.setText, which returns early when the new text
            // matches what the view already shows. A null value reaches TextView.setText, which
            // then shows empty text.
            TextViewBindingAdapter.setText(this.mboundView10, WheeledCarModeTvTopWheelMacGet);
        }
        if ((dirtyFlags & 0x6000000008000L) != 0) {
            // Text and visibility of mboundView10 sit on separate bits (44 and 15), so a
            // visibility change does not resend the text.
            this.mboundView10.setVisibility(WheeledCarModeTvTopWheelMacViewGet);
        }
        // Uses the three-bit mask 0x7000000000000 because time1 sits on bit 48, next to the mode
        // and refresh bits.
        if ((dirtyFlags & 0x7000000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, WheeledCarModeTime1Get);
        }
        if ((dirtyFlags & 0x6000000000040L) != 0) {
            this.mboundView11.setVisibility(WheeledCarModeTime1ViewGet);
        }
        if ((dirtyFlags & 0x6000000040000L) != 0) {
            ViewAdapter.loadUrl(this.mboundView12, WheeledCarModeIvFrontWheelBGGet);
        }
        if ((dirtyFlags & 0x6000000000004L) != 0) {
            this.mboundView12.setVisibility(WheeledCarModeIvFrontWheelViewGet);
        }
        if ((dirtyFlags & 0x6000000004000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, WheeledCarModeTvFrontWheelTimeMacGet);
        }
        if ((dirtyFlags & 0x6000000000001L) != 0) {
            this.mboundView16.setVisibility(WheeledCarModeTvFrontWheelMacTimeViewGet);
        }
        if ((dirtyFlags & 0x6000000001000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, WheeledCarModeTime2Get);
        }
        if ((dirtyFlags & 0x6000400000000L) != 0) {
            this.mboundView19.setVisibility(WheeledCarModeTime2ViewGet);
        }
        if ((dirtyFlags & 0x6800000000000L) != 0) {
            ViewAdapter.loadUrl(this.mboundView2, WheeledCarModeViewLeftWheelGet);
        }
        if ((dirtyFlags & 0x6000000000080L) != 0) {
            ViewAdapter.loadUrl(this.mboundView20, WheeledCarModeIvRearWheelBGGet);
        }
        if ((dirtyFlags & 0x6000008000000L) != 0) {
            this.mboundView20.setVisibility(WheeledCarModeIvRearWheelViewGet);
        }
        if ((dirtyFlags & 0x6001000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, WheeledCarModeTvRearWheelTimeMacGet);
        }
        if ((dirtyFlags & 0x6000010000000L) != 0) {
            this.mboundView24.setVisibility(WheeledCarModeTvRearWheelMacTimeViewGet);
        }
        if ((dirtyFlags & 0x6000000020000L) != 0) {
            ViewAdapter.loadUrl(this.mboundView3, WheeledCarModeViewEndWheelGet);
        }
        if ((dirtyFlags & 0x6000000000010L) != 0) {
            ViewAdapter.loadUrl(this.mboundView4, WheeledCarModeIvTopWheelBGGet);
        }
        if ((dirtyFlags & 0x6008000000000L) != 0) {
            this.mboundView4.setVisibility(WheeledCarModeIvTopWheelViewGet);
        }
        if ((dirtyFlags & 0x6000000010000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, WheeledCarModeTvTopWheelTimeMacGet);
        }
        if ((dirtyFlags & 0x6400000000000L) != 0) {
            this.mboundView7.setVisibility(WheeledCarModeTvTopWheelMacTimeViewGet);
        }
        if ((dirtyFlags & 0x6000000000800L) != 0) {
            TextViewBindingAdapter.setText(this.tvFrontWheelMac, WheeledCarModeTvFrontWheelMacGet);
        }
        if ((dirtyFlags & 0x6000200000000L) != 0) {
            this.tvFrontWheelMac.setVisibility(WheeledCarModeTvFrontWheelMacViewGet);
        }
        if ((dirtyFlags & 0x6002000000000L) != 0) {
            // Passes the SpannableStringBuilder from slot 37. For Spanned text the adapter skips
            // the call when the new value equals the current text.
            TextViewBindingAdapter.setText(this.tvLeftFrontBar, WheeledCarModeTvFrontWheelBarGet);
        }
        if ((dirtyFlags & 0x6040000000000L) != 0) {
            // setTextColor takes a packed ARGB color, not a resource id. A null color field gives
            // 0, which is fully transparent, so the text stops showing.
            this.tvLeftFrontBar.setTextColor(WheeledCarModeTvFrontWheelBarColorGet);
        }
        if ((dirtyFlags & 0x6000001000000L) != 0) {
            // Visibility for tvLeftFrontBattery comes from slot 24, while its text comes from slot
            // 32 just below.
            this.tvLeftFrontBattery.setVisibility(WheeledCarModeTvFrontWheelBatteryViewGet);
        }
        if ((dirtyFlags & 0x6000100000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLeftFrontBattery, WheeledCarModeTvFrontWheelBatteryGet);
        }
        if ((dirtyFlags & 0x6000000000200L) != 0) {
            TextViewBindingAdapter.setText(this.tvLeftFrontTem, WheeledCarModeTvFrontWheelTemGet);
        }
        if ((dirtyFlags & 0x6020000000000L) != 0) {
            // Slot 41's color is applied to tvLeftFrontTem. Its text comes from slot 9, so either
            // can change alone.
            this.tvLeftFrontTem.setTextColor(WheeledCarModeTvFrontWheelTemColorGet);
        }
        if ((dirtyFlags & 0x6004000000000L) != 0) {
            // Slot 38's rear MAC text goes to tvRearWheelMac. That view's visibility is driven by
            // slot 1.
            TextViewBindingAdapter.setText(this.tvRearWheelMac, WheeledCarModeTvRearWheelMacGet);
        }
        if ((dirtyFlags & 0x6000000000002L) != 0) {
            this.tvRearWheelMac.setVisibility(WheeledCarModeTvRearWheelMacViewGet);
        }
        if ((dirtyFlags & 0x6080000000000L) != 0) {
            // tvRightRearBar receives a SpannableStringBuilder from slot 43, and its color comes
            // from slot 19 next.
            TextViewBindingAdapter.setText(this.tvRightRearBar, WheeledCarModeTvRearWheelBarGet);
        }
        if ((dirtyFlags & 0x6000000080000L) != 0) {
            this.tvRightRearBar.setTextColor(WheeledCarModeTvRearWheelBarColorGet);
        }
        if ((dirtyFlags & 0x6000000000100L) != 0) {
            TextViewBindingAdapter.setText(this.tvRightRearBattery, WheeledCarModeTvRearWheelBatteryGet);
        }
        if ((dirtyFlags & 0x6000000000400L) != 0) {
            this.tvRightRearBattery.setVisibility(WheeledCarModeTvRearWheelBatteryViewGet);
        }
        if ((dirtyFlags & 0x6000000000008L) != 0) {
            TextViewBindingAdapter.setText(this.tvRightRearTem, WheeledCarModeTvRearWheelTemGet);
        }
        if ((dirtyFlags & 0x6000000100000L) != 0) {
            this.tvRightRearTem.setTextColor(WheeledCarModeTvRearWheelTemColorGet);
        }
        if ((dirtyFlags & 0x6000040000000L) != 0) {
            // The same bar layout for the top wheel: text from slot 30 and color from slot 29.
            TextViewBindingAdapter.setText(this.tvTopFrontBar, WheeledCarModeTvTopWheelBarGet);
        }
        if ((dirtyFlags & 0x6000020000000L) != 0) {
            this.tvTopFrontBar.setTextColor(WheeledCarModeTvTopWheelBarColorGet);
        }
        if ((dirtyFlags & 0x6000000000020L) != 0) {
            this.tvTopFrontBattery.setVisibility(WheeledCarModeTvTopWheelBatteryViewGet);
        }
        if ((dirtyFlags & 0x6000000200000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTopFrontBattery, WheeledCarModeTvTopWheelBatteryGet);
        }
        if ((dirtyFlags & 0x6010000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTopFrontTem, WheeledCarModeTvTopWheelTemGet);
        }
        if ((dirtyFlags & 0x6000000400000L) != 0) {
            // Last update of the pass. Once it returns, every view whose bit was set in the
            // snapshot reflects the mode's current values, and bits set meanwhile wait for the
            // next pass.
            this.tvTopFrontTem.setTextColor(WheeledCarModeTvTopWheelTemColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wheeledCarMode.tvFrontWheelMacTimeView
        flag 1 (0x2L): wheeledCarMode.tvRearWheelMacView
        flag 2 (0x4L): wheeledCarMode.ivFrontWheelView
        flag 3 (0x8L): wheeledCarMode.tvRearWheelTem
        flag 4 (0x10L): wheeledCarMode.ivTopWheelBG
        flag 5 (0x20L): wheeledCarMode.tvTopWheelBatteryView
        flag 6 (0x40L): wheeledCarMode.time1View
        flag 7 (0x80L): wheeledCarMode.ivRearWheelBG
        flag 8 (0x100L): wheeledCarMode.tvRearWheelBattery
        flag 9 (0x200L): wheeledCarMode.tvFrontWheelTem
        flag 10 (0x400L): wheeledCarMode.tvRearWheelBatteryView
        flag 11 (0x800L): wheeledCarMode.tvFrontWheelMac
        flag 12 (0x1000L): wheeledCarMode.time2
        flag 13 (0x2000L): wheeledCarMode.ivTopWheelBatteryView
        flag 14 (0x4000L): wheeledCarMode.tvFrontWheelTimeMac
        flag 15 (0x8000L): wheeledCarMode.tvTopWheelMacView
        flag 16 (0x10000L): wheeledCarMode.tvTopWheelTimeMac
        flag 17 (0x20000L): wheeledCarMode.viewEndWheel
        flag 18 (0x40000L): wheeledCarMode.ivFrontWheelBG
        flag 19 (0x80000L): wheeledCarMode.tvRearWheelBarColor
        flag 20 (0x100000L): wheeledCarMode.tvRearWheelTemColor
        flag 21 (0x200000L): wheeledCarMode.tvTopWheelBattery
        flag 22 (0x400000L): wheeledCarMode.tvTopWheelTemColor
        flag 23 (0x800000L): wheeledCarMode.ivFrontWheelBatteryView
        flag 24 (0x1000000L): wheeledCarMode.tvFrontWheelBatteryView
        flag 25 (0x2000000L): wheeledCarMode.ivRearWheelBatteryView
        flag 26 (0x4000000L): wheeledCarMode.ivTopWheelBattery
        flag 27 (0x8000000L): wheeledCarMode.ivRearWheelView
        flag 28 (0x10000000L): wheeledCarMode.tvRearWheelMacTimeView
        flag 29 (0x20000000L): wheeledCarMode.tvTopWheelBarColor
        flag 30 (0x40000000L): wheeledCarMode.tvTopWheelBar
        flag 31 (0x80000000L): wheeledCarMode.ivFrontWheelBattery
        flag 32 (0x100000000L): wheeledCarMode.tvFrontWheelBattery
        flag 33 (0x200000000L): wheeledCarMode.tvFrontWheelMacView
        flag 34 (0x400000000L): wheeledCarMode.time2View
        flag 35 (0x800000000L): wheeledCarMode.ivRearWheelBattery
        flag 36 (0x1000000000L): wheeledCarMode.tvRearWheelTimeMac
        flag 37 (0x2000000000L): wheeledCarMode.tvFrontWheelBar
        flag 38 (0x4000000000L): wheeledCarMode.tvRearWheelMac
        flag 39 (0x8000000000L): wheeledCarMode.ivTopWheelView
        flag 40 (0x10000000000L): wheeledCarMode.tvTopWheelTem
        flag 41 (0x20000000000L): wheeledCarMode.tvFrontWheelTemColor
        flag 42 (0x40000000000L): wheeledCarMode.tvFrontWheelBarColor
        flag 43 (0x80000000000L): wheeledCarMode.tvRearWheelBar
        flag 44 (0x100000000000L): wheeledCarMode.tvTopWheelMac
        flag 45 (0x200000000000L): wheeledCarMode.viewTopWheel
        flag 46 (0x400000000000L): wheeledCarMode.tvTopWheelMacTimeView
        flag 47 (0x800000000000L): wheeledCarMode.viewLeftWheel
        flag 48 (0x1000000000000L): wheeledCarMode.time1
        flag 49 (0x2000000000000L): wheeledCarMode
        flag 50 (0x4000000000000L): null
    flag mapping end*/
}
