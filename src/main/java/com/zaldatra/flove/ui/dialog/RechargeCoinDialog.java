/*
 * A prompt dialog that asks the user to recharge coins. The confirm button opens
 * RechargeCoinActivity and then closes the dialog, and the cancel button only closes it. The
 * constructor inflates dialog_recharge_coin once and keeps references to the title, big title,
 * edit text, both buttons and the divider. Chainable setters then show, hide or style those views
 * before show() is called. Most text setters hide their view when given null or empty text. The
 * int overloads turn a missing string resource into null, which also hides the view. show() and
 * dismiss() do nothing once the owning activity is finishing.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.MApp;
import com.zaldatra.flove.hugo.ui.mine.recharge_coins.RechargeCoinActivity;
import com.zaldatra.flove.utils.Utils;
import com.zaldatra.flove.utils.ViewUtil;

public class RechargeCoinDialog extends BaseDialog {
    private final View mView;
    private  boolean needCloseOwenrAct = true;
    private final Activity mContext;
    private final TextView mTitleTv;
    private final EditText mEditText;
    private final Button mConfirmBtn;
    private final Button mCancelBtn;
    private final TextView bigtitle;;
    private final View cancelDivider;
    public boolean isNeedCloseOwenrAct() {
        return needCloseOwenrAct;
    }

    /**
     * Chainable wrapper around Dialog.setCanceledOnTouchOutside, so it can be used in the same
     * call chain as the other setters.
     */
    public RechargeCoinDialog setmCanceledOnTouchOutside(boolean b) {
        setCanceledOnTouchOutside(b);
        return this;
    }

    public void setNeedCloseOwenrAct(boolean needCloseOwenrAct) {
        this.needCloseOwenrAct = needCloseOwenrAct;
    }

    public RechargeCoinDialog setContentGravity(int gravity){
        mTitleTv.setGravity(gravity);
        return this;
    }


    /**
     * The big title ends up visible even for empty text, because showBigTitle(true) runs after the
     * emptiness check.
     */
    public RechargeCoinDialog setBigTitle(String title){
        bigtitle.setText(title);
        if (!TextUtils.isEmpty(title)){
            bigtitle.setVisibility(View.VISIBLE);
        }
        showBigTitle(true);
        return this;
    }

    public RechargeCoinDialog setBigTitleGravity(int gravity){
        bigtitle.setGravity(gravity);
        return this;
    }

    /**
     * @param f text size in dp
     */
    public RechargeCoinDialog  setBigTitleTextSize(float f){
        // f is converted by Utils.dipToPx and applied in pixel units. For example, with the
        // javadoc's dp meaning, 18 becomes 18 × density px.
        bigtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Utils.dipToPx(mContext,f));
        return this;
    }

    public RechargeCoinDialog setBigTitleTypeFace(int Typeface_Style){
        bigtitle.setTypeface(Typeface.defaultFromStyle(Typeface_Style));
        return this;
    }


    /**
     * Sets the title text first and then hands the title view, colour, size, the begin/end range
     * and the click listener to ViewUtil.setTextViewStyleAndOnClick. Begin and end must therefore
     * index into content.
     */
    public RechargeCoinDialog mutiContentText(String colorStr,String content, int size,int begin, int end, boolean isClickable, View.OnClickListener clickListener) {
        setmTitle(content);
        ViewUtil.setTextViewStyleAndOnClick(mContext, mTitleTv, colorStr, size, begin,end, isClickable, clickListener);
        return this;
    }

    /**
     * Always makes the edit text visible, even if an empty hint hid it earlier.
     */
    public RechargeCoinDialog setETMinHeight(int height){
        mEditText.setVisibility(View.VISIBLE);
        mEditText.setMinHeight(height);
        return this;
    }

    public RechargeCoinDialog setETMaxHeight(int height){
        // A height of 0 means hiding the edit text. Any other value shows it and caps its height.
        if (height==0){
            mEditText.setVisibility(View.GONE);
        }else{
            mEditText.setVisibility(View.VISIBLE);
            mEditText.setMaxHeight(height);
        }
        return this;
    }
    /**
     * A height of 0 hides the title. Any other value caps it and shows it.
     */
    public RechargeCoinDialog setmTitleMaxHeight(int height){
        if (height==0){
            mTitleTv.setVisibility(View.GONE);
        }else{
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setMaxHeight(height);
        }
        // The scrolling movement method is set in both cases, so title text taller than the cap
        // scrolls inside the view.
        mTitleTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        return this;
    }


    public RechargeCoinDialog setEtTextGravity(int gravity){
        mEditText.setGravity(gravity);
        return this;
    }

    public RechargeCoinDialog setConfirmTextColor(int resId){
        mConfirmBtn.setTextColor(resId);
        return this;
    }

    public RechargeCoinDialog setCancelTextColor(int resId){
        mCancelBtn.setTextColor(resId);
        return this;
    }

    public RechargeCoinDialog showBigTitle(boolean isShow){
        bigtitle.setVisibility(isShow ? View.VISIBLE: View.GONE);
        return this;
    }

    @Override
    public void show() {
        if (mContext == null || mContext.isFinishing()) {
            return;
        }

        // Calling show() on a dialog that is already visible closes it instead, so repeated calls
        // toggle it.
        if (isShowing()) {
            dismiss();
            return;
        }

        super.show();
    }
    
    /**
     * Switches to a one-button layout: only confirm stays visible, with its own background
     * drawable. The cancel button, divider and edit text are hidden.
     */
    public RechargeCoinDialog setSingleModel(String text) {
        mConfirmBtn.setVisibility(View.VISIBLE);
        mCancelBtn.setVisibility(View.GONE);
        cancelDivider.setVisibility(View.GONE);
        mEditText.setVisibility(View.GONE);
        mConfirmBtn.setBackgroundResource(R.drawable.corners_lrb_shape_s);
        mConfirmBtn.setText(text);
        return this;
    }

    public RechargeCoinDialog setTitleColor(int color){
        mTitleTv.setTextColor(color);
        return this;
    }

    /**
     * Replaces every existing input filter with a single length limit, so any other filter set
     * before this call is dropped.
     */
    public RechargeCoinDialog setmEditTextMaxLength(int max) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(max);
        mEditText.setFilters(filters);
        return this;
    }

    @Override
    public void dismiss() {
        // Skipped when the dialog is not showing or the activity is finishing, so a late dismiss
        // from a click or callback does nothing.
        if (isShowing()) {
            if (mContext == null || mContext.isFinishing()) {
                return;
            }
            super.dismiss();
        }
    }

    public interface IActionListener {
        void onAction(RechargeCoinDialog dialog, String text);
    }

    /**
     * The context must be an Activity. It is used for inflation, for the finishing checks and as
     * the launch context for RechargeCoinActivity.
     */
    public RechargeCoinDialog(Activity context) {
        super(context, R.style.Theme_Dialog);
        this.mContext = context;
        // Inflated with a null parent and set as the whole content view. The view ids looked up
        // below must exist in dialog_recharge_coin.
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_recharge_coin, null);
        setContentView(mView);

        mTitleTv = (TextView) mView.findViewById(R.id.pop_tag);
        mEditText = (EditText) mView.findViewById(R.id.text_et);
        mConfirmBtn = (Button) mView.findViewById(R.id.yes);
        cancelDivider = mView.findViewById(R.id.btw);
        mCancelBtn = (Button) mView.findViewById(R.id.no);
        bigtitle = (TextView) mView.findViewById(R.id.bigtitle);
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recharge screen is started before the dialog closes. No text from the edit
                // text is passed along.
                RechargeCoinActivity.start(context);
                if (isShowing()) {
                    dismiss();
                }
            }
        });

    }

    public View getContentView() {
        return mView;
    }

    public RechargeCoinDialog setConfirmText(String text) {
        // Null or empty text hides the confirm button entirely instead of showing a blank button.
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


    /**
     * With split set, the text is shown unwrapped first and re-wrapped later by autoSplitText.
     * left is the prefix whose width becomes the indent of wrapped lines.
     */
    public RechargeCoinDialog setmTitle(CharSequence content, boolean split,String left) {
        if (TextUtils.isEmpty(content)) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(content);
            if (split) {
                // Posted to the view's queue because getWidth() is 0 until layout has run, and
                // autoSplitText needs the real width.
                mView.post(new Runnable() {
                    @Override
                    public void run() {
                        mTitleTv.setText(autoSplitText(mTitleTv,left));
                    }
                });
            }
        }

        return this;
    }
    public RechargeCoinDialog setmOnDismissListener(DialogInterface.OnDismissListener listener){
        setOnDismissListener(listener);
        return this;
    }



    /**
     * The divider follows the cancel button, so hiding the button also removes the separator
     * between the two buttons.
     */
    public RechargeCoinDialog setCancelText(String text) {
        if (TextUtils.isEmpty(text)) {
            mCancelBtn.setVisibility(View.GONE);
            cancelDivider.setVisibility(View.GONE);
        } else {
            mCancelBtn.setVisibility(View.VISIBLE);
            cancelDivider.setVisibility(View.VISIBLE);
            mCancelBtn.setText(text);
        }
        return this;
    }

    public RechargeCoinDialog setmTitle(CharSequence content) {
        if (TextUtils.isEmpty(content)) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(content);
        }
        return this;
    }

    /**
     * Resolves through MApp's context. Unlike the int overloads further down, a missing resource
     * is not caught here.
     */
    public RechargeCoinDialog setmTitle(int resId) {
        String content = MApp.getInstance().getString(resId);
        if (TextUtils.isEmpty(content)) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(content);
        }

        return this;
    }

    /**
     * Overrides Dialog.setTitle so the text goes into the custom title view, not the window title.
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
     * An empty hint hides the edit text, which makes the hint double as the switch for showing the
     * input field.
     */
    public RechargeCoinDialog setHint(String hint) {
        if (TextUtils.isEmpty(hint)) {
            mEditText.setVisibility(View.GONE);
        } else {
            mEditText.setVisibility(View.VISIBLE);
            mEditText.setHint(hint);
        }
        return this;
    }

    /**
     * Shows the edit text even when the hint is empty, unlike setHint.
     */
    public RechargeCoinDialog setHintAndVisible(String hint) {
        mEditText.setVisibility(View.VISIBLE);
        mEditText.setHint(hint);
        return this;
    }

    /**
     * A missing resource leaves text null, which hides the confirm button through
     * setConfirmText(String).
     */
    public RechargeCoinDialog setConfirmText(int resId) {
        String text = null;
        try {
            text = mContext.getString(resId);
        } catch (Resources.NotFoundException e) {

        }

        this.setConfirmText(text);
        return this;
    }

    public RechargeCoinDialog setCancelText(int resId) {
        String text = null;

        try {
            text = mContext.getString(resId);
        } catch (Resources.NotFoundException e) {

        }

        this.setCancelText(text);
        return this;
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        String text = null;

        try {
            text = mContext.getString(titleId);
        } catch (Resources.NotFoundException e) {

        }

        this.setmTitle(text);
    }

    public void setHint(@StringRes int hintId) {
        String text = null;

        try {
            text = mContext.getString(hintId);
        } catch (Resources.NotFoundException e) {

        }

        this.setHint(text);
    }

    public EditText getmEditText() {
        return mEditText;
    }

    public TextView getmTitleTv() {
        return mTitleTv;
    }

    /**
     * Stores the tag in the inherited tag field and returns this dialog type so chaining keeps
     * working.
     */
    @Override
    public RechargeCoinDialog setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public RechargeCoinDialog setTag(String key, Object tag) {
        super.setTag(key, tag);
        return this;
    }

    /**
     * Rewraps the text view's content by measured width. Each raw line that fits is kept. Each one
     * that is too wide is broken character by character, and continuation rows are indented by
     * spaces as wide as left.
     */
    private String autoSplitText(final TextView tv, String left) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        // The usable width excludes padding. It is 0 before layout, which is why the caller posts
        // this method.
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度
        //用于存放左侧数字空格填充占位符
        float numPadding = 0;
        String numPlaceholder = "";
        // Adds spaces until they are at least as wide as left. For example, if left measures 12 px
        // and a space measures 4 px, three spaces are added and the padding becomes their actual
        // width of 12 px.
        if (!TextUtils.isEmpty(left)) {
            numPadding = tvPaint.measureText(left);
            if (numPadding < tvWidth) {
                while (tvPaint.measureText(numPlaceholder) < numPadding) {
                    numPlaceholder += " ";
                }
                numPadding = tvPaint.measureText(numPlaceholder);
            } else {
                numPadding = 0;
            }
        }

        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                sbNewText.append(rawTextLine);
            } else {
                //临时存储：用于存储当前加入了数字占位符的宽度
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    // A row counts as new while its width is still zero, which is true only right
                    // after a forced break or at the start of a raw line.
                    final boolean lineStart = lineWidth < 0.1f;
                    if (lineStart) {
                        // The first character of a raw line gets no indent. Only continuation rows
                        // created by wrapping get the placeholder.
                        if (cnt != 0) {
                            //非第一个字符，先补空格
                            sbNewText.append(numPlaceholder);
                            lineWidth += numPadding;
                        }
                    }
                    lineWidth += tvPaint.measureText(String.valueOf(ch));
                    // A new row always accepts its first character, even one wider than the view,
                    // so the loop always advances.
                    if (lineWidth <= tvWidth || lineStart) {
                        sbNewText.append(ch);
                    } else {
                        //添加换行符
                        sbNewText.append("\n");
                        //重置
                        lineWidth = 0;
                        // The overflowing character is retried on the new row. For example, at 100
                        // px with 30 px characters, "ABCD" becomes "ABC", a newline, then the
                        // indent and "D".
                        --cnt;
                    }
                }
            }
            // Each raw line is closed with a newline, including the last one.
            sbNewText.append("\n");
        }

        //移除尾部换行符
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();
    }
}
