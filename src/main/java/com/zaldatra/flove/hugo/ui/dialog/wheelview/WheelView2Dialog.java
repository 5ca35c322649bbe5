/*
 * Two linked wheels. The first lists item1, and the second lists item2.get(i) for the index i
 * chosen in the first. Picking in the first wheel swaps the second wheel's list and resets it to
 * index 0. Confirm passes both tracked indices to the listener and dismisses. setCurrItem
 * preselects by string and relies on the wheel fields that initView assigns.
 */
package com.zaldatra.flove.hugo.ui.dialog.wheelview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

import java.util.List;

public class WheelView2Dialog extends BaseDialog {
    private final boolean iscancelable;
    private final boolean isBackCancelable;
    private final List<String> item1;
    /**
     * Parallel to item1: entry i is the sub-list shown for item1 index i. It needs at least one
     * entry, since initView reads item2.get(0).
     */
    private final List<List<String>> item2;
    /**
     * Optional; it comes from the constructor or the setter, and confirm skips it when it is null.
     */
    private WheelViewConfirmLinstener wheeLviewOperationImp;
    private Context context;
    private String title;
    /**
     * choseItem1 and choseItem2 are written by the wheel listeners and by setCurrItem, then read
     * on confirm.
     */
    private  int choseItem1;
    private int choseItem2;
    /**
     * Both wheels are null until initView assigns them.
     */
    WheelView wheelView;
    WheelView wheelView2;

    public WheelView2Dialog(Context context, String title, List<String> item1, List<List<String>> item2){
        // Only this constructor passes the MyDialog style; it takes no listener, so callers use
        // setWheeLviewOperationImp.
        super(context, R.style.MyDialog);
        iscancelable = true;
        isBackCancelable = true;
        this.title = title;
        this.item1 = item1;
        this.item2 = item2;
    }

    public void setWheeLviewOperationImp(WheelViewConfirmLinstener wheeLviewOperationImp) {
        this.wheeLviewOperationImp = wheeLviewOperationImp;
    }

    public WheelView2Dialog(Context context, String title,List<String> item1, List<List<String>> item2 , WheelViewConfirmLinstener wheeLviewOperationImp){
        super(context);
        iscancelable = true;
        isBackCancelable = true;
        this.item1 = item1;
        this.item2 = item2;
        this.title = title;
        this.wheeLviewOperationImp = wheeLviewOperationImp;
    }

    /**
     * No title here, so initView leaves the title view's text as the layout sets it.
     */
    public WheelView2Dialog(Context context,List<String> item1, List<List<String>> item2 , WheelViewConfirmLinstener wheeLviewOperationImp){
        super(context);
        iscancelable = true;
        isBackCancelable = true;
        this.item1 = item1;
        this.item2 = item2;
        this.wheeLviewOperationImp = wheeLviewOperationImp;
    }

    @Override
    public void initView() {

       wheelView2 = findViewById(R.id.wheelview2);
        wheelView2.setCyclic(false);
        // The second wheel starts on sub-list 0, which matches the first wheel's default index 0.
        wheelView2.setAdapter(new ArrayWheelAdapter(item2.get(0)));
        wheelView2.setLineSpacingMultiplier(2f);
        wheelView2.setTextSize(16);
        wheelView2.setDividerColor(ContextCompat.getColor(getContext(), R.color.transparent));

        wheelView2.setOnItemSelectedListener(index -> choseItem2 = index);
        wheelView = findViewById(R.id.wheelview1);
        wheelView.setCyclic(false);
        wheelView.setLineSpacingMultiplier(2f);
        wheelView.setTextSize(16);
        wheelView.setDividerColor(ContextCompat.getColor(getContext(), R.color.transparent));
        wheelView.setAdapter(new ArrayWheelAdapter(item1));
        wheelView.setOnItemSelectedListener(index -> {
            this.choseItem1 = index;
            // Reset, because the old second index may not exist in the new sub-list, e.g. index 4
            // of a five-item list when the new list has two items.
            this.choseItem2 = 0;
            wheelView2.setAdapter(new ArrayWheelAdapter(item2.get(index)));
            wheelView2.setCurrentItem(0);
        });

        TextView okTv = findViewById(R.id.ok_tv);
        final TextView titleTv = findViewById(R.id.tv_title);
        // An empty title leaves the text view unchanged and visible, unlike WheeLviewDialog, which
        // hides it.
        if(!TextUtils.isEmpty(title)){
            titleTv.setText(title);
        }

        okTv.setOnClickListener(v -> {
            // A listener exception is caught and printed so the dialog still dismisses.
            try {
                if(wheeLviewOperationImp != null){wheeLviewOperationImp.item(choseItem1,choseItem2);}
            }catch (Exception e){
                e.printStackTrace();
            }

            dismiss();
        });
    }



    /**
     * Example: item1 ["A","B"], item2 [["a1"],["b1","b2"]], setCurrItem("B","b2") sets wheel one
     * to 1, loads ["b1","b2"] and sets wheel two to 1. If item2Str is missing, wheel two stays at
     * 0. If item1Str is missing, nothing changes. It must run after initView, because it uses both
     * wheel fields.
     */
    public void setCurrItem(String item1Str,String item2Str){
        for (int i = 0; i <this.item1.size() ; i++) {
            if(this.item1.get(i).equals(item1Str)){
                wheelView.setCurrentItem(i);
                this.choseItem1 = i;
                List<String> temp =  this.item2.get(i);
                wheelView2.setAdapter(new ArrayWheelAdapter(temp));
                this.choseItem2 = 0;
                wheelView2.setCurrentItem(0);
                for (int j = 0; j < temp.size(); j++) {
                    if(temp.get(j).equals(item2Str)){
                        this.choseItem2 = j;
                        wheelView2.setCurrentItem(j);
                        return;
                    }
                }
                return;
            }

        }
    }

    public interface WheelViewConfirmLinstener{
        public void item(int index1,int index2);
    }
    @Override
    public String getLocation() {
        return "BOTTM";
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_wheelview2_set;
    }

}
