/*
 * Connects a PersonalFragment to the views of an inflated layout. The constructor looks up each
 * view by resource id under source, casts it to the type of the matching field on the fragment and
 * stores it there. For the clickable views it also attaches a listener that forwards to the
 * fragment's single onViewClicked method. The binding keeps its own reference to every view that
 * got a listener, so unbind() can later detach those listeners and null both the fragment's fields
 * and its own. The constructor runs once on the main thread before unbind(), and unbind() may be
 * called only once; a second call throws.
 */
package com.zaldatra.flove.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.FlexibleLayout;
import com.zaldatra.flove.view.HorizontalCommonMenu;

/**
 * Implements Butter Knife's Unbinder, so whoever creates this object holds it and calls unbind()
 * when the fragment's views go away.
 */
public class PersonalFragment_ViewBinding implements Unbinder {

    /**
     * Doubles as the "still bound" flag: it is non-null from the constructor until unbind() sets
     * it to null, and unbind() checks it to reject a second call.
     */
    private PersonalFragment target;

    /**
     * These fields hold only the views that received a click listener, including three that have
     * no field on the fragment. They exist so unbind() can reach each of those views again to
     * remove its listener.
     */
    private View viewEditTv;
    private View viewHeadIv;
    private View viewEditInfoTv;
    private View viewTxtNameLayout;
    private View viewClPersonal;
    private View viewLlMyfollow;
    private View viewFansTv;
    private View viewLlMyfans;
    private View viewVisitTv;
    private View viewCountLayout;
    private View viewGoToshengjiTv;
    private View viewRenzhenLayout;
    private View viewHuodongLayout;
    private View viewQianbaoLayout;
    private View viewDingdanLayout;
    private View viewMyFabu;
    private View viewMyBiaoming;
    private View viewMyCollect;
    private View viewMyShare;
    private View viewHelpShare;
    private View viewSettingLayout;
    private View viewFubi;
    private View viewMyLive;
    private View viewMyFriendLayout;
    private View viewVisitLayout;
    private View viewHelpKefu;

    /**
     * Touches views and sets listeners, so it must run on the main thread, as the annotation
     * states.
     */
    @UiThread
    public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
        this.target = target;

        // One local is reused for every lookup that both fills a fragment field and needs a
        // listener, so each block must finish with the listener before the next lookup overwrites
        // it.
        View view;
        // If edit_tv is missing under source, Butter Knife throws an IllegalStateException whose
        // message includes this description string. A layout that lacks any required id therefore
        // fails here, not later with a null field.
        view = Utils.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'onViewClicked'");
        // castView checks that the found view really is a TextView and throws with this
        // description if not. A layout change that swaps the widget type must also change the
        // field type on the fragment.
        target.editTv = Utils.castView(view, R.id.edit_tv, "field 'editTv'", TextView.class);
        viewEditTv = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending in the same frame, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The listener uses the constructor's target parameter, not this.target. Only
                // removing the listener in unbind() stops clicks from still reaching the fragment
                // after the bindings are cleared.
                target.onViewClicked(clicked);
            }
        });
        // Same pattern as above, but the head image is cast to RoundedImageView, so the layout
        // must use that class or a subclass for head_iv.
        view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onViewClicked'");
        target.headIv = Utils.castView(view, R.id.head_iv, "field 'headIv'", RoundedImageView.class);
        viewHeadIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view forwards to the same method, so onViewClicked has to branch
                // on clicked.getId() to tell the views apart.
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType combines the lookup and the type check in one call. This view
        // gets no listener, so the binding keeps no field of its own for it.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit_info_tv, "field 'editInfoTv' and method 'onViewClicked'");
        target.editInfoTv = Utils.castView(view, R.id.edit_info_tv, "field 'editInfoTv'", TextView.class);
        viewEditInfoTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtName_layout, "field 'txtNameLayout' and method 'onViewClicked'");
        target.txtNameLayout = Utils.castView(view, R.id.txtName_layout, "field 'txtNameLayout'", LinearLayout.class);
        viewTxtNameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_personal, "field 'clPersonal' and method 'onViewClicked'");
        target.clPersonal = Utils.castView(view, R.id.cl_personal, "field 'clPersonal'", LinearLayout.class);
        viewClPersonal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Both count views are display-only: they are required to exist and be TextViews but get
        // no listener.
        target.friendcountTv = Utils.findRequiredViewAsType(source, R.id.friendcount_tv, "field 'friendcountTv'", TextView.class);
        target.followerTv = Utils.findRequiredViewAsType(source, R.id.follower_tv, "field 'followerTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_myfollow, "field 'llMyfollow' and method 'onViewClicked'");
        target.llMyfollow = Utils.castView(view, R.id.ll_myfollow, "field 'llMyfollow'", LinearLayout.class);
        viewLlMyfollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // fans_tv is both clickable on its own and sits among the fans layout views. Each gets its
        // own listener, and both route to onViewClicked.
        view = Utils.findRequiredView(source, R.id.fans_tv, "field 'fansTv' and method 'onViewClicked'");
        target.fansTv = Utils.castView(view, R.id.fans_tv, "field 'fansTv'", TextView.class);
        viewFansTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_myfans, "field 'llMyfans' and method 'onViewClicked'");
        target.llMyfans = Utils.castView(view, R.id.ll_myfans, "field 'llMyfans'", LinearLayout.class);
        viewLlMyfans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.visit_tv, "field 'visitTv' and method 'onViewClicked'");
        target.visitTv = Utils.castView(view, R.id.visit_tv, "field 'visitTv'", TextView.class);
        viewVisitTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.count_layout, "field 'countLayout' and method 'onViewClicked'");
        target.countLayout = Utils.castView(view, R.id.count_layout, "field 'countLayout'", LinearLayout.class);
        viewCountLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tipTv is display-only, between the clickable count layout and the upgrade button.
        target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.go_toshengji_tv, "field 'goToshengjiTv' and method 'onViewClicked'");
        target.goToshengjiTv = Utils.castView(view, R.id.go_toshengji_tv, "field 'goToshengjiTv'", TextView.class);
        viewGoToshengjiTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.renzhen_layout, "field 'renzhenLayout' and method 'onViewClicked'");
        target.renzhenLayout = Utils.castView(view, R.id.renzhen_layout, "field 'renzhenLayout'", LinearLayout.class);
        viewRenzhenLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.huodong_layout, "field 'huodongLayout' and method 'onViewClicked'");
        target.huodongLayout = Utils.castView(view, R.id.huodong_layout, "field 'huodongLayout'", LinearLayout.class);
        viewHuodongLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.qianbao_layout, "field 'qianbaoLayout' and method 'onViewClicked'");
        target.qianbaoLayout = Utils.castView(view, R.id.qianbao_layout, "field 'qianbaoLayout'", LinearLayout.class);
        viewQianbaoLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.dingdan_layout, "field 'dingdanLayout' and method 'onViewClicked'");
        target.dingdanLayout = Utils.castView(view, R.id.dingdan_layout, "field 'dingdanLayout'", LinearLayout.class);
        viewDingdanLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // From here the menu entries are cast to the custom HorizontalCommonMenu type, so each of
        // these ids must be that view or a subclass in the layout.
        view = Utils.findRequiredView(source, R.id.my_fabu, "field 'myFabu' and method 'onViewClicked'");
        target.myFabu = Utils.castView(view, R.id.my_fabu, "field 'myFabu'", HorizontalCommonMenu.class);
        viewMyFabu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_biaoming, "field 'myBiaoming' and method 'onViewClicked'");
        target.myBiaoming = Utils.castView(view, R.id.my_biaoming, "field 'myBiaoming'", HorizontalCommonMenu.class);
        viewMyBiaoming = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_collect, "field 'myCollect' and method 'onViewClicked'");
        target.myCollect = Utils.castView(view, R.id.my_collect, "field 'myCollect'", HorizontalCommonMenu.class);
        viewMyCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_share, "field 'myShare' and method 'onViewClicked'");
        target.myShare = Utils.castView(view, R.id.my_share, "field 'myShare'", HorizontalCommonMenu.class);
        viewMyShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.help_share, "field 'helpShare' and method 'onViewClicked'");
        target.helpShare = Utils.castView(view, R.id.help_share, "field 'helpShare'", HorizontalCommonMenu.class);
        viewHelpShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_layout, "field 'settingLayout' and method 'onViewClicked'");
        target.settingLayout = Utils.castView(view, R.id.setting_layout, "field 'settingLayout'", HorizontalCommonMenu.class);
        viewSettingLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These layout containers, scroll views and images are bound without listeners. unbind()
        // only nulls their fragment fields and never touches the views themselves.
        target.unfold_layout = Utils.findRequiredViewAsType(source, R.id.unfold_layout, "field 'unfold_layout'", RelativeLayout.class);
        target.down_layout = Utils.findRequiredViewAsType(source, R.id.down_layout, "field 'down_layout'", ScrollView.class);
        target.yelayout = Utils.findRequiredViewAsType(source, R.id.yelayout, "field 'yelayout'", RelativeLayout.class);
        // FlexibleLayout is a custom type. A layout using a different class for this id makes the
        // cast throw during binding.
        target.flexibleLayout = Utils.findRequiredViewAsType(source, R.id.flexibleLayout, "field 'flexibleLayout'", FlexibleLayout.class);
        target.friend = Utils.findRequiredViewAsType(source, R.id.friend, "field 'friend'", TextView.class);
        target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScrollView.class);
        target.bg_head = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bg_head'", ImageView.class);
        target.vip_is = Utils.findRequiredViewAsType(source, R.id.vip_is, "field 'vip_is'", ImageView.class);
        // fubi is bound here, after the display-only group, but unbind() still clears both its
        // fragment field and its listener like the earlier menu entries.
        view = Utils.findRequiredView(source, R.id.fubi, "field 'fubi' and method 'onViewClicked'");
        target.fubi = Utils.castView(view, R.id.fubi, "field 'fubi'", HorizontalCommonMenu.class);
        viewFubi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // my_live is assigned without castView, so any View subclass is accepted for this id and
        // the fragment sees it only as a plain View.
        view = Utils.findRequiredView(source, R.id.my_live, "field 'mMyLiveView' and method 'onViewClicked'");
        target.mMyLiveView = view;
        viewMyLive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // No fragment field exists for my_friend_layout; the binding's own field is the only
        // reference kept, and it is used to set and later remove the listener.
        viewMyFriendLayout = Utils.findRequiredView(source, R.id.my_friend_layout, "method 'onViewClicked'");
        viewMyFriendLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Same as above for visit_layout: the view must exist, but only its click is bound.
        viewVisitLayout = Utils.findRequiredView(source, R.id.visit_layout, "method 'onViewClicked'");
        viewVisitLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // help_kefu is the last listener-only view. It, too, must be released in unbind() through
        // the binding's field.
        viewHelpKefu = Utils.findRequiredView(source, R.id.help_kefu, "method 'onViewClicked'");
        viewHelpKefu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * CallSuper means a subclass that overrides unbind() must call this version, or the fragment's
     * fields and the listeners stay in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the fragment can still be reached after this.target is
        // cleared below.
        PersonalFragment target = this.target;
        // A second unbind() finds target already null and throws IllegalStateException instead of
        // calling setOnClickListener on nulled fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so the binding no longer points at the fragment even
        // though the cleanup below still runs through the local.
        this.target = null;

        // After this block every bound field on the fragment is null. Fragment code that runs
        // after unbind() must not read these fields without checking for null.
        target.editTv = null;
        target.headIv = null;
        target.txtName = null;
        target.editInfoTv = null;
        target.txtNameLayout = null;
        target.clPersonal = null;
        target.friendcountTv = null;
        target.followerTv = null;
        target.llMyfollow = null;
        target.fansTv = null;
        target.llMyfans = null;
        target.visitTv = null;
        target.countLayout = null;
        target.tipTv = null;
        target.goToshengjiTv = null;
        target.renzhenLayout = null;
        target.huodongLayout = null;
        target.qianbaoLayout = null;
        target.dingdanLayout = null;
        target.myFabu = null;
        target.myBiaoming = null;
        target.myCollect = null;
        target.myShare = null;
        target.helpShare = null;
        target.settingLayout = null;
        target.unfold_layout = null;
        target.down_layout = null;
        target.yelayout = null;
        target.flexibleLayout = null;
        target.friend = null;
        target.sc = null;
        target.bg_head = null;
        target.vip_is = null;
        target.fubi = null;
        target.mMyLiveView = null;

        // Each clickable view is detached from its listener and then forgotten. Without the
        // setOnClickListener(null) call, a view that outlives the binding would still forward
        // clicks to the fragment.
        viewEditTv.setOnClickListener(null);
        viewEditTv = null;
        viewHeadIv.setOnClickListener(null);
        viewHeadIv = null;
        viewEditInfoTv.setOnClickListener(null);
        viewEditInfoTv = null;
        viewTxtNameLayout.setOnClickListener(null);
        viewTxtNameLayout = null;
        viewClPersonal.setOnClickListener(null);
        viewClPersonal = null;
        viewLlMyfollow.setOnClickListener(null);
        viewLlMyfollow = null;
        viewFansTv.setOnClickListener(null);
        viewFansTv = null;
        viewLlMyfans.setOnClickListener(null);
        viewLlMyfans = null;
        viewVisitTv.setOnClickListener(null);
        viewVisitTv = null;
        viewCountLayout.setOnClickListener(null);
        viewCountLayout = null;
        viewGoToshengjiTv.setOnClickListener(null);
        viewGoToshengjiTv = null;
        viewRenzhenLayout.setOnClickListener(null);
        viewRenzhenLayout = null;
        viewHuodongLayout.setOnClickListener(null);
        viewHuodongLayout = null;
        viewQianbaoLayout.setOnClickListener(null);
        viewQianbaoLayout = null;
        viewDingdanLayout.setOnClickListener(null);
        viewDingdanLayout = null;
        viewMyFabu.setOnClickListener(null);
        viewMyFabu = null;
        viewMyBiaoming.setOnClickListener(null);
        viewMyBiaoming = null;
        viewMyCollect.setOnClickListener(null);
        viewMyCollect = null;
        viewMyShare.setOnClickListener(null);
        viewMyShare = null;
        viewHelpShare.setOnClickListener(null);
        viewHelpShare = null;
        viewSettingLayout.setOnClickListener(null);
        viewSettingLayout = null;
        viewFubi.setOnClickListener(null);
        viewFubi = null;
        // my_live is cleared through viewMyLive; its fragment field mMyLiveView was already nulled
        // above, because the two fields refer to the same view.
        viewMyLive.setOnClickListener(null);
        viewMyLive = null;
        // The three listener-only views are released last. They have no fragment fields, so these
        // lines are the only place their listeners are removed.
        viewMyFriendLayout.setOnClickListener(null);
        viewMyFriendLayout = null;
        viewVisitLayout.setOnClickListener(null);
        viewVisitLayout = null;
        viewHelpKefu.setOnClickListener(null);
        viewHelpKefu = null;
    }
}
