/*
 * Compose screen for posting to a group, with text, up to PHOTO_SIZE grid entries of images, and
 * an optional selected topic. mAddImageList drives the image grid, and the code keeps the
 * placeholder "DEFAULT" as its last entry while there is room; tapping that tile opens the picker,
 * and each picked file is compressed before it is added. Publishing drops the placeholder, then
 * uploadImages uploads the images one at a time and collects their URLs in order in
 * mUploadUrlImages, and uploadTopic then sends the post. A failure at either step puts the
 * placeholder back through restoreAddTile, and a topic chosen on another screen arrives through
 * the event subscriber.
 */
package com.zaldatra.flove.ui.community.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common.Config;
import com.zaldatra.flove.config.Configs;
import com.zaldatra.flove.event.CommonEvent;
import com.zaldatra.flove.model.RetrofitCommunity;
import com.zaldatra.flove.model.RetrofitUser;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.TopicInfoBean;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.ui.personal.edit.AddDelBigImagesAdapter;
import com.zaldatra.flove.utils.BitmapUtil;
import com.zaldatra.flove.utils.PictureUtils;
import com.zaldatra.flove.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TakeTopicActivity extends BaseActivity {
    private static final String TAG = "TakeTopicActivity";
    /**
     * Maximum number of grid entries. The placeholder counts toward it, so the grid holds either 8
     * images plus the tile or 9 images with no tile.
     */
    private static final int PHOTO_SIZE = 9;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.content_edit)
    EditText mContentEdit;
    @BindView(R.id.ziti_tv)
    TextView mZitiTv;
    @BindView(R.id.select_topic_tv)
    TextView mSelectTopicTv;

    /**
     * Group id from the KEY_ID extra; it is 0 when the extra is missing.
     */
    int mGroupId = 0;
    AddDelBigImagesAdapter mImagesAdapter;
    List<String> mAddImageList;
    /**
     * Server URLs of the uploaded images; the list is created fresh for each publish and filled by
     * position.
     */
    List<String> mUploadUrlImages;
    /**
     * Set while a picker result is processed so that a second result arriving meanwhile is
     * ignored; the catch also clears it so one failure does not block later picks.
     */
    boolean mAddFlag = false;     //正在处理选图结果标志
    TopicInfoBean mSelectTopicInfo;

    public static void start(final Context context, int id, TopicInfoBean topicInfo) {
        Intent intent = new Intent(context, TakeTopicActivity.class);
        intent.putExtra("KEY_ID", id);
        intent.putExtra("KEY_TOPIC_INFO", topicInfo);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_topic;
    }

    @Override
    @Subscribe
    public void initData(@Nullable Bundle savedInstanceState) {
        mGroupId = getIntent().getIntExtra("KEY_ID", 0);
        mSelectTopicInfo = getIntent().getParcelableExtra("KEY_TOPIC_INFO");
        mSelectTopicTv.setText(mSelectTopicInfo.getTitle());

        mAddImageList = new ArrayList<>();
        // The list starts with only the placeholder, so the grid first shows just the add tile.
        mAddImageList.add("DEFAULT");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mImagesAdapter = new AddDelBigImagesAdapter(mAddImageList);
        recyclerView.setAdapter(mImagesAdapter);

        mImagesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the placeholder opens the picker, and taps on image tiles do nothing here;
                // the pick limit comes from checkImageListSize.
                if (mAddImageList.get(position).equals("DEFAULT")) {
                    PictureUtils.openImagePicker(TakeTopicActivity.this, false, false, checkImageListSize());
                }
            }
        });

        mImagesAdapter.addChildClickViewIds(R.id.del_tv);
        mImagesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Removal is by value, so the first entry equal to the tapped path is the one
                // dropped.
                String s = mAddImageList.get(position);
                mAddImageList.remove(s);

                // Re-adds the placeholder when deleting from a full grid. Nine images with no tile
                // leave 8 images with a path at index 7, so the tile is appended. With 8 images
                // plus the tile, a delete leaves 7 images with the tile at index 7, so nothing is
                // added.
                if (mAddImageList.size() == PHOTO_SIZE - 1) {
                    if (!mAddImageList.get(PHOTO_SIZE - 2).equals("DEFAULT"))
                        mAddImageList.add("DEFAULT");
                }

                mImagesAdapter.notifyDataSetChanged();
            }
        });

        mContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the remaining count from a 500-character budget; for example, 120 typed
                // characters give 可以输入380字.
                mZitiTv.setText(String.format("可以输入%s字", 500 - s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Pick limit taken from the grid size, with the placeholder counted in the list: the tile
     * alone (size 1) allows 9, and 3 images plus the tile (size 4) allow 6.
     */
    private int checkImageListSize() {
        return 10 - mAddImageList.size();
    }

    /**
     * Appends the placeholder after a failed publish has removed it. It does nothing when the grid
     * is full or the last entry is already the placeholder, so repeated calls add at most one
     * tile.
     */
    private void restoreAddTile() {
        int size = mAddImageList.size();
        if (size < PHOTO_SIZE && (size == 0 || !"DEFAULT".equals(mAddImageList.get(size - 1)))) {
            mAddImageList.add("DEFAULT");
            mImagesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results for Config.IMAGE_PICKER that carry at least one item are handled;
        // other results are ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            try {
                if (data != null && requestCode == Config.IMAGE_PICKER) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (images != null && images.size() > 0) {
                        if (mAddFlag) return;
                        mAddFlag = true;
                        // A size of PHOTO_SIZE here means 8 images plus the tile, for which the
                        // pick limit was 1. The tile's slot is overwritten with the first picked
                        // image, leaving 9 images and no tile.
                        if (mAddImageList.size() == PHOTO_SIZE) {
                            String compressImageFile = BitmapUtil.compressImageFile(images.get(0).path);
                            if (!TextUtils.isEmpty(compressImageFile)) {
                                mAddImageList.set(mAddImageList.size() - 1, compressImageFile);
                            } else {
                                ToastUtil.showLong("图片压缩异常，请重试");
                            }
                        } else {
                            //删除添加图片
                            mAddImageList.remove(mAddImageList.size() - 1);
                            // Otherwise the tile is taken off, each picked file is compressed and
                            // appended, and the tile comes back if room remains. Example: the tile
                            // alone plus 3 picks gives 3 paths and the tile, size 4. A file that
                            // fails to compress is skipped with a toast.
                            for (int i = 0; i < images.size(); i++) {
                                //压缩图片
                                String compressImageFile = BitmapUtil.compressImageFile(images.get(i).path);
                                if (!TextUtils.isEmpty(compressImageFile)) {
                                    mAddImageList.add(compressImageFile);
                                } else {
                                    ToastUtil.showLong("图片压缩异常，请重试");
                                }
                            }
                            //添加添加图片icon
                            if (mAddImageList.size() < PHOTO_SIZE) {
                                mAddImageList.add("DEFAULT");
                            }
                        }
                        mImagesAdapter.notifyDataSetChanged();
                        // The flag is cleared only after the grid is updated, and the catch clears
                        // it as well.
                        mAddFlag = false;
                    }
                }
            } catch (Exception e) {
                mAddFlag = false;
                e.printStackTrace();
            }
        }
    }

    /**
     * 发布动态
     */
    private void publishTopic() {
        // The progress indicator stays up across the image uploads and the post request.
        showProgress();
        int size = mAddImageList.size();
        // More than one entry means at least one image, since a lone entry is the placeholder. The
        // trailing tile is removed so uploadImages can treat every remaining entry as a file path
        // and stop at the last index.
        if (size > 1) {
            if ("DEFAULT".equals(mAddImageList.get(size - 1))) mAddImageList.remove(mAddImageList.size() - 1);
            mUploadUrlImages = new ArrayList<>();
            uploadImages(0);
        } else {
            uploadTopic();
        }
    }

    private void uploadTopic() {
        String content = mContentEdit.getText().toString();
        // topic_status is "1" together with topic_id when a topic is selected, and "0" with no
        // topic id otherwise; photos is sent only when at least one URL was collected.
        String topicStatus = "0";
        Map<String, Object> map = new HashMap<>();
        if (mSelectTopicInfo != null) {
            topicStatus = "1";
            map.put("topic_id", mSelectTopicInfo.getId());
        }
        map.put("topic_status", topicStatus);
        map.put("content", content);
        //获取图片
        if (mUploadUrlImages != null && mUploadUrlImages.size() > 0) {
            map.put("photos", mUploadUrlImages);
        }
        RetrofitCommunity.uploadTopic(mGroupId, map, new DefaultObserver() {
            @Override
            public void onSuccess(ResponseResult responseResult) {
                // Returns without touching any views when isDisabledView() is true.
                if (isDisabledView()) return;
                if (responseResult != null && responseResult.isSuccess()) {
                    hideProgress();
                    ToastUtil.showLong("发布动态成功");
                    // Posts the refresh event for other screens before closing this one.
                    EventBus.getDefault().post(new CommonEvent(Configs.EVENT_REFRESH_TOPIC_HOME));

                    TakeTopicActivity.this.finish();
                } else {
                    onException(ExceptionManager.CODE_RESULT_NULL, "");
                }
            }

            @Override
            public void onException(int code, String msg) {
                if (isDisabledView()) return;
                hideProgress();
                // Puts back the placeholder that publishTopic removed, so the user can still add
                // images and retry.
                restoreAddTile();
                ToastUtil.showLong("发布动态失败");
            }
        });
    }

    /**
     * Uploads the file at index and records its URL at the same index, then recurses with index +
     * 1; once the last entry succeeds it sends the post. Example: 2 images upload as index 0, then
     * index 1, then uploadTopic runs. A failure stops the chain, so no post is made.
     */
    public void uploadImages(final int index) {
        File file = new File(mAddImageList.get(index));
        RetrofitUser.uploadImage(file, new DefaultObserver<String>() {
            @Override
            public void onSuccess(ResponseResult<String> responseResult) {
                if (responseResult != null && responseResult.isSuccess()) {
                    // Adding at index keeps the URLs in grid order, since the uploads run one at a
                    // time.
                    mUploadUrlImages.add(index, responseResult.getData());
                    if (mAddImageList.size() - 1 == index) {
                        uploadTopic();
                    } else {
                        uploadImages(index + 1);
                    }
                } else {
                    onException(ExceptionManager.CODE_RESULT_NULL, "");
                }
            }

            @Override
            public void onException(int code, String msg) {
                if (isDisabledView()) return;
                hideProgress();
                restoreAddTile();
                ToastUtil.showLong("发布动态失败");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(TopicInfoBean topicInfoBean) {
        try {
            if (topicInfoBean.getId() != -1) {
                mSelectTopicInfo = topicInfoBean;
                mSelectTopicTv.setText(mSelectTopicInfo.getTitle());
            } else {
                mSelectTopicInfo = null;
                mSelectTopicTv.setText("#参与话题");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.cancel_tv, R.id.fabu_tv, R.id.select_topic_tv})
    public void onViewClicked(View view) {
        // cancel_tv closes the screen, fabu_tv starts publishing, and the topic label opens the
        // topic list for this group.
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.fabu_tv:
                publishTopic();

                break;
            case R.id.select_topic_tv:
                TopicSmallListActivity.start(this, mGroupId);
                break;
        }
    }
}
