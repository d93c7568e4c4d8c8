/*
 * Binds a WheeledCarMode model to the views of one layout, pushing text, text colors, visibility
 * values and image calls into them. The constructor collects the layout's views with mapBindings,
 * keeps the ones that receive values, and calls invalidateAll so the first pass writes every view.
 * Each of the 49 ObservableField getters on the model is registered under a local slot from 0 to
 * 48. A change on slot i sets bit i of mDirtyFlags, setWheeledCarMode sets bit 49 and
 * invalidateAll sets bit 50. executeBindings takes and clears those bits under the object lock,
 * rereads only the fields whose own bit or a model bit is set, and writes only the matching views.
 */
package com.example.tirepressurecar.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.example.tirepressurecar.BR;
import com.example.tirepressurecar.R;
import com.example.tirepressurecar.WheeledCarMode;

/**
 * Fills the superclass's view fields from the mapped bindings array and keeps the dirty-bit
 * bookkeeping. Every change to mDirtyFlags happens inside synchronized(this), so the binding
 * instance is the one lock shared by the setters, the per-field change handlers and
 * executeBindings.
 */
public class ActivityWheeledCarBindingLandImpl extends ActivityWheeledCarBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to build and no array slot holds a child binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns. These views are found by
     * id, not by a binding tag, and they take slots 27 to 41, after the tagged views in slots 0 to
     * 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers here must agree with the indices cast in the private constructor. For
        // example, ivMotorcycle lands in slot 27, which the constructor casts to ImageView, so
        // changing one side without the other gives the wrong view or a ClassCastException.
        sViewsWithIds.put(R.id.ivMotorcycle, 27);
        sViewsWithIds.put(R.id.frontWheelS, 28);
        sViewsWithIds.put(R.id.layoutTopFrontTps, 29);
        sViewsWithIds.put(R.id.viewTopWheel, 30);
        sViewsWithIds.put(R.id.viewBottomLine, 31);
        sViewsWithIds.put(R.id.frontWheelView, 32);
        sViewsWithIds.put(R.id.layoutLeftFrontTps, 33);
        sViewsWithIds.put(R.id.leftFrontWheel, 34);
        sViewsWithIds.put(R.id.layoutRightRearTps, 35);
        sViewsWithIds.put(R.id.backWheel, 36);
        sViewsWithIds.put(R.id.btnNum1Sub, 37);
        sViewsWithIds.put(R.id.rearWheelS, 38);
        sViewsWithIds.put(R.id.btnNum1Add, 39);
        sViewsWithIds.put(R.id.leftRearWheelView, 40);
        // rightRearWheelView takes slot 41, the highest slot, which is why mapBindings is asked
        // for 42 entries.
        sViewsWithIds.put(R.id.rightRearWheelView, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views get values from the model but are reached only by slot number. The digits in
     * each field name equal the bindings index it is read from; for example, mboundView10 comes
     * from bindings[10].
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Builds the bindings array from the root view, then hands it to the private constructor,
     * which casts the views and clears their tags.
     */
    public ActivityWheeledCarBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array size, covering the tagged slots 0 to 26 and the id slots 27 to 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Every field assignment here must finish before invalidateAll, because the rebind that call
     * schedules writes to each of these views.
     */
    private ActivityWheeledCarBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 49 passed up equals the number of local observable slots, 0 through 48, that
        // updateRegistration uses and onFieldChange dispatches. The other arguments are views cast
        // from their slots, and each cast must match the element type in the layout.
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
        // The tag on a captured view is cleared so the tag used to locate it does not stay on the
        // view.
        this.ivLeftFrontBattery.setTag(null);
        this.ivRightRearBattery.setTag(null);
        this.ivTopFrontBattery.setTag(null);
        // Slot 0 is the root ConstraintLayout.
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
        // The superclass view fields that receive text, color or visibility also have their tags
        // cleared. The id-only views from sViewsWithIds are not touched here.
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
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. Until that pass runs,
        // the views show whatever the layout itself set.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 50 is part of every mask in executeBindings, since each mask
     * contains 0x6000000000000L (bits 49 and 50), so every field is reread and every view
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending per-field bits are
                // dropped. Nothing is lost, because bit 50 alone already selects every block.
                // During construction it also replaces the all-ones start value of mDirtyFlags
                // with this single bit.
                mDirtyFlags = 0x4000000000000L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    /**
     * Reports true while any bit of mDirtyFlags is set, that is, between a change or invalidation
     * and the executeBindings pass that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Compares with zero instead of a mask, so any set bit counts. After construction,
            // only bits 0 to 50 are ever set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when a variable is set by id. This layout has only one variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the same id that setWheeledCarMode passes to notifyPropertyChanged. The cast
        // throws ClassCastException for a non-null object of another type, while null is accepted
        // and clears the model.
        if (6 == variableId) {
            setWheeledCarMode((WheeledCarMode) variable);
        }
        else {
            // Any other id is not a variable of this layout. Returning false lets the caller see
            // that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model and marks bit 49. The next executeBindings then rereads all 49
     * observables from the new model and moves each slot's registration from the old model's
     * fields to the new ones.
     */
    @Override
    public void setWheeledCarMode(@Nullable WheeledCarMode WheeledCarMode) {
        // The reference is written before the bit is set under the lock, so a pass that takes bit
        // 49 from the snapshot also reads the new model. The write itself happens outside the
        // lock.
        this.mWheeledCarMode = WheeledCarMode;
        synchronized(this) {
            // Bit 49 (0x2000000000000L) is ORed in, so any field bits already pending are kept.
            mDirtyFlags |= 0x2000000000000L;
        }
        // Tells observers of this binding that the variable with id 6 changed.
        notifyPropertyChanged(6);
        // Schedules the pass that applies the new model to the views.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot that
     * updateRegistration used for that observable, so the switch maps it back to the handler that
     * owns the matching dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Worked case: when the model's time2 field changes, it arrives here as slot 12.
        // onChangeWheeledCarModeTime2 sets 0x1000 (1L << 12) and returns true. The next pass
        // rereads only time2 and sets only the text of mboundView19, because only the masks at
        // those two places contain bit 12 besides the model bits.
        switch (localFieldId) {
            case 0 :
                return onChangeWheeledCarModeTvFrontWheelMacTimeView((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeWheeledCarModeTvRearWheelMacView((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeWheeledCarModeIvFrontWheelView((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 3 :
                // These are unchecked generic casts. The handlers use only fieldId and never the
                // object, so the element type named in the cast has no effect at run time.
                return onChangeWheeledCarModeTvRearWheelTem((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeWheeledCarModeIvTopWheelBG((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeWheeledCarModeTvTopWheelBatteryView((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeWheeledCarModeTime1View((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeWheeledCarModeIvRearWheelBG((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeWheeledCarModeTvRearWheelBattery((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeWheeledCarModeTvFrontWheelTem((androidx.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeWheeledCarModeTvRearWheelBatteryView((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeWheeledCarModeTvFrontWheelMac((androidx.databinding.ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeWheeledCarModeTime2((androidx.databinding.ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeWheeledCarModeIvTopWheelBatteryView((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 14 :
                return onChangeWheeledCarModeTvFrontWheelTimeMac((androidx.databinding.ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeWheeledCarModeTvTopWheelMacView((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 16 :
                return onChangeWheeledCarModeTvTopWheelTimeMac((androidx.databinding.ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeWheeledCarModeViewEndWheel((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 18 :
                return onChangeWheeledCarModeIvFrontWheelBG((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 19 :
                return onChangeWheeledCarModeTvRearWheelBarColor((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 20 :
                return onChangeWheeledCarModeTvRearWheelTemColor((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 21 :
                return onChangeWheeledCarModeTvTopWheelBattery((androidx.databinding.ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeWheeledCarModeTvTopWheelTemColor((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 23 :
                return onChangeWheeledCarModeIvFrontWheelBatteryView((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 24 :
                return onChangeWheeledCarModeTvFrontWheelBatteryView((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 25 :
                return onChangeWheeledCarModeIvRearWheelBatteryView((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 26 :
                return onChangeWheeledCarModeIvTopWheelBattery((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 27 :
                return onChangeWheeledCarModeIvRearWheelView((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 28 :
                return onChangeWheeledCarModeTvRearWheelMacTimeView((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 29 :
                return onChangeWheeledCarModeTvTopWheelBarColor((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 30 :
                // Slots 30, 37 and 43 carry SpannableStringBuilder values, so styled text reaches
                // tvTopFrontBar, tvLeftFrontBar and tvRightRearBar with its spans.
                return onChangeWheeledCarModeTvTopWheelBar((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 31 :
                return onChangeWheeledCarModeIvFrontWheelBattery((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 32 :
                return onChangeWheeledCarModeTvFrontWheelBattery((androidx.databinding.ObservableField<String>) object, fieldId);
            case 33 :
                return onChangeWheeledCarModeTvFrontWheelMacView((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 34 :
                return onChangeWheeledCarModeTime2View((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 35 :
                return onChangeWheeledCarModeIvRearWheelBattery((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 36 :
                return onChangeWheeledCarModeTvRearWheelTimeMac((androidx.databinding.ObservableField<String>) object, fieldId);
            case 37 :
                return onChangeWheeledCarModeTvFrontWheelBar((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 38 :
                return onChangeWheeledCarModeTvRearWheelMac((androidx.databinding.ObservableField<String>) object, fieldId);
            case 39 :
                return onChangeWheeledCarModeIvTopWheelView((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 40 :
                return onChangeWheeledCarModeTvTopWheelTem((androidx.databinding.ObservableField<String>) object, fieldId);
            case 41 :
                return onChangeWheeledCarModeTvFrontWheelTemColor((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 42 :
                return onChangeWheeledCarModeTvFrontWheelBarColor((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 43 :
                return onChangeWheeledCarModeTvRearWheelBar((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 44 :
                return onChangeWheeledCarModeTvTopWheelMac((androidx.databinding.ObservableField<String>) object, fieldId);
            case 45 :
                return onChangeWheeledCarModeViewTopWheel((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 46 :
                return onChangeWheeledCarModeTvTopWheelMacTimeView((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 47 :
                return onChangeWheeledCarModeViewLeftWheel((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 48 :
                // Slot 48 is the last slot. Its bit, 0x1000000000000L, sits just below the model
                // bit 49.
                return onChangeWheeledCarModeTime1((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested for it.
        return false;
    }
    /**
     * Every handler below has this same shape and differs only in its bit: slot i sets 1L << i.
     * Here slot 0 sets 0x1L, which later drives the visibility of mboundView16.
     */
    private boolean onChangeWheeledCarModeTvFrontWheelMacTimeView(androidx.databinding.ObservableField<Integer> WheeledCarModeTvFrontWheelMacTimeView, int fieldId) {
        // A plain ObservableField.set notifies with BR._all, so only that id marks the field
        // dirty. A notice for any other property id is ignored.
        if (fieldId == BR._all) {
            // The lock keeps this read-modify-write of mDirtyFlags from racing with the
            // snapshot-and-clear in executeBindings, which could otherwise drop the bit.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the binding has become dirty, which leads
            // to a rebind request.
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2L, which later drives the visibility of tvRearWheelMac.
     */
    private boolean onChangeWheeledCarModeTvRearWheelMacView(androidx.databinding.ObservableField<Integer> WheeledCarModeTvRearWheelMacView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4L, which feeds the visibility of mboundView12.
     */
    private boolean onChangeWheeledCarModeIvFrontWheelView(androidx.databinding.ObservableField<Integer> WheeledCarModeIvFrontWheelView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8L, which feeds the text of tvRightRearTem.
     */
    private boolean onChangeWheeledCarModeTvRearWheelTem(androidx.databinding.ObservableField<String> WheeledCarModeTvRearWheelTem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10L, which feeds the loadUrl call on mboundView4.
     */
    private boolean onChangeWheeledCarModeIvTopWheelBG(androidx.databinding.ObservableField<Integer> WheeledCarModeIvTopWheelBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20L, which feeds the visibility of tvTopFrontBattery.
     */
    private boolean onChangeWheeledCarModeTvTopWheelBatteryView(androidx.databinding.ObservableField<Integer> WheeledCarModeTvTopWheelBatteryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40L, which feeds the visibility of mboundView11.
     */
    private boolean onChangeWheeledCarModeTime1View(androidx.databinding.ObservableField<Integer> WheeledCarModeTime1View, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80L, which feeds the loadUrl call on mboundView20.
     */
    private boolean onChangeWheeledCarModeIvRearWheelBG(androidx.databinding.ObservableField<Integer> WheeledCarModeIvRearWheelBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100L, which feeds the text of tvRightRearBattery.
     */
    private boolean onChangeWheeledCarModeTvRearWheelBattery(androidx.databinding.ObservableField<String> WheeledCarModeTvRearWheelBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200L, which feeds the text of tvLeftFrontTem.
     */
    private boolean onChangeWheeledCarModeTvFrontWheelTem(androidx.databinding.ObservableField<String> WheeledCarModeTvFrontWheelTem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400L, which feeds the visibility of tvRightRearBattery.
     */
    private boolean onChangeWheeledCarModeTvRearWheelBatteryView(androidx.databinding.ObservableField<Integer> WheeledCarModeTvRearWheelBatteryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800L, which feeds the text of tvFrontWheelMac.
     */
    private boolean onChangeWheeledCarModeTvFrontWheelMac(androidx.databinding.ObservableField<String> WheeledCarModeTvFrontWheelMac, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000L, which feeds the text of mboundView19.
     */
    private boolean onChangeWheeledCarModeTime2(androidx.databinding.ObservableField<String> WheeledCarModeTime2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000L, which feeds the visibility of ivTopFrontBattery.
     */
    private boolean onChangeWheeledCarModeIvTopWheelBatteryView(androidx.databinding.ObservableField<Integer> WheeledCarModeIvTopWheelBatteryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000L, which feeds the text of mboundView16.
     */
    private boolean onChangeWheeledCarModeTvFrontWheelTimeMac(androidx.databinding.ObservableField<String> WheeledCarModeTvFrontWheelTimeMac, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000L, which feeds the visibility of mboundView10.
     */
    private boolean onChangeWheeledCarModeTvTopWheelMacView(androidx.databinding.ObservableField<Integer> WheeledCarModeTvTopWheelMacView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000L, which feeds the text of mboundView7.
     */
    private boolean onChangeWheeledCarModeTvTopWheelTimeMac(androidx.databinding.ObservableField<String> WheeledCarModeTvTopWheelTimeMac, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000L, which feeds the loadUrl call on mboundView3.
     */
    private boolean onChangeWheeledCarModeViewEndWheel(androidx.databinding.ObservableField<Integer> WheeledCarModeViewEndWheel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000L, which feeds the loadUrl call on mboundView12.
     */
    private boolean onChangeWheeledCarModeIvFrontWheelBG(androidx.databinding.ObservableField<Integer> WheeledCarModeIvFrontWheelBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000L, which feeds the text color of tvRightRearBar.
     */
    private boolean onChangeWheeledCarModeTvRearWheelBarColor(androidx.databinding.ObservableField<Integer> WheeledCarModeTvRearWheelBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets 0x100000L, which feeds the text color of tvRightRearTem.
     */
    private boolean onChangeWheeledCarModeTvRearWheelTemColor(androidx.databinding.ObservableField<Integer> WheeledCarModeTvRearWheelTemColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets 0x200000L, which feeds the text of tvTopFrontBattery.
     */
    private boolean onChangeWheeledCarModeTvTopWheelBattery(androidx.databinding.ObservableField<String> WheeledCarModeTvTopWheelBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets 0x400000L, which feeds the text color of tvTopFrontTem.
     */
    private boolean onChangeWheeledCarModeTvTopWheelTemColor(androidx.databinding.ObservableField<Integer> WheeledCarModeTvTopWheelTemColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets 0x800000L, which feeds the visibility of ivLeftFrontBattery.
     */
    private boolean onChangeWheeledCarModeIvFrontWheelBatteryView(androidx.databinding.ObservableField<Integer> WheeledCarModeIvFrontWheelBatteryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 sets 0x1000000L, which feeds the visibility of tvLeftFrontBattery.
     */
    private boolean onChangeWheeledCarModeTvFrontWheelBatteryView(androidx.databinding.ObservableField<Integer> WheeledCarModeTvFrontWheelBatteryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 sets 0x2000000L, which feeds the visibility of ivRightRearBattery.
     */
    private boolean onChangeWheeledCarModeIvRearWheelBatteryView(androidx.databinding.ObservableField<Integer> WheeledCarModeIvRearWheelBatteryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 sets 0x4000000L, which feeds the loadUrl call on ivTopFrontBattery.
     */
    private boolean onChangeWheeledCarModeIvTopWheelBattery(androidx.databinding.ObservableField<Integer> WheeledCarModeIvTopWheelBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 sets 0x8000000L, which feeds the visibility of mboundView20.
     */
    private boolean onChangeWheeledCarModeIvRearWheelView(androidx.databinding.ObservableField<Integer> WheeledCarModeIvRearWheelView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 sets 0x10000000L, which feeds the visibility of mboundView24.
     */
    private boolean onChangeWheeledCarModeTvRearWheelMacTimeView(androidx.databinding.ObservableField<Integer> WheeledCarModeTvRearWheelMacTimeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 sets 0x20000000L, which feeds the text color of tvTopFrontBar.
     */
    private boolean onChangeWheeledCarModeTvTopWheelBarColor(androidx.databinding.ObservableField<Integer> WheeledCarModeTvTopWheelBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 sets 0x40000000L, which feeds the styled text of tvTopFrontBar.
     */
    private boolean onChangeWheeledCarModeTvTopWheelBar(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> WheeledCarModeTvTopWheelBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 sets 0x80000000L, which feeds the loadUrl call on ivLeftFrontBattery. The L suffix
     * matters from here up: as an int, 1 << 31 would be negative, and 1 << 32 would wrap back to
     * 1.
     */
    private boolean onChangeWheeledCarModeIvFrontWheelBattery(androidx.databinding.ObservableField<Integer> WheeledCarModeIvFrontWheelBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 sets 0x100000000L, the first bit beyond 32 bits, which feeds the text of
     * tvLeftFrontBattery.
     */
    private boolean onChangeWheeledCarModeTvFrontWheelBattery(androidx.databinding.ObservableField<String> WheeledCarModeTvFrontWheelBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 sets 0x200000000L, which feeds the visibility of tvFrontWheelMac.
     */
    private boolean onChangeWheeledCarModeTvFrontWheelMacView(androidx.databinding.ObservableField<Integer> WheeledCarModeTvFrontWheelMacView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34 sets 0x400000000L, which feeds the visibility of mboundView19.
     */
    private boolean onChangeWheeledCarModeTime2View(androidx.databinding.ObservableField<Integer> WheeledCarModeTime2View, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35 sets 0x800000000L, which feeds the loadUrl call on ivRightRearBattery.
     */
    private boolean onChangeWheeledCarModeIvRearWheelBattery(androidx.databinding.ObservableField<Integer> WheeledCarModeIvRearWheelBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36 sets 0x1000000000L, which feeds the text of mboundView24.
     */
    private boolean onChangeWheeledCarModeTvRearWheelTimeMac(androidx.databinding.ObservableField<String> WheeledCarModeTvRearWheelTimeMac, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37 sets 0x2000000000L, which feeds the styled text of tvLeftFrontBar.
     */
    private boolean onChangeWheeledCarModeTvFrontWheelBar(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> WheeledCarModeTvFrontWheelBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38 sets 0x4000000000L, which feeds the text of tvRearWheelMac.
     */
    private boolean onChangeWheeledCarModeTvRearWheelMac(androidx.databinding.ObservableField<String> WheeledCarModeTvRearWheelMac, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 39 sets 0x8000000000L, which feeds the visibility of mboundView4.
     */
    private boolean onChangeWheeledCarModeIvTopWheelView(androidx.databinding.ObservableField<Integer> WheeledCarModeIvTopWheelView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 40 sets 0x10000000000L, which feeds the text of tvTopFrontTem.
     */
    private boolean onChangeWheeledCarModeTvTopWheelTem(androidx.databinding.ObservableField<String> WheeledCarModeTvTopWheelTem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 41 sets 0x20000000000L, which feeds the text color of tvLeftFrontTem.
     */
    private boolean onChangeWheeledCarModeTvFrontWheelTemColor(androidx.databinding.ObservableField<Integer> WheeledCarModeTvFrontWheelTemColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 42 sets 0x40000000000L, which feeds the text color of tvLeftFrontBar.
     */
    private boolean onChangeWheeledCarModeTvFrontWheelBarColor(androidx.databinding.ObservableField<Integer> WheeledCarModeTvFrontWheelBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 43 sets 0x80000000000L, which feeds the styled text of tvRightRearBar.
     */
    private boolean onChangeWheeledCarModeTvRearWheelBar(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> WheeledCarModeTvRearWheelBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 44 sets 0x100000000000L, which feeds the text of mboundView10.
     */
    private boolean onChangeWheeledCarModeTvTopWheelMac(androidx.databinding.ObservableField<String> WheeledCarModeTvTopWheelMac, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 45 sets 0x200000000000L, which feeds the loadUrl call on mboundView1.
     */
    private boolean onChangeWheeledCarModeViewTopWheel(androidx.databinding.ObservableField<Integer> WheeledCarModeViewTopWheel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 46 sets 0x400000000000L, which feeds the visibility of mboundView7.
     */
    private boolean onChangeWheeledCarModeTvTopWheelMacTimeView(androidx.databinding.ObservableField<Integer> WheeledCarModeTvTopWheelMacTimeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 47 sets 0x800000000000L, which feeds the loadUrl call on mboundView2.
     */
    private boolean onChangeWheeledCarModeViewLeftWheel(androidx.databinding.ObservableField<Integer> WheeledCarModeViewLeftWheel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 48 sets 0x1000000000000L, which feeds the text of mboundView11.
     */
    private boolean onChangeWheeledCarModeTime1(androidx.databinding.ObservableField<String> WheeledCarModeTime1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases on the same set of masks. First, each dirty observable is fetched from
     * the model, re-registered under its slot and its value copied into a local. Then each view
     * whose mask is dirty gets that local. Because a write uses exactly the mask of the read that
     * fills its local, a view never receives a default that was left only because its read was
     * skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock. A change that arrives while
        // views are being written sets a fresh bit and triggers another pass instead of being
        // wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a view gets when the model or the field is null. An int of 0
        // given to setVisibility is View.VISIBLE, and given to setTextColor is fully transparent.
        int wheeledCarModeTvFrontWheelMacTimeViewGetValue = 0;
        int wheeledCarModeTvRearWheelMacViewGetValue = 0;
        int wheeledCarModeIvFrontWheelViewGetValue = 0;
        // String locals stay null when there is no model or no field, so the matching TextView is
        // given null text.
        String wheeledCarModeTvRearWheelTemGetValue = null;
        int wheeledCarModeIvTopWheelBGGetValue = 0;
        int wheeledCarModeTvTopWheelBatteryViewGetValue = 0;
        int wheeledCarModeTime1ViewGetValue = 0;
        int wheeledCarModeIvRearWheelBGGetValue = 0;
        String wheeledCarModeTvRearWheelBatteryGetValue = null;
        String wheeledCarModeTvFrontWheelTemGetValue = null;
        int wheeledCarModeTvRearWheelBatteryViewGetValue = 0;
        String wheeledCarModeTvFrontWheelMacGetValue = null;
        String wheeledCarModeTime2GetValue = null;
        int wheeledCarModeIvTopWheelBatteryViewGetValue = 0;
        String wheeledCarModeTvFrontWheelTimeMacGetValue = null;
        int wheeledCarModeTvTopWheelMacViewGetValue = 0;
        String wheeledCarModeTvTopWheelTimeMacGetValue = null;
        int wheeledCarModeViewEndWheelGetValue = 0;
        int wheeledCarModeIvFrontWheelBGGetValue = 0;
        int wheeledCarModeTvRearWheelBarColorGetValue = 0;
        int wheeledCarModeTvRearWheelTemColorGetValue = 0;
        String wheeledCarModeTvTopWheelBatteryGetValue = null;
        int wheeledCarModeTvTopWheelTemColorGetValue = 0;
        int wheeledCarModeIvFrontWheelBatteryViewGetValue = 0;
        int wheeledCarModeTvFrontWheelBatteryViewGetValue = 0;
        int wheeledCarModeIvRearWheelBatteryViewGetValue = 0;
        int wheeledCarModeIvTopWheelBatteryGetValue = 0;
        int wheeledCarModeIvRearWheelViewGetValue = 0;
        int wheeledCarModeTvRearWheelMacTimeViewGetValue = 0;
        int wheeledCarModeTvTopWheelBarColorGetValue = 0;
        // The three SpannableStringBuilder locals keep the styled values as they are, with no
        // conversion to String.
        SpannableStringBuilder wheeledCarModeTvTopWheelBarGetValue = null;
        int wheeledCarModeIvFrontWheelBatteryGetValue = 0;
        String wheeledCarModeTvFrontWheelBatteryGetValue = null;
        int wheeledCarModeTvFrontWheelMacViewGetValue = 0;
        int wheeledCarModeTime2ViewGetValue = 0;
        int wheeledCarModeIvRearWheelBatteryGetValue = 0;
        String wheeledCarModeTvRearWheelTimeMacGetValue = null;
        SpannableStringBuilder wheeledCarModeTvFrontWheelBarGetValue = null;
        String wheeledCarModeTvRearWheelMacGetValue = null;
        int wheeledCarModeIvTopWheelViewGetValue = 0;
        String wheeledCarModeTvTopWheelTemGetValue = null;
        int wheeledCarModeTvFrontWheelTemColorGetValue = 0;
        int wheeledCarModeTvFrontWheelBarColorGetValue = 0;
        SpannableStringBuilder wheeledCarModeTvRearWheelBarGetValue = null;
        String wheeledCarModeTvTopWheelMacGetValue = null;
        int wheeledCarModeViewTopWheelGetValue = 0;
        int wheeledCarModeTvTopWheelMacTimeViewGetValue = 0;
        int wheeledCarModeViewLeftWheelGetValue = 0;
        String wheeledCarModeTime1GetValue = null;

        // Get values
        WheeledCarMode wheeledCarMode = mWheeledCarMode;

        // 0x7ffffffffffffL covers bits 0 to 50, every bit this class ever sets. A pass with
        // nothing dirty therefore skips all reads, and since every later mask lies within this
        // one, it skips all writes too.
        if ((dirtyFlags & 0x7ffffffffffffL) != 0) {

            // Each observable is read and registered only when its own flag or the model flag is dirty
            if ((dirtyFlags & 0x6000000000001L) != 0) {
                // Each block fetches the field object, not just its value, so that the
                // registration always tracks the field object the current model holds.
                ObservableField<Integer> wheeledCarModeTvFrontWheelMacTimeView = null;
                // With a null model the getter is skipped, so the slot is registered with null and
                // the value falls back to its default.
                if (wheeledCarMode != null) {
                    wheeledCarModeTvFrontWheelMacTimeView = wheeledCarMode.getTvFrontWheelMacTimeView();
                }
                // Binds slot 0 to this observable, replacing whatever was registered there before.
                // A null argument leaves slot 0 with no listener, so a later change on an old
                // model's field no longer reaches this binding.
                updateRegistration(0, wheeledCarModeTvFrontWheelMacTimeView);
                // safeUnbox turns a null Integer into 0, so an unset field gives visibility 0
                // instead of throwing NullPointerException on unboxing.
                wheeledCarModeTvFrontWheelMacTimeViewGetValue = ViewDataBinding.safeUnbox(wheeledCarModeTvFrontWheelMacTimeView != null ? wheeledCarModeTvFrontWheelMacTimeView.get() : null);
            }
            if ((dirtyFlags & 0x6000000000002L) != 0) {
                ObservableField<Integer> wheeledCarModeTvRearWheelMacView = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvRearWheelMacView = wheeledCarMode.getTvRearWheelMacView();
                }
                updateRegistration(1, wheeledCarModeTvRearWheelMacView);
                wheeledCarModeTvRearWheelMacViewGetValue = ViewDataBinding.safeUnbox(wheeledCarModeTvRearWheelMacView != null ? wheeledCarModeTvRearWheelMacView.get() : null);
            }
            if ((dirtyFlags & 0x6000000000004L) != 0) {
                ObservableField<Integer> wheeledCarModeIvFrontWheelView = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeIvFrontWheelView = wheeledCarMode.getIvFrontWheelView();
                }
                updateRegistration(2, wheeledCarModeIvFrontWheelView);
                wheeledCarModeIvFrontWheelViewGetValue = ViewDataBinding.safeUnbox(wheeledCarModeIvFrontWheelView != null ? wheeledCarModeIvFrontWheelView.get() : null);
            }
            if ((dirtyFlags & 0x6000000000008L) != 0) {
                ObservableField<String> wheeledCarModeTvRearWheelTem = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvRearWheelTem = wheeledCarMode.getTvRearWheelTem();
                }
                updateRegistration(3, wheeledCarModeTvRearWheelTem);
                // String fields need no unboxing; the null check only guards the get call, and the
                // local stays null otherwise.
                if (wheeledCarModeTvRearWheelTem != null) {
                    wheeledCarModeTvRearWheelTemGetValue = wheeledCarModeTvRearWheelTem.get();
                }
            }
            if ((dirtyFlags & 0x6000000000010L) != 0) {
                ObservableField<Integer> wheeledCarModeIvTopWheelBG = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeIvTopWheelBG = wheeledCarMode.getIvTopWheelBG();
                }
                updateRegistration(4, wheeledCarModeIvTopWheelBG);
                wheeledCarModeIvTopWheelBGGetValue = ViewDataBinding.safeUnbox(wheeledCarModeIvTopWheelBG != null ? wheeledCarModeIvTopWheelBG.get() : null);
            }
            if ((dirtyFlags & 0x6000000000020L) != 0) {
                ObservableField<Integer> wheeledCarModeTvTopWheelBatteryView = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvTopWheelBatteryView = wheeledCarMode.getTvTopWheelBatteryView();
                }
                updateRegistration(5, wheeledCarModeTvTopWheelBatteryView);
                wheeledCarModeTvTopWheelBatteryViewGetValue = ViewDataBinding.safeUnbox(wheeledCarModeTvTopWheelBatteryView != null ? wheeledCarModeTvTopWheelBatteryView.get() : null);
            }
            // Worked case for a model swap: dirty = 0x2000000000000L and this mask is
            // 0x6000000000040L, so the AND is non-zero and time1View is read from the new model
            // even though bit 6 itself is clear.
            if ((dirtyFlags & 0x6000000000040L) != 0) {
                ObservableField<Integer> wheeledCarModeTime1View = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTime1View = wheeledCarMode.getTime1View();
                }
                updateRegistration(6, wheeledCarModeTime1View);
                wheeledCarModeTime1ViewGetValue = ViewDataBinding.safeUnbox(wheeledCarModeTime1View != null ? wheeledCarModeTime1View.get() : null);
            }
            if ((dirtyFlags & 0x6000000000080L) != 0) {
                ObservableField<Integer> wheeledCarModeIvRearWheelBG = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeIvRearWheelBG = wheeledCarMode.getIvRearWheelBG();
                }
                updateRegistration(7, wheeledCarModeIvRearWheelBG);
                wheeledCarModeIvRearWheelBGGetValue = ViewDataBinding.safeUnbox(wheeledCarModeIvRearWheelBG != null ? wheeledCarModeIvRearWheelBG.get() : null);
            }
            if ((dirtyFlags & 0x6000000000100L) != 0) {
                ObservableField<String> wheeledCarModeTvRearWheelBattery = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvRearWheelBattery = wheeledCarMode.getTvRearWheelBattery();
                }
                updateRegistration(8, wheeledCarModeTvRearWheelBattery);
                if (wheeledCarModeTvRearWheelBattery != null) {
                    wheeledCarModeTvRearWheelBatteryGetValue = wheeledCarModeTvRearWheelBattery.get();
                }
            }
            if ((dirtyFlags & 0x6000000000200L) != 0) {
                ObservableField<String> wheeledCarModeTvFrontWheelTem = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvFrontWheelTem = wheeledCarMode.getTvFrontWheelTem();
                }
                updateRegistration(9, wheeledCarModeTvFrontWheelTem);
                if (wheeledCarModeTvFrontWheelTem != null) {
                    wheeledCarModeTvFrontWheelTemGetValue = wheeledCarModeTvFrontWheelTem.get();
                }
            }
            if ((dirtyFlags & 0x6000000000400L) != 0) {
                ObservableField<Integer> wheeledCarModeTvRearWheelBatteryView = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvRearWheelBatteryView = wheeledCarMode.getTvRearWheelBatteryView();
                }
                updateRegistration(10, wheeledCarModeTvRearWheelBatteryView);
                wheeledCarModeTvRearWheelBatteryViewGetValue = ViewDataBinding.safeUnbox(wheeledCarModeTvRearWheelBatteryView != null ? wheeledCarModeTvRearWheelBatteryView.get() : null);
            }
            if ((dirtyFlags & 0x6000000000800L) != 0) {
                ObservableField<String> wheeledCarModeTvFrontWheelMac = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvFrontWheelMac = wheeledCarMode.getTvFrontWheelMac();
                }
                updateRegistration(11, wheeledCarModeTvFrontWheelMac);
                if (wheeledCarModeTvFrontWheelMac != null) {
                    wheeledCarModeTvFrontWheelMacGetValue = wheeledCarModeTvFrontWheelMac.get();
                }
            }
            // Worked case for a single field change: dirty = 0x1000L, and 0x1000L &
            // 0x6000000001000L = 0x1000L, so this block runs while a block such as the one for
            // slot 11 (0x6000000000800L) gives 0 and is skipped.
            if ((dirtyFlags & 0x6000000001000L) != 0) {
                ObservableField<String> wheeledCarModeTime2 = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTime2 = wheeledCarMode.getTime2();
                }
                updateRegistration(12, wheeledCarModeTime2);
                if (wheeledCarModeTime2 != null) {
                    wheeledCarModeTime2GetValue = wheeledCarModeTime2.get();
                }
            }
            if ((dirtyFlags & 0x6000000002000L) != 0) {
                ObservableField<Integer> wheeledCarModeIvTopWheelBatteryView = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeIvTopWheelBatteryView = wheeledCarMode.getIvTopWheelBatteryView();
                }
                updateRegistration(13, wheeledCarModeIvTopWheelBatteryView);
                wheeledCarModeIvTopWheelBatteryViewGetValue = ViewDataBinding.safeUnbox(wheeledCarModeIvTopWheelBatteryView != null ? wheeledCarModeIvTopWheelBatteryView.get() : null);
            }
            if ((dirtyFlags & 0x6000000004000L) != 0) {
                ObservableField<String> wheeledCarModeTvFrontWheelTimeMac = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvFrontWheelTimeMac = wheeledCarMode.getTvFrontWheelTimeMac();
                }
                updateRegistration(14, wheeledCarModeTvFrontWheelTimeMac);
                if (wheeledCarModeTvFrontWheelTimeMac != null) {
                    wheeledCarModeTvFrontWheelTimeMacGetValue = wheeledCarModeTvFrontWheelTimeMac.get();
                }
            }
            if ((dirtyFlags & 0x6000000008000L) != 0) {
                ObservableField<Integer> wheeledCarModeTvTopWheelMacView = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvTopWheelMacView = wheeledCarMode.getTvTopWheelMacView();
                }
                updateRegistration(15, wheeledCarModeTvTopWheelMacView);
                wheeledCarModeTvTopWheelMacViewGetValue = ViewDataBinding.safeUnbox(wheeledCarModeTvTopWheelMacView != null ? wheeledCarModeTvTopWheelMacView.get() : null);
            }
            if ((dirtyFlags & 0x6000000010000L) != 0) {
                ObservableField<String> wheeledCarModeTvTopWheelTimeMac = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvTopWheelTimeMac = wheeledCarMode.getTvTopWheelTimeMac();
                }
                updateRegistration(16, wheeledCarModeTvTopWheelTimeMac);
                if (wheeledCarModeTvTopWheelTimeMac != null) {
                    wheeledCarModeTvTopWheelTimeMacGetValue = wheeledCarModeTvTopWheelTimeMac.get();
                }
            }
            if ((dirtyFlags & 0x6000000020000L) != 0) {
                ObservableField<Integer> wheeledCarModeViewEndWheel = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeViewEndWheel = wheeledCarMode.getViewEndWheel();
                }
                updateRegistration(17, wheeledCarModeViewEndWheel);
                wheeledCarModeViewEndWheelGetValue = ViewDataBinding.safeUnbox(wheeledCarModeViewEndWheel != null ? wheeledCarModeViewEndWheel.get() : null);
            }
            if ((dirtyFlags & 0x6000000040000L) != 0) {
                ObservableField<Integer> wheeledCarModeIvFrontWheelBG = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeIvFrontWheelBG = wheeledCarMode.getIvFrontWheelBG();
                }
                updateRegistration(18, wheeledCarModeIvFrontWheelBG);
                wheeledCarModeIvFrontWheelBGGetValue = ViewDataBinding.safeUnbox(wheeledCarModeIvFrontWheelBG != null ? wheeledCarModeIvFrontWheelBG.get() : null);
            }
            if ((dirtyFlags & 0x6000000080000L) != 0) {
                ObservableField<Integer> wheeledCarModeTvRearWheelBarColor = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvRearWheelBarColor = wheeledCarMode.getTvRearWheelBarColor();
                }
                updateRegistration(19, wheeledCarModeTvRearWheelBarColor);
                wheeledCarModeTvRearWheelBarColorGetValue = ViewDataBinding.safeUnbox(wheeledCarModeTvRearWheelBarColor != null ? wheeledCarModeTvRearWheelBarColor.get() : null);
            }
            if ((dirtyFlags & 0x6000000100000L) != 0) {
                ObservableField<Integer> wheeledCarModeTvRearWheelTemColor = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvRearWheelTemColor = wheeledCarMode.getTvRearWheelTemColor();
                }
                updateRegistration(20, wheeledCarModeTvRearWheelTemColor);
                wheeledCarModeTvRearWheelTemColorGetValue = ViewDataBinding.safeUnbox(wheeledCarModeTvRearWheelTemColor != null ? wheeledCarModeTvRearWheelTemColor.get() : null);
            }
            if ((dirtyFlags & 0x6000000200000L) != 0) {
                ObservableField<String> wheeledCarModeTvTopWheelBattery = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvTopWheelBattery = wheeledCarMode.getTvTopWheelBattery();
                }
                updateRegistration(21, wheeledCarModeTvTopWheelBattery);
                if (wheeledCarModeTvTopWheelBattery != null) {
                    wheeledCarModeTvTopWheelBatteryGetValue = wheeledCarModeTvTopWheelBattery.get();
                }
            }
            if ((dirtyFlags & 0x6000000400000L) != 0) {
                ObservableField<Integer> wheeledCarModeTvTopWheelTemColor = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvTopWheelTemColor = wheeledCarMode.getTvTopWheelTemColor();
                }
                updateRegistration(22, wheeledCarModeTvTopWheelTemColor);
                wheeledCarModeTvTopWheelTemColorGetValue = ViewDataBinding.safeUnbox(wheeledCarModeTvTopWheelTemColor != null ? wheeledCarModeTvTopWheelTemColor.get() : null);
            }
            if ((dirtyFlags & 0x6000000800000L) != 0) {
                ObservableField<Integer> wheeledCarModeIvFrontWheelBatteryView = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeIvFrontWheelBatteryView = wheeledCarMode.getIvFrontWheelBatteryView();
                }
                updateRegistration(23, wheeledCarModeIvFrontWheelBatteryView);
                wheeledCarModeIvFrontWheelBatteryViewGetValue = ViewDataBinding.safeUnbox(wheeledCarModeIvFrontWheelBatteryView != null ? wheeledCarModeIvFrontWheelBatteryView.get() : null);
            }
            if ((dirtyFlags & 0x6000001000000L) != 0) {
                ObservableField<Integer> wheeledCarModeTvFrontWheelBatteryView = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvFrontWheelBatteryView = wheeledCarMode.getTvFrontWheelBatteryView();
                }
                updateRegistration(24, wheeledCarModeTvFrontWheelBatteryView);
                wheeledCarModeTvFrontWheelBatteryViewGetValue = ViewDataBinding.safeUnbox(wheeledCarModeTvFrontWheelBatteryView != null ? wheeledCarModeTvFrontWheelBatteryView.get() : null);
            }
            if ((dirtyFlags & 0x6000002000000L) != 0) {
                ObservableField<Integer> wheeledCarModeIvRearWheelBatteryView = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeIvRearWheelBatteryView = wheeledCarMode.getIvRearWheelBatteryView();
                }
                updateRegistration(25, wheeledCarModeIvRearWheelBatteryView);
                wheeledCarModeIvRearWheelBatteryViewGetValue = ViewDataBinding.safeUnbox(wheeledCarModeIvRearWheelBatteryView != null ? wheeledCarModeIvRearWheelBatteryView.get() : null);
            }
            if ((dirtyFlags & 0x6000004000000L) != 0) {
                ObservableField<Integer> wheeledCarModeIvTopWheelBattery = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeIvTopWheelBattery = wheeledCarMode.getIvTopWheelBattery();
                }
                updateRegistration(26, wheeledCarModeIvTopWheelBattery);
                wheeledCarModeIvTopWheelBatteryGetValue = ViewDataBinding.safeUnbox(wheeledCarModeIvTopWheelBattery != null ? wheeledCarModeIvTopWheelBattery.get() : null);
            }
            if ((dirtyFlags & 0x6000008000000L) != 0) {
                ObservableField<Integer> wheeledCarModeIvRearWheelView = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeIvRearWheelView = wheeledCarMode.getIvRearWheelView();
                }
                updateRegistration(27, wheeledCarModeIvRearWheelView);
                wheeledCarModeIvRearWheelViewGetValue = ViewDataBinding.safeUnbox(wheeledCarModeIvRearWheelView != null ? wheeledCarModeIvRearWheelView.get() : null);
            }
            if ((dirtyFlags & 0x6000010000000L) != 0) {
                ObservableField<Integer> wheeledCarModeTvRearWheelMacTimeView = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvRearWheelMacTimeView = wheeledCarMode.getTvRearWheelMacTimeView();
                }
                updateRegistration(28, wheeledCarModeTvRearWheelMacTimeView);
                wheeledCarModeTvRearWheelMacTimeViewGetValue = ViewDataBinding.safeUnbox(wheeledCarModeTvRearWheelMacTimeView != null ? wheeledCarModeTvRearWheelMacTimeView.get() : null);
            }
            if ((dirtyFlags & 0x6000020000000L) != 0) {
                ObservableField<Integer> wheeledCarModeTvTopWheelBarColor = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvTopWheelBarColor = wheeledCarMode.getTvTopWheelBarColor();
                }
                updateRegistration(29, wheeledCarModeTvTopWheelBarColor);
                wheeledCarModeTvTopWheelBarColorGetValue = ViewDataBinding.safeUnbox(wheeledCarModeTvTopWheelBarColor != null ? wheeledCarModeTvTopWheelBarColor.get() : null);
            }
            // Slot 30 reads a SpannableStringBuilder, so the value is stored without conversion
            // and later handed to setText as a CharSequence.
            if ((dirtyFlags & 0x6000040000000L) != 0) {
                ObservableField<SpannableStringBuilder> wheeledCarModeTvTopWheelBar = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvTopWheelBar = wheeledCarMode.getTvTopWheelBar();
                }
                updateRegistration(30, wheeledCarModeTvTopWheelBar);
                if (wheeledCarModeTvTopWheelBar != null) {
                    wheeledCarModeTvTopWheelBarGetValue = wheeledCarModeTvTopWheelBar.get();
                }
            }
            if ((dirtyFlags & 0x6000080000000L) != 0) {
                ObservableField<Integer> wheeledCarModeIvFrontWheelBattery = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeIvFrontWheelBattery = wheeledCarMode.getIvFrontWheelBattery();
                }
                updateRegistration(31, wheeledCarModeIvFrontWheelBattery);
                wheeledCarModeIvFrontWheelBatteryGetValue = ViewDataBinding.safeUnbox(wheeledCarModeIvFrontWheelBattery != null ? wheeledCarModeIvFrontWheelBattery.get() : null);
            }
            // From slot 32 on, the field bit lies above 32 bits; the masks still work because the
            // whole computation is done in long.
            if ((dirtyFlags & 0x6000100000000L) != 0) {
                ObservableField<String> wheeledCarModeTvFrontWheelBattery = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvFrontWheelBattery = wheeledCarMode.getTvFrontWheelBattery();
                }
                updateRegistration(32, wheeledCarModeTvFrontWheelBattery);
                if (wheeledCarModeTvFrontWheelBattery != null) {
                    wheeledCarModeTvFrontWheelBatteryGetValue = wheeledCarModeTvFrontWheelBattery.get();
                }
            }
            if ((dirtyFlags & 0x6000200000000L) != 0) {
                ObservableField<Integer> wheeledCarModeTvFrontWheelMacView = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvFrontWheelMacView = wheeledCarMode.getTvFrontWheelMacView();
                }
                updateRegistration(33, wheeledCarModeTvFrontWheelMacView);
                wheeledCarModeTvFrontWheelMacViewGetValue = ViewDataBinding.safeUnbox(wheeledCarModeTvFrontWheelMacView != null ? wheeledCarModeTvFrontWheelMacView.get() : null);
            }
            if ((dirtyFlags & 0x6000400000000L) != 0) {
                ObservableField<Integer> wheeledCarModeTime2View = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTime2View = wheeledCarMode.getTime2View();
                }
                updateRegistration(34, wheeledCarModeTime2View);
                wheeledCarModeTime2ViewGetValue = ViewDataBinding.safeUnbox(wheeledCarModeTime2View != null ? wheeledCarModeTime2View.get() : null);
            }
            if ((dirtyFlags & 0x6000800000000L) != 0) {
                ObservableField<Integer> wheeledCarModeIvRearWheelBattery = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeIvRearWheelBattery = wheeledCarMode.getIvRearWheelBattery();
                }
                updateRegistration(35, wheeledCarModeIvRearWheelBattery);
                wheeledCarModeIvRearWheelBatteryGetValue = ViewDataBinding.safeUnbox(wheeledCarModeIvRearWheelBattery != null ? wheeledCarModeIvRearWheelBattery.get() : null);
            }
            if ((dirtyFlags & 0x6001000000000L) != 0) {
                ObservableField<String> wheeledCarModeTvRearWheelTimeMac = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvRearWheelTimeMac = wheeledCarMode.getTvRearWheelTimeMac();
                }
                updateRegistration(36, wheeledCarModeTvRearWheelTimeMac);
                if (wheeledCarModeTvRearWheelTimeMac != null) {
                    wheeledCarModeTvRearWheelTimeMacGetValue = wheeledCarModeTvRearWheelTimeMac.get();
                }
            }
            if ((dirtyFlags & 0x6002000000000L) != 0) {
                ObservableField<SpannableStringBuilder> wheeledCarModeTvFrontWheelBar = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvFrontWheelBar = wheeledCarMode.getTvFrontWheelBar();
                }
                updateRegistration(37, wheeledCarModeTvFrontWheelBar);
                if (wheeledCarModeTvFrontWheelBar != null) {
                    wheeledCarModeTvFrontWheelBarGetValue = wheeledCarModeTvFrontWheelBar.get();
                }
            }
            if ((dirtyFlags & 0x6004000000000L) != 0) {
                ObservableField<String> wheeledCarModeTvRearWheelMac = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvRearWheelMac = wheeledCarMode.getTvRearWheelMac();
                }
                updateRegistration(38, wheeledCarModeTvRearWheelMac);
                if (wheeledCarModeTvRearWheelMac != null) {
                    wheeledCarModeTvRearWheelMacGetValue = wheeledCarModeTvRearWheelMac.get();
                }
            }
            if ((dirtyFlags & 0x6008000000000L) != 0) {
                ObservableField<Integer> wheeledCarModeIvTopWheelView = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeIvTopWheelView = wheeledCarMode.getIvTopWheelView();
                }
                updateRegistration(39, wheeledCarModeIvTopWheelView);
                wheeledCarModeIvTopWheelViewGetValue = ViewDataBinding.safeUnbox(wheeledCarModeIvTopWheelView != null ? wheeledCarModeIvTopWheelView.get() : null);
            }
            if ((dirtyFlags & 0x6010000000000L) != 0) {
                ObservableField<String> wheeledCarModeTvTopWheelTem = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvTopWheelTem = wheeledCarMode.getTvTopWheelTem();
                }
                updateRegistration(40, wheeledCarModeTvTopWheelTem);
                if (wheeledCarModeTvTopWheelTem != null) {
                    wheeledCarModeTvTopWheelTemGetValue = wheeledCarModeTvTopWheelTem.get();
                }
            }
            if ((dirtyFlags & 0x6020000000000L) != 0) {
                ObservableField<Integer> wheeledCarModeTvFrontWheelTemColor = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvFrontWheelTemColor = wheeledCarMode.getTvFrontWheelTemColor();
                }
                updateRegistration(41, wheeledCarModeTvFrontWheelTemColor);
                wheeledCarModeTvFrontWheelTemColorGetValue = ViewDataBinding.safeUnbox(wheeledCarModeTvFrontWheelTemColor != null ? wheeledCarModeTvFrontWheelTemColor.get() : null);
            }
            if ((dirtyFlags & 0x6040000000000L) != 0) {
                ObservableField<Integer> wheeledCarModeTvFrontWheelBarColor = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvFrontWheelBarColor = wheeledCarMode.getTvFrontWheelBarColor();
                }
                updateRegistration(42, wheeledCarModeTvFrontWheelBarColor);
                wheeledCarModeTvFrontWheelBarColorGetValue = ViewDataBinding.safeUnbox(wheeledCarModeTvFrontWheelBarColor != null ? wheeledCarModeTvFrontWheelBarColor.get() : null);
            }
            if ((dirtyFlags & 0x6080000000000L) != 0) {
                ObservableField<SpannableStringBuilder> wheeledCarModeTvRearWheelBar = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvRearWheelBar = wheeledCarMode.getTvRearWheelBar();
                }
                updateRegistration(43, wheeledCarModeTvRearWheelBar);
                if (wheeledCarModeTvRearWheelBar != null) {
                    wheeledCarModeTvRearWheelBarGetValue = wheeledCarModeTvRearWheelBar.get();
                }
            }
            if ((dirtyFlags & 0x6100000000000L) != 0) {
                ObservableField<String> wheeledCarModeTvTopWheelMac = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvTopWheelMac = wheeledCarMode.getTvTopWheelMac();
                }
                updateRegistration(44, wheeledCarModeTvTopWheelMac);
                if (wheeledCarModeTvTopWheelMac != null) {
                    wheeledCarModeTvTopWheelMacGetValue = wheeledCarModeTvTopWheelMac.get();
                }
            }
            if ((dirtyFlags & 0x6200000000000L) != 0) {
                ObservableField<Integer> wheeledCarModeViewTopWheel = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeViewTopWheel = wheeledCarMode.getViewTopWheel();
                }
                updateRegistration(45, wheeledCarModeViewTopWheel);
                wheeledCarModeViewTopWheelGetValue = ViewDataBinding.safeUnbox(wheeledCarModeViewTopWheel != null ? wheeledCarModeViewTopWheel.get() : null);
            }
            if ((dirtyFlags & 0x6400000000000L) != 0) {
                ObservableField<Integer> wheeledCarModeTvTopWheelMacTimeView = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTvTopWheelMacTimeView = wheeledCarMode.getTvTopWheelMacTimeView();
                }
                updateRegistration(46, wheeledCarModeTvTopWheelMacTimeView);
                wheeledCarModeTvTopWheelMacTimeViewGetValue = ViewDataBinding.safeUnbox(wheeledCarModeTvTopWheelMacTimeView != null ? wheeledCarModeTvTopWheelMacTimeView.get() : null);
            }
            if ((dirtyFlags & 0x6800000000000L) != 0) {
                ObservableField<Integer> wheeledCarModeViewLeftWheel = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeViewLeftWheel = wheeledCarMode.getViewLeftWheel();
                }
                updateRegistration(47, wheeledCarModeViewLeftWheel);
                wheeledCarModeViewLeftWheelGetValue = ViewDataBinding.safeUnbox(wheeledCarModeViewLeftWheel != null ? wheeledCarModeViewLeftWheel.get() : null);
            }
            // The mask 0x7000000000000L is bits 48, 49 and 50 together: the field's own bit sits
            // right next to the two model bits, so the three hex digits merge into a single 7.
            if ((dirtyFlags & 0x7000000000000L) != 0) {
                ObservableField<String> wheeledCarModeTime1 = null;
                if (wheeledCarMode != null) {
                    wheeledCarModeTime1 = wheeledCarMode.getTime1();
                }
                updateRegistration(48, wheeledCarModeTime1);
                if (wheeledCarModeTime1 != null) {
                    wheeledCarModeTime1GetValue = wheeledCarModeTime1.get();
                }
            }
        }

        // Writes start here. Each view property is guarded by the same mask as the read that
        // produced its value, so a change to one field updates exactly one view property.
        if ((dirtyFlags & 0x6000000800000L) != 0) {
            // Set Data
            this.ivLeftFrontBattery.setVisibility(wheeledCarModeIvFrontWheelBatteryViewGetValue);
        }
        // The int from slot 31 goes to the loadUrl adapter together with ivLeftFrontBattery. Slot
        // 23 above controls visibility on the same view, and the two writes are guarded
        // independently.
        if ((dirtyFlags & 0x6000080000000L) != 0) {
            // Set Data
            com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.ivLeftFrontBattery, wheeledCarModeIvFrontWheelBatteryGetValue);
        }
        if ((dirtyFlags & 0x6000002000000L) != 0) {
            // Set Data
            this.ivRightRearBattery.setVisibility(wheeledCarModeIvRearWheelBatteryViewGetValue);
        }
        if ((dirtyFlags & 0x6000800000000L) != 0) {
            // Set Data
            com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.ivRightRearBattery, wheeledCarModeIvRearWheelBatteryGetValue);
        }
        if ((dirtyFlags & 0x6000000002000L) != 0) {
            // Set Data
            this.ivTopFrontBattery.setVisibility(wheeledCarModeIvTopWheelBatteryViewGetValue);
        }
        if ((dirtyFlags & 0x6000004000000L) != 0) {
            // Set Data
            com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.ivTopFrontBattery, wheeledCarModeIvTopWheelBatteryGetValue);
        }
        // mboundView1 receives only the loadUrl call; no visibility value is bound to it.
        if ((dirtyFlags & 0x6200000000000L) != 0) {
            // Set Data
            com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.mboundView1, wheeledCarModeViewTopWheelGetValue);
        }
        // mboundView10 gets its text from slot 44 and its visibility from slot 15, so the text and
        // the visibility change independently.
        if ((dirtyFlags & 0x6100000000000L) != 0) {
            // Set Data
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, wheeledCarModeTvTopWheelMacGetValue);
        }
        if ((dirtyFlags & 0x6000000008000L) != 0) {
            // Set Data
            this.mboundView10.setVisibility(wheeledCarModeTvTopWheelMacViewGetValue);
        }
        // This mask includes bit 48 and both model bits, matching the read of time1 above, so the
        // text of mboundView11 is rewritten whenever time1 was reread.
        if ((dirtyFlags & 0x7000000000000L) != 0) {
            // Set Data
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, wheeledCarModeTime1GetValue);
        }
        if ((dirtyFlags & 0x6000000000040L) != 0) {
            // Set Data
            this.mboundView11.setVisibility(wheeledCarModeTime1ViewGetValue);
        }
        if ((dirtyFlags & 0x6000000040000L) != 0) {
            // Set Data
            com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.mboundView12, wheeledCarModeIvFrontWheelBGGetValue);
        }
        // The visibility int is passed to setVisibility as is, so the model field must hold one of
        // the View visibility constants.
        if ((dirtyFlags & 0x6000000000004L) != 0) {
            // Set Data
            this.mboundView12.setVisibility(wheeledCarModeIvFrontWheelViewGetValue);
        }
        if ((dirtyFlags & 0x6000000004000L) != 0) {
            // Set Data
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, wheeledCarModeTvFrontWheelTimeMacGetValue);
        }
        if ((dirtyFlags & 0x6000000000001L) != 0) {
            // Set Data
            this.mboundView16.setVisibility(wheeledCarModeTvFrontWheelMacTimeViewGetValue);
        }
        if ((dirtyFlags & 0x6000000001000L) != 0) {
            // Set Data
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, wheeledCarModeTime2GetValue);
        }
        if ((dirtyFlags & 0x6000400000000L) != 0) {
            // Set Data
            this.mboundView19.setVisibility(wheeledCarModeTime2ViewGetValue);
        }
        if ((dirtyFlags & 0x6800000000000L) != 0) {
            // Set Data
            com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.mboundView2, wheeledCarModeViewLeftWheelGetValue);
        }
        if ((dirtyFlags & 0x6000000000080L) != 0) {
            // Set Data
            com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.mboundView20, wheeledCarModeIvRearWheelBGGetValue);
        }
        if ((dirtyFlags & 0x6000008000000L) != 0) {
            // Set Data
            this.mboundView20.setVisibility(wheeledCarModeIvRearWheelViewGetValue);
        }
        if ((dirtyFlags & 0x6001000000000L) != 0) {
            // Set Data
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, wheeledCarModeTvRearWheelTimeMacGetValue);
        }
        if ((dirtyFlags & 0x6000010000000L) != 0) {
            // Set Data
            this.mboundView24.setVisibility(wheeledCarModeTvRearWheelMacTimeViewGetValue);
        }
        if ((dirtyFlags & 0x6000000020000L) != 0) {
            // Set Data
            com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.mboundView3, wheeledCarModeViewEndWheelGetValue);
        }
        if ((dirtyFlags & 0x6000000000010L) != 0) {
            // Set Data
            com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.mboundView4, wheeledCarModeIvTopWheelBGGetValue);
        }
        if ((dirtyFlags & 0x6008000000000L) != 0) {
            // Set Data
            this.mboundView4.setVisibility(wheeledCarModeIvTopWheelViewGetValue);
        }
        if ((dirtyFlags & 0x6000000010000L) != 0) {
            // Set Data
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, wheeledCarModeTvTopWheelTimeMacGetValue);
        }
        if ((dirtyFlags & 0x6400000000000L) != 0) {
            // Set Data
            this.mboundView7.setVisibility(wheeledCarModeTvTopWheelMacTimeViewGetValue);
        }
        if ((dirtyFlags & 0x6000000000800L) != 0) {
            // Set Data
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrontWheelMac, wheeledCarModeTvFrontWheelMacGetValue);
        }
        if ((dirtyFlags & 0x6000200000000L) != 0) {
            // Set Data
            this.tvFrontWheelMac.setVisibility(wheeledCarModeTvFrontWheelMacViewGetValue);
        }
        // Passing the SpannableStringBuilder as the text lets its spans show in tvLeftFrontBar; a
        // color from slot 42 is set separately on the same view below.
        if ((dirtyFlags & 0x6002000000000L) != 0) {
            // Set Data
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftFrontBar, wheeledCarModeTvFrontWheelBarGetValue);
        }
        // setTextColor applies the int as a color for the whole view. A 0 from a missing field
        // makes the text transparent, and a color set by a span in the text above still takes
        // effect within that span.
        if ((dirtyFlags & 0x6040000000000L) != 0) {
            // Set Data
            this.tvLeftFrontBar.setTextColor(wheeledCarModeTvFrontWheelBarColorGetValue);
        }
        // tvLeftFrontBattery takes its visibility from slot 24 and its text from slot 32. The
        // order of these two writes does not matter, because neither depends on the other.
        if ((dirtyFlags & 0x6000001000000L) != 0) {
            // Set Data
            this.tvLeftFrontBattery.setVisibility(wheeledCarModeTvFrontWheelBatteryViewGetValue);
        }
        if ((dirtyFlags & 0x6000100000000L) != 0) {
            // Set Data
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftFrontBattery, wheeledCarModeTvFrontWheelBatteryGetValue);
        }
        if ((dirtyFlags & 0x6000000000200L) != 0) {
            // Set Data
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftFrontTem, wheeledCarModeTvFrontWheelTemGetValue);
        }
        if ((dirtyFlags & 0x6020000000000L) != 0) {
            // Set Data
            this.tvLeftFrontTem.setTextColor(wheeledCarModeTvFrontWheelTemColorGetValue);
        }
        if ((dirtyFlags & 0x6004000000000L) != 0) {
            // Set Data
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRearWheelMac, wheeledCarModeTvRearWheelMacGetValue);
        }
        if ((dirtyFlags & 0x6000000000002L) != 0) {
            // Set Data
            this.tvRearWheelMac.setVisibility(wheeledCarModeTvRearWheelMacViewGetValue);
        }
        if ((dirtyFlags & 0x6080000000000L) != 0) {
            // Set Data
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightRearBar, wheeledCarModeTvRearWheelBarGetValue);
        }
        if ((dirtyFlags & 0x6000000080000L) != 0) {
            // Set Data
            this.tvRightRearBar.setTextColor(wheeledCarModeTvRearWheelBarColorGetValue);
        }
        if ((dirtyFlags & 0x6000000000100L) != 0) {
            // Set Data
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightRearBattery, wheeledCarModeTvRearWheelBatteryGetValue);
        }
        if ((dirtyFlags & 0x6000000000400L) != 0) {
            // Set Data
            this.tvRightRearBattery.setVisibility(wheeledCarModeTvRearWheelBatteryViewGetValue);
        }
        // tvRightRearTem gets its text from slot 3 here and its color from slot 20 in the next
        // block.
        if ((dirtyFlags & 0x6000000000008L) != 0) {
            // Set Data
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightRearTem, wheeledCarModeTvRearWheelTemGetValue);
        }
        if ((dirtyFlags & 0x6000000100000L) != 0) {
            // Set Data
            this.tvRightRearTem.setTextColor(wheeledCarModeTvRearWheelTemColorGetValue);
        }
        // Styled text for tvTopFrontBar from slot 30. With a null model or field, the text is set
        // to null.
        if ((dirtyFlags & 0x6000040000000L) != 0) {
            // Set Data
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopFrontBar, wheeledCarModeTvTopWheelBarGetValue);
        }
        if ((dirtyFlags & 0x6000020000000L) != 0) {
            // Set Data
            this.tvTopFrontBar.setTextColor(wheeledCarModeTvTopWheelBarColorGetValue);
        }
        if ((dirtyFlags & 0x6000000000020L) != 0) {
            // Set Data
            this.tvTopFrontBattery.setVisibility(wheeledCarModeTvTopWheelBatteryViewGetValue);
        }
        if ((dirtyFlags & 0x6000000200000L) != 0) {
            // Set Data
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopFrontBattery, wheeledCarModeTvTopWheelBatteryGetValue);
        }
        if ((dirtyFlags & 0x6010000000000L) != 0) {
            // Set Data
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopFrontTem, wheeledCarModeTvTopWheelTemGetValue);
        }
        // Last write: the color of tvTopFrontTem from slot 22. Once this returns, the bits taken
        // in the snapshot are fully applied, and only bits set since then remain in mDirtyFlags.
        if ((dirtyFlags & 0x6000000400000L) != 0) {
            // Set Data
            this.tvTopFrontTem.setTextColor(wheeledCarModeTvTopWheelTemColorGetValue);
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
        flag 50 (0x4000000000000L): invalidateAll
    flag mapping end*/
}
