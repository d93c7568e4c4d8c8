/*
 * Binds a MainViewMode's observable fields to the views of an ActivityMainBinding layout, with one
 * dirty bit per change source kept in the long mDirtyFlags. The constructor maps the root's views
 * into a 48-slot array, hands most of them to the superclass, keeps the rest in mboundView fields
 * and then calls invalidateAll. Changes arrive in three ways: through setMainViewMode, which sets
 * bit 57; through onFieldChange for each of the 57 registered ObservableFields, which sets that
 * field's own bit; and through invalidateAll, which sets bit 58. executeBindings takes and clears
 * those bits under the object lock. It then re-reads and re-registers every field whose bit, bit
 * 57 or bit 58 is set, and pushes only those values into text, text colour, visibility or the
 * ViewAdapter.loadUrl adapter.
 */
package com.example.tirepressurecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.tirepressurecar.BR;
import com.example.tirepressurecar.MainViewMode;
import com.example.tirepressurecar.R;

/**
 * Holds one bindable variable, MainViewMode. Its 57 ObservableField getters each feed exactly one
 * view property. The long mDirtyFlags records which of those properties must be written on the
 * next executeBindings pass.
 */
public class ActivityMainBindingLandImpl extends ActivityMainBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to resolve, so only the root's own
     * hierarchy is scanned.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots 30 to 47, so mapBindings can place views that it finds
     * by id. The constructor reads those same slots back and casts them, for example R.id.ivCar
     * into bindings[40] as an ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once per class load. The mapping stays the same for every instance, so a static
        // array can be shared by all of them.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 30 is read back as a plain View, so any view type with this id satisfies the cast.
        sViewsWithIds.put(R.id.viewTopLine, 30);
        // Slots 31, 33, 36 and 38 are cast to RelativeLayout in the constructor. The views with
        // these ids must really be RelativeLayouts, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.viewTopLineLeftView, 31);
        // Slots 32, 34, 37 and 39 are cast to LinearLayout. A layout change that swaps the
        // container type for these ids must also change those casts.
        sViewsWithIds.put(R.id.layoutLeftFrontTps, 32);
        sViewsWithIds.put(R.id.viewTopLineRightView, 33);
        sViewsWithIds.put(R.id.layoutRightFrontTps, 34);
        // Slots 35 and 41 are read back as plain View, like slot 30.
        sViewsWithIds.put(R.id.viewBotLine, 35);
        sViewsWithIds.put(R.id.viewBotLineLeftView, 36);
        sViewsWithIds.put(R.id.layoutLeftRearTps, 37);
        sViewsWithIds.put(R.id.viewBotLineRightView, 38);
        sViewsWithIds.put(R.id.layoutRightRearTps, 39);
        // Slot 40 is cast to ImageView. Slots 42, 43 and 45 are cast to Button, slot 44 to
        // LinearLayout, and slots 46 and 47 to TextView.
        sViewsWithIds.put(R.id.ivCar, 40);
        sViewsWithIds.put(R.id.viewContentRight, 41);
        // Slot 42 is the first view passed to the superclass constructor, as a Button.
        sViewsWithIds.put(R.id.ivLoading, 42);
        sViewsWithIds.put(R.id.btResetLearning, 43);
        sViewsWithIds.put(R.id.btSetting, 44);
        sViewsWithIds.put(R.id.ivMore, 45);
        // Slot 46 is the highest slot read from this map besides 47. Together they explain why
        // mapBindings is asked for 48 slots.
        sViewsWithIds.put(R.id.recyclerView, 46);
        sViewsWithIds.put(R.id.tvNoOnline, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, a TextView. Its text comes from time1 (bit 28) and its visibility from time1View
     * (bit 4).
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 15, a TextView. Its text comes from time3 (bit 45) and its visibility from time3View
     * (bit 30).
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Slot 16, an ImageView. It receives ivLeftRearBG through loadUrl (bit 23) and its visibility
     * from ivLeftRearView (bit 20).
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Slot 2, an ImageView. It receives ivLeftFrontBG through loadUrl (bit 19) and its visibility
     * from ivLeftFrontView (bit 33).
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Slot 22, a TextView. Its text comes from time4 (bit 54) and its visibility from time4View
     * (bit 39).
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Slot 23, an ImageView. It receives ivRightRearBG through loadUrl (bit 5) and its visibility
     * from ivRightRearView (bit 14).
     */
    @NonNull
    private final android.widget.ImageView mboundView23;
    /**
     * Slot 8, a TextView. Its text comes from time2 (bit 38) and its visibility from time2View
     * (bit 16).
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Slot 9, an ImageView. It receives ivRightFrontBG through loadUrl (bit 37) and its visibility
     * from ivRightFrontView (bit 18).
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * Bits 0 to 56 follow the registered ObservableFields in localFieldId order, bit 57 marks a
     * new MainViewMode and bit 58 marks a full invalidation. All 59 bits fit in a long. The
     * initial -1 marks everything dirty until the constructor's invalidateAll replaces it with bit
     * 58. Every later read and write happens inside synchronized(this), because field callbacks
     * and rebinding may run on different threads.
     */
    private long mDirtyFlags = -1;

    /**
     * Resolves the root's views into a 48-slot array, slots 0 to 47, with mapBindings. It then
     * delegates so that the final view fields can be assigned from that array in a single
     * constructor.
     */
    public ActivityMainBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 48 passed here must exceed the highest slot index read below, which is 47. A smaller
        // count would leave high slots unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 57 as the number of observable slots, matching localFieldIds 0 to 56 in onFieldChange
     * and updateRegistration, along with the mapped views the superclass keeps as fields. Each
     * cast must match the type of the view at that slot in the layout.
     */
    private ActivityMainBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 57
            , (android.widget.Button) bindings[42]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , null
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
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[41]
            );
        // Clears the tag of every view that executeBindings later writes to, now that mapping has
        // located it. This leaves the tags free for other use.
        this.btSetting.setTag(null);
        this.ivLeftFrontBattery.setTag(null);
        this.ivLeftRearBattery.setTag(null);
        this.ivRightFrontBattery.setTag(null);
        this.ivRightRearBattery.setTag(null);
        // Slot 0 is the root ConstraintLayout. Its tag is cleared like the others, but
        // executeBindings never writes any value to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLeftFrontBar.setTag(null);
        this.tvLeftFrontBattery.setTag(null);
        this.tvLeftFrontMac.setTag(null);
        this.tvLeftFrontTem.setTag(null);
        this.tvLeftRearBar.setTag(null);
        this.tvLeftRearBattery.setTag(null);
        this.tvLeftRearMac.setTag(null);
        this.tvLeftRearTem.setTag(null);
        this.tvRightFrontBar.setTag(null);
        this.tvRightFrontBattery.setTag(null);
        this.tvRightFrontMac.setTag(null);
        this.tvRightFrontTem.setTag(null);
        this.tvRightRearBar.setTag(null);
        this.tvRightRearBattery.setTag(null);
        this.tvRightRearMac.setTag(null);
        this.tvRightRearTem.setTag(null);
        // Links the root view back to this binding object. The library can then find the binding
        // starting from the view.
        setRootTag(root);
        // Schedules the first full bind, with bit 58 covering every field. Until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Assigns bit 58 rather than OR-ing it into the existing bits. This loses nothing, because
     * every re-read mask and every view-update mask in executeBindings contains bit 58.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only bit 58 set, for example mDirtyFlags = 0x400000000000000, each mask
                // 0x6...n still tests nonzero, so all 57 fields are fetched and written.
                mDirtyFlags = 0x400000000000000L;
        }
        // Only schedules the rebind. The views change later, when executeBindings consumes the
        // flags.
        requestRebind();
    }

    /**
     * Any nonzero bit still waits for executeBindings, whether it came from a field change, the
     * variable or an invalidation. The value drops back to zero as soon as executeBindings swaps
     * the flags out.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the same property id that setMainViewMode notifies. Any other id
     * leaves state untouched and returns false, so a caller can tell that the variable is unknown
     * to this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException when id 1 arrives with an object that is not a
            // MainViewMode. A null value passes the cast and clears the view model.
            setMainViewMode((MainViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, which may be null, and sets bit 57 so the next pass re-reads all 57
     * fields from it. It then notifies listeners of property 1 and schedules a rebind. For
     * example, mDirtyFlags 0 becomes 0x200000000000000, which every per-field mask of the form
     * 0x6...n includes. With a null view model every registration is dropped, Integer fields bind
     * as 0 and text fields bind as null.
     */
    @Override
    public void setMainViewMode(@Nullable MainViewMode MainViewMode) {
        // The field is assigned outside the lock. executeBindings reads it only once per pass into
        // a local variable, so one pass never mixes two view models.
        this.mMainViewMode = MainViewMode;
        synchronized(this) {
            mDirtyFlags |= 0x200000000000000L;
        }
        // Listeners watching property 1 of this binding hear about the swap before any view has
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Receives change callbacks for registered ObservableFields. localFieldId is the slot that
     * executeBindings passed to updateRegistration, so case n must name the same field as
     * registration n, and its handler sets bit 1L << n. Returning true tells the caller that a
     * rebind is needed. The cast in each case relies on slot n always holding the field type
     * registered there.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModeTvLeftFrontTemColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMainViewModeTvRightFrontBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMainViewModeTvRightRearMacView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMainViewModeTvRightRearBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMainViewModeTime1View((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeMainViewModeIvRightRearBG((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeMainViewModeIvRightRearBatteryView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeMainViewModeIvLeftRearBattery((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeMainViewModeTvRightFrontBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMainViewModeIvRightFrontBattery((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeMainViewModeIvRightRearBattery((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeMainViewModeTvLeftRearTemColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeMainViewModeTvLeftRearTem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeMainViewModeTvRightFrontBatteryView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeMainViewModeIvRightRearView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeMainViewModeTvLeftFrontMacView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeMainViewModeTime2View((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeMainViewModeIvRightFrontBatteryView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeMainViewModeIvRightFrontView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeMainViewModeIvLeftFrontBG((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeMainViewModeIvLeftRearView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeMainViewModeTvRightFrontMacView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeMainViewModeTvLeftFrontBar((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 23 :
                return onChangeMainViewModeIvLeftRearBG((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeMainViewModeTvRightFrontTem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeMainViewModeTvRightFrontMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeMainViewModeTvRightFrontTemColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeMainViewModeTvLeftRearBar((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 28 :
                return onChangeMainViewModeTime1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeMainViewModeTvRightRearTemColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 30 :
                return onChangeMainViewModeTime3View((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeMainViewModeTvLeftRearMacView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 32 :
                return onChangeMainViewModeTvRightRearBar((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 33 :
                return onChangeMainViewModeIvLeftFrontView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeMainViewModeTvLeftFrontBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 35 :
                return onChangeMainViewModeIvLeftFrontBatteryView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 36 :
                return onChangeMainViewModeIvLeftFrontBattery((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 37 :
                return onChangeMainViewModeIvRightFrontBG((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 38 :
                return onChangeMainViewModeTime2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 39 :
                return onChangeMainViewModeTime4View((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 40 :
                return onChangeMainViewModeTvLeftFrontBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 41 :
                return onChangeMainViewModeIvSettingBG((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 42 :
                return onChangeMainViewModeTvLeftRearMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 43 :
                return onChangeMainViewModeTvLeftFrontMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 44 :
                return onChangeMainViewModeTvRightRearBatteryView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 45 :
                return onChangeMainViewModeTime3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 46 :
                return onChangeMainViewModeTvLeftFrontTem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 47 :
                return onChangeMainViewModeTvLeftRearBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 48 :
                return onChangeMainViewModeTvRightRearMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 49 :
                return onChangeMainViewModeIvLeftRearBatteryView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 50 :
                return onChangeMainViewModeTvRightFrontBar((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 51 :
                return onChangeMainViewModeTvLeftRearBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 52 :
                return onChangeMainViewModeTvLeftFrontBatteryView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 53 :
                return onChangeMainViewModeTvLeftRearBatteryView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 54 :
                return onChangeMainViewModeTime4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 55 :
                return onChangeMainViewModeTvRightRearBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 56 :
                return onChangeMainViewModeTvRightRearTem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 56 have no registration behind them, so they are ignored and no rebind
        // is scheduled.
        return false;
    }
    /**
     * Slot 0 handler. Only a BR._all notification sets bit 0 (0x1L), which later drives
     * tvLeftFrontTem's text colour. Any other fieldId returns false, so no rebind follows.
     */
    private boolean onChangeMainViewModeTvLeftFrontTemColor(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTvLeftFrontTemColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1. Sets bit 0x2L, so the next pass re-reads tvRightFrontBarColor and recolours the text
     * of tvRightFrontBar.
     */
    private boolean onChangeMainViewModeTvRightFrontBarColor(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTvRightFrontBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2. Sets bit 0x4L, which leads to tvRightRearMac's visibility being reapplied.
     */
    private boolean onChangeMainViewModeTvRightRearMacView(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTvRightRearMacView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3. Sets bit 0x8L. The next pass rereads the String and sets it as the text of
     * tvRightRearBattery.
     */
    private boolean onChangeMainViewModeTvRightRearBattery(androidx.databinding.ObservableField<java.lang.String> MainViewModeTvRightRearBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4. Sets bit 0x10L (1L << 4), which refreshes the visibility of mboundView1.
     */
    private boolean onChangeMainViewModeTime1View(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTime1View, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5. Sets bit 0x20L, which sends ivRightRearBG's Integer to loadUrl for mboundView23.
     */
    private boolean onChangeMainViewModeIvRightRearBG(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeIvRightRearBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6. Sets bit 0x40L, which reapplies the visibility of ivRightRearBattery.
     */
    private boolean onChangeMainViewModeIvRightRearBatteryView(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeIvRightRearBatteryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7. Sets bit 0x80L, which passes ivLeftRearBattery's Integer to loadUrl for
     * ivLeftRearBattery.
     */
    private boolean onChangeMainViewModeIvLeftRearBattery(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeIvLeftRearBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8. Sets bit 0x100L (1L << 8), which refreshes the text of tvRightFrontBattery.
     */
    private boolean onChangeMainViewModeTvRightFrontBattery(androidx.databinding.ObservableField<java.lang.String> MainViewModeTvRightFrontBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9. Sets bit 0x200L, which passes ivRightFrontBattery's Integer to loadUrl for
     * ivRightFrontBattery.
     */
    private boolean onChangeMainViewModeIvRightFrontBattery(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeIvRightFrontBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10. Sets bit 0x400L, which passes ivRightRearBattery's Integer to loadUrl for
     * ivRightRearBattery.
     */
    private boolean onChangeMainViewModeIvRightRearBattery(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeIvRightRearBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11. Sets bit 0x800L, which recolours the text of tvLeftRearTem.
     */
    private boolean onChangeMainViewModeTvLeftRearTemColor(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTvLeftRearTemColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12. Sets bit 0x1000L. The text of tvLeftRearTem is reset from this String field,
     * independently of its colour in slot 11.
     */
    private boolean onChangeMainViewModeTvLeftRearTem(androidx.databinding.ObservableField<java.lang.String> MainViewModeTvLeftRearTem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13. Sets bit 0x2000L, which reapplies the visibility of tvRightFrontBattery.
     */
    private boolean onChangeMainViewModeTvRightFrontBatteryView(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTvRightFrontBatteryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14. Sets bit 0x4000L, which reapplies the visibility of mboundView23.
     */
    private boolean onChangeMainViewModeIvRightRearView(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeIvRightRearView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15. Sets bit 0x8000L, which reapplies the visibility of tvLeftFrontMac.
     */
    private boolean onChangeMainViewModeTvLeftFrontMacView(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTvLeftFrontMacView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16. Sets bit 0x10000L (1L << 16), which reapplies the visibility of mboundView8.
     */
    private boolean onChangeMainViewModeTime2View(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTime2View, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17. Sets bit 0x20000L, which reapplies the visibility of ivRightFrontBattery.
     */
    private boolean onChangeMainViewModeIvRightFrontBatteryView(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeIvRightFrontBatteryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18. Sets bit 0x40000L, which reapplies the visibility of mboundView9.
     */
    private boolean onChangeMainViewModeIvRightFrontView(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeIvRightFrontView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19. Sets bit 0x80000L, which passes ivLeftFrontBG's Integer to loadUrl for mboundView2.
     */
    private boolean onChangeMainViewModeIvLeftFrontBG(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeIvLeftFrontBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20. Sets bit 0x100000L, which reapplies the visibility of mboundView16.
     */
    private boolean onChangeMainViewModeIvLeftRearView(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeIvLeftRearView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21. Sets bit 0x200000L, which reapplies the visibility of tvRightFrontMac.
     */
    private boolean onChangeMainViewModeTvRightFrontMacView(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTvRightFrontMacView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22. Sets bit 0x400000L (1L << 22). The SpannableStringBuilder is then set as the text
     * of tvLeftFrontBar.
     */
    private boolean onChangeMainViewModeTvLeftFrontBar(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> MainViewModeTvLeftFrontBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23. Sets bit 0x800000L, which passes ivLeftRearBG's Integer to loadUrl for
     * mboundView16.
     */
    private boolean onChangeMainViewModeIvLeftRearBG(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeIvLeftRearBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24. Sets bit 0x1000000L, which refreshes the text of tvRightFrontTem.
     */
    private boolean onChangeMainViewModeTvRightFrontTem(androidx.databinding.ObservableField<java.lang.String> MainViewModeTvRightFrontTem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25. Sets bit 0x2000000L, which refreshes the text of tvRightFrontMac.
     */
    private boolean onChangeMainViewModeTvRightFrontMac(androidx.databinding.ObservableField<java.lang.String> MainViewModeTvRightFrontMac, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26. Sets bit 0x4000000L, which recolours the text of tvRightFrontTem.
     */
    private boolean onChangeMainViewModeTvRightFrontTemColor(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTvRightFrontTemColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27. Sets bit 0x8000000L, which sets the SpannableStringBuilder from tvLeftRearBar as
     * that view's text.
     */
    private boolean onChangeMainViewModeTvLeftRearBar(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> MainViewModeTvLeftRearBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28. Sets bit 0x10000000L, which refreshes the text of mboundView1.
     */
    private boolean onChangeMainViewModeTime1(androidx.databinding.ObservableField<java.lang.String> MainViewModeTime1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29. Sets bit 0x20000000L, which recolours the text of tvRightRearTem.
     */
    private boolean onChangeMainViewModeTvRightRearTemColor(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTvRightRearTemColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30. Sets bit 0x40000000L, which reapplies the visibility of mboundView15.
     */
    private boolean onChangeMainViewModeTime3View(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTime3View, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31. Sets bit 0x80000000L. This is the last bit that still fits in an int, which is why
     * every mask is written as a long literal.
     */
    private boolean onChangeMainViewModeTvLeftRearMacView(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTvLeftRearMacView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32. Sets bit 0x100000000L (1L << 32), the first bit above 32 bits, which refreshes the
     * text of tvRightRearBar.
     */
    private boolean onChangeMainViewModeTvRightRearBar(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> MainViewModeTvRightRearBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33. Sets bit 0x200000000L, which reapplies the visibility of mboundView2.
     */
    private boolean onChangeMainViewModeIvLeftFrontView(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeIvLeftFrontView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34. Sets bit 0x400000000L, which recolours the text of tvLeftFrontBar.
     */
    private boolean onChangeMainViewModeTvLeftFrontBarColor(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTvLeftFrontBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35. Sets bit 0x800000000L, which reapplies the visibility of ivLeftFrontBattery.
     */
    private boolean onChangeMainViewModeIvLeftFrontBatteryView(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeIvLeftFrontBatteryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36. Sets bit 0x1000000000L, which passes ivLeftFrontBattery's Integer to loadUrl for
     * ivLeftFrontBattery.
     */
    private boolean onChangeMainViewModeIvLeftFrontBattery(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeIvLeftFrontBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37. Sets bit 0x2000000000L, which passes ivRightFrontBG's Integer to loadUrl for
     * mboundView9.
     */
    private boolean onChangeMainViewModeIvRightFrontBG(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeIvRightFrontBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38. Sets bit 0x4000000000L, which refreshes the text of mboundView8.
     */
    private boolean onChangeMainViewModeTime2(androidx.databinding.ObservableField<java.lang.String> MainViewModeTime2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 39. Sets bit 0x8000000000L, which reapplies the visibility of mboundView22.
     */
    private boolean onChangeMainViewModeTime4View(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTime4View, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 40. Sets bit 0x10000000000L (1L << 40), which refreshes the text of tvLeftFrontBattery.
     */
    private boolean onChangeMainViewModeTvLeftFrontBattery(androidx.databinding.ObservableField<java.lang.String> MainViewModeTvLeftFrontBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 41. Sets bit 0x20000000000L, which passes ivSettingBG's Integer to loadUrl for
     * btSetting.
     */
    private boolean onChangeMainViewModeIvSettingBG(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeIvSettingBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 42. Sets bit 0x40000000000L, which refreshes the text of tvLeftRearMac.
     */
    private boolean onChangeMainViewModeTvLeftRearMac(androidx.databinding.ObservableField<java.lang.String> MainViewModeTvLeftRearMac, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 43. Sets bit 0x80000000000L, which refreshes the text of tvLeftFrontMac.
     */
    private boolean onChangeMainViewModeTvLeftFrontMac(androidx.databinding.ObservableField<java.lang.String> MainViewModeTvLeftFrontMac, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 44. Sets bit 0x100000000000L, which reapplies the visibility of tvRightRearBattery.
     */
    private boolean onChangeMainViewModeTvRightRearBatteryView(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTvRightRearBatteryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 45. Sets bit 0x200000000000L, which refreshes the text of mboundView15.
     */
    private boolean onChangeMainViewModeTime3(androidx.databinding.ObservableField<java.lang.String> MainViewModeTime3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 46. Sets bit 0x400000000000L, which refreshes the text of tvLeftFrontTem.
     */
    private boolean onChangeMainViewModeTvLeftFrontTem(androidx.databinding.ObservableField<java.lang.String> MainViewModeTvLeftFrontTem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 47. Sets bit 0x800000000000L, which recolours the text of tvLeftRearBar.
     */
    private boolean onChangeMainViewModeTvLeftRearBarColor(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTvLeftRearBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 48. Sets bit 0x1000000000000L (1L << 48), which refreshes the text of tvRightRearMac.
     */
    private boolean onChangeMainViewModeTvRightRearMac(androidx.databinding.ObservableField<java.lang.String> MainViewModeTvRightRearMac, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 49. Sets bit 0x2000000000000L, which reapplies the visibility of ivLeftRearBattery.
     */
    private boolean onChangeMainViewModeIvLeftRearBatteryView(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeIvLeftRearBatteryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 50. Sets bit 0x4000000000000L, which sets the SpannableStringBuilder from
     * tvRightFrontBar as that view's text.
     */
    private boolean onChangeMainViewModeTvRightFrontBar(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> MainViewModeTvRightFrontBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 51. Sets bit 0x8000000000000L, which refreshes the text of tvLeftRearBattery.
     */
    private boolean onChangeMainViewModeTvLeftRearBattery(androidx.databinding.ObservableField<java.lang.String> MainViewModeTvLeftRearBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 52. Sets bit 0x10000000000000L, which reapplies the visibility of tvLeftFrontBattery.
     */
    private boolean onChangeMainViewModeTvLeftFrontBatteryView(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTvLeftFrontBatteryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 53. Sets bit 0x20000000000000L, which reapplies the visibility of tvLeftRearBattery.
     */
    private boolean onChangeMainViewModeTvLeftRearBatteryView(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTvLeftRearBatteryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 54. Sets bit 0x40000000000000L, which refreshes the text of mboundView22.
     */
    private boolean onChangeMainViewModeTime4(androidx.databinding.ObservableField<java.lang.String> MainViewModeTime4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 55. Sets bit 0x80000000000000L, which recolours the text of tvRightRearBar.
     */
    private boolean onChangeMainViewModeTvRightRearBarColor(androidx.databinding.ObservableField<java.lang.Integer> MainViewModeTvRightRearBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 56, the highest field slot. It sets bit 0x100000000000000L, just below the variable bit
     * 57, and refreshes the text of tvRightRearTem.
     */
    private boolean onChangeMainViewModeTvRightRearTem(androidx.databinding.ObservableField<java.lang.String> MainViewModeTvRightRearTem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each field whose own bit, bit 57 or bit 58 is set, it
     * fetches the ObservableField from the current view model, moves that slot's registration to
     * it and reads its value. Second, it writes each freshly read value to its one view. Integer
     * values pass through safeUnbox, so a missing field or a null value becomes 0, while String
     * and SpannableStringBuilder values stay null.
     */
    @Override
    protected void executeBindings() {
        // Starts at 0 and receives the snapshot inside the lock, so the rest of the pass works on
        // one fixed set of bits.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step matters: a change that lands after
            // this point sets fresh bits and triggers another pass instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local variable, so every block in this pass consults the same view
        // model even if setMainViewMode runs meanwhile.
        MainViewMode mainViewMode = mMainViewMode;
        // These defaults reach a view only when that field's read block also ran, because each
        // write mask below equals its read mask. A 0 or a null is therefore written only when the
        // field or its value really is null.
        int mainViewModeTvLeftFrontTemColorGet = 0;
        int mainViewModeTvRightFrontBarColorGet = 0;
        int mainViewModeTvRightRearMacViewGet = 0;
        java.lang.String mainViewModeTvRightRearBatteryGet = null;
        int mainViewModeTime1ViewGet = 0;
        int mainViewModeIvRightRearBGGet = 0;
        int mainViewModeIvRightRearBatteryViewGet = 0;
        int mainViewModeIvLeftRearBatteryGet = 0;
        java.lang.String mainViewModeTvRightFrontBatteryGet = null;
        int mainViewModeIvRightFrontBatteryGet = 0;
        int mainViewModeIvRightRearBatteryGet = 0;
        int mainViewModeTvLeftRearTemColorGet = 0;
        java.lang.String mainViewModeTvLeftRearTemGet = null;
        int mainViewModeTvRightFrontBatteryViewGet = 0;
        int mainViewModeIvRightRearViewGet = 0;
        int mainViewModeTvLeftFrontMacViewGet = 0;
        int mainViewModeTime2ViewGet = 0;
        int mainViewModeIvRightFrontBatteryViewGet = 0;
        int mainViewModeIvRightFrontViewGet = 0;
        int mainViewModeIvLeftFrontBGGet = 0;
        int mainViewModeIvLeftRearViewGet = 0;
        int mainViewModeTvRightFrontMacViewGet = 0;
        android.text.SpannableStringBuilder mainViewModeTvLeftFrontBarGet = null;
        int mainViewModeIvLeftRearBGGet = 0;
        java.lang.String mainViewModeTvRightFrontTemGet = null;
        java.lang.String mainViewModeTvRightFrontMacGet = null;
        int mainViewModeTvRightFrontTemColorGet = 0;
        android.text.SpannableStringBuilder mainViewModeTvLeftRearBarGet = null;
        java.lang.String mainViewModeTime1Get = null;
        int mainViewModeTvRightRearTemColorGet = 0;
        int mainViewModeTime3ViewGet = 0;
        int mainViewModeTvLeftRearMacViewGet = 0;
        android.text.SpannableStringBuilder mainViewModeTvRightRearBarGet = null;
        int mainViewModeIvLeftFrontViewGet = 0;
        int mainViewModeTvLeftFrontBarColorGet = 0;
        int mainViewModeIvLeftFrontBatteryViewGet = 0;
        int mainViewModeIvLeftFrontBatteryGet = 0;
        int mainViewModeIvRightFrontBGGet = 0;
        java.lang.String mainViewModeTime2Get = null;
        int mainViewModeTime4ViewGet = 0;
        java.lang.String mainViewModeTvLeftFrontBatteryGet = null;
        int mainViewModeIvSettingBGGet = 0;
        java.lang.String mainViewModeTvLeftRearMacGet = null;
        java.lang.String mainViewModeTvLeftFrontMacGet = null;
        int mainViewModeTvRightRearBatteryViewGet = 0;
        java.lang.String mainViewModeTime3Get = null;
        java.lang.String mainViewModeTvLeftFrontTemGet = null;
        int mainViewModeTvLeftRearBarColorGet = 0;
        java.lang.String mainViewModeTvRightRearMacGet = null;
        int mainViewModeIvLeftRearBatteryViewGet = 0;
        android.text.SpannableStringBuilder mainViewModeTvRightFrontBarGet = null;
        java.lang.String mainViewModeTvLeftRearBatteryGet = null;
        int mainViewModeTvLeftFrontBatteryViewGet = 0;
        int mainViewModeTvLeftRearBatteryViewGet = 0;
        java.lang.String mainViewModeTime4Get = null;
        int mainViewModeTvRightRearBarColorGet = 0;
        java.lang.String mainViewModeTvRightRearTemGet = null;

        // 0x7ffffffffffffffL covers bits 0 to 58. When no bit is set, no field is fetched or
        // re-registered, and every write mask below also tests zero.
        if ((dirtyFlags & 0x7ffffffffffffffL) != 0) {
            // each dirty field is re-read from the view model and its observer re-registered
            if ((dirtyFlags & 0x600000000000001L) != 0) {
                // The mask 0x600000000000001 combines bit 58, bit 57 and this field's bit 0. For
                // example, a pass after only a tvLeftFrontTemColor change (dirtyFlags 0x1) enters
                // this read block and skips the other 56.
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTvLeftFrontTemColor = null;
                if (mainViewMode != null) {
                    mainViewModeTvLeftFrontTemColor = mainViewMode.getTvLeftFrontTemColor();
                }
                // Moves slot 0's listener onto the field just fetched, or drops it when that field
                // is null. A replaced view model then stops feeding changes into this binding.
                updateRegistration(0, mainViewModeTvLeftFrontTemColor);
                // A missing field or a null Integer both end as 0, which setTextColor later treats
                // as a fully transparent colour.
                mainViewModeTvLeftFrontTemColorGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTvLeftFrontTemColor != null ? mainViewModeTvLeftFrontTemColor.get() : null);
            }
            // Bit 1 read. A null view model or a null value binds tvRightFrontBar's colour as 0.
            if ((dirtyFlags & 0x600000000000002L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTvRightFrontBarColor = null;
                if (mainViewMode != null) {
                    mainViewModeTvRightFrontBarColor = mainViewMode.getTvRightFrontBarColor();
                }
                updateRegistration(1, mainViewModeTvRightFrontBarColor);
                mainViewModeTvRightFrontBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTvRightFrontBarColor != null ? mainViewModeTvRightFrontBarColor.get() : null);
            }
            // Bit 2 read. An unboxed 0 later reaches setVisibility as View.VISIBLE, so a missing
            // field leaves tvRightRearMac shown.
            if ((dirtyFlags & 0x600000000000004L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTvRightRearMacView = null;
                if (mainViewMode != null) {
                    mainViewModeTvRightRearMacView = mainViewMode.getTvRightRearMacView();
                }
                updateRegistration(2, mainViewModeTvRightRearMacView);
                mainViewModeTvRightRearMacViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTvRightRearMacView != null ? mainViewModeTvRightRearMacView.get() : null);
            }
            // Bit 3 read. String fields are not unboxed, so a null ObservableField leaves the text
            // local null.
            if ((dirtyFlags & 0x600000000000008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mainViewModeTvRightRearBattery = null;
                if (mainViewMode != null) {
                    mainViewModeTvRightRearBattery = mainViewMode.getTvRightRearBattery();
                }
                updateRegistration(3, mainViewModeTvRightRearBattery);
                if (mainViewModeTvRightRearBattery != null) {
                    mainViewModeTvRightRearBatteryGet = mainViewModeTvRightRearBattery.get();
                }
            }
            // Bit 4 read (mask 0x600000000000010). This is the visibility of mboundView1,
            // re-registered in slot 4.
            if ((dirtyFlags & 0x600000000000010L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTime1View = null;
                if (mainViewMode != null) {
                    mainViewModeTime1View = mainViewMode.getTime1View();
                }
                updateRegistration(4, mainViewModeTime1View);
                mainViewModeTime1ViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTime1View != null ? mainViewModeTime1View.get() : null);
            }
            // Bit 5 read. The unboxed Integer is handed to loadUrl for mboundView23, and is 0 when
            // the field is absent.
            if ((dirtyFlags & 0x600000000000020L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeIvRightRearBG = null;
                if (mainViewMode != null) {
                    mainViewModeIvRightRearBG = mainViewMode.getIvRightRearBG();
                }
                updateRegistration(5, mainViewModeIvRightRearBG);
                mainViewModeIvRightRearBGGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeIvRightRearBG != null ? mainViewModeIvRightRearBG.get() : null);
            }
            // Bit 6 read. The visibility of ivRightRearBattery is re-registered in slot 6.
            if ((dirtyFlags & 0x600000000000040L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeIvRightRearBatteryView = null;
                if (mainViewMode != null) {
                    mainViewModeIvRightRearBatteryView = mainViewMode.getIvRightRearBatteryView();
                }
                updateRegistration(6, mainViewModeIvRightRearBatteryView);
                mainViewModeIvRightRearBatteryViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeIvRightRearBatteryView != null ? mainViewModeIvRightRearBatteryView.get() : null);
            }
            // Bit 7 read. The Integer for ivLeftRearBattery's loadUrl is re-registered in slot 7.
            if ((dirtyFlags & 0x600000000000080L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeIvLeftRearBattery = null;
                if (mainViewMode != null) {
                    mainViewModeIvLeftRearBattery = mainViewMode.getIvLeftRearBattery();
                }
                updateRegistration(7, mainViewModeIvLeftRearBattery);
                mainViewModeIvLeftRearBatteryGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeIvLeftRearBattery != null ? mainViewModeIvLeftRearBattery.get() : null);
            }
            // Bit 8 read. The text String for tvRightFrontBattery stays null when the field is
            // missing.
            if ((dirtyFlags & 0x600000000000100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mainViewModeTvRightFrontBattery = null;
                if (mainViewMode != null) {
                    mainViewModeTvRightFrontBattery = mainViewMode.getTvRightFrontBattery();
                }
                updateRegistration(8, mainViewModeTvRightFrontBattery);
                if (mainViewModeTvRightFrontBattery != null) {
                    mainViewModeTvRightFrontBatteryGet = mainViewModeTvRightFrontBattery.get();
                }
            }
            // Bit 9 read (mask 0x600000000000200). This is the loadUrl value for
            // ivRightFrontBattery.
            if ((dirtyFlags & 0x600000000000200L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeIvRightFrontBattery = null;
                if (mainViewMode != null) {
                    mainViewModeIvRightFrontBattery = mainViewMode.getIvRightFrontBattery();
                }
                updateRegistration(9, mainViewModeIvRightFrontBattery);
                mainViewModeIvRightFrontBatteryGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeIvRightFrontBattery != null ? mainViewModeIvRightFrontBattery.get() : null);
            }
            // Bit 10 read. This is the loadUrl value for ivRightRearBattery.
            if ((dirtyFlags & 0x600000000000400L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeIvRightRearBattery = null;
                if (mainViewMode != null) {
                    mainViewModeIvRightRearBattery = mainViewMode.getIvRightRearBattery();
                }
                updateRegistration(10, mainViewModeIvRightRearBattery);
                mainViewModeIvRightRearBatteryGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeIvRightRearBattery != null ? mainViewModeIvRightRearBattery.get() : null);
            }
            // Bit 11 read. The colour for tvLeftRearTem is 0 when absent.
            if ((dirtyFlags & 0x600000000000800L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTvLeftRearTemColor = null;
                if (mainViewMode != null) {
                    mainViewModeTvLeftRearTemColor = mainViewMode.getTvLeftRearTemColor();
                }
                updateRegistration(11, mainViewModeTvLeftRearTemColor);
                mainViewModeTvLeftRearTemColorGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTvLeftRearTemColor != null ? mainViewModeTvLeftRearTemColor.get() : null);
            }
            // Bit 12 read. The text for tvLeftRearTem is kept separate from its colour in slot 11,
            // so either one can change alone.
            if ((dirtyFlags & 0x600000000001000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mainViewModeTvLeftRearTem = null;
                if (mainViewMode != null) {
                    mainViewModeTvLeftRearTem = mainViewMode.getTvLeftRearTem();
                }
                updateRegistration(12, mainViewModeTvLeftRearTem);
                if (mainViewModeTvLeftRearTem != null) {
                    mainViewModeTvLeftRearTemGet = mainViewModeTvLeftRearTem.get();
                }
            }
            // Bit 13 read. This is the visibility for tvRightFrontBattery.
            if ((dirtyFlags & 0x600000000002000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTvRightFrontBatteryView = null;
                if (mainViewMode != null) {
                    mainViewModeTvRightFrontBatteryView = mainViewMode.getTvRightFrontBatteryView();
                }
                updateRegistration(13, mainViewModeTvRightFrontBatteryView);
                mainViewModeTvRightFrontBatteryViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTvRightFrontBatteryView != null ? mainViewModeTvRightFrontBatteryView.get() : null);
            }
            // Bit 14 read. This is the visibility for mboundView23, paired with its image in slot
            // 5.
            if ((dirtyFlags & 0x600000000004000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeIvRightRearView = null;
                if (mainViewMode != null) {
                    mainViewModeIvRightRearView = mainViewMode.getIvRightRearView();
                }
                updateRegistration(14, mainViewModeIvRightRearView);
                mainViewModeIvRightRearViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeIvRightRearView != null ? mainViewModeIvRightRearView.get() : null);
            }
            // Bit 15 read. This is the visibility for tvLeftFrontMac.
            if ((dirtyFlags & 0x600000000008000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTvLeftFrontMacView = null;
                if (mainViewMode != null) {
                    mainViewModeTvLeftFrontMacView = mainViewMode.getTvLeftFrontMacView();
                }
                updateRegistration(15, mainViewModeTvLeftFrontMacView);
                mainViewModeTvLeftFrontMacViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTvLeftFrontMacView != null ? mainViewModeTvLeftFrontMacView.get() : null);
            }
            // Bit 16 read (mask 0x600000000010000). This is the visibility for mboundView8.
            if ((dirtyFlags & 0x600000000010000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTime2View = null;
                if (mainViewMode != null) {
                    mainViewModeTime2View = mainViewMode.getTime2View();
                }
                updateRegistration(16, mainViewModeTime2View);
                mainViewModeTime2ViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTime2View != null ? mainViewModeTime2View.get() : null);
            }
            // Bit 17 read. This is the visibility for ivRightFrontBattery, paired with its image
            // in slot 9.
            if ((dirtyFlags & 0x600000000020000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeIvRightFrontBatteryView = null;
                if (mainViewMode != null) {
                    mainViewModeIvRightFrontBatteryView = mainViewMode.getIvRightFrontBatteryView();
                }
                updateRegistration(17, mainViewModeIvRightFrontBatteryView);
                mainViewModeIvRightFrontBatteryViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeIvRightFrontBatteryView != null ? mainViewModeIvRightFrontBatteryView.get() : null);
            }
            // Bit 18 read. This is the visibility for mboundView9.
            if ((dirtyFlags & 0x600000000040000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeIvRightFrontView = null;
                if (mainViewMode != null) {
                    mainViewModeIvRightFrontView = mainViewMode.getIvRightFrontView();
                }
                updateRegistration(18, mainViewModeIvRightFrontView);
                mainViewModeIvRightFrontViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeIvRightFrontView != null ? mainViewModeIvRightFrontView.get() : null);
            }
            // Bit 19 read. This is the loadUrl value for mboundView2.
            if ((dirtyFlags & 0x600000000080000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeIvLeftFrontBG = null;
                if (mainViewMode != null) {
                    mainViewModeIvLeftFrontBG = mainViewMode.getIvLeftFrontBG();
                }
                updateRegistration(19, mainViewModeIvLeftFrontBG);
                mainViewModeIvLeftFrontBGGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeIvLeftFrontBG != null ? mainViewModeIvLeftFrontBG.get() : null);
            }
            // Bit 20 read. This is the visibility for mboundView16.
            if ((dirtyFlags & 0x600000000100000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeIvLeftRearView = null;
                if (mainViewMode != null) {
                    mainViewModeIvLeftRearView = mainViewMode.getIvLeftRearView();
                }
                updateRegistration(20, mainViewModeIvLeftRearView);
                mainViewModeIvLeftRearViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeIvLeftRearView != null ? mainViewModeIvLeftRearView.get() : null);
            }
            // Bit 21 read. This is the visibility for tvRightFrontMac.
            if ((dirtyFlags & 0x600000000200000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTvRightFrontMacView = null;
                if (mainViewMode != null) {
                    mainViewModeTvRightFrontMacView = mainViewMode.getTvRightFrontMacView();
                }
                updateRegistration(21, mainViewModeTvRightFrontMacView);
                mainViewModeTvRightFrontMacViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTvRightFrontMacView != null ? mainViewModeTvRightFrontMacView.get() : null);
            }
            // Bit 22 read. A SpannableStringBuilder is passed to setText as it is, so any styling
            // spans it carries reach tvLeftFrontBar.
            if ((dirtyFlags & 0x600000000400000L) != 0) {
                androidx.databinding.ObservableField<android.text.SpannableStringBuilder> mainViewModeTvLeftFrontBar = null;
                if (mainViewMode != null) {
                    mainViewModeTvLeftFrontBar = mainViewMode.getTvLeftFrontBar();
                }
                updateRegistration(22, mainViewModeTvLeftFrontBar);
                if (mainViewModeTvLeftFrontBar != null) {
                    mainViewModeTvLeftFrontBarGet = mainViewModeTvLeftFrontBar.get();
                }
            }
            // Bit 23 read (mask 0x600000000800000). This is the loadUrl value for mboundView16.
            if ((dirtyFlags & 0x600000000800000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeIvLeftRearBG = null;
                if (mainViewMode != null) {
                    mainViewModeIvLeftRearBG = mainViewMode.getIvLeftRearBG();
                }
                updateRegistration(23, mainViewModeIvLeftRearBG);
                mainViewModeIvLeftRearBGGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeIvLeftRearBG != null ? mainViewModeIvLeftRearBG.get() : null);
            }
            // Bit 24 read. This is the text for tvRightFrontTem.
            if ((dirtyFlags & 0x600000001000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mainViewModeTvRightFrontTem = null;
                if (mainViewMode != null) {
                    mainViewModeTvRightFrontTem = mainViewMode.getTvRightFrontTem();
                }
                updateRegistration(24, mainViewModeTvRightFrontTem);
                if (mainViewModeTvRightFrontTem != null) {
                    mainViewModeTvRightFrontTemGet = mainViewModeTvRightFrontTem.get();
                }
            }
            // Bit 25 read. This is the text for tvRightFrontMac.
            if ((dirtyFlags & 0x600000002000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mainViewModeTvRightFrontMac = null;
                if (mainViewMode != null) {
                    mainViewModeTvRightFrontMac = mainViewMode.getTvRightFrontMac();
                }
                updateRegistration(25, mainViewModeTvRightFrontMac);
                if (mainViewModeTvRightFrontMac != null) {
                    mainViewModeTvRightFrontMacGet = mainViewModeTvRightFrontMac.get();
                }
            }
            // Bit 26 read. This is the colour for tvRightFrontTem.
            if ((dirtyFlags & 0x600000004000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTvRightFrontTemColor = null;
                if (mainViewMode != null) {
                    mainViewModeTvRightFrontTemColor = mainViewMode.getTvRightFrontTemColor();
                }
                updateRegistration(26, mainViewModeTvRightFrontTemColor);
                mainViewModeTvRightFrontTemColorGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTvRightFrontTemColor != null ? mainViewModeTvRightFrontTemColor.get() : null);
            }
            // Bit 27 read. This is the styled text for tvLeftRearBar.
            if ((dirtyFlags & 0x600000008000000L) != 0) {
                androidx.databinding.ObservableField<android.text.SpannableStringBuilder> mainViewModeTvLeftRearBar = null;
                if (mainViewMode != null) {
                    mainViewModeTvLeftRearBar = mainViewMode.getTvLeftRearBar();
                }
                updateRegistration(27, mainViewModeTvLeftRearBar);
                if (mainViewModeTvLeftRearBar != null) {
                    mainViewModeTvLeftRearBarGet = mainViewModeTvLeftRearBar.get();
                }
            }
            // Bit 28 read. This is the text for mboundView1, whose visibility comes from slot 4.
            if ((dirtyFlags & 0x600000010000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mainViewModeTime1 = null;
                if (mainViewMode != null) {
                    mainViewModeTime1 = mainViewMode.getTime1();
                }
                updateRegistration(28, mainViewModeTime1);
                if (mainViewModeTime1 != null) {
                    mainViewModeTime1Get = mainViewModeTime1.get();
                }
            }
            // Bit 29 read. This is the colour for tvRightRearTem.
            if ((dirtyFlags & 0x600000020000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTvRightRearTemColor = null;
                if (mainViewMode != null) {
                    mainViewModeTvRightRearTemColor = mainViewMode.getTvRightRearTemColor();
                }
                updateRegistration(29, mainViewModeTvRightRearTemColor);
                mainViewModeTvRightRearTemColorGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTvRightRearTemColor != null ? mainViewModeTvRightRearTemColor.get() : null);
            }
            // Bit 30 read. This is the visibility for mboundView15.
            if ((dirtyFlags & 0x600000040000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTime3View = null;
                if (mainViewMode != null) {
                    mainViewModeTime3View = mainViewMode.getTime3View();
                }
                updateRegistration(30, mainViewModeTime3View);
                mainViewModeTime3ViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTime3View != null ? mainViewModeTime3View.get() : null);
            }
            // Bit 31 read (mask 0x600000080000000). This is the visibility for tvLeftRearMac.
            if ((dirtyFlags & 0x600000080000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTvLeftRearMacView = null;
                if (mainViewMode != null) {
                    mainViewModeTvLeftRearMacView = mainViewMode.getTvLeftRearMacView();
                }
                updateRegistration(31, mainViewModeTvLeftRearMacView);
                mainViewModeTvLeftRearMacViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTvLeftRearMacView != null ? mainViewModeTvLeftRearMacView.get() : null);
            }
            // Bit 32 read. This is the styled text for tvRightRearBar.
            if ((dirtyFlags & 0x600000100000000L) != 0) {
                androidx.databinding.ObservableField<android.text.SpannableStringBuilder> mainViewModeTvRightRearBar = null;
                if (mainViewMode != null) {
                    mainViewModeTvRightRearBar = mainViewMode.getTvRightRearBar();
                }
                updateRegistration(32, mainViewModeTvRightRearBar);
                if (mainViewModeTvRightRearBar != null) {
                    mainViewModeTvRightRearBarGet = mainViewModeTvRightRearBar.get();
                }
            }
            // Bit 33 read. This is the visibility for mboundView2, paired with its image in slot
            // 19.
            if ((dirtyFlags & 0x600000200000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeIvLeftFrontView = null;
                if (mainViewMode != null) {
                    mainViewModeIvLeftFrontView = mainViewMode.getIvLeftFrontView();
                }
                updateRegistration(33, mainViewModeIvLeftFrontView);
                mainViewModeIvLeftFrontViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeIvLeftFrontView != null ? mainViewModeIvLeftFrontView.get() : null);
            }
            // Bit 34 read. This is the colour for tvLeftFrontBar.
            if ((dirtyFlags & 0x600000400000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTvLeftFrontBarColor = null;
                if (mainViewMode != null) {
                    mainViewModeTvLeftFrontBarColor = mainViewMode.getTvLeftFrontBarColor();
                }
                updateRegistration(34, mainViewModeTvLeftFrontBarColor);
                mainViewModeTvLeftFrontBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTvLeftFrontBarColor != null ? mainViewModeTvLeftFrontBarColor.get() : null);
            }
            // Bit 35 read. This is the visibility for ivLeftFrontBattery.
            if ((dirtyFlags & 0x600000800000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeIvLeftFrontBatteryView = null;
                if (mainViewMode != null) {
                    mainViewModeIvLeftFrontBatteryView = mainViewMode.getIvLeftFrontBatteryView();
                }
                updateRegistration(35, mainViewModeIvLeftFrontBatteryView);
                mainViewModeIvLeftFrontBatteryViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeIvLeftFrontBatteryView != null ? mainViewModeIvLeftFrontBatteryView.get() : null);
            }
            // Bit 36 read. This is the loadUrl value for ivLeftFrontBattery.
            if ((dirtyFlags & 0x600001000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeIvLeftFrontBattery = null;
                if (mainViewMode != null) {
                    mainViewModeIvLeftFrontBattery = mainViewMode.getIvLeftFrontBattery();
                }
                updateRegistration(36, mainViewModeIvLeftFrontBattery);
                mainViewModeIvLeftFrontBatteryGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeIvLeftFrontBattery != null ? mainViewModeIvLeftFrontBattery.get() : null);
            }
            // Bit 37 read. This is the loadUrl value for mboundView9.
            if ((dirtyFlags & 0x600002000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeIvRightFrontBG = null;
                if (mainViewMode != null) {
                    mainViewModeIvRightFrontBG = mainViewMode.getIvRightFrontBG();
                }
                updateRegistration(37, mainViewModeIvRightFrontBG);
                mainViewModeIvRightFrontBGGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeIvRightFrontBG != null ? mainViewModeIvRightFrontBG.get() : null);
            }
            // Bit 38 read. This is the text for mboundView8.
            if ((dirtyFlags & 0x600004000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mainViewModeTime2 = null;
                if (mainViewMode != null) {
                    mainViewModeTime2 = mainViewMode.getTime2();
                }
                updateRegistration(38, mainViewModeTime2);
                if (mainViewModeTime2 != null) {
                    mainViewModeTime2Get = mainViewModeTime2.get();
                }
            }
            // Bit 39 read. This is the visibility for mboundView22.
            if ((dirtyFlags & 0x600008000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTime4View = null;
                if (mainViewMode != null) {
                    mainViewModeTime4View = mainViewMode.getTime4View();
                }
                updateRegistration(39, mainViewModeTime4View);
                mainViewModeTime4ViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTime4View != null ? mainViewModeTime4View.get() : null);
            }
            // Bit 40 read. This is the text for tvLeftFrontBattery.
            if ((dirtyFlags & 0x600010000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mainViewModeTvLeftFrontBattery = null;
                if (mainViewMode != null) {
                    mainViewModeTvLeftFrontBattery = mainViewMode.getTvLeftFrontBattery();
                }
                updateRegistration(40, mainViewModeTvLeftFrontBattery);
                if (mainViewModeTvLeftFrontBattery != null) {
                    mainViewModeTvLeftFrontBatteryGet = mainViewModeTvLeftFrontBattery.get();
                }
            }
            // Bit 41 read (mask 0x600020000000000). This is the loadUrl value for btSetting.
            if ((dirtyFlags & 0x600020000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeIvSettingBG = null;
                if (mainViewMode != null) {
                    mainViewModeIvSettingBG = mainViewMode.getIvSettingBG();
                }
                updateRegistration(41, mainViewModeIvSettingBG);
                mainViewModeIvSettingBGGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeIvSettingBG != null ? mainViewModeIvSettingBG.get() : null);
            }
            // Bit 42 read. This is the text for tvLeftRearMac.
            if ((dirtyFlags & 0x600040000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mainViewModeTvLeftRearMac = null;
                if (mainViewMode != null) {
                    mainViewModeTvLeftRearMac = mainViewMode.getTvLeftRearMac();
                }
                updateRegistration(42, mainViewModeTvLeftRearMac);
                if (mainViewModeTvLeftRearMac != null) {
                    mainViewModeTvLeftRearMacGet = mainViewModeTvLeftRearMac.get();
                }
            }
            // Bit 43 read. This is the text for tvLeftFrontMac.
            if ((dirtyFlags & 0x600080000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mainViewModeTvLeftFrontMac = null;
                if (mainViewMode != null) {
                    mainViewModeTvLeftFrontMac = mainViewMode.getTvLeftFrontMac();
                }
                updateRegistration(43, mainViewModeTvLeftFrontMac);
                if (mainViewModeTvLeftFrontMac != null) {
                    mainViewModeTvLeftFrontMacGet = mainViewModeTvLeftFrontMac.get();
                }
            }
            // Bit 44 read. This is the visibility for tvRightRearBattery.
            if ((dirtyFlags & 0x600100000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTvRightRearBatteryView = null;
                if (mainViewMode != null) {
                    mainViewModeTvRightRearBatteryView = mainViewMode.getTvRightRearBatteryView();
                }
                updateRegistration(44, mainViewModeTvRightRearBatteryView);
                mainViewModeTvRightRearBatteryViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTvRightRearBatteryView != null ? mainViewModeTvRightRearBatteryView.get() : null);
            }
            // Bit 45 read. This is the text for mboundView15.
            if ((dirtyFlags & 0x600200000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mainViewModeTime3 = null;
                if (mainViewMode != null) {
                    mainViewModeTime3 = mainViewMode.getTime3();
                }
                updateRegistration(45, mainViewModeTime3);
                if (mainViewModeTime3 != null) {
                    mainViewModeTime3Get = mainViewModeTime3.get();
                }
            }
            // Bit 46 read. This is the text for tvLeftFrontTem, whose colour comes from slot 0.
            if ((dirtyFlags & 0x600400000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mainViewModeTvLeftFrontTem = null;
                if (mainViewMode != null) {
                    mainViewModeTvLeftFrontTem = mainViewMode.getTvLeftFrontTem();
                }
                updateRegistration(46, mainViewModeTvLeftFrontTem);
                if (mainViewModeTvLeftFrontTem != null) {
                    mainViewModeTvLeftFrontTemGet = mainViewModeTvLeftFrontTem.get();
                }
            }
            // Bit 47 read. This is the colour for tvLeftRearBar.
            if ((dirtyFlags & 0x600800000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTvLeftRearBarColor = null;
                if (mainViewMode != null) {
                    mainViewModeTvLeftRearBarColor = mainViewMode.getTvLeftRearBarColor();
                }
                updateRegistration(47, mainViewModeTvLeftRearBarColor);
                mainViewModeTvLeftRearBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTvLeftRearBarColor != null ? mainViewModeTvLeftRearBarColor.get() : null);
            }
            // Bit 48 read. This is the text for tvRightRearMac.
            if ((dirtyFlags & 0x601000000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mainViewModeTvRightRearMac = null;
                if (mainViewMode != null) {
                    mainViewModeTvRightRearMac = mainViewMode.getTvRightRearMac();
                }
                updateRegistration(48, mainViewModeTvRightRearMac);
                if (mainViewModeTvRightRearMac != null) {
                    mainViewModeTvRightRearMacGet = mainViewModeTvRightRearMac.get();
                }
            }
            // Bit 49 read. This is the visibility for ivLeftRearBattery.
            if ((dirtyFlags & 0x602000000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeIvLeftRearBatteryView = null;
                if (mainViewMode != null) {
                    mainViewModeIvLeftRearBatteryView = mainViewMode.getIvLeftRearBatteryView();
                }
                updateRegistration(49, mainViewModeIvLeftRearBatteryView);
                mainViewModeIvLeftRearBatteryViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeIvLeftRearBatteryView != null ? mainViewModeIvLeftRearBatteryView.get() : null);
            }
            // Bit 50 read. This is the styled text for tvRightFrontBar.
            if ((dirtyFlags & 0x604000000000000L) != 0) {
                androidx.databinding.ObservableField<android.text.SpannableStringBuilder> mainViewModeTvRightFrontBar = null;
                if (mainViewMode != null) {
                    mainViewModeTvRightFrontBar = mainViewMode.getTvRightFrontBar();
                }
                updateRegistration(50, mainViewModeTvRightFrontBar);
                if (mainViewModeTvRightFrontBar != null) {
                    mainViewModeTvRightFrontBarGet = mainViewModeTvRightFrontBar.get();
                }
            }
            // Bit 51 read. This is the text for tvLeftRearBattery.
            if ((dirtyFlags & 0x608000000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mainViewModeTvLeftRearBattery = null;
                if (mainViewMode != null) {
                    mainViewModeTvLeftRearBattery = mainViewMode.getTvLeftRearBattery();
                }
                updateRegistration(51, mainViewModeTvLeftRearBattery);
                if (mainViewModeTvLeftRearBattery != null) {
                    mainViewModeTvLeftRearBatteryGet = mainViewModeTvLeftRearBattery.get();
                }
            }
            // Bit 52 read. This is the visibility for tvLeftFrontBattery.
            if ((dirtyFlags & 0x610000000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTvLeftFrontBatteryView = null;
                if (mainViewMode != null) {
                    mainViewModeTvLeftFrontBatteryView = mainViewMode.getTvLeftFrontBatteryView();
                }
                updateRegistration(52, mainViewModeTvLeftFrontBatteryView);
                mainViewModeTvLeftFrontBatteryViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTvLeftFrontBatteryView != null ? mainViewModeTvLeftFrontBatteryView.get() : null);
            }
            // Bit 53 read. This is the visibility for tvLeftRearBattery.
            if ((dirtyFlags & 0x620000000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTvLeftRearBatteryView = null;
                if (mainViewMode != null) {
                    mainViewModeTvLeftRearBatteryView = mainViewMode.getTvLeftRearBatteryView();
                }
                updateRegistration(53, mainViewModeTvLeftRearBatteryView);
                mainViewModeTvLeftRearBatteryViewGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTvLeftRearBatteryView != null ? mainViewModeTvLeftRearBatteryView.get() : null);
            }
            // Bit 54 read. This is the text for mboundView22.
            if ((dirtyFlags & 0x640000000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mainViewModeTime4 = null;
                if (mainViewMode != null) {
                    mainViewModeTime4 = mainViewMode.getTime4();
                }
                updateRegistration(54, mainViewModeTime4);
                if (mainViewModeTime4 != null) {
                    mainViewModeTime4Get = mainViewModeTime4.get();
                }
            }
            // Bit 55 read. This is the colour for tvRightRearBar.
            if ((dirtyFlags & 0x680000000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> mainViewModeTvRightRearBarColor = null;
                if (mainViewMode != null) {
                    mainViewModeTvRightRearBarColor = mainViewMode.getTvRightRearBarColor();
                }
                updateRegistration(55, mainViewModeTvRightRearBarColor);
                mainViewModeTvRightRearBarColorGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModeTvRightRearBarColor != null ? mainViewModeTvRightRearBarColor.get() : null);
            }
            // Bit 56 read (mask 0x700000000000000, which is bits 56, 57 and 58). This is the text
            // for tvRightRearTem.
            if ((dirtyFlags & 0x700000000000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mainViewModeTvRightRearTem = null;
                if (mainViewMode != null) {
                    mainViewModeTvRightRearTem = mainViewMode.getTvRightRearTem();
                }
                updateRegistration(56, mainViewModeTvRightRearTem);
                if (mainViewModeTvRightRearTem != null) {
                    mainViewModeTvRightRearTemGet = mainViewModeTvRightRearTem.get();
                }
            }
        }

        // The write phase starts here. Each view property is written only when its own bit, bit 57
        // or bit 58 is set, using the value read above. Bit 41 sends ivSettingBG to loadUrl for
        // btSetting.
        if ((dirtyFlags & 0x600020000000000L) != 0) {
                com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.btSetting, mainViewModeIvSettingBGGet);
        }
        // Bit 35. The visibility int comes straight from the view model, so it must hold one of
        // View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x600000800000000L) != 0) {
                this.ivLeftFrontBattery.setVisibility(mainViewModeIvLeftFrontBatteryViewGet);
        }
        // Bit 36. This is the image value for ivLeftFrontBattery. Its visibility is written
        // separately, at bit 35.
        if ((dirtyFlags & 0x600001000000000L) != 0) {
                com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.ivLeftFrontBattery, mainViewModeIvLeftFrontBatteryGet);
        }
        // Bit 7. This is the loadUrl value for ivLeftRearBattery.
        if ((dirtyFlags & 0x600000000000080L) != 0) {
                com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.ivLeftRearBattery, mainViewModeIvLeftRearBatteryGet);
        }
        // Bit 49. This is the visibility of ivLeftRearBattery.
        if ((dirtyFlags & 0x602000000000000L) != 0) {
                this.ivLeftRearBattery.setVisibility(mainViewModeIvLeftRearBatteryViewGet);
        }
        // Bit 17. This is the visibility of ivRightFrontBattery.
        if ((dirtyFlags & 0x600000000020000L) != 0) {
                this.ivRightFrontBattery.setVisibility(mainViewModeIvRightFrontBatteryViewGet);
        }
        // Bit 9. This is the loadUrl value for ivRightFrontBattery.
        if ((dirtyFlags & 0x600000000000200L) != 0) {
                com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.ivRightFrontBattery, mainViewModeIvRightFrontBatteryGet);
        }
        // Bit 10. This is the loadUrl value for ivRightRearBattery.
        if ((dirtyFlags & 0x600000000000400L) != 0) {
                com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.ivRightRearBattery, mainViewModeIvRightRearBatteryGet);
        }
        // Bit 6. This is the visibility of ivRightRearBattery.
        if ((dirtyFlags & 0x600000000000040L) != 0) {
                this.ivRightRearBattery.setVisibility(mainViewModeIvRightRearBatteryViewGet);
        }
        // Bit 28. A null time1 is passed to the adapter as null text.
        if ((dirtyFlags & 0x600000010000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mainViewModeTime1Get);
        }
        // Bit 4. A missing time1View unboxes to 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x600000000000010L) != 0) {
                this.mboundView1.setVisibility(mainViewModeTime1ViewGet);
        }
        // Bit 45. This is the text of mboundView15.
        if ((dirtyFlags & 0x600200000000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, mainViewModeTime3Get);
        }
        // Bit 30. This is the visibility of mboundView15.
        if ((dirtyFlags & 0x600000040000000L) != 0) {
                this.mboundView15.setVisibility(mainViewModeTime3ViewGet);
        }
        // Bit 23. This is the loadUrl value for mboundView16.
        if ((dirtyFlags & 0x600000000800000L) != 0) {
                com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.mboundView16, mainViewModeIvLeftRearBGGet);
        }
        // Bit 20. This is the visibility of mboundView16.
        if ((dirtyFlags & 0x600000000100000L) != 0) {
                this.mboundView16.setVisibility(mainViewModeIvLeftRearViewGet);
        }
        // Bit 19. This is the loadUrl value for mboundView2.
        if ((dirtyFlags & 0x600000000080000L) != 0) {
                com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.mboundView2, mainViewModeIvLeftFrontBGGet);
        }
        // Bit 33. This is the visibility of mboundView2.
        if ((dirtyFlags & 0x600000200000000L) != 0) {
                this.mboundView2.setVisibility(mainViewModeIvLeftFrontViewGet);
        }
        // Bit 54. This is the text of mboundView22.
        if ((dirtyFlags & 0x640000000000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, mainViewModeTime4Get);
        }
        // Bit 39. This is the visibility of mboundView22.
        if ((dirtyFlags & 0x600008000000000L) != 0) {
                this.mboundView22.setVisibility(mainViewModeTime4ViewGet);
        }
        // Bit 5. This is the loadUrl value for mboundView23.
        if ((dirtyFlags & 0x600000000000020L) != 0) {
                com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.mboundView23, mainViewModeIvRightRearBGGet);
        }
        // Bit 14. This is the visibility of mboundView23.
        if ((dirtyFlags & 0x600000000004000L) != 0) {
                this.mboundView23.setVisibility(mainViewModeIvRightRearViewGet);
        }
        // Bit 38. This is the text of mboundView8.
        if ((dirtyFlags & 0x600004000000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mainViewModeTime2Get);
        }
        // Bit 16. This is the visibility of mboundView8.
        if ((dirtyFlags & 0x600000000010000L) != 0) {
                this.mboundView8.setVisibility(mainViewModeTime2ViewGet);
        }
        // Bit 37. This is the loadUrl value for mboundView9.
        if ((dirtyFlags & 0x600002000000000L) != 0) {
                com.example.module_core.binding.attribute.ViewAdapter.loadUrl(this.mboundView9, mainViewModeIvRightFrontBGGet);
        }
        // Bit 18. This is the visibility of mboundView9.
        if ((dirtyFlags & 0x600000000040000L) != 0) {
                this.mboundView9.setVisibility(mainViewModeIvRightFrontViewGet);
        }
        // Bit 22. This completes the worked case: a lone tvLeftFrontBar change (dirtyFlags
        // 0x400000) reaches this write and no other.
        if ((dirtyFlags & 0x600000000400000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftFrontBar, mainViewModeTvLeftFrontBarGet);
        }
        // Bit 34. The colour int is an ARGB value, so 0 from a missing field makes the text fully
        // transparent.
        if ((dirtyFlags & 0x600000400000000L) != 0) {
                this.tvLeftFrontBar.setTextColor(mainViewModeTvLeftFrontBarColorGet);
        }
        // Bit 52. This is the visibility of tvLeftFrontBattery.
        if ((dirtyFlags & 0x610000000000000L) != 0) {
                this.tvLeftFrontBattery.setVisibility(mainViewModeTvLeftFrontBatteryViewGet);
        }
        // Bit 40. This is the text of tvLeftFrontBattery.
        if ((dirtyFlags & 0x600010000000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftFrontBattery, mainViewModeTvLeftFrontBatteryGet);
        }
        // Bit 43. This is the text of tvLeftFrontMac.
        if ((dirtyFlags & 0x600080000000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftFrontMac, mainViewModeTvLeftFrontMacGet);
        }
        // Bit 15. This is the visibility of tvLeftFrontMac.
        if ((dirtyFlags & 0x600000000008000L) != 0) {
                this.tvLeftFrontMac.setVisibility(mainViewModeTvLeftFrontMacViewGet);
        }
        // Bit 46. This is the text of tvLeftFrontTem.
        if ((dirtyFlags & 0x600400000000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftFrontTem, mainViewModeTvLeftFrontTemGet);
        }
        // Bit 0. This is the text colour of tvLeftFrontTem.
        if ((dirtyFlags & 0x600000000000001L) != 0) {
                this.tvLeftFrontTem.setTextColor(mainViewModeTvLeftFrontTemColorGet);
        }
        // Bit 27. This is the styled text of tvLeftRearBar.
        if ((dirtyFlags & 0x600000008000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftRearBar, mainViewModeTvLeftRearBarGet);
        }
        // Bit 47. This is the text colour of tvLeftRearBar.
        if ((dirtyFlags & 0x600800000000000L) != 0) {
                this.tvLeftRearBar.setTextColor(mainViewModeTvLeftRearBarColorGet);
        }
        // Bit 51. This is the text of tvLeftRearBattery.
        if ((dirtyFlags & 0x608000000000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftRearBattery, mainViewModeTvLeftRearBatteryGet);
        }
        // Bit 53. This is the visibility of tvLeftRearBattery.
        if ((dirtyFlags & 0x620000000000000L) != 0) {
                this.tvLeftRearBattery.setVisibility(mainViewModeTvLeftRearBatteryViewGet);
        }
        // Bit 42. This is the text of tvLeftRearMac.
        if ((dirtyFlags & 0x600040000000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftRearMac, mainViewModeTvLeftRearMacGet);
        }
        // Bit 31. This is the visibility of tvLeftRearMac.
        if ((dirtyFlags & 0x600000080000000L) != 0) {
                this.tvLeftRearMac.setVisibility(mainViewModeTvLeftRearMacViewGet);
        }
        // Bit 12. This is the text of tvLeftRearTem.
        if ((dirtyFlags & 0x600000000001000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftRearTem, mainViewModeTvLeftRearTemGet);
        }
        // Bit 11. This is the text colour of tvLeftRearTem.
        if ((dirtyFlags & 0x600000000000800L) != 0) {
                this.tvLeftRearTem.setTextColor(mainViewModeTvLeftRearTemColorGet);
        }
        // Bit 50. This is the styled text of tvRightFrontBar.
        if ((dirtyFlags & 0x604000000000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightFrontBar, mainViewModeTvRightFrontBarGet);
        }
        // Bit 1. This is the text colour of tvRightFrontBar.
        if ((dirtyFlags & 0x600000000000002L) != 0) {
                this.tvRightFrontBar.setTextColor(mainViewModeTvRightFrontBarColorGet);
        }
        // Bit 13. This is the visibility of tvRightFrontBattery.
        if ((dirtyFlags & 0x600000000002000L) != 0) {
                this.tvRightFrontBattery.setVisibility(mainViewModeTvRightFrontBatteryViewGet);
        }
        // Bit 8. This is the text of tvRightFrontBattery.
        if ((dirtyFlags & 0x600000000000100L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightFrontBattery, mainViewModeTvRightFrontBatteryGet);
        }
        // Bit 25. This is the text of tvRightFrontMac.
        if ((dirtyFlags & 0x600000002000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightFrontMac, mainViewModeTvRightFrontMacGet);
        }
        // Bit 21. This is the visibility of tvRightFrontMac.
        if ((dirtyFlags & 0x600000000200000L) != 0) {
                this.tvRightFrontMac.setVisibility(mainViewModeTvRightFrontMacViewGet);
        }
        // Bit 24. This is the text of tvRightFrontTem.
        if ((dirtyFlags & 0x600000001000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightFrontTem, mainViewModeTvRightFrontTemGet);
        }
        // Bit 26. This is the text colour of tvRightFrontTem.
        if ((dirtyFlags & 0x600000004000000L) != 0) {
                this.tvRightFrontTem.setTextColor(mainViewModeTvRightFrontTemColorGet);
        }
        // Bit 32. This is the styled text of tvRightRearBar.
        if ((dirtyFlags & 0x600000100000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightRearBar, mainViewModeTvRightRearBarGet);
        }
        // Bit 55. This is the text colour of tvRightRearBar.
        if ((dirtyFlags & 0x680000000000000L) != 0) {
                this.tvRightRearBar.setTextColor(mainViewModeTvRightRearBarColorGet);
        }
        // Bit 3. This is the text of tvRightRearBattery.
        if ((dirtyFlags & 0x600000000000008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightRearBattery, mainViewModeTvRightRearBatteryGet);
        }
        // Bit 44. This is the visibility of tvRightRearBattery.
        if ((dirtyFlags & 0x600100000000000L) != 0) {
                this.tvRightRearBattery.setVisibility(mainViewModeTvRightRearBatteryViewGet);
        }
        // Bit 48. This is the text of tvRightRearMac.
        if ((dirtyFlags & 0x601000000000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightRearMac, mainViewModeTvRightRearMacGet);
        }
        // Bit 2. This is the visibility of tvRightRearMac.
        if ((dirtyFlags & 0x600000000000004L) != 0) {
                this.tvRightRearMac.setVisibility(mainViewModeTvRightRearMacViewGet);
        }
        // Bit 56. This is the text of tvRightRearTem. Its mask 0x700000000000000 is the only one
        // whose field bit sits next to bits 57 and 58.
        if ((dirtyFlags & 0x700000000000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightRearTem, mainViewModeTvRightRearTemGet);
        }
        // Bit 29. This is the text colour of tvRightRearTem, and the last write of the pass. After
        // it the views match the snapshot taken at the start.
        if ((dirtyFlags & 0x600000020000000L) != 0) {
                this.tvRightRearTem.setTextColor(mainViewModeTvRightRearTemColorGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mainViewMode.tvLeftFrontTemColor
        flag 1 (0x2L): mainViewMode.tvRightFrontBarColor
        flag 2 (0x4L): mainViewMode.tvRightRearMacView
        flag 3 (0x8L): mainViewMode.tvRightRearBattery
        flag 4 (0x10L): mainViewMode.time1View
        flag 5 (0x20L): mainViewMode.ivRightRearBG
        flag 6 (0x40L): mainViewMode.ivRightRearBatteryView
        flag 7 (0x80L): mainViewMode.ivLeftRearBattery
        flag 8 (0x100L): mainViewMode.tvRightFrontBattery
        flag 9 (0x200L): mainViewMode.ivRightFrontBattery
        flag 10 (0x400L): mainViewMode.ivRightRearBattery
        flag 11 (0x800L): mainViewMode.tvLeftRearTemColor
        flag 12 (0x1000L): mainViewMode.tvLeftRearTem
        flag 13 (0x2000L): mainViewMode.tvRightFrontBatteryView
        flag 14 (0x4000L): mainViewMode.ivRightRearView
        flag 15 (0x8000L): mainViewMode.tvLeftFrontMacView
        flag 16 (0x10000L): mainViewMode.time2View
        flag 17 (0x20000L): mainViewMode.ivRightFrontBatteryView
        flag 18 (0x40000L): mainViewMode.ivRightFrontView
        flag 19 (0x80000L): mainViewMode.ivLeftFrontBG
        flag 20 (0x100000L): mainViewMode.ivLeftRearView
        flag 21 (0x200000L): mainViewMode.tvRightFrontMacView
        flag 22 (0x400000L): mainViewMode.tvLeftFrontBar
        flag 23 (0x800000L): mainViewMode.ivLeftRearBG
        flag 24 (0x1000000L): mainViewMode.tvRightFrontTem
        flag 25 (0x2000000L): mainViewMode.tvRightFrontMac
        flag 26 (0x4000000L): mainViewMode.tvRightFrontTemColor
        flag 27 (0x8000000L): mainViewMode.tvLeftRearBar
        flag 28 (0x10000000L): mainViewMode.time1
        flag 29 (0x20000000L): mainViewMode.tvRightRearTemColor
        flag 30 (0x40000000L): mainViewMode.time3View
        flag 31 (0x80000000L): mainViewMode.tvLeftRearMacView
        flag 32 (0x100000000L): mainViewMode.tvRightRearBar
        flag 33 (0x200000000L): mainViewMode.ivLeftFrontView
        flag 34 (0x400000000L): mainViewMode.tvLeftFrontBarColor
        flag 35 (0x800000000L): mainViewMode.ivLeftFrontBatteryView
        flag 36 (0x1000000000L): mainViewMode.ivLeftFrontBattery
        flag 37 (0x2000000000L): mainViewMode.ivRightFrontBG
        flag 38 (0x4000000000L): mainViewMode.time2
        flag 39 (0x8000000000L): mainViewMode.time4View
        flag 40 (0x10000000000L): mainViewMode.tvLeftFrontBattery
        flag 41 (0x20000000000L): mainViewMode.ivSettingBG
        flag 42 (0x40000000000L): mainViewMode.tvLeftRearMac
        flag 43 (0x80000000000L): mainViewMode.tvLeftFrontMac
        flag 44 (0x100000000000L): mainViewMode.tvRightRearBatteryView
        flag 45 (0x200000000000L): mainViewMode.time3
        flag 46 (0x400000000000L): mainViewMode.tvLeftFrontTem
        flag 47 (0x800000000000L): mainViewMode.tvLeftRearBarColor
        flag 48 (0x1000000000000L): mainViewMode.tvRightRearMac
        flag 49 (0x2000000000000L): mainViewMode.ivLeftRearBatteryView
        flag 50 (0x4000000000000L): mainViewMode.tvRightFrontBar
        flag 51 (0x8000000000000L): mainViewMode.tvLeftRearBattery
        flag 52 (0x10000000000000L): mainViewMode.tvLeftFrontBatteryView
        flag 53 (0x20000000000000L): mainViewMode.tvLeftRearBatteryView
        flag 54 (0x40000000000000L): mainViewMode.time4
        flag 55 (0x80000000000000L): mainViewMode.tvRightRearBarColor
        flag 56 (0x100000000000000L): mainViewMode.tvRightRearTem
        flag 57 (0x200000000000000L): mainViewMode
        flag 58 (0x400000000000000L): null
    flag mapping end*/
}
