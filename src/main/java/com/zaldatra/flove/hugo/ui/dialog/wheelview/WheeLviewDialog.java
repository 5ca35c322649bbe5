/*
 * Bottom dialog with one non-cyclic wheel of strings and an optional title; the confirm button
 * reports the wheel's current index to the callback, then dismisses. The wheel reads the
 * preselected index only when initView builds it, so setChoseItem must be called before that to
 * take effect. The two cancel flags are only stored and exposed here through getters and setters.
 */
package com.zaldatra.flove.hugo.ui.dialog.wheelview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.SizeUtils;
import com.contrarywind.view.WheelView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

import java.util.List;

public class WheeLviewDialog extends BaseDialog {
    private boolean iscancelable = true;
    private boolean isBackCancelable = true;
    /**
     * initView calls size() on this list and hands it to the wheel adapter, so it must be non-null
     * by then.
     */
    private final List<String> content;
    private final WheeLviewOperationImp wheeLviewOperationImp;
    private final Context context;

    private String title;
    /**
     * Index the wheel opens on, 0 by default; the selection listener keeps it updated while the
     * user scrolls.
     */
    private int choseItem;

    public WheeLviewDialog(Context context, String title, List<String> content, WheeLviewOperationImp wheeLviewOperationImp) {

        super(context);
        this.content = content;
        this.wheeLviewOperationImp = wheeLviewOperationImp;
        this.context = context;
        this.title = title;
    }


    public boolean isBackCancelable() {
        return isBackCancelable;
    }

    public boolean isIscancelable() {
        return iscancelable;
    }

    public void setChoseItem(int index) {
        this.choseItem = index;
    }

    /**
     * Linear search for the first equal string: with content ["A","B","C"] and value "B" the index
     * becomes 1. If nothing matches, or content is null, the earlier index is kept.
     */
    public void setChoseItem(String value) {
        if (content == null) return;
        for (int i = 0; i < content.size(); i++) {
            if (content.get(i).equals(value)) {
                this.choseItem = i;
                return;
            }
        }
    }

    public void setBackCancelable(boolean backCancelable) {
        isBackCancelable = backCancelable;
    }

    public void setIscancelable(boolean iscancelable) {
        this.iscancelable = iscancelable;
    }

    public interface WheeLviewOperationImp {
        public void item(int index);
    }

    /**
     * This constructor leaves title null, so initView hides the title view.
     */
    public WheeLviewDialog(Context context, List<String> content, WheeLviewOperationImp wheeLviewOperationImp) {
        super(context);
        this.context = context;
        this.content = content;
        this.wheeLviewOperationImp = wheeLviewOperationImp;
    }

    @Override
    public void initView() {
        //set wheelview 高度
        LinearLayout mLlWheelView = findViewById(R.id.ll_wheel);
        ViewGroup.LayoutParams llWheelViewLp = mLlWheelView.getLayoutParams();
        llWheelViewLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // More than three items get a taller wheel: 4 items give 160dp, 3 or fewer give 120dp.
        llWheelViewLp.height = content.size() > 3 ? SizeUtils.dp2px(160) : SizeUtils.dp2px(120);
        mLlWheelView.setLayoutParams(llWheelViewLp);

        final WheelView wheelview = (WheelView) findViewById(R.id.wheelview);
        wheelview.setCyclic(false);
        // 是否循环滚动
        wheelview.setAdapter(new ArrayWheelAdapter(content));
        wheelview.setCurrentItem(choseItem);
        // 初始化时显示的数据
        wheelview.setLineSpacingMultiplier(2f);
        wheelview.setTextSize(16);
        // A transparent divider colour hides the lines around the centred item.
        wheelview.setDividerColor(ContextCompat.getColor(getContext(), R.color.transparent));
        TextView titleTv = findViewById(R.id.tv_title);
        TextView okTv = findViewById(R.id.ok_tv);
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        okTv.setOnClickListener(v -> {
            if (wheeLviewOperationImp != null) {
                // Reads the index straight from the wheel instead of choseItem, so it matches what
                // is shown at the moment of the click.
                wheeLviewOperationImp.item(wheelview.getCurrentItem());
            }
            dismiss();
        });
        // Keeps choseItem in step with scrolling for any later read.
        wheelview.setOnItemSelectedListener(index -> choseItem = index);

    }


    @Override
    public String getLocation() {
        return "BOTTM";
    }

    @Override
    public int getContentViewResId() {
        // The layout must contain ll_wheel, wheelview, tv_title and ok_tv, because initView looks
        // up each of them.
        return R.layout.dialog_wheelview_set;
    }

}
