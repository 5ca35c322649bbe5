/*
 * A like button that shows an icon and a count, and plays a GIF before it switches to the liked
 * icon. Attributes read in initView pick the icons, the GIF, and the text size and placement, then
 * inflate the layout. A click toggles the count and calls the listener. Liking plays the GIF for
 * its duration and then calls setLike(true). Unliking calls setLike(false) at once. The isPlay
 * flag makes setLike only record state while the animation runs, and refreshView redraws the icon
 * when it does not.
 */
package com.zaldatra.flove.common_base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaldatra.flove.common_base.R;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class LikeView extends FrameLayout {
    private View clContent;
    private ImageView ivLike;
    private TextView tvLike;
    private TextView tvLikeTop;

    private GifImageView gifVLike;
    private OnLikeClickListener onLikeClickListener;
    private GifDrawable gifDrawable;
    private int duration;

    /**
     * isLike, likeNumber and lastTime are public and may be changed from outside, bypassing
     * setLike and setLikeNumber.
     */
    public boolean isLike = false;
    public int likeNumber = 0;
    /**
     * Time of the last accepted click in milliseconds, used to drop repeat clicks.
     */
    public long lastTime = 0;

    private int like_icon = R.mipmap.like_icon16p;
    private int like_icon_no = R.mipmap.like_icon_no16p;
    private int like_gif = R.mipmap.like_gif16p;
    private int textVisibility = View.VISIBLE;
    private float textSize = 12.0F;
    /**
     * A value of 0 shows the count in the top TextView; any other value shows it in the lower one.
     */
    private int textGravity = 1;

    /**
     * True only while the like GIF is showing. While it is set, setLike stores the state but does
     * not redraw.
     */
    private boolean isPlay = false;

    public LikeView(Context context) {
        super(context, null);
        initView(context, null);
    }

    public LikeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LikeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LikeView);
        like_icon = typedArray.getResourceId(R.styleable.LikeView_like_icon, R.mipmap.like_icon16p);
        like_icon_no = typedArray.getResourceId(R.styleable.LikeView_like_icon_no, R.mipmap.like_icon_no16p);
        like_gif = typedArray.getResourceId(R.styleable.LikeView_like_gif, R.mipmap.like_gif16p);
        textVisibility = typedArray.getInteger(R.styleable.LikeView_like_textVisibility, View.VISIBLE);
        textGravity = typedArray.getInteger(R.styleable.LikeView_like_textGravity, 1);
        // The 12sp default is converted to pixels here, so that textSize is always in px and is
        // applied with COMPLEX_UNIT_PX below.
        textSize = typedArray.getDimension(R.styleable.LikeView_like_textSize, sp2px(12));
        typedArray.recycle();

        LayoutInflater from = LayoutInflater.from(context);
        from.inflate(R.layout.view_like, this);

        clContent = findViewById(R.id.cl_content);
        ivLike = findViewById(R.id.iv_like);
        tvLike = findViewById(R.id.tv_like);
        tvLikeTop = findViewById(R.id.tv_like_top);
        gifVLike = findViewById(R.id.gifv_like);

        ivLike.setImageResource(like_icon_no);
        tvLike.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvLike.setVisibility(textVisibility);

        tvLikeTop.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvLikeTop.setVisibility(textVisibility);

        // This choice overrides the textVisibility set just above: one of the two TextViews is
        // always made VISIBLE.
        if (textGravity == 0) {
            tvLikeTop.setVisibility(VISIBLE);
            tvLike.setVisibility(GONE);
        } else {
            tvLikeTop.setVisibility(GONE);
            tvLike.setVisibility(VISIBLE);
        }

        try {
            gifDrawable = new GifDrawable(getResources(), like_gif);
            // The hide is delayed 500ms past one GIF pass, so an 800ms GIF swaps back after
            // 1300ms.
            duration = gifDrawable.getDuration() + 500;
            gifVLike.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            // If loading fails, gifDrawable stays null and clicks set the like state directly,
            // with no animation.
            e.printStackTrace();
        }
        clContent.setOnClickListener(v -> {
            // 1.5 秒内的重复点击忽略
            long time = System.currentTimeMillis();
            if (time - lastTime < 1500) {
                return;
            }
            // lastTime is updated only for accepted clicks, so a run of fast taps is measured from
            // the first one.
            lastTime = time;
            if (onLikeClickListener != null) {
                // The listener receives the state before the toggle, so true here means the user
                // is unliking.
                onLikeClickListener.onLike(this, isLike);
            }
            if (isLike) {
                likeNumber--;
            } else {
                likeNumber++;
            }
            // Only unliking can lower the count, so this clamp keeps a count of 0 from becoming
            // -1.
            if (likeNumber < 0) {
                likeNumber = 0;
            }
            tvLike.setText(likeNumber + "");
            tvLikeTop.setText(likeNumber + "");
            if (!isLike) {
                if (gifDrawable != null) {
                    isPlay = true;
                    ivLike.setVisibility(INVISIBLE);
                    gifVLike.setVisibility(VISIBLE);
                    // reset restarts the GIF from its first frame, so every like plays the whole
                    // animation.
                    gifDrawable.reset();
                    gifVLike.postDelayed(() -> {
                        isPlay = false;
                        gifVLike.setVisibility(INVISIBLE);
                        gifDrawable.stop();
                        // isPlay is cleared first, so this setLike redraws and shows the liked
                        // icon.
                        setLike(true);
                    }, duration);
                } else {
                    setLike(true);
                }
            } else {
                setLike(false);
            }
        });
    }

    private int sp2px(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Both the click handler and outside callers use this method. During playback it only updates
     * isLike.
     */
    public void setLike(boolean like) {
        isLike = like;
        if (isPlay) {
            return;
        }
        refreshView();
    }

    /**
     * The value is shown as given, with no clamp at zero.
     */
    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
        tvLike.setText(likeNumber + "");
        tvLikeTop.setText(likeNumber + "");
    }

    /**
     * Shows the static icon for the current isLike, hides the GIF and stops it.
     */
    private void refreshView() {
        ivLike.setImageResource(isLike ? like_icon : like_icon_no);
        ivLike.setVisibility(VISIBLE);
        gifVLike.setVisibility(INVISIBLE);
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
    }

    public interface OnLikeClickListener {
        void onLike(LikeView likeView, boolean isLike);
    }
}
