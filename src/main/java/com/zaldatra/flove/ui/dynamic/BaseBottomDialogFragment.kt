/*
 * Base bottom sheet dialog that inflates a layout chosen by the subclass and, once the view
 * exists, runs the subclass hooks initData, initView and initListener in that order. It registers
 * itself with the default EventBus in onCreate and unregisters in onDestroy, so subclasses receive
 * CommonEvent on the main thread for the fragment's lifetime.
 */
package com.zaldatra.flove.ui.dynamic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatra.flove.R
import com.zaldatra.flove.event.CommonEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 底部弹窗
 */
abstract class BaseBottomDialogFragment : BottomSheetDialogFragment() {
    var inflater: LayoutInflater? = null

    /**
     * 布局view
     */
    var mContextView: View? = null

    /**
     * 上下文
     */
    lateinit var activity: Context
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.activity = context
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs first so that initView and initListener can use values read from the
        // arguments.
        initData();
        initView();
        initListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.inflater = inflater
        // attachToRoot is false because the fragment attaches the returned view itself.
        mContextView = inflater.inflate(initLayout(), container, false)
        return mContextView
    }

    /**
     * 初始化布局
     */
    abstract fun initLayout(): Int

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化控件
     */
    abstract fun initView()

    /**
     * 初始化监听事件
     */
    abstract fun initListener()


    /**
     * 主线程事件回调
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: CommonEvent) {}
}
