/*
 * Base for activities. onCreate drops a second launcher start, sets the status bar, inflates the
 * layout returned by initView, binds ButterKnife, calls initData and registers on EventBus, in
 * that order; onDestroy unregisters and unbinds. A lazily made static Handler holding a weak
 * reference routes queued messages to processMessage, and every send helper creates it on demand.
 * Touch dispatch hides the soft keyboard when a tap lands outside the focused EditText.
 * getResources resets the configuration on every call, and the progress, analytics and
 * stored-login helpers wrap shared singletons.
 */
package com.zaldatra.flove.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zaldatra.flove.common.Constant;
import com.zaldatra.flove.hugo.util.manager.DialogManager;
import com.zaldatra.flove.utils.LogUtil;
import com.zaldatra.flove.utils.SPfUtil;
import com.zaldatra.flove.utils.StatusCompat;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 封装一个BaseActivity
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Null until getHandler or one of the send helpers first runs.
     */
    private MyHandler mHandler;
    protected Unbinder mBinder;
    /**
     * Read on every ACTION_UP in dispatchTouchEvent; a subclass sets it false to keep the keyboard
     * open when the user taps elsewhere.
     */
    protected boolean isNeedHideKeyBoard = true;//是否点击页面其他地方收起键盘
    //Firebase Analytics统计
    private FirebaseAnalytics analytics;
    /**
     * Static, so it holds no implicit reference to the activity; the weak reference lets a
     * destroyed activity be collected even while delayed messages wait. The no-argument Handler
     * constructor binds it to the looper of the thread that creates it.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<BaseActivity> mWeakReference;

        public MyHandler(BaseActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Once the activity has been collected, this is null and the message is dropped.
            BaseActivity baseActivity = mWeakReference.get();
            if (baseActivity != null) {
                baseActivity.processMessage(msg);
            }
        }
    }

    /**
     * 子类重写此方法处理handle消息
     *
     * @param msg msg
     */
    protected void processMessage(Message msg) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Firebase Analytics
        analytics = FirebaseAnalytics.getInstance(this);
        try {
            // An activity that is not the task root but was started with the launcher's
            // MAIN/LAUNCHER intent sits on top of an existing task, so it finishes. The return
            // skips the layout, initData and EventBus registration.
            if (!isTaskRoot()) {
                Intent intent = getIntent();
                if (intent != null) {
                    final String intentAction = intent.getAction();
                    boolean hasCategory = intent.hasCategory(Intent.CATEGORY_LAUNCHER);
                    if (hasCategory && Intent.ACTION_MAIN.equals(intentAction)) {
                        finish();
                        return;
                    }
                }
            }
            setStatusBarColor();
            int layoutId = initView(savedInstanceState);
            // 0 means the subclass sets up its own content; ButterKnife binds only when a layout
            // was set here, so mBinder can stay null.
            if (layoutId != 0) {
                setContentView(layoutId);
                mBinder = ButterKnife.bind(this);
            }
            // Runs after binding, so subclasses can use bound views in initData.
            initData(savedInstanceState);
            // EventBus throws if an object is registered twice; registering also needs a
            // @Subscribe method, which Event below gives every subclass.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        } catch (Exception e) {
            // Any failure in setup is printed and swallowed, so the activity stays open with
            // whatever part of setup finished.
            e.printStackTrace();
        }
    }

    public void setStatusBarColor() {
        StatusCompat.setStatusBarColor(this, false, Color.TRANSPARENT);
    }
    //页面统计
    public void googleScreenView(String screenName){
        // Sends a screen_view event with the given name and the runtime class name; analytics is
        // assigned at the start of onCreate, so this works only after that.
        String screenClass = getClass().getSimpleName();
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", screenClass);
        analytics.logEvent("screen_view",params);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_UP is handled, and the event always goes on to super, so views still receive
        // every touch.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                if (isNeedHideKeyBoard) {
                    View v = getCurrentFocus();
                    // isShouldHideInput returns false for a null or non-EditText focus, so v is
                    // non-null whenever the token is read.
                    if (isShouldHideInput(v, ev)) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        hideSoftInput(v.getWindowToken(), imm);
                        // Subclass hook; the base version does nothing.
                        hideSoftKeyBoard();
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Ends whichever refresh or load-more is in progress; a null layout or any other state is left
     * alone.
     */
    private void finishRefresh(RefreshLayout refreshLayout) {
        if (refreshLayout == null) return;
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * True once the activity is destroyed or finishing.
     */
    public boolean isDisabledView() {
        return isDestroyed() || isFinishing();
    }

    /**
     * Stored under the "ISSINGIN" key, which isSingIN reads back.
     */
    public void setSingin(Boolean setSingin) {
        SPfUtil.getInstance().setBoolean("ISSINGIN", setSingin);
    }

    public Boolean isSingIN() {
        return SPfUtil.getInstance().getBoolean("ISSINGIN");
    }

    public String getToken() {
        return SPfUtil.getInstance().getString("TOKEN");
    }

    /**
     * True for the six listed Constant codes, false for any other code.
     */
    public Boolean getNoNetworkkey(int errorcode) {
        switch (errorcode) {
            case Constant.UNKNOWN_ERROR:
            case Constant.CONNECT_TIMEOUT:
            case Constant.CONNECT_ERROR:
            case Constant.BAD_NETWORK:
            case Constant.PARSE_ERROR:
            case Constant.Exception:
                return true;
        }
        return false;
    }

    /**
     * A null token does nothing.
     */
    public static void hideSoftInput(IBinder token, InputMethodManager imm) {
        if (token != null) {
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Builds the focused EditText's box from its window location and size and returns true when
     * the event point is outside it. The comparisons are strict, so a point exactly on an edge
     * counts as outside. Any other focused view, or none, returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Example: an EditText at (100,200) sized 300x50 spans x 100..400 and y 200..250; a
            // tap at (150,260) is below it, so this returns true.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * @param bundle 此处完成初始化
     */
    public abstract void initData(@Nullable Bundle bundle);

    /**
     * @param bundle 返回xml布局文件
     * @return 布局id，为0时不设置布局
     */
    public abstract int initView(@Nullable Bundle bundle);


    /**
     * 隐藏软键盘用于子类调用
     */
    public void hideSoftKeyBoard() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String consPage) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; mBinder is unbound only when onCreate set a
        // layout.
        EventBus.getDefault().unregister(this);
        if (mBinder != null) {
            mBinder.unbind();
        }
    }

    /**
     * @return handler
     */
    public MyHandler getHandler() {
        // Created lazily, here or by the send helpers on their first use.
        if (mHandler == null) {
            mHandler = new MyHandler(this);
        }
        return mHandler;
    }

    /**
     * 发送handler消息
     *
     * @param what handler.what
     */
    public void sendMessage(int what, Object obj) {
        // Creates mHandler if needed before a message is obtained from it.
        getHandler();
        if (mHandler != null) {
            // obtainMessage takes a pooled Message already targeted at this handler.
            Message message = mHandler.obtainMessage();
            message.what = what;
            message.obj = obj;
            mHandler.sendMessage(message);
        }
    }

    /**
     * 发送handler消息
     *
     * @param what
     */
    public void sendHandlerMessage(int what) {
        getHandler();
        Message msg = Message.obtain();
        msg.what = what;
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        } else {
            LogUtil.i(TAG, "baseHandler为空");
        }

    }

    /**
     * baseHandler发送延迟消息
     *
     * @param what     handlerWhat
     * @param o        数据
     * @param timeLeng 延迟时间
     */
    public void sendHandlerMessageDelayed(int what, Object o, long timeLeng) {
        getHandler();
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = o;
        if (mHandler != null) {
            // timeLeng is a delay in milliseconds; the message runs through processMessage when it
            // fires, if the activity is still reachable.
            mHandler.sendMessageDelayed(msg, timeLeng);
        } else {
            LogUtil.i(TAG, "baseHandler为空");
        }
    }

    /**
     * BaseHandle发送空的prossage
     *
     * @param what     prossagewhat
     * @param timeLeng 延迟时间
     */
    public void sendEmptyHandlerMessageDelayed(int what, long timeLeng) {
        getHandler();
        if (mHandler != null) {
            // The message carries only what, with no obj.
            mHandler.sendEmptyMessageDelayed(what, timeLeng);
        } else {
            LogUtil.i(TAG, "baseHandler为空");
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Resources res = getResources();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Every call resets the resources to a default Configuration, whose font scale is 1.0, so the
     * system font-size setting does not change this activity's text sizes. The update repeats on
     * each call, including from onConfigurationChanged.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public void showProgress() {
        // Default message for the loading dialog.
        showProgress("加载中...");
    }

    public void showProgress(int resId) {
        showProgress(getString(resId));
    }

    public void showProgress(String msg) {
        showProgress(true, msg);
    }

    public void showProgress(boolean cancel, String msg) {
        // Shows DialogManager's loading dialog for this activity with msg; the cancel argument is
        // not passed on.
        DialogManager.getInstance().showLoadingDialog(this,msg);
    }

    public void hideProgress() {
        // Closes the loading dialog through the same DialogManager singleton without passing this
        // activity.
        DialogManager.getInstance().hideProgress();
    }
}
