/*
 * View model with no state for WebActivityActivity; the web view and its bridge live in the
 * activity.
 */
package com.zaldatra.flove.hugo.ui.mine.active.web_activity;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class WebActivityViewModel extends BaseViewModel {
    public WebActivityViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

}
