/*
 * Drives the daily sign-in and task screen: a month calendar, a sign-in progress bar and a
 * collapsible calendar panel, all updated from the view model's events. onResume refetches task
 * status. initViewObservable wires the calendar adapter and observes refresSignInProgressBar to
 * repaint the bar and the calendar. It then starts the first sign-log fetch with year and month 0.
 * Calendar month changes fetch logs for that month, and the arrow buttons page the calendar. A
 * hint popup is shown two seconds after the first entry, tracked by a preference flag.
 */
package com.zaldatra.flove.hugo.ui.mine.my_task;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.necer.enumeration.CheckModel;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.popupwindow.PopupWindowManager;
import com.zaldatra.flove.databinding.ActivityMyTaskBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.mine.my_task.adapter.DingAdapter;
import com.zaldatra.flove.hugo.ui.mine.my_task.dialog.SignInRulesDialog;
import com.zaldatra.flove.hugo.ui.mine.my_task.dialog.SignInSuccessDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyTaskActivity
        extends BaseMvActivity<ActivityMyTaskBinding, MyTaskViewModel> {

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, not only at creation, so the task flags reflect changes made in
        // screens opened from here.
        viewModel.getUserInfoTasks();
        googleScreenView(R.string.task_center);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_task;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Pure scroll mode uses the refresh layout only for over-scroll bounce, and no refresh or
        // load-more listener is set on it.
        binding.refreshLayout.setEnablePureScrollMode(true);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        binding.refreshLayout.setEnableOverScrollDrag(true);
        //日历初始化
        DingAdapter calendarViewAdapter = new DingAdapter();
        binding.monthCalendar.setCalendarAdapter(calendarViewAdapter);
        binding.monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        viewModel.uc.refresSignInProgressBar.observe(this, result -> {
            binding.signPb.refreshData(result);
            // The adapter gets today, whether today is already signed (current_sign == 1), the log
            // entries and the gift data. The calendar view is then asked to redraw with them.
            calendarViewAdapter.notifyCalendar(result.getNow(), result.getCurrent_sign() == 1, result.getLogs(), result.getGift());
            binding.monthCalendar.notifyCalendar();
        });
        // Both formats use the default locale and time zone. The first seeds the calendar's
        // initial date and the second gives the header label.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy年MM月");
        Date date = new Date();
        String textDate = simpleDateFormat.format(date);
        String textDate2 = simpleDateFormat2.format(date);
        binding.tvResult.setText(textDate2);
        binding.monthCalendar.setInitializeDate(textDate);
        // With swiping off, the month changes only through toLastPager and toNextPager from the
        // arrow buttons.
        binding.monthCalendar.setScrollEnable(false);
        binding.monthCalendar.setOnCalendarChangedListener((baseCalendar, year, month, currentSelectPosition, behavior) -> {
            // The header is rebuilt without zero padding, so month 3 appears as "3" here but as
            // "03" in the initial header built from yyyy年MM月.
            binding.tvResult.setText(year + "年" + month + "月");
            // Also stores year and month in the view model, so a later sign-in reloads this same
            // month.
            viewModel.getSignLogs(year, month);
        });
        // The first fetch passes 0 for year and month. The view model stores these zeros, so a
        // sign-in before any month change reloads with them too.
        viewModel.getSignLogs(0, 0);
        binding.ivPreviousPage.setOnClickListener(v -> {
            binding.monthCalendar.toLastPager();
        });
        binding.ivNextPage.setOnClickListener(v -> {
            binding.monthCalendar.toNextPager();
        });
        binding.tvSignInCalendar.setOnClickListener(v -> {
            // Visibility is the open/closed state. animateOpen sets VISIBLE at once, but
            // animateClose sets GONE only when its animation ends, so a second tap during a close
            // starts another close.
            if (binding.llCalendar.getVisibility() == View.VISIBLE) {
                animateClose(binding.llCalendar);
            } else {
                animateOpen(binding.llCalendar);
            }
        });
        binding.tvCollapse.setOnClickListener(v -> {
            // This button only closes the panel and does nothing when it is already hidden.
            if (binding.llCalendar.getVisibility() == View.VISIBLE) {
                animateClose(binding.llCalendar);
            }
        });
        // getBoolean returns false for an absent key, so the hint shows on first entry. The flag
        // is stored just before the popup is shown.
        Boolean showed = SPUtils.getInstance().getBoolean("show_sign_in_hint");
        if (!showed) {
            // The 2000 ms delay runs after layout, so ivDoubt has an on-screen position and size
            // for placing the popup.
            binding.ivDoubt.postDelayed(() -> {
                SPUtils.getInstance().put("show_sign_in_hint", true);
                showHint(binding.ivDoubt);
            }, 2000);
        }
        binding.ivDoubt.setOnClickListener(this::showHint);
        viewModel.uc.showSignInRulesDialog.observe(this, dialog -> {
            new SignInRulesDialog(this).show();
        });
        viewModel.uc.showSignInSuccessfully.observe(this, signInSuccessBean -> {
            new SignInSuccessDialog(MyTaskActivity.this, signInSuccessBean, 1).show();
        });
    }

    private void showHint(View view) {
        // Any popup held by the shared manager is dismissed first, so repeated taps replace the
        // popup instead of stacking them.
        PopupWindowManager.getInstance().dismiss();
        View mView = LayoutInflater.from(this).inflate(R.layout.popup_window_sign_in_tip, null);
        mView.setOnClickListener(view1 -> {
            PopupWindowManager.getInstance().dismiss();
        });
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int width = SizeUtils.dp2px(200);
        PopupWindowManager.getInstance().init(mView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // x centres the popup under the icon. For example, an icon at x=500 that is 60 px wide,
        // with a 400 px popup, gives 500 - 200 + 30 = 330. y is the icon's bottom edge.
        PopupWindowManager.getInstance().showAtLocation(this, view, Gravity.NO_GRAVITY, location[0] - width / 2 + view.getWidth() / 2, location[1] + view.getHeight());
    }

    private void animateOpen(View view) {
        view.setVisibility(View.VISIBLE);
        // Opens to a fixed 330dp height rather than the content's measured height.
        ValueAnimator animator = createDropAnimator(view, 0, SizeUtils.dp2px(330));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.start();

    }

    private void animateClose(View view) {
        // Closes from the current height, so closing during an open shrinks from wherever the
        // panel is.
        ValueAnimator animator = createDropAnimator(view, view.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // GONE is set only once the height reaches 0, so the view stays VISIBLE while it
                // shrinks.
                view.setVisibility(View.GONE);
            }
        });
        animator.start();

    }

    /**
     * Animates the height in the layout params over 500 ms. Each frame writes the height and calls
     * setLayoutParams so the view is laid out again.
     */
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(500);
        animator.addUpdateListener(valueAnimator -> {
            int value = (int) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = value;
            view.setLayoutParams(layoutParams);
        });
        return animator;
    }
}
