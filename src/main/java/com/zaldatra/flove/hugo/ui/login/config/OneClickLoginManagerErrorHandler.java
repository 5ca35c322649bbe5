/*
 * Adapts the OnError callback by holding one OneClickLoginManager and passing it, with each
 * reported ErrorInfo, to the static OneClickLoginManager._lambda$mobileLogin$1 method, so failures
 * are handled by that manager.
 */
package com.zaldatra.flove.hugo.ui.login.config;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class OneClickLoginManagerErrorHandler implements OnError {
   private final OneClickLoginManager manager;

   public OneClickLoginManagerErrorHandler(OneClickLoginManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onError(ErrorInfo info) {
      OneClickLoginManager._lambda$mobileLogin$1(manager, info);
   }
}
