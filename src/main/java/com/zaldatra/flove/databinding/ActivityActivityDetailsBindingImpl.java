/*
 * Binds an activity-details screen to an ActivityDetailsViewModel. The view model's thirteen
 * observable fields each get one bit in mDirtyFlags, set through onFieldChange, and replacing the
 * view model or calling invalidateAll sets a high bit that every mask also includes.
 * executeBindings takes the pending bits, re-reads only the fields whose masks match, and
 * re-registers listeners on those fields. It then pushes the derived values, such as formatted
 * text, visibility and click commands, into the views. Bits are always read and written under the
 * instance lock so that changes arriving during a bind are kept for the next pass.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

/**
 * Concrete binding that fills the view fields of the generated parent through its constructor and
 * turns view-model changes into view updates.
 */
public class ActivityActivityDetailsBindingImpl extends ActivityActivityDetailsBinding {

    /**
     * No included layouts, so mapBindings receives null and finds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array so mapBindings can find views that carry no
     * binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 0x1 to 0x1000 are observable fields 0 to 12 in onFieldChange order, 0x2000 means
     * the view model was replaced, and 0x4000 means invalidate everything. Starts as -1 (all bits)
     * until the constructor's invalidateAll overwrites it with 0x4000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views that have binding expressions but are not public fields of the parent. They are kept
     * here so executeBindings can reach them, for example mboundView11 for the apply text and
     * mboundView14 for the back click.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final TextView mboundView6;
    static {
        sIncludes = null;
        // Slots 16 to 28 are found by id only and get no expressions. Slots 0 to 15 are the views
        // that the bind code touches.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.scrollview, 17);
        sViewsWithIds.put(R.id.ll_price, 18);
        sViewsWithIds.put(R.id.tv_fees_name, 19);
        sViewsWithIds.put(R.id.ll_registered, 20);
        sViewsWithIds.put(R.id.banner, 21);
        sViewsWithIds.put(R.id.v1, 22);
        sViewsWithIds.put(R.id.tv_title_activity_time, 23);
        sViewsWithIds.put(R.id.tv_title_eventLocation, 24);
        sViewsWithIds.put(R.id.tv_title_event_details, 25);
        sViewsWithIds.put(R.id.intro_webview, 26);
        sViewsWithIds.put(R.id.share_iv, 27);
        sViewsWithIds.put(R.id.cl_bar, 28);
    }


    /**
     * Builds a 29-slot array of views from the root, enough for indices 0 to 28, and passes it to
     * the private constructor, which casts each slot to its view type.
     */
    public ActivityActivityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable fields, matching cases 0 to 12 in onFieldChange
        // and the registration ids used in executeBindings.
        super(bindingComponent, root, 13
            , (com.youth.banner.Banner) bindings[21]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.zaldatra.flove.ui.common.FWebView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (com.zaldatra.flove.common_base.view.TextViewDrawable) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[22]
            );
        // Tags are cleared on each view that gets expressions, so nothing from layout inflation is
        // left on those views.
        this.chCollection.setTag(null);
        this.ivCover.setTag(null);
        this.llAddress.setTag(null);
        this.llBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.shareIv2.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvName2.setTag(null);
        this.tvName3.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStartTime.setTag(null);
        // The root is tagged so that bind on the same view can find this binding again.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4000. Every mask in executeBindings includes 0x4000, so the next
     * pass recomputes and applies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, including a branch bit, is still waiting for
     * executeBindings.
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
     * Only variable id 1 is accepted, and it is cast to the view model. Any other id leaves the
     * binding unchanged and returns false so the caller knows the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.mine.active.activity_details.ActivityDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model (null allowed) and sets 0x2000, which every mask includes. The next
     * pass therefore re-reads all fields and moves each listener to the new view model's
     * observables.
     */
    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.active.activity_details.ActivityDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered under localFieldId to its handler. An unknown
     * id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoverPlaceholder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTheme((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowMemberNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelActivityStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelMemberNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelClickableAddress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelHasFavorited((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows the same pattern: only fieldId 0, a change of the whole observable,
     * sets that field's bit and returns true. Any other property id is ignored. Example: address
     * changing gives localFieldId 1, which sets bit 0x2.
     */
    private boolean onChangeViewModelCoverPlaceholder(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCoverPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFee(androidx.databinding.ObservableField<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTheme(androidx.databinding.ObservableField<java.lang.String> ViewModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMemberNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowMemberNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelActivityStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMemberNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickableAddress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelClickableAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFavorited(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHasFavorited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits, computes values only for the groups whose masks match, and then
     * writes the views. With a null view model every observable stays null, each registration is
     * updated to null, and safeUnbox turns the missing numbers into 0 and false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step. A field that changes while the
        // views are being written sets a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCoverPlaceholderGet = null;
        int safeUnboxViewModelCoverPlaceholderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCoverPlaceholder = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverUrl = null;
        java.lang.String viewModelCoverUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFee = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTheme = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowMemberNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelActivityStatus = null;
        java.lang.String viewModelTextStatusViewModelActivityStatusViewModelIsMemberGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMemberNum = null;
        java.lang.String viewModelGetActivityTimeStartTimeEndTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        // Reads mViewModel once so that the whole pass works on the same instance, even if
        // setViewModel runs during it.
        com.zaldatra.flove.hugo.ui.mine.active.activity_details.ActivityDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelClickableAddress = null;
        boolean viewModelClickableAddressGet = false;
        int viewModelClickableAddressGetBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHasFavorited = null;
        int viewModelHasFavoritedGet = 0;
        boolean viewModelHasFavoritedInt1 = false;
        java.lang.String registeredFormatViewModelMemberNumGet = null;
        java.lang.String moneyFormatViewModelFeeGet = null;
        java.lang.Integer viewModelMemberNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsMember = null;
        boolean viewModelIsEnabledViewModelActivityStatusViewModelIsMemberGet = false;
        java.lang.String viewModelThemeGet = null;
        java.lang.Integer viewModelShowMemberNumGet = null;
        int viewModelVisibilityBannerViewModelMemberNumGetViewModelShowMemberNumGet = 0;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelStartTimeGet = null;
        java.lang.Integer viewModelIsMemberGet = null;
        java.lang.String viewModelFeeGet = null;
        java.lang.String viewModelEndTimeGet = null;
        java.lang.Integer viewModelActivityStatusGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCollectClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowSelectMapClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelApplyClick = null;
        android.view.View.OnClickListener viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareClick = null;

        // 0x7fff covers bits 0 to 14, every field bit plus the view-model and invalidate bits. If
        // none is set, nothing is computed.
        if ((dirtyFlags & 0x7fffL) != 0) {


                // Click commands are plain view-model members, not observables, so only a new view
                // model or a full invalidate re-reads them.
                if ((dirtyFlags & 0x6000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.collectClick
                            viewModelCollectClick = viewModel.collectClick;
                            // read viewModel.applyClick
                            viewModelApplyClick = viewModel.applyClick;
                            // read viewModel.backClick
                            viewModelBackClick = viewModel.backClick;
                            // read viewModel.shareClick
                            viewModelShareClick = viewModel.shareClick;
                            // read viewModel.showSelectMapClick
                            viewModelShowSelectMapClick = viewModel.showSelectMapClick;
                        }
                }
                // Cover URL (bit 0x4) and placeholder (bit 0x1) are read together because the
                // image call needs both. A change to either reloads the image.
                if ((dirtyFlags & 0x6005L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.coverPlaceholder
                            viewModelCoverPlaceholder = viewModel.coverPlaceholder;
                            // read viewModel.coverUrl
                            viewModelCoverUrl = viewModel.coverUrl;
                        }
                        // Links local field ids 0 and 2 to the current observables so their later
                        // changes call back into onFieldChange. This moves the listener when the
                        // view model has changed.
                        updateRegistration(0, viewModelCoverPlaceholder);
                        updateRegistration(2, viewModelCoverUrl);


                        if (viewModelCoverPlaceholder != null) {
                            // read viewModel.coverPlaceholder.get()
                            viewModelCoverPlaceholderGet = viewModelCoverPlaceholder.get();
                        }
                        if (viewModelCoverUrl != null) {
                            // read viewModel.coverUrl.get()
                            viewModelCoverUrlGet = viewModelCoverUrl.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.coverPlaceholder.get())
                        safeUnboxViewModelCoverPlaceholderGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoverPlaceholderGet);
                }
                // Address, bit 0x2, is registered as field 1 and feeds tvAddress as plain text.
                if ((dirtyFlags & 0x6002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.address;
                        }
                        updateRegistration(1, viewModelAddress);


                        if (viewModelAddress != null) {
                            // read viewModel.address.get()
                            viewModelAddressGet = viewModelAddress.get();
                        }
                }
                // Fee, bit 0x8, is formatted into the money_ds string resource using tvPrice's
                // resources before it is shown.
                if ((dirtyFlags & 0x6008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fee
                            viewModelFee = viewModel.fee;
                        }
                        updateRegistration(3, viewModelFee);


                        if (viewModelFee != null) {
                            // read viewModel.fee.get()
                            viewModelFeeGet = viewModelFee.get();
                        }

                        moneyFormatViewModelFeeGet = java.lang.String.format(this.tvPrice.getResources().getString(R.string.money_ds), viewModelFeeGet);
                }
                if ((dirtyFlags & 0x6010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.theme
                            viewModelTheme = viewModel.theme;
                        }
                        updateRegistration(4, viewModelTheme);


                        if (viewModelTheme != null) {
                            // read viewModel.theme.get()
                            viewModelThemeGet = viewModelTheme.get();
                        }
                }
                // Member count (0x100) and the show-member flag (0x20) are read together because
                // visibilityBanner takes both. A change to either one recomputes the banner
                // visibility.
                if ((dirtyFlags & 0x6120L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.show_member_num
                            viewModelShowMemberNum = viewModel.show_member_num;
                            // read viewModel.member_num
                            viewModelMemberNum = viewModel.member_num;
                        }
                        updateRegistration(5, viewModelShowMemberNum);
                        updateRegistration(8, viewModelMemberNum);


                        if (viewModelShowMemberNum != null) {
                            // read viewModel.show_member_num.get()
                            viewModelShowMemberNumGet = viewModelShowMemberNum.get();
                        }
                        if (viewModelMemberNum != null) {
                            // read viewModel.member_num.get()
                            viewModelMemberNumGet = viewModelMemberNum.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.show_member_num.get())
                        int safeUnboxViewModelShowMemberNumGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMemberNumGet);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.member_num.get())
                        int safeUnboxViewModelMemberNumGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMemberNumGet);

                        // visibilityBanner receives the unboxed values, with 0 for a null field,
                        // in the order member_num then show_member_num. Its return value is used
                        // directly as a View visibility constant.
                        if (viewModel != null) {
                            // read viewModel.visibilityBanner(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.member_num.get()), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.show_member_num.get()))
                            viewModelVisibilityBannerViewModelMemberNumGetViewModelShowMemberNumGet = viewModel.visibilityBanner(safeUnboxViewModelMemberNumGet, safeUnboxViewModelShowMemberNumGet);
                        }
                        // The registered_ds text depends only on member_num. A change to
                        // show_member_num alone (0x20) matches 0x6120 but not 0x6100, so it skips
                        // reformatting.
                        if ((dirtyFlags & 0x6100L) != 0) {
                            registeredFormatViewModelMemberNumGet = java.lang.String.format(this.mboundView6.getResources().getString(R.string.registered_ds), viewModelMemberNumGet);
                        }
                }
                // Start time (0x200) and end time (0x40) both feed getActivityTime. A change to
                // either rebuilds the single time string shown in tvStartTime.
                if ((dirtyFlags & 0x6240L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.end_time
                            viewModelEndTime = viewModel.end_time;
                            // read viewModel.start_time
                            viewModelStartTime = viewModel.start_time;
                        }
                        updateRegistration(6, viewModelEndTime);
                        updateRegistration(9, viewModelStartTime);


                        if (viewModelEndTime != null) {
                            // read viewModel.end_time.get()
                            viewModelEndTimeGet = viewModelEndTime.get();
                        }
                        if (viewModelStartTime != null) {
                            // read viewModel.start_time.get()
                            viewModelStartTimeGet = viewModelStartTime.get();
                        }

                        if (viewModel != null) {
                            // read viewModel.getActivityTime(viewModel.start_time.get(), viewModel.end_time.get())
                            viewModelGetActivityTimeStartTimeEndTime = viewModel.getActivityTime(viewModelStartTimeGet, viewModelEndTimeGet);
                        }
                }
                // 0x7080 is activity_status (0x80) plus is_member (0x1000) plus the view-model and
                // invalidate bits. Both values decide the apply button's enabled state and its
                // label.
                if ((dirtyFlags & 0x7080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.activity_status
                            viewModelActivityStatus = viewModel.activity_status;
                            // read viewModel.is_member
                            viewModelIsMember = viewModel.is_member;
                        }
                        updateRegistration(7, viewModelActivityStatus);
                        updateRegistration(12, viewModelIsMember);


                        if (viewModelActivityStatus != null) {
                            // read viewModel.activity_status.get()
                            viewModelActivityStatusGet = viewModelActivityStatus.get();
                        }
                        if (viewModelIsMember != null) {
                            // read viewModel.is_member.get()
                            viewModelIsMemberGet = viewModelIsMember.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.activity_status.get())
                        int safeUnboxViewModelActivityStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActivityStatusGet);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.is_member.get())
                        int safeUnboxViewModelIsMemberGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMemberGet);

                        // isEnabled and getTextStatus take the same unboxed pair, status first.
                        // Nulls arrive as 0, and with no view model the button gets false and null
                        // text.
                        if (viewModel != null) {
                            // read viewModel.isEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.activity_status.get()), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.is_member.get()))
                            viewModelIsEnabledViewModelActivityStatusViewModelIsMemberGet = viewModel.isEnabled(safeUnboxViewModelActivityStatusGet, safeUnboxViewModelIsMemberGet);
                            // read viewModel.getTextStatus(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.activity_status.get()), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.is_member.get()))
                            viewModelTextStatusViewModelActivityStatusViewModelIsMemberGet = viewModel.getTextStatus(safeUnboxViewModelActivityStatusGet, safeUnboxViewModelIsMemberGet);
                        }
                }
                // clickableAddress, bit 0x400, controls both whether the address row takes clicks
                // and whether mboundView10 is shown.
                if ((dirtyFlags & 0x6400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickableAddress
                            viewModelClickableAddress = viewModel.clickableAddress;
                        }
                        updateRegistration(10, viewModelClickableAddress);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clickableAddress.get())
                        viewModelClickableAddressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClickableAddress != null ? viewModelClickableAddress.get() : null);
                    // Records which branch of the conditional was taken in bits 0x10000 and 0x8000
                    // of the local copy. Only the masks below are read afterwards, and they do not
                    // test these bits.
                    if((dirtyFlags & 0x6400L) != 0) {
                        if(viewModelClickableAddressGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clickableAddress.get()) ? View.VISIBLE :  View.GONE
                    viewModelClickableAddressGetBooleanViewVISIBLEViewGONE = ((viewModelClickableAddressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // hasFavorited, bit 0x800, is stored as an integer. Only the exact value 1 counts
                // as favorited, so 0, 2 or null leave the checkbox unchecked.
                if ((dirtyFlags & 0x6800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasFavorited
                            viewModelHasFavorited = viewModel.hasFavorited;
                        }
                        updateRegistration(11, viewModelHasFavorited);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFavorited.get())
                        viewModelHasFavoritedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasFavorited != null ? viewModelHasFavorited.get() : null);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFavorited.get()) == 1
                        viewModelHasFavoritedInt1 = (viewModelHasFavoritedGet) == (1);
                }
        }
        // Writing views starts here, and each block uses the same mask as the block that computed
        // its value. Only views whose inputs changed are touched.
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chCollection, viewModelHasFavoritedInt1);
        }
        // The view-model commands are attached to the collection box, address row, apply text and
        // share icon with the third argument false. Back is attached as a plain OnClickListener,
        // and a null view model passes null to each of them.
        if ((dirtyFlags & 0x6000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.chCollection, viewModelCollectClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llAddress, viewModelShowSelectMapClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelApplyClick, false);
            this.mboundView14.setOnClickListener(viewModelBackClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareIv2, viewModelShareClick, false);
        }
        // The cover URL and the unboxed placeholder, 0 when null, go to the image adapter
        // together.
        if ((dirtyFlags & 0x6005L) != 0) {

            com.zaldatra.flove.hugo.view.BindingViewAdapter.imageUrl(this.ivCover, viewModelCoverUrlGet, safeUnboxViewModelCoverPlaceholderGet);
        }
        // The clickable state and the icon visibility come from the same boolean, so the two
        // always agree.
        if ((dirtyFlags & 0x6400L) != 0) {

            com.zaldatra.flove.hugo.view.BindingViewAdapter.setClickable(this.llAddress, viewModelClickableAddressGet);
            this.mboundView10.setVisibility(viewModelClickableAddressGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6120L) != 0) {

            // Uses whatever visibility value visibilityBanner returned. With no view model this is
            // 0, which is View.VISIBLE.
            this.llBanner.setVisibility(viewModelVisibilityBannerViewModelMemberNumGetViewModelShowMemberNumGet);
        }
        if ((dirtyFlags & 0x7080L) != 0) {

            // Enabled state and label are applied together from the same status and membership
            // pair.
            this.mboundView11.setEnabled(viewModelIsEnabledViewModelActivityStatusViewModelIsMemberGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTextStatusViewModelActivityStatusViewModelIsMemberGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, registeredFormatViewModelMemberNumGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // The same theme string fills three title views, so all three stay identical.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelThemeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName2, viewModelThemeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName3, viewModelThemeGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, moneyFormatViewModelFeeGet);
        }
        if ((dirtyFlags & 0x6240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelGetActivityTimeStartTimeEndTime);
        }
    }
}
