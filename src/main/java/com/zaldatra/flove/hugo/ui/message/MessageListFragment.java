package com.zaldatra.flove.hugo.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.netease.nim.demo.main.reminder.ReminderManager;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.FragmentMessageListBinding;
import com.zaldatra.flove.hugo.SessionHelper;
import com.zaldatra.flove.hugo.base.BaseMvFragment;
import com.zaldatra.flove.utils.Utils;

/**
 * The message tab of MainActivity: the notice rows above the IM sessions (the UIKit's recent
 * contacts).
 */
public class MessageListFragment extends BaseMvFragment<FragmentMessageListBinding, MessageListViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_message_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        RecentContactsFragment fragment = new RecentContactsFragment();
        fragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                ReminderManager.getInstance().updateSessionUnreadNum(unreadCount);
            }

            @Override
            public void onItemClick(RecentContact recent) {
                if (recent.getSessionType() == SessionTypeEnum.Team) {
                    SessionHelper.startTeamSession(getActivity(), recent.getContactId());
                } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    SessionHelper.startP2PSession(getActivity(), recent.getContactId());
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                return null;
            }
        });
        getChildFragmentManager().beginTransaction().add(R.id.ll_message_content, fragment).commit();
    }

    @Override
    public void initViewObservable() {
        viewModel.openNotification.observe(getViewLifecycleOwner(), v ->
                Utils.jumpPermissions(getActivity(), requireContext().getPackageName()));
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.checkNotifications(Utils.isNotificationManagerCompat(getActivity()));
        viewModel.getNoticeHome();
    }
}
