/*
 * Builds a modal confirm dialog over an Activity from one of two layouts. The layout holds a large
 * title, a title or content text, an EditText inside a ScrollView, and confirm and cancel buttons.
 * Callers set it up through chained setters that mostly switch view visibility: empty text or a
 * zero max height hides a view, and non-empty text shows it. A button click passes the dialog and
 * the current EditText text to its IActionListener, or dismisses the dialog when none is set. show
 * and dismiss both check that the owning Activity is not finishing.
 */
package com.zaldatra.flove.ui.dialog;

import android.annotation.SuppressLint;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.MApp;
import com.zaldatra.flove.utils.KeyBoardUtil;
import com.zaldatra.flove.utils.Utils;
import com.zaldatra.flove.utils.ViewUtil;

/**
 * 只有标题,确定,取消的dialog
 */
public class ConfirmDialog extends BaseDialog {
    private final LinearLayout lay_ll;
    private final LinearLayout menu_ll;
    private final View btw;
    private final ScrollView        sl;
    private final TextView          bigtitle;
    /**
     * Both listeners are optional. Once one is set, its button no longer dismisses the dialog, so
     * the listener has to call dismiss itself.
     */
    private       IActionListener   confirmListener;
    private       IActionListener   cancelListener;
    private final Activity          mContext;
    private final View              mView;
    private final TextView          mTitleTv;
    private final EditText          mEditText;
    private final TextView          mConfirmBtn;
    private final TextView          mCancelBtn;
    private final int               model          =1;
    /**
     * Defaults to true and is only stored here and returned by isNeedCloseOwenrAct; nothing else
     * in this class reads it.
     */
    private       boolean           needCloseOwenrAct           = true;

    /**
     * @param model   为1时使用 dialog_yes_or_no 布局,否则使用 dialog_no_or_yes 布局
     */
    @SuppressLint("InflateParams")
    public ConfirmDialog(final Activity context, int model) {
        super(context, R.style.Theme_Dialog);
        mContext = context;
        // The constructor argument, not the field of the same name, picks the layout: 1 gives
        // dialog_yes_or_no and any other value gives dialog_no_or_yes.
        mView = LayoutInflater.from(mContext).inflate(model==1?R.layout.dialog_yes_or_no:R.layout.dialog_no_or_yes, null);
        setContentView(mView);
        lay_ll = (LinearLayout) mView.findViewById(R.id.lay_ll);
        menu_ll = (LinearLayout) mView.findViewById(R.id.menu_ll);
        mTitleTv = (TextView) mView.findViewById(R.id.pop_tag);
        mEditText = (EditText) mView.findViewById(R.id.text_et);
        mConfirmBtn = (TextView) mView.findViewById(R.id.yes);
        btw = mView.findViewById(R.id.btw);
        mCancelBtn = (TextView) mView.findViewById(R.id.no);
        sl = (ScrollView) mView.findViewById(R.id.sl);
        bigtitle = (TextView) mView.findViewById(R.id.bigtitle);
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is down or moving on the EditText, the parent ScrollView is told
                // not to intercept, so drags scroll the EditText's own text instead of the dialog.
                // ACTION_UP hands interception back.
                sl.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
                // Returning false leaves the event unconsumed, so the EditText still does its
                // normal focus, cursor and scroll handling.
                return false;
            }
        });
        // 取消按钮监听
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    // The text is passed even when the EditText is hidden; in that case it is
                    // whatever the field last held.
                    cancelListener.onAction(ConfirmDialog.this, mEditText.getText().toString());
                } else if (isShowing()) {
                    dismiss();
                }
            }
        });
        // 确认按钮监听
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    // Same contract as the cancel button: with a listener set, closing the dialog
                    // is left to the listener.
                    confirmListener.onAction(ConfirmDialog.this, mEditText.getText().toString());
                } else if (isShowing()) {
                    dismiss();
                }
            }
        });

    }

    public ConfirmDialog setCancellistener(IActionListener cancellistener) {
        cancelListener = cancellistener;
        return this;
    }

    public boolean isNeedCloseOwenrAct() {
        return needCloseOwenrAct;
    }

    public ConfirmDialog setmCanceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void setNeedCloseOwenrAct(boolean needCloseOwenrAct) {
        this.needCloseOwenrAct = needCloseOwenrAct;
    }

    public ConfirmDialog setContentGravity(int gravity) {
        mTitleTv.setGravity(gravity);
        return this;
    }

    public ConfirmDialog setBigTitle(String bigT) {
        bigtitle.setText(bigT);
        if (!TextUtils.isEmpty(bigT)) {
            bigtitle.setVisibility(View.VISIBLE);
        }
        // This runs even when bigT is empty or null, so after this call the big title is always
        // visible.
        showBigTitle(true);
        return this;
    }

    public ConfirmDialog setBigTitleGravity(int gravity) {
        bigtitle.setGravity(gravity);
        return this;
    }

    public ConfirmDialog setBigTitleTextSize(float size) {
        // size is taken as dp, converted with Utils.dipToPx and applied as a pixel size. For
        // example, 18 gives 18 dp whatever the screen density.
        bigtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.dipToPx(mContext, size));
        return this;
    }

    public ConfirmDialog setBigTitleTypeFace(int typeface) {
        bigtitle.setTypeface(Typeface.defaultFromStyle(typeface));
        return this;
    }

    public ConfirmDialog mutiContentText(String prefix, String content, int color, int size, int style, boolean isUnderline, View.OnClickListener listner) {
        setmTitle(content);
        // The content text is set first, then the title view, the prefix and the style values are
        // handed to ViewUtil.
        ViewUtil.setTextViewStyleAndOnClick(mContext, mTitleTv, prefix, color, size, style, isUnderline, listner);
        return this;
    }

    public ConfirmDialog setETMinHeight(int minHeight) {
        // Setting a minimum height also forces the EditText visible, even if setHint or
        // setSingleModel hid it earlier.
        mEditText.setVisibility(View.VISIBLE);
        mEditText.setMinHeight(minHeight);
        return this;
    }

    public ConfirmDialog setETMaxHeight(int maxHeight) {
        // Zero doubles as "hide the EditText"; any other value shows it and caps its height.
        if (maxHeight == 0) {
            mEditText.setVisibility(View.GONE);
        } else {
            mEditText.setVisibility(View.VISIBLE);
            mEditText.setMaxHeight(maxHeight);
        }
        return this;
    }

    public ConfirmDialog setmTitleMaxHeight(int maxHeight) {
        if (maxHeight == 0) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setMaxHeight(maxHeight);
        }
        // Applied in both branches so that text taller than the max height can be scrolled inside
        // the title view.
        mTitleTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        return this;
    }

    public ConfirmDialog setEtTextGravity(int gravity) {
        mEditText.setGravity(gravity);
        return this;
    }

    public ConfirmDialog setConfirmTextColor(int color) {
        mConfirmBtn.setTextColor(color);
        return this;
    }

    public ConfirmDialog setCancelTextColor(int color) {
        mCancelBtn.setTextColor(color);
        return this;
    }

    public ConfirmDialog showBigTitle(boolean isVisble) {
        bigtitle.setVisibility(isVisble ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 仅在Activity未结束时显示,已显示时则关闭
     */
    @Override
    public void show() {
        if (mContext != null && !mContext.isFinishing()) {
            // show toggles: calling it on a dialog that is already showing dismisses it. When the
            // Activity is finishing, the call is ignored, which avoids adding a window to a dying
            // Activity.
            if (isShowing()) {
                dismiss();
            } else
                super.show();
        }
    }

    /**
     * 单个按钮形式,只显示确定
     */
    public ConfirmDialog setSingleModel(String str) {
        mConfirmBtn.setVisibility(View.VISIBLE);
        // Hiding the cancel button, the divider btw and the EditText, and using the bottom-corner
        // background, turns the button row into a single full-width confirm button.
        mCancelBtn.setVisibility(View.GONE);
        btw.setVisibility(View.GONE);
        mEditText.setVisibility(View.GONE);
        mConfirmBtn.setBackgroundResource(R.drawable.corners_lrb_shape_s);
        mConfirmBtn.setText(str);
        return this;
    }

    public ConfirmDialog setTitleColor(int color) {
        mTitleTv.setTextColor(color);
        return this;
    }

    public ConfirmDialog setmEditTextMaxLength(int num) {
        // The whole filter array is replaced, so any filters set on the EditText before this call
        // are dropped.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num)});
        return this;
    }

    @Override
    public void dismiss() {
        // The keyboard is closed only when the EditText could have had focus; this runs whether or
        // not the dialog is still showing.
        if (mEditText.getVisibility() == View.VISIBLE) {
            KeyBoardUtil.closeInoutDecorView(mContext);
        }
        // super.dismiss is skipped when the dialog is not showing or the Activity is gone or
        // finishing.
        if (isShowing() && mContext != null && !mContext.isFinishing())
            super.dismiss();
    }

    public View getContentView() {
        return mView;
    }

    public ConfirmDialog setConfirmText(String str) {
        // A null or empty label hides the confirm button instead of showing a blank one.
        if (TextUtils.isEmpty(str)) {
            mConfirmBtn.setVisibility(View.GONE);
        } else {
            mConfirmBtn.setVisibility(View.VISIBLE);
            mConfirmBtn.setText(str);
        }
        return this;
    }

    public String getConfirmText() {
        return mConfirmBtn.getText().toString();
    }

    public ConfirmDialog setmTitle(CharSequence str, boolean isParag, final String space) {
        // Unlike the one-argument overloads, this one can re-wrap the text so that continuation
        // lines carry an indent.
        if (TextUtils.isEmpty(str)) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(str);
            if (isParag) {
                // The re-wrap is posted to the view's queue so it runs after layout. Before that,
                // getWidth is zero and autoSplitText would have no real width to measure.
                mView.post(new Runnable() {
                    public void run() {
                        mTitleTv.setText(autoSplitText(mTitleTv, space));
                    }
                });
            }
        }
        return this;
    }

    public ConfirmDialog setmOnDismissListener(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    public ConfirmDialog setCancelText(String str) {
        if (TextUtils.isEmpty(str)) {
            // The divider btw is hidden and shown together with the cancel button, so no stray
            // separator stays next to a lone confirm button.
            mCancelBtn.setVisibility(View.GONE);
            btw.setVisibility(View.GONE);
        } else {
            mCancelBtn.setVisibility(View.VISIBLE);
            btw.setVisibility(View.VISIBLE);
            mCancelBtn.setText(str);
        }
        return this;
    }

    public ConfirmDialog setmTitle(CharSequence str) {
        if (TextUtils.isEmpty(str)) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(str);
        }
        return this;
    }

    public ConfirmDialog setmTitle(int resId) {
        // This overload reads the string through the application instance and has no try/catch. An
        // unknown id throws here, while the int overloads below catch NotFoundException.
        String str = MApp.getInstance().getString(resId);
        if (TextUtils.isEmpty(str)) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(str);
        }
        return this;
    }

    /**
     * @category 设置标题
     */
    @Override
    public void setTitle(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        }
    }

    /**
     * @category 设置提示
     */
    public ConfirmDialog setHint(String hint) {
        if (TextUtils.isEmpty(hint)) {
            mEditText.setVisibility(View.GONE);
        } else {
            mEditText.setVisibility(View.VISIBLE);
            mEditText.setHint(hint);
        }
        return this;
    }

    public ConfirmDialog setHintAndVisible(String hint) {
        mEditText.setVisibility(View.VISIBLE);
        mEditText.setHint(hint);
        return this;

    }


    public ConfirmDialog setConfirmText(int resId) {
        String str = null;
        try {
            // A missing resource leaves str null, and setConfirmText(null) then hides the button.
            str = mContext.getString(resId);
        } catch (Resources.NotFoundException e) {
        }
        setConfirmText(str);
        return this;
    }

    public ConfirmDialog setCancelText(int resId) {
        String str = null;
        try {
            str = mContext.getString(resId);
        } catch (Resources.NotFoundException e) {
        }
        setCancelText(str);
        return this;
    }

    /**
     * Shared callback type for both buttons: it gets the dialog itself and the EditText contents
     * at click time.
     */
    public interface IActionListener {
        void onAction(ConfirmDialog dialog, String editText);
    }

    @Override
    public void setTitle(int resId) {
        String str = null;
        try {
            str = mContext.getString(resId);
        } catch (Resources.NotFoundException e) {
        }
        // Routes through setmTitle, so a missing resource hides the title view.
        setmTitle(str);
    }

    public void setHint(int resId) {
        String str = null;
        try {
            str = mContext.getString(resId);
        } catch (Resources.NotFoundException e) {
        }
        setHint(str);
    }

    public ConfirmDialog setConfirmListener(IActionListener confirmListener) {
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
     * @category 给Dialog设置一个标记
     */
    @Override
    public ConfirmDialog setTag(Object tag) {
        // Writes the tag field inherited from BaseDialog directly; the override narrows the return
        // type to ConfirmDialog so calls can be chained.
        this.tag = tag;
        return this;
    }


    /**
     * @category 给Dialog设置一个标记
     */
    @Override
    public ConfirmDialog setTag(String key, Object tag) {
        super.setTag(key, tag);
        return this;
    }


    /**
     * @category 自动切割换行
     */
    private String autoSplitText(final TextView tv, String space) {
        final String rawText = tv.getText().toString(); //原始文本   
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        // Usable width is the view width minus horizontal padding. The whole method depends on
        // this being measured after layout.
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度
        float spaceLen = 0;
        String spaceStr = "";
        // space is measured only to get an indent width. The indent actually inserted is spaceStr,
        // a run of plain spaces.
        if(!TextUtils.isEmpty(space)){
            float indentLen = tvPaint.measureText(space);
            // If the indent would be as wide as the line or wider, spaceStr stays empty and
            // spaceLen stays 0, so wrapped lines get no indent.
            if(indentLen < tvWidth) {
                // 用空格拼出不小于缩进文本的宽度
                while(tvPaint.measureText(spaceStr) < indentLen) spaceStr += " ";
                // spaceLen can exceed indentLen by up to one space width, because spaces are added
                // until the run is at least as wide as the text.
                spaceLen = tvPaint.measureText(spaceStr);
            }
        }
        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            // Lines that already fit are copied unchanged and only get the line-ending "\n" below.
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                // Example: width 100, each char 30, spaceLen 20, line "abcdef". a, b and c reach
                // 90. d would make 120, so "\n" is written, width resets to 0 and cnt steps back.
                // On the retry the indent adds 20 and d makes 50. e makes 80, f would make 110 and
                // wraps the same way. The result is "abc\n" + indent + "de\n" + indent + "f".
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    // lineStart is taken before the indent is added. The first character of a line
                    // is therefore always appended, even if it is wider than the line; without
                    // this, such a character would wrap forever.
                    boolean lineStart = lineWidth < 0.1F;
                    // cnt != 0 keeps the first line of each raw line unindented; only wrapped
                    // continuation lines get the indent.
                    if(lineWidth < 0.1F && cnt!=0)
                    {
                        // 换行后的行首补上缩进
                        sbNewText.append(spaceStr);
                        lineWidth += spaceLen;
                    }
                    lineWidth += tvPaint.measureText(String.valueOf(ch));
                    if (lineWidth <= tvWidth || lineStart) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Stepping cnt back makes the loop's ++cnt process the same character
                        // again on the new line.
                        --cnt;
                    }
                }
            }
            // Every raw line, wrapped or not, ends with "\n" here, so the output keeps the
            // original line breaks.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            // The extra "\n" after the last line is removed unless the raw text itself ended with
            // a newline. For empty text the single "\n" is removed and "" comes back.
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }
}
