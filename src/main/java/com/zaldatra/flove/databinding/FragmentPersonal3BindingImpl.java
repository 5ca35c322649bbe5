/*
 * Binds a profile-screen layout to a PersonalFragmentViewModel. It caches the layout's views,
 * listens to eleven ObservableFields on the view model, and writes their values into text, image,
 * checkbox, visibility and click-handler properties. Each observable owns one bit of mDirtyFlags
 * (bit 1<<n for local field id n); setting the view model owns 0x800 and a full refresh owns
 * 0x1000. Change callbacks and setViewModel only set bits and request a rebind. executeBindings
 * later takes and clears the bits under the object lock, re-reads only the dirty view-model
 * fields, re-registers listeners on them and updates only the views that depend on them. Reads go
 * through null checks and safeUnbox, so a null view model yields default values instead of
 * throwing.
 */
package com.zaldatra.flove.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.mine.PersonalFragmentViewModel;
import com.zaldatra.flove.hugo.view.BindingViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Besides the view fields it hands to its parent binding type, it keeps five more views privately,
 * plus the dirty-flag word that drives every rebind.
 */
public class FragmentPersonal3BindingImpl extends FragmentPersonal3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Maps the layout ids of views that carry an id but no binding expression to slots 31–48
        // of the bindings array. Slots 0–30 are the tagged views that the expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parallax, 31);
        sViewsWithIds.put(R.id.ll_perfect, 32);
        sViewsWithIds.put(R.id.count_layout, 33);
        sViewsWithIds.put(R.id.ll_my_friend_layout, 34);
        sViewsWithIds.put(R.id.tv_friend, 35);
        sViewsWithIds.put(R.id.ll_my_follow, 36);
        sViewsWithIds.put(R.id.ll_my_fans, 37);
        sViewsWithIds.put(R.id.ll_visit_layout, 38);
        sViewsWithIds.put(R.id.ll_bg_tm, 39);
        sViewsWithIds.put(R.id.ll_open_vip, 40);
        sViewsWithIds.put(R.id.iv_tm_vip_icon, 41);
        sViewsWithIds.put(R.id.iv_icon_vip, 42);
        sViewsWithIds.put(R.id.ll_privilege, 43);
        sViewsWithIds.put(R.id.refreshLayout, 44);
        sViewsWithIds.put(R.id.scrollView, 45);
        sViewsWithIds.put(R.id.ll_top_tm, 46);
        sViewsWithIds.put(R.id.ll_top_tm_bg, 47);
        sViewsWithIds.put(R.id.ll_name_layout, 48);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * These five views are written only by executeBindings: the VIP label, the expiry text, the
     * certification icon and the more icon.
     */
    @NonNull
    private final android.widget.TextView vipLabelView;
    @NonNull
    private final android.widget.TextView expireDateView;
    @NonNull
    private final android.widget.ImageView sertificationIconView;
    @NonNull
    private final android.widget.ImageView moreIconView;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1000.
     * Bits 0x1–0x400 map to observable local ids 0–10, 0x800 marks a replaced view model and
     * 0x1000 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentPersonal3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 49-slot array, indices 0–48,
        // using both the binding tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private FragmentPersonal3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local ids the base class tracks, matching cases 0–10 in
        // onFieldChange. The casts follow the slot numbers: for example, slot 33 is count_layout
        // in the id table, so it becomes the first LinearLayout argument.
        super(bindingComponent, root, 11
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[29]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[48]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[31]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[44]
                , (androidx.core.widget.NestedScrollView) bindings[45]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the tags that mapBindings used to locate each expression-bound view; the id-only
        // views in slots 31–48 keep their state.
        this.fansTv.setTag(null);
        this.followerTv.setTag(null);
        this.ivHead.setTag(null);
        this.ivVip.setTag(null);
        this.ivVip2.setTag(null);
        // Slot 0 is the layout's root FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vipLabelView = (android.widget.TextView) bindings[13];
        this.vipLabelView.setTag(null);
        this.expireDateView = (android.widget.TextView) bindings[14];
        this.expireDateView.setTag(null);
        this.sertificationIconView = (android.widget.ImageView) bindings[5];
        this.sertificationIconView.setTag(null);
        this.moreIconView = (android.widget.ImageView) bindings[7];
        this.moreIconView.setTag(null);
        this.tvActivity.setTag(null);
        this.tvCertification.setTag(null);
        this.tvContactCustomerService.setTag(null);
        this.tvEdit.setTag(null);
        this.tvEdit2.setTag(null);
        this.tvEditInfo.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvFriendcount.setTag(null);
        this.tvGoToOpen.setTag(null);
        this.tvIWantToLiveStream.setTag(null);
        this.tvMyFavorites.setTag(null);
        this.tvMyRegistration.setTag(null);
        this.tvMyRelease.setTag(null);
        this.tvMyWallet.setTag(null);
        this.tvNickName.setTag(null);
        this.tvNickName2.setTag(null);
        this.tvOrder.setTag(null);
        this.tvRecharge.setTag(null);
        this.tvRecommendToFriends.setTag(null);
        this.tvSetting.setTag(null);
        this.visitTv.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // Schedules the first full bind; the view model is still null at this point unless it is
        // set before that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending field bits. 0x1000 is inside every
            // mask that executeBindings tests, so the next pass recomputes and rewrites everything
            // anyway.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, that is, between a change notice and the executeBindings
        // pass that clears the word.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 1, so a caller can tell that this layout does not
        // use that variable.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.mine.PersonalFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.PersonalFragmentViewModel ViewModel) {
        // No listeners are registered here. Bit 0x800 is in every section's mask, so the next pass
        // re-reads all eleven fields from the new view model, and updateRegistration moves the
        // listeners off the old observables.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice from the observable registered under local id n (through
        // updateRegistration(n, ...)) to the handler that sets bit 1<<n. A true result tells the
        // base class to schedule a rebind. For example, followCount is registered as id 1 and sets
        // 0x2.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDateline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelFollowCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelPreviewCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeViewModelServiceId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelFriendCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelMUserInfoBean((androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.bean.UserInfoBean>) object, fieldId);
            case 9:
                return onChangeViewModelFansCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10:
                return onChangeViewModelIsSuperRank((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDateline(androidx.databinding.ObservableField<java.lang.String> ViewModelDateline, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableField raises from set. Any other id is
        // ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 appears only in mask 0x1c01, so the next pass recomputes just the expiry
                // text.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFollowCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFollowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 reaches only the follower count text.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 reaches only the more icon's visibility.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 reaches both nickname views.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPreviewCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPreviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 reaches only the visit count text.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelServiceId(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x20 reaches only the customer-service entry's visibility.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFriendCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFriendCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x40 reaches only the friend count text.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x80 reaches only the head image.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMUserInfoBean(androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.bean.UserInfoBean> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x100 reaches the certification icon and the edit-info text, both derived from
                // the same bean.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFansCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x200 reaches only the fans count text.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSuperRank(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsSuperRank, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x400 sits in both 0x1c00 and 0x1c01, so a rank change redoes the VIP
                // checkboxes, VIP label, renew/open text and expiry text.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is snapshotted and cleared under the same lock the setters use. A change that
        // lands while views are being written sets a fresh bit and triggers another pass instead
        // of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works on a single view model reference.
        PersonalFragmentViewModel viewModel = mViewModel;
        String expireDate;
        boolean isSuperRank;
        String vipLabelText;
        String goToOpenText;
        BindingCommand selectClick;
        BindingCommand editClick;
        View.OnClickListener viewModelOnClickListener;
        String followCountText;
        int moreIconVisibility;
        int sertificationIconVisibility;
        String txtEditInfo;
        String fansCountText;
        String headUrl;
        String previewCountText;
        int contactServiceVisibility;
        String friendCountText;
        String nickName;

        // Locals that are not computed default to null, 0 or false. Each one is written to a view
        // only under the same mask that computed it, so those defaults never overwrite a view that
        // did not change.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Dateline and rank are read together because expireDate depends on both. Example:
            // only dateline changed (0x1), so 0x1c01 matches but 0x1c00 does not, and the VIP
            // texts are neither computed nor written.
            if ((dirtyFlags & 0x1c01L) != 0) {
                ObservableField<String> viewModelDateline;
                ObservableField<Integer> viewModelIsSuperRank;
                if (viewModel != null) {
                    viewModelDateline = viewModel.dateline;
                    viewModelIsSuperRank = viewModel.isSuperRank;
                } else {
                    viewModelDateline = null;
                    viewModelIsSuperRank = null;
                }
                // updateRegistration points the listener for local ids 0 and 10 at the current
                // observables, or drops it for null. This is how a new view model's fields become
                // observed.
                updateRegistration(0, viewModelDateline);
                updateRegistration(10, viewModelIsSuperRank);
                String dateline = viewModelDateline != null ? viewModelDateline.get() : null;
                // safeUnbox turns a null Integer into 0, so a missing rank reads as not super.
                int superRank = ViewDataBinding.safeUnbox(viewModelIsSuperRank != null ? viewModelIsSuperRank.get() : null);
                expireDate = viewModel != null ? viewModel.expireDate(superRank, dateline) : null;

                if ((dirtyFlags & 0x1c00L) != 0) {
                    // Only a rank value of 1 counts. Values such as 0 or 2, or a null read as 0,
                    // take the non-super strings.
                    isSuperRank = superRank == 1;
                    if ((dirtyFlags & 0x1c00L) != 0) {
                        if (isSuperRank) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    // Example: rank 1 yields upgrade_vip and go_to_renew; any other rank yields
                    // open_vip and go_to_open.
                    vipLabelText = isSuperRank ? vipLabelView.getResources().getString(R.string.upgrade_vip) : vipLabelView.getResources().getString(R.string.open_vip);
                    goToOpenText = isSuperRank ? tvGoToOpen.getResources().getString(R.string.go_to_renew) : tvGoToOpen.getResources().getString(R.string.go_to_open);
                } else {
                    vipLabelText = null;
                    goToOpenText = null;
                    isSuperRank = false;
                }
            } else {
                expireDate = null;
                vipLabelText = null;
                goToOpenText = null;
                isSuperRank = false;
            }

            // The commands and the listener are plain fields, not observables. They are re-read
            // only on a new view model or a full refresh (0x1800), and no change listener is
            // registered for them.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                selectClick = viewModel.selectClick;
                editClick = viewModel.editClick;
                viewModelOnClickListener = viewModel.onClickListener;
            } else {
                selectClick = null;
                editClick = null;
                viewModelOnClickListener = null;
            }

            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<Integer> viewModelFollowCount = viewModel != null ? viewModel.followCount : null;
                updateRegistration(1, viewModelFollowCount);
                // String.valueOf of the unboxed int, so a null count shows "0" and a count of 12
                // shows "12".
                followCountText = String.valueOf(ViewDataBinding.safeUnbox(viewModelFollowCount != null ? viewModelFollowCount.get() : null));
            } else {
                followCountText = null;
            }

            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<Boolean> viewModelShowMore = viewModel != null ? viewModel.showMore : null;
                updateRegistration(2, viewModelShowMore);
                // A null Boolean unboxes to false, so a missing flag hides the more icon.
                boolean showMore = ViewDataBinding.safeUnbox(viewModelShowMore != null ? viewModelShowMore.get() : null);
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (showMore) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                moreIconVisibility = showMore ? View.VISIBLE : View.GONE;
            } else {
                moreIconVisibility = 0;
            }

            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> viewModelNickName = viewModel != null ? viewModel.nickName : null;
                updateRegistration(3, viewModelNickName);
                nickName = viewModelNickName != null ? viewModelNickName.get() : null;
            } else {
                nickName = null;
            }

            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<Integer> viewModelPreviewCount = viewModel != null ? viewModel.previewCount : null;
                updateRegistration(4, viewModelPreviewCount);
                previewCountText = String.valueOf(ViewDataBinding.safeUnbox(viewModelPreviewCount != null ? viewModelPreviewCount.get() : null));
            } else {
                previewCountText = null;
            }

            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<String> viewModelServiceId = viewModel != null ? viewModel.serviceId : null;
                updateRegistration(5, viewModelServiceId);
                // isEmpty is true for both null and "", so either value hides the entry.
                boolean serviceIdEmpty = TextUtils.isEmpty(viewModelServiceId != null ? viewModelServiceId.get() : null);
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (serviceIdEmpty) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // the customer service entry is hidden when there is no service id
                contactServiceVisibility = serviceIdEmpty ? View.GONE : View.VISIBLE;
            } else {
                contactServiceVisibility = 0;
            }

            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<Integer> viewModelFriendCount = viewModel != null ? viewModel.friendCount : null;
                updateRegistration(6, viewModelFriendCount);
                friendCountText = String.valueOf(ViewDataBinding.safeUnbox(viewModelFriendCount != null ? viewModelFriendCount.get() : null));
            } else {
                friendCountText = null;
            }

            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> viewModelHeadUrl = viewModel != null ? viewModel.head_url : null;
                updateRegistration(7, viewModelHeadUrl);
                headUrl = viewModelHeadUrl != null ? viewModelHeadUrl.get() : null;
            } else {
                headUrl = null;
            }

            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<UserInfoBean> viewModelMUserInfoBean = viewModel != null ? viewModel.mUserInfoBean : null;
                updateRegistration(8, viewModelMUserInfoBean);
                // The bean may be null here. The view model's helpers get it as is: the icon
                // helper returns a visibility int that goes straight to setVisibility, and the
                // edit-info helper returns the text.
                UserInfoBean userInfoBean = viewModelMUserInfoBean != null ? viewModelMUserInfoBean.get() : null;
                if (viewModel != null) {
                    sertificationIconVisibility = viewModel.isShowSertificationIcon(userInfoBean);
                    txtEditInfo = viewModel.getTxtEditInfo(userInfoBean);
                } else {
                    txtEditInfo = null;
                    sertificationIconVisibility = 0;
                }
            } else {
                txtEditInfo = null;
                sertificationIconVisibility = 0;
            }

            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<Integer> viewModelFansCount = viewModel != null ? viewModel.fansCount : null;
                updateRegistration(9, viewModelFansCount);
                fansCountText = String.valueOf(ViewDataBinding.safeUnbox(viewModelFansCount != null ? viewModelFansCount.get() : null));
            } else {
                fansCountText = null;
            }
        } else {
            fansCountText = null;
            headUrl = null;
            txtEditInfo = null;
            friendCountText = null;
            expireDate = null;
            vipLabelText = null;
            editClick = null;
            viewModelOnClickListener = null;
            followCountText = null;
            goToOpenText = null;
            selectClick = null;
            nickName = null;
            previewCountText = null;
            contactServiceVisibility = 0;
            isSuperRank = false;
            moreIconVisibility = 0;
            sertificationIconVisibility = 0;
        }

        // Write phase: a view is touched only when one of its source bits is set. For example,
        // 0x200 alone rewrites only fansTv.
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.fansTv, fansCountText);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.followerTv, followCountText);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Image loading is delegated to roundedSrc with the current URL, which is null when
            // the field or the view model is missing.
            BindingViewAdapter.roundedSrc(this.ivHead, headUrl, true);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The head image and both edit views take BindingCommands through ViewAdapter rather
            // than a plain listener.
            ViewAdapter.onClickCommand(this.ivHead, selectClick, false);
            // One listener object is shared by thirteen text views, which each receive it from the
            // same view-model field. A null view model sets null listeners on all of them.
            this.tvActivity.setOnClickListener(viewModelOnClickListener);
            this.tvCertification.setOnClickListener(viewModelOnClickListener);
            this.tvContactCustomerService.setOnClickListener(viewModelOnClickListener);
            ViewAdapter.onClickCommand(this.tvEdit, editClick, false);
            ViewAdapter.onClickCommand(this.tvEdit2, editClick, false);
            this.tvFeedback.setOnClickListener(viewModelOnClickListener);
            this.tvIWantToLiveStream.setOnClickListener(viewModelOnClickListener);
            this.tvMyFavorites.setOnClickListener(viewModelOnClickListener);
            this.tvMyRegistration.setOnClickListener(viewModelOnClickListener);
            this.tvMyRelease.setOnClickListener(viewModelOnClickListener);
            this.tvMyWallet.setOnClickListener(viewModelOnClickListener);
            this.tvOrder.setOnClickListener(viewModelOnClickListener);
            this.tvRecharge.setOnClickListener(viewModelOnClickListener);
            this.tvRecommendToFriends.setOnClickListener(viewModelOnClickListener);
            this.tvSetting.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // The checked state of both VIP checkboxes mirrors isSuperRank, so they always agree.
            CompoundButtonBindingAdapter.setChecked(this.ivVip, isSuperRank);
            CompoundButtonBindingAdapter.setChecked(this.ivVip2, isSuperRank);
            TextViewBindingAdapter.setText(this.vipLabelView, vipLabelText);
            TextViewBindingAdapter.setText(this.tvGoToOpen, goToOpenText);
        }
        if ((dirtyFlags & 0x1c01L) != 0) {
            // Expiry text is rewritten when the dateline, the rank, the view model or a full
            // refresh is dirty.
            TextViewBindingAdapter.setText(this.expireDateView, expireDate);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // Uses the helper's int directly, so 0 from the null-view-model path means VISIBLE.
            this.sertificationIconView.setVisibility(sertificationIconVisibility);
            TextViewBindingAdapter.setText(this.tvEditInfo, txtEditInfo);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.moreIconView.setVisibility(moreIconVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // Applied to the same view that also receives the shared click listener above.
            this.tvContactCustomerService.setVisibility(contactServiceVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.tvFriendcount, friendCountText);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The same nickname goes to both name views.
            TextViewBindingAdapter.setText(this.tvNickName, nickName);
            TextViewBindingAdapter.setText(this.tvNickName2, nickName);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The preview count is shown in visitTv.
            TextViewBindingAdapter.setText(this.visitTv, previewCountText);
        }
    }
}
