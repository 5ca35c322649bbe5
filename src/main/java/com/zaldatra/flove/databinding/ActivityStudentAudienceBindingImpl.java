/*
 * Binds a StudentAudienceViewModel to the student audience screen. Three observable fields of the
 * model drive the audience list's click count, the message box text and a chat-room visibility
 * switch, and a text watcher writes edits back into the model's message. setViewModel,
 * invalidateAll and the onChange handlers record changes as bits in mDirtyFlags and then ask for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set: 0x1 is clickNum, 0x2 message, 0x4 isChatRoom, 0x8 the view model itself and 0x10 a full
 * invalidation.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.teacher.student.StudentAudienceViewModel;
import com.zaldatra.flove.hugo.view.BindingViewAdapter;

public class ActivityStudentAudienceBindingImpl extends ActivityStudentAudienceBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding tag to slots 5 to 15 of the bindings array;
        // slots 0 to 4 hold the tagged views that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content_video, 5);
        sViewsWithIds.put(R.id.cly_anchor_info, 6);
        sViewsWithIds.put(R.id.rv_message, 7);
        sViewsWithIds.put(R.id.ll_connect, 8);
        sViewsWithIds.put(R.id.iv_connect, 9);
        sViewsWithIds.put(R.id.ll_comment, 10);
        sViewsWithIds.put(R.id.iv_comment, 11);
        sViewsWithIds.put(R.id.ll_edit, 12);
        sViewsWithIds.put(R.id.ed_msg_send, 13);
        sViewsWithIds.put(R.id.fl_lianWheat, 14);
        sViewsWithIds.put(R.id.blur_view_cover, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    // Two-way binding: pushes the edited text back into viewModel.message
    private InverseBindingListener messageInverseListener = new InverseBindingListener() {
        // onChange reads the EditText's current text and stores it in viewModel.message, and the
        // edit is dropped when the view model or its message field is null. Storing it fires
        // onChangeViewModelMessage, so executeBindings writes the same text back;
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // stops the round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.get()
            String messageAndroidTextViewAndroidTextAttrChanged = TextViewBindingAdapter.getTextString(edMessage);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            StudentAudienceViewModel viewModel = mViewModel;
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel.message
            ObservableField<String> viewModelMessage = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.message;

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    viewModelMessage.set(((String) (messageAndroidTextViewAndroidTextAttrChanged)));
                }
            }
        }
    };

    /**
     * Starts with every bit set so the binding reports pending work from the outset; the
     * constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public ActivityStudentAudienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index from 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityStudentAudienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding listens to, matching local ids 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.zaldatra.flove.hugo.ui.live.teacher.view.AudienceListView) bindings[1]
            , (com.zaldatra.flove.hugo.ui.live.teacher.view.BlurryImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zaldatra.flove.hugo.view.LiveMessageRecyclerView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, which frees each view's tag
        // property for other code.
        this.audiencelistview.setTag(null);
        this.edMessage.setTag(null);
        this.llBottom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[4];
        this.contentFrame.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so all views get values even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 alone is enough: every block in
                // executeBindings tests a mask that includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-bits starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel variable; any other id returns false so the caller knows
        // the value was not taken.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.live.teacher.student.StudentAudienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.live.teacher.student.StudentAudienceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x8, so swapping the view model refreshes all
            // three observed fields and re-registers listeners on the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is clickNum, 1 is message and 2
        // is isChatRoom; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsChatRoom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClickNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelClickNum, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends; only that
        // notification marks the field dirty and returns true, so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChatRoom(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChatRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are updated sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudentAudienceViewModel viewModel = mViewModel;
        int viewModelClickNumGet = 0;
        String viewModelMessageGet = null;
        int viewModelIsChatRoomViewVISIBLEViewGONE = 0;
        int viewModelIsChatRoomViewGONEViewVISIBLE = 0;

        // 0x1f is the union of all five change bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 matches clickNum (0x1), the view model (0x8) or a full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Integer> viewModelClickNum = null;
                if (viewModel != null) {
                    // read viewModel.clickNum
                    viewModelClickNum = viewModel.clickNum;
                }
                // Moves the slot 0 listener to the current clickNum field, or unregisters it when
                // the model or field is null.
                updateRegistration(0, viewModelClickNum);
                // read safeUnbox(viewModel.clickNum.get())
                viewModelClickNumGet = ViewDataBinding.safeUnbox(viewModelClickNum != null ? viewModelClickNum.get() : null);
            }

            // 0x1a matches message (0x2), the view model or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
                updateRegistration(1, viewModelMessage);
                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
            }

            // 0x1c matches isChatRoom (0x4), the view model or a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Boolean> viewModelIsChatRoom = null;
                if (viewModel != null) {
                    // read viewModel.isChatRoom
                    viewModelIsChatRoom = viewModel.isChatRoom;
                }
                updateRegistration(2, viewModelIsChatRoom);
                // read safeUnbox(viewModel.isChatRoom.get())
                boolean viewModelIsChatRoomGet = ViewDataBinding.safeUnbox(viewModelIsChatRoom != null ? viewModelIsChatRoom.get() : null);
                if(viewModelIsChatRoomGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // read viewModel.isChatRoom.get() ? View.VISIBLE : View.GONE
                viewModelIsChatRoomViewVISIBLEViewGONE = viewModelIsChatRoomGet ? View.VISIBLE : View.GONE;
                // read viewModel.isChatRoom.get() ? View.GONE : View.VISIBLE
                viewModelIsChatRoomViewGONEViewVISIBLE = viewModelIsChatRoomGet ? View.GONE : View.VISIBLE;
            }
        }

        // The chat-room flag swaps layouts. When it is true, the audience list and bottom bar are
        // shown and contentFrame is hidden; when it is false, including when the view model is
        // null, the opposite happens.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.audiencelistview.setVisibility(viewModelIsChatRoomViewVISIBLEViewGONE);
            this.llBottom.setVisibility(viewModelIsChatRoomViewVISIBLEViewGONE);
            this.contentFrame.setVisibility(viewModelIsChatRoomViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingViewAdapter.setClickNum(this.audiencelistview, viewModelClickNumGet);
        }
        // A null message clears the EditText's text.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.edMessage, viewModelMessageGet);
        }
        // The text watcher is attached only on a full invalidation, so it is set once per
        // invalidateAll rather than after every text change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edMessage, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, messageInverseListener);
        }
    }
}
