/*
 * Shows a month calendar of sign-in records in a centered dialog and lets the user sign in for
 * today. The constructor takes an initial SignLogsBean, which initView renders at once. After
 * that, each month change reported by the calendar listener fetches that month's logs and renders
 * them again through refreshView. The field disposable holds the single in-flight log request, and
 * a new request cancels it so a late reply for an older month cannot overwrite the view. Tapping
 * sign-in posts the sign-in request, passes the result to the listener if one is set, then closes
 * the dialog.
 */
package com.zaldatra.flove.hugo.ui.mine.my_task.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.necer.calendar.MonthCalendar;
import com.necer.enumeration.CheckModel;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.SignLogsBean;
import com.zaldatra.flove.common_base.network.result.SingInSuccessBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.base.BaseDialog;
import com.zaldatra.flove.hugo.ui.mine.my_task.adapter.DialogDingAdapter;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.wrapper.param.RxHttp;

public class CalendarSignInDialog extends BaseDialog {
  private DialogDingAdapter adapter;
  private MonthCalendar monthCalendar;
  private TextView tvResult, tvContent;
  private View ivPreviousPage, ivNextPage, ivCancel;
  private View tvSignIn;
  /**
   * Holds only the latest sign-log request, so getSignLogs can cancel it before starting another.
   */
  private Disposable disposable;
  /**
   * Starts as the constructor's data and is replaced by each successful month fetch.
   */
  private SignLogsBean mSignLogsBean;
  private OnSignInClickListener onSignInClickListener;

  public CalendarSignInDialog(@NonNull Context context, SignLogsBean signLogsBean) {
    super(context);
    this.mSignLogsBean = signLogsBean;
  }

  public void setOnSignInClickListener(OnSignInClickListener onSignInClickListener) {
    this.onSignInClickListener = onSignInClickListener;
  }

  @Override
  public void initView() {
    tvContent = findViewById(R.id.tv_content);
    tvResult = findViewById(R.id.tv_result);
    ivPreviousPage = findViewById(R.id.iv_previous_page);
    ivNextPage = findViewById(R.id.iv_next_page);
    tvSignIn = findViewById(R.id.tv_sign_in);
    ivCancel = findViewById(R.id.iv_cancel);
    monthCalendar = findViewById(R.id.monthCalendar);
    adapter = new DialogDingAdapter();
    monthCalendar.setCalendarAdapter(adapter);
    monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
    // With swiping off, months change only through the arrow buttons below; each page change fires
    // the changed listener, which reloads the logs.
    monthCalendar.setScrollEnable(false);
    monthCalendar.setOnCalendarChangedListener((baseCalendar, year, month, localDate, dateChangeBehavior) -> {
      // The header is updated before the request runs, so it shows the new month even if the fetch
      // fails.
      tvResult.setText(year + "年" + month + "月");
      getSignLogs(monthCalendar, year, month);
    });
    ivPreviousPage.setOnClickListener((v) -> monthCalendar.toLastPager());
    ivNextPage.setOnClickListener((v) -> monthCalendar.toNextPager());
    ivCancel.setOnClickListener((v) -> dismiss());
    // The request is tied to the button view and its result is delivered on the main thread. On
    // error only a toast is shown and the dialog stays open for another try.
    tvSignIn.setOnClickListener(v -> RxHttp.postJson(NetWorkApi.SIGN_IN)
            .asResponse(SingInSuccessBean.class)
            .to(RxLife.toMain(v))
            .subscribe(bean -> {
              if (onSignInClickListener != null) {
                onSignInClickListener.onSignIn(bean);
              }
              // The listener is called before dismiss, so it gets the result while the dialog is
              // still showing.
              dismiss();
            }, (OnError) info -> ToastUtils.showLong(info.getMessage())));
    // Renders the constructor data straight away, so signLogsBean must not be null; refreshView
    // dereferences it without a check.
    refreshView(mSignLogsBean);
  }

  public void getSignLogs(MonthCalendar monthCalendar, int year, int month) {
    // Cancelling the earlier request means only the most recently selected month can reach
    // refreshView.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    disposable = RxHttp.get(NetWorkApi.SIGN_LOGS)
            .add("year", year)
            .add("month", month)
            .asResponse(SignLogsBean.class)
            .to(RxLife.toMain(monthCalendar))
            .subscribe(signLogsBean -> {
              mSignLogsBean = signLogsBean;
              refreshView(mSignLogsBean);
            }, (OnError) info -> {
              ToastUtils.showLong(info.getMessage());
            });
  }

  private void refreshView(SignLogsBean dataBean) {
    String currentData = dataBean.getNow();
    // Only a value of exactly 1 counts as signed today; any other value is passed on as not
    // signed.
    boolean isSignIn = dataBean.getCurrent_sign() == 1;
    adapter.notifyCalendar(currentData, isSignIn, dataBean.getLogs(), dataBean.getGift());
    monthCalendar.notifyCalendar();
    // Each week entry whose sign_date equals the server's now string rewrites the reward text. For
    // example, a match with coin 10 shows a reward of 10. If no entry matches, the text keeps its
    // previous value.
    for (SignLogsBean.WeekBean weekBean : dataBean.getWeek()) {
      if (weekBean.getSign_date().equals(currentData)) {
        tvContent.setText(String.format("今日签到可得 %s 福币", weekBean.getCoin()));
      }
    }
  }

  @Override
  public int getContentViewResId() {
    return R.layout.dialog_calendar_sign_in;
  }

  @Override
  public String getLocation() {
    return "CENTER";
  }

  public interface OnSignInClickListener {
    void onSignIn(SingInSuccessBean bean);
  }
}
