/*
 * Lays out its children left to right in rows, starting a new row when the next child plus its
 * horizontal margins would pass the available width. Three setters fill it with children: plain
 * text tags that report their index to a FlowOnClickListener, check boxes that write their state
 * back into label beans, and a deletable label list that ends with an "add" button backed by
 * server requests. onMeasure sums the row heights and keeps the widest row. onLayout repeats the
 * same row breaking, records the rows in mAllChildViews and mLineHeight, then places each child.
 * The list given to setFlowDelList is shared with the views, and adds and deletes change it in
 * step with the child indices.
 */
package com.zaldatra.flove.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.result.bean.LablesBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.ui.dialog.ConfirmDialog;
import com.zaldatra.flove.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class XCFlowLayout extends ViewGroup {

    /**
     * Rows built by onLayout. Entry i matches entry i of mLineHeight, and both are cleared and
     * rebuilt on every layout pass.
     */
    private final List<List<View>> mAllChildViews = new ArrayList<>();
    /**
     * Height of each row, taken from its tallest child plus that child's top and bottom margins.
     */
    private final List<Integer> mLineHeight = new ArrayList<>();
    /**
     * Gets taps only from tags created by setFlowList; while it is null, taps are ignored.
     */
    private FlowOnClickListener mFlowOnClickListener;

    public XCFlowLayout(Context context) {
        this(context, null);
    }

    public XCFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XCFlowLayout(Context context, AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFlowList(List<String> nameList, int marginDp, int flowItemResId) {
        // A null or empty list returns before removeAllViews, so the tags already shown stay in
        // place. flowItemResId must inflate to a TextView root or the cast below throws.
        if (nameList != null && nameList.size() > 0) {
            removeAllViews();
            int margin = UIUtils.dip2Px(marginDp); //边距

            // One params object is shared by every tag, with the same margin on all four sides, so
            // two neighbouring tags are two margins apart.
            MarginLayoutParams marginParams = new MarginLayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            marginParams.setMargins(margin, margin, margin, margin);

            for (int i = 0; i < nameList.size(); i++) {
                String name = nameList.get(i);
                TextView mTvTag = (TextView) View.inflate(getContext(), flowItemResId, null);
                mTvTag.setText(name);
                // The position reported is the index in nameList when the tags were built, not the
                // child's later index.
                final int finalI = i;
                mTvTag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mFlowOnClickListener != null) {
                            mFlowOnClickListener.onItemClick(v, finalI);
                        }
                    }
                });
                addView(mTvTag, marginParams);
            }
        }
    }


    /**
     * @desc 选择或者不选的标签
     */
    public void setFlowCheckBoxList(List<LablesBean.LableNameBean> nameList, int marginDp, int flowItemResId) {
        // The root of flowItemResId must be a CheckBox. Each toggle writes straight into its bean,
        // so callers read the selection from nameList, not from the views.
        if (nameList != null && nameList.size() > 0) {
            removeAllViews();
            int margin = UIUtils.dip2Px(marginDp); //边距
            MarginLayoutParams marginParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            marginParams.setMargins(margin, margin, margin, margin);
            for (int i = 0; i < nameList.size(); i++) {
                LablesBean.LableNameBean lableNameBean = nameList.get(i);
                CheckBox checkBox = (CheckBox) View.inflate(getContext(), flowItemResId, null);
                checkBox.setText(lableNameBean.getName());
                // The state is set before the listener is attached, so this initial value is not
                // written back through the listener.
                checkBox.setChecked(lableNameBean.isCheck());
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        lableNameBean.setCheck(isChecked);
                    }
                });
                addView(checkBox, marginParams);
            }
        }
    }

    /**
     * @desc 动态生成标签的布局
     */
    private View addLabelView(List<LablesBean.LableNameBean> lableNameList, int index, int flowItemResId) {
        // The layout must have a FrameLayout root that contains follow_cb and del_iv, or the cast
        // or the later lookups fail.
        FrameLayout frameLayout = (FrameLayout) View.inflate(getContext(), flowItemResId, null);
        CheckBox checkBox = frameLayout.findViewById(R.id.follow_cb);
        checkBox.setText(lableNameList.get(index).getName());
        checkBox.setChecked(lableNameList.get(index).isCheck());
        LablesBean.LableNameBean lableNameBean = lableNameList.get(index);
        // While del_iv is visible (delete mode, switched by showDelFlow), a toggle sends a delete
        // request instead of recording a selection.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 如果是删除状态
            if (((ImageView) frameLayout.findViewById(R.id.del_iv)).getVisibility() == VISIBLE) {
                try {
                    // If the context is not a BaseActivity, the cast throws, the catch below logs
                    // it, and no request is sent.
                    BaseActivity activity = (BaseActivity) getContext();
                    activity.showProgress();
                    //  请求删除
                    RxHttp
                            .deleteForm(NetWorkApi.REMOVE_LABEL, lableNameBean.getId())
                            .asResponse(Object.class)
                            .to(RxLife.toMain(buttonView))
                            .subscribe(data1 -> {
                                activity.hideProgress();
                                ToastUtils.showLong("删除标签成功");
                                // 之前的删除会让位置前移，按当前位置移除
                                int position = lableNameList.indexOf(lableNameBean);
                                if (position >= 0) {
                                    lableNameList.remove(position);
                                    removeViewAt(position);
                                }
                            }, (OnError) (ErrorInfo error) -> {
                                activity.hideProgress();
                                ToastUtils.showLong("删除标签失败");
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Outside delete mode a toggle only records the selection in the bean.
                lableNameBean.setCheck(isChecked);
            }
        });
        return frameLayout;
    }

    /**
     * @desc 删除类型的布局集合
     */
    public void setFlowDelList(List<LablesBean.LableNameBean> lableNameList, int marginDp, int flowItemResId) {
        // Unlike the other setters, this one always clears the children and always appends the add
        // button, even for a null or empty list.
        removeAllViews();
        int margin = UIUtils.dip2Px(marginDp); //边距

        MarginLayoutParams marginParams = new MarginLayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(margin, margin, margin, margin);

        if (lableNameList != null && lableNameList.size() > 0) {
            for (int index = 0; index < lableNameList.size(); index++) {
                addView(addLabelView(lableNameList, index, flowItemResId), marginParams);
            }
        }
        // 添加自定义标签
        TextView addView = (TextView) View.inflate(getContext(), R.layout.layout_flow_add, null);
        addView.setOnClickListener(v -> {
            new ConfirmDialog((Activity) getContext(), 2).setmTitle("自定义标签").setHint("请输入不超过八个字的标签").setConfirmListener(
                    (dialog, name) -> {
                        try {
                            // Names longer than 8 chars, counted by String.length, are rejected
                            // and the dialog stays open.
                            if (name.length() > 8) {
                                ToastUtils.showLong("请输入不超过八个字的标签");
                                return;
                            }
                            // The dialog closes before the request starts. A failure only shows a
                            // toast; the dialog does not reopen.
                            dialog.dismiss();
                            BaseActivity activity = (BaseActivity) getContext();
                            activity.showProgress();
                            // 请求添加标签
                            RxHttp
                                    .postJson(NetWorkApi.CREATE_LABEL)
                                    .add("name", name)
                                    .asResponse(LablesBean.LableNameBean.class)
                                    .to(RxLife.toMain(v))
                                    .subscribe(addLabelBean -> {
                                        activity.hideProgress();
                                        ToastUtils.showLong("新增标签成功");
                                        // The new bean is appended to the shared list and its view
                                        // is inserted at the same index, just before the add
                                        // button. Example: with 3 labels the add button is child
                                        // 3; the new label becomes list index 3 and child 3, and
                                        // the add button moves to 4.
                                        lableNameList.add(addLabelBean);
                                        addView(addLabelView(lableNameList, lableNameList.size() - 1, flowItemResId), lableNameList.size() - 1, marginParams);
                                    }, (OnError) (ErrorInfo error) -> {
                                        activity.hideProgress();
                                        ToastUtils.showLong("新增标签失败");
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).show();
        });
        // Added last, so it stays after every label.
        addView(addView, marginParams);
    }

    /**
     * @desc 显示删除标签功能
     */
    public void showDelFlow(boolean visible) {
        try {
            // Children without del_iv, such as the "add" button, are skipped by the
            // null check.
            for (int index = 0; index < getChildCount(); index++) {
                // findViewById also checks the child itself, so only label frames that contain
                // del_iv are toggled.
                View view = getChildAt(index).findViewById(R.id.del_iv);
                if (view != null) {
                    view.setVisibility(visible ? VISIBLE : GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // sizeWidth is the row limit used to wrap children; the mode decides below whether the
        // result uses it.
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        //wrap_content
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        // With no children the loop does not run, so width and height stay 0.
        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);

            //测量子View的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            //item layout
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // measureChild does not subtract margins, so they are added here to get the space each
            // child takes in a row.
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Example: with sizeWidth 300 and children 120 wide including margins, the first two
            // fill 240. The third would reach 360, so row one closes with width 240 and its height
            // is added, and the third starts a new row at 120.
            if (lineWidth + childWidth > sizeWidth) {
                width = Math.max(width, lineWidth); //取最大的宽度
                lineWidth = childWidth;
                height += lineHeight; //叠加行高
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight); //取最大的高度
            }
            //考虑最后一个item
            if (i == cCount - 1) {
                width = Math.max(width, lineWidth); //取最大的宽度
                height += lineHeight; //叠加行高
            }
        }

        // If a height above 0 is given, the exact height is used only in EXACTLY mode. If the
        // given height is 0, the content height is used whatever the mode.
        if (sizeHeight > 0) {
            setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width,
                    modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
        } else {
            // 给定高度为0时使用内容高度
            setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // onLayout can run many times, so the rows from the previous pass are cleared first.
        mAllChildViews.clear();
        mLineHeight.clear();
        // The width actually assigned is used here, not the measure spec. The break rule matches
        // onMeasure, so the rows agree when the two widths are equal.
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> mChildViews = new ArrayList<>(); //当前行的view

        int cCount = getChildCount();
        //遍历所有childview
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            //如果需要换行
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width) {
                mLineHeight.add(lineHeight);
                mAllChildViews.add(mChildViews);

                // The new row starts at this child's height; the max on the next lines keeps it
                // for the rest of the row.
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                lineWidth = 0;
                mChildViews = new ArrayList<>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            mChildViews.add(child);
        }
        // 处理最后一行
        mLineHeight.add(lineHeight);
        mAllChildViews.add(mChildViews);

        int left = 0;
        int top = 0;

        int lineNums = mAllChildViews.size();
        for (int i = 0; i < lineNums; i++) {
            mChildViews = mAllChildViews.get(i);
            lineHeight = mLineHeight.get(i);

            for (int j = 0; j < mChildViews.size(); j++) {
                View child = mChildViews.get(j);
                // GONE children get no layout call, but they were still counted when the rows were
                // formed above.
                if (child.getVisibility() == GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // Each child sits at the row's top plus its own top margin, so the children of a
                // row line up at the top.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                // 左边+x1+x2=左边+child+边距，x1是parent设置边距margin，x2是自己设置边距margin
                left += (child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            }
            // The next row starts at the left edge and one row height lower.
            left = 0;
            top += lineHeight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    public FlowOnClickListener getFlowOnClickListener() {
        return mFlowOnClickListener;
    }

    public void setFlowOnClickListener(FlowOnClickListener flowOnClickListener) {
        mFlowOnClickListener = flowOnClickListener;
    }

    /**
     * position is the index in the name list that was passed to setFlowList.
     */
    public interface FlowOnClickListener {
        void onItemClick(View view, int position);
    }
}
