/*
 * Drives the icebreaker screen. It loads the suggested questions, copies a tapped question's title
 * into content, and saves content to the server. When saving, it sends a listed question's id if
 * content matches that title exactly; otherwise it sends 0 along with the free text. On success it
 * updates the cached user info, so the activity fills in the new text next time it opens.
 */
package com.zaldatra.flove.hugo.ui.message.lce_breaking;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.FriendQuestionsBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rxhttp.wrapper.param.RxHttp;

public class LceBreakingProblemViewModel extends BaseViewModel {

    public ObservableField<String> content = new ObservableField<>("");
    /**
     * Stays 0 when the saved text matches no listed title, so it marks a typed question.
     */
    public int question_id = 0;


    public View.OnClickListener backClick = v -> {
        finish();
    };
    public BindingCommand changeBatchClick = new BindingCommand(() -> {
        // "Change batch" repeats the same request, and its result replaces the list.
        getFriendQuestions();
    });
    public BindingCommand saveClick = new BindingCommand(() -> {
        List<FriendQuestionsBean> beans = this.adapter.getData();
        // Reset on each save so an id matched by an earlier save does not carry over to new text.
        question_id = 0;
        for (FriendQuestionsBean bean : beans) {
            // Exact, case-sensitive comparison, and the first matching title wins; edited text
            // that is only close to a title counts as free text.
            if (content.get().equals(bean.getTitle())) {
                question_id = bean.getId();
                break;
            }
        }
        // The progress dialog is dismissed in both the success and the error callback.
        showDialog();
        RxHttp.postJson(NetWorkApi.USER_FRIEND_QUESTIONS)
                .add("question_id", question_id)
                .add("content", content.get())
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(response -> {
                    dismissDialog();
                    ToastUtils.showLong("破冰问题设置成功");
                    if (UserManager.get().getUserInfo() != null) {
                        // Only the in-memory copy is changed here, so the activity's pre-fill
                        // shows the saved text without a fresh fetch.
                        UserManager.get().getUserInfo().setFriend_question(content.get());
                    }
                }, (OnError) info -> {
                    ToastUtils.showLong(info.getMessage());
                    dismissDialog();
                });
    });

    public LceBreakingProblemAdapter adapter;

    public LceBreakingProblemViewModel(@NonNull Application application) {
        super(application);

        adapter = new LceBreakingProblemAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            FriendQuestionsBean bean = (FriendQuestionsBean) adapter.getData().get(position);
            content.set(bean.getTitle());
        });
    }

    public String contentLength(String text) {
        // Builds the counter label from the text length, so "hello" gives "5/30".
        return String.format("%s/30", text.length());
    }


    public void getFriendQuestions() {
        RxHttp.get(NetWorkApi.FRIEND_QUESTIONS)
                .asResponseList(FriendQuestionsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(questionsBeans -> {
                    // Replaces the whole list with the new batch; a failed request leaves the
                    // current list on screen.
                    adapter.setNewInstance(questionsBeans);
                }, (OnError) info -> {
                    // errors are ignored
                });
    }
}
