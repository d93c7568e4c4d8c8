/*
 * Keeps the motorcycle screen in step with a MotorcycleMode by observing each per-wheel field on
 * its own. The constructor gathers the nine bound views of each wheel into arrays indexed by wheel
 * and requests a full pass. setMotorcycleMode and onFieldChange only set bits in mDirtyFlags under
 * the object lock. The scheduled executeBindings then maps each set bit back to a wheel and field
 * index, takes the field from fieldsOf, registers it in its slot and passes its value to apply,
 * the one place that maps a field index to a view property.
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
import com.example.tirepressurecar.MotorcycleMode;
import com.example.tirepressurecar.R;

import java.util.BitSet;

/**
 * Binds one MotorcycleMode to the motorcycle layout. Wheel w (0 front, 1 rear) observes
 * FIELDS_PER_WHEEL fields in the order of fieldsOf; field k of wheel w is local slot
 * w * FIELDS_PER_WHEEL + k and owns that bit of mDirtyFlags. Bit REFRESH_ALL stands for the model
 * reference itself and for a full refresh. A change sets bits, and the next executeBindings pass
 * re-reads and writes only the fields whose bits are set.
 */
public class ActivityMotorcycleBindingImpl extends ActivityMotorcycleBinding  {

    private static final int WHEELS = 2;
    /**
     * Both wheels share this count, so a new field means raising it and adding an entry in
     * fieldsOf and a case in apply at the same index.
     */
    private static final int FIELDS_PER_WHEEL = 17;
    /**
     * This is 34, one past the highest slot 33, so the full-refresh bit never collides with a
     * field bit.
     */
    private static final int REFRESH_ALL = WHEELS * FIELDS_PER_WHEEL;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id and no bound expression, at positions 19 to 24; positions 1 to 18 are the
     * binding_N tags, nine per wheel (area, tyre, bar, tem, mac, battery icon, battery text,
     * reading time, counter).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btSetting, 19);
        sViewsWithIds.put(R.id.btStartUsing, 20);
        sViewsWithIds.put(R.id.ivAlerts, 21);
        sViewsWithIds.put(R.id.layoutInstructions, 22);
        sViewsWithIds.put(R.id.tvBatteryPack, 23);
        sViewsWithIds.put(R.id.tvData, 24);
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
    private final TextView[] mReadingTimes = new TextView[WHEELS];
    private final TextView[] mCounters = new TextView[WHEELS];

    public ActivityMotorcycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 25 entries: the root at 0, tagged views 1 to 18, and id-only views 19 to
        // 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMotorcycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 34 slots match the highest index, 33, that executeBindings registers. The arguments
        // follow the base constructor's order, so layoutFrontWheel is bindings[1], the first view
        // of wheel 0, and ivRearWheelBattery is bindings[15], the sixth view of wheel 1.
        super(bindingComponent, root, WHEELS * FIELDS_PER_WHEEL
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used to locate this view; the loop below does the same for the
        // eighteen tagged child views.
        this.mboundView0.setTag(null);
        for (int w = 0; w < WHEELS; w++) {
            // The group starts at 1 for the front wheel (positions 1 to 9) and at 10 for the rear
            // wheel (10 to 18); the offsets below fix which view is which.
            int b = 1 + w * 9;
            mAreas[w] = (View) bindings[b];
            mTyres[w] = (ImageView) bindings[b + 1];
            mBars[w] = (TextView) bindings[b + 2];
            mTems[w] = (TextView) bindings[b + 3];
            mMacs[w] = (TextView) bindings[b + 4];
            mBatteryIcons[w] = (ImageView) bindings[b + 5];
            mBatteries[w] = (TextView) bindings[b + 6];
            mReadingTimes[w] = (TextView) bindings[b + 7];
            mCounters[w] = (TextView) bindings[b + 8];
            for (int i = b; i < b + 9; i++) {
                ((View) bindings[i]).setTag(null);
            }
        }
        setRootTag(root);
        // The full-refresh bit makes the first pass write all 34 fields and register every slot.
        invalidateAll();
    }

    /**
     * The observed fields of one wheel, in slot order.
     */
    private static ObservableField<?>[] fieldsOf(MotorcycleMode model, int wheel) {
        // An entry's array position is its field index k, which apply switches on, so an entry
        // moved here must move to the matching case there.
        switch (wheel) {
            case 0: return new ObservableField<?>[] {
                    model.getTvFrontWheelBar(), model.getTvFrontWheelBarColor(),
                    model.getTvFrontWheelTem(), model.getTvFrontWheelTemColor(),
                    model.getTvFrontWheelMac(), model.getTvFrontWheelMacView(),
                    model.getIvFrontWheelBG(), model.getIvFrontWheelView(),
                    model.getIvFrontWheelBattery(), model.getIvFrontWheelBatteryView(),
                    model.getTvFrontWheelBattery(), model.getTvFrontWheelBatteryView(),
                    model.getViewFrontWheel(),
                    model.getTvFrontWheelTimeMac(), model.getTvFrontWheelMacTimeView(),
                    model.getTime1(), model.getTime1View()};
            case 1: return new ObservableField<?>[] {
                    model.getTvRearWheelBar(), model.getTvRearWheelBarColor(),
                    model.getTvRearWheelTem(), model.getTvRearWheelTemColor(),
                    model.getTvRearWheelMac(), model.getTvRearWheelMacView(),
                    model.getIvRearWheelBG(), model.getIvRearWheelView(),
                    model.getIvRearWheelBattery(), model.getIvRearWheelBatteryView(),
                    model.getTvRearWheelBattery(), model.getTvRearWheelBatteryView(),
                    model.getViewRearWheel(),
                    model.getTvRearWheelTimeMac(), model.getTvRearWheelMacTimeView(),
                    model.getTime2(), model.getTime2View()};
        }
        // Reached only for a wheel other than 0 or 1, which executeBindings never passes.
        return new ObservableField<?>[FIELDS_PER_WHEEL];
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags.set(REFRESH_ALL);
        }
        // Only schedules a pass, so several calls before it runs lead to a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any slot bit or the full-refresh bit is waiting for a pass.
            return !mDirtyFlags.isEmpty();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 2 is the BR id of the motorcycleMode variable.
        if (2 == variableId) {
            // A non-null object of another type throws ClassCastException here; null clears the
            // model.
            setMotorcycleMode((MotorcycleMode) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMotorcycleMode(@Nullable MotorcycleMode motorcycleMode) {
        // The old model's fields keep their listeners until the pass re-registers each slot with
        // the new model's fields.
        this.mMotorcycleMode = motorcycleMode;
        synchronized(this) {
            mDirtyFlags.set(REFRESH_ALL);
        }
        // Tells callbacks added to this binding that property id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with BR._all; the slot's bit marks that field dirty.
        if (fieldId == com.example.tirepressurecar.BR._all) {
            synchronized(this) {
                    // localFieldId is the slot given to updateRegistration, w * 17 + k; a change
                    // to the rear temperature colour (w 1, k 3) sets bit 20.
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
            // Swapping in a fresh set under the lock means a field that changes while views are
            // being written marks the new set and gets its own pass, rather than being cleared
            // unseen.
            mDirtyFlags = new BitSet();
        }
        // Example: only bit 3 is set. all is false; wheel 0's range 0 to 16 holds the bit, wheel
        // 1's range 17 to 33 is empty and skipped, and within wheel 0 only k 3 reaches apply,
        // which recolours mTems[0].
        boolean all = dirtyFlags.get(REFRESH_ALL);
        // Read once, so both wheels in a pass use the same model.
        MotorcycleMode model = mMotorcycleMode;
        for (int w = 0; w < WHEELS; w++) {
            int first = w * FIELDS_PER_WHEEL;
            // get(from, to) copies bits first to first + 16 into a new set; an empty copy means no
            // field of this wheel changed.
            if (!all && dirtyFlags.get(first, first + FIELDS_PER_WHEEL).isEmpty()) {
                continue;
            }
            // With no model, every slot gets null, which drops its listener and makes apply write
            // null text and 0 values.
            ObservableField<?>[] fields = model != null ? fieldsOf(model, w) : new ObservableField<?>[FIELDS_PER_WHEEL];
            for (int k = 0; k < FIELDS_PER_WHEEL; k++) {
                if (all || dirtyFlags.get(first + k)) {
                    ObservableField<?> observable = fields[k];
                    // Points slot first + k at this field, replacing whatever the slot observed
                    // before, so the field's later set calls arrive in onFieldChange with this
                    // slot id.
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
        // text fields are Strings, and the rest are Integers. A field holding another type throws
        // ClassCastException here.
        switch (k) {
            case 0: TextViewBindingAdapter.setText(mBars[w], (SpannableStringBuilder) value); break;
            case 1: mBars[w].setTextColor(ViewDataBinding.safeUnbox((Integer) value)); break;
            case 2: TextViewBindingAdapter.setText(mTems[w], (String) value); break;
            case 3: mTems[w].setTextColor(ViewDataBinding.safeUnbox((Integer) value)); break;
            case 4: TextViewBindingAdapter.setText(mMacs[w], (String) value); break;
            // A null visibility unboxes to 0, which is View.VISIBLE, so an unset visibility field
            // leaves its view shown.
            case 5: mMacs[w].setVisibility(ViewDataBinding.safeUnbox((Integer) value)); break;
            case 6: ViewAdapter.loadUrl(mTyres[w], ViewDataBinding.safeUnbox((Integer) value)); break;
            case 7: mTyres[w].setVisibility(ViewDataBinding.safeUnbox((Integer) value)); break;
            case 8: ViewAdapter.loadUrl(mBatteryIcons[w], ViewDataBinding.safeUnbox((Integer) value)); break;
            case 9: mBatteryIcons[w].setVisibility(ViewDataBinding.safeUnbox((Integer) value)); break;
            case 10: TextViewBindingAdapter.setText(mBatteries[w], (String) value); break;
            case 11: mBatteries[w].setVisibility(ViewDataBinding.safeUnbox((Integer) value)); break;
            // A drawable resource id, so setBackgroundResource and not a ColorDrawable.
            case 12: mAreas[w].setBackgroundResource(ViewDataBinding.safeUnbox((Integer) value)); break;
            case 13: TextViewBindingAdapter.setText(mReadingTimes[w], (String) value); break;
            case 14: mReadingTimes[w].setVisibility(ViewDataBinding.safeUnbox((Integer) value)); break;
            case 15: TextViewBindingAdapter.setText(mCounters[w], (String) value); break;
            case 16: mCounters[w].setVisibility(ViewDataBinding.safeUnbox((Integer) value)); break;
        }
    }
    // dirty flags: bit w * 17 + k is field k of wheel w (see fieldsOf), bit 34 a full refresh
    private BitSet mDirtyFlags = new BitSet();
}
