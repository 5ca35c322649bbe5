/*
 * A check box with a count label, used to like or favorite a moment. init reads an optional
 * drawable, text color and text size from layout attributes. setTextView(int) records the count in
 * num, and checkNum moves it by one after each successful request. setLike and setFavorite each
 * replace the check box's listener, so the last call decides whether a tap posts the item id to
 * the like or the favorite endpoint. On error the check and the item's flag are rolled back, with
 * mILike cleared meanwhile so the rollback sends no request.
 */
package com.zaldatra.flove.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.interfaces.ILike;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

import rxhttp.wrapper.param.RxHttp;

public class LikeTextLayout extends RelativeLayout {
    private CheckBox mCheckBox;
    private TextView mTextView;
    private ILike mILike;
    private int num;

    public LikeTextLayout(Context context) {
        super(context);
        init(null);
    }

    public LikeTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LikeTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        Drawable drawable = null;
        // Without attrs these values stay as set here. They match the styleable defaults.
        int color = 0xFF666666;
        float size = 36.0F;
        if (null != attrs){
            // The three values are read by their position in R.styleable.LikeTextLayout.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LikeTextLayout);
            drawable = typedArray.getDrawable(0);
            color = typedArray.getColor(1, 0xFF666666);
            // getDimension returns pixels, which is why the size is applied with COMPLEX_UNIT_PX;
            // the 36 default means 36 px.
            size = typedArray.getDimension(2, 36.0F);
            typedArray.recycle();
        }
        View view = inflate(getContext(), R.layout.layout_checkbox_text, this);
        mCheckBox = view.findViewById(R.id.click_cb);
        mTextView = view.findViewById(R.id.count_tv);
        mTextView.setTextColor(color);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,size);
        if (null!=drawable){
            mCheckBox.setButtonDrawable(drawable);
        }
    }

    public void setTextView(String string) {
        mTextView.setText(string);
    }

    /**
     * Only this overload updates num; setTextView(String) changes the label but not the counter
     * that checkNum works from.
     */
    public void setTextView(int number) {
        num = number;
        mTextView.setText(String.valueOf(number));
    }

    public void setLike(ILike like, BaseQuickAdapter quickAdapter) {
        mCheckBox.setChecked(like.getLike());
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mILike == null) {
                return;
            }
            // Keeps the box from sending a second like request while one is pending.
            mCheckBox.setEnabled(false);
            RxHttp.postJson(NetWorkApi.LIKE_COMMUNITY_MOMENTS, mILike.getId())
                    .asResponse(Object.class)
                    .to(RxLife.toMain(this))
                    .subscribe(response -> {
                        mCheckBox.setEnabled(true);
                        // The count changes only after the server accepts the request. For
                        // example, num 5 becomes 6 on a check and 4 on an uncheck.
                        checkNum(isChecked);
                        mILike.setLike(isChecked);
                        if (null != quickAdapter) {
                            // Redraws the list so the row reflects the item's new like state.
                            quickAdapter.notifyDataSetChanged();
                        }
                    }, (OnError) error -> {
                        mCheckBox.setEnabled(true);
                        ILike current = mILike;
                        mILike = null;
                        // The count is left alone here because it was never changed for the failed
                        // request.
                        buttonView.setChecked(!isChecked);
                        mILike = current;
                        mILike.setLike(!isChecked);
                    });
        });
        // The listener reads the item from this field, so the id it posts is that of the last item
        // bound.
        mILike = like;
    }

    private void checkNum(boolean isChecked) {
        if (isChecked) {
            num++;
        } else {
            num--;
        }
        // A negative count is shown as 0, though num itself keeps the negative value.
        setTextView(num < 0 ? 0 : num);
    }

    public void setFavorite(ILike like, BaseQuickAdapter quickAdapter) {
        mCheckBox.setChecked(like.getFavorite());
        // The favorite count shares the same label and num as the like count.
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mILike == null) {
                return;
            }
            RxHttp.postJson(NetWorkApi.FAVORITE_COMMUNITY_MOMENTS, mILike.getId())
                    .asResponse(Object.class)
                    .to(RxLife.toMain(this))
                    .subscribe(response -> {
                        // The count moves by one only on success, in the same way as for likes.
                        checkNum(isChecked);
                        mILike.setFavorite(isChecked);
                        if (null != quickAdapter) {
                            quickAdapter.notifyDataSetChanged();
                        }
                    }, (OnError) error -> {
                        ILike current = mILike;
                        mILike = null;
                        // With mILike cleared, the listener ignores this rollback and sends no
                        // request.
                        buttonView.setChecked(!isChecked);
                        mILike = current;
                        mILike.setFavorite(!isChecked);
                    });
        });
        mILike = like;
    }


}
