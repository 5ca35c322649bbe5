/*
 * View model for the map screen with no state or commands; it only hands the Application to
 * BaseViewModel.
 */
package com.zaldatra.flove.hugo.ui.mine.active.check_the_map;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CheckTheMapViewModel extends BaseViewModel {

    public CheckTheMapViewModel(@NonNull Application application) {
        super(application);
    }
}
