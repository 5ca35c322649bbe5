/*
 * Loads the friend list page by page from the FRIENDS endpoint, filtered by keyword, and feeds it
 * into a BuddyAdapter whose taps open a user's details or a one-to-one chat. A single counter
 * holds the next page to ask for, and every caller passes it with post-increment. A failed later
 * page winds the counter back, so the same page is asked again. Each response ends in a
 * finishRefresh event with the page's item count, and page-1 responses also report the server
 * total through onAmount.
 */
package com.zaldatra.flove.hugo.ui.message.address_book.buddy;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.FriendsBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.view.SimpleTextWatcher;
import com.zaldatra.flove.hugo.SessionHelper;
import com.zaldatra.flove.hugo.ui.message.address_book.AddressBookActivty;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class BuddyViewModel extends BaseViewModel {

    /**
     * Next page to request. It starts at 1 and is reset to 1 by refresh and by keyword edits.
     */
    public int page = 1;

    public AddressBookActivty.OnAmount onAmount;

    /**
     * Search text read by refresh, load-more and the text watcher; it starts empty.
     */
    public ObservableField<String> keyword = new ObservableField<>("");
    public BuddyViewModel.UIChangeObservable uc = new BuddyViewModel.UIChangeObservable();
    public class UIChangeObservable {
        //关闭刷新
        public SingleLiveEvent<Integer> finishRefresh = new SingleLiveEvent<>();
    }

    public TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Any edit restarts from page 1, so the filtered result replaces the list instead of
            // being appended.
            page = 1;
            getBuddyList(page++, keyword.get());
        }
    };
    public BuddyAdapter buddyAdapter = new BuddyAdapter();

    public BuddyViewModel(@NonNull Application application) {
        super(application);
        // Only these two child views deliver clicks to the listener below.
        buddyAdapter.addChildClickViewIds(R.id.cl_content, R.id.tv_chat);
        buddyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FriendsBean.DataBean dataBean = (FriendsBean.DataBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.cl_content:
                    // Both actions use the friend's id; the chat session takes it as a String.
                    UserDetailsActivity.start(adapter.getContext(), dataBean.getId());
                    break;
                case R.id.tv_chat:
                    SessionHelper.startP2PSession(adapter.getContext(), String.valueOf(dataBean.getId()));
                    break;
            }
        });
    }

    /**
     * The page parameter, not the field, decides replace versus append, so a page-1 response
     * always clears whatever was shown.
     */
    public void getBuddyList(int page, String keyword) {
        RxHttp.get(NetWorkApi.FRIENDS)
                .add("page", page)
                .add("keyword", keyword)
                .asResponse(FriendsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(success -> {
                    // Only page 1 reports the total, so the tab title follows the latest refresh
                    // or search and not each appended page.
                    if (page == 1) {
                        buddyAdapter.setNewInstance(success.getData());
                        if (onAmount != null) {
                            onAmount.amount(success.getTotal());
                        }
                    } else {
                        buddyAdapter.addData(success.getData());
                    }
                    // Only this page's size goes to the fragment, where 0 marks the end of the
                    // list.
                    uc.finishRefresh.setValue(success.getData().size());
                }, (OnError) failure -> {
                    // A failure of page 1 is sent as 0, so the indicators stop and load-more shows
                    // no more data. A failed later page is sent as -1, which is not the end of the
                    // list: load-more asks for it again.
                    if (page > 1) this.page = page;
                    // The rollback just above turns the counter back to the failed page. Sending
                    // page 3 left it at 4, a failure sets it to 3, and the next load-more asks for
                    // 3 again.
                    uc.finishRefresh.setValue(page > 1 ? -1 : 0);
                });
    }
}
