/*
 * Screen-level view model for the orders screen, offering a click listener the layout can bind to
 * close the screen.
 */
package com.zaldatra.flove.hugo.ui.mine.order;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class OrderViewModel extends BaseViewModel {
    public OrderViewModel(@NonNull Application application) {
        super(application);
    }

    //点击返回
    public View.OnClickListener finishClick = v -> finish();
}
