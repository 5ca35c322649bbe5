/*
 * Screen for picking a topic. It loads hot topics on start, searches when the user submits a
 * keyword, and posts the chosen TopicsBean.DataBean on the default EventBus before closing. The
 * lists and their data live in ChooseTopicViewModel, and the activity wires views to them.
 */
package com.zaldatra.flove.hugo.ui.dynamic.choose_topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.TopicsBean;
import com.zaldatra.flove.databinding.ActivityChooseTopicBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.utils.SoftKeyBoardListener;

import org.greenrobot.eventbus.EventBus;

public class ChooseTopicActivity extends BaseMvActivity<ActivityChooseTopicBinding, ChooseTopicViewModel> {

    /**
     * Starts the screen without extras. The choice is returned only as an EventBus event, not as
     * an activity result.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChooseTopicActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.choose_topic));
    }

    @Override
    public void initData() {
        super.initData();
        // Requests the first page of hot topics. The results fill the view model's topicList,
        // which the tag layout's adapter reads.
        viewModel.getHotTopic(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.tagFlowlayout.setAdapter(viewModel.hotTopicTabAdapter);
        binding.tagFlowlayout.setOnTagClickListener((view, position, parent) -> {
            // The position indexes topicList directly, which lines up because hotTopicTabAdapter
            // was built on that same list.
            TopicsBean.DataBean bean = viewModel.topicList.get(position);
            EventBus.getDefault().post(bean);
            finish();
            return true;
        });

        binding.edSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Searches only on the keyboard's search action. Returning false leaves the
                // editor's default handling in place.
                viewModel.getSearchTopic(binding.edSearch.getText().toString());
                KeyboardUtils.hideSoftInput(v);
            }
            return false;
        });


        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearch.setAdapter(viewModel.topicSearchAdapter);
        // The default empty layout shows whenever the search adapter has no rows, such as after a
        // search with no matches.
        viewModel.topicSearchAdapter.setEmptyView(R.layout.layout_empty_default);

        new SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_topic;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
