/*
 * Shows a low-balance prompt whose button opens the coin purchase dialog; both dialogs are built
 * fresh from the given context on each call, through a lazily created shared instance.
 */
package com.zaldatra.flove.hugo.util.manager;

import android.content.Context;

import com.zaldatra.flove.hugo.ui.dialog.BuyLuckyCoinsDialog;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog3;

public class NotEnoughFortuneManager {

    private static NotEnoughFortuneManager instance;

    public static NotEnoughFortuneManager getInstance(){
        if(instance == null){
            instance = new NotEnoughFortuneManager();
        }
        return instance;
    }

    public void showNotEnoughFortune(Context context){

        PromptDialog3 dialog = new PromptDialog3(context, "你的福币不足，赶快去充值获取\n更多福币吧", "充值");
        // Pressing the prompt's button chains into showBuyLuckyCoins with the same context.
        dialog.setOnClickListener(() -> showBuyLuckyCoins(context));

        dialog.show();
    }

    public  void showBuyLuckyCoins(Context context) {

        BuyLuckyCoinsDialog dialog = new BuyLuckyCoinsDialog(context);
        dialog.show();
    }

}
