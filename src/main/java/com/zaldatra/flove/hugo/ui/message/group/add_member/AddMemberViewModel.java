/*
 * Backs the add-member screen: one adapter lists search results with check boxes and the other
 * holds the picked users, and this class keeps both in step. Checking or unchecking a result adds
 * it to or removes it from the picked list. Removing a picked user, by tapping it or by backspace
 * from the activity, also clears its check id and redraws the matching result row. added_size
 * always mirrors the picked count. getUserList pages results into the search adapter and reports
 * counts through uc.finishRefresh, and the done command posts the picked ids to the team.
 */
package com.zaldatra.flove.hugo.ui.message.group.add_member;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.SearchUsersBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.view.SimpleTextWatcher;
import com.zaldatra.flove.hugo.ui.message.group.adapter.CheckAddMemberAdapter;
import com.zaldatra.flove.hugo.ui.message.group.adapter.SearchAddMemberAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class AddMemberViewModel extends BaseViewModel {
    /**
     * Next page number to request; each caller passes page++ so it runs one ahead of the last
     * request.
     */
    public int  page = 1;
    public ObservableField<String> team_id = new ObservableField<>("");
    public ObservableField<String> keyword = new ObservableField<>();
    /**
     * Lets the activity see at a glance whether backspace has a member to remove.
     */
    public ObservableField<Integer> added_size = new ObservableField<>(0);

    public SearchAddMemberAdapter searchAddMemberAdapter;
    public CheckAddMemberAdapter addMemberAdapter;


    public AddMemberViewModel(@NonNull Application application) {
        super(application);
        searchAddMemberAdapter = new SearchAddMemberAdapter();
        // Set before addMemberAdapter exists; it only runs on a later click, after the constructor
        // has assigned it.
        searchAddMemberAdapter.setOnClickListener((item, isCheck)->{
            if (isCheck){
                addMemberAdapter.addData(item);
            }else {
                addMemberAdapter.remove(item);
            }
            added_size.set(addMemberAdapter.getData().size());
        });
        addMemberAdapter = new CheckAddMemberAdapter();
        // The clicked user is read before removal, since its id is needed to uncheck the row
        // below.
        addMemberAdapter.setOnItemClickListener((adapter, view, position)->{
            SearchUsersBean.DataBean item = (SearchUsersBean.DataBean) adapter.getData().get(position);
            addMemberAdapter.remove(item);
            added_size.set(addMemberAdapter.getData().size());
            // Without dropping the id, the result row would still be drawn checked after
            // redrawing.
            searchAddMemberAdapter.getCheckIdList().remove(item.getId());
            List<SearchUsersBean.DataBean> userList = searchAddMemberAdapter.getData();
            // Only the first row with the same id is redrawn; if it is not on the loaded pages,
            // nothing is redrawn.
            for (int i=0; i<userList.size(); i++){
                if (userList.get(i).getId() == item.getId()){
                    searchAddMemberAdapter.notifyItemChanged(i);
                    break;
                }
            }
        });
    }

    public View.OnClickListener backClick = view -> finish();

    public BindingCommand carryOutClick = new BindingCommand(() -> {
        showDialog();
        // Ids go in the order the users were picked.
        List<Integer> meberIds = new ArrayList<>();
        for (SearchUsersBean.DataBean data : addMemberAdapter.getData()) {
            meberIds.add(data.getId());
        }
        RxHttp.postJson(NetWorkApi.TEAM_ADD_MEMBERS, team_id.get())
                .add("members", meberIds)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(object -> {
                    dismissDialog();
                    ToastUtils.showLong("成功邀请");
                    finish();
                }, (OnError) errorInfo -> {
                    dismissDialog();
                    ToastUtils.showLong(errorInfo.getMessage());
                });
    });

    public TextWatcher textWatcher = new SimpleTextWatcher(){
        @Override
        public void afterTextChanged(Editable s) {
            // Every edit restarts at page 1 with the current keyword, so the list is replaced
            // rather than appended to.
            page = 1;
            getUserList(page++, keyword.get());
        }
    };


    public void removeAddMember(int index){
        try {
            // An index past the picked list throws here and is caught below, leaving the state
            // unchanged.
            SearchUsersBean.DataBean item = addMemberAdapter.getData().get(index);
            addMemberAdapter.removeAt(index);
            added_size.set(addMemberAdapter.getData().size());
            searchAddMemberAdapter.getCheckIdList().remove(item.getId());
            List<SearchUsersBean.DataBean> userList = searchAddMemberAdapter.getData();
            for (int i=0; i<userList.size(); i++){
                if (userList.get(i).getId() == item.getId()){
                    searchAddMemberAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void getUserList(int pageNum, String keyword){
        RxHttp.get(NetWorkApi.SEARCH_USERS_LIST, team_id.get())
                .add("page", pageNum)
                .add("keyword", keyword)
                .asResponse(SearchUsersBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(searchUsersBean -> {
                    // Page 1 replaces the list; later pages append. The posted count is this
                    // page's size, so an empty page ends paging.
                    if (pageNum == 1) {
                        searchAddMemberAdapter.setNewInstance(searchUsersBean.getData());
                    } else {
                        searchAddMemberAdapter.addData(searchUsersBean.getData());
                    }
                    uc.finishRefresh.setValue(searchUsersBean.getData().size());
                }, (OnError) errorInfo -> {
                    // A failed page 1 posts 0, so paging stops as if no data remained. A failed
                    // later page posts -1, which is not the end of the list: load-more asks for it
                    // again.
                    if (pageNum > 1) page = pageNum;
                    uc.finishRefresh.setValue(pageNum > 1 ? -1 : 0);
                });
    }

    public class UIChangeObservable {
        /**
         * Single-delivery event that carries a load result's item count to the activity.
         */
        public SingleLiveEvent<Integer> finishRefresh = new SingleLiveEvent<>();
    }
    public UIChangeObservable uc = new UIChangeObservable();
}
