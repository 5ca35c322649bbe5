/*
 * Connects the purse screen layout to a MyPurseViewModel. Each of six observable fields owns one
 * bit of mDirtyFlags (0x1 to 0x20), the view model reference owns 0x40, and a full invalidation
 * owns 0x80. Field listeners and setViewModel only set bits and request a rebind. executeBindings
 * then takes and clears the bits under the lock, recomputes only the values whose masks were hit,
 * and writes them into the views. The withdrawal amount is two-way: a text watcher, installed on
 * full invalidation, copies typed text into withdrawCoin, which marks 0x20 and refreshes the views
 * that depend on it.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

public class ActivityMyPurseBindingImpl extends ActivityMyPurseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number is the view's slot in the bindings array that mapBindings fills. Views found
        // by id take slots 14 to 22. Slots 0 to 13 hold the views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 14);
        sViewsWithIds.put(R.id.gl_1, 15);
        sViewsWithIds.put(R.id.banner, 16);
        sViewsWithIds.put(R.id.tv_title_redeemable, 17);
        sViewsWithIds.put(R.id.tv_withdraw_method, 18);
        sViewsWithIds.put(R.id.v1, 19);
        sViewsWithIds.put(R.id.tv_title_withdrawalAmount, 20);
        sViewsWithIds.put(R.id.ll_edit, 21);
        sViewsWithIds.put(R.id.v2, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvWithdrawRmb;
    @NonNull
    private final android.widget.TextView tvWithdraw;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener withdrawNumTextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of tvWithdrawNum once executeBindings has installed the
        // watcher, and copies the current text into viewModel.withdrawCoin. If the view model or
        // its field is null, the typed text is dropped and nothing else changes. Setting the field
        // fires registration slot 5, so the next binding pass writes the same text back into the
        // view.
        @Override
        public void onChange() {
            // Inverse of viewModel.withdrawCoin.get()
            //         is viewModel.withdrawCoin.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWithdrawNum);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.withdrawCoin != null
            boolean viewModelWithdrawCoinJavaLangObjectNull = false;
            // viewModel
            com.zaldatra.flove.hugo.ui.mine.my_purse.MyPurseViewModel viewModel = mViewModel;
            // viewModel.withdrawCoin
            androidx.databinding.ObservableField<java.lang.String> viewModelWithdrawCoin = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWithdrawCoin = viewModel.withdrawCoin;

                viewModelWithdrawCoinJavaLangObjectNull = (viewModelWithdrawCoin) != (null);
                if (viewModelWithdrawCoinJavaLangObjectNull) {




                    viewModelWithdrawCoin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    public ActivityMyPurseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one slot for each view index 0 to 22 used in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMyPurseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is how many observable fields this binding can register, matching local ids 0 to 5 in
        // onFieldChange and updateRegistration. Each cast must match the view type at that slot in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (com.youth.banner.Banner) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (com.zaldatra.flove.common_base.view.ClearEditText) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            );
        // Each bound view carries a tag that mapBindings used to find it, and that tag is cleared
        // once the view is stored.
        this.backBtn.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvWithdrawRmb = (android.widget.TextView) bindings[11];
        this.tvWithdrawRmb.setTag(null);
        this.tvWithdraw = (android.widget.TextView) bindings[13];
        this.tvWithdraw.setTag(null);
        this.tvAll.setTag(null);
        this.tvBinding.setTag(null);
        this.tvIncome.setTag(null);
        this.tvRebind.setTag(null);
        this.tvRecord.setTag(null);
        this.tvRedeemableCoin.setTag(null);
        this.tvRedeemableRmb.setTag(null);
        this.tvTip.setTag(null);
        this.tvTotalCoins.setTag(null);
        this.tvWithdrawNum.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them. 0x80 alone is enough because every
                // mask tested in executeBindings includes 0x80, and only this bit installs the
                // text watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some bit set since the last executeBindings is still waiting to be
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled. Any other id leaves state untouched and returns false. A
        // value for id 1 that is not a MyPurseViewModel fails the cast.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.mine.my_purse.MyPurseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.my_purse.MyPurseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask except the watcher check. A new view model therefore reloads
            // all fields, click handlers and texts, while the text watcher stays as already
            // installed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // remainAmount, 1 alipayAccount, 2 canRemainAmount, 3 rate, 4 minimumAmout, 5
        // withdrawCoin. Each case casts the object to that field's type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemainAmount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAlipayAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanRemainAmount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRate((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelMinimumAmout((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelWithdrawCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below ORs in only its own bit: remainAmount 0x1, alipayAccount 0x2,
     * canRemainAmount 0x4, rate 0x8, minimumAmout 0x10, withdrawCoin 0x20.
     */
    private boolean onChangeViewModelRemainAmount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRemainAmount, int fieldId) {
        // ObservableField.set notifies with field id 0. Only that whole-value change marks the
        // field dirty and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlipayAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAlipayAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanRemainAmount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCanRemainAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRate(androidx.databinding.ObservableField<java.lang.Double> ViewModelRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinimumAmout(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMinimumAmout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawCoin(androidx.databinding.ObservableField<java.lang.String> ViewModelWithdrawCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives while
            // views are being updated sets fresh bits and schedules another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so one pass uses a single view model
        // throughout. When it is null, every value keeps the default declared below (null, false
        // or 0).
        com.zaldatra.flove.hugo.ui.mine.my_purse.MyPurseViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelFinishClick = null;
        android.view.View.OnClickListener viewModelAllClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBindingClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRecordClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelIncomeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWithdrawClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRemainAmount = null;
        java.lang.Integer viewModelRemainAmountGet = null;
        java.lang.String totalCoinsText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlipayAccount = null;
        java.lang.String viewModelAlipayAccountGet = null;
        boolean viewModelAlipayAccountEmpty = false;
        java.lang.String viewModelBindingText = null;
        int rebindVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCanRemainAmount = null;
        int viewModelCanRemainAmountGet = 0;
        java.lang.String redeemableCoinText = null;
        java.lang.String viewModelRedeemableRmbText = null;
        androidx.databinding.ObservableField<java.lang.Double> viewModelRate = null;
        double viewModelRateGet = 0;
        java.lang.String viewModelTipText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMinimumAmout = null;
        java.lang.Integer viewModelMinimumAmoutGet = null;
        java.lang.String withdrawNumHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWithdrawCoin = null;
        java.lang.String viewModelWithdrawCoinGet = null;
        java.lang.String viewModelWithdrawRMB = null;
        boolean withdrawEnabled = false;

        // Each block below recomputes only when its own field bit, 0x40 or 0x80 is set. Example:
        // typing in tvWithdrawNum leaves only 0x20 set. 0x20 & 0xc0, 0xc1, 0xc2, 0xc4, 0xc8 and
        // 0xd0 are all zero, so only the 0xe0 block runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // Click handlers depend only on the view model reference, so they reload only on 0x40
            // or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindingClick
                        viewModelBindingClick = viewModel.bindingClick;
                        // read viewModel.allClick
                        viewModelAllClick = viewModel.allClick;
                        // read viewModel.finishClick
                        viewModelFinishClick = viewModel.finishClick;
                        // read viewModel.recordClick
                        viewModelRecordClick = viewModel.recordClick;
                        // read viewModel.incomeClick
                        viewModelIncomeClick = viewModel.incomeClick;
                        // read viewModel.withdrawClick
                        viewModelWithdrawClick = viewModel.withdrawClick;
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainAmount
                        viewModelRemainAmount = viewModel.remainAmount;
                    }
                    // Re-registers the listener in slot 0 on whichever field is current. A
                    // replaced field stops reporting, and a null field leaves slot 0 unobserved.
                    updateRegistration(0, viewModelRemainAmount);


                    // A null field or value leaves viewModelRemainAmountGet null, and that null is
                    // passed unchanged into the has_earned_blessings format.
                    if (viewModelRemainAmount != null) {
                        // read viewModel.remainAmount.get()
                        viewModelRemainAmountGet = viewModelRemainAmount.get();
                    }


                    // read String.format(@string/has_earned_blessings, viewModel.remainAmount.get())
                    totalCoinsText = java.lang.String.format(tvTotalCoins.getResources().getString(R.string.has_earned_blessings), viewModelRemainAmountGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alipayAccount
                        viewModelAlipayAccount = viewModel.alipayAccount;
                    }
                    updateRegistration(1, viewModelAlipayAccount);


                    if (viewModelAlipayAccount != null) {
                        // read viewModel.alipayAccount.get()
                        viewModelAlipayAccountGet = viewModelAlipayAccount.get();
                    }


                    // read TextUtils.isEmpty(viewModel.alipayAccount.get())
                    viewModelAlipayAccountEmpty = android.text.TextUtils.isEmpty(viewModelAlipayAccountGet);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelAlipayAccountEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // bindingText receives the raw account, which may be null. Without a view
                    // model, tvBinding is given null text. An empty or null account hides tvRebind
                    // with INVISIBLE, which keeps its layout space.
                    if (viewModel != null) {
                        // read viewModel.bindingText(viewModel.alipayAccount.get())
                        viewModelBindingText = viewModel.bindingText(viewModelAlipayAccountGet);
                    }


                    // read TextUtils.isEmpty(viewModel.alipayAccount.get()) ? View.INVISIBLE : View.VISIBLE
                    rebindVisibility = ((viewModelAlipayAccountEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // safeUnbox turns a null field or value into 0. The redeemable coin text then shows
            // "0", and redeemableRmbText receives 0 instead of failing on unboxing.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canRemainAmount
                        viewModelCanRemainAmount = viewModel.canRemainAmount;
                    }
                    updateRegistration(2, viewModelCanRemainAmount);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canRemainAmount.get())
                    viewModelCanRemainAmountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanRemainAmount != null ? viewModelCanRemainAmount.get() : null);


                    // read String.valueOf(viewModel.canRemainAmount.get())
                    redeemableCoinText = java.lang.String.valueOf(viewModelCanRemainAmountGet);


                    if (viewModel != null) {
                        // read viewModel.redeemableRmbText(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canRemainAmount.get()))
                        viewModelRedeemableRmbText = viewModel.redeemableRmbText(viewModelCanRemainAmountGet);
                    }
            }
            // The same unboxing applies to rate: a null field or value becomes 0.0 before tipText
            // sees it.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rate
                        viewModelRate = viewModel.rate;
                    }
                    updateRegistration(3, viewModelRate);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rate.get())
                    viewModelRateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRate != null ? viewModelRate.get() : null);

                    // read viewModel.tipText(viewModel.rate.get())
                if (viewModel != null) {
                    viewModelTipText = viewModel.tipText(viewModelRateGet);
                }
            }
            // Unlike the unboxed fields, a null minimum is passed as null into the
            // not_lower_than_ds format. The result becomes the hint of tvWithdrawNum.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minimumAmout
                        viewModelMinimumAmout = viewModel.minimumAmout;
                    }
                    updateRegistration(4, viewModelMinimumAmout);


                    if (viewModelMinimumAmout != null) {
                        // read viewModel.minimumAmout.get()
                        viewModelMinimumAmoutGet = viewModelMinimumAmout.get();
                    }


                    // read String.format(@string/not_lower_than_ds, viewModel.minimumAmout.get())
                    withdrawNumHint = java.lang.String.format(tvWithdrawNum.getResources().getString(R.string.not_lower_than_ds), viewModelMinimumAmoutGet);
            }
            // withdrawCoin drives three outputs: the withdrawRMB text, the text of tvWithdrawNum,
            // and whether tvWithdraw is enabled. tvWithdraw is enabled for any non-empty string,
            // so "0" enables it.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawCoin
                        viewModelWithdrawCoin = viewModel.withdrawCoin;
                    }
                    updateRegistration(5, viewModelWithdrawCoin);


                    if (viewModelWithdrawCoin != null) {
                        // read viewModel.withdrawCoin.get()
                        viewModelWithdrawCoinGet = viewModelWithdrawCoin.get();
                    }


                    // read viewModel.withdrawRMB(viewModel.withdrawCoin.get())
                    if (viewModel != null) {
                        viewModelWithdrawRMB = viewModel.withdrawRMB(viewModelWithdrawCoinGet);
                    }


                    // read !TextUtils.isEmpty(viewModel.withdrawCoin.get())
                    withdrawEnabled = !android.text.TextUtils.isEmpty(viewModelWithdrawCoinGet);
            }
        }
        // In the apply phase, each view is written only if the same mask was hit during
        // computation. Values from skipped blocks are never applied.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.backBtn.setOnClickListener(viewModelFinishClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvWithdraw, viewModelWithdrawClick, false);
            this.tvAll.setOnClickListener(viewModelAllClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBinding, viewModelBindingClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvIncome, viewModelIncomeClick, false);
            // tvBinding and tvRebind share bindingClick, so both run the same command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRebind, viewModelBindingClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRecord, viewModelRecordClick, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawRmb, viewModelWithdrawRMB);
            this.tvWithdraw.setEnabled(withdrawEnabled);
            // TextViewBindingAdapter.setText skips text equal to what the view already shows. This
            // keeps the write-back after a typed change from looping with the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawNum, viewModelWithdrawCoinGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // tvBinding is enabled only while the account is empty or null.
            this.tvBinding.setEnabled(viewModelAlipayAccountEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBinding, viewModelBindingText);
            this.tvRebind.setVisibility(rebindVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemableCoin, redeemableCoinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemableRmb, viewModelRedeemableRmbText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, viewModelTipText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCoins, totalCoinsText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.tvWithdrawNum.setHint(withdrawNumHint);
        }
        // Only a full invalidation installs the watcher: once at construction, and again after
        // invalidateAll. The three null callbacks leave the inverse listener as the only one that
        // reacts.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWithdrawNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, withdrawNumTextChanged);
        }
    }
}
