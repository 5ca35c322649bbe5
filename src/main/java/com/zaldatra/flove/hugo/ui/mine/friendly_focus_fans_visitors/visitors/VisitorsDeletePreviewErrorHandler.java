/*
 * Adapts the error callback of the visitors delete-preview request to an OnError. One shared
 * instance forwards each ErrorInfo to VisitorsViewModel._lambda$deletePreview$5 and rethrows
 * anything that call throws, unchanged.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.visitors;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

public final class VisitorsDeletePreviewErrorHandler implements OnError {
    /**
     * It holds no state, so this single instance can serve every request.
     */
    public static final VisitorsDeletePreviewErrorHandler INSTANCE = new VisitorsDeletePreviewErrorHandler();
    private VisitorsDeletePreviewErrorHandler() { }
    @Override
    public final void onError(ErrorInfo info) {
        try {
            VisitorsViewModel._lambda$deletePreview$5(info);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
