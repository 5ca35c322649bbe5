/*
 * Binds a post-details screen layout to a DynamicDetailsViewModel. The constructor resolves 38
 * view slots. After that, every change only sets bits in mDirtyFlags and schedules one
 * executeBindings pass, which writes just the views whose bits are set. Fifteen observable
 * view-model fields each own one bit, 0x1 through 0x4000. The view-model reference owns 0x8000,
 * and 0x10000 means rebind everything. The comment EditText is bound both ways: typed text goes
 * back into viewModel.comment through an inverse listener, and executeBindings writes that field's
 * value into the EditText.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zaldatra.flove.R;

/**
 * Views handed to the superclass constructor become the fields used below, such as backBtn,
 * edComment and shTopicBg. The two TextViews that go to no superclass parameter are kept in this
 * class as mboundView18 and mboundView19.
 */
public class ActivtyDynamicDetailsBindingImpl extends ActivtyDynamicDetailsBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by tag. Each value is that view's slot in the
        // bindings array, 21 to 37, after slots 0 to 20 used by views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 21);
        sViewsWithIds.put(R.id.view_line, 22);
        sViewsWithIds.put(R.id.fl_more, 23);
        sViewsWithIds.put(R.id.smartrefreshlayout, 24);
        sViewsWithIds.put(R.id.ll_name, 25);
        sViewsWithIds.put(R.id.fl_content, 26);
        sViewsWithIds.put(R.id.video_player, 27);
        sViewsWithIds.put(R.id.ll_like, 28);
        sViewsWithIds.put(R.id.like_view, 29);
        sViewsWithIds.put(R.id.rv_comment, 30);
        sViewsWithIds.put(R.id.line_view, 31);
        sViewsWithIds.put(R.id.ll_edit, 32);
        sViewsWithIds.put(R.id.iv_show_emoji, 33);
        sViewsWithIds.put(R.id.fl_sen, 34);
        sViewsWithIds.put(R.id.tv_send_comment, 35);
        sViewsWithIds.put(R.id.like_view2, 36);
        sViewsWithIds.put(R.id.emoticon_picker_view, 37);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * mboundView18 shows the formatted comment count. mboundView19 carries the liked-click command
     * and is made INVISIBLE unless the like count is positive.
     */
    @NonNull
    private final android.widget.TextView mboundView19;

    /**
     * Runs when the comment EditText's text changes, once executeBindings has attached it through
     * setTextWatcher. It pushes the typed text into viewModel.comment, which is the reverse of the
     * one-way setText binding.
     */
    private InverseBindingListener edCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edComment);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zaldatra.flove.hugo.ui.dynamic.dynamic_details.DynamicDetailsViewModel viewModel = mViewModel;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel.comment
            androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;

            // With no view model yet, or with a null comment field, the typed text is not stored
            // anywhere, and the EditText keeps it only on screen.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelComment = viewModel.comment;

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {


                    // set() makes the field notify, which reaches onFieldChange case 9, sets bit
                    // 0x200 and writes the same text back into edComment.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, which ends the round trip.
                    viewModelComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // General Methods
    public ActivtyDynamicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the number of binding slots: tagged views use indices 0 to 20 and id-found views
        // use 21 to 37. The slot array filled here is what the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its concrete view type. The argument order must match the superclass
     * constructor's parameter order exactly, or views are assigned to the wrong fields or fail the
     * cast.
     */
    private ActivtyDynamicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable fields this binding can watch. It matches local ids 0 to
        // 14 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[20]
            , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[37]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (com.zaldatra.flove.common_base.view.LikeView) bindings[29]
            , (com.zaldatra.flove.common_base.view.LikeView) bindings[36]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lihang.ShadowLayout) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (com.zaldatra.flove.hugo.view.video.EmptyControlVideo) bindings[27]
            );
        // The tags that mapBindings used to place views into slots are cleared once the views are
        // held in fields.
        this.backBtn.setTag(null);
        this.clVideo.setTag(null);
        this.edComment.setTag(null);
        this.ivExplain.setTag(null);
        this.ivHead.setTag(null);
        this.ivSingleImage.setTag(null);
        this.ivTopicIcon.setTag(null);
        this.llContent.setTag(null);
        this.llStatus.setTag(null);
        // Unlike the named views, these two are read from their slots here, because the superclass
        // constructor does not take them.
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.rvImages.setTag(null);
        this.shTopicBg.setTag(null);
        this.tvAge.setTag(null);
        this.tvComment.setTag(null);
        this.tvIsAudited.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvReleaseContent.setTag(null);
        this.tvReleaseDate.setTag(null);
        this.tvTopic.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from the
        // root.
        setRootTag(root);
        // The mDirtyFlags initializer (all bits set) has already run before this body.
        // invalidateAll replaces it with 0x10000, so the first pass binds every view and installs
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10000 is part of every mask executeBindings tests, so this single bit selects every
        // block. The plain assignment discards other pending bits, but they are covered by the
        // full rebind anyway.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This uses the same lock as every writer of mDirtyFlags, so a bit set on another thread
        // is seen here.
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
        // 1 is the variable id for viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id leaves the binding unchanged and returns false, so the caller
        // knows the variable belongs elsewhere.
        if (1 == variableId) {
            // The cast is unchecked, so passing an object of another type for id 1 throws
            // ClassCastException.
            setViewModel((com.zaldatra.flove.hugo.ui.dynamic.dynamic_details.DynamicDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.dynamic.dynamic_details.DynamicDetailsViewModel ViewModel) {
        // The reference is stored outside the lock. executeBindings copies mViewModel into a local
        // once, so one pass never mixes two view models.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is included in every 0x18xxx, 0x19000, 0x1a000 and 0x1c000 mask but not in
            // the bare 0x10000 test. A new view model therefore rereads and re-registers all
            // fields and click handlers, but does not reattach the text watcher.
            mDirtyFlags |= 0x8000L;
        }
        // This tells anyone observing the binding itself that property 1 (viewModel) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case marks bit 1 << id.
        // For example, slot 9 (comment) sets 0x200 and slot 14 (content) sets 0x4000. An unknown
        // slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReplyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopicName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopicColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelLikerNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTopicVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAddressVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelStrStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelExplainVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelCommemtNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMDataBean((androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.bean.DynamicBean.DataBean>) object, fieldId);
            case 11 :
                return onChangeViewModelTopicBackColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelStatusVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReplyName(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyName, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) marks the bit.
        // Notifications for any other property id return false and cause no rebind.
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the tvTopic text block in executeBindings.
     */
    private boolean onChangeViewModelTopicName(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicName, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 recolors both the topic icon and the topic text, because both use the same value.
     */
    private boolean onChangeViewModelTopicColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopicColor, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes mboundView19's visibility from the like count.
     */
    private boolean onChangeViewModelLikerNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikerNum, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopicVisibility, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAddressVisible, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStrStatus, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExplainVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelExplainVisible, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommemtNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCommemtNum, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only the one-way setText on edComment. The reverse direction goes through
     * edCommentandroidTextAttrChanged.
     */
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes every view fed from the bean, since all of them are read together from
     * one get().
     */
    private boolean onChangeViewModelMDataBean(androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.bean.DynamicBean.DataBean> ViewModelMDataBean, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicBackColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopicBackColor, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusVisible, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverUrl, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == com.zaldatra.flove.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldatra.flove.hugo.ui.dynamic.dynamic_details.DynamicDetailsViewModel viewModel = mViewModel;
        // Every local starts as null or 0. Views in a block whose source is null, or whose view
        // model is null, therefore receive null text or 0 (for visibility, VISIBLE).
        androidx.databinding.ObservableField<java.lang.String> viewModelReplyName = null;
        java.lang.String viewModelReplyNameGet = null;
        java.lang.String viewModelGetEditHintViewModelReplyNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicName = null;
        java.lang.String viewModelTopicNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTopicColor = null;
        int viewModelTopicColorGetInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLikerNum = null;
        java.lang.Integer viewModelLikerNumGet = null;
        boolean viewModelLikerNumGetIntValueGreaterThan0 = false;
        int viewModelLikerNumVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTopicVisibility = null;
        int viewModelTopicVisibilityGetInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAddressVisible = null;
        int viewModelAddressVisibleGetInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStrStatus = null;
        java.lang.String viewModelStrStatusGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelExplainVisible = null;
        int viewModelExplainVisibleGetInt = 0;
        android.view.View.OnClickListener viewModelUserClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelExplainClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTopicClick = null;
        android.view.View.OnClickListener viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLikedClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCommemtNum = null;
        java.lang.Integer viewModelCommemtNumGet = null;
        java.lang.String stringFormatCommentBsViewModelCommemtNumGet = null;
        java.lang.String stringValueOfViewModelCommemtNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
        java.lang.String viewModelCommentGet = null;
        androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.bean.DynamicBean.DataBean> viewModelMDataBean = null;
        com.zaldatra.flove.common_base.network.result.bean.DynamicBean.DataBean viewModelMDataBeanGet = null;
        java.lang.String viewModelMDataBeanAddress = null;
        int viewModelMDataBeanItemType = 0;
        java.lang.String viewModelMDataBeanCreatedAt = null;
        com.zaldatra.flove.common_base.network.result.bean.VoteDetailBean.UserBean viewModelMDataBeanUser = null;
        int viewModelRvImagesVisible = 0;
        int viewModelVideoVisible = 0;
        int viewModelSingleImageVisible = 0;
        java.lang.String viewModelMDataBeanCreatedAtTimeSpanByNow = null;
        java.lang.String viewModelMDataBeanUserPhoto = null;
        java.lang.String viewModelMDataBeanUserNickname = null;
        int viewModelMDataBeanUserAge = 0;
        int viewModelMDataBeanUserSex = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTopicBackColor = null;
        int viewModelTopicBackColorGetInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusVisible = null;
        int viewModelStatusVisibleGetInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverUrl = null;
        java.lang.String viewModelCoverUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;

        // 0x1ffff covers bits 0 to 16, that is, every field bit plus 0x8000 and 0x10000. If none
        // is set, no values are read.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // 0x18001 is reply_name's bit 0x1 plus the view-model bit and the full-rebind bit.
            // Every field block below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        viewModelReplyName = viewModel.reply_name;
                    }
                    // Registering slot 0 with the current field moves the listener off any earlier
                    // view model's field. Passing null, when there is no view model, removes it.
                    updateRegistration(0, viewModelReplyName);

                    if (viewModelReplyName != null) {
                        viewModelReplyNameGet = viewModelReplyName.get();
                    }

                    if (viewModel != null) {
                        // getEditHint receives null when reply_name is missing or unset, and its
                        // result becomes edComment's hint.
                        viewModelGetEditHintViewModelReplyNameGet = viewModel.getEditHint(viewModelReplyNameGet);
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        viewModelTopicName = viewModel.topic_name;
                    }
                    updateRegistration(1, viewModelTopicName);

                    if (viewModelTopicName != null) {
                        viewModelTopicNameGet = viewModelTopicName.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        viewModelTopicColor = viewModel.topic_color;
                    }
                    updateRegistration(2, viewModelTopicColor);

                    // safeUnbox turns a null Integer into 0. Used as a color, 0 is fully
                    // transparent, so a missing topic_color makes the icon tint and text
                    // transparent.
                    viewModelTopicColorGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopicColor != null ? viewModelTopicColor.get() : null);
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        viewModelLikerNum = viewModel.liker_num;
                    }
                    updateRegistration(3, viewModelLikerNum);

                    if (viewModelLikerNum != null) {
                        viewModelLikerNumGet = viewModelLikerNum.get();
                    }

                    // Example: liker_num 0 or null gives false and mboundView19 becomes INVISIBLE.
                    // A value of 5 gives true and VISIBLE.
                    viewModelLikerNumGetIntValueGreaterThan0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikerNumGet)) > (0);
                if((dirtyFlags & 0x18008L) != 0) {
                    if(viewModelLikerNumGetIntValueGreaterThan0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // the like count is hidden while no one has liked yet
                    viewModelLikerNumVisibility = viewModelLikerNumGetIntValueGreaterThan0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        viewModelTopicVisibility = viewModel.topicVisibility;
                    }
                    updateRegistration(4, viewModelTopicVisibility);

                    // A null topicVisibility unboxes to 0, which equals View.VISIBLE, so the topic
                    // badge shows by default.
                    viewModelTopicVisibilityGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopicVisibility != null ? viewModelTopicVisibility.get() : null);
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        viewModelAddressVisible = viewModel.addressVisible;
                    }
                    updateRegistration(5, viewModelAddressVisible);

                    viewModelAddressVisibleGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddressVisible != null ? viewModelAddressVisible.get() : null);
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        viewModelStrStatus = viewModel.str_status;
                    }
                    updateRegistration(6, viewModelStrStatus);

                    if (viewModelStrStatus != null) {
                        viewModelStrStatusGet = viewModelStrStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        viewModelExplainVisible = viewModel.explainVisible;
                    }
                    updateRegistration(7, viewModelExplainVisible);

                    viewModelExplainVisibleGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExplainVisible != null ? viewModelExplainVisible.get() : null);
            }
            // The click handlers are read only here. Their block has no field bit of its own, so
            // they are picked up only when the view model is replaced or everything is rebound.
            if ((dirtyFlags & 0x18000L) != 0) {

                if (viewModel != null) {
                    viewModelUserClick = viewModel.userClick;
                    viewModelExplainClick = viewModel.explainClick;
                    viewModelTopicClick = viewModel.topicClick;
                    viewModelBackClick = viewModel.backClick;
                    viewModelLikedClick = viewModel.likedClick;
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        viewModelCommemtNum = viewModel.commemt_num;
                    }
                    updateRegistration(8, viewModelCommemtNum);

                    if (viewModelCommemtNum != null) {
                        viewModelCommemtNumGet = viewModelCommemtNum.get();
                    }

                    // The Integer is passed boxed to the comment_bs format string, read through
                    // mboundView18's resources. A null count reaches the format as null.
                    stringFormatCommentBsViewModelCommemtNumGet = java.lang.String.format(mboundView18.getResources().getString(R.string.comment_bs), viewModelCommemtNumGet);
                    // tvComment instead unboxes first: null shows "0" and 12 shows "12".
                    stringValueOfViewModelCommemtNumGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommemtNumGet));
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        viewModelComment = viewModel.comment;
                    }
                    updateRegistration(9, viewModelComment);

                    if (viewModelComment != null) {
                        viewModelCommentGet = viewModelComment.get();
                    }
            }
            // Only the mDataBean field itself is observed. Changes made inside the bean show up
            // only after the field is set again.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        viewModelMDataBean = viewModel.mDataBean;
                    }
                    updateRegistration(10, viewModelMDataBean);

                    if (viewModelMDataBean != null) {
                        viewModelMDataBeanGet = viewModelMDataBean.get();
                    }

                    if (viewModelMDataBeanGet != null) {
                        viewModelMDataBeanAddress = viewModelMDataBeanGet.getAddress();
                        // A null bean leaves itemType at 0, and the three visibility helpers are
                        // still called with 0. The video, image-grid and single-image views then
                        // take whatever the view model returns for type 0.
                        viewModelMDataBeanItemType = viewModelMDataBeanGet.getItemType();
                        viewModelMDataBeanCreatedAt = viewModelMDataBeanGet.getCreated_at();
                        viewModelMDataBeanUser = viewModelMDataBeanGet.getUser();
                    }

                    if (viewModel != null) {
                        viewModelRvImagesVisible = viewModel.getRvImagesVisible(viewModelMDataBeanItemType);
                        viewModelVideoVisible = viewModel.getVideoVisible(viewModelMDataBeanItemType);
                        viewModelSingleImageVisible = viewModel.getSingleImageVisible(viewModelMDataBeanItemType);
                    }

                    // Until the moment arrives (opened by id) there is no time to show.
                    viewModelMDataBeanCreatedAtTimeSpanByNow = viewModelMDataBeanCreatedAt == null ? null : com.zaldatra.flove.common_base.util.TimeUtils.detailsTimeSpanByNow(viewModelMDataBeanCreatedAt);

                    // A missing user leaves photo and nickname null and age and sex 0, and these
                    // defaults are still passed to the adapters below.
                    if (viewModelMDataBeanUser != null) {
                        viewModelMDataBeanUserPhoto = viewModelMDataBeanUser.getPhoto();
                        viewModelMDataBeanUserNickname = viewModelMDataBeanUser.getNickname();
                        viewModelMDataBeanUserAge = viewModelMDataBeanUser.getAge();
                        viewModelMDataBeanUserSex = viewModelMDataBeanUser.getSex();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        viewModelTopicBackColor = viewModel.topic_back_color;
                    }
                    updateRegistration(11, viewModelTopicBackColor);

                    viewModelTopicBackColorGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopicBackColor != null ? viewModelTopicBackColor.get() : null);
            }
            // 0x19000 is statusVisible's bit 0x1000 plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        viewModelStatusVisible = viewModel.statusVisible;
                    }
                    updateRegistration(12, viewModelStatusVisible);

                    viewModelStatusVisibleGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusVisible != null ? viewModelStatusVisible.get() : null);
            }
            // 0x1a000 adds cover_url's bit 0x2000. The cover image goes only to ivSingleImage.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        viewModelCoverUrl = viewModel.cover_url;
                    }
                    updateRegistration(13, viewModelCoverUrl);

                    if (viewModelCoverUrl != null) {
                        viewModelCoverUrlGet = viewModelCoverUrl.get();
                    }
            }
            // 0x1c000 adds content's bit 0x4000 for the post text.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(14, viewModelContent);

                    if (viewModelContent != null) {
                        viewModelContentGet = viewModelContent.get();
                    }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x18000L) != 0) {

            // Plain listeners and BindingCommand adapters are reassigned together, so a new view
            // model replaces every handler. A null view model sets them all to null.
            this.backBtn.setOnClickListener(viewModelBackClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivExplain, viewModelExplainClick, false);
            this.ivHead.setOnClickListener(viewModelUserClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelLikedClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shTopicBg, viewModelTopicClick, false);
        }
        // These views all depend on the same bean read, so one bit updates them as a group.
        if ((dirtyFlags & 0x18400L) != 0) {

            this.clVideo.setVisibility(viewModelVideoVisible);
            // The avatar loads through roundedSrc with true, while the cover image below uses the
            // same adapter with false.
            com.zaldatra.flove.hugo.view.BindingViewAdapter.roundedSrc(this.ivHead, viewModelMDataBeanUserPhoto, true);
            this.ivSingleImage.setVisibility(viewModelSingleImageVisible);
            this.rvImages.setVisibility(viewModelRvImagesVisible);
            com.zaldatra.flove.hugo.view.BindingViewAdapter.setSexAge(this.tvAge, viewModelMDataBeanUserSex, viewModelMDataBeanUserAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelMDataBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelMDataBeanUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseDate, viewModelMDataBeanCreatedAtTimeSpanByNow);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.edComment.setHint(viewModelGetEditHintViewModelReplyNameGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // This is the forward half of the two-way binding for edComment, paired with the
            // inverse listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edComment, viewModelCommentGet);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            // The watcher is attached only under the full-rebind bit: by the constructor's
            // invalidateAll and any later invalidateAll. A new view model reuses the existing
            // watcher, which reads mViewModel afresh on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edCommentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            this.ivExplain.setVisibility(viewModelExplainVisibleGetInt);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            com.zaldatra.flove.hugo.view.BindingViewAdapter.roundedSrc(this.ivSingleImage, viewModelCoverUrlGet, false);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // One color value tints ivTopicIcon and colors tvTopic, so the two always match.
            com.zaldatra.flove.hugo.view.BindingViewAdapter.setImageColor(this.ivTopicIcon, viewModelTopicColorGetInt);
            this.tvTopic.setTextColor(viewModelTopicColorGetInt);
        }
        // A null statusVisible unboxes to 0, so llStatus shows.
        if ((dirtyFlags & 0x19000L) != 0) {

            this.llStatus.setVisibility(viewModelStatusVisibleGetInt);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // Both views show the same count: mboundView18 through the format string, tvComment as
            // a bare number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, stringFormatCommentBsViewModelCommemtNumGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, stringValueOfViewModelCommemtNumGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // This uses the VISIBLE or INVISIBLE value derived from liker_num > 0. INVISIBLE still
            // keeps the view's space in the layout.
            this.mboundView19.setVisibility(viewModelLikerNumVisibility);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            this.shTopicBg.setVisibility(viewModelTopicVisibilityGetInt);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // shTopicBg also receives visibility and a click command above. Here only its
            // background color changes, through shadowBg.
            com.zaldatra.flove.hugo.view.BindingViewAdapter.shadowBg(this.shTopicBg, viewModelTopicBackColorGetInt);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // str_status text goes straight into tvIsAudited, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsAudited, viewModelStrStatusGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // tvLocation's text comes from the bean's address, while its visibility comes from the
            // separate addressVisible field. Each one refreshes only when its own bit is set.
            this.tvLocation.setVisibility(viewModelAddressVisibleGetInt);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // A null topic_name clears tvTopic's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, viewModelTopicNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
