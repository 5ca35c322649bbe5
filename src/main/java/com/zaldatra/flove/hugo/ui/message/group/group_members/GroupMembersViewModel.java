/*
 * Holds the state and the network call for the team members screen. searchGroupMembers fetches one
 * page of members for team_id, filtered by a keyword. Page 1 replaces the list and later pages are
 * appended. For an owner, two action entries typed "add" and "delete" follow page 1, and later
 * pages are inserted in front of them. Item taps go to the add screen, the delete screen or a
 * user's details, chosen by entry type. Every response or failure posts a number to
 * uc.finishRefresh, and the activity uses it to settle its spinners.
 */
package com.zaldatra.flove.hugo.ui.message.group.group_members;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.GroupMembersBean;
import com.zaldatra.flove.common_base.network.result.MembersBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.view.SimpleTextWatcher;
import com.zaldatra.flove.hugo.ui.message.group.adapter.GroupMembersAdapter;
import com.zaldatra.flove.hugo.ui.message.group.add_member.AddMemberActivity;
import com.zaldatra.flove.hugo.ui.message.group.delete_member.DeleteMemberActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class GroupMembersViewModel extends BaseViewModel {

    /**
     * This is the next page to request. Callers pass page++ and the error path may roll it back.
     */
    public int page = 1;
    public ObservableField<String> team_id = new ObservableField<>("");
    public ObservableField<Integer> is_owner = new ObservableField<>(0);  // 是否是群主 1 是 0 否
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<Integer> membersCount = new ObservableField<>(0);
    public UIChangeObservable uc = new UIChangeObservable();

    public View.OnClickListener backClick = v -> {
        finish();
    };

    public TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Every edit restarts the search at page 1 so the results replace the list, leaving
            // page at 2.
            page = 1;
            searchGroupMembers(page++, s.toString());
        }
    };

    public GroupMembersAdapter groupAdapter;

    public GroupMembersViewModel(@NonNull Application application) {
        super(application);

        groupAdapter = new GroupMembersAdapter();
        groupAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter holds MembersBean rows, both the real members and the two action
            // entries.
            MembersBean bean = (MembersBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // The add and delete screens receive the team id under the same key this screen reads
            // it from.
            bundle.putString(GroupMembersActivity.KEY_TEAM_ID, team_id.get());
            if ("add".equals(bean.getType())) {
                startActivity(AddMemberActivity.class, bundle);
            } else if ("delete".equals(bean.getType())) {
                startActivity(DeleteMemberActivity.class, bundle);
            } else {
                UserDetailsActivity.start(adapter.getContext(), bean.getId());
            }
        });
    }

    /**
     * The page parameter shadows the field, so the callbacks see the page this request was made
     * for, not the field's later value.
     */
    public void searchGroupMembers(int page, String key) {
        RxHttp.get(NetWorkApi.TEAM_MEMBERS, team_id.get())
                .add("page", page)
                .add("keyword", key)
                .asResponse(GroupMembersBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(bean -> {
                    if (page == 1) {
                        groupAdapter.setNewInstance(bean.getData());
                        if (is_owner.get() == 1) {
                            groupAdapter.addData(new MembersBean("add", "添加成员"));
                            groupAdapter.addData(new MembersBean("delete", "删除成员"));
                        }
                    } else {
                        if (is_owner.get() == 1) {
                            // keep the add/delete entries at the end of the list
                            groupAdapter.addData(groupAdapter.getData().size() - 2, bean.getData());
                        } else {
                            groupAdapter.addData(bean.getData());
                        }
                    }
                    membersCount.set(bean.getTotal());
                    // The row count of this page, not the total; an empty page signals the end of
                    // the list to the activity.
                    uc.finishRefresh.setValue(bean.getData().size());
                }, (OnError) info -> {
                    // Reporting 0 when page 1 fails stops load-more the same way an empty page
                    // does. A failed later page is reported as -1, which is not the end of the
                    // list: load-more asks for it again.
                    if (page > 1) this.page = page;
                    uc.finishRefresh.setValue(page > 1 ? -1 : 0);
                });
    }

    public class UIChangeObservable {
        /**
         * A SingleLiveEvent hands each posted size to the observer once.
         */
        public SingleLiveEvent<Integer> finishRefresh = new SingleLiveEvent<>();
    }
}
