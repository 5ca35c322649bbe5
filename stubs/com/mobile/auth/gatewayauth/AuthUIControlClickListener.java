// Stand-in for the Aliyun one-tap sign-in SDK (not served by any registry): the type of PhoneNumberAuthHelper.setUIClickListener's argument.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
