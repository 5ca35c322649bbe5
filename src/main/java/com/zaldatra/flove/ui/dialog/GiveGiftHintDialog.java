/*
 * A gift-sending confirmation dialog whose body text states the gold cost. It has a title, a big
 * title, confirm and cancel buttons, and most setters return the dialog so calls can be chained.
 * The constructor inflates dialog_give_gift and wires three handlers: a toggle row that flips
 * isAfter and saves it to SPfUtil, a cancel button that dismisses, and a confirm button that
 * passes the dialog to the IActionListener or dismisses when none is set. show and dismiss act
 * only while the owning Activity is not finishing. setmTitle with isAuto rewraps the title after
 * layout using autoSplitText.
 */
package com.zaldatra.flove.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.MApp;
import com.zaldatra.flove.utils.SPfUtil;
import com.zaldatra.flove.utils.Utils;
import com.zaldatra.flove.utils.ViewUtil;

/**
 * 功能描述：赠送礼物的提示弹窗
 */
public class GiveGiftHintDialog extends BaseDialog {
    /**
     * Body text view, filled once in the constructor with the cost message and not changed by any
     * setter here.
     */
    private final TextView mContent;
    private final TextView mTitleTv;
    private final Button mConfirmBtn;
    /**
     * Divider between the two buttons; it is hidden together with the cancel button in
     * setSingleModel and when setCancelText gets empty text.
     */
    private final View btw;
    private final Button mCancelBtn;
    /**
     * Null by default, in which case the confirm button just dismisses the dialog.
     */
    private IActionListener confirmListener;
    private final Activity mContext;
    private final View mView;
    private final LinearLayout ll_after;
    private final ImageView iv_after;
    private final TextView bigtitle;
    /**
     * Starts false on each new instance whatever was saved earlier; each tap of ll_after flips it.
     */
    private boolean isAfter = false;
    /**
     * 不需要自己关闭owner 的activity 或者fragment 的时候
     */
    private boolean needCloseOwenrAct = true;

    /**
     * gold is joined straight into the body text, so gold 10 gives "赠送该礼物消耗10个福币".
     */
    public GiveGiftHintDialog(Activity context,int gold){
        super(context, R.style.Theme_Dialog);
        mContext = context;
        // The null parent means the inflated root gets its size from the dialog window once
        // setContentView installs it.
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_give_gift,null);
        setContentView(mView);

        ll_after = mView.findViewById(R.id.ll_after);
        iv_after = mView.findViewById(R.id.iv_after);

        mContent = mView.findViewById(R.id.tv_content);
        mTitleTv = mView.findViewById(R.id.pop_tag);
        mConfirmBtn = mView.findViewById(R.id.yes);
        btw = mView.findViewById(R.id.btw);
        mCancelBtn = mView.findViewById(R.id.no);
        bigtitle = mView.findViewById(R.id.bigtitle);
        mContent.setText("赠送该礼物消耗"+gold+"个福币");

        // Each tap flips isAfter, shows choice02 when it is true and choice01 when false, and
        // writes the new value to preferences under the key "isAfter".
        ll_after.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAfter = !isAfter;
                iv_after.setImageResource(isAfter ? R.mipmap.choice02 : R.mipmap.choice01);
                SPfUtil.getInstance(context).setBoolean("isAfter",isAfter);
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isShowing())dismiss();
            }
        });

        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a listener is set the dialog stays open, so the listener must call dismiss
                // itself if the dialog should close.
                if(confirmListener!=null)confirmListener.onAction(GiveGiftHintDialog.this);
                else if(isShowing())dismiss();
            }
        });
    }

    public boolean isNeedCloseOwenrAct() {
        return needCloseOwenrAct;
    }

    /**
     * 是否点击外部消失
     *
     * @param outSide 是
     * @return 该示例
     */
    public GiveGiftHintDialog setmCanceledOnTouchOutside(boolean outSide) {
        setCanceledOnTouchOutside(outSide);
        return this;
    }

    /**
     * 不需要自己关闭owner 的activity 或者fragment 的时候
     */
    public void setNeedCloseOwenrAct(boolean needCloseOwenrAct) {
        this.needCloseOwenrAct = needCloseOwenrAct;
    }

    /**
     * 设置标题内容显示位置
     * @return 该实例
     */
    public GiveGiftHintDialog setContentGravity(int gravity){
        // The gravity is applied to the title view mTitleTv, not to the body text.
        mTitleTv.setGravity(gravity);
        return this;
    }

    /**
     * 设置大标题
     * @param resId 标题文字
     * @return 该实例
     */
    public GiveGiftHintDialog setBigTitle(String resId){
        bigtitle.setText(resId);
        if(!TextUtils.isEmpty(resId)){
            bigtitle.setVisibility(View.VISIBLE);
        }
        // This call runs whether or not the text is empty, so the big title ends up visible in
        // every case, including empty text.
        showBigTitle(true);
        return this;
    }

    /**
     * 大标题的对齐方式
     *
     * @param gravity 画
     * @return 该示例
     */
    public GiveGiftHintDialog setBigTitleGravity(int gravity) {
        bigtitle.setGravity(gravity);
        return this;
    }

    /**
     * 大标题的字体大小
     *
     * @param size 大小（dp）
     * @return 该示例
     */
    public GiveGiftHintDialog setBigTitleTextSize(float size) {
        // The size is taken in dp, converted to pixels by Utils.dipToPx and applied with
        // COMPLEX_UNIT_PX, so it is not scaled a second time.
        bigtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.dipToPx(mContext, size));
        return this;
    }

    /**
     * 设置大标题字体
     *
     * @param type 字
     * @return 该示例
     */
    public GiveGiftHintDialog setBigTitleTypeFace(int type) {
        // type is a Typeface style constant such as Typeface.BOLD, turned into the default family
        // in that style.
        bigtitle.setTypeface(Typeface.defaultFromStyle(type));
        return this;
    }

    /**
     * 设置default 标题样式
     *
     * @param text        正文
     * @param textColor   先设置的标题文字
     * @param startSpace  开始空间
     * @param endSpace    结束空间
     * @param textSize    文本大小
     * @param isBlod      isBlod
     * @param clickleisten 点击事件
     * @return 该实例
     */
    public GiveGiftHintDialog mutiContentText(String text ,String textColor ,int startSpace, int endSpace, int textSize, boolean isBlod, View.OnClickListener clickleisten){
        // The textColor argument goes to setmTitle. That sets the title's visibility from it and
        // puts it in the title as text, before ViewUtil applies the text, spacing, size, bold flag
        // and click listener to the same TextView.
        setmTitle(textColor);
        ViewUtil.setTextViewStyleAndOnClick(mContext, mTitleTv, text, startSpace, endSpace, textSize, isBlod, clickleisten);
        return this;
    }

    /**
     * 设置标题最大高度
     * @return 该实例
     */
    public GiveGiftHintDialog setmTitleMaxHeight(int height){
        // A height of 0 hides the title. Any other value shows it capped at that height, and the
        // scrolling movement method set below lets text past the cap scroll.
        if(height==0){
            mTitleTv.setVisibility(View.GONE);
        }else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setMaxHeight(height);
        }
        mTitleTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        return this;
    }

    /**
     * 确定文本的颜色
     *
     * @param color 颜色
     * @return 该实例
     */
    public GiveGiftHintDialog setConfirmTextColor(@ColorInt int color) {
        mConfirmBtn.setTextColor(color);
        return this;
    }
    /**
     * 取消文本颜色
     *
     * @param color 颜色
     * @return 该实例
     */
    public GiveGiftHintDialog setCancelTextColor(@ColorInt int color) {
        mCancelBtn.setTextColor(color);
        return this;
    }

    /**
     * 设置大标题隐藏
     *
     * @param flag 否
     * @return 该实例
     */
    public GiveGiftHintDialog showBigTitle(boolean flag) {
        bigtitle.setVisibility(flag ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public void show() {
        // Calling show while the dialog is already showing dismisses it instead, so repeated calls
        // toggle it. Nothing happens for a null or finishing Activity, which avoids adding a
        // window for an Activity that is going away.
        if (mContext != null && !mContext.isFinishing()){
            if (isShowing()) dismiss();
            else super.show();
        }
    }

    /**
     * 设置单个按钮模式
     * @return 该实例
     */
    public GiveGiftHintDialog setSingleModel(String yesStr){
        // Hides cancel and the divider and gives the lone confirm button the corners_lrb_shape_s
        // background in place of its two-button shape.
        mConfirmBtn.setVisibility(View.VISIBLE);
        mCancelBtn.setVisibility(View.GONE);
        btw.setVisibility(View.GONE);
        mConfirmBtn.setBackgroundResource(R.drawable.corners_lrb_shape_s);
        mConfirmBtn.setText(yesStr);
        return this;
    }

    /**
     * 标题字体颜色
     *
     * @param color 颜色
     * @return {@link GiveGiftHintDialog}
     */
    public GiveGiftHintDialog setTitleColor(int color) {
        mTitleTv.setTextColor(color);
        return this;
    }

    /**
     * 关闭
     */
    @CallSuper
    @Override
    public void dismiss() {
        // Both checks must pass: the dialog must be showing and the Activity alive. Otherwise the
        // call does nothing.
        if (isShowing() && mContext != null && !mContext.isFinishing()) {
            super.dismiss();
        }
    }

    /**
     * 得到视图
     *
     * @return {@link View}
     */
    public View getContentView() {
        return mView;
    }

    /**
     * 设置确定文字
     * @return 该实例
     */
    public GiveGiftHintDialog setConfirmText(String yesStr){
        // Null or empty text hides the confirm button rather than showing a blank one.
        if(TextUtils.isEmpty(yesStr)){
            mConfirmBtn.setVisibility(View.GONE);
        }else {
            mConfirmBtn.setVisibility(View.VISIBLE);
            mConfirmBtn.setText(yesStr);
        }
        return this;
    }

    public String getConfirmText(){
        return mConfirmBtn.getText().toString();
    }

    /**
     * The plain text is shown at once. When isAuto is set, the post runs after layout, when
     * mTitleTv has a real width, and replaces the title with the rewrapped version of its current
     * text, using autoTitle to size the indent on continuation lines.
     */
    public GiveGiftHintDialog setmTitle(CharSequence text, boolean isAuto, String autoTitle){
        if(TextUtils.isEmpty(text)){
            mTitleTv.setVisibility(View.GONE);
        }else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(text);
            if(isAuto){
                mView.post(new Runnable() {
                    @Override
                    public void run() {
                        String newText= autoSplitText(mTitleTv, autoTitle);
                        mTitleTv.setText(newText);
                    }
                });

            }
        }
        return this;
    }

    public GiveGiftHintDialog setmOnDismissListener(DialogInterface.OnDismissListener listener){
        this.setOnDismissListener(listener);
        return this;
    }

    /**
     * 设置取消文字
     * @return 该实例
     */
    public GiveGiftHintDialog setCancelText(String noStr){
        // Empty or null text hides both the cancel button and the divider, leaving confirm alone
        // on the row.
        if(TextUtils.isEmpty(noStr)){
            mCancelBtn.setVisibility(View.GONE);
            btw.setVisibility(View.GONE);
        }else {
            mCancelBtn.setVisibility(View.VISIBLE);
            btw.setVisibility(View.VISIBLE);
            mCancelBtn.setText(noStr);
        }
        return this;
    }

    /**
     * 设置标题
     * @return 该实例
     */
    public GiveGiftHintDialog setmTitle(CharSequence title){
        if(TextUtils.isEmpty(title)){
            mTitleTv.setVisibility(View.GONE);
        }else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        }
        return this;
    }

    /**
     * 设置资源标题
     * @return 该实例
     */
    public GiveGiftHintDialog setmTitle(int resId){
        // The string is read through the application instance. Unlike the int overloads of
        // setConfirmText and setCancelText, a missing resource id is not caught here.
        String title = MApp.getInstance().getString(resId);
        if(TextUtils.isEmpty(title)){
            mTitleTv.setVisibility(View.GONE);
        }else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        }
        return this;
    }

    /**
     * Routes the standard Dialog title into the layout's own title view instead of the window
     * title.
     */
    @Override
    public void setTitle(CharSequence title) {
        if(TextUtils.isEmpty(title)){
            mTitleTv.setVisibility(View.GONE);
        }else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        }
    }

    /**
     * 设置资源确定按钮文字
     * @return 该实例
     */
    public GiveGiftHintDialog setConfirmText(int resId){
        // A missing resource leaves yesStr null, which setConfirmText treats as empty and so hides
        // the button.
        String yesStr = null;
        try {
            yesStr = mContext.getString(resId);
        } catch (Resources.NotFoundException e) {
            yesStr=null;
        }
        setConfirmText(yesStr);
        return this;
    }

    /**
     * 资源取消按钮文字
     * @return 该实例
     */
    public GiveGiftHintDialog setCancelText(int resId){
        String noStr = null;
        try {
            noStr = mContext.getString(resId);
        } catch (Resources.NotFoundException e) {
            noStr=null;
        }
        setCancelText(noStr);
        return this;
    }

    @Override
    public void setTitle(int resId) {
        // A missing resource becomes null, so setmTitle hides the title.
        String title = null;
        try {
            title = mContext.getString(resId);
        } catch (Resources.NotFoundException e) {
            title=null;
        }
        setmTitle(title);
    }

    public TextView getmTitleTv(){
        return mTitleTv;
    }

    /**
     * 设置确认侦听器
     *
     * @param confirmListener 确认听
     * @return 该实例
     */
    public GiveGiftHintDialog setConfirmListener(IActionListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    public GiveGiftHintDialog setTag(String key, Object value) {
        super.setTag(key, value);
        return this;
    }

    @Override
    public GiveGiftHintDialog setTag(Object tag) {
        // Assigns the inherited tag field directly, bypassing the superclass setter, and returns
        // this for chaining.
        this.tag = tag;
        return this;
    }

    /**
     * 根据View的width和textString自动切割换行<br>
     *
     * @param textView   目标文本控件
     * @param textString 换行后用于缩进占位的文本
     * @return 切割后的文本
     */
    private String autoSplitText(final TextView textView, final String textString) {
        final String rawText = textView.getText().toString(); // 原始文本
        final Paint tvPaint = textView.getPaint(); // paint，包含字体等信息
        // If the view has no width yet this goes negative, every line counts as too wide, and each
        // character lands on its own line, which is why setmTitle posts the call.
        final float paintWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight(); // 控件可用宽度

        String subString="";
        float textWidth =0;
        // Builds an indent of spaces just wide enough to match textString. If textString is empty
        // or not narrower than the line, subString stays "" and textWidth stays 0.
        if(!TextUtils.isEmpty(textString)){
            float stringWidth = tvPaint.measureText(textString); // 这里是要缩进的占位空格
            if (stringWidth < paintWidth) {
                while (true){
                    float spaceTextWidth = tvPaint.measureText(subString);
                    if(spaceTextWidth<stringWidth){
                        subString+=" ";
                    }else {
                        textWidth = spaceTextWidth;
                        break;
                    }
                }
            }
        }
        // Carriage returns are dropped and each source line is wrapped on its own, keeping
        // existing breaks.
        String[] textLineStrings = rawText.replaceAll("\r", "").split("\n");
        StringBuilder stringBuilder = new StringBuilder();
        for (String textLineString : textLineStrings) {
            if(tvPaint.measureText(textLineString)<=paintWidth){
                stringBuilder.append(textLineString);
            }else {
                float textLineWidth = 0;
                // Example with width 100, every character 30 wide and indent 20, for "ABCD": A, B
                // and C reach 90, and D would make 120, so a newline is added and cnt steps back.
                // On the retry D is at line start, the indent adds 20, and D brings the line to
                // 50, giving "ABC\n" + indent + "D".
                for (int cnt = 0; cnt != textLineString.length(); ++cnt) {
                    char ch = textLineString.charAt(cnt);
                    // A width under 0.1 marks the start of a visual line. A character there is
                    // always placed, even if wider than the line, so the retry after --cnt cannot
                    // loop forever.
                    final boolean lineStart = textLineWidth < 0.1f;
                    if(lineStart&&cnt!=0){
                        stringBuilder.append(subString);
                        textLineWidth+=textWidth;
                    }
                    float charWidth = tvPaint.measureText(String.valueOf(ch));
                    textLineWidth+=charWidth;
                    if (textLineWidth <= paintWidth || lineStart) {
                        stringBuilder.append(ch);
                    } else {
                        // 如果整个宽度超过控件宽度，则该字符应该放到下一行
                        textLineWidth=0;
                        --cnt;
                        stringBuilder.append("\n");
                    }
                }
            }
            // Every source line gets a trailing newline. The last one is removed below unless the
            // raw text itself ended with a newline, e.g. "a" gives "a" but "a\n" keeps "a\n".
            stringBuilder.append("\n");
        }

        // 去掉多余的换行符
        if (!rawText.endsWith("\n")) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }

        return stringBuilder.toString();
    }

    /**
     * 点击动作监听
     */
    public interface IActionListener {
        /**
         * 行动
         *
         * @param dialog 对话框
         */
        void onAction(GiveGiftHintDialog dialog);
    }
}
