/*
 * Shows a bottom-anchored, full-width dialog with one non-cyclic wheel over a list of strings, and
 * reports the chosen index through a callback when the confirm text is tapped. The cancel flags
 * and the initial index are held in fields and only applied in onCreate, so their setters must be
 * called before the dialog is first shown. The wheel's selection listener keeps choseItem current,
 * and the confirm handler passes that index to the callback and then dismisses.
 */
package com.zaldatra.flove.view.wheelview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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

public class WheeLviewDialog extends Dialog {
    private Context context;
    private String title;
    private List<String> content;
    private WheeLviewOperationImp wheeLviewOperationImp;
    private boolean iscancelable = true;
    private boolean isBackCancelable = true;
    /**
     * Index passed to the callback; it starts at 0 unless setChoseItem is called, and it is
     * updated as the wheel scrolls.
     */
    private int choseItem;


    public WheeLviewDialog(@NonNull Context context, String title, List<String> content, WheeLviewOperationImp wheeLviewOperationImp) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.wheeLviewOperationImp = wheeLviewOperationImp;
    }

    /**
     * Without a title, the layout's own title text stays in place.
     */
    public WheeLviewDialog(@NonNull Context context, List<String> content, WheeLviewOperationImp wheeLviewOperationImp) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.content = content;
        this.wheeLviewOperationImp = wheeLviewOperationImp;
    }

    public void setChoseItem(int item) {
        choseItem = item;
    }

    public boolean isIscancelable() {
        return iscancelable;
    }

    public boolean isBackCancelable() {
        return isBackCancelable;
    }

    public void setIscancelable(boolean iscancelable) {
        this.iscancelable = iscancelable;
    }

    public void setBackCancelable(boolean backCancelable) {
        isBackCancelable = backCancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wheelview_set);

        setCancelable(iscancelable);
        // The field named isBackCancelable controls touch-outside cancellation here, while
        // iscancelable controls back-key cancellation.
        setCanceledOnTouchOutside(isBackCancelable);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        window.setWindowAnimations(R.style.share_animation);


        WheeLviewDialog dialog = this;

        WheelView wheelView = findViewById(R.id.wheelview);
        wheelView.setCyclic(false);
        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter(content);
        wheelView.setAdapter(arrayWheelAdapter);
        // Without this, the wheel would start at its first entry even if setChoseItem was called;
        // choseItem also stays the reported value if the user confirms without scrolling.
        wheelView.setCurrentItem(choseItem);
        wheelView.setLineSpacingMultiplier(2);
        wheelView.setDividerColor(ContextCompat.getColor(getContext(), R.color.transparent));

        TextView confirmTV = (TextView) window.findViewById(R.id.ok_tv);
        TextView titleTV = (TextView) window.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
        }
        confirmTV.setOnClickListener(view -> {
            try {
                if (wheeLviewOperationImp != null) {
                    // Callback errors are caught and printed so that dismiss still runs.
                    wheeLviewOperationImp.item(choseItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        wheelView.setOnItemSelectedListener(index -> dialog.choseItem = index);

    }

    /**
     * Receives the zero-based index into the content list that was showing when confirm was
     * tapped.
     */
    public interface WheeLviewOperationImp {
        void item(int index);
    }
}
