/*
 * Binds the views of a user-details layout to a UserDetailsViewModel. It keeps one dirty bit for
 * each observed ObservableField and rewrites only the views that those bits feed. Each field is
 * registered in a numbered slot; when the field is set, onFieldChange routes the slot to a handler
 * that ORs bit n into mDirtyFlags under a lock and asks for a rebind. setViewModel marks bit 38
 * and invalidateAll marks bit 39, and both bits are in every group mask, so either one recomputes
 * everything. executeBindings takes and clears the flags, computes texts, icons and visibilities
 * group by group (often through view-model helpers), re-registers the fields it read, and then
 * applies each value under the same mask that computed it.
 */
package com.zaldatra.flove.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsViewModel;
import com.zaldatra.flove.hugo.view.BindingViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The base class holds most view references and mViewModel. This class adds the flag bookkeeping,
 * the change callbacks and the pass that pushes values into views. Flag changes always happen
 * under a lock on this instance, and bound values reach the views only inside executeBindings.
 */
public class ActivityUserDetailsBindingImpl extends ActivityUserDetailsBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that have an id but that
     * executeBindings never writes to; mapBindings uses this table to place them after the tagged
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 57 to 80 follow the tagged slots 0 to 56, which is why the array size passed to
        // mapBindings is 81. A new id-only view needs the next free slot and a matching cast in
        // the private constructor.
        sViewsWithIds.put(R.id.cl_title, 57);
        sViewsWithIds.put(R.id.tv_go_open, 58);
        sViewsWithIds.put(R.id.barrage, 59);
        sViewsWithIds.put(R.id.guideline1, 60);
        sViewsWithIds.put(R.id.ll_name, 61);
        sViewsWithIds.put(R.id.sl_head, 62);
        sViewsWithIds.put(R.id.v1, 63);
        sViewsWithIds.put(R.id.tv_authentication_title, 64);
        sViewsWithIds.put(R.id.cl_gift_list, 65);
        sViewsWithIds.put(R.id.tv_title_gift_list, 66);
        sViewsWithIds.put(R.id.rv_gift_list, 67);
        sViewsWithIds.put(R.id.tv_personal_activity, 68);
        sViewsWithIds.put(R.id.tv_enter_personal_activity, 69);
        sViewsWithIds.put(R.id.tv_hobby_title, 70);
        sViewsWithIds.put(R.id.rv_hobby, 71);
        sViewsWithIds.put(R.id.tv_standard_title, 72);
        sViewsWithIds.put(R.id.rv_condition, 73);
        sViewsWithIds.put(R.id.ll_turn_on, 74);
        sViewsWithIds.put(R.id.ll_bottm, 75);
        sViewsWithIds.put(R.id.sl_chat_bg, 76);
        sViewsWithIds.put(R.id.sl_chat, 77);
        sViewsWithIds.put(R.id.view6, 78);
        sViewsWithIds.put(R.id.fl_thaw, 79);
        sViewsWithIds.put(R.id.iv_thaw, 80);
    }
    /**
     * Bound views kept privately because only this class writes to them. Each one comes from a
     * tagged slot between 1 and 54 and is assigned in the private constructor.
     */
    @NonNull
    private final android.widget.FrameLayout flCloseProfile;
    @NonNull
    private final android.widget.TextView tvBrowse;
    @NonNull
    private final com.lihang.ShadowLayout slGift;
    @NonNull
    private final com.lihang.ShadowLayout slMoment;
    @NonNull
    private final com.lihang.ShadowLayout slDescription;
    @NonNull
    private final android.widget.LinearLayout llIdealMate;
    @NonNull
    private final com.lihang.ShadowLayout slHidden;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clOwnerActions;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clCloseProfile;
    // Bits 0-37: observable fields of the view model, bit 38: view model, bit 39: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word. It starts all-ones and is reset to zero by invalidateAll and by
     * executeBindings; hasPendingBindings tests it together with mDirtyFlags.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * Entry point for an already inflated view tree. It maps the tree once and hands the resulting
     * slot array to the private constructor.
     */
    public ActivityUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 81-slot array. Slots 0 to 56 are
        // views located by their binding tags, and slots 57 to 80 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped slot array, passes the shared views to the base class and keeps the private
     * ones. It finishes by tagging the root and requesting a full first bind.
     */
    private ActivityUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 38 is the number of observable slots this binding can register, matching local field
        // ids 0 to 37 used by updateRegistration and onFieldChange. The casts that follow hand
        // each array slot to the base class in its parameter order, so reordering either side
        // would attach the wrong view or throw ClassCastException.
        super(bindingComponent, root, 38
            , (com.youth.banner.Banner) bindings[11]
            , (com.zaldatra.flove.common_base.view.barragephoto.ui.BarrageView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.FrameLayout) bindings[79]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[60]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[41]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[52]
            , (com.zaldatra.flove.hugo.ui.live.teacher.view.BlurryImageView) bindings[80]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.lihang.ShadowLayout) bindings[77]
            , (com.lihang.ShadowLayout) bindings[76]
            , (com.lihang.ShadowLayout) bindings[62]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[78]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so those tags are free again once the views are held in fields.
        this.bannerImage.setTag(null);
        this.clPersonalActivity.setTag(null);
        this.clPromptt.setTag(null);
        this.flUserContent.setTag(null);
        this.ivBack.setTag(null);
        this.ivBack3.setTag(null);
        this.ivBack4.setTag(null);
        this.ivFollow.setTag(null);
        this.ivFollowPrompt.setTag(null);
        this.ivGifPromptt.setTag(null);
        this.ivGift.setTag(null);
        this.ivHead.setTag(null);
        this.ivHead2.setTag(null);
        this.ivMore.setTag(null);
        this.ivNextFollow.setTag(null);
        this.ivNextPrompt.setTag(null);
        this.ivNextTagging.setTag(null);
        this.ivTagging.setTag(null);
        this.ivTaggingPrompt.setTag(null);
        this.ivVip.setTag(null);
        this.llChat.setTag(null);
        this.llGoToSetting.setTag(null);
        this.llHeadBg.setTag(null);
        this.llHobby.setTag(null);
        this.llRemind.setTag(null);
        this.llShare.setTag(null);
        // flCloseProfile receives openProfileVisibility in executeBindings, so it shows when
        // isCloseProfile is false, which is the opposite of clCloseProfile.
        this.flCloseProfile = (android.widget.FrameLayout) bindings[1];
        this.flCloseProfile.setTag(null);
        this.tvBrowse = (android.widget.TextView) bindings[15];
        this.tvBrowse.setTag(null);
        this.slGift = (com.lihang.ShadowLayout) bindings[26];
        this.slGift.setTag(null);
        this.slMoment = (com.lihang.ShadowLayout) bindings[28];
        this.slMoment.setTag(null);
        this.slDescription = (com.lihang.ShadowLayout) bindings[32];
        this.slDescription.setTag(null);
        this.llIdealMate = (android.widget.LinearLayout) bindings[36];
        this.llIdealMate.setTag(null);
        this.slHidden = (com.lihang.ShadowLayout) bindings[38];
        this.slHidden.setTag(null);
        this.clOwnerActions = (androidx.constraintlayout.widget.ConstraintLayout) bindings[40];
        this.clOwnerActions.setTag(null);
        this.clCloseProfile = (androidx.constraintlayout.widget.ConstraintLayout) bindings[54];
        this.clCloseProfile.setTag(null);
        this.rvMoment.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAgeSex.setTag(null);
        this.tvAuthentication.setTag(null);
        this.tvChat.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDescriptionTitle.setTag(null);
        this.tvDynamicNumber.setTag(null);
        this.tvEducation.setTag(null);
        this.tvEducationCertification.setTag(null);
        this.tvFans.setTag(null);
        this.tvGiftList.setTag(null);
        this.tvHeightAndWeight.setTag(null);
        this.tvMarriageSmokeReligion.setTag(null);
        this.tvNickName.setTag(null);
        this.tvNotUploaded.setTag(null);
        this.tvProfessional.setTag(null);
        this.tvRealPerson.setTag(null);
        this.tvRemindTa.setTag(null);
        this.tvStandard.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTurnOn.setTag(null);
        // Associates this binding with the root view, so the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // Sets only the full-rebind bit and schedules the first pass, so every bound view gets its
        // initial value before any field has changed.
        invalidateAll();
    }

    /**
     * Forces the next executeBindings to recompute every group and rewrite every bound view, then
     * schedules that pass.
     */
    @Override
    public void invalidateAll() {
        // The lock guards both flag words against onFieldChange callbacks that may arrive from the
        // thread that sets a field; requestRebind runs after the lock is released.
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value and any bits set
                // earlier. Bit 39 alone is enough because every mask that computes or applies a
                // view value includes it.
                mDirtyFlags = 0x8000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind schedules a pass rather than running it at once; if a pass is already
        // pending, that pass picks up the bit set here.
        requestRebind();
    }

    /**
     * Reports whether any bit is waiting in either flag word. executeBindings zeroes both, so
     * after a pass this returns false until a field, the view model or invalidateAll sets a bit
     * again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter called by the binding framework. Id 1 is the only id this method accepts, and
     * it is routed to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException here instead of being ignored.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.user_details.UserDetailsViewModel) variable);
        }
        else {
            // Returning false tells the caller that this id is not a variable of this binding, so
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 38, notifies listeners of property 1 and schedules a rebind. The
     * model may be null; the next pass then reads every field as null, which unboxes to 0 or
     * false.
     */
    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.user_details.UserDetailsViewModel ViewModel) {
        // The assignment happens outside the lock. executeBindings copies mViewModel into a local
        // once, so a single pass always works with one model even if this setter runs again in the
        // meantime.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 38 is in every group mask, so a new model recomputes each value, re-registers
            // the fields read from the new model and rebinds all click commands.
            mDirtyFlags |= 0x4000000000L;
        }
        // Property id 1 is the same id that setVariable accepts, so anything observing this
        // binding's viewModel property hears about the replacement.
        notifyPropertyChanged(1);
        // Called after the lock is released; a pass that is already scheduled will still see bit
        // 38 because the flag was set first.
        super.requestRebind();
    }

    /**
     * Called by the framework when a registered observable fires. localFieldId is the slot that
     * was given to updateRegistration, and slot n maps to bit n of mDirtyFlags; for example, slot
     * 22 sets 0x400000 and slot 37 sets 0x2000000000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts assume each slot holds the field type registered for it in executeBindings.
        // The slot numbers here, in the updateRegistration calls and in the handlers' bit values
        // must agree, or a change would dirty the wrong group.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEducateApproved((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMomentListSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelInterestSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFollow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBelief((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIndustrySub((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsMarried((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMyUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsRealApproved((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelPhotosSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelMyIsSuperRank((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelStature((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelGiftSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelIsFriend((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelGraduateSchool((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelIsSuperRank((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelIsShowPrompt((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelPreviewCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelFansCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelResidentCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelIsApproved((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelServiceMan((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeViewModelNext((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeViewModelIdealMate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelIsRemind((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelDegree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelWeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 32 :
                return onChangeViewModelMomentCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 33 :
                return onChangeViewModelMyIsHidden((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeViewModelIsCloseProfile((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeViewModelIntroduction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 37 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot is ignored and reports no change, so the framework does not schedule a
        // rebind for it.
        return false;
    }
    /**
     * Each handler below follows the same rule. On property id 0 it ORs its own bit under the lock
     * and returns true, which makes the framework schedule a rebind. Any other property id returns
     * false and dirties nothing.
     */
    private boolean onChangeViewModelIsEducateApproved(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsEducateApproved, int fieldId) {
        // Property id 0 is the whole-object id that ObservableField.set reports, so each set call
        // on this field lands in this branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMomentListSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMomentListSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterestSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInterestSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBelief(androidx.databinding.ObservableField<java.lang.String> ViewModelBelief, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndustrySub(androidx.databinding.ObservableField<java.lang.String> ViewModelIndustrySub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMarried(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMarried, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyUserId(androidx.databinding.ObservableField<java.lang.String> ViewModelMyUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRealApproved(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsRealApproved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotosSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPhotosSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyIsSuperRank(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMyIsSuperRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStature(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGiftSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFriend(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGraduateSchool(androidx.databinding.ObservableField<java.lang.String> ViewModelGraduateSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSuperRank(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsSuperRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPrompt(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviewCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPreviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResidentCity(androidx.databinding.ObservableField<java.lang.String> ViewModelResidentCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsApproved(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsApproved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 is part of the owner-actions mask 0xc040400100, so a change re-runs the userId
     * comparison and then the service-account check. It is not part of 0xc040000100, so the more
     * icon and the remind view's visibility are left alone.
     */
    private boolean onChangeViewModelServiceMan(androidx.databinding.ObservableField<java.lang.Integer> ViewModelServiceMan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 triggers the three tagging-step visibilities but not the clPromptt visibility, which
     * is applied only when bit 17, the view model or a full rebind is dirty.
     */
    private boolean onChangeViewModelNext(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 belongs to three masks: the combined description group, the ideal-mate visibility
     * group and the tvStandard text. One change to idealMate can therefore update three views.
     */
    private boolean onChangeViewModelIdealMate(androidx.databinding.ObservableField<java.lang.String> ViewModelIdealMate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 drives the text of both tvNickName and tvTitle, which always receive the same value.
     */
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRemind(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsRemind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 recomputes only the age text; the sex-specific colour and drawables are reloaded only
     * when bit 36, the view model or a full rebind is dirty.
     */
    private boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDegree(androidx.databinding.ObservableField<java.lang.String> ViewModelDegree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserId(androidx.databinding.ObservableField<java.lang.String> ViewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMomentCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMomentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyIsHidden(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMyIsHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCloseProfile(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCloseProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntroduction(androidx.databinding.ObservableField<java.lang.String> ViewModelIntroduction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 is in both 0xd008000000 and 0xd000000000, so a change refreshes the age text as well
     * as the sex-specific colour and backgrounds.
     */
    private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 37 appears only in mask 0xe000000000, which updates the rounded avatar image in ivHead.
     */
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two stages. First it computes the display value of each group whose
     * mask matches the taken dirty bits; then it writes those values to views guarded by the same
     * masks. Groups that read several fields recompute all of them when any one changes, because
     * the helper they call needs every input.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and zeroing under the lock means a field that changes while this pass runs sets
        // a fresh bit and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once, so every group in this pass works with the same model even if setViewModel
        // runs on another thread in the meantime.
        UserDetailsViewModel viewModel = mViewModel;
        // Locals start as null, false or 0. A group that does not run leaves its locals at these
        // values, but its views are written only when the same mask matched, so a view whose
        // inputs did not change keeps its previous value.
        BindingCommand viewModelIncognitoClick = null;
        BindingCommand viewModelRemindClick = null;
        BindingCommand viewModelNextClick = null;
        BindingCommand viewModelDynamicClick = null;
        BindingCommand viewModelChatClick = null;
        BindingCommand viewModelTaggingClick = null;
        BindingCommand viewModelGiftClick = null;
        BindingCommand viewModelShareClick = null;
        BindingCommand viewModelListClick = null;
        BindingCommand viewModelFollowClick = null;
        BindingCommand viewModelMoreClick = null;
        BindingCommand viewModelViewAvatarClick = null;
        View.OnClickListener viewModelBackClick = null;
        String educateApprovedText = null;
        // 0 equals View.VISIBLE. With a null model, visibilities that come only from helpers, such
        // as visibilityDescription and the three tagging-step values, stay 0 and so show their
        // views.
        int educateApprovedIcon = 0;
        int momentListVisibility = 0;
        String idealMate = null;
        String introduction = null;
        int visibilityDescription = 0;
        boolean isMarried = false;
        int hobbyVisibility = 0;
        int descriptionVisibility = 0;
        int followIcon = 0;
        String marriageBelief = null;
        String address = null;
        String career = null;
        boolean isSelf = false;
        int moreVisibility = 0;
        String realPersonText = null;
        int realApprovedIcon = 0;
        int bannerVisibility = 0;
        int remindVisibility = 0;
        int goToSettingVisibility = 0;
        int hiddenVisibility = 0;
        String statureWeight = null;
        int giftVisibility = 0;
        String chatText = null;
        String academicQualifications = null;
        boolean isSuperRank = false;
        int promptVisibility = 0;
        int giftPromptVisibility = 0;
        int followPromptVisibility = 0;
        int taggingPromptVisibility = 0;
        String browseText = null;
        String fansText = null;
        int approvedIcon = 0;
        String approvedText = null;
        String nickName = null;
        boolean remindEnabled = false;
        String remindText = null;
        String ageSex = null;
        Drawable sexBg = null;
        int notUploadedColor = 0;
        Drawable remindBackground = null;
        Drawable headBackground = null;
        String momentCountText = null;
        int momentCountVisibility = 0;
        int closeProfileVisibility = 0;
        int openProfileVisibility = 0;
        String avatar = null;

        // Bits 0 to 39 cover every field and both rebind bits. Bits above 39 are set only on the
        // local copy during this pass, to record which branch a condition took.
        if ((dirtyFlags & 0xffffffffffL) != 0) {
            // Commands are read only for a new model or a full rebind, since no field change can
            // replace them. A null model leaves all thirteen listener locals null, and null is
            // what the click bindings below then receive.
            if ((dirtyFlags & 0xc000000000L) != 0 && viewModel != null) {
                viewModelIncognitoClick = viewModel.incognitoClick;
                viewModelRemindClick = viewModel.remindClick;
                viewModelNextClick = viewModel.nextClick;
                viewModelDynamicClick = viewModel.dynamicClick;
                viewModelChatClick = viewModel.chatClick;
                viewModelTaggingClick = viewModel.taggingClick;
                viewModelGiftClick = viewModel.giftClick;
                viewModelShareClick = viewModel.shareClick;
                viewModelListClick = viewModel.listClick;
                viewModelFollowClick = viewModel.followClick;
                viewModelMoreClick = viewModel.moreClick;
                viewModelViewAvatarClick = viewModel.viewAvatarClick;
                viewModelBackClick = viewModel.backClick;
            }
            // Education badge. The model maps the raw value to an icon resource; exactly 1 selects
            // the first literal text, while 0, null or any other value selects the second.
            if ((dirtyFlags & 0xc000000001L) != 0) {
                ObservableField<Integer> viewModelIsEducateApproved = null;
                if (viewModel != null) {
                    viewModelIsEducateApproved = viewModel.is_educate_approved;
                }
                // Attaches this binding as a listener of the field in slot 0, replacing any field
                // previously held in that slot, so later set calls reach onFieldChange with
                // localFieldId 0.
                updateRegistration(0, viewModelIsEducateApproved);
                // safeUnbox turns a missing field or a null value into 0, so a null model reads
                // here as not equal to 1.
                int isEducateApproved = ViewDataBinding.safeUnbox(viewModelIsEducateApproved != null ? viewModelIsEducateApproved.get() : null);
                if (viewModel != null) {
                    educateApprovedIcon = viewModel.isEducateApproved(isEducateApproved);
                }
                if (isEducateApproved == 1) {
                    educateApprovedText = "\u5b66\u5386\u5df2\u8ba4\u8bc1";
                } else {
                    educateApprovedText = "\u5b66\u5386\u672a\u8ba4\u8bc1";
                }
            }
            // Moment list. Any size above 0 shows rvMoment; 0, null or a negative size hides it
            // with GONE.
            if ((dirtyFlags & 0xc000000002L) != 0) {
                ObservableField<Integer> viewModelMomentListSize = null;
                if (viewModel != null) {
                    viewModelMomentListSize = viewModel.momentListSize;
                }
                updateRegistration(1, viewModelMomentListSize);
                boolean hasMoments = ViewDataBinding.safeUnbox(viewModelMomentListSize != null ? viewModelMomentListSize.get() : null) > 0;
                if (hasMoments) {
                    // Branch bits like this one exist only in the local copy. Later stages of this
                    // pass may test them, and they disappear when the pass ends because the member
                    // flags were already zeroed.
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
                momentListVisibility = hasMoments ? View.VISIBLE : View.GONE;
            }
            // Description group. Interest size, marital status, ideal mate and introduction are
            // read together because getVisibilityDescription needs all four, so a change to bit 2,
            // 7, 24 or 35 re-reads and re-registers all four fields.
            if ((dirtyFlags & 0xc801000084L) != 0) {
                ObservableField<Integer> viewModelInterestSize = null;
                ObservableField<Boolean> viewModelIsMarried = null;
                ObservableField<String> viewModelIdealMate = null;
                ObservableField<String> viewModelIntroduction = null;
                if (viewModel != null) {
                    viewModelInterestSize = viewModel.interestSize;
                    viewModelIsMarried = viewModel.is_married;
                    viewModelIdealMate = viewModel.ideal_mate;
                    viewModelIntroduction = viewModel.introduction;
                }
                updateRegistration(2, viewModelInterestSize);
                updateRegistration(7, viewModelIsMarried);
                updateRegistration(24, viewModelIdealMate);
                updateRegistration(35, viewModelIntroduction);
                Integer interestSize = viewModelInterestSize != null ? viewModelInterestSize.get() : null;
                Boolean married = viewModelIsMarried != null ? viewModelIsMarried.get() : null;
                if (viewModelIdealMate != null) {
                    idealMate = viewModelIdealMate.get();
                }
                if (viewModelIntroduction != null) {
                    introduction = viewModelIntroduction.get();
                }
                int interestCount = ViewDataBinding.safeUnbox(interestSize);
                isMarried = ViewDataBinding.safeUnbox(married);
                // Records the marital branch only when bit 7, bit 24 or a rebind bit triggered the
                // group. Bit 50 (false) is what later allows idealMate's emptiness to be tested.
                if ((dirtyFlags & 0xc001000080L) != 0) {
                    if (isMarried) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                // Hobby row. A count above 0 shows llHobby, anything else hides it; for example, 3
                // interests give VISIBLE, and a null field gives 0 and GONE.
                if ((dirtyFlags & 0xc000000004L) != 0) {
                    hobbyVisibility = interestCount > 0 ? View.VISIBLE : View.GONE;
                }
                // The helper decides slDescription from all four inputs; with a null model,
                // visibilityDescription stays 0, which is View.VISIBLE.
                if (viewModel != null) {
                    visibilityDescription = viewModel.getVisibilityDescription(introduction, interestCount, isMarried, idealMate);
                }
                // Only bit 35 or a rebind bit updates the description text views. A null or empty
                // introduction hides both tvDescription and its title.
                if ((dirtyFlags & 0xc800000000L) != 0) {
                    descriptionVisibility = TextUtils.isEmpty(introduction) ? View.GONE : View.VISIBLE;
                }
            }
            // Follow icon. The boolean, with null read as false, goes to getFollowIcon, and the
            // resource id it returns is later set on ivFollow.
            if ((dirtyFlags & 0xc000000008L) != 0) {
                ObservableField<Boolean> viewModelIsFollow = null;
                if (viewModel != null) {
                    viewModelIsFollow = viewModel.isFollow;
                }
                updateRegistration(3, viewModelIsFollow);
                boolean isFollow = ViewDataBinding.safeUnbox(viewModelIsFollow != null ? viewModelIsFollow.get() : null);
                if (viewModel != null) {
                    followIcon = viewModel.getFollowIcon(isFollow);
                }
            }
            // Marital and belief line. State comes from slot 29 and belief from slot 4, and the
            // helper takes state first, then belief; the result goes to tvMarriageSmokeReligion.
            if ((dirtyFlags & 0xc020000010L) != 0) {
                ObservableField<String> viewModelBelief = null;
                ObservableField<String> viewModelState = null;
                if (viewModel != null) {
                    viewModelBelief = viewModel.belief;
                    viewModelState = viewModel.state;
                }
                updateRegistration(4, viewModelBelief);
                updateRegistration(29, viewModelState);
                String belief = viewModelBelief != null ? viewModelBelief.get() : null;
                String state = viewModelState != null ? viewModelState.get() : null;
                if (viewModel != null) {
                    marriageBelief = viewModel.getMarriageBelief(state, belief);
                }
            }
            // Address line. city and resident_city feed getAddress in that order, and a change to
            // either one re-reads both.
            if ((dirtyFlags & 0xc000100020L) != 0) {
                ObservableField<String> viewModelCity = null;
                ObservableField<String> viewModelResidentCity = null;
                if (viewModel != null) {
                    viewModelCity = viewModel.city;
                    viewModelResidentCity = viewModel.resident_city;
                }
                updateRegistration(5, viewModelCity);
                updateRegistration(20, viewModelResidentCity);
                String city = viewModelCity != null ? viewModelCity.get() : null;
                String residentCity = viewModelResidentCity != null ? viewModelResidentCity.get() : null;
                if (viewModel != null) {
                    address = viewModel.getAddress(city, residentCity);
                }
            }
            // Career line from industry_sub alone. With a null model, career stays null and
            // tvProfessional is given null text.
            if ((dirtyFlags & 0xc000000040L) != 0) {
                ObservableField<String> viewModelIndustrySub = null;
                if (viewModel != null) {
                    viewModelIndustrySub = viewModel.industry_sub;
                }
                updateRegistration(6, viewModelIndustrySub);
                String industrySub = viewModelIndustrySub != null ? viewModelIndustrySub.get() : null;
                if (viewModel != null) {
                    career = viewModel.getCareer(industrySub);
                }
            }
            // Ownership check comparing userId with myUserId. Bit 22 is in this mask even though
            // serviceMan is not read here, so a serviceMan change still re-runs the comparison and
            // sets bit 42 for the service-account lookup further down.
            if ((dirtyFlags & 0xc040400100L) != 0) {
                ObservableField<String> viewModelMyUserId = null;
                ObservableField<String> viewModelUserId = null;
                if (viewModel != null) {
                    viewModelMyUserId = viewModel.myUserId;
                    viewModelUserId = viewModel.userId;
                }
                updateRegistration(8, viewModelMyUserId);
                updateRegistration(30, viewModelUserId);
                String myUserId = viewModelMyUserId != null ? viewModelMyUserId.get() : null;
                String userId = viewModelUserId != null ? viewModelUserId.get() : null;
                // A null userId keeps isSelf false. A non-null userId with a null myUserId also
                // gives false, because equals(null) is false. For example, both values "42" give
                // true.
                if (userId != null) {
                    isSelf = userId.equals(myUserId);
                }
                // Bit 42 marks the case where isSelf is false and is the bit the service-account
                // lookup tests; bit 43 marks the self case.
                if (isSelf) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
                if ((dirtyFlags & 0xc040000100L) != 0) {
                    if (isSelf) {
                        dirtyFlags |= 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
                if ((dirtyFlags & 0xc040000100L) != 0) {
                    // INVISIBLE rather than GONE, so the more icon and the remind view keep their
                    // layout space when userId equals myUserId.
                    moreVisibility = isSelf ? View.INVISIBLE : View.VISIBLE;
                }
            }
            // Real-person badge. Exactly 1 gives the first literal and anything else the second;
            // the icon comes from the model's isRealApproved.
            if ((dirtyFlags & 0xc000000200L) != 0) {
                ObservableField<Integer> viewModelIsRealApproved = null;
                if (viewModel != null) {
                    viewModelIsRealApproved = viewModel.is_real_approved;
                }
                updateRegistration(9, viewModelIsRealApproved);
                int isRealApproved = ViewDataBinding.safeUnbox(viewModelIsRealApproved != null ? viewModelIsRealApproved.get() : null);
                boolean realApproved = isRealApproved == 1;
                if (realApproved) {
                    dirtyFlags |= 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000000L;
                }
                if (viewModel != null) {
                    realApprovedIcon = viewModel.isRealApproved(isRealApproved);
                }
                if (realApproved) {
                    realPersonText = "\u771f\u4eba\u5df2\u8ba4\u8bc1";
                } else {
                    realPersonText = "\u771f\u4eba\u672a\u8ba4\u8bc1";
                }
            }
            // Photos. The banner and the remind row are driven by the same count, but through two
            // separate tests.
            if ((dirtyFlags & 0xc000000400L) != 0) {
                ObservableField<Integer> viewModelPhotosSize = null;
                if (viewModel != null) {
                    viewModelPhotosSize = viewModel.photos_size;
                }
                updateRegistration(10, viewModelPhotosSize);
                int photosSize = ViewDataBinding.safeUnbox(viewModelPhotosSize != null ? viewModelPhotosSize.get() : null);
                // For example, 4 photos give banner VISIBLE and remind GONE, and 0 or null gives
                // banner GONE and remind VISIBLE. A negative count makes both tests false and
                // hides both views.
                boolean hasPhotos = photosSize > 0;
                boolean noPhotos = photosSize == 0;
                if (hasPhotos) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
                bannerVisibility = hasPhotos ? View.VISIBLE : View.GONE;
                remindVisibility = noPhotos ? View.VISIBLE : View.GONE;
            }
            // Hidden state, combining myIsSuperRank with myIsHidden. The two visibilities below
            // are always set as opposites.
            if ((dirtyFlags & 0xc200000800L) != 0) {
                ObservableField<Integer> viewModelMyIsSuperRank = null;
                ObservableField<Integer> viewModelMyIsHidden = null;
                if (viewModel != null) {
                    viewModelMyIsSuperRank = viewModel.myIsSuperRank;
                    viewModelMyIsHidden = viewModel.myIsHidden;
                }
                updateRegistration(11, viewModelMyIsSuperRank);
                updateRegistration(33, viewModelMyIsHidden);
                Integer myIsSuperRank = viewModelMyIsSuperRank != null ? viewModelMyIsSuperRank.get() : null;
                Integer myIsHidden = viewModelMyIsHidden != null ? viewModelMyIsHidden.get() : null;
                // Both flags are evaluated, as in a non-short-circuit "&"
                boolean hiddenSuperRank = (ViewDataBinding.safeUnbox(myIsSuperRank) == 1) & (ViewDataBinding.safeUnbox(myIsHidden) == 1);
                if (hiddenSuperRank) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
                // Both flags equal to 1 hide slHidden and show llGoToSetting. Any other pair,
                // including null read as 0, shows slHidden and hides llGoToSetting.
                hiddenVisibility = hiddenSuperRank ? View.GONE : View.VISIBLE;
                goToSettingVisibility = hiddenSuperRank ? View.VISIBLE : View.GONE;
            }
            // Height and weight are unboxed before the helper call, so a missing value reaches
            // getStatureWeight as 0 rather than null.
            if ((dirtyFlags & 0xc080001000L) != 0) {
                ObservableField<Integer> viewModelStature = null;
                ObservableField<Integer> viewModelWeight = null;
                if (viewModel != null) {
                    viewModelStature = viewModel.stature;
                    viewModelWeight = viewModel.weight;
                }
                updateRegistration(12, viewModelStature);
                updateRegistration(31, viewModelWeight);
                Integer stature = viewModelStature != null ? viewModelStature.get() : null;
                Integer weight = viewModelWeight != null ? viewModelWeight.get() : null;
                int statureValue = ViewDataBinding.safeUnbox(stature);
                int weightValue = ViewDataBinding.safeUnbox(weight);
                if (viewModel != null) {
                    statureWeight = viewModel.getStatureWeight(statureValue, weightValue);
                }
            }
            // Gift section. A count above 0 shows slGift; 0, null or a negative count hides it.
            if ((dirtyFlags & 0xc000002000L) != 0) {
                ObservableField<Integer> viewModelGiftSize = null;
                if (viewModel != null) {
                    viewModelGiftSize = viewModel.giftSize;
                }
                updateRegistration(13, viewModelGiftSize);
                boolean hasGifts = ViewDataBinding.safeUnbox(viewModelGiftSize != null ? viewModelGiftSize.get() : null) > 0;
                if (hasGifts) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
                giftVisibility = hasGifts ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc000004000L) != 0) {
                ObservableField<Integer> viewModelIsFriend = null;
                if (viewModel != null) {
                    viewModelIsFriend = viewModel.is_friend;
                }
                updateRegistration(14, viewModelIsFriend);
                // A null or 0 is_friend picks the first literal; any other value, negative ones
                // included, picks the second.
                if (ViewDataBinding.safeUnbox(viewModelIsFriend != null ? viewModelIsFriend.get() : null) == 0) {
                    chatText = "\u60f3\u8ba4\u8bc6";
                } else {
                    chatText = "\u79c1\u4fe1Ta";
                }
            }
            // Education line. degree and graduate_school are passed to getAcademicQualifications
            // with degree first, the reverse of their slot order.
            if ((dirtyFlags & 0xc010008000L) != 0) {
                ObservableField<String> viewModelGraduateSchool = null;
                ObservableField<String> viewModelDegree = null;
                if (viewModel != null) {
                    viewModelGraduateSchool = viewModel.graduate_school;
                    viewModelDegree = viewModel.degree;
                }
                updateRegistration(15, viewModelGraduateSchool);
                updateRegistration(28, viewModelDegree);
                String graduateSchool = viewModelGraduateSchool != null ? viewModelGraduateSchool.get() : null;
                String degree = viewModelDegree != null ? viewModelDegree.get() : null;
                if (viewModel != null) {
                    academicQualifications = viewModel.getAcademicQualifications(degree, graduateSchool);
                }
            }
            // Only exactly 1 checks the ivVip checkbox; null unboxes to 0 and leaves it unchecked.
            if ((dirtyFlags & 0xc000010000L) != 0) {
                ObservableField<Integer> viewModelIsSuperRank = null;
                if (viewModel != null) {
                    viewModelIsSuperRank = viewModel.isSuperRank;
                }
                updateRegistration(16, viewModelIsSuperRank);
                isSuperRank = ViewDataBinding.safeUnbox(viewModelIsSuperRank != null ? viewModelIsSuperRank.get() : null) == 1;
            }
            // Tagging prompts. isShowPrompt and next are read together because all three step
            // visibilities depend on both values.
            if ((dirtyFlags & 0xc000820000L) != 0) {
                ObservableField<Boolean> viewModelIsShowPrompt = null;
                ObservableField<Integer> viewModelNext = null;
                if (viewModel != null) {
                    viewModelIsShowPrompt = viewModel.isShowPrompt;
                    viewModelNext = viewModel.next;
                }
                updateRegistration(17, viewModelIsShowPrompt);
                updateRegistration(23, viewModelNext);
                Boolean isShowPrompt = viewModelIsShowPrompt != null ? viewModelIsShowPrompt.get() : null;
                Integer next = viewModelNext != null ? viewModelNext.get() : null;
                boolean showPrompt = ViewDataBinding.safeUnbox(isShowPrompt);
                int nextStep = ViewDataBinding.safeUnbox(next);
                // Only bit 17 or a rebind bit updates clPromptt; a change to next alone skips this
                // step. The value is inverted: showPrompt true gives GONE, and false or null gives
                // VISIBLE.
                if ((dirtyFlags & 0xc000020000L) != 0) {
                    promptVisibility = showPrompt ? View.GONE : View.VISIBLE;
                }
                Integer firstStepVisibility = null;
                Integer secondStepVisibility = null;
                Integer thirdStepVisibility = null;
                if (viewModel != null) {
                    // Each call asks the model for one step's visibility (steps 1, 2 and 3) from
                    // the same showPrompt and next values. The results are boxed, so a null model
                    // leaves them null.
                    firstStepVisibility = viewModel.taggingVisibility(showPrompt, nextStep, 1);
                    secondStepVisibility = viewModel.taggingVisibility(showPrompt, nextStep, 2);
                    thirdStepVisibility = viewModel.taggingVisibility(showPrompt, nextStep, 3);
                }
                // safeUnbox turns a null step result into 0, which is View.VISIBLE. Step 1 later
                // drives the gift-prompt pair, step 2 the follow pair and step 3 the tagging pair.
                giftPromptVisibility = ViewDataBinding.safeUnbox(firstStepVisibility);
                followPromptVisibility = ViewDataBinding.safeUnbox(secondStepVisibility);
                taggingPromptVisibility = ViewDataBinding.safeUnbox(thirdStepVisibility);
            }
            // Browse count. The value is read boxed and formatted with the browse_s string taken
            // from tvBrowse's resources.
            if ((dirtyFlags & 0xc000040000L) != 0) {
                ObservableField<Integer> viewModelPreviewCount = null;
                if (viewModel != null) {
                    viewModelPreviewCount = viewModel.preview_count;
                }
                updateRegistration(18, viewModelPreviewCount);
                Integer previewCount = viewModelPreviewCount != null ? viewModelPreviewCount.get() : null;
                // previewCount is passed still boxed, so a null field reaches String.format as
                // null rather than 0.
                browseText = String.format(tvBrowse.getResources().getString(R.string.browse_s), previewCount);
            }
            if ((dirtyFlags & 0xc000080000L) != 0) {
                ObservableField<Integer> viewModelFansCount = null;
                if (viewModel != null) {
                    viewModelFansCount = viewModel.fans_count;
                }
                updateRegistration(19, viewModelFansCount);
                Integer fansCount = viewModelFansCount != null ? viewModelFansCount.get() : null;
                // Same pattern as the browse count, using fans_s from tvFans' resources and the
                // boxed fans_count value.
                fansText = String.format(tvFans.getResources().getString(R.string.fans_s), fansCount);
            }
            // Real-name badge. The icon comes from getIsApproved; the text is the first literal
            // only for exactly 1, and the second for anything else.
            if ((dirtyFlags & 0xc000200000L) != 0) {
                ObservableField<Integer> viewModelIsApproved = null;
                if (viewModel != null) {
                    viewModelIsApproved = viewModel.is_approved;
                }
                updateRegistration(21, viewModelIsApproved);
                int isApproved = ViewDataBinding.safeUnbox(viewModelIsApproved != null ? viewModelIsApproved.get() : null);
                if (viewModel != null) {
                    approvedIcon = viewModel.getIsApproved(isApproved);
                }
                boolean approved = isApproved == 1;
                if (approved) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
                if (approved) {
                    approvedText = "\u5b9e\u540d\u5df2\u8ba4\u8bc1";
                } else {
                    approvedText = "\u5b9e\u540d\u672a\u8ba4\u8bc1";
                }
            }
            // The nick name is copied unchanged; a null field leaves it null, which gives both
            // title views null text.
            if ((dirtyFlags & 0xc002000000L) != 0) {
                ObservableField<String> viewModelNickName = null;
                if (viewModel != null) {
                    viewModelNickName = viewModel.nickName;
                }
                updateRegistration(25, viewModelNickName);
                if (viewModelNickName != null) {
                    nickName = viewModelNickName.get();
                }
            }
            if ((dirtyFlags & 0xc004000000L) != 0) {
                ObservableField<Integer> viewModelIsRemind = null;
                if (viewModel != null) {
                    viewModelIsRemind = viewModel.is_remind;
                }
                updateRegistration(26, viewModelIsRemind);
                int isRemind = ViewDataBinding.safeUnbox(viewModelIsRemind != null ? viewModelIsRemind.get() : null);
                // is_remind 0 enables tvRemindTa and shows the second literal, and 1 disables it
                // and shows the first. Any other value, such as 2, disables it but still shows the
                // second literal.
                remindEnabled = isRemind == 0;
                if (isRemind == 1) {
                    remindText = "\u5df2\u63d0\u9192";
                } else {
                    remindText = "\u63d0\u9192Ta";
                }
            }
            // Age and sex. getAgeSex takes the raw birthday string and the unboxed sex, with null
            // read as 0.
            if ((dirtyFlags & 0xd008000000L) != 0) {
                ObservableField<String> viewModelBirthday = null;
                ObservableField<Integer> viewModelSex = null;
                if (viewModel != null) {
                    viewModelBirthday = viewModel.birthday;
                    viewModelSex = viewModel.sex;
                }
                updateRegistration(27, viewModelBirthday);
                updateRegistration(36, viewModelSex);
                String birthday = viewModelBirthday != null ? viewModelBirthday.get() : null;
                int sex = ViewDataBinding.safeUnbox(viewModelSex != null ? viewModelSex.get() : null);
                if (viewModel != null) {
                    ageSex = viewModel.getAgeSex(birthday, sex);
                }
                // The resources below depend only on sex, so a birthday-only change (bit 27) skips
                // this inner block and keeps the current colour and backgrounds.
                if ((dirtyFlags & 0xd000000000L) != 0) {
                    boolean isSexOne = sex == 1;
                    if (viewModel != null) {
                        sexBg = viewModel.getSexBg(sex);
                    }
                    // sex 1 selects the _5ff colour and drawables; 0, null or any other value
                    // selects the _380 set. Each choice is loaded from the target view's
                    // resources.
                    if (isSexOne) {
                        notUploadedColor = getColorFromResource(tvNotUploaded, R.color.color_5ff);
                    } else {
                        notUploadedColor = getColorFromResource(tvNotUploaded, R.color.color_380);
                    }
                    if (isSexOne) {
                        remindBackground = getDrawableFromResource(tvRemindTa, R.drawable.selector_30dp_5ff);
                    } else {
                        remindBackground = getDrawableFromResource(tvRemindTa, R.drawable.selector_30dp_380);
                    }
                    if (isSexOne) {
                        headBackground = getDrawableFromResource(this.llHeadBg, R.drawable.shape_oval_tm4_5ff);
                    } else {
                        headBackground = getDrawableFromResource(this.llHeadBg, R.drawable.shape_oval_tm4_380);
                    }
                }
            }
            // Moment count, formatted with moment_s from tvDynamicNumber's resources.
            if ((dirtyFlags & 0xc100000000L) != 0) {
                ObservableField<Integer> viewModelMomentCount = null;
                if (viewModel != null) {
                    viewModelMomentCount = viewModel.moment_count;
                }
                updateRegistration(32, viewModelMomentCount);
                Integer momentCount = null;
                if (viewModelMomentCount != null) {
                    momentCount = viewModelMomentCount.get();
                }
                int momentCountValue = ViewDataBinding.safeUnbox(momentCount);
                // The text uses the boxed momentCount while the visibility uses the unboxed value,
                // so a null count still gives slMoment GONE, because 0 is not above 0.
                momentCountText = String.format(tvDynamicNumber.getResources().getString(R.string.moment_s), momentCount);
                momentCountVisibility = momentCountValue > 0 ? View.VISIBLE : View.GONE;
            }
            // Closed-profile switch. After any pass that runs this group, exactly one of
            // clCloseProfile and flCloseProfile is visible.
            if ((dirtyFlags & 0xc400000000L) != 0) {
                ObservableField<Boolean> viewModelIsCloseProfile = null;
                if (viewModel != null) {
                    viewModelIsCloseProfile = viewModel.isCloseProfile;
                }
                updateRegistration(34, viewModelIsCloseProfile);
                boolean isCloseProfile = ViewDataBinding.safeUnbox(viewModelIsCloseProfile != null ? viewModelIsCloseProfile.get() : null);
                if (isCloseProfile) {
                    dirtyFlags |= 0x8000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                }
                // isCloseProfile true shows clCloseProfile and hides flCloseProfile; false or null
                // does the reverse.
                closeProfileVisibility = isCloseProfile ? View.VISIBLE : View.GONE;
                boolean isOpenProfile = !isCloseProfile;
                if ((dirtyFlags & 0xc400000000L) != 0) {
                    if (isOpenProfile) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                openProfileVisibility = isOpenProfile ? View.VISIBLE : View.GONE;
            }
            // Avatar value, passed unchanged to roundedSrc for ivHead.
            if ((dirtyFlags & 0xe000000000L) != 0) {
                ObservableField<String> viewModelAvatar = null;
                if (viewModel != null) {
                    viewModelAvatar = viewModel.avatar;
                }
                updateRegistration(37, viewModelAvatar);
                if (viewModelAvatar != null) {
                    avatar = viewModelAvatar.get();
                }
            }
        }
        boolean idealMateEmpty = false;
        // Bit 50 was set above only when the marital group ran with isMarried false, so
        // idealMate's emptiness is tested only in that case. Otherwise idealMateEmpty keeps false
        // here and may be forced to true below.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            idealMateEmpty = TextUtils.isEmpty(idealMate);
        }
        // The service account is only looked up when viewing someone else's profile
        boolean isServiceMan = false;
        // Bit 42 is set only when the ownership group ran and isSelf came out false. Slot 22 is
        // therefore registered only on passes where userId is null or differs from myUserId.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            ObservableField<Integer> viewModelServiceMan = null;
            if (viewModel != null) {
                viewModelServiceMan = viewModel.serviceMan;
            }
            updateRegistration(22, viewModelServiceMan);
            // Exactly 1 marks a service account; null reads as 0 and does not.
            isServiceMan = ViewDataBinding.safeUnbox(viewModelServiceMan != null ? viewModelServiceMan.get() : null) == 1;
        }
        int ownerActionsVisibility = 0;
        if ((dirtyFlags & 0xc040400100L) != 0) {
            // isSelf true hides the owner actions whatever serviceMan holds. isSelf false with
            // serviceMan 1 also hides them, and isSelf false with serviceMan 0 or null shows them.
            ownerActionsVisibility = (isSelf || isServiceMan) ? View.GONE : View.VISIBLE;
        }
        int idealMateVisibility = 0;
        // For example, married false with idealMate "x" gives VISIBLE, married false with an empty
        // idealMate gives GONE, and married true gives GONE whatever idealMate holds.
        if ((dirtyFlags & 0xc001000080L) != 0) {
            // Marriage overrides the emptiness test, which is why idealMateEmpty is not reset to
            // false when isMarried is false.
            if (isMarried) {
                idealMateEmpty = true;
            }
            if (idealMateEmpty) {
                dirtyFlags |= 0x80000000000000L;
            } else {
                dirtyFlags |= 0x40000000000000L;
            }
            idealMateVisibility = idealMateEmpty ? View.GONE : View.VISIBLE;
        }
        // From here on, values are applied. Each block's mask equals the mask that computed its
        // values, so a view is written only when one of its inputs, the model or the rebind bit
        // changed.
        if ((dirtyFlags & 0xc000000400L) != 0) {
            this.bannerImage.setVisibility(bannerVisibility);
            this.llRemind.setVisibility(remindVisibility);
        }
        // Click bindings are reapplied only for a new model or a full rebind, matching the mask
        // under which the commands were read.
        if ((dirtyFlags & 0xc000000000L) != 0) {
            ViewAdapter.onClickCommand(this.clPersonalActivity, viewModelDynamicClick, false);
            // backClick is a plain View.OnClickListener, so the three back icons receive it
            // directly rather than through the command adapter.
            this.ivBack.setOnClickListener(viewModelBackClick);
            this.ivBack3.setOnClickListener(viewModelBackClick);
            this.ivBack4.setOnClickListener(viewModelBackClick);
            ViewAdapter.onClickCommand(this.ivFollow, viewModelFollowClick, false);
            ViewAdapter.onClickCommand(this.ivGift, viewModelGiftClick, false);
            ViewAdapter.onClickCommand(this.ivHead, viewModelViewAvatarClick, false);
            ViewAdapter.onClickCommand(this.ivHead2, viewModelViewAvatarClick, false);
            ViewAdapter.onClickCommand(this.ivMore, viewModelMoreClick, false);
            // All three next icons share nextClick; which of them is visible depends on the
            // tagging-step values applied below.
            ViewAdapter.onClickCommand(this.ivNextFollow, viewModelNextClick, false);
            ViewAdapter.onClickCommand(this.ivNextPrompt, viewModelNextClick, false);
            ViewAdapter.onClickCommand(this.ivNextTagging, viewModelNextClick, false);
            ViewAdapter.onClickCommand(this.ivTagging, viewModelTaggingClick, false);
            ViewAdapter.onClickCommand(this.llChat, viewModelChatClick, false);
            ViewAdapter.onClickCommand(this.llShare, viewModelShareClick, false);
            ViewAdapter.onClickCommand(this.tvGiftList, viewModelListClick, false);
            ViewAdapter.onClickCommand(this.tvRemindTa, viewModelRemindClick, false);
            ViewAdapter.onClickCommand(this.tvTurnOn, viewModelIncognitoClick, false);
        }
        if ((dirtyFlags & 0xc000020000L) != 0) {
            this.clPromptt.setVisibility(promptVisibility);
        }
        if ((dirtyFlags & 0xc000000008L) != 0) {
            BindingViewAdapter.setImageViewResource(this.ivFollow, followIcon);
        }
        // Each pair is a prompt image plus its next icon. The gift pair uses step 1, the follow
        // pair step 2 and the tagging pair step 3.
        if ((dirtyFlags & 0xc000820000L) != 0) {
            this.ivFollowPrompt.setVisibility(followPromptVisibility);
            this.ivGifPromptt.setVisibility(giftPromptVisibility);
            this.ivNextFollow.setVisibility(followPromptVisibility);
            this.ivNextPrompt.setVisibility(giftPromptVisibility);
            this.ivNextTagging.setVisibility(taggingPromptVisibility);
            this.ivTaggingPrompt.setVisibility(taggingPromptVisibility);
        }
        // ivHead2 shares the avatar click with ivHead but gets no image here; only ivHead receives
        // the avatar.
        if ((dirtyFlags & 0xe000000000L) != 0) {
            BindingViewAdapter.roundedSrc(this.ivHead, avatar, true);
        }
        // Both views share moreVisibility, so they are always hidden together with INVISIBLE when
        // isSelf is true.
        if ((dirtyFlags & 0xc040000100L) != 0) {
            this.ivMore.setVisibility(moreVisibility);
            this.tvRemindTa.setVisibility(moreVisibility);
        }
        // ivVip is a CheckBox, so super rank is shown as its checked state.
        if ((dirtyFlags & 0xc000010000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.ivVip, isSuperRank);
        }
        if ((dirtyFlags & 0xc200000800L) != 0) {
            this.llGoToSetting.setVisibility(goToSettingVisibility);
            this.slHidden.setVisibility(hiddenVisibility);
        }
        // tvRemindTa also receives its click, visibility, enabled state and text from three other
        // blocks, so its final look comes from four different masks.
        if ((dirtyFlags & 0xd000000000L) != 0) {
            ViewBindingAdapter.setBackground(this.llHeadBg, headBackground);
            ViewBindingAdapter.setBackground(this.llRemind, sexBg);
            this.tvNotUploaded.setTextColor(notUploadedColor);
            ViewBindingAdapter.setBackground(this.tvRemindTa, remindBackground);
        }
        if ((dirtyFlags & 0xc000000004L) != 0) {
            this.llHobby.setVisibility(hobbyVisibility);
        }
        // The two containers receive opposite values computed from the same isCloseProfile read.
        if ((dirtyFlags & 0xc400000000L) != 0) {
            this.flCloseProfile.setVisibility(openProfileVisibility);
            this.clCloseProfile.setVisibility(closeProfileVisibility);
        }
        if ((dirtyFlags & 0xc000040000L) != 0) {
            TextViewBindingAdapter.setText(this.tvBrowse, browseText);
        }
        if ((dirtyFlags & 0xc000002000L) != 0) {
            this.slGift.setVisibility(giftVisibility);
        }
        if ((dirtyFlags & 0xc100000000L) != 0) {
            this.slMoment.setVisibility(momentCountVisibility);
            TextViewBindingAdapter.setText(this.tvDynamicNumber, momentCountText);
        }
        // slDescription follows the model's combined decision, whereas tvDescription and its title
        // below follow only whether introduction is empty.
        if ((dirtyFlags & 0xc801000084L) != 0) {
            this.slDescription.setVisibility(visibilityDescription);
        }
        if ((dirtyFlags & 0xc001000080L) != 0) {
            this.llIdealMate.setVisibility(idealMateVisibility);
        }
        if ((dirtyFlags & 0xc040400100L) != 0) {
            this.clOwnerActions.setVisibility(ownerActionsVisibility);
        }
        // rvMoment follows momentListSize, while slMoment above follows moment_count; the two
        // counts are observed separately.
        if ((dirtyFlags & 0xc000000002L) != 0) {
            this.rvMoment.setVisibility(momentListVisibility);
        }
        if ((dirtyFlags & 0xc000100020L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, address);
        }
        if ((dirtyFlags & 0xd008000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvAgeSex, ageSex);
        }
        // The text and top drawable of tvAuthentication always change together, from the same
        // is_approved read.
        if ((dirtyFlags & 0xc000200000L) != 0) {
            TextViewBindingAdapter.setText(this.tvAuthentication, approvedText);
            BindingViewAdapter.drawableTop(this.tvAuthentication, approvedIcon);
        }
        if ((dirtyFlags & 0xc000004000L) != 0) {
            TextViewBindingAdapter.setText(this.tvChat, chatText);
        }
        // The same introduction value is both shown as text and tested for emptiness, so the title
        // hides exactly when the text is null or empty.
        if ((dirtyFlags & 0xc800000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, introduction);
            this.tvDescription.setVisibility(descriptionVisibility);
            this.tvDescriptionTitle.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0xc010008000L) != 0) {
            TextViewBindingAdapter.setText(this.tvEducation, academicQualifications);
        }
        if ((dirtyFlags & 0xc000000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvEducationCertification, educateApprovedText);
            BindingViewAdapter.drawableTop(this.tvEducationCertification, educateApprovedIcon);
        }
        if ((dirtyFlags & 0xc000080000L) != 0) {
            TextViewBindingAdapter.setText(this.tvFans, fansText);
        }
        if ((dirtyFlags & 0xc080001000L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeightAndWeight, statureWeight);
        }
        if ((dirtyFlags & 0xc020000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvMarriageSmokeReligion, marriageBelief);
        }
        if ((dirtyFlags & 0xc002000000L) != 0) {
            // tvNickName and tvTitle always show the same nick name.
            TextViewBindingAdapter.setText(this.tvNickName, nickName);
            TextViewBindingAdapter.setText(this.tvTitle, nickName);
        }
        if ((dirtyFlags & 0xc000000040L) != 0) {
            TextViewBindingAdapter.setText(this.tvProfessional, career);
        }
        if ((dirtyFlags & 0xc000000200L) != 0) {
            TextViewBindingAdapter.setText(this.tvRealPerson, realPersonText);
            BindingViewAdapter.drawableTop(this.tvRealPerson, realApprovedIcon);
        }
        if ((dirtyFlags & 0xc004000000L) != 0) {
            // The enabled state is set before the text; both come from the single is_remind read
            // in this pass.
            this.tvRemindTa.setEnabled(remindEnabled);
            TextViewBindingAdapter.setText(this.tvRemindTa, remindText);
        }
        // tvStandard text changes only on bit 24 or a rebind bit, even though idealMate is also
        // read whenever the wider description group runs.
        if ((dirtyFlags & 0xc001000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvStandard, idealMate);
        }
    }
}
