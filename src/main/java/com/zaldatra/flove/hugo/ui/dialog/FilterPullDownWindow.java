/*
 * Wraps a BasePWindow showing a filter panel with two radio groups, one for certification state
 * and one for VIP level. The constructor stores the current codes, wires the radio listeners that
 * rewrite those codes as the user picks, and then preselects the matching buttons. Confirm reports
 * both current codes to the listener and dismisses. Cancel or a tap on the background dismisses
 * without reporting. Picks made in the panel stay in this instance's fields.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.dialog.BasePWindow;

public class FilterPullDownWindow {
    private final BasePWindow mBasePWindow;

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Optional; when null, confirm only dismisses.
     */
    private OnCheckedChangeListener onCheckedChangeListener;


    /**
     * 0 不筛选 ，1已认证，2未认证
     */
    private int isCertified;
    /**
     * 0 不筛选，VIP的会员级别： -1  无限制VIP，  1 ：超级Vip，  2：普通Vip,
     */
    private int isVip;

    public FilterPullDownWindow(Activity activity,int isCertified,int isVip) {
        this.isCertified = isCertified;
        this.isVip = isVip;
        View contentView = View.inflate(activity, R.layout.layout_search_filter, null);
        View childView = contentView.findViewById(R.id.fl_content);
        View bgView = contentView.findViewById(R.id.view_bg);
        View tvConfirm = contentView.findViewById(R.id.tv_confirm);
        View tvCancel = contentView.findViewById(R.id.tv_cancel);
        RadioGroup rgCertified = contentView.findViewById(R.id.rg_certified);
        RadioButton rbCertified = contentView.findViewById(R.id.rb_certified);
        RadioButton rbNoCertified = contentView.findViewById(R.id.rb_no_certified);
        RadioGroup rgVip = contentView.findViewById(R.id.rg_vip);
        RadioButton rbVipUnlimited = contentView.findViewById(R.id.rb_vip_unlimited);
        RadioButton rbVipSuper = contentView.findViewById(R.id.rb_vip_super);
        RadioButton rbVipNormal = contentView.findViewById(R.id.rb_vip_normal);
        //是否认证（0 不筛选，1已认证，2未认证）
        rgCertified.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the checked id to its code; an id with no case, such as -1 after a clear, keeps
            // the previous value.
            switch (checkedId){
                case R.id.rb_certified:
                   this.isCertified=1;
                    break;
                case R.id.rb_no_certified:
                    this.isCertified=2;
                    break;default:
                    break;
            }
        });
        //VIP的会员级别（ 0不筛选，  -1  无限制VIP，   1 ：超级Vip，  2：普通Vip）
        rgVip.setOnCheckedChangeListener((group, checkedId) -> {
            // Same mapping for VIP level; no button writes 0, so once a level is picked the panel
            // cannot return to no filter.
            switch (checkedId){
                case R.id.rb_vip_unlimited:
                this.isVip=-1;
                break;
                case R.id.rb_vip_super:
                    this.isVip=1;
                    break;
                case R.id.rb_vip_normal:
                    this.isVip=2;
                    break;default:
                    break;
            }

        });

        // The listeners are already attached, so checking a button here also writes its code back
        // to the field; a code of 0 checks nothing and stays 0.
        if (isCertified==1){
            rbCertified.setChecked(true);
        }else if (isCertified==2){
            rbNoCertified.setChecked(true);
        }else {
            rbCertified.setChecked(false);
            rbNoCertified.setChecked(false);
        }
        if (isVip==1){
            rbVipSuper.setChecked(true);
        }else if (isVip==2){
            rbVipNormal.setChecked(true);
        }else {
            // Any other code, including 0, checks the unlimited button, and its listener then sets
            // isVip to -1, so confirming with no changes reports -1 rather than 0.
            rbVipUnlimited.setChecked(true);
        }
        mBasePWindow = new BasePWindow.Builder(activity).setContentView(contentView)
                .setChildView(childView).build();
        bgView.setOnClickListener(v -> dismiss());
        // Reports both codes even when neither group was touched.
        tvConfirm.setOnClickListener(v -> {
            if (onCheckedChangeListener!=null){
                onCheckedChangeListener.onCheckedChanged(this.isCertified,this.isVip);
            }
            dismiss();
        });
        // Cancel does not roll back picks, so a later confirm on the same instance reports them.
        tvCancel.setOnClickListener(v -> dismiss());
    }

    public void showAsDropDown(View anchor) {
        mBasePWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        mBasePWindow.dismiss();
    }
    public interface OnCheckedChangeListener{
        void onCheckedChanged(int isCertified,int isVip);
    }
}
