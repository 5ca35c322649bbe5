/*
 * Binds the certification screen to its view model. It caches the layout's views once and watches
 * two integer ObservableFields holding the education and real-person review states. On each rebind
 * it turns each state into visibilities for that card's failed icon, currency row, go-to,
 * under-review and verified labels, plus the go-to text. A long of dirty bits links the pieces:
 * 0x1 means the education field changed, 0x2 the real-person field, 0x4 a replaced view model and
 * 0x8 a full invalidate. Setters and field callbacks only set bits and request a rebind;
 * executeBindings later reads and clears them and refreshes just the groups whose masks match.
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

import com.lihang.ShadowLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.my_certification.MyCertificationViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMyCertificationBindingImpl extends ActivityMyCertificationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views reached only by id to slots 12 to 18 of the bindings array; slots 0 to
   * 11 hold the root and the expression-bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 12);
    sViewsWithIds.put(R.id.sl_real_person, 13);
    sViewsWithIds.put(R.id.iv_real_person, 14);
    sViewsWithIds.put(R.id.tv_real_person_currency, 15);
    sViewsWithIds.put(R.id.sl_education, 16);
    sViewsWithIds.put(R.id.iv_education, 17);
    sViewsWithIds.put(R.id.tv_education_currency, 18);
  }

  @NonNull
  private final LinearLayout rootLinearLayout;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor
   * calls invalidateAll.
   */
  private  long mDirtyFlags = -1L;

  public ActivityMyCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the size of the bindings array, with the root at slot 0 and views up to slot 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityMyCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local observable slots: slot 0 for is_educate_approved and slot 1 for is_real_approved,
    // matching the updateRegistration calls in executeBindings.
    super(bindingComponent, root, 2
        , (ImageView) bindings[1]
        , (ImageView) bindings[17]
        , (ImageView) bindings[11]
        , (ImageView) bindings[14]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[2]
        , (ShadowLayout) bindings[16]
        , (ShadowLayout) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[18]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[15]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.backBtn.setTag(null);
    this.ivEducationPersonFailed.setTag(null);
    this.ivRealPersonFailed.setTag(null);
    this.llEducationCurrency.setTag(null);
    this.llRealPersonCurrency.setTag(null);
    this.rootLinearLayout = (LinearLayout) bindings[0];
    this.rootLinearLayout.setTag(null);
    this.tvEducationGoTo.setTag(null);
    this.tvEducationUnderReview.setTag(null);
    this.tvEducationVerified.setTag(null);
    this.tvRealPersonGoTo.setTag(null);
    this.tvRealPersonUnderReview.setTag(null);
    this.tvRealPersonVerified.setTag(null);
    // Records this binding on the root view so a later bind() on the same view can find it.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets every visibility, text and
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs because 0x8 falls inside all three masks (0xd, 0xe, 0xc), so
            // it already covers any earlier bits.
            mDirtyFlags = 0x8L;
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
    // Only variable id 1, the view model, is accepted; any other id returns false so the caller
    // knows nothing was set. An object of the wrong type throws ClassCastException.
    if (1 == variableId) {
      setViewModel((MyCertificationViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyCertificationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 is in all three masks, so a new view model, or null, refreshes both cards and
      // re-wires every click listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 routes to the education handler and
    // 1 to the real-person one; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsEducateApproved((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelIsRealApproved((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsEducateApproved(ObservableField<Integer> viewModelIsEducateApproved, int fieldId) {
    // Only field id 0, the id ObservableField reports when its value is set, marks bit 0x1;
    // returning true tells the base class a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsRealApproved(ObservableField<Integer> viewModelIsRealApproved, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x2 is only in mask 0xe, so a real-person change leaves the education card and the
        // click listeners untouched.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes that arrive during this pass set fresh bits
      // and cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyCertificationViewModel viewModel = mViewModel;
    String educationGoToText = null;
    int educationFailedVisibility = 0;
    int educationCurrencyVisibility = 0;
    int educationGoToVisibility = 0;
    int educationUnderReviewVisibility = 0;
    int educationVerifiedVisibility = 0;
    String realPersonGoToText = null;
    int realPersonFailedVisibility = 0;
    int realPersonCurrencyVisibility = 0;
    int realPersonGoToVisibility = 0;
    int realPersonUnderReviewVisibility = 0;
    int realPersonVerifiedVisibility = 0;
    View.OnClickListener viewModelFinishClick = null;
    View.OnClickListener viewModelAcademicClick = null;
    View.OnClickListener viewModelRealPersonClick = null;
    View.OnClickListener viewModelUnderReviewClick = null;
    BindingCommand viewModelEducationUnderReviewClick = null;

    // education state: 0 failed, 1 verified, 2 under review, 3 shows the go-to button
    if ((dirtyFlags & 0xdL) != 0) {
      // Registering on each pass moves the slot 0 listener to the current model's field, and drops
      // the old one when the model changes or becomes null.
      ObservableField<Integer> viewModelIsEducateApproved = (viewModel != null) ? viewModel.is_educate_approved : null;
      updateRegistration(0, viewModelIsEducateApproved);
      // safeUnbox turns a null model, field or value into 0, so the card then shows the failed
      // state with the failed go-to text.
      int educateApproved = ViewDataBinding.safeUnbox(viewModelIsEducateApproved != null ? viewModelIsEducateApproved.get() : null);
      boolean educationFailed = educateApproved == 0;
      boolean educationUnderReview = educateApproved == 2;
      boolean educationVerified = educateApproved == 1;

      educationFailedVisibility = educationFailed ? View.VISIBLE : View.INVISIBLE;
      educationGoToText = educationFailed ? "重新认证" : "去认证";
      educationUnderReviewVisibility = educationUnderReview ? View.VISIBLE : View.INVISIBLE;
      educationVerifiedVisibility = educationVerified ? View.VISIBLE : View.INVISIBLE;
      educationCurrencyVisibility = educationVerified ? View.INVISIBLE : View.VISIBLE;
      // Example: a value of 3 shows only the go-to label, with the non-failed text, and the
      // currency row. A value outside 0 to 3 hides every status label and leaves only the currency
      // row visible.
      educationGoToVisibility = (educationFailed || educateApproved == 3) ? View.VISIBLE : View.INVISIBLE;
    }

    // real person state: -1 failed, 0 not submitted, 1 verified, 2 under review
    if ((dirtyFlags & 0xeL) != 0) {
      ObservableField<Integer> viewModelIsRealApproved = (viewModel != null) ? viewModel.is_real_approved : null;
      updateRegistration(1, viewModelIsRealApproved);
      // A missing model, field or value unboxes to 0, which this card treats as not submitted, so
      // the go-to label shows with the non-failed text.
      int realApproved = ViewDataBinding.safeUnbox(viewModelIsRealApproved != null ? viewModelIsRealApproved.get() : null);
      boolean realPersonVerified = realApproved == 1;
      boolean realPersonFailed = realApproved == -1;
      boolean realPersonNotSubmitted = realApproved == 0;
      boolean realPersonUnderReview = realApproved == 2;

      realPersonCurrencyVisibility = realPersonVerified ? View.INVISIBLE : View.VISIBLE;
      realPersonVerifiedVisibility = realPersonVerified ? View.VISIBLE : View.INVISIBLE;
      realPersonGoToText = realPersonFailed ? "重新认证" : "去认证";
      realPersonFailedVisibility = realPersonFailed ? View.VISIBLE : View.INVISIBLE;
      realPersonUnderReviewVisibility = realPersonUnderReview ? View.VISIBLE : View.INVISIBLE;
      // Example: a value of 2 shows the under-review label and the currency row and hides go-to. A
      // value of -1 shows the failed icon and go-to with the failed text.
      realPersonGoToVisibility = (realPersonNotSubmitted || realPersonFailed) ? View.VISIBLE : View.INVISIBLE;
    }

    // Listeners are read only when the model is present; otherwise they stay null and the block
    // below clears every click handler.
    if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
      viewModelFinishClick = viewModel.finishClick;
      viewModelUnderReviewClick = viewModel.underReviewClick;
      viewModelAcademicClick = viewModel.academicClick;
      viewModelEducationUnderReviewClick = viewModel.educationUnderReviewClick;
      viewModelRealPersonClick = viewModel.realPersonClick;
    }

    if ((dirtyFlags & 0xcL) != 0) {
      this.backBtn.setOnClickListener(viewModelFinishClick);
      this.tvEducationGoTo.setOnClickListener(viewModelAcademicClick);
      // This label takes a BindingCommand through ViewAdapter.onClickCommand, while the six other
      // clickable views get a plain OnClickListener.
      ViewAdapter.onClickCommand(this.tvEducationUnderReview, viewModelEducationUnderReviewClick, false);
      // A card's verified and go-to labels share one listener: academicClick here and
      // realPersonClick for the real-person card.
      this.tvEducationVerified.setOnClickListener(viewModelAcademicClick);
      this.tvRealPersonGoTo.setOnClickListener(viewModelRealPersonClick);
      this.tvRealPersonUnderReview.setOnClickListener(viewModelUnderReviewClick);
      this.tvRealPersonVerified.setOnClickListener(viewModelRealPersonClick);
    }
    // Views are written only for groups whose bits are set; otherwise the locals above keep their
    // defaults and are never applied.
    if ((dirtyFlags & 0xdL) != 0) {
      this.ivEducationPersonFailed.setVisibility(educationFailedVisibility);
      this.llEducationCurrency.setVisibility(educationCurrencyVisibility);
      TextViewBindingAdapter.setText(this.tvEducationGoTo, educationGoToText);
      this.tvEducationGoTo.setVisibility(educationGoToVisibility);
      this.tvEducationUnderReview.setVisibility(educationUnderReviewVisibility);
      this.tvEducationVerified.setVisibility(educationVerifiedVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.ivRealPersonFailed.setVisibility(realPersonFailedVisibility);
      this.llRealPersonCurrency.setVisibility(realPersonCurrencyVisibility);
      TextViewBindingAdapter.setText(this.tvRealPersonGoTo, realPersonGoToText);
      this.tvRealPersonGoTo.setVisibility(realPersonGoToVisibility);
      this.tvRealPersonUnderReview.setVisibility(realPersonUnderReviewVisibility);
      this.tvRealPersonVerified.setVisibility(realPersonVerifiedVisibility);
    }
  }
}
