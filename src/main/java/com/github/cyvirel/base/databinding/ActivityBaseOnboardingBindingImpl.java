/*
 * Concrete binding that finds the onboarding layout's views and turns the two Boolean variables
 * into the visibility of the click overlay and the back button. Each setter stores its value, sets
 * its dirty bit and requests a rebind. executeBindings later snapshots and clears the bits under
 * the object lock and applies only the visibilities whose bits are set. Bit 0x1 tracks the
 * overlay, 0x2 tracks the back button, and 0x4 is set by invalidateAll so both are reapplied. A
 * null Boolean unboxes to false, which makes its view GONE.
 */
package com.github.cyvirel.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.cyvirel.base.BR;
import com.github.cyvirel.base.R;

public class ActivityBaseOnboardingBindingImpl extends ActivityBaseOnboardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id; each value is that view's slot in the 7-entry bindings array, so
        // slots 4 to 6 come from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_onboarding_container, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.bottom_layout_container, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityBaseOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array that the private constructor
        // then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBaseOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // react to. The included top container is bound only when slot 4 was found; otherwise null
        // is passed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (bindings[4] != null) ? com.github.cyvirel.base.databinding.TopOnboardingContainerBinding.bind((android.view.View) bindings[4]) : null
            );
        this.clickOverlay.setTag(null);
        this.defaultBackButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is matched by both masks 0x5 and 0x6 in executeBindings, so every view is
                // refreshed; assigning instead of OR-ing drops earlier bits, which 0x4 already
                // covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x4 right after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id; any other id returns false so the caller knows the variable is not part
        // of this layout. A value that is not a Boolean throws ClassCastException on the cast.
        if (BR.showClickOverlay == variableId) {
            setShowClickOverlay((Boolean) variable);
        }
        else if (BR.showBackButton == variableId) {
            setShowBackButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBackButton(@Nullable Boolean ShowBackButton) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // value.
        this.mShowBackButton = ShowBackButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of showBackButton before scheduling the rebind.
        notifyPropertyChanged(BR.showBackButton);
        super.requestRebind();
    }
    @Override
    public void setShowClickOverlay(@Nullable Boolean ShowClickOverlay) {
        this.mShowClickOverlay = ShowClickOverlay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showClickOverlay);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter running during execution
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showClickOverlay = mShowClickOverlay;
        java.lang.Boolean showBackButton = mShowBackButton;
        boolean androidxDataBindingViewDataBindingSafeUnboxShowClickOverlay = false;
        int androidxDataBindingViewDataBindingSafeUnboxShowClickOverlayViewGONEViewVISIBLE = 0;
        boolean androidxDataBindingViewDataBindingSafeUnboxShowBackButton = false;
        int androidxDataBindingViewDataBindingSafeUnboxShowBackButtonViewGONEViewVISIBLE = 0;

        // Mask 0x5 matches the overlay bit 0x1 or the invalidate bit 0x4. Example: after
        // setShowClickOverlay(null) the flags are 0x1, safeUnbox gives false, and the overlay
        // becomes GONE; the back button block is skipped because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showClickOverlay)
                androidxDataBindingViewDataBindingSafeUnboxShowClickOverlay = androidx.databinding.ViewDataBinding.safeUnbox(showClickOverlay);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDataBindingViewDataBindingSafeUnboxShowClickOverlay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showClickOverlay) ? View.VISIBLE : View.GONE
                androidxDataBindingViewDataBindingSafeUnboxShowClickOverlayViewGONEViewVISIBLE = ((androidxDataBindingViewDataBindingSafeUnboxShowClickOverlay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 matches the back button bit 0x2 or the invalidate bit 0x4; true gives VISIBLE,
        // false or null gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showBackButton)
                androidxDataBindingViewDataBindingSafeUnboxShowBackButton = androidx.databinding.ViewDataBinding.safeUnbox(showBackButton);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDataBindingViewDataBindingSafeUnboxShowBackButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showBackButton) ? View.VISIBLE : View.GONE
                androidxDataBindingViewDataBindingSafeUnboxShowBackButtonViewGONEViewVISIBLE = ((androidxDataBindingViewDataBindingSafeUnboxShowBackButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are touched only when their bit was set, so a view whose variable did not change
        // keeps its current visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.clickOverlay.setVisibility(androidxDataBindingViewDataBindingSafeUnboxShowClickOverlayViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.defaultBackButton.setVisibility(androidxDataBindingViewDataBindingSafeUnboxShowBackButtonViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showClickOverlay
        flag 1 (0x2L): showBackButton
    flag mapping end*/
}
