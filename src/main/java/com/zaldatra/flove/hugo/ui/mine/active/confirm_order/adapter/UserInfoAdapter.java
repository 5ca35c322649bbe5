/*
 * Binds an editable list of participant rows to UserInfoBean entries, each row with a name field,
 * a phone field and a delete icon. Text typed into either field is written straight back into its
 * bean through the ClearEditText callback, so the adapter's data list always holds the current
 * form input. The delete icon is hidden while the list has one entry. After a row is added or
 * removed, row 0 is rebound so that its icon matches the new count.
 */
package com.zaldatra.flove.hugo.ui.mine.active.confirm_order.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.ClearEditText;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UserInfoAdapter extends BaseQuickAdapter<UserInfoAdapter.UserInfoBean, BaseViewHolder> {
    public UserInfoAdapter(@Nullable List<UserInfoBean> data) {
        super(R.layout.item_add_user_info, data);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, UserInfoBean item) {
        View deleteIv = helper.getView(R.id.iv_delete);
        ClearEditText nameEt = helper.getView(R.id.ed_name);
        ClearEditText phoneEt = helper.getView(R.id.ed_phone);
        // With a single entry the icon is hidden, so the last participant row cannot be deleted
        // from this row.
        if (getData().size() == 1) {
            deleteIv.setVisibility(View.GONE);
        } else {
            deleteIv.setVisibility(View.VISIBLE);
        }

        // Listeners first: a reused row would otherwise write this row's text into the participant it showed before.
        nameEt.setOnClearIconVisible((text, isWrite) -> item.setName(text));
        phoneEt.setOnClearIconVisible((text, isWrite) -> item.setPhoneNumber(text));
        nameEt.setText(item.getName());
        phoneEt.setText(item.getPhoneNumber());

        // BaseQuickAdapter.remove(item) finds the bean with indexOf. UserInfoBean does not
        // override equals, so the match is by identity, not by the bound position. Rebinding row 0
        // afterwards hides its icon when two rows drop to one.
        deleteIv.setOnClickListener(v -> {
            remove(item);
            notifyItemChanged(0);
        });
    }

    /**
     * Rebinding row 0 after the append shows its delete icon once one row becomes two.
     */
    @Override
    public void addData(UserInfoBean userInfoBean) {
        super.addData(userInfoBean);
        notifyItemChanged(0);
    }

    /**
     * Mutable holder for one participant. The getters turn null into an empty string, so setText
     * never receives null and untouched fields read back as empty strings.
     */
    public static class UserInfoBean {
        String name;
        String phoneNumber;
        public UserInfoBean() {
        }

        public UserInfoBean(String name, String phoneNumber) {
            this.name = name;
            this.phoneNumber = phoneNumber;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoneNumber() {
            return phoneNumber == null ? "" : phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }
}
