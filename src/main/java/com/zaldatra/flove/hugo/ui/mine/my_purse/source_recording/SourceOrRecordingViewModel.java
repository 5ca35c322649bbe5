/*
 * Screen-level view model for the tab host; its only addition is a click listener that closes the
 * screen through BaseViewModel's finish().
 */
package com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SourceOrRecordingViewModel extends BaseViewModel {




    public SourceOrRecordingViewModel(@NonNull Application application) {
        super(application);
    }



    public View.OnClickListener finishClick = v -> finish();
}
