/*
 * Concrete binding for activity_hugo_edit_info. A static table maps each view id to a slot in an
 * array; mapBindings fills that array by walking the inflated tree, and the constructor casts the
 * slots into the parent's typed fields. A single dirty-flag word, guarded by synchronizing on
 * this, records whether a rebind is pending: invalidateAll sets it and schedules a rebind, and
 * executeBindings later reads and clears it. The only variable is the view model, which
 * setVariable routes to setViewModel; executeBindings writes nothing to the views, so assigning a
 * model changes no view.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHugoEditInfoBindingImpl extends ActivityHugoEditInfoBinding {

    /**
     * Null tells mapBindings that there are no included layouts to bind as child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the R.id of each view with an id to its index in the bindings array. Slot 0 is absent
     * because mapBindings finds the root through its layout tag instead of an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run from 1 to 65 with no gaps, which is why mapBindings is asked for an array of
        // 66 entries.
        sViewsWithIds.put(com.zaldatra.flove.R.id.titleTv, 1);
        sViewsWithIds.put(com.zaldatra.flove.R.id.backBtn, 2);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_save, 3);
        sViewsWithIds.put(com.zaldatra.flove.R.id.iv_sex, 4);
        sViewsWithIds.put(com.zaldatra.flove.R.id.rl_female_photo, 5);
        sViewsWithIds.put(com.zaldatra.flove.R.id.add_photo, 6);
        sViewsWithIds.put(com.zaldatra.flove.R.id.ll_name_bg, 7);
        sViewsWithIds.put(com.zaldatra.flove.R.id.ll_name, 8);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_nick_name, 9);
        sViewsWithIds.put(com.zaldatra.flove.R.id.iv_vip, 10);
        sViewsWithIds.put(com.zaldatra.flove.R.id.iv_edit, 11);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_age, 12);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_height, 13);
        sViewsWithIds.put(com.zaldatra.flove.R.id.sl_head, 14);
        sViewsWithIds.put(com.zaldatra.flove.R.id.iv_head, 15);
        sViewsWithIds.put(com.zaldatra.flove.R.id.ll_identity, 16);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_authentication_title, 17);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_authentication, 18);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_real_person, 19);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_education, 20);
        sViewsWithIds.put(com.zaldatra.flove.R.id.iv_pot03, 21);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_avatar_tips, 22);
        sViewsWithIds.put(com.zaldatra.flove.R.id.cl_capital_info, 23);
        sViewsWithIds.put(com.zaldatra.flove.R.id.iv_tv_capital_information_title, 24);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_capital_information_title, 25);
        sViewsWithIds.put(com.zaldatra.flove.R.id.cl_check_sex, 26);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_sex2, 27);
        sViewsWithIds.put(com.zaldatra.flove.R.id.cl_birthday, 28);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_birthday, 29);
        sViewsWithIds.put(com.zaldatra.flove.R.id.ll_marital_status, 30);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_marital_status, 31);
        sViewsWithIds.put(com.zaldatra.flove.R.id.ll_height, 32);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_height2, 33);
        sViewsWithIds.put(com.zaldatra.flove.R.id.ll_body_weight, 34);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_body_weight, 35);
        sViewsWithIds.put(com.zaldatra.flove.R.id.ll_from, 36);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_from, 37);
        sViewsWithIds.put(com.zaldatra.flove.R.id.ll_habitual_residence, 38);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_habitual_residence, 39);
        sViewsWithIds.put(com.zaldatra.flove.R.id.ll_faith, 40);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_faith, 41);
        sViewsWithIds.put(com.zaldatra.flove.R.id.cl_biographical_info, 42);
        sViewsWithIds.put(com.zaldatra.flove.R.id.iv_tv_biographical_info_title, 43);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_biographical_info_title, 44);
        sViewsWithIds.put(com.zaldatra.flove.R.id.ll_profession, 45);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_profession, 46);
        sViewsWithIds.put(com.zaldatra.flove.R.id.ll_annual_income, 47);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_annual_income, 48);
        sViewsWithIds.put(com.zaldatra.flove.R.id.cl_hobby, 49);
        sViewsWithIds.put(com.zaldatra.flove.R.id.iv_hobby_title, 50);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_hobby_title, 51);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_add_hobby, 52);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_hide_hobby, 53);
        sViewsWithIds.put(com.zaldatra.flove.R.id.flowlayout_hobby, 54);
        sViewsWithIds.put(com.zaldatra.flove.R.id.cl_declaration, 55);
        sViewsWithIds.put(com.zaldatra.flove.R.id.iv_declaration_title, 56);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_declaration_title, 57);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_edit_declaration, 58);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_hide_declaration, 59);
        sViewsWithIds.put(com.zaldatra.flove.R.id.cl_standard, 60);
        sViewsWithIds.put(com.zaldatra.flove.R.id.iv_standard_title, 61);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_standard_title, 62);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_edit_standard, 63);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_hide_standard, 64);
        sViewsWithIds.put(com.zaldatra.flove.R.id.iv_preview, 65);
    }
    /**
     * Holds slot 0 of the bindings array, the top-level LinearLayout; the constructor uses it only
     * to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks root once and places each found view at the index sViewsWithIds gives its
     * id, in a new Object[66]. The array goes through this(...) because Java allows no statements
     * before the super call that needs it.
     */
    public ActivityHugoEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private ActivityHugoEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index comes from sViewsWithIds, and the arguments must follow the parent
        // constructor's order. For example, add_photo maps to 6, so bindings[6] becomes addPhoto.
        // The 0 passed first means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (com.zaldatra.flove.view.XCFlowLayout) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[62]
            );
        // The tagged root is at index 0 because mapBindings places it there.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag was needed only while mapping, so clearing it leaves the view's plain tag
        // free for other use.
        this.rootLayout.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it narrows the value
        // to 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Bit 0x2 is the only flag this binding sets, so setting exactly that bit marks everything
     * dirty. requestRebind then schedules executeBindings rather than running it in this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock as invalidateAll and executeBindings. Any non-zero value
     * counts as pending, including the all-ones starting value and 0x2.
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
     * Returns true only for id 1. Any other id leaves the state unchanged and returns false, which
     * tells the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "viewModel" binding variable
        if (1 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type arrives
            // under id 1; null is accepted and stored.
            setViewModel((com.zaldatra.flove.hugo.ui.mine.edit_info.EditInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it neither touches mDirtyFlags nor calls requestRebind, so
     * assigning a model schedules no rebind.
     */
    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.edit_info.EditInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With a local field count of 0, no observable is registered, so this always reports that
     * nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags in one synchronized block, so an invalidateAll running at the
     * same time is either included in this pass or left for the next one. Nothing further is done
     * with the copied value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
