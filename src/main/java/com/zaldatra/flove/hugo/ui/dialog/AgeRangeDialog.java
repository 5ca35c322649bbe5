/*
 * Bottom dialog with two non-cyclic wheels for choosing a minimum and a maximum age from 18 to 77,
 * each labelled with the "岁" suffix. initView builds both lists and preselects the entries that
 * match the constructor's strings. On OK it stores the chosen pair and reports it to an optional
 * OnRangeChangedListener before dismissing.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AgeRangeDialog extends BaseDialog {

    private String checkMin;
    private String checkMax;

    public AgeRangeDialog(@NonNull @NotNull Context context, String checkMin, String checkMax) {
        super(context);
        this.checkMin = checkMin;
        this.checkMax = checkMax;
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(String min, String max);
    }

    private OnRangeChangedListener onRangeChangedListener;

    public void setOnRangeChangedListener(OnRangeChangedListener onRangeChangedListener) {
        this.onRangeChangedListener = onRangeChangedListener;
    }

    @Override
    public void initView() {
        TextView tvOk = findViewById(R.id.tv_ok);

        List<String> ageMinList = new ArrayList<>();
        List<String> ageMaxList = new ArrayList<>();

        // Index 0 (18岁) is the default whenever checkMin or checkMax matches no entry, for example
        // null or an age outside the range.
        int fait = 0;
        int last = 0;

        // Builds 60 entries at indices 0 to 59, where index i holds age i + 18, so "25岁" sits at
        // index 7.
        for (int i = 18; i <= 77; i++) {
            ageMinList.add(i + "岁");
            ageMaxList.add(i + "岁");
        }

        // Both lists hold identical strings, so a single pass finds both preselected indices.
        for (int i = 0; i < ageMinList.size(); i++) {
            if (ageMinList.get(i).equals(checkMin)) {
                fait = i;
            }
            if (ageMaxList.get(i).equals(checkMax)) {
                last = i;
            }
        }

        WheelView wheelViewMin = findViewById(R.id.wl_min);
        wheelViewMin.setCyclic(false);
        wheelViewMin.setAdapter(new ArrayWheelAdapter<>(ageMinList));
        wheelViewMin.setCurrentItem(fait);
        wheelViewMin.setLineSpacingMultiplier(2.0f);
        wheelViewMin.setTextSize(16);
        //设置分割线的颜色
        wheelViewMin.setDividerColor(ContextCompat.getColor(getContext(), R.color.transparent));

        WheelView wheelViewMax = findViewById(R.id.wl_max);
        wheelViewMax.setCyclic(false);
        wheelViewMax.setAdapter(new ArrayWheelAdapter<>(ageMaxList));
        wheelViewMax.setCurrentItem(last);
        wheelViewMax.setLineSpacingMultiplier(2.0f);
        wheelViewMax.setTextSize(16);
        wheelViewMax.setDividerColor(ContextCompat.getColor(getContext(), R.color.transparent));
        tvOk.setOnClickListener(v -> {
            if (onRangeChangedListener != null) {
                // The fields are updated only when a listener is set, but the dialog is dismissed
                // on OK either way.
                checkMin = ageMinList.get(wheelViewMin.getCurrentItem());
                checkMax = ageMaxList.get(wheelViewMax.getCurrentItem());
                onRangeChangedListener.onRangeChanged(checkMin, checkMax);
            }
            dismiss();
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.layout_age_range;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }
}
