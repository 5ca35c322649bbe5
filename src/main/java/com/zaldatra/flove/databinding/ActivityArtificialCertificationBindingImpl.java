/*
 * Pushes an ArtificialCertificationViewModel into the certification screen's views and keeps them
 * current. Five observable fields of the model (approval status, reason and three image paths) are
 * registered under slots 0–4. When one of them fires, onFieldChange sets that field's dirty bit
 * and the base class schedules a rebind. setViewModel and invalidateAll set bits 0x20 and 0x40,
 * which every mask includes, so they refresh the whole screen. executeBindings takes a snapshot of
 * the bits and clears them, reads only the model values those bits select, then writes images,
 * texts, visibilities, enabled state and click commands to the views whose masks match.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.minminaya.widget.GeneralRoundConstraintLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.artificial.ArtificialCertificationViewModel;
import com.zaldatra.flove.hugo.view.BindingViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityArtificialCertificationBindingImpl extends ActivityArtificialCertificationBinding {

  /**
   * There are no included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These four views are found by resource id rather than by a binding tag, and they are placed
    // in slots 16–19 of the bindings array, which the constructor reads back at those indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleTv, 16);
    sViewsWithIds.put(R.id.iv_bg, 17);
    sViewsWithIds.put(R.id.portrait_id_bg, 18);
    sViewsWithIds.put(R.id.emblem_id_bg, 19);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView10;

  @NonNull
  private final GeneralRoundConstraintLayout mboundView11;

  @NonNull
  private final LinearLayout mboundView13;

  @NonNull
  private final TextView mboundView14;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final GeneralRoundConstraintLayout mboundView3;

  @NonNull
  private final LinearLayout mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final GeneralRoundConstraintLayout mboundView7;

  @NonNull
  private final LinearLayout mboundView9;

  /**
   * Holds the pending-work bits described in the flag mapping at the end of the class. Every read
   * and write happens under synchronized(this). The initial -1 is overwritten by invalidateAll in
   * the constructor.
   */
  private long mDirtyFlags = -1L;

  public ActivityArtificialCertificationBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 20 covers indexes 0–19: the tagged views take slots 0–15 and the id-mapped
    // views take slots 16–19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityArtificialCertificationBindingImpl(
      DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 here is the number of observable slots, and it must match local ids 0–4 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 5
        , (ImageView) bindings[1]
        , (ImageView) bindings[19]
        , (ImageView) bindings[17]
        , (ImageView) bindings[12]
        , (ImageView) bindings[4]
        , (ImageView) bindings[8]
        , (ImageView) bindings[18]
        , (TextView) bindings[16]
        , (TextView) bindings[15]
        );
    // Clears the tag on each tagged view now that its slot is known; the four views mapped by id
    // are left untouched.
    this.backBtn.setTag(null);
    this.ivNationalEmblemId.setTag(null);
    this.ivPhotoUrl.setTag(null);
    this.ivPortraitId.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (GeneralRoundConstraintLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView13 = (LinearLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (GeneralRoundConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (GeneralRoundConstraintLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.tvSubmit.setTag(null);
    // Stores this binding on the root view, so a later lookup of the binding for that root returns
    // it instead of mapping the views again.
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings writes every model value into the
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x40 instead of OR-ing it, because that one bit lies inside every mask
        // executeBindings tests. For example, 0x40 & 0x61 = 0x40, which is nonzero, so each branch
        // runs.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including a field change whose rebind has not run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((ArtificialCertificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ArtificialCertificationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 also lies in every mask. A new model therefore has all of its fields read again,
      // its listeners registered on the new observables, and its click handlers bound again.
      mDirtyFlags |= 0x20L;
    }
    // Tells observers of this binding that property id 1 changed, then schedules the rebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class calls this when a registered observable fires. localFieldId is the slot
    // passed to updateRegistration, so slot 2 means handheldPath. Returning true makes the base
    // class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsRealApproved((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelReason((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelHandheldPath((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelFrontPath((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelNegativePath((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means any property of the observed field changed
  private boolean onChangeViewModelIsRealApproved(ObservableField<Integer> ViewModelIsRealApproved, int fieldId) {
    // Only fieldId 0 causes a rebind; any other id returns false and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelReason(ObservableField<String> ViewModelReason, int fieldId) {
    // Bit 0x2 appears only in masks 0x62 and 0x7f, so a reason change updates just the reason
    // text.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHandheldPath(ObservableField<String> ViewModelHandheldPath, int fieldId) {
    // Bit 0x4 selects the path branch (0x7c) and the handheld branch (0x64); because 0x7c also
    // drives tvSubmit, the submit button's enabled state is recomputed as well.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFrontPath(ObservableField<String> ViewModelFrontPath, int fieldId) {
    // Bit 0x8 reaches the 0x7c and 0x68 branches: the front image, its container visibility and
    // the submit enabled state.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNegativePath(ObservableField<String> ViewModelNegativePath, int fieldId) {
    // Bit 0x10 reaches the 0x7c and 0x70 branches: the national emblem image, its container
    // visibility and the submit enabled state.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step. A change that arrives while the views are
    // being written sets new bits and causes another pass, so it is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNegativePathGet = null;
    java.lang.String viewModelGetAuditText = null;
    int viewModelIsVisibilityHandheld = 0;
    int viewModelIsVisibilityFront = 0;
    int viewModelIsVisibilityNegative = 0;
    View.OnClickListener viewModelReturnClick = null;
    int viewModelAuditIcon28 = 0;
    int viewModelIv_placeholder = 0;
    int viewModelAuditIcon = 0;
    java.lang.String viewModelHandheldPathGet = null;
    java.lang.String viewModelReasonGet = null;
    int reasonVisibility = 0;
    java.lang.String submitText = null;
    // Reads the model once into a local so the whole pass uses the same model. When it is null,
    // every read below is skipped, leaving null strings and listeners and int values of 0. Since 0
    // equals View.VISIBLE, the visibility-bound views are then shown.
    ArtificialCertificationViewModel viewModel = mViewModel;
    java.lang.String viewModelFrontPathGet = null;
    ObservableField<java.lang.String> viewModelFrontPath = null;
    BindingCommand viewModelUploadClic = null;
    BindingCommand viewModelSelectPositiveClic = null;
    BindingCommand viewModelSelectHandheldClic = null;
    BindingCommand viewModelSelectNegativeClic = null;
    ObservableField<java.lang.String> viewModelNegativePath = null;
    ObservableField<java.lang.String> viewModelReason = null;
    ObservableField<java.lang.Integer> viewModelIsRealApproved = null;
    ObservableField<java.lang.String> viewModelHandheldPath = null;
    boolean viewModelIsEnabled = false;

    // 0x7f covers bits 0–6; the higher bits are set only inside this block, so nothing is computed
    // unless a field, the model or the invalidate bit changed.
    if ((dirtyFlags & 0x7fL) != 0) {

        // The command and listener fields are plain references with no observer. They are read
        // again only when the model is replaced (0x20) or everything is invalidated (0x40).
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uploadClic
                    viewModelUploadClic = viewModel.uploadClic;
                    // read viewModel.selectPositiveClic
                    viewModelSelectPositiveClic = viewModel.selectPositiveClic;
                    // read viewModel.selectHandheldClic
                    viewModelSelectHandheldClic = viewModel.selectHandheldClic;
                    // read viewModel.returnClick
                    viewModelReturnClick = viewModel.returnClick;
                    // read viewModel.selectNegativeClic
                    viewModelSelectNegativeClic = viewModel.selectNegativeClic;
                }
        }

        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.is_real_approved
                    viewModelIsRealApproved = viewModel.is_real_approved;
                }
                // Moves slot 0's listener to the current model's is_real_approved and drops any
                // listener on a previous model's field; passing null simply unregisters it.
                updateRegistration(0, viewModelIsRealApproved);

                // read viewModel.is_real_approved.get()
                int isRealApproved = ViewDataBinding.safeUnbox(viewModelIsRealApproved != null ? viewModelIsRealApproved.get() : null);

                // read viewModel.is_real_approved.get() == -1
                boolean isRealApprovedMinusOne = isRealApproved == -1;
                // read viewModel.is_real_approved.get() != 0
                boolean isRealApprovedNotZero = isRealApproved != 0;
            if((dirtyFlags & 0x61L) != 0) {
                if(isRealApprovedMinusOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(isRealApprovedNotZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // All three audit values come from the same unboxed status, so the three status views
            // always agree.
            if (viewModel != null) {
                // read viewModel.getAuditText(viewModel.is_real_approved.get())
                viewModelGetAuditText = viewModel.getAuditText(isRealApproved);
                // read viewModel.auditIcon(viewModel.is_real_approved.get())
                viewModelAuditIcon = viewModel.auditIcon(isRealApproved);
                // read viewModel.auditIcon28(viewModel.is_real_approved.get())
                viewModelAuditIcon28 = viewModel.auditIcon28(isRealApproved);
            }

                // Worked cases. A status of -1 shows the reason line and, since -1 is not 0, picks
                // the first submit label. A status of 0 hides the reason and picks the second
                // label. A status of 1 hides the reason and picks the first label.
                reasonVisibility = ((isRealApprovedMinusOne) ? (View.VISIBLE) : (View.GONE));
                submitText = ((isRealApprovedNotZero) ? ("\u91cd\u65b0\u4e0a\u4f20") : ("\u63d0\u4ea4\u8ba4\u8bc1"));
        }

        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.reason;
                }
                // Keeps slot 1 listening to the current model's reason field.
                updateRegistration(1, viewModelReason);

                if (viewModelReason != null) {
                    // read viewModel.reason.get()
                    viewModelReasonGet = viewModelReason.get();
                }
        }

        // 0x7c covers the three path bits plus the model and invalidate bits. A change to any one
        // path reads and registers all three again, because isEnabled needs them together.
        if ((dirtyFlags & 0x7cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.handheldPath
                    viewModelHandheldPath = viewModel.handheldPath;
                    // read viewModel.iv_placeholder
                    viewModelIv_placeholder = viewModel.iv_placeholder;
                    // read viewModel.frontPath
                    viewModelFrontPath = viewModel.frontPath;
                    // read viewModel.negativePath
                    viewModelNegativePath = viewModel.negativePath;
                }
                // Slots 2–4 must stay matched with cases 2–4 in onFieldChange.
                updateRegistration(2, viewModelHandheldPath);
                updateRegistration(3, viewModelFrontPath);
                updateRegistration(4, viewModelNegativePath);

                if (viewModelHandheldPath != null) {
                    // read viewModel.handheldPath.get()
                    viewModelHandheldPathGet = viewModelHandheldPath.get();
                }
                if (viewModelFrontPath != null) {
                    // read viewModel.frontPath.get()
                    viewModelFrontPathGet = viewModelFrontPath.get();
                }
                if (viewModelNegativePath != null) {
                    // read viewModel.negativePath.get()
                    viewModelNegativePathGet = viewModelNegativePath.get();
                }

            // The handheld visibility is recomputed only for bit 0x4 or a full refresh; a change
            // to the front or negative path leaves it as it is.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibility(viewModel.handheldPath.get())
                        viewModelIsVisibilityHandheld = viewModel.isVisibility(viewModelHandheldPathGet);
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibility(viewModel.frontPath.get())
                        viewModelIsVisibilityFront = viewModel.isVisibility(viewModelFrontPathGet);
                    }
            }

                // isEnabled runs after any path change or model change; any path that is unset or
                // has no field is passed as null.
                if (viewModel != null) {
                    // read viewModel.isEnabled(viewModel.handheldPath.get(), viewModel.frontPath.get(), viewModel.negativePath.get())
                    viewModelIsEnabled = viewModel.isEnabled(viewModelHandheldPathGet, viewModelFrontPathGet, viewModelNegativePathGet);
                }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibility(viewModel.negativePath.get())
                        viewModelIsVisibilityNegative = viewModel.isVisibility(viewModelNegativePathGet);
                    }
            }
        }
    }
    // Apply phase: each block uses the same mask as the branch that computed its values, so only
    // views tied to changed data are written.
    if ((dirtyFlags & 0x60L) != 0) {

        // With a null model this sets a null listener, which removes the back button's click
        // handler.
        this.backBtn.setOnClickListener(viewModelReturnClick);
        ViewAdapter.onClickCommand(this.mboundView11, viewModelSelectNegativeClic, false);
        ViewAdapter.onClickCommand(this.mboundView3, viewModelSelectHandheldClic, false);
        ViewAdapter.onClickCommand(this.mboundView7, viewModelSelectPositiveClic, false);
        ViewAdapter.onClickCommand(this.tvSubmit, viewModelUploadClic, false);
    }
    if ((dirtyFlags & 0x7cL) != 0) {

        // The enabled state shares mask 0x7c, so it follows a change to any of the three paths.
        this.tvSubmit.setEnabled(viewModelIsEnabled);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        // All three images use the model's shared placeholder. iv_placeholder is read under 0x7c,
        // which contains 0x70, so it is always set whenever this block runs.
        BindingViewAdapter.imageUrl(this.ivNationalEmblemId, viewModelNegativePathGet, viewModelIv_placeholder);
        this.mboundView13.setVisibility(viewModelIsVisibilityNegative);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        BindingViewAdapter.imageUrl(this.ivPhotoUrl, viewModelHandheldPathGet, viewModelIv_placeholder);
        this.mboundView5.setVisibility(viewModelIsVisibilityHandheld);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        BindingViewAdapter.imageUrl(this.ivPortraitId, viewModelFrontPathGet, viewModelIv_placeholder);
        this.mboundView9.setVisibility(viewModelIsVisibilityFront);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // The reason text is bound under its own bit, while its visibility is set below under the
        // status bit 0x61.
        TextViewBindingAdapter.setText(this.mboundView2, viewModelReasonGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // Three text views show the same audit text. mboundView10 and mboundView14 use auditIcon
        // as their top drawable, while mboundView6 uses auditIcon28.
        BindingViewAdapter.setDrawableTop(this.mboundView10, viewModelAuditIcon);
        TextViewBindingAdapter.setText(this.mboundView10, viewModelGetAuditText);
        BindingViewAdapter.setDrawableTop(this.mboundView14, viewModelAuditIcon);
        TextViewBindingAdapter.setText(this.mboundView14, viewModelGetAuditText);
        this.mboundView2.setVisibility(reasonVisibility);
        BindingViewAdapter.setDrawableTop(this.mboundView6, viewModelAuditIcon28);
        TextViewBindingAdapter.setText(this.mboundView6, viewModelGetAuditText);
        // The submit label switches between its two fixed strings depending on whether the status
        // is nonzero.
        TextViewBindingAdapter.setText(this.tvSubmit, submitText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.is_real_approved
      flag 1 (0x2L): viewModel.reason
      flag 2 (0x4L): viewModel.handheldPath
      flag 3 (0x8L): viewModel.frontPath
      flag 4 (0x10L): viewModel.negativePath
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flag 7 (0x80L): viewModel.is_real_approved.get() == -1 is false
      flag 8 (0x100L): viewModel.is_real_approved.get() == -1 is true
      flag 9 (0x200L): viewModel.is_real_approved.get() != 0 is false
      flag 10 (0x400L): viewModel.is_real_approved.get() != 0 is true
    flag mapping end*/
}
