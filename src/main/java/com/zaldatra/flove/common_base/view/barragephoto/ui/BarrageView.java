/*
 * Feeds queued items across the view one at a time on the main-thread handler. addBarrage queues
 * an item and, if no launch loop is active, posts launchNext. Each launchNext call polls one item,
 * puts its view on a random row and animates it from the right edge until it is fully off the left
 * edge. It then schedules itself again after the interval, and stops when the queue is empty. When
 * an animation ends, the view is removed and, with repeat -1, the same item is queued again.
 * destroy clears the queue, the posted callbacks and the running animators.
 */
package com.zaldatra.flove.common_base.view.barragephoto.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.zaldatra.flove.common_base.view.barragephoto.adapter.BarrageAdapter;
import com.zaldatra.flove.common_base.view.barragephoto.model.DataSource;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Items that float across the view from right to left, one started every interval, each on a
 * random row, at a speed varied around the set speed. With repeat -1 an item that has crossed
 * goes back into the queue.
 */
public class BarrageView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<Pending<?>> queue = new ArrayDeque<>();
    private final List<Animator> running = new ArrayList<>();
    private final Random random = new Random();
    private Options options = new Options();
    /**
     * True from the moment a launchNext is posted until one finds the queue empty, so enqueue
     * never starts a second loop.
     */
    private boolean launching;
    private boolean destroyed;

    /**
     * Keeps an item with its own adapter, so the wildcard queue can still call createView with the
     * matching type.
     */
    private static final class Pending<T extends DataSource> {
        final BarrageAdapter<T> adapter;
        final T item;

        Pending(BarrageAdapter<T> adapter, T item) {
            this.adapter = adapter;
            this.item = item;
        }

        View createView() {
            return adapter.createView(item);
        }
    }

    /** How the barrage runs; the setters chain. */
    public static class Options {
        int gravity;
        long interval = 500;
        int speed = 200;
        int waveSpeed;
        int model;
        int repeat;
        boolean click = true;

        public Options setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Milliseconds between two items starting. */
        public Options setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        /** Pixels a second, and how far each item's speed may differ from it. */
        public Options setSpeed(int speed, int waveSpeed) {
            this.speed = speed;
            this.waveSpeed = waveSpeed;
            return this;
        }

        public Options setModel(int model) {
            this.model = model;
            return this;
        }

        /** -1 shows the items again and again; otherwise each once. */
        public Options setRepeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        public Options setClick(boolean click) {
            this.click = click;
            return this;
        }
    }

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public <T extends DataSource> void setAdapter(BarrageAdapter<T> adapter) {
        adapter.setBarrageView(this);
    }

    public <T extends DataSource> void addBarrage(BarrageAdapter<T> adapter, T item) {
        enqueue(new Pending<>(adapter, item));
    }

    private void enqueue(Pending<?> pending) {
        queue.add(pending);
        if (!launching && !destroyed) {
            launching = true;
            handler.post(this::launchNext);
        }
    }

    private void launchNext() {
        Pending<?> next = queue.poll();
        if (next == null) {
            launching = false;
            return;
        }
        View view = next.createView();
        view.setClickable(options.click);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The view has not been laid out yet, so it is measured here to get the size needed for
        // the row and the travel distance.
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // For example, a 600 px tall barrage with 100 px items gives 6 rows, so translationY is 0
        // to 500. An item taller than the view gives 1 row, and a zero height cannot divide by
        // zero.
        int rows = Math.max(1, getHeight() / Math.max(1, view.getMeasuredHeight()));
        view.setTranslationY(random.nextInt(rows) * view.getMeasuredHeight());
        // For example, speed 200 with waveSpeed 50 gives nextInt(101) minus 50, so a speed from
        // 150 to 250. The floor of 1 keeps the duration division finite.
        int speed = Math.max(1, options.speed + (options.waveSpeed > 0 ? random.nextInt(2 * options.waveSpeed + 1) - options.waveSpeed : 0));
        float distance = getWidth() + view.getMeasuredWidth();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, getWidth(), -view.getMeasuredWidth());
        animator.setInterpolator(new LinearInterpolator());
        // For example, width 1080 plus a 200 px item gives distance 1280, which at 200 px a second
        // lasts 6400 ms.
        animator.setDuration((long) (distance * 1000 / speed));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(animation);
                removeView(view);
                if (options.repeat == -1 && !destroyed) {
                    // The same Pending is queued again, so the next launch builds a fresh view
                    // through the adapter.
                    enqueue(next);
                }
            }
        });
        running.add(animator);
        animator.start();
        // The next launch is timed from this start, not from this item's end, so items overlap.
        handler.postDelayed(this::launchNext, options.interval);
    }

    /** Stops the barrage and removes its items. */
    public void destroy() {
        // This is set before cancelling because a cancelled animator still calls onAnimationEnd,
        // and the flag stops those ends from queuing items again.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        queue.clear();
        // The loop runs over a copy because each end callback removes its animator from running.
        for (Animator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
        removeAllViews();
        launching = false;
    }
}
