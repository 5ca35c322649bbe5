/*
 * Wraps an Activity's content view so the user can drag it away to finish the Activity, to the
 * right by default or downward after setSwipeViewVertical. The constructor moves
 * android.R.id.content into this FrameLayout and puts the layout where the content was.
 * onInterceptTouchEvent records the down point and takes over the gesture once it passes the touch
 * slop in the swipe direction. onTouchEvent then moves the content with the finger and, on
 * release, animates it back to zero or off-screen, and the off-screen case finishes the Activity.
 */
package com.zaldatra.flove.ui.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zaldatra.flove.utils.LogUtil;

public class ISwipeView extends FrameLayout {
     /**
      * Cast from the constructor's Context, so a non-Activity Context throws ClassCastException.
      */
     private final Activity mActivity;

    private float mInterceptX = 0;         //按下时X的坐标
    private float mInterceptY = 0;          //按下时Y的坐标
    private int mTouchSlop = 0;             //最小滑动距离

    private int mSwipeModel = MODEL_HORIZONTAL;             //默认水平滑动 关闭
    public static final int MODEL_HORIZONTAL = 1;
    public static final int MODEL_VERTICAL = 2;

    public static final int STATE_INIT = 3;

    public static final int STATE_OPEN = 4;     //打开

    public static final int STATE_CLOSE = 5;    //关闭

    /**
     * STATE_OPEN once initCoverView has wrapped the content, STATE_CLOSE when the close animation
     * ends; STATE_INIT holds only during construction.
     */
    private int SwipeViewState = STATE_INIT;

    private ViewGroup mDecorView;
    private View mContentView;

    private VelocityTracker mVelocityTracker = null; // 用于判断甩动手势

    //设置为垂直全屏滑动
    public void setSwipeViewVertical() {
        mSwipeModel = MODEL_VERTICAL;
    }

    public ISwipeView(Activity activity) {
        this(activity, null);
    }

    public ISwipeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ISwipeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Must be assigned before initCoverView, which reads this Activity's window.
        mActivity = (Activity) context;
        initCoverView();
    }

    private void initCoverView() {
        mDecorView = (ViewGroup) mActivity.getWindow().getDecorView();
        mContentView = mDecorView.findViewById(android.R.id.content);
        // The content view is moved, not copied: it leaves its parent, becomes this layout's only
        // child, and this layout is then added to that same parent.
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        parent.removeView(mContentView);
        this.addView(mContentView);
        // An opaque background keeps whatever lies beneath from showing through the content while
        // it is dragged.
        mContentView.setBackgroundColor(Color.WHITE);
        parent.addView(this);
        SwipeViewState = STATE_OPEN;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return shouldInterceptEvent(ev); // 是否应该拦截
    }

    /**  拦截函数
     * 是否应该拦截 MotionEvent事件 屏蔽内部View的操作;
     * @param event
     */
    private boolean shouldInterceptEvent(MotionEvent event){
        float mInterceptYMove;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Saved for onTouchEvent as well, which measures its translation from this same
                // down point.
                mInterceptX = event.getX();
                mInterceptY = event.getY();

                break;
            case MotionEvent.ACTION_MOVE: {

                mInterceptYMove = Math.abs(event.getY() - mInterceptY);
                float mInterceptXMove = Math.abs(event.getX() - mInterceptX);

                // Example with a touch slop of 8 px: a vertical drift of 24 px or more, or a move
                // more vertical than horizontal, leaves the gesture to the children; otherwise a
                // rightward move of 8 px or more is intercepted.
                if (mSwipeModel == MODEL_HORIZONTAL) { // 水平滑动
                    // 水平滑动 Y方向移动大 退出
                    if (mInterceptYMove >= mTouchSlop*3 || mInterceptYMove > mInterceptXMove) return false;

                    // Signed, so leftward moves never reach the slop and are never intercepted.
                    float moveX = event.getX() - mInterceptX;
                    if (moveX >= mTouchSlop) {// X 移动大于最小移动距离 拦截点击事件
                        //拦截事件
                        return true;
                    }
                } else {
                    // Vertical mode takes only downward movement and does not compare it with
                    // horizontal drift.
                    float moveY = event.getY() - mInterceptY;
                    if (moveY >= mTouchSlop) {// Y 移动大于最小移动距离 拦截点击事件
                        //拦截事件
                        return true;
                    }
                }

            }
            break;
        }
        // DOWN is never intercepted, so children still receive taps.
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Obtained per gesture and recycled when the gesture ends.
        if (mVelocityTracker == null)
            mVelocityTracker = VelocityTracker.obtain();

        // Every event goes into the tracker so ACTION_UP can read the release velocity.
        mVelocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                break;
            case MotionEvent.ACTION_MOVE:
                // A units value of 1000 gives the velocity in pixels per second.
                mVelocityTracker.computeCurrentVelocity(1000); //计算速度

                if (mSwipeModel == MODEL_HORIZONTAL) {

                    // Offset is measured from the intercepted down point; non-positive offsets are
                    // skipped, so the content keeps its last positive translation instead of
                    // moving left.
                    float moveX = event.getX() - mInterceptX;
                    if (moveX > 0) {
                        mContentView.setTranslationX(moveX);
                    }
                } else {
                    float moveY = event.getY() - mInterceptY;
                    if (moveY > 0) {
                        mContentView.setTranslationY(moveY);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000); //计算速度
                // Closes when dragged at least a third of the width or flung right faster than
                // 3000 px/s; with width 1080, 1080 / 3 is 360, so a slow release at 400 closes and
                // one at 300 springs back.
                if (mSwipeModel == MODEL_HORIZONTAL) {

                    float mSwipeVelocityX = mVelocityTracker.getXVelocity();
                    LogUtil.i(mActivity,"xVelocity:" + mSwipeVelocityX);
                    if (mContentView.getTranslationX() >= mContentView.getMeasuredWidth() / 3 || mSwipeVelocityX > 3000)
                        closeActivityAnim();
                     else
                        openActivityAnim();
                } else {
                    // 处理甩动手势
                    float mSwipeVelocityY = mVelocityTracker.getYVelocity();
                    LogUtil.i(mActivity,"yVelocity:" + mSwipeVelocityY);
                    // The same rule applied downward: a third of the measured height or a downward
                    // fling faster than 3000 px/s.
                    if (mContentView.getTranslationY() >= mContentView.getMeasuredHeight() / 3 || mSwipeVelocityY > 3000)
                        closeActivityAnim();
                     else
                        openActivityAnim();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture always springs back to zero.
                openActivityAnim();
                break;
        }
        // Recycled only after the UP or CANCEL case above has read the velocity.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        return true;
    }

    /**
     * 打开
     */
    private void openActivityAnim() {
        mContentView.clearAnimation();
        ObjectAnimator anim;
        if(mSwipeModel == MODEL_HORIZONTAL){
            // Returns the content to zero translation and leaves SwipeViewState unchanged.
            anim = ObjectAnimator.ofFloat(mContentView, View.TRANSLATION_X, 0);
        }else {
            anim = ObjectAnimator.ofFloat(mContentView, View.TRANSLATION_Y, 0);
        }
        anim.start();
    }
    private void closeActivityAnim() {
        mContentView.clearAnimation();
        ObjectAnimator anim;

        if(mSwipeModel == MODEL_HORIZONTAL){
            // Slides a full measured width or height so the content ends completely off-screen.
            anim = ObjectAnimator.ofFloat(mContentView, View.TRANSLATION_X, mContentView.getMeasuredWidth());
        }else {
            anim = ObjectAnimator.ofFloat(mContentView, View.TRANSLATION_Y, mContentView.getMeasuredHeight());
        }
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The state is marked closed and the Activity finished only after the slide
                // completes.
                SwipeViewState = STATE_CLOSE;
                mActivity.finish();
            }
        });
        anim.start();
    }

    public int getSwipeViewState() {    //获取状态
        // Returns STATE_OPEN from construction until a close animation ends, then STATE_CLOSE.
        return SwipeViewState;
    }
}
