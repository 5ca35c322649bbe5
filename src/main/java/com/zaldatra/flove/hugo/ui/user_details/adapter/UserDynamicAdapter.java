/*
 * Binds a user's posts into per-type rows: text or vote, single image, photo grid and video. Each
 * bind first fills the parts all layouts share (date, year marker, expandable content, topic chip,
 * address, like and comment counts), then switches on the view type for the media area. Clicks are
 * passed to an optional OnDynamicClick, and the like and more positions are read when the click
 * happens and reduced by the header count, so they index the data list even after rows move.
 */
package com.zaldatra.flove.hugo.ui.user_details.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.VoteDetailBean;
import com.zaldatra.flove.common_base.util.TimeUtils;
import com.zaldatra.flove.common_base.view.LikeView;
import com.zaldatra.flove.common_base.view.expandable_textview.ExpandableTextView;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.JiugonggeAdapter;
import com.zaldatra.flove.hugo.ui.dynamic.vote_details.VoteDetailsActivity;
import com.zaldatra.flove.hugo.view.video.EmptyControlVideo;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The item type each DataBean reports selects one of the layouts registered in the constructor.
 */
public class UserDynamicAdapter extends BaseMultiItemQuickAdapter<DynamicBean.DataBean, BaseViewHolder> {
    private OnDynamicClick onDynamicClick;

    public void setOnDynamicClick(OnDynamicClick onDynamicClick) {
        this.onDynamicClick = onDynamicClick;
    }

    public UserDynamicAdapter() {
        addItemType(0, R.layout.item_user_dynamic_text);
        addItemType(1, R.layout.item_user_dynamic_image);
        addItemType(2, R.layout.item_user_dynamic_recyclerview);
        addItemType(3, R.layout.item_user_dynamic_video);
        // Votes (4 unanswered, 5 answered) show in the text layout, whose vote card case 0 fills.
        addItemType(4, R.layout.item_user_dynamic_text);
        addItemType(5, R.layout.item_user_dynamic_text);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder holder, DynamicBean.DataBean bean) {
        int headerLayoutCount = getHeaderLayoutCount();
        // Subtracting the header views gives an index into the data list. The more and like
        // handlers below read the position again at click time.
        int adapterPosition = holder.getLayoutPosition() - headerLayoutCount;

        TextView tv_release_date = holder.getView(R.id.tv_release_date);
        TextView tv_year = holder.getView(R.id.tv_year);
        TextView tv_day = holder.getView(R.id.tv_day);
        ExpandableTextView tv_release_content = holder.getView(R.id.tv_release_content);
        ShadowLayout sh_topic_bg = holder.getView(R.id.sh_topic_bg);
        ImageView iv_topic_icon = holder.getView(R.id.iv_topic_icon);
        TextView tv_topic = holder.getView(R.id.tv_topic);
        TextView tv_address = holder.getView(R.id.tv_address);
        TextView tv_comment = holder.getView(R.id.tv_comment);
        LikeView likeView = holder.getView(R.id.like_view);
        View fl_more = holder.getView(R.id.fl_more);
        // Set on every bind, even when the chip is hidden below, and reads the bean's topic at
        // click time.
        sh_topic_bg.setOnClickListener(v -> {
            if (onDynamicClick != null) {
                onDynamicClick.topic(bean.getTopic());
            }
        });
        fl_more.setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION means the row is being removed or not yet laid out, so the click is
            // dropped instead of passing a negative index.
            if (onDynamicClick != null && position != RecyclerView.NO_POSITION) {
                onDynamicClick.more(bean, position - getHeaderLayoutCount());
            }
        });

        // Only items with last_id 1 show the year: the text before the first '-' of created_at
        // plus 年, so a value starting 'YYYY-' shows 'YYYY年'. Other items hide the view because
        // recycled rows may still show a year from an earlier item.
        if (bean.getLast_id() == 1) {
            String[] split = bean.getCreated_at().split("-");
            if (split.length > 0) {
                tv_year.setVisibility(View.VISIBLE);
                tv_year.setText(split[0] + "年");
            }
        } else {
            tv_year.setVisibility(View.GONE);
        }


        String longTime = TimeUtils.getLongTime(bean.getCreated_at());
        // The result of TimeUtils.getLongTime is split on '/': with two parts the first goes to
        // the date view and the second, with its slash restored, to the day view; with one part
        // the whole string is the date and the day view is cleared.
        String[] split = longTime.split("/");
        if (split.length == 2) {
            tv_release_date.setText(split[0]);
            tv_day.setText("/" + split[1]);
        } else if (split.length == 1) {
            tv_release_date.setText(longTime);
            tv_day.setText("");
        }
        tv_release_content.setContent(bean.getContent());
        if (bean.getTopic() != null) {

            // Both colors are parsed before either is applied, so if Color.parseColor rejects
            // either string the exception is caught and no color changes; the chip keeps its
            // existing colors while its name and visibility are still set.
            try {
                int colorInt = Color.parseColor(bean.getTopic().getColor());

                int bgColorInt = Color.parseColor(bean.getTopic().getBack_color());
                iv_topic_icon.setColorFilter(colorInt);
                tv_topic.setTextColor(colorInt);
                sh_topic_bg.setLayoutBackground(bgColorInt);

            } catch (Exception e) {

                e.printStackTrace();
            }
            tv_topic.setText(bean.getTopic().getName());
            sh_topic_bg.setVisibility(View.VISIBLE);
        } else {
            sh_topic_bg.setVisibility(View.GONE);
        }
        // An empty or null address hides the view so a recycled row shows no stale place.
        if (!TextUtils.isEmpty(bean.getAddress())) {
            tv_address.setText(bean.getAddress());

            tv_address.setVisibility(View.VISIBLE);
        } else {
            tv_address.setVisibility(View.GONE);
        }

        likeView.setLikeNumber(bean.getMomentLikerCount());
        likeView.setLike(bean.isLkerMoment());
        // Like taps also read the position when clicked, for the same reason as the more button.
        likeView.setOnLikeClickListener((v, isLike) -> {
            int position = holder.getAdapterPosition();
            if (onDynamicClick != null && position != RecyclerView.NO_POSITION) {
                onDynamicClick.like(bean, position - getHeaderLayoutCount());
            }
        });
        tv_comment.setText(String.valueOf(bean.getMomentCommentCount()));
        Log.d("xxxxxx", ScreenUtils.getScreenWidth() + "*" + ScreenUtils.getScreenHeight());


        switch (holder.getItemViewType()) {
            case 0:
            case 4:
            case 5:
                ConstraintLayout constraintLayout = holder.getView(R.id.cl_vote);
                TextView tv_vote_title = holder.getView(R.id.tv_vote_title);
                TextView tv_participate = holder.getView(R.id.tv_participate);


                // Without a vote both the card and the participate label are hidden; with one, a
                // tap opens VoteDetailsActivity for that vote's id, passing null as the second
                // argument.
                if (bean.getVote() != null) {
                    constraintLayout.setVisibility(View.VISIBLE);
                    tv_vote_title.setText(bean.getVote().getTitle());
                    tv_participate.setVisibility(View.VISIBLE);
                    constraintLayout.setOnClickListener(v -> {
                        VoteDetailsActivity.start(getContext(), null, bean.getVote().getId());
                    });


                } else {
                    tv_participate.setVisibility(View.GONE);
                    constraintLayout.setVisibility(View.GONE);
                }

                break;

            case 1:
                RoundedImageView iv_single_image = holder.getView(R.id.iv_single_image);
                // Expects at least one entry in getPhotos(), since get(0) throws on an empty list;
                // the thumbnail uses photos while the tap passes getOriginal_photos().
                GlideUtils.load(getContext(), bean.getPhotos().get(0), iv_single_image);
                iv_single_image.setOnClickListener(v -> {
                    if (onDynamicClick != null) {
                        onDynamicClick.onImgeClick(bean.getOriginal_photos(), iv_single_image);
                    }
                });
                break;
            case 2:
                RecyclerView rv_photos = holder.getView(R.id.rv_photos);
                // A new three-column GridLayoutManager and JiugonggeAdapter are built on every
                // bind, so the grid reflects this bean's photos; the tap callback also receives
                // the manager and grid view.
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

                rv_photos.setLayoutManager(layoutManager);
                JiugonggeAdapter jiugonggeAdapter = new JiugonggeAdapter(bean.getPhotos());
                rv_photos.setAdapter(jiugonggeAdapter);

                jiugonggeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (onDynamicClick != null) {
                        onDynamicClick.onRecyclerClick(bean.getOriginal_photos(), layoutManager, rv_photos, position);
                    }

                });


                break;
            case 3:
                EmptyControlVideo video_player = holder.getView(R.id.video_item_player);
                ConstraintLayout viewById = holder.getView(R.id.fl_content);
                // Portrait or square videos get a 200dp-wide box at 3:4, e.g. 600 by 800px at
                // density 3. Only a video wider than tall switches to 16:9 at screen width / 1.4:
                // on a 1080px screen 771.4 truncates to 771, and 771 * 9 / 16 = 433.
                int width = ConvertUtils.dp2px(200);
                int height = width * 4 / 3;
                int width1 = bean.getVideo_width();
                int height1 = bean.getVideo_height();
                if (width1 > height1) {
                    width = (int) (ScreenUtils.getScreenWidth() / 1.4);
                    height = width * 9 / 16;
                }
                ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                viewById.setLayoutParams(layoutParams);
                // The player gets the header-adjusted position computed at bind time, not one read
                // at click time.
                video_player.onBind(adapterPosition, bean);
                break;
            default:
                break;
        }
    }

    /**
     * Callbacks for a row's interactive parts; the positions passed to like and more index the
     * data list, with header views already subtracted.
     */
    public interface OnDynamicClick {
        void vote(VoteDetailBean.OptionBean voteBean, int position);

        void topic(VoteDetailBean.TopicBean topic);

        void like(DynamicBean.DataBean bean, int position);

        /**
         * 更多按钮
         */
        void more(DynamicBean.DataBean bean, int position);

        /**
         * 九宫格点击事件
         *
         * @param photos   图片路径
         * @param manager  管理者
         * @param view     点击的item View
         * @param position 点击的item在recycleView集合的下标
         */
        void onRecyclerClick(List<String> photos, GridLayoutManager manager, RecyclerView view, int position);


        /**
         * 单张图片点击事件
         *
         * @param view 图片view
         */
        void onImgeClick(List<String> urls, ImageView view);


        /**
         * 视频点击事件
         *
         * @param coverImageUrl 封面图
         */
        void onVideoClick(String url, String coverImageUrl, View view);
    }
}
