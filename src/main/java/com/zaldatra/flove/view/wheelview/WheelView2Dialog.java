/*
 * Shows a bottom-anchored two-level picker dialog. The first wheel lists item1, and the second
 * lists the sublist of item2 at the first wheel's index. Confirming reports both indices through a
 * callback before dismissing. Scrolling the first wheel swaps the second wheel's adapter and
 * resets both the second wheel and choseItem2 to 0. The wheels are only created in onCreate, so
 * setCurrItem, which reads them, works only after the dialog has been shown.
 */
package com.zaldatra.flove.view.wheelview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.zaldatra.flove.R;

import java.util.List;

public class WheelView2Dialog extends Dialog {
    private String title;
    WheelView wheelView;
    WheelView wheelView2;
    private List<String> item1;
    /**
     * Parallel to item1: item2.get(i) holds the second-level entries for item1.get(i), so it needs
     * at least as many sublists as item1 has entries.
     */
    private List<List<String>> item2;
    private WheelViewConfirmLinstener wheeLviewOperationImp;
    private boolean iscancelable = true;
    private boolean cancelableOnTouchOutside = true;
    private int choseItem1;
    private int choseItem2;
    private Context context;


    public WheelView2Dialog(@NonNull Context context, String title, List<String> item1, List<List<String>> item2, WheelViewConfirmLinstener wheeLviewOperationImp) {
        super(context, R.style.MyDialog);
        this.item1 = item1;
        this.item2 = item2;
        this.title = title;
        this.wheeLviewOperationImp = wheeLviewOperationImp;
    }

    public WheelView2Dialog(@NonNull Context context, List<String> item1, List<List<String>> item2, WheelViewConfirmLinstener wheeLviewOperationImp) {
        super(context, R.style.MyDialog);
        this.item1 = item1;
        this.item2 = item2;
        this.wheeLviewOperationImp = wheeLviewOperationImp;
    }

    /**
     * Selects by value, not by index: it finds the first item1 entry equal to item1, loads that
     * entry's sublist into the second wheel, then selects the first matching entry there, falling
     * back to 0. For example, with item1 [A, B] and item2 [[a1], [b1, b2]], setCurrItem("B", "b2")
     * yields choseItem1 1 and choseItem2 1. If item1 matches nothing, nothing changes.
     */
    public void setCurrItem(String item1, String item2) {
        for (int i = 0; i < this.item1.size(); i++) {
            if (this.item1.get(i).equals(item1)) {
                wheelView.setCurrentItem(i);
                choseItem1 = i;
                List<String> itemL2 = this.item2.get(i);
                wheelView2.setAdapter(new ArrayWheelAdapter(itemL2));
                wheelView2.setCurrentItem(0);
                choseItem2 = 0;
                for (int j = 0; j < itemL2.size(); j++) {
                    if (itemL2.get(j).equals(item2)) {
                        wheelView2.setCurrentItem(j);
                        choseItem2 = j;
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wheelview2_set);

        setCancelable(iscancelable);
        setCanceledOnTouchOutside(cancelableOnTouchOutside);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);


        window.setWindowAnimations(R.style.share_animation);

        wheelView2 = findViewById(R.id.wheelview2);
        wheelView2.setCyclic(false);
        // The second wheel starts on the first sublist, matching the first wheel's initial index
        // 0; an empty item2 makes get(0) throw.
        ArrayWheelAdapter arrayWheelAdapter2 = new ArrayWheelAdapter(item2.get(0));
        wheelView2.setAdapter(arrayWheelAdapter2);
        wheelView2.setLineSpacingMultiplier(2);
        wheelView2.setDividerColor(ContextCompat.getColor(getContext(), R.color.transparent));

        wheelView2.setOnItemSelectedListener(index -> choseItem2 = index);

        WheelView2Dialog dialog = this;
        wheelView = findViewById(R.id.wheelview1);
        wheelView.setCyclic(false);
        wheelView.setLineSpacingMultiplier(2);
        wheelView.setDividerColor(ContextCompat.getColor(getContext(), R.color.transparent));
        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter(item1);
        wheelView.setAdapter(arrayWheelAdapter);
        // Switching the first-level entry invalidates the old second-level index, so it is reset
        // to 0 together with the new adapter.
        wheelView.setOnItemSelectedListener(index -> {
            dialog.choseItem1 = index;
            ArrayWheelAdapter arrayWheelAdapter1 = new ArrayWheelAdapter(item2.get(index));
            dialog.wheelView2.setAdapter(arrayWheelAdapter1);
            dialog.wheelView2.setCurrentItem(0);
            dialog.choseItem2 = 0;
        });

        TextView confirmTV = (TextView) window.findViewById(R.id.ok_tv);
        TextView titleTV = (TextView) window.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
        }
        confirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (wheeLviewOperationImp != null) {
                        // Both indices are reported even if the wheels were never scrolled; in
                        // that case they are 0 or the values set by setCurrItem.
                        wheeLviewOperationImp.item(choseItem1, choseItem2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Receives the first-wheel index and the index within the matching item2 sublist.
     */
    public interface WheelViewConfirmLinstener {
        void item(int holder1, int holder2);
    }
}
