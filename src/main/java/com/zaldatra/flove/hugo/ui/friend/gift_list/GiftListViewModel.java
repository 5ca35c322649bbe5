/*
 * Loads one user's received gifts page by page and splits each result for the screen. On page 1
 * the first three entries fill oneData, twoData and threeData and their icon adapters, and the
 * rest replace the list adapter's data; later pages are appended to the list. The public page
 * counter is advanced by the caller and set back by the error path. finishRefresh turns the result
 * size into refresh-layout state. Tapping a list row opens the sender's user details.
 */
package com.zaldatra.flove.hugo.ui.friend.gift_list;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.common_base.network.result.bean.GiftListBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.adapter.GiftListOverlayAdapter;
import com.zaldatra.flove.hugo.ui.adapter.GiveAwayListAdapter;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import rxhttp.wrapper.param.RxHttp;

public class GiftListViewModel extends BaseViewModel {
    /**
     * Starts at 0 until the activity fills it; it is the path argument of the request.
     */
    public ObservableField<Integer>                user_id          = new ObservableField<>(0);
    public ObservableField<GiftListBean.DataBean>  oneData          = new ObservableField<>();
    public ObservableField<GiftListBean.DataBean>  twoData          = new ObservableField<>();
    public ObservableField<GiftListBean.DataBean>  threeData        = new ObservableField<>();
    /**
     * Next page to request; callers read it with post-increment, so during a request it is one
     * ahead of the page in flight.
     */
    public int                                     page             = 1;
    public View.OnClickListener                    backClick        = view -> finish();
    public GiftListOverlayAdapter                  oneAdapter       = new GiftListOverlayAdapter();
    public GiftListOverlayAdapter                  twoAdapter       = new GiftListOverlayAdapter();
    public GiftListOverlayAdapter                  threeAdapter     = new GiftListOverlayAdapter();
    public GiveAwayListAdapter                     giveAwayListAdapter    = new GiveAwayListAdapter();

    public GiftListViewModel(@NonNull Application application) {
        super(application);
        // Only rows of the lower list open a profile, using the entry's send_user_id; the three
        // top rows get no click handling here.
        giveAwayListAdapter.setOnItemClickListener((adapter, view, position) -> {
            GiftListBean.DataBean item = (GiftListBean.DataBean) adapter.getData().get(position);
            UserDetailsActivity.start(view.getContext(), item.getSend_user_id());
        });
    }

    public void getGiftList(RefreshLayout refreshLayout, int page) {
        // RxLife delivers the result on the main thread and ties it to the lifecycle owner, so the
        // fields and adapters below are updated on the UI thread.
        RxHttp.get(NetWorkApi.USER_GIFT_LIST, user_id.get())
                .add("page", page).asResponse(GiftListBean.class).to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(giftListBean -> {
                    List<GiftListBean.DataBean> list = giftListBean.getData();
                    // Each top slot is filled only if the list is long enough and is cleared to
                    // null otherwise: with two entries, oneData and twoData are set, threeData is
                    // null and the list adapter gets null.
                    if (page == 1) {
                        if (list.size() > 0) {
                            oneData.set(list.get(0));
                            oneAdapter.setGiftData(list.get(0).getGift_icons());
                        } else {
                            oneData.set(null);
                        }
                        if (list.size() > 1) {
                            twoData.set(list.get(1));
                            twoAdapter.setGiftData(list.get(1).getGift_icons());
                        } else {
                            twoData.set(null);
                        }
                        if (list.size() > 2) {
                            threeData.set(list.get(2));
                            threeAdapter.setGiftData(list.get(2).getGift_icons());
                        } else {
                            threeData.set(null);
                        }
                        if (list.size() >= 4) {
                            // Entries from index 3 on go to the list; a page of five gives it
                            // entries 3 and 4.
                            giveAwayListAdapter.setNewInstance(list.subList(3, list.size()));
                        } else {
                            giveAwayListAdapter.setNewInstance(null);
                        }
                    } else {
                        giveAwayListAdapter.addData(list);
                    }
                    // An empty page passes 0, which marks the end of the list in finishRefresh.
                    finishRefresh(refreshLayout, list.size());

                }, (OnError) errorInfo -> {
                    // A failed page 1 is handled like an empty page, so load-more stays off until
                    // the next refresh. A failed later page is passed as -1, which is not the end
                    // of the list: load-more asks for it again.
                    if (page > 1) this.page = page;
                    // The lambda parameter page hides the field, hence this.page; a failed page 3
                    // sets the field from 4 back to 3.
                    finishRefresh(refreshLayout, page > 1 ? -1 : 0);
                });
    }

    /**
     * Zero only marks no more data. Any other value, including -1 from a failed later page, clears
     * that mark and ends both a refresh and a load-more, since the caller may be either gesture.
     */
    private void finishRefresh(RefreshLayout refreshLayout, int listSize) {
        if (listSize == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.resetNoMoreData();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

}
