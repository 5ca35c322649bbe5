/*
 * Holds a click listener that closes the current screen through finish(), for the layout to bind
 * to its back control.
 */
package com.zaldatra.flove.hugo.ui.message.address_book;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AddressBookViewModel extends BaseViewModel {

    public View.OnClickListener backClick = v -> finish();

    public AddressBookViewModel(@NonNull Application application) {
        super(application);
    }
}
