/*
 * Loads the user's groups page by page from NetWorkApi.MY_TEAMS, filtered by a keyword, into
 * GroupAdapter. The fragment and the text watcher both call getGroupList with the shared page
 * field, post-incrementing it so it always names the next page to fetch. Results go to the
 * adapter, the group total goes to onAmount, and an item count goes to the fragment through
 * uc.finishRefresh. Tapping a row opens that group's team chat.
 */
package com.zaldatra.flove.hugo.ui.message.address_book.group;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.GroupBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.view.SimpleTextWatcher;
import com.zaldatra.flove.hugo.SessionHelper;
import com.zaldatra.flove.hugo.ui.message.address_book.AddressBookActivty;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class GroupViewModel extends BaseViewModel {

    /**
     * Next page to request; callers pass it and then increment it, and the error handler winds it
     * back after a failed later page.
     */
    public int page = 1;
    public AddressBookActivty.OnAmount onAmount;

    public ObservableField<String> keyword = new ObservableField<>("");
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Any text change restarts the search at page 1 using the keyword field, leaving page at 2.
     */
    public TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            page = 1;
            getGroupList(page++, keyword.get());
        }
    };
    public GroupAdapter groupAdapter = new GroupAdapter();

    public class UIChangeObservable {
        /**
         * Carries item counts to the fragment's observer, which maps them to refresh-layout
         * states.
         */
        public SingleLiveEvent<Integer> finishRefresh = new SingleLiveEvent<>();
    }


    public GroupViewModel(@NonNull Application application) {
        super(application);

        // The row's tid is converted to a String because the team session is opened by string id.
        groupAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupBean.DataBean bean = (GroupBean.DataBean) adapter.getData().get(position);
            SessionHelper.startTeamSession(adapter.getContext(), String.valueOf(bean.getTid()));
        });
    }

    /**
     * Page 1 replaces the adapter data and reports the total to onAmount; later pages append.
     * finishRefresh gets the number of items received, or on error 0 for page 1 and -1 for a later
     * page, which is not the end of the list: load-more asks for it again.
     */
    public void getGroupList(int page, String keyword) {
        // RxLife.toMain delivers the callbacks on the main thread and drops them once the
        // lifecycle owner ends.
        RxHttp.get(NetWorkApi.MY_TEAMS)
                .add("page", page)
                .add("keyword", keyword)
                .asResponse(GroupBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(beans -> {
                    if (page == 1) {
                        groupAdapter.setNewInstance(beans.getData());
                        if (onAmount != null)
                            onAmount.amount(beans.getTotal());
                    }else {
                        groupAdapter.addData(beans.getData());
                    }
                    uc.finishRefresh.setValue(beans.getData()
                            .size());

                }, (OnError) error -> {
                    // The parameter page shadows the field: for example the field is 3 after page
                    // 2 was requested, and a failure sets it back to 2.
                    if (page > 1) this.page = page;
                    uc.finishRefresh.setValue(page > 1 ? -1 : 0);
                });
    }

}
