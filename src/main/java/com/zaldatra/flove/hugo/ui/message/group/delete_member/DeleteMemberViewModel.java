/*
 * Holds the delete-member screen's state: team id, keyword, next page and picked count.
 * Team-member search results fill delMemberAdapter. Its click callback adds or removes that member
 * in checkDelMemberAdapter. Tapping a member in the strip, or removeAddMember, takes it out, drops
 * its id from the list's check ids and redraws the matching row. carryOutClick posts every picked
 * member's id to the delete endpoint and closes the screen on success.
 */
package com.zaldatra.flove.hugo.ui.message.group.delete_member;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.GroupMembersBean;
import com.zaldatra.flove.common_base.network.result.MembersBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.view.SimpleTextWatcher;
import com.zaldatra.flove.hugo.ui.message.group.adapter.CheckDelMemberAdapter;
import com.zaldatra.flove.hugo.ui.message.group.adapter.DelMemberAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class DeleteMemberViewModel extends BaseViewModel {
    /**
     * This is the next page to request. Callers pass page++, so it stays one ahead of the page
     * last asked for.
     */
    public int page = 1;
    public ObservableField<String> team_id = new ObservableField<>("");
    public ObservableField<String> keyword = new ObservableField<>();
    /**
     * Set to the strip's size after every add or remove. The activity uses it to find the last
     * picked index.
     */
    public ObservableField<Integer> added_size = new ObservableField<>(0);
    public UIChangeObservable uc = new UIChangeObservable();
    //返回点击事件
    public View.OnClickListener backClick = view -> finish();

    public TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Any edit restarts at page 1 with the bound keyword, so the new results replace the
            // list.
            page = 1;
            searchGroupMembers(page++, keyword.get());
        }
    };

    /**
     * Ids are gathered in strip order. With nothing picked, the request still goes out with an
     * empty members list.
     */
    public BindingCommand carryOutClick = new BindingCommand(() -> {
            List<Integer> stringList = new ArrayList<>();
            showDialog();
            for (MembersBean data : this.checkDelMemberAdapter.getData()) {
                stringList.add(data.getId());
            }
        RxHttp.postJson(NetWorkApi.TEAM_DEL_MEMBERS, team_id.get())
                .add("members", stringList).asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(res -> {
                    // The dialog is dismissed on both paths, so a failure leaves the screen open
                    // with the picks kept.
                    dismissDialog();
                    ToastUtils.showLong("成功踢除");
                    finish();
                }, (OnError) error -> {
                    dismissDialog();
                    ToastUtils.showLong(error.getMessage());
                });

    });

    public DelMemberAdapter delMemberAdapter = new DelMemberAdapter();
    public CheckDelMemberAdapter checkDelMemberAdapter = new CheckDelMemberAdapter();

    public DeleteMemberViewModel(@NonNull Application application) {
        super(application);
        // When b is true, v is appended to the strip; otherwise it is removed. Then added_size
        // takes the strip's new size.
        delMemberAdapter.setOnClickListener((v, b) -> {
            if (b) {
                checkDelMemberAdapter.addData(v);
            } else {
                checkDelMemberAdapter.remove(v);
            }
            added_size.set(checkDelMemberAdapter.getData().size());
        });
        checkDelMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            MembersBean bean = (MembersBean) adapter.getData().get(position);
            checkDelMemberAdapter.remove(bean);
            added_size.set(checkDelMemberAdapter.getData().size());
            delMemberAdapter.getCheckIdList().remove(bean.getId());
            List<MembersBean> adapterData = delMemberAdapter.getData();
            // The scan stops at the first row with the same id and redraws only that row.
            for (int i = 0; i < adapterData.size(); i++) {
                if (adapterData.get(i).getId() == bean.getId()) {
                    delMemberAdapter.notifyItemChanged(i);
                    break;
                }
            }
        });
    }

    public void removeAddMember(int size) {
        // An index past the strip's end throws at get, before anything is removed, and the error
        // is only printed.
        try {
            MembersBean bean = checkDelMemberAdapter.getData().get(size);
            checkDelMemberAdapter.removeAt(size);
            added_size.set(checkDelMemberAdapter.getData().size());
            delMemberAdapter.getCheckIdList().remove(bean.getId());

            List<MembersBean> adapterData = delMemberAdapter.getData();
            for (int i = 0; i < adapterData.size(); i++) {
                if (adapterData.get(i).getId() == bean.getId()) {
                    delMemberAdapter.notifyItemChanged(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void searchGroupMembers(int page, String keyword) {
        // team_id fills the endpoint's format argument, while page and keyword are added as
        // parameters.
        RxHttp.get(NetWorkApi.TEAM_MEMBERS, team_id.get()).add("page", page)
                .add("keyword", keyword)
                .asResponse(GroupMembersBean.class).to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(res -> {
                    // Page 1 replaces the list, later pages append. The result size, or 0 on
                    // error, tells the activity whether more data exists; a failed later page is
                    // sent as -1, not the end of the list: load-more asks for it again.
                    if (page == 1) {
                        delMemberAdapter.setNewInstance(res.getData());
                    } else {
                        delMemberAdapter.addData(res.getData());
                    }
                    uc.finishRefresh.setValue(res.getData().size());
                }, (OnError) error -> {
                    // For example, a failure on page 3 sets the field back from 4 to 3.
                    if (page > 1) this.page = page;
                    uc.finishRefresh.setValue(page > 1 ? -1 : 0);
                });
    }

    /**
     * The activity observes finishRefresh to stop its refresh and load-more spinners.
     */
    public class UIChangeObservable {
        //关闭刷新状态
        public SingleLiveEvent<Integer> finishRefresh = new SingleLiveEvent<>();
    }
}
