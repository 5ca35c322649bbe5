/*
 * Connects the encounter-map layout's views to an EncounterMapViewModel by recording which inputs
 * changed and rewriting only the views that depend on them. Each change source sets bits in
 * mDirtyFlags and then schedules a rebind: onFieldChange for the eleven observed fields,
 * setViewModel for a new model, invalidateAll for everything. executeBindings takes and clears
 * those bits under the lock, reads the needed fields, moves its listeners onto the current
 * observables, and pushes the values into the views through binding adapters. The constructor
 * resolves nineteen views and ends with invalidateAll, so the first pass binds every view.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

public class ActivityEncounterMapBindingImpl extends ActivityEncounterMapBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to build.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array for views that carry an id but no expression; the
   * slots 13 to 18 must match the indices the private constructor casts.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_bar, 13);
    sViewsWithIds.put(R.id.title_tv, 14);
    sViewsWithIds.put(R.id.map_view, 15);
    sViewsWithIds.put(R.id.head_layout, 16);
    sViewsWithIds.put(R.id.name_info_layout, 17);
    sViewsWithIds.put(R.id.photoListView, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Bits 0x1 through 0x400 mark the observed fields in the order of the onFieldChange slots, 0x800
   * marks a new view model and 0x1000 a full invalidation. The starting value of all ones is
   * overwritten by invalidateAll in the constructor, and every read or write happens under
   * synchronized(this).
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks root and fills an array of 19 views indexed 0 to 18, which the private
   * constructor then unpacks.
   */
  public ActivityEncounterMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityEncounterMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 11 is the number of observable slots, matching ids 0 to 10 used with updateRegistration
    // and onFieldChange. Argument order must follow the superclass parameter list, so for example
    // bindings[7] becomes ageTv and bindings[15] becomes mapView.
    super(bindingComponent, root, 11
      , (android.widget.TextView) bindings[7]
      , (android.widget.ImageView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
      , (android.widget.FrameLayout) bindings[16]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
      , (android.widget.TextView) bindings[8]
      , (com.amap.api.maps2d.MapView) bindings[15]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.TextView) bindings[9]
      , (android.widget.LinearLayout) bindings[18]
      , (com.lihang.ShadowLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[5]
      );
    // Clears the tags on the views that take expressions, now that they are captured; views found
    // only by id (slots 13 to 18) are not touched.
    this.ageTv.setTag(null);
    this.backBtn.setTag(null);
    this.headIv.setTag(null);
    this.imageView1.setTag(null);
    this.imageView2.setTag(null);
    this.imageView3.setTag(null);
    this.likeHotView.setTag(null);
    // Slot 0 is the layout's root ConstraintLayout, kept only here because the base class exposes
    // no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.numView.setTag(null);
    this.shadowLayout.setTag(null);
    this.titleTipLly.setTag(null);
    this.uameTv.setTag(null);
    this.vipIv.setTag(null);
    // Tags the root with this binding so it can later be looked up from the view.
    setRootTag(root);
    // Sets the full-invalidation bit so the first executeBindings reads every field and registers
    // every listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which is enough because 0x1000 is part of every mask in
        // executeBindings, so each block runs on the next pass.
        mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including 0x800 right after setViewModel, until
        // executeBindings clears the flags.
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
      setViewModel((com.zaldatra.flove.hugo.ui.home.encounter_map.EncounterMapViewModel) variable);
    }
    else {
      // Any other variable id is not part of this layout, so the caller learns it was ignored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.home.encounter_map.EncounterMapViewModel viewModel) {
    // The model is stored before the flag is raised, so the pass that sees the flag also sees the
    // new model.
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x800 is part of every mask in executeBindings, so a new model (or null) rereads all
      // fields and moves every registration from the old model's observables to the new one's.
      mDirtyFlags |= 0x800L;
    }
    // Notifies listeners on this binding that its viewModel property changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot the observable was registered under in executeBindings: 0
    // imageUrl3, 1 preview_count, 2 fans_count, 3 userBean, 4 age, 5 photo, 6 nickname, 7
    // imageUrl1, 8 is_super_rank, 9 imageUrl2, 10 sex.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelImageUrl3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelPreviewCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelFansCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelUserBean((androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.MapUsersBean>) object, fieldId);
      case 4 :
        return onChangeViewModelAge((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeViewModelPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelImageUrl1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelIsSuperRank((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 9 :
        return onChangeViewModelImageUrl2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    // A slot outside 0 to 10 changes no flags and asks for no rebind.
    return false;
  }
  private boolean onChangeViewModelImageUrl3(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl3, int fieldId) {
    // fieldId 0 is the whole-value notification an ObservableField sends from set; returning true
    // requests a rebind, and any other field id is ignored. Bit 0x1 drives imageView3.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPreviewCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPreviewCount, int fieldId) {
    // Bit 0x2 feeds the 0x1802 block, which rewrites numView.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFansCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFansCount, int fieldId) {
    // Bit 0x4 feeds the 0x1804 block, which rewrites likeHotView.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserBean(androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.MapUsersBean> ViewModelUserBean, int fieldId) {
    // Bit 0x8 feeds the 0x1808 block, which sets shadowLayout's visibility.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAge(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAge, int fieldId) {
    // Bit 0x10 shares the 0x1c10 block with sex, so an age change rereads both values for ageTv.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhoto(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoto, int fieldId) {
    // Bit 0x20 feeds the 0x1820 block, which reloads headIv.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
    // Bit 0x40 feeds the 0x1840 block, which rewrites uameTv.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImageUrl1(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl1, int fieldId) {
    // Bit 0x80 refreshes imageView1 and also rereads iv_placeholder through the 0x1a81 mask.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSuperRank(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsSuperRank, int fieldId) {
    // Bit 0x100 feeds the 0x1900 block, which recomputes the VIP icon.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImageUrl2(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl2, int fieldId) {
    // Bit 0x200 refreshes imageView2 and also rereads iv_placeholder.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSex, int fieldId) {
    // Bit 0x400 shares the 0x1c10 block with age.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under the lock, so a change that arrives while this pass runs
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Works from one local copy of the model for the whole pass; when it is null every value below
    // keeps its default.
    com.zaldatra.flove.hugo.ui.home.encounter_map.EncounterMapViewModel viewModel = mViewModel;
    // These defaults are what a null model or null field produces: null strings make images GONE,
    // null counts show "0", and a null user hides shadowLayout.
    java.lang.String viewModelImageUrl3JavaLangStringGet = null;
    boolean viewModelImageUrl3IsEmpty = false;
    int viewModelImageUrl3IsEmptyViewGONEViewVISIBLE = 0;
    java.lang.String stringValueOfViewModelPreviewCount = null;
    android.view.View.OnClickListener viewModelTipLlyClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelBackClickAndroidViewViewOnClickListener = null;
    java.lang.String stringValueOfViewModelFansCount = null;
    int viewModelUserBeanNotNullViewVISIBLEViewINVISIBLE = 0;
    int viewModelAge = 0;
    int viewModelSex = 0;
    java.lang.String viewModelPhotoGet = null;
    java.lang.String viewModelNicknameGet = null;
    java.lang.String viewModelImageUrl1JavaLangStringGet = null;
    boolean viewModelImageUrl1IsEmpty = false;
    int viewModelImageUrl1IsEmptyViewGONEViewVISIBLE = 0;
    int viewModelGetVipIcon = 0;
    java.lang.String viewModelImageUrl2JavaLangStringGet = null;
    boolean viewModelImageUrl2IsEmpty = false;
    int viewModelImageUrl2IsEmptyViewGONEViewVISIBLE = 0;
    int viewModelIvPlaceholder = 0;

    // 0x1fff covers all thirteen input bits; with none set, no field is read.
    if ((dirtyFlags & 0x1fffL) != 0) {
        // Runs when imageUrl3 changed (0x1), the model changed (0x800) or everything was
        // invalidated (0x1000).
        if ((dirtyFlags & 0x1801L) != 0) {
            // read ViewModel.imageUrl3
            androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl3 = null;
            if (viewModel != null) {
                viewModelImageUrl3 = viewModel.imageUrl3;
            }
            // Moves slot 0's listener onto the current observable, or drops it when that is null,
            // so later sets on a replaced model's field no longer reach this binding.
            updateRegistration(0, viewModelImageUrl3);

            if (viewModelImageUrl3 != null) {
                // read ViewModel.imageUrl3.get()
                viewModelImageUrl3JavaLangStringGet = viewModelImageUrl3.get();
            }

            // Null and "" both count as empty, so either one gives GONE, while "x" gives VISIBLE.
            viewModelImageUrl3IsEmpty = android.text.TextUtils.isEmpty(viewModelImageUrl3JavaLangStringGet);
            if((dirtyFlags & 0x1801L) != 0) {
                if(viewModelImageUrl3IsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // read ViewModel.imageUrl3.isEmpty() ? View.GONE : View.VISIBLE
            viewModelImageUrl3IsEmptyViewGONEViewVISIBLE = ((viewModelImageUrl3IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1802L) != 0) {

                // read ViewModel.preview_count
                androidx.databinding.ObservableField<java.lang.Integer> viewModelPreviewCount = null;
                if (viewModel != null) {
                    viewModelPreviewCount = viewModel.preview_count;
                }
                updateRegistration(1, viewModelPreviewCount);

                // read String.valueOf(ViewModel.preview_count.get())
                stringValueOfViewModelPreviewCount = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelPreviewCount != null ? viewModelPreviewCount.get() : null));
        }
        // The click listeners are plain fields, not observables, so they are reread only when the
        // model changes or everything is invalidated; with no model both stay null.
        if ((dirtyFlags & 0x1800L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.tipLlyClick
                    viewModelTipLlyClickAndroidViewViewOnClickListener = viewModel.tipLlyClick;
                    // read ViewModel.backClick
                    viewModelBackClickAndroidViewViewOnClickListener = viewModel.backClick;
                }
        }
        if ((dirtyFlags & 0x1804L) != 0) {

                // read ViewModel.fans_count
                androidx.databinding.ObservableField<java.lang.Integer> viewModelFansCount = null;
                if (viewModel != null) {
                    viewModelFansCount = viewModel.fans_count;
                }
                updateRegistration(2, viewModelFansCount);

                // read String.valueOf(ViewModel.fans_count.get())
                stringValueOfViewModelFansCount = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelFansCount != null ? viewModelFansCount.get() : null));
        }
        if ((dirtyFlags & 0x1808L) != 0) {

                // read ViewModel.userBean
                androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.MapUsersBean> viewModelUserBean1 = null;
                com.zaldatra.flove.common_base.network.result.MapUsersBean viewModelUserBean = null;
                boolean viewModelUserBeanJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelUserBean1 = viewModel.userBean;
                }
                updateRegistration(3, viewModelUserBean1);

                if (viewModelUserBean1 != null) {
                    // read ViewModel.userBean.get()
                    viewModelUserBean = viewModelUserBean1.get();
                }

                // A present user makes shadowLayout VISIBLE; a null one makes it INVISIBLE, which
                // keeps its space, unlike the GONE used for the images.
                viewModelUserBeanJavaLangObjectNull = (viewModelUserBean) != (null);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelUserBeanJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read (ViewModel.userBean.get()) != (null) ? View.VISIBLE : View.INVISIBLE
                viewModelUserBeanNotNullViewVISIBLEViewINVISIBLE = ((viewModelUserBeanJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Age and sex are read together because setSexAge needs both; the mask holds both 0x10 and
        // 0x400, so a change to either rereads the pair.
        if ((dirtyFlags & 0x1c10L) != 0) {

                // read ViewModel.age
                androidx.databinding.ObservableField<java.lang.Integer> viewModelAge1 = null;
                // read ViewModel.sex
                androidx.databinding.ObservableField<java.lang.Integer> viewModelSex1 = null;
                if (viewModel != null) {
                    viewModelAge1 = viewModel.age;
                    viewModelSex1 = viewModel.sex;
                }
                updateRegistration(4, viewModelAge1);
                updateRegistration(10, viewModelSex1);

                java.lang.Integer viewModelAge1Get = viewModelAge1 != null ? viewModelAge1.get() : null;
                java.lang.Integer viewModelSex1Get = viewModelSex1 != null ? viewModelSex1.get() : null;

                // Null age or sex becomes 0 before reaching setSexAge.
                viewModelAge = ViewDataBinding.safeUnbox(viewModelAge1Get);
                viewModelSex = ViewDataBinding.safeUnbox(viewModelSex1Get);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                // read ViewModel.photo
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoto = null;
                if (viewModel != null) {
                    viewModelPhoto = viewModel.photo;
                }
                updateRegistration(5, viewModelPhoto);

                if (viewModelPhoto != null) {
                    // read ViewModel.photo.get()
                    viewModelPhotoGet = viewModelPhoto.get();
                }
        }
        // Reads nickname for uameTv; null when the model or field is null.
        if ((dirtyFlags & 0x1840L) != 0) {

                // read ViewModel.nickname
                androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
                if (viewModel != null) {
                    viewModelNickname = viewModel.nickname;
                }
                updateRegistration(6, viewModelNickname);

                if (viewModelNickname != null) {
                    // read ViewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }
        }
        // Same steps as imageUrl3, but using slot 7 and imageView1.
        if ((dirtyFlags & 0x1880L) != 0) {

                // read ViewModel.imageUrl1
                androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl1 = null;
                if (viewModel != null) {
                    viewModelImageUrl1 = viewModel.imageUrl1;
                }
                updateRegistration(7, viewModelImageUrl1);

                if (viewModelImageUrl1 != null) {
                    // read ViewModel.imageUrl1.get()
                    viewModelImageUrl1JavaLangStringGet = viewModelImageUrl1.get();
                }

                viewModelImageUrl1IsEmpty = android.text.TextUtils.isEmpty(viewModelImageUrl1JavaLangStringGet);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelImageUrl1IsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read ViewModel.imageUrl1.isEmpty() ? View.GONE : View.VISIBLE
                viewModelImageUrl1IsEmptyViewGONEViewVISIBLE = ((viewModelImageUrl1IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1900L) != 0) {

                // read ViewModel.is_super_rank
                androidx.databinding.ObservableField<java.lang.Integer> viewModelIsSuperRank = null;
                if (viewModel != null) {
                    viewModelIsSuperRank = viewModel.is_super_rank;
                }
                updateRegistration(8, viewModelIsSuperRank);

                // A null rank becomes 0 before it is passed to getVipIcon.
                int isSuperRank = ViewDataBinding.safeUnbox(viewModelIsSuperRank != null ? viewModelIsSuperRank.get() : null);

                // The icon is computed only when a model exists; otherwise it stays 0.
                if (viewModel != null) {
                    // read ViewModel.getVipIcon(ViewModel.is_super_rank.get())
                    viewModelGetVipIcon = viewModel.getVipIcon(isSuperRank);
                }
        }
        // Same steps as imageUrl3, but using slot 9 and imageView2.
        if ((dirtyFlags & 0x1a00L) != 0) {

                // read ViewModel.imageUrl2
                androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl2 = null;
                if (viewModel != null) {
                    viewModelImageUrl2 = viewModel.imageUrl2;
                }
                updateRegistration(9, viewModelImageUrl2);

                if (viewModelImageUrl2 != null) {
                    // read ViewModel.imageUrl2.get()
                    viewModelImageUrl2JavaLangStringGet = viewModelImageUrl2.get();
                }

                viewModelImageUrl2IsEmpty = android.text.TextUtils.isEmpty(viewModelImageUrl2JavaLangStringGet);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelImageUrl2IsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read ViewModel.imageUrl2.isEmpty() ? View.GONE : View.VISIBLE
                viewModelImageUrl2IsEmptyViewGONEViewVISIBLE = ((viewModelImageUrl2IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x1a81 combines 0x1000, 0x800 and the three image-url bits (0x200, 0x80, 0x1), so any
        // image refresh also gets an up-to-date placeholder, which is a plain field and not
        // observed.
        if ((dirtyFlags & 0x1a81L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.iv_placeholder
                    viewModelIvPlaceholder = viewModel.iv_placeholder;
                }
        }
    }
    // The view writes come after all reads, and each is guarded by the same mask as the read that
    // feeds it, so a view is touched only when its inputs were marked.
    if ((dirtyFlags & 0x1c10L) != 0) {
        com.zaldatra.flove.hugo.view.BindingViewAdapter.setSexAge(this.ageTv, viewModelSex, viewModelAge);
    }
    if ((dirtyFlags & 0x1800L) != 0) {
        // With no model, both listeners are null, which removes any earlier click handling.
        this.backBtn.setOnClickListener(viewModelBackClickAndroidViewViewOnClickListener);
        this.titleTipLly.setOnClickListener(viewModelTipLlyClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x1820L) != 0) {
        // Loads photo into headIv as a rounded image; the value is null when the model or the
        // field is null.
        com.zaldatra.flove.hugo.view.BindingViewAdapter.roundedSrc(this.headIv, viewModelPhotoGet, true);
    }
    if ((dirtyFlags & 0x1880L) != 0) {
        // Visibility is set first, and the adapter is still called with the empty or null url when
        // the view is GONE, along with the current placeholder.
        this.imageView1.setVisibility(viewModelImageUrl1IsEmptyViewGONEViewVISIBLE);
        com.zaldatra.flove.hugo.view.BindingViewAdapter.imageUrl(this.imageView1, viewModelImageUrl1JavaLangStringGet, viewModelIvPlaceholder);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {
        this.imageView2.setVisibility(viewModelImageUrl2IsEmptyViewGONEViewVISIBLE);
        com.zaldatra.flove.hugo.view.BindingViewAdapter.imageUrl(this.imageView2, viewModelImageUrl2JavaLangStringGet, viewModelIvPlaceholder);
    }
    if ((dirtyFlags & 0x1801L) != 0) {
        this.imageView3.setVisibility(viewModelImageUrl3IsEmptyViewGONEViewVISIBLE);
        com.zaldatra.flove.hugo.view.BindingViewAdapter.imageUrl(this.imageView3, viewModelImageUrl3JavaLangStringGet, viewModelIvPlaceholder);
    }
    if ((dirtyFlags & 0x1804L) != 0) {
        // fans_count, already turned into text, goes to likeHotView.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeHotView, stringValueOfViewModelFansCount);
    }
    if ((dirtyFlags & 0x1802L) != 0) {
        // preview_count, already turned into text, goes to numView.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numView, stringValueOfViewModelPreviewCount);
    }
    if ((dirtyFlags & 0x1808L) != 0) {
        // Shows shadowLayout only while userBean holds a value.
        this.shadowLayout.setVisibility(viewModelUserBeanNotNullViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x1840L) != 0) {
        // Writes nickname into uameTv; null when the model or the field is missing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uameTv, viewModelNicknameGet);
    }
    if ((dirtyFlags & 0x1900L) != 0) {
        // Sets vipIv's image resource from getVipIcon's result, which is 0 when there is no model.
        com.zaldatra.flove.hugo.view.BindingViewAdapter.setImageViewResource(this.vipIv, viewModelGetVipIcon);
    }
  }
}
