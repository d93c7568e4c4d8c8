/*
 * Keeps the truck screen in step with a TruckViewMode by observing each per-wheel field on its
 * own, across six wheels of thirteen fields. The constructor collects the seven bound views of
 * each wheel into arrays indexed by wheel and requests a full pass. setTruckViewMode and
 * onFieldChange only set bits in mDirtyFlags under the object lock. The scheduled executeBindings
 * then maps each set bit to a wheel and field, takes the field from fieldsOf, registers it in its
 * slot and hands its value to apply, which leaves the front areas alone.
 */
package com.example.tirepressurecar.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.module_core.binding.attribute.ViewAdapter;
import com.example.tirepressurecar.R;
import com.example.tirepressurecar.TruckViewMode;

import java.util.BitSet;

/**
 * Binds one TruckViewMode to the truck layout. Wheel w (0 left front, 1 right front, 2 left rear,
 * 3 right rear, 4 left second rear, 5 right second rear) observes FIELDS_PER_WHEEL fields in the
 * order of fieldsOf; field k of wheel w is local slot w * FIELDS_PER_WHEEL + k and owns that bit of
 * mDirtyFlags. Bit REFRESH_ALL stands for the model reference itself and for a full refresh. A
 * change sets bits, and the next executeBindings pass re-reads and writes only the fields whose
 * bits are set.
 */
public class ActivityTruckLayoutBindingImpl extends ActivityTruckLayoutBinding  {

    private static final int WHEELS = 6;
    /**
     * Thirteen is the field count of every wheel, including the two front ones whose last entry is
     * null; a new field needs matching entries in fieldsOf and apply.
     */
    private static final int FIELDS_PER_WHEEL = 13;
    /**
     * This is 78, one past the highest slot 77, so the full-refresh bit never matches a field bit.
     */
    private static final int REFRESH_ALL = WHEELS * FIELDS_PER_WHEEL;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id and no bound expression, at positions 43 to 47; positions 1 to 42 are the
     * binding_N tags, seven per wheel (area, tyre, bar, tem, mac, battery icon, battery text).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btSetting, 43);
        sViewsWithIds.put(R.id.btStartUsing, 44);
        sViewsWithIds.put(R.id.layoutInstructions, 45);
        sViewsWithIds.put(R.id.tvBatteryPack, 46);
        sViewsWithIds.put(R.id.tvData, 47);
    }
    // views, indexed by wheel
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View[] mAreas = new View[WHEELS];
    private final ImageView[] mTyres = new ImageView[WHEELS];
    private final TextView[] mBars = new TextView[WHEELS];
    private final TextView[] mTems = new TextView[WHEELS];
    private final TextView[] mMacs = new TextView[WHEELS];
    private final ImageView[] mBatteryIcons = new ImageView[WHEELS];
    private final TextView[] mBatteries = new TextView[WHEELS];

    public ActivityTruckLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 48 entries: the root at 0, tagged views 1 to 42, and id-only views 43 to
        // 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityTruckLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 78 slots cover every index executeBindings registers. The arguments follow the base
        // constructor's order; for instance, ivLeftRearBattery is bindings[20], the sixth view of
        // wheel 2's group, which starts at 15.
        super(bindingComponent, root, WHEELS * FIELDS_PER_WHEEL
            , (android.widget.ImageView) bindings[43]
            , (android.widget.Button) bindings[44]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to find the root; the loop does the same for all 42
        // tagged views.
        this.mboundView0.setTag(null);
        for (int w = 0; w < WHEELS; w++) {
            // Group starts for wheels 0 to 5 are 1, 8, 15, 22, 29 and 36, each seven positions
            // long.
            int b = 1 + w * 7;
            mAreas[w] = (View) bindings[b];
            mTyres[w] = (ImageView) bindings[b + 1];
            mBars[w] = (TextView) bindings[b + 2];
            mTems[w] = (TextView) bindings[b + 3];
            mMacs[w] = (TextView) bindings[b + 4];
            mBatteryIcons[w] = (ImageView) bindings[b + 5];
            mBatteries[w] = (TextView) bindings[b + 6];
            for (int i = b; i < b + 7; i++) {
                ((View) bindings[i]).setTag(null);
            }
        }
        setRootTag(root);
        // The full-refresh bit makes the first pass write all 78 slots and register them.
        invalidateAll();
    }

    /**
     * The observed fields of one wheel, in slot order. Only the four rear wheels have an area
     * background (viewXBG); the front wheels' slot 12 stays null.
     */
    private static ObservableField<?>[] fieldsOf(TruckViewMode model, int wheel) {
        // Index order alternates sides: 0 and 1 are front, 2 and 3 are rear, and 4 and 5 are
        // second rear. This order fixes the slot numbers; for example, right rear field k is slot
        // 39 + k. Array position k must match apply's case k.
        switch (wheel) {
            case 0: return new ObservableField<?>[] {
                    model.getTvLeftFrontBar(), model.getTvLeftFrontBarColor(),
                    model.getTvLeftFrontTem(), model.getTvLeftFrontTemColor(),
                    model.getTvLeftFrontMac(), model.getTvLeftFrontMacView(),
                    model.getIvLeftFrontBG(), model.getIvLeftFrontView(),
                    model.getIvLeftFrontBattery(), model.getIvLeftFrontBatteryView(),
                    model.getTvLeftFrontBattery(), model.getTvLeftFrontBatteryView(),
                    null};
            case 1: return new ObservableField<?>[] {
                    model.getTvRightFrontBar(), model.getTvRightFrontBarColor(),
                    model.getTvRightFrontTem(), model.getTvRightFrontTemColor(),
                    model.getTvRightFrontMac(), model.getTvRightFrontMacView(),
                    model.getIvRightFrontBG(), model.getIvRightFrontView(),
                    model.getIvRightFrontBattery(), model.getIvRightFrontBatteryView(),
                    model.getTvRightFrontBattery(), model.getTvRightFrontBatteryView(),
                    null};
            case 2: return new ObservableField<?>[] {
                    model.getTvLeftRearBar(), model.getTvLeftRearBarColor(),
                    model.getTvLeftRearTem(), model.getTvLeftRearTemColor(),
                    model.getTvLeftRearMac(), model.getTvLeftRearMacView(),
                    model.getIvLeftRearBG(), model.getIvLeftRearView(),
                    model.getIvLeftRearBattery(), model.getIvLeftRearBatteryView(),
                    model.getTvLeftRearBattery(), model.getTvLeftRearBatteryView(),
                    model.getViewLeftRearBG()};
            case 3: return new ObservableField<?>[] {
                    model.getTvRightRearBar(), model.getTvRightRearBarColor(),
                    model.getTvRightRearTem(), model.getTvRightRearTemColor(),
                    model.getTvRightRearMac(), model.getTvRightRearMacView(),
                    model.getIvRightRearBG(), model.getIvRightRearView(),
                    model.getIvRightRearBattery(), model.getIvRightRearBatteryView(),
                    model.getTvRightRearBattery(), model.getTvRightRearBatteryView(),
                    model.getViewRightRearBG()};
            case 4: return new ObservableField<?>[] {
                    model.getTvLeftRearTwoBar(), model.getTvLeftRearTwoBarColor(),
                    model.getTvLeftRearTwoTem(), model.getTvLeftRearTwoTemColor(),
                    model.getTvLeftRearTwoMac(), model.getTvLeftRearTwoMacView(),
                    model.getIvLeftRearTwoBG(), model.getIvLeftRearTwoView(),
                    model.getIvLeftRearTwoBattery(), model.getIvLeftRearTwoBatteryView(),
                    model.getTvLeftRearTwoBattery(), model.getTvLeftRearTwoBatteryView(),
                    model.getViewLeftRearTwoBG()};
            case 5: return new ObservableField<?>[] {
                    model.getTvRightRearTwoBar(), model.getTvRightRearTwoBarColor(),
                    model.getTvRightRearTwoTem(), model.getTvRightRearTwoTemColor(),
                    model.getTvRightRearTwoMac(), model.getTvRightRearTwoMacView(),
                    model.getIvRightRearTwoBG(), model.getIvRightRearTwoView(),
                    model.getIvRightRearTwoBattery(), model.getIvRightRearTwoBatteryView(),
                    model.getTvRightRearTwoBattery(), model.getTvRightRearTwoBatteryView(),
                    model.getViewRightRearTwoBG()};
        }
        // Reached only for a wheel outside 0 to 5, which executeBindings never passes.
        return new ObservableField<?>[FIELDS_PER_WHEEL];
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags.set(REFRESH_ALL);
        }
        // Schedules a pass rather than running one, so repeated calls before it runs lead to a
        // single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any slot bit or bit 78 is waiting for a pass.
            return !mDirtyFlags.isEmpty();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 5 is the BR id of the truckViewMode variable.
        if (5 == variableId) {
            // A non-null object of another type throws ClassCastException; null clears the model.
            setTruckViewMode((TruckViewMode) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTruckViewMode(@Nullable TruckViewMode truckViewMode) {
        // Listeners on the old model's fields stay until the pass re-registers every slot with the
        // new model.
        this.mTruckViewMode = truckViewMode;
        synchronized(this) {
            mDirtyFlags.set(REFRESH_ALL);
        }
        // Tells callbacks added to this binding that property id 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with BR._all; the slot's bit marks that field dirty.
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    // localFieldId is w * 13 + k from updateRegistration; a new battery text on
                    // the right second rear wheel (w 5, k 10) sets bit 75.
                    mDirtyFlags.set(localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        BitSet dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The swap under the lock sends changes that arrive while views are being written into
            // the new set, so they get a pass of their own instead of being lost.
            mDirtyFlags = new BitSet();
        }
        // Example: only bit 51 is set, the right rear area (w 3, k 12). all is false; wheels 0 to
        // 2 and 4 to 5 find their ranges empty and are skipped, wheel 3's range 39 to 51 holds the
        // bit, and only apply(3, 12, …) runs, setting mAreas[3]'s background.
        boolean all = dirtyFlags.get(REFRESH_ALL);
        // Read once, so all six wheels in a pass use the same model.
        TruckViewMode model = mTruckViewMode;
        for (int w = 0; w < WHEELS; w++) {
            int first = w * FIELDS_PER_WHEEL;
            // The copied range covers bits first to first + 12; an empty copy means no field of
            // this wheel changed.
            if (!all && dirtyFlags.get(first, first + FIELDS_PER_WHEEL).isEmpty()) {
                continue;
            }
            // With no model, every slot gets null, so its listener is dropped and apply writes
            // null text and 0 values.
            ObservableField<?>[] fields = model != null ? fieldsOf(model, w) : new ObservableField<?>[FIELDS_PER_WHEEL];
            for (int k = 0; k < FIELDS_PER_WHEEL; k++) {
                if (all || dirtyFlags.get(first + k)) {
                    ObservableField<?> observable = fields[k];
                    // Moves slot first + k to this field, replacing its previous target. Front
                    // slots 12 and 25 always get null, so no field ever sets those bits and only a
                    // full refresh visits them.
                    updateRegistration(first + k, observable);
                    apply(w, k, observable != null ? observable.get() : null);
                }
            }
        }
    }

    /**
     * Writes field k of wheel w to its view. A null int (no model, or an unset colour) unboxes to
     * 0, as in the generated bindings.
     */
    private void apply(int w, int k, Object value) {
        // The casts follow fieldsOf's element types: k 0 is a SpannableStringBuilder, the other
        // text fields are Strings, and the rest are Integers. k 12 is written only for wheels 2 to
        // 5, so the front areas keep the background the layout gave them.
        switch (k) {
            case 0: TextViewBindingAdapter.setText(mBars[w], (SpannableStringBuilder) value); break;
            case 1: mBars[w].setTextColor(ViewDataBinding.safeUnbox((Integer) value)); break;
            case 2: TextViewBindingAdapter.setText(mTems[w], (String) value); break;
            case 3: mTems[w].setTextColor(ViewDataBinding.safeUnbox((Integer) value)); break;
            case 4: TextViewBindingAdapter.setText(mMacs[w], (String) value); break;
            // A null visibility unboxes to 0, which is View.VISIBLE, so an unset field leaves its
            // view shown.
            case 5: mMacs[w].setVisibility(ViewDataBinding.safeUnbox((Integer) value)); break;
            case 6: ViewAdapter.loadUrl(mTyres[w], ViewDataBinding.safeUnbox((Integer) value)); break;
            case 7: mTyres[w].setVisibility(ViewDataBinding.safeUnbox((Integer) value)); break;
            case 8: ViewAdapter.loadUrl(mBatteryIcons[w], ViewDataBinding.safeUnbox((Integer) value)); break;
            case 9: mBatteryIcons[w].setVisibility(ViewDataBinding.safeUnbox((Integer) value)); break;
            case 10: TextViewBindingAdapter.setText(mBatteries[w], (String) value); break;
            // Battery text visibility is slot w * 13 + 11; for example, the left rear wheel (w 2)
            // uses slot 37.
            case 11: mBatteries[w].setVisibility(ViewDataBinding.safeUnbox((Integer) value)); break;
            // A drawable resource id, so setBackgroundResource and not a ColorDrawable.
            case 12: if (w >= 2) mAreas[w].setBackgroundResource(ViewDataBinding.safeUnbox((Integer) value)); break;
        }
    }
    // dirty flags: bit w * 13 + k is field k of wheel w (see fieldsOf), bit 78 a full refresh
    private BitSet mDirtyFlags = new BitSet();
}
