/*
 * Backs the activity's layout and exposes a click listener that closes the screen through
 * BaseViewModel's finish.
 */
package com.zaldatra.flove.hugo.ui.mine.vip;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class VIPViewModel extends BaseViewModel {

    public VIPViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public View.OnClickListener finishClick = v -> finish();
}
