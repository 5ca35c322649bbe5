/*
 * Keeps fragment_home in step with a HomeViewModel. Three observable fields drive the back-to-top
 * icon's visibility, the sign-in text and the small popup's visibility, and four view-model
 * members supply click handlers. Each observable is registered in local slot 0, 1 or 2, and a
 * change to it sets only its own dirty bit through onFieldChange. setViewModel and invalidateAll
 * set bits that every group tests. executeBindings takes and clears the bits under the lock, reads
 * only the groups whose bits are set, registers those observables again and writes the matching
 * views.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.home.HomeViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds HomeViewModel to fragment_home. Bits: isShowSticky 0x1, currentSign 0x2,
 * visibilitySmallPopup 0x4, a new view model 0x8, a full invalidate 0x10.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 11 are found by id. Slot 0 is the root and slots 1 to 7 are found by binding
        // tags, which is why 12 slots are mapped.
        sViewsWithIds.put(R.id.ll_sign_in, 8);
        sViewsWithIds.put(R.id.tv_title_single_square2, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.rc_single_square, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots, one for each observable registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.ivCloseSmallPopup.setTag(null);
        this.ivSearch.setTag(null);
        this.ivSetRequirements.setTag(null);
        this.ivTop.setTag(null);
        this.llSmallPopup.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSignIn.setTag(null);
        this.tvTopic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the pass that follows the
                // constructor's call writes all views.
                mDirtyFlags = 0x10L;
        }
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
        if (1 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask too, so a new view model rereads all three observables and the
            // click handlers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 each mark their own bit when their field is set (field id 0).
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == 0) {
            synchronized(this) {
                    // Example: a change to currentSign arrives as slot 1 and sets 1L << 1 = 0x2,
                    // which matches the bit mapping. Returning true tells the base class the
                    // change needs a rebind.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsShowSticky = null;
        ObservableField<Integer> viewModelCurrentSign = null;
        ObservableField<Boolean> viewModelVisibilitySmallPopup = null;
        boolean isShowSticky = false;
        int currentSign = 0;
        boolean visibilitySmallPopup = false;
        BindingCommand searchClick = null;
        BindingCommand setRequirementsClick = null;
        BindingCommand topicClick = null;
        View.OnClickListener offSmallPopupClick = null;

        // 0x19 is 0x10, 0x8 and 0x1 combined, so isShowSticky is reread only on its own change, a
        // new view model or a full invalidate.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelIsShowSticky = viewModel.isShowSticky;
            }
            // This points slot 0 at the current field, or at nothing when it is null, so a
            // replaced view model's field no longer triggers rebinds.
            updateRegistration(0, viewModelIsShowSticky);
            if (viewModelIsShowSticky != null) {
                // safeUnbox turns a null Boolean into false, so a missing value hides the icon.
                isShowSticky = safeUnbox(viewModelIsShowSticky.get());
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelCurrentSign = viewModel.currentSign;
            }
            updateRegistration(1, viewModelCurrentSign);
            if (viewModelCurrentSign != null) {
                // A null Integer becomes 0, which shows the not-signed-in text.
                currentSign = safeUnbox(viewModelCurrentSign.get());
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                viewModelVisibilitySmallPopup = viewModel.visibilitySmallPopup;
            }
            updateRegistration(2, viewModelVisibilitySmallPopup);
            if (viewModelVisibilitySmallPopup != null) {
                visibilitySmallPopup = safeUnbox(viewModelVisibilitySmallPopup.get());
            }
        }
        // 0x18 leaves out the three field bits, so the click handlers are set again only for a new
        // view model or a full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                searchClick = viewModel.searchClick;
                setRequirementsClick = viewModel.setRequirementsClick;
                topicClick = viewModel.topicClick;
                offSmallPopupClick = viewModel.offSmallPopupClick;
            }
            ViewAdapter.onClickCommand(this.ivSearch, searchClick, false);
            ViewAdapter.onClickCommand(this.ivSetRequirements, setRequirementsClick, false);
            ViewAdapter.onClickCommand(this.tvTopic, topicClick, false);
            // This listener is set directly rather than through the command adapter, and null is
            // passed when there is no view model.
            this.ivCloseSmallPopup.setOnClickListener(offSmallPopupClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // GONE rather than INVISIBLE, so the hidden icon takes up no space.
            this.ivTop.setVisibility(isShowSticky ? View.VISIBLE : View.GONE);
        }
        // 0x1a is 0x10, 0x8 and 0x2, which matches the group that read currentSign above, so the
        // text and its value always come from the same pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            // current_sign 0 means today is not signed yet.
            this.tvSignIn.setText(currentSign == 0 ? R.string.home_sign_in : R.string.home_signed_in);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: setting visibilitySmallPopup to true sets bit 0x4, so in the next pass only
            // the 0x1c groups run and the popup becomes visible.
            this.llSmallPopup.setVisibility(visibilitySmallPopup ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowSticky
        flag 1 (0x2L): viewModel.currentSign
        flag 2 (0x4L): viewModel.visibilitySmallPopup
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
