package rxhttp.wrapper.entity;

/**
 * Stand-in for RxHttp's Progress: how far a download has come, in percent.
 */
public class Progress {
    private final int progress;

    public Progress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
