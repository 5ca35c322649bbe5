package butterknife.internal;

/**
 * ButterKnife ignores clicks after one until the main looper runs its re-enabling task; a test
 * that ends right after a click leaves that task unrun (Robolectric drops it), and every later
 * click in the same JVM is lost. Tests that click ButterKnife views call enable() first.
 */
public final class ButterKnifeClicks {
    private ButterKnifeClicks() {
    }

    public static void enable() {
        DebouncingOnClickListener.enabled = true;
    }
}
