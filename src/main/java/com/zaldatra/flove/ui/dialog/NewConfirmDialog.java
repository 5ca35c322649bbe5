/*
 * A confirm dialog that shows an optional big title, a message, an optional edit box and one or
 * two buttons, all set up through chained setters that return the dialog itself. The constructor
 * inflates the layout and wires both buttons, which pass the edit box text to a caller-supplied
 * IActionListener or otherwise just dismiss. Most setters hide their view when given empty text or
 * a zero size and show it otherwise. Callers configure the dialog before show(), and dismiss()
 * closes the soft keyboard whenever the edit box is visible.
 */
package com.zaldatra.flove.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.MApp;
import com.zaldatra.flove.utils.KeyBoardUtil;
import com.zaldatra.flove.utils.Utils;
import com.zaldatra.flove.utils.ViewUtil;

public class NewConfirmDialog extends BaseDialog {
    private final Activity mContext;
    private final View mView;
    private final LinearLayout lay_ll;
    private final LinearLayout menu_ll;
    private final TextView mTitleTv;
    private final EditText mEditText;
    private final Button mConfirmBtn;
    private final View btw;
    private final Button mCancelBtn;
    private final ScrollView sl;
    private final TextView bigtitle;
    private final int model = 1;
    private IActionListener confirmListener;
    private IActionListener cancelListener;

    /**
     * Only stored and returned by its getter and setter here; nothing in this class reads it.
     */
    private boolean needCloseOwenrAct = true;

    public NewConfirmDialog(Activity context, int btnModel) {
        super(context, R.style.Theme_Dialog);
        mContext = context;
        // A btnModel of 1 selects one layout and any other value the alternate; both must hold
        // every view id looked up below, since the lookups are shared.
        mView = LayoutInflater.from(mContext).inflate(btnModel == 1 ? R.layout.dialog_new_yes_or_no : R.layout.dialog_new_no_or_yes, null);
        setContentView(mView);
        lay_ll = (LinearLayout) mView.findViewById(R.id.lay_ll);
        menu_ll = (LinearLayout) mView.findViewById(R.id.menu_ll);
        mTitleTv = (TextView) mView.findViewById(R.id.pop_tag);
        mEditText = (EditText) mView.findViewById(R.id.text_et);
        mConfirmBtn = (Button) mView.findViewById(R.id.yes);
        btw = mView.findViewById(R.id.btw);
        mCancelBtn = (Button) mView.findViewById(R.id.no);
        sl = (ScrollView) mView.findViewById(R.id.sl);
        bigtitle = (TextView) mView.findViewById(R.id.bigtitle);

        // While a finger is down or moving on the edit box, the enclosing ScrollView is told not
        // to intercept, so the edit box can scroll its own text; ACTION_UP gives control back.
        // Returning false lets the EditText still handle the touch normally.
        mEditText.setOnTouchListener((view, event) -> {
            sl.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
            return false;
        });

        // With a listener set, the dialog is not dismissed here; the listener receives the dialog
        // and the current edit text and must dismiss it itself.
        mCancelBtn.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onAction(NewConfirmDialog.this, mEditText.getText().toString());
            } else {
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        mConfirmBtn.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onAction(NewConfirmDialog.this, mEditText.getText().toString());
            } else {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }

    public NewConfirmDialog setCancellistener(IActionListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public boolean isNeedCloseOwenrAct() {
        return needCloseOwenrAct;
    }

    public NewConfirmDialog setmCanceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void setNeedCloseOwenrAct(boolean needCloseOwenrAct) {
        this.needCloseOwenrAct = needCloseOwenrAct;
    }

    public NewConfirmDialog setContentGravity(int align) {
        mTitleTv.setGravity(align);
        return this;
    }

    /**
     * The final showBigTitle(true) leaves the big title visible whatever the title, empty
     * included.
     */
    public NewConfirmDialog setBigTitle(String title) {
        bigtitle.setText(title);
        if (!TextUtils.isEmpty(title)) {
            bigtitle.setVisibility(View.VISIBLE);
        }
        showBigTitle(true);
        return this;
    }

    public NewConfirmDialog setBigTitleGravity(int align) {
        bigtitle.setGravity(align);
        return this;
    }

    public NewConfirmDialog setBigTitleTextSize(float size) {
        // The size goes through Utils.dipToPx and the result is applied as a raw pixel size.
        bigtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.dipToPx(mContext, size));
        return this;
    }

    public NewConfirmDialog setBigTitleTypeFace(int type) {
        bigtitle.setTypeface(Typeface.defaultFromStyle(type));
        return this;
    }

    /**
     * The title is set first, which hides the view when title is empty; ViewUtil then applies the
     * start..end styling and click listener to contentString in the same TextView.
     */
    public NewConfirmDialog mutiContentText(String contentString, String title, int start, int end, int color, boolean underlined, View.OnClickListener listener) {
        setmTitle(title);
        ViewUtil.setTextViewStyleAndOnClick(mContext, mTitleTv, contentString, start, end, color, underlined, listener);
        return this;
    }

    public NewConfirmDialog setETMinHeight(int px) {
        mEditText.setVisibility(View.VISIBLE);
        mEditText.setMinHeight(px);
        return this;
    }

    /**
     * A value of 0 hides the edit box instead of setting a zero height.
     */
    public NewConfirmDialog setETMaxHeight(int px) {
        if (px == 0) {
            mEditText.setVisibility(View.GONE);
        } else {
            mEditText.setVisibility(View.VISIBLE);
            mEditText.setMaxHeight(px);
        }

        return this;
    }

    public NewConfirmDialog setmTitleMaxHeight(int px) {
        if (px == 0) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setMaxHeight(px);
        }
        // Set in both branches so a title longer than its max height can be scrolled inside the
        // view.
        mTitleTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        return this;
    }

    public NewConfirmDialog setEtTextGravity(int align) {
        mEditText.setGravity(align);
        return this;
    }

    public NewConfirmDialog setConfirmTextColor(int color) {
        mConfirmBtn.setTextColor(color);
        return this;
    }

    public NewConfirmDialog setCancelTextColor(int color) {
        mCancelBtn.setTextColor(color);
        return this;
    }

    public NewConfirmDialog showBigTitle(boolean show) {
        bigtitle.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }


    @Override
    public void show() {
        // Nothing is shown for a missing or finishing activity. When already showing, a call to
        // show() dismisses instead, so two calls toggle the dialog.
        if (mContext == null || mContext.isFinishing()) return;
        if (isShowing()) {
            dismiss();
        } else {
            super.show();
        }
    }

    /**
     * Leaves only the confirm button, hiding cancel, the btw divider and the edit box, and swaps
     * the confirm background for the single-button shape.
     */
    public NewConfirmDialog setSingleModel(String text) {
        mConfirmBtn.setVisibility(View.VISIBLE);
        mCancelBtn.setVisibility(View.GONE);
        btw.setVisibility(View.GONE);
        mEditText.setVisibility(View.GONE);
        mConfirmBtn.setBackgroundResource(R.drawable.corners_lrb_shape_s);
        mConfirmBtn.setText(text);
        return this;
    }

    public NewConfirmDialog setTitleColor(int color) {
        mTitleTv.setTextColor(color);
        return this;
    }

    public NewConfirmDialog setmEditTextMaxLength(int max) {
        // Replaces any filters already on the edit box with this single length limit.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        return this;
    }

    @Override
    public void dismiss() {
        if (mEditText.getVisibility() == View.VISIBLE) {
            KeyBoardUtil.closeInoutDecorView(mContext);
        }
        // super.dismiss() only runs while showing and while the activity is still alive.
        if (isShowing() && mContext != null && !mContext.isFinishing()) {
            super.dismiss();
        }
    }

    public View getContentView() {
        return mView;
    }

    public NewConfirmDialog setConfirmText(String text) {
        // Null or empty text hides the button rather than leaving it blank.
        if (TextUtils.isEmpty(text)) {
            mConfirmBtn.setVisibility(View.GONE);
        } else {
            mConfirmBtn.setVisibility(View.VISIBLE);
            mConfirmBtn.setText(text);
        }
        return this;
    }

    public String getConfirmText() {
        return mConfirmBtn.getText().toString();
    }

    public NewConfirmDialog setmTitle(CharSequence title, boolean split, final String def) {
        if (TextUtils.isEmpty(title)) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
            if (split) {
                // Posted to the view's queue because autoSplitText reads the TextView width, which
                // is zero before layout; the plain title set just above is shown until then.
                mView.post(() -> mTitleTv.setText(autoSplitText(mTitleTv, def)));
            }
        }
        return this;
    }

    public NewConfirmDialog setmOnDismissListener(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    public NewConfirmDialog setCancelText(String text) {
        // The btw divider is hidden and shown together with the cancel button.
        if (TextUtils.isEmpty(text)) {
            mCancelBtn.setVisibility(View.GONE);
            btw.setVisibility(View.GONE);
        } else {
            mCancelBtn.setVisibility(View.VISIBLE);
            btw.setVisibility(View.VISIBLE);
            mCancelBtn.setText(text);
        }
        return this;
    }

    @Override
    public void setTitle(int title) {
        // A missing resource leaves s null, and setmTitle then hides the title.
        String s = null;
        try {
            s = mContext.getString(title);
        } catch (Resources.NotFoundException e) {
            //把空置成不见
        }
        setmTitle(s);
    }

    public NewConfirmDialog setmTitle(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        }
        return this;
    }

    public NewConfirmDialog setmTitle(int resId) {
        String title = MApp.getInstance().getString(resId);
        if (TextUtils.isEmpty(title)) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        }
        return this;
    }

    @Override
    public void setTitle(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        }
    }

    public NewConfirmDialog setHint(String text) {
        if (TextUtils.isEmpty(text)) {
            mEditText.setVisibility(View.GONE);
        } else {
            mEditText.setVisibility(View.VISIBLE);
            mEditText.setHint(text);
        }
        return this;
    }

    /**
     * Unlike setHint, the edit box is shown even for empty hint text.
     */
    public NewConfirmDialog setHintAndVisible(String text) {
        mEditText.setVisibility(View.VISIBLE);
        mEditText.setHint(text);
        return this;
    }


    /**
     * A missing resource leaves s null, which hides the confirm button.
     */
    public NewConfirmDialog setConfirmText(int id) {
        String s = null;
        try {
            s = mContext.getString(id);
        } catch (Resources.NotFoundException e) {
            //把空置成不见
        }
        setConfirmText(s);
        return this;
    }


    /**
     * A missing resource leaves s null, which hides the cancel button and divider.
     */
    public NewConfirmDialog setCancelText(int id) {
        String s = null;
        try {
            s = mContext.getString(id);
        } catch (Resources.NotFoundException e) {
            //把空置成不见
        }
        setCancelText(s);
        return this;
    }

    /**
     * A missing resource leaves s null, which hides the edit box.
     */
    public void setHint(int id) {
        String s = null;
        try {
            s = mContext.getString(id);
        } catch (Resources.NotFoundException e) {
            //把空置成不见
        }
        setHint(s);
    }

    public NewConfirmDialog setConfirmListener(IActionListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public EditText getmEditText() {
        return mEditText;
    }

    public TextView getmTitleTv() {
        return mTitleTv;
    }

    /**
     * Receives the dialog and the edit box text at the time the button was clicked.
     */
    public interface IActionListener {
        void onAction(NewConfirmDialog d, String content);
    }

    @Override
    public NewConfirmDialog setTag(Object tag) {
        // Writes the inherited tag field directly and returns this dialog so the call can be
        // chained.
        this.tag = tag;
        return this;
    }

    @Override
    public NewConfirmDialog setTag(String key, Object value) {
        super.setTag(key, value);
        return this;
    }

    /**
     * Rewraps the text to the view's usable width, indenting each wrapped continuation line with
     * spaces at least as wide as def. Example with width 100, 30px per char and 3 spaces (24px) of
     * indent: "ABCDEF" becomes "ABC\n   DE\n   F".
     */
    private String autoSplitText(final TextView tv, final String def) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度

        //开始循环，重新插入换行符
        //避免def的长度大于控件的宽度
        String tempText = "";
        float tempWidth = 0;
        // The indent stays empty when def is empty or at least as wide as the view; the loop
        // recomputes tempWidth each time, so it ends as the width of the final run of spaces.
        if (!TextUtils.isEmpty(def)) {
            final float defWidth = tvPaint.measureText(def);
            if (defWidth < tvWidth) {
                while ((tempWidth = tvPaint.measureText(tempText)) < defWidth) {
                    tempText += " ";
                }
            }
        }

        //按照换行符原有的位置进行分割
        final String[] paragraphs = rawText.replaceAll("\r","").split("\n");
        final StringBuilder sb = new StringBuilder();
        for (String para : paragraphs) {
            // A paragraph that fits is kept intact, with no indent.
            if (tvPaint.measureText(para) <= tvWidth) {
                //如果这一段的长度没有超出控件宽度则不处理
                sb.append(para);
            } else {
                //如果超出宽度，则重新生成换行符
                float lineWidth = 0;
                final char[] cs = para.toCharArray();
                for (int i = 0; i != cs.length; ++i) {
                    final char c = cs[i];
                    // Taken before the indent is added, so the first char of every line is always
                    // appended even if indent plus char overflow, which keeps a char wider than
                    // the view from looping forever.
                    final boolean lineStart = lineWidth < 0.1f;
                    if (lineStart) {
                        //遇到行首，增加‘def’个空格
                        if (i != 0) {
                            sb.append(tempText);
                            lineWidth += tempWidth;
                        }
                    }
                    lineWidth += tvPaint.measureText(String.valueOf(c));
                    if (lineWidth <= tvWidth || lineStart) {
                        sb.append(c);
                    } else {
                        sb.append("\n");
                        lineWidth = 0;
                        // Stepping back makes the char that overflowed be retried as the first
                        // char of the new line.
                        --i;
                    }
                }
            }
            // Restores the newline the split removed; the last one is deleted below unless the raw
            // text ended with a newline.
            sb.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }

}
