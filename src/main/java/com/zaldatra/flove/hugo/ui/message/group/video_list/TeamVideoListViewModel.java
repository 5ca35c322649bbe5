/*
 * A view model with no state or behaviour of its own; it only passes the application to
 * BaseViewModel.
 */
package com.zaldatra.flove.hugo.ui.message.group.video_list;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class TeamVideoListViewModel extends BaseViewModel {
    public TeamVideoListViewModel(@NonNull Application application) {
        super(application);
    }
}
