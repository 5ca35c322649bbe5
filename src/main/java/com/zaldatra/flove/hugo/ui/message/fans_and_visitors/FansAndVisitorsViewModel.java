/*
 * Backs the fans-and-visitors screen; backClick closes the activity through BaseViewModel's
 * finish.
 */
package com.zaldatra.flove.hugo.ui.message.fans_and_visitors;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class FansAndVisitorsViewModel extends BaseViewModel {

    public FansAndVisitorsViewModel(@NonNull Application application) {
        super(application);
    }

    public View.OnClickListener backClick = v ->{
        finish();
    };
}
