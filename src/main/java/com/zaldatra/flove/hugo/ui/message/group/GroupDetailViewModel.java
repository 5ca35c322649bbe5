/*
 * Backs a group chat's detail screen. It loads the group's details from the server into observable
 * fields and two list adapters, and sends edits to the name, intro, avatar and the user's own
 * nickname. It also leaves the group, toggles the chat's pinned state in the NIM recent-contact
 * list, and picks a customer-service account. team_id must be set before any request method runs,
 * since each one addresses the group by it. Results come back through the observable fields, and
 * one-shot actions for the view go out through the SingleLiveEvent fields of uc. Avatar changes
 * chain uploadHeadImg into editTeam.
 */
package com.zaldatra.flove.hugo.ui.message.group;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.GroupDetailBean;
import com.zaldatra.flove.common_base.network.result.MembersBean;
import com.zaldatra.flove.common_base.network.result.TeamVideoBean;
import com.zaldatra.flove.common_base.network.result.bean.CustomerServiceBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.hugo.ui.message.group.adapter.GroupMembersAdapter;
import com.zaldatra.flove.hugo.ui.message.group.adapter.TeamVideoAdapter;
import com.zaldatra.flove.hugo.ui.message.group.add_member.AddMemberActivity;
import com.zaldatra.flove.hugo.ui.message.group.delete_member.DeleteMemberActivity;
import com.zaldatra.flove.hugo.ui.message.group.group_members.GroupMembersActivity;
import com.zaldatra.flove.hugo.ui.report.group.GroupReportActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.utils.SPfUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class GroupDetailViewModel extends BaseViewModel {

    /**
     * Group id used as the path argument of every team request here and passed in the bundle of
     * each screen this model opens; it starts empty.
     */
    public ObservableField<String> team_id = new ObservableField<>("");

    //会话置顶
    public ObservableField<Boolean> isSticky = new ObservableField<>(false);

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<String> intro = new ObservableField<>("");
    public ObservableField<String> icon = new ObservableField<>("");

    public ObservableField<Integer> isManager = new ObservableField<>(0);
    public ObservableField<Integer> isOwner = new ObservableField<>(0);
    public ObservableField<Integer> membersCount = new ObservableField<>(0);
    /**
     * Member count shown from the detail response; getGroupDetail chooses between membersCount and
     * the server's count when setting it.
     */
    public ObservableField<Integer> httPmembersCount = new ObservableField<>(0);
    public ObservableField<Integer> videoCount = new ObservableField<>(0);

    public ObservableField<GroupDetailBean> groupDetailBean = new ObservableField<>();

    public ObservableField<TeamMessageNotifyTypeEnum> notifyType = new ObservableField<>();

    //用户的服务者id
    public ObservableField<String> serviceId = new ObservableField<>("");

    /**
     * Events the view observes for actions it must carry out itself, such as picking an image,
     * opening customer service or playing a video.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    //返回键
    public View.OnClickListener backClick = v -> finish();

    //选择图片
    public BindingCommand selectImage = new BindingCommand(() -> uc.showSelectImage.setValue(1));

    //联系客服
    public BindingCommand contactServiceClick = new BindingCommand(() -> {
        // Nothing is emitted until getServicerIds has stored an id.
        if (TextUtils.isEmpty(serviceId.get())) {
            return;
        }
        uc.contactServiceClick.setValue(serviceId.get());
    });

    //投诉
    public BindingCommand complaintClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", team_id.get());
        startActivity(GroupReportActivity.class, bundle);
    });

    //查看全部群成员
    public BindingCommand groupMembersClick = new BindingCommand(() -> {
        // Does nothing until getGroupDetail has filled groupDetailBean.
        if (groupDetailBean.get() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("team_id", team_id.get());
        // Reads the owner flag from the loaded detail rather than from isOwner; getGroupDetail
        // sets both from the same response.
        bundle.putInt("is_owner", groupDetailBean.get().getIs_owner());
        bundle.putInt("members_count", membersCount.get());
        startActivity(GroupMembersActivity.class, bundle);
    });

    //群成员列表
    public GroupMembersAdapter userAdapter = new GroupMembersAdapter();
    //群视频列表
    public TeamVideoAdapter videoAdapter = new TeamVideoAdapter();

    public GroupDetailViewModel(@NonNull Application application) {
        super(application);

        // Member taps: the "add" and "delete" entries are pseudo-members that getGroupDetail
        // appends for owners and managers, and they open the add or delete screen with team_id.
        // Any other item opens that user's profile by its id.
        userAdapter.setOnItemClickListener((adapter, view, position) -> {
            MembersBean item = (MembersBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("team_id", team_id.get());
            if ("add".equals(item.getType())) {
                startActivity(AddMemberActivity.class, bundle);
            } else if ("delete".equals(item.getType())) {
                startActivity(DeleteMemberActivity.class, bundle);
            } else {
                UserDetailsActivity.start(adapter.getContext(), item.getId());
            }
        });

        // Video taps pack the play URL, cover and title under PlayActivity's keys and post them to
        // browseVideo; postValue hands the value to the main thread even if called off it.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeamVideoBean teamVideoBean = (TeamVideoBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString(PlayActivity.KEY_VIDEO_URL, teamVideoBean.getPlay_url());
            bundle.putString(PlayActivity.KEY_VIDEO_COVER_URL, teamVideoBean.getCover_url());
            bundle.putString(PlayActivity.KEY_VIDEO_TITLE, teamVideoBean.getTitle());
            uc.browseVideo.postValue(bundle);
        });
    }

    /**
     * Fetches the group detail for team_id and fills the adapters and fields on the main thread,
     * only while the lifecycle owner is alive. A failure only shows the error message as a toast.
     */
    public void getGroupDetail() {
        RxHttp.get(NetWorkApi.TEAM_DETAIL, team_id.get())
                .asResponse(GroupDetailBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(groupDetailBean -> {
                    this.groupDetailBean.set(groupDetailBean);
                    List<MembersBean> membersBeans = new ArrayList<>();
                    //如果用户是群主或者管理员,需要添加增加删除成员按钮
                    if (groupDetailBean.getIs_owner() == 1 || groupDetailBean.getIs_manager() == 1) {
                        // Owners and managers see at most 18 real members plus two action entries,
                        // 20 items in all. For example, 25 members become members 0 to 17, then
                        // "add", then "delete". Other users see the full member list with no
                        // action entries.
                        if (groupDetailBean.getMembers().size() > 18) {
                            membersBeans.addAll(groupDetailBean.getMembers().subList(0, 18));
                        } else {
                            membersBeans.addAll(groupDetailBean.getMembers());
                        }
                        membersBeans.add(new MembersBean("add", "添加成员"));
                        membersBeans.add(new MembersBean("delete", "删除成员"));
                    } else {
                        membersBeans.addAll(groupDetailBean.getMembers());
                    }
                    // The video list is replaced only when the response contains one; videoCount
                    // is updated either way.
                    if (groupDetailBean.getVideo() != null) {
                        videoAdapter.setNewInstance(groupDetailBean.getVideo());
                    }
                    videoCount.set(groupDetailBean.getVideo_count());
                    userAdapter.setNewInstance(membersBeans);
                    // Keeps the count already held in membersCount when it differs from the
                    // server's members_count. For example, membersCount 5 and members_count 7
                    // gives 5.
                    if (membersCount.get() != groupDetailBean.getMembers_count()) {
                        httPmembersCount.set(membersCount.get());
                    } else {
                        httPmembersCount.set(groupDetailBean.getMembers_count());
                    }
                    isOwner.set(groupDetailBean.getIs_owner());
                    isManager.set(groupDetailBean.getIs_manager());
                    name.set(groupDetailBean.getTname());
                    intro.set(groupDetailBean.getIntro());
                    icon.set(groupDetailBean.getIcon());
                }, (OnError) errorInfo -> {
                    ToastUtils.showLong(errorInfo.getMessage());
                });
    }

    /**
     * Sends the drop request for team_id. On success it closes any open TeamMessageActivity and
     * fires dropOut; on failure it toasts the message and hides the progress dialog.
     */
    public void teamDrop() {
        showDialog();
        RxHttp.postJson(NetWorkApi.TEAM_DROP, team_id.get())
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(o -> {
                    ActivityUtils.finishActivity(TeamMessageActivity.class);
                    uc.dropOut.setValue(1);
                }, (OnError) errorInfo -> {
                    ToastUtils.showLong(errorInfo.getMessage());
                    dismissDialog();
                });
    }

    /**
     * Sends only the non-empty values among tname, intro and icon, so passing null or "" leaves
     * that attribute unchanged both on the server and locally. For example, editTeam(null, null,
     * url) changes only the icon.
     */
    public void editTeam(String tname, String intro, String icon) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(tname)) {
            map.put("tname", tname);
        }
        if (!TextUtils.isEmpty(intro)) {
            map.put("intro", intro);
        }
        if (!TextUtils.isEmpty(icon)) {
            map.put("icon", icon);
        }
        showDialog();
        RxHttp.putJson(NetWorkApi.TEAM_DETAIL, team_id.get())
                .addAll(map)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(o -> {
                    // Mirrors the request: only the fields that were actually sent are copied into
                    // the observable fields.
                    if (!TextUtils.isEmpty(tname)) {
                        this.name.set(tname);
                    }
                    if (!TextUtils.isEmpty(intro)) {
                        this.intro.set(intro);
                    }
                    if (!TextUtils.isEmpty(icon)) {
                        this.icon.set(icon);
                    }
                    dismissDialog();
                }, (OnError) errorInfo -> {
                    dismissDialog();
                    ToastUtils.showLong("修改失败");
                });
    }

    /**
     * Posts the user's nickname in this group; an empty nick sends no nick field. On success it
     * stores the nick locally and reloads the whole detail through getGroupDetail.
     */
    public void updateNick(String nick) {
        showDialog();
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(nick)) {
            map.put("nick", nick);
        }
        RxHttp.postJson(NetWorkApi.TEAM_UPDATE_NICK, team_id.get())
                .addAll(map)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(o -> {
                    if (!TextUtils.isEmpty(nick)) {
                        this.nickName.set(nick);
                    }
                    this.getGroupDetail();
                    dismissDialog();
                }, (OnError) errorInfo -> {
                    dismissDialog();
                    ToastUtils.showLong("修改失败");
                });
    }

    /**
     * Uploads the image at path as form field fileData and treats the response string as the new
     * icon URL, which is passed to editTeam. On success, editTeam's own handlers hide the dialog
     * shown here; on upload failure, the error handler below hides it.
     */
    public void uploadHeadImg(String path) {
        showDialog();
        RxHttp.postForm(NetWorkApi.UPLOADS_FILE)
                .addFile("fileData", new File(path))
                .asResponse(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(iconUrl -> {
                    editTeam(null, null, iconUrl);
                }, (OnError) errorInfo -> {
                    dismissDialog();
                    ToastUtils.showLong("上传头像失败");
                });
    }

    /**
     * Pins or unpins the team chat in the NIM recent-contact list, using only the local SDK with
     * no server request.
     */
    public void updateSticky(boolean checked) {
        RecentContact recentContact = NIMClient.getService(MsgService.class)
                .queryRecentContact(team_id.get(), SessionTypeEnum.Team);
        if (checked) {
            // Pinning a group that has no recent contact creates an empty one with tag value 1,
            // the current time and the final flag true, instead of tagging an existing record.
            if (recentContact == null) {
                NIMClient.getService(MsgService.class).createEmptyRecentContact(team_id.get(), SessionTypeEnum.Team,
                        1, System.currentTimeMillis(), true);
            } else {
                CommonUtil.addStickyTag(recentContact);
                NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
            }
        } else {
            // Unpinning when no recent contact exists has nothing to change.
            if (recentContact != null) {
                CommonUtil.removeStickTag(recentContact);
                NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
            }
        }
    }

    /**
     * Chooses the customer-service id. The id saved in preferences is reused if the server list
     * still contains it; otherwise one is picked from the list and saved. An empty list or a
     * failed request leaves serviceId unchanged.
     */
    public void getServicerIds() {
        String customerServiceId = SPfUtil.getInstance().getString(CommonKeyUtil.CUSTOMER_SERVICE_ID);
        RxHttp.get(NetWorkApi.SERVICER_IDS)
                .asResponse(CustomerServiceBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(customerServiceBean -> {
                    List<String> ids = customerServiceBean.getServicer_ids();
                    if (ids.size() > 0) {
                        if (ids.contains(customerServiceId)) {
                            serviceId.set(customerServiceId);
                        } else {
                            // Random.nextInt(2) returns 0 or 1, so with three or more ids only the
                            // first two can be chosen; with one or two ids, the first is used.
                            if (ids.size() > 2) {
                                int i = new Random().nextInt(2);
                                serviceId.set(ids.get(i));
                            } else {
                                serviceId.set(ids.get(0));
                            }
                            SPfUtil.getInstance().setString(CommonKeyUtil.CUSTOMER_SERVICE_ID,
                                    serviceId.get());
                        }
                    }
                }, (OnError) errorInfo -> {

                });
    }

    /**
     * One-shot events, each delivered once to the observing view.
     */
    public class UIChangeObservable {
        //解散群
        public SingleLiveEvent<Integer> dropOut = new SingleLiveEvent<>();
        //选择图片
        public SingleLiveEvent<Integer> showSelectImage = new SingleLiveEvent<>();
        //联系客服
        public SingleLiveEvent<String> contactServiceClick = new SingleLiveEvent<>();
        //播放视频
        public SingleLiveEvent<Bundle> browseVideo = new SingleLiveEvent<>();
    }
}
