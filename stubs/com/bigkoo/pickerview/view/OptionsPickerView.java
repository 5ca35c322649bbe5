// Stand-in for Android-PickerView (com.bigkoo.pickerview; not served by any registry): only the members this app
// calls, built on Android's own views and the WheelView stand-in.
// Up to three linked wheels: the second shows the list under the first wheel's item, the third the list
// under the second's.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.zaldatra.flove.R;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1, wheel2, wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(R.id.options1);
        wheel2 = addWheel(R.id.options2);
        wheel3 = addWheel(R.id.options3);
        wheel1.setOnItemSelectedListener(i -> fill2(i, 0, 0));
        wheel2.setOnItemSelectedListener(i -> fill3(wheel1.getCurrentItem(), i, 0));
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1));
        wheel2.setVisibility(options2 == null ? WheelView.GONE : WheelView.VISIBLE);
        wheel3.setVisibility(options3 == null ? WheelView.GONE : WheelView.VISIBLE);
        // Here the selection is reset to the first items, so a setSelectOptions call made before
        // setPicker is lost; the library stores the chosen indices and applies them again after
        // setPicker.
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setCurrentItem(option1);
        fill2(wheel1.getCurrentItem(), option2, option3);
    }

    private void fill2(int i1, int option2, int option3) {
        if (items2 == null) return;
        wheel2.setAdapter(new ArrayWheelAdapter<>(at(items2, i1)));
        wheel2.setCurrentItem(option2);
        fill3(i1, wheel2.getCurrentItem(), option3);
    }

    private void fill3(int i1, int i2, int option3) {
        if (items3 == null) return;
        wheel3.setAdapter(new ArrayWheelAdapter<>(at(at(items3, i1), i2)));
        wheel3.setCurrentItem(option3);
    }

    private static <E> List<E> at(List<List<E>> lists, int i) {
        return lists != null && i >= 0 && i < lists.size() && lists.get(i) != null ? lists.get(i) : Collections.emptyList();
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(),
                    wheel3.getCurrentItem(), submitView);
        }
    }
}
