/*
 * Shows one vote's details: its options, two like buttons and a paged comment list, all backed by
 * VoteDetailsViewModel. start packs a VoteDetailBean and a vote id into the intent. initData seeds
 * the view model from the bean, or from the id when the bean is null, and requests the like list.
 * initViewObservable wires adapters, click handlers and LiveData observers, then loads the first
 * comment page. User actions call view-model methods, and the view model answers through uc events
 * that swap the vote adapter, keep the two like views in sync, open the liker dialog and end
 * refresh or load-more.
 */
package com.zaldatra.flove.hugo.ui.dynamic.vote_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.CommentDynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.VoteDetailBean;
import com.zaldatra.flove.databinding.ActivityVoteDetailsBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.NoRealNameDialog;
import com.zaldatra.flove.hugo.ui.dialog.VoteLeaveCommentsDialog;
import com.zaldatra.flove.hugo.ui.dynamic.dynamic_details.CommentInputPanel;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity;
import com.zaldatra.flove.ui.dialog.LikeListByDynamicDialogFm;
import com.zaldatra.flove.utils.UIUtils;

public class VoteDetailsActivity extends BaseMvActivity<ActivityVoteDetailsBinding, VoteDetailsViewModel> {

    /**
     * Both extras are written, but initData reads "vote_id" only when the serialized bean under
     * "dynamic_data" is null.
     */
    public static void start(Context context, VoteDetailBean bean , int voteId){
        Bundle bundle=new Bundle();
        bundle.putSerializable("dynamic_data",bean);
        bundle.putInt("vote_id",voteId);
        Intent intent = new Intent(context, VoteDetailsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen view under the voting_details string on every resume, not only on first
        // display.
        googleScreenView(getString(R.string.voting_details));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vote_details;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        VoteDetailBean voteDetailBean = (VoteDetailBean) bundle.getSerializable("dynamic_data");
        // A bean fills the view model through refreshData; without one, only vote_id is set from
        // the extras.
        if (voteDetailBean != null){
            viewModel.refreshData(voteDetailBean);
        }else {
            int voteId = bundle.getInt("vote_id");
            viewModel.vote_id.set(voteId);
        }
        viewModel.getLikeList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        CommentInputPanel commentInputPanel = new CommentInputPanel(this,binding.llContent);
        // reply_name and reply_id are cleared after every submit, even when comment() rejected the
        // text as empty or stopped at the real-name check.
        commentInputPanel.setOnCommentClickListener((comment -> {
            comment(comment);
            viewModel.reply_name.set("");
            viewModel.reply_id.set(0);
        }));
        binding.rvVote.setLayoutManager(new LinearLayoutManager(this));
        binding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        binding.rvComment.setAdapter(viewModel.commentListAdapter);
        ((SimpleItemAnimator)binding.rvComment.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvComment.setItemAnimator(null);
        // The empty-list view's tv_comment opens the same input panel's keyboard, so the first
        // comment can be typed straight away.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty_comment, binding.rvComment, false);
        inflate.findViewById(R.id.tv_comment).setOnClickListener(v->{
            commentInputPanel.popUpKeyboard();
        });
        viewModel.commentListAdapter.setEmptyView(inflate);
        viewModel.commentListAdapter.addChildClickViewIds(R.id.tv_like);
        viewModel.commentListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_like){
                CommentDynamicBean dataBean = (CommentDynamicBean) adapter.getData().get(position);
                viewModel.commentLike(dataBean,position);
            }
        });
        // The two like views always show the same state: each click passes both views to likeVote,
        // and the isLike observer writes the liked flag and count into both.
        binding.likeView.setOnLikeClickListener(((clickedLikeView, isSelected) -> viewModel.likeVote(clickedLikeView,binding.likeView2,isSelected)));
        binding.likeView2.setOnLikeClickListener(((clickedLikeView, isSelected) -> viewModel.likeVote(binding.likeView,clickedLikeView,isSelected)));
        viewModel.uc.isLike.observe(this,likeVoteBean -> {
            binding.likeView.setLike(likeVoteBean.isLkerMoment());
            binding.likeView.setLikeNumber(likeVoteBean.getMomentLikerCount());
            binding.likeView2.setLike(likeVoteBean.isLkerMoment());
            binding.likeView2.setLikeNumber(likeVoteBean.getMomentLikerCount());
        });
        // Choosing an option sends the vote at once and then opens a remark dialog; the real-name
        // check inside its callback blocks only the remark, not the vote already sent.
        viewModel.noVoteAdapter.setOnItemClickListener((adapter, view, position) -> {
            VoteDetailBean.OptionBean dataBean = (VoteDetailBean.OptionBean) adapter.getData().get(position);
            viewModel.voteOption(dataBean);
            VoteLeaveCommentsDialog dialog = new VoteLeaveCommentsDialog((content, hidden) -> {
                if (!UserManager.get().getIsRealApproved()) {
                    NoRealNameDialog dialog1 = new NoRealNameDialog(VoteDetailsActivity.this, "需真人认证才可以评论哦～赶快去认证吧！");
                    dialog1.setOnClickListener(() -> IDNumberActivity.start(this));
                    dialog1.show();
                    return;
                }
                viewModel.voteComment(dataBean.getVote_id(),content,hidden);
            });
            dialog.show(getSupportFragmentManager(),"voteLeaveCommentsDialog");
        });
        viewModel.uc.refreshAdapter.observe(this,o -> {
            // An is_vote of 1 shows voteAdapter and any other value shows noVoteAdapter; mDataBean
            // must already hold a bean when this event fires.
            if (viewModel.mDataBean.get().getIs_vote() == 1){
                binding.rvVote.setAdapter(viewModel.voteAdapter);
            }else {
                binding.rvVote.setAdapter(viewModel.noVoteAdapter);
            }
        });
        // page is post-incremented, so each request uses the current value and leaves the next one
        // ready; for example, a refresh requests page 1 and leaves page at 2 for the following
        // load-more.
        viewModel.getMomentComments(viewModel.page ++);
        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getMomentComments(viewModel.page ++);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.page = 1;
                viewModel.getMomentComments(viewModel.page ++);
            }
        });
        viewModel.commentListAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommentDynamicBean dataBean = (CommentDynamicBean) adapter.getData().get(position);
            // A reply to one's own comment is refused with a toast; otherwise the reply target is
            // recorded only when the comment carries a user, and the keyboard opens.
            if (UserManager.get().isMe(dataBean.getCommented_id())) {
                ToastUtils.showLong("不能回复自己的评论");
            } else {
              if (dataBean.getUser() !=null){
                  commentInputPanel.popUpKeyboard();
                  viewModel.reply_name.set(dataBean.getUser().getNickname());
                  viewModel.reply_id.set(dataBean.getUser().getId());
              }
            }
        });
        viewModel.uc.showLikeListBy.observe(this, likeListByDto -> {
            // When liker_num is 0 or less, no dialog opens and a toast is shown instead.
            if (viewModel.liker_num.get()>0){
                LikeListByDynamicDialogFm dialogFm = new LikeListByDynamicDialogFm(viewModel.vote_id.get(),"vote",likeListByDto);
                dialogFm.show(getSupportFragmentManager(),"LikeListByDynamicDialogFm");
            }else {
                ToastUtils.showLong("该评论还没人点赞哦");
            }
        });
        viewModel.uc.finishRefresh.observe(this,integer -> finishRefresh(integer,binding.smartrefreshlayout));
    }

    /**
     * A data value of 0 marks the end of the list and only ends load-more with no more data. Any
     * other value clears that mark and finishes both refresh and load-more, which covers whichever
     * gesture started the request.
     */
    public void finishRefresh(int data, RefreshLayout mRefreshLayout){
        if (data == 0){
            if (mRefreshLayout !=null ) mRefreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            if (mRefreshLayout != null){
                mRefreshLayout.resetNoMoreData();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * content is used only for the empty check; the text actually sent is read from
     * viewModel.comment, which is cleared afterwards, and the hidden flag is always false here.
     */
    public void comment(String content){
        if (TextUtils.isEmpty(content)){
            ToastUtils.showLong("请输入你想要说的内容");
        }else {
            if (!UserManager.get().getIsRealApproved()) {
                NoRealNameDialog dialog = new NoRealNameDialog(VoteDetailsActivity.this, "需真人认证才可以评论哦～赶快去认证吧！");
                dialog.setOnClickListener(() -> IDNumberActivity.start(this));
                dialog.show();
                return;
            }
            // Focus is cleared and the keyboard hidden before the request is sent, so the input
            // closes as soon as a comment is submitted.
            binding.edComment.clearFocus();
            UIUtils.hideInput(binding.edComment);
            viewModel.voteComment(viewModel.vote_id.get(),viewModel.comment.get(),false);
            viewModel.comment.set("");
        }
    }

}
