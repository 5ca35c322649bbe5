/*
 * A bottom dialog that lets the user pick a quantity from a fixed wheel of 10 to 60 in steps of
 * 10. The wheel's selection listener stores the index in choseItem. The confirm button reports the
 * matching string to the callback and then dismisses the dialog, while the close button's id is
 * reported to the base class through getCloseBtnId.
 */
package com.zaldatra.flove.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.zaldatra.flove.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择数量
 */
public class ChooseAmountDialog extends BaseDialogFragment {

    private final OnClickListenerDetermine onClickListenerDetermine;
    /**
     * Starts at 0 to match setCurrentItem(0), so confirming without scrolling reports "10".
     */
    private int choseItem = 0;
    List<String> contentList = new ArrayList<>();

    public ChooseAmountDialog(OnClickListenerDetermine onClickListenerDetermine) {
        this.onClickListenerDetermine = onClickListenerDetermine;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_choose_amount;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }

    @Override
    public int getCloseBtnId() {
        return R.id.tv_canecl;
    }

    @Override
    public View initData(View view) {
        WheelView wheelView = view.findViewById(R.id.wheelview);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter<>(getContent()));//设置数据
        wheelView.setCurrentItem(0);
        wheelView.setTextSize(16f);
        wheelView.setOnItemSelectedListener(index -> {
            choseItem = index;
        });
        ((TextView) view.findViewById(R.id.tv_determine)).setOnClickListener(v -> {
            if (null != onClickListenerDetermine) {
                // getContent refills the same list with the same six values, so the stored index
                // still maps to the item shown on the wheel. With a null callback the dialog still
                // closes.
                onClickListenerDetermine.check(getContent().get(choseItem));
            }
            dismiss();
        });
        return view;
    }

    private List<String> getContent() {
        // Clearing first keeps the list at six entries however often this method is called.
        contentList.clear();
        contentList.add("10");
        contentList.add("20");
        contentList.add("30");
        contentList.add("40");
        contentList.add("50");
        contentList.add("60");
        return contentList;
    }

    public interface OnClickListenerDetermine {
        void check(String count);
    }
}
