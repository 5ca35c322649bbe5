// Stand-in for MZBannerView (com.zhouwei.mzbanner; not served by any registry): only the members this app calls,
// on a ViewPager.
// Pages made by the holders, turning every 3 seconds after start() while looping is on (it is by default);
// dots at the bottom show the page; a tap on a page calls the listener.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends FrameLayout {
    public interface onListener {
        void OnListener();
    }

    private static final int LOOP_PAGES = 1000;
    private static final long DELAY = 3000;
    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ViewPager.OnPageChangeListener> pageListeners = new ArrayList<>();
    private List<T> datas = new ArrayList<>();
    private MZHolderCreator<? extends MZViewHolder<T>> creator;
    private boolean canLoop = true;
    private boolean running;
    private onListener listener;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!running || !canLoop || datas.size() < 2) return;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            handler.postDelayed(this, DELAY);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // Pages fill the whole view with no side margins or scaling, whereas MZBannerView by
        // default draws its card effect with neighbouring pages showing at the sides, scaled down.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager.OnPageChangeListener l : pageListeners) l.onPageScrolled(real(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                markIndicator(real(position));
                for (ViewPager.OnPageChangeListener l : pageListeners) l.onPageSelected(real(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener l : pageListeners) l.onPageScrollStateChanged(state);
            }
        });
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    private int real(int position) {
        return datas.isEmpty() ? 0 : position % datas.size();
    }

    private boolean looping() {
        return canLoop && datas.size() > 1;
    }

    public void setPages(List<T> datas, MZHolderCreator<? extends MZViewHolder<T>> creator) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        this.creator = creator;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return looping() ? MZBannerView.this.datas.size() * LOOP_PAGES : MZBannerView.this.datas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                MZViewHolder<T> holder = MZBannerView.this.creator.createViewHolder();
                View page = holder.createView(getContext());
                holder.onBind(getContext(), real(position), MZBannerView.this.datas.get(real(position)));
                page.setOnClickListener(v -> {
                    if (listener != null) listener.OnListener();
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setCurrentItem(looping() ? this.datas.size() * LOOP_PAGES / 2 : 0, false);
        buildIndicator();
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
        }
        markIndicator(real(viewPager.getCurrentItem()));
    }

    private void markIndicator(int selected) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            // Dots are plain white ovals, opaque for the shown page and half transparent for the
            // rest, where MZBannerView draws its own indicator images.
            d.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(d);
        }
    }

    public void start() {
        running = true;
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, DELAY);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(turn);
    }

    public void setCanLoop(boolean canLoop) {
        if (this.canLoop == canLoop) return;
        int current = real(viewPager.getCurrentItem());
        this.canLoop = canLoop;
        if (creator != null) {
            setPages(datas, creator);
            viewPager.setCurrentItem(looping() ? datas.size() * LOOP_PAGES / 2 + current : current, false);
        }
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListeners.add(listener);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** The page shown now, as an index into the data. */
    public int getmCurrentItem() {
        return real(viewPager.getCurrentItem());
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
