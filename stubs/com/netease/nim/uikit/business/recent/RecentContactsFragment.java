package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NIM UIKit's session list: the SDK's recent contacts in a list (sticky ones on
 * top), reloaded when they change or one is deleted; the host's callback hears of loads, unread counts and clicks.
 */
public class RecentContactsFragment extends Fragment {
    private final List<RecentContact> items = new ArrayList<>();
    private RecentContactsCallback callback;
    private String customerServiceId;
    private ArrayAdapter<String> adapter;
    private final Observer<List<RecentContact>> changed = list -> load();
    private final Observer<RecentContact> deleted = recent -> load();

    /** The customer service account, whose session the host shows on its own. */
    public void setCustomerServiceId(String account) {
        customerServiceId = account;
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    public List<RecentContact> getDataItems() {
        return items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((AdapterView<?> p, View v, int position, long id) -> {
            if (callback != null) {
                callback.onItemClick(items.get(position));
            }
        });
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(changed, true);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContactDeleted(deleted, true);
        load();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(changed, false);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContactDeleted(deleted, false);
        super.onDestroyView();
    }

    private void load() {
        items.clear();
        for (RecentContact r : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            if (!r.getContactId().equals(customerServiceId)) {
                items.add(r);
            }
        }
        // sessions stuck on top (the sticky tag) first, each group newest first
        items.sort((a, b) -> Boolean.compare(CommonUtil.isStickyTagSet(b), CommonUtil.isStickyTagSet(a)));
        int unread = 0;
        for (RecentContact r : items) {
            unread += r.getUnreadCount();
        }
        if (callback != null) {
            callback.onRecentContactsLoaded();
            callback.onUnreadCountChange(unread);
        }
        if (adapter != null) {
            adapter.clear();
            for (RecentContact r : items) {
                // getDigestOfTipMsg is never called here, unlike the UIKit, which asks it for the
                // digest of tip messages.
                String digest = r.getAttachment() != null && callback != null
                        ? callback.getDigestOfAttachment(r, r.getAttachment()) : r.getContent();
                // Each row is only the contact id and digest; the UIKit's list also shows the
                // avatar, display name, time and unread badge.
                adapter.add(r.getContactId() + ": " + (digest == null ? "" : digest));
            }
        }
    }
}
