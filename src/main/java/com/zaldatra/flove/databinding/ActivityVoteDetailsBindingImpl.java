/*
 * Keeps the vote-details screen in step with a VoteDetailsViewModel. Six ObservableFields
 * (reply_name, commemt_num, comment, title, liker_num, content) and two click handlers feed the
 * title, content, comment count, like indicator, back button and comment input. Every change
 * becomes a bit in mDirtyFlags: onFieldChange sets one for a field change, setViewModel for a new
 * model and invalidateAll for a full refresh, and each path requests a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the views whose masks match. Text
 * typed into edComment travels the other way, through edCommentandroidTextAttrChanged into
 * viewModel.comment.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityVoteDetailsBindingImpl extends ActivityVoteDetailsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 8 to 24 hold views found by id, and slots 0 to 7 hold views found by binding tag, so
    // the array that mapBindings returns has 25 entries.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_bar, 8);
    sViewsWithIds.put(2131297875, 9);
    sViewsWithIds.put(R.id.smartrefreshlayout, 10);
    sViewsWithIds.put(R.id.iv_vote_icon, 11);
    sViewsWithIds.put(R.id.v1, 12);
    sViewsWithIds.put(R.id.rv_vote, 13);
    sViewsWithIds.put(R.id.v_line, 14);
    sViewsWithIds.put(R.id.ll_like, 15);
    sViewsWithIds.put(R.id.like_view, 16);
    sViewsWithIds.put(R.id.rv_comment, 17);
    sViewsWithIds.put(R.id.line_view, 18);
    sViewsWithIds.put(R.id.ll_edit, 19);
    sViewsWithIds.put(R.id.iv_show_emoji, 20);
    sViewsWithIds.put(R.id.fl_sen, 21);
    sViewsWithIds.put(R.id.tv_send_comment, 22);
    sViewsWithIds.put(R.id.like_view2, 23);
    sViewsWithIds.put(R.id.emoticon_picker_view, 24);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  /**
   * Runs when edComment's text changes and copies that text into viewModel.comment; if there is no
   * model or no comment field, the typed text is dropped. Setting comment fires its change
   * callback, which sets bit 0x4, so the next executeBindings writes the same text back.
   * TextViewBindingAdapter.setText skips the write when the text is unchanged.
   */
  private androidx.databinding.InverseBindingListener edCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.comment
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edComment);
      // viewModel.comment != null
      boolean viewModelCommentJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.zaldatra.flove.hugo.ui.dynamic.vote_details.VoteDetailsViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        androidx.databinding.ObservableField<java.lang.String> viewModelComment = viewModel.comment;
        viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
        if (viewModelCommentJavaLangObjectNull) {
          viewModelComment.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityVoteDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityVoteDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 6 as the local field count, which matches the registration slots 0 to 5 used by
    // updateRegistration and onFieldChange. Each bindings index is cast to the view type expected
    // at that argument position, so the slot order must match the base constructor's parameter
    // order.
    super(bindingComponent, root, 6
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.EditText) bindings[7]
        , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[24]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[11]
        , (com.zaldatra.flove.common_base.view.LikeView) bindings[16]
        , (com.zaldatra.flove.common_base.view.LikeView) bindings[23]
        , (android.view.View) bindings[18]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        );
    // Removes the binding tags from the tag-located views now that they are held in fields.
    this.backBtn.setTag(null);
    this.edComment.setTag(null);
    this.llContent.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.tvComment.setTag(null);
    this.tvContent.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit meanings: 0x1 reply_name, 0x2 commemt_num, 0x4 comment, 0x8 title, 0x10 liker_num,
        // 0x20 content, 0x40 view model, 0x80 full refresh. Only 0x80 reinstalls the inverse text
        // watcher, and every other mask in executeBindings also includes 0x80.
        mDirtyFlags = 0x80L;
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
    // Only id 1 is accepted, and it is assigned as the view model; a value of another type fails
    // the cast with ClassCastException, and any other id returns false to show nothing was set.
    if (1 == variableId) {
      setViewModel((com.zaldatra.flove.hugo.ui.dynamic.vote_details.VoteDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.dynamic.vote_details.VoteDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting 0x40 alone rebinds every view that depends on the model, because each mask in
      // executeBindings includes 0x40; bit 0x80 stays clear, so the text watcher is not
      // reinstalled.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 reply_name, 1 commemt_num, 2
    // comment, 3 title, 4 liker_num, 5 content. Returning true tells the base class to schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelReplyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelCommemtNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelLikerNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelReplyName(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyName, int fieldId) {
    // fieldId 0 is the whole-object id that ObservableField reports from set(), and any other id
    // is ignored and returns false; the five handlers below follow the same rule with their own
    // bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCommemtNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCommemtNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLikerNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikerNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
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
    // Copying and clearing under the lock means a change that arrives while views are being
    // updated sets fresh bits and causes another pass, rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelReplyNameViewModelGetEditHintViewModelReplyNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelReplyName = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelCommemtNum = null;
    android.view.View.OnClickListener viewModelBackClick = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
    java.lang.Integer viewModelCommemtNumGet = null;
    java.lang.String viewModelReplyNameGet = null;
    java.lang.String viewModelContentGet = null;
    java.lang.String viewModelCommentGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelLikerNum = null;
    java.lang.String viewModelTitleGet = null;
    BindingCommand viewModelLikedClick = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelCommemtNumText = null;
    java.lang.String viewModelCommemtNumString = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
    java.lang.Integer viewModelLikerNumGet = null;
    int viewModelLikerNumVisibility = 0;
    boolean viewModelLikerNumInt0 = false;

    com.zaldatra.flove.hugo.ui.dynamic.vote_details.VoteDetailsViewModel viewModel = mViewModel;

    // 0xff covers every field, model and refresh bit. Each nested mask pairs one field bit with
    // 0xc0, so a new model or a full refresh reloads every value. Example: if only title changed,
    // dirtyFlags is 0x8, and only the blocks masked with 0xc8 run.
    if ((dirtyFlags & 0xffL) != 0) {

      if ((dirtyFlags & 0xc1L) != 0) {

        if (viewModel != null) {
          // read viewModel.reply_name
          viewModelReplyName = viewModel.reply_name;
        }
        // Registers the field now held in slot 0 and drops any field previously watched there,
        // even when the value is null, so later set() calls on reply_name reach onFieldChange.
        updateRegistration(0, viewModelReplyName);

        if (viewModelReplyName != null) {
          // read viewModel.reply_name.get()
          viewModelReplyNameGet = viewModelReplyName.get();
        }

        // getEditHint receives null when the model has no reply_name or when the field holds no
        // value.
        if (viewModel != null) {
          // read viewModel.getEditHint(viewModelReplyNameGet)
          viewModelReplyNameViewModelGetEditHintViewModelReplyNameGet = viewModel.getEditHint(viewModelReplyNameGet);
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {

        if (viewModel != null) {
          // read viewModel.commemt_num
          viewModelCommemtNum = viewModel.commemt_num;
        }
        updateRegistration(1, viewModelCommemtNum);

        // A null count reaches String.format as null for mboundView5, while tvComment's text
        // passes through safeUnbox, which turns null into 0 and so shows "0".
        if (viewModelCommemtNum != null) {
          // read viewModel.commemt_num.get()
          viewModelCommemtNumGet = viewModelCommemtNum.get();
        }

        // read String.format(mboundView5.getResources().getString(R.string.comment_bs), viewModel.commemt_num.get())
        viewModelCommemtNumText = java.lang.String.format(mboundView5.getResources().getString(R.string.comment_bs), viewModelCommemtNumGet);
        // read String.valueOf(ViewDataBinding.safeUnbox(viewModel.commemt_num.get()))
        viewModelCommemtNumString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommemtNumGet));
      }
      if ((dirtyFlags & 0xc4L) != 0) {

        if (viewModel != null) {
          // read viewModel.comment
          viewModelComment = viewModel.comment;
        }
        updateRegistration(2, viewModelComment);

        if (viewModelComment != null) {
          // read viewModel.comment.get()
          viewModelCommentGet = viewModelComment.get();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.title;
        }
        updateRegistration(3, viewModelTitle);

        if (viewModelTitle != null) {
          // read viewModel.title.get()
          viewModelTitleGet = viewModelTitle.get();
        }
      }
      // liker_num controls only mboundView6's visibility. A count above 0 shows it, while 0, a
      // negative count or null (unboxed to 0) makes it INVISIBLE, so it still takes up layout
      // space. Example: liker_num 3 gives VISIBLE, and 0 gives INVISIBLE.
      if ((dirtyFlags & 0xd0L) != 0) {

        if (viewModel != null) {
          // read viewModel.liker_num
          viewModelLikerNum = viewModel.liker_num;
        }
        updateRegistration(4, viewModelLikerNum);

        if (viewModelLikerNum != null) {
          // read viewModel.liker_num.get()
          viewModelLikerNumGet = viewModelLikerNum.get();
        }

        // read ViewDataBinding.safeUnbox(viewModel.liker_num.get()) > 0
        viewModelLikerNumInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikerNumGet) > 0);
        if((dirtyFlags & 0xd0L) != 0) {
          if(viewModelLikerNumInt0) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }

        // read ViewDataBinding.safeUnbox(viewModel.liker_num.get()) > 0 ? View.VISIBLE : View.INVISIBLE
        viewModelLikerNumVisibility = viewModelLikerNumInt0 ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
      }
      // The click handlers are plain fields rather than observables, so they are reread only when
      // the model changes or on a full refresh, and they are never registered.
      if ((dirtyFlags & 0xc0L) != 0) {

        if (viewModel != null) {
          // read viewModel.backClick
          viewModelBackClick = viewModel.backClick;
          // read viewModel.likedClick
          viewModelLikedClick = viewModel.likedClick;
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {

        if (viewModel != null) {
          // read viewModel.content
          viewModelContent = viewModel.content;
        }
        updateRegistration(5, viewModelContent);

        if (viewModelContent != null) {
          // read viewModel.content.get()
          viewModelContentGet = viewModelContent.get();
        }
      }
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      this.edComment.setHint(viewModelReplyNameViewModelGetEditHintViewModelReplyNameGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edComment, viewModelCommentGet);
    }
    // The inverse text listener is attached only when bit 0x80 is set, that is on the
    // constructor's first pass and after each later invalidateAll.
    if ((dirtyFlags & 0x80L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCommentandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCommemtNumText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelCommemtNumString);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      this.mboundView6.setVisibility(viewModelLikerNumVisibility);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContentGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
    }
    // With a null model both handlers are null, which clears the back button's listener and passes
    // a null command to mboundView6's click adapter.
    if ((dirtyFlags & 0xc0L) != 0) {
      this.backBtn.setOnClickListener(viewModelBackClick);
      ViewAdapter.onClickCommand(this.mboundView6, viewModelLikedClick, false);
    }
  }
}
