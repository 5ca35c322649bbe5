/*
 * Holds the feed screen's tab flags and two click commands bound from the layout. One command
 * opens the live hall; the other logs a Firebase analytics event and then opens the post-release
 * screen.
 */
package com.zaldatra.flove.hugo.ui.dynamic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldatra.flove.hugo.ui.dynamic.release.ReleaseDynamicActivity;
import com.zaldatra.flove.hugo.ui.live.hall.LiveHallActivity;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DynamicViewModel extends BaseViewModel {
    /**
     * Initial tab state: newest checked and recommended unchecked, matching pager page 0.
     */
    public ObservableField<Boolean> checkedRecommend = new ObservableField<>( false );
    public ObservableField<Boolean> checkedNewest = new ObservableField<>( true );
    public BindingCommand liveClick; // 直播大厅
    public BindingCommand postClick;

    private FirebaseAnalytics firebaseAnalytics = null;

    public DynamicViewModel( @NonNull Application application ) {
        super( application );

        liveClick = new BindingCommand( () -> {//直播大厅
            startActivity( LiveHallActivity.class );
        } );

        postClick = new BindingCommand( () -> {//发动态
            // The field is assigned at the end of the constructor, but this lambda only runs on a
            // click after construction, so the field is set by then.
            firebaseAnalytics.logEvent( LogEventKey.DYNAMIC_CLICK_POST_DYNAMIC, null );
            startActivity( ReleaseDynamicActivity.class );
        } );

        firebaseAnalytics = FirebaseAnalytics.getInstance( application );
    }

}
