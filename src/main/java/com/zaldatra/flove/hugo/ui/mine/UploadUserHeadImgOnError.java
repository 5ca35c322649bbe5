/*
 * OnError bound to a view model at construction: each ErrorInfo it receives is passed, with that
 * view model, to PersonalFragmentViewModel._lambda$uploadUserHeadImg$16, and anything that call
 * throws propagates unwrapped. The accept overloads use OnErrorDefaults.
 */
package com.zaldatra.flove.hugo.ui.mine;

import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnErrorDefaults;

public final class UploadUserHeadImgOnError implements OnError {
    /**
     * Held for the life of this handler and handed to the static target on every error, so the
     * handler cannot be a shared singleton.
     */
    private final PersonalFragmentViewModel viewModel;

    public UploadUserHeadImgOnError(PersonalFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Both accept overloads use the shared defaults in OnErrorDefaults; only onError differs per
     * class.
     */
    @Override
    public void accept(Object obj) throws Throwable {
        OnErrorDefaults.defaultAccept(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        OnErrorDefaults.defaultAccept(this, th);
    }

    @Override
    public final void onError(ErrorInfo it) {
        try {
            PersonalFragmentViewModel._lambda$uploadUserHeadImg$16(this.viewModel, it);
        } catch (Throwable throwable) {
            // The original Throwable keeps its type and stack trace; nothing wraps it in a
            // RuntimeException.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the handler without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so this throws the same object while the compiler treats
        // it as unchecked.
        throw (T) thrown;
    }
}
