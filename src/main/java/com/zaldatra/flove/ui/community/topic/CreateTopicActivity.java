/*
 * Lets a user write a topic for one group, with a name, a body of text and up to nine pictures,
 * then publishes it. Picked pictures are compressed and kept as file paths in mAddImageList, whose
 * last entry is the "DEFAULT" add cell while fewer than nine are held. Publishing drops that cell,
 * uploads the pictures one after another through RetrofitUser, collects their returned URLs in
 * order, then sends the topic through RetrofitCommunity. Any failure hides progress, restores the
 * add cell and shows a toast; success posts a refresh event on EventBus and closes the screen.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public class CreateTopicActivity extends BaseActivity {

    private static final String TAG = "CreateTopicActivity";

    /**
     * The group id travels under "KEY_ID", and initData reads it back with 0 when the extra is
     * missing.
     */
    public static void start(Context context, int groupID) {
        Intent intent = new Intent(context, CreateTopicActivity.class);
        intent.putExtra("KEY_ID", groupID);
        context.startActivity(intent);
    }

    @BindView(R.id.cancel_tv)
    TextView mCancelTv;
    @BindView(R.id.fabu_tv)
    TextView mFabuTv;
    @BindView(R.id.title_lly)
    FrameLayout mTitleLly;
    @BindView(R.id.topic_name_edit)
    EditText mTopicNameEdit;
    @BindView(R.id.content_edit)
    EditText mContentEdit;
    @BindView(R.id.ziti_tv)
    TextView mZitiTv;
    @BindView(R.id.body_lly)
    LinearLayout mBodyLly;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    //图片最大数量
    private final static int PHOTO_SIZE = 9;
    //上传图片的地址集合
    List<String> mUploadUrlImages;
    //添加图片集
    List<String> mAddImageList;
    //图片选择器适配器
    AddDelBigImagesAdapter mImagesAdapter;

    /**
     * Group the topic is created in, passed to RetrofitCommunity.uploadTopic.
     */
    int mGroupId = 0;

    @Override
    @Subscribe
    public void initData(@Nullable Bundle bundle) {
        mGroupId = getIntent().getIntExtra("KEY_ID", 0);

        // The list starts with only the "DEFAULT" entry, which the grid shows as the add cell;
        // real entries are compressed image paths placed before it.
        mAddImageList = new ArrayList<>();
        mAddImageList.add("DEFAULT");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        mImagesAdapter = new AddDelBigImagesAdapter(mAddImageList);
        recyclerView.setAdapter(mImagesAdapter);

        mImagesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String url = mAddImageList.get(position);
                if (url.equals("DEFAULT")) {
                    // Only the add cell opens the picker, and checkImageListSize caps the pick so
                    // the pictures never exceed nine.
                    PictureUtils.openImagePicker(CreateTopicActivity.this, false, false, checkImageListSize());
                }
            }
        });

        // Taps on del_tv inside a cell go to the child listener below, separately from whole-cell
        // taps.
        mImagesAdapter.addChildClickViewIds(R.id.del_tv);
        mImagesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                String url = mAddImageList.get(position);
                mAddImageList.remove(url);
                // Removing a picture from a full list of nine leaves eight with no add cell, so
                // the cell is put back; with fewer pictures the add cell is still present and
                // stays last.
                if (mAddImageList.size() == 8 && !mAddImageList.get(7).equals("DEFAULT")) {
                    mAddImageList.add("DEFAULT");
                }
                mImagesAdapter.notifyDataSetChanged();
            }
        });

        mContentEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                int len = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the remaining count against 500, taken from the current length: 12
                // characters show 488.
                mZitiTv.setText(String.format("可以输入%s字", (500 - s.length())));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_create_topic;
    }


    private int checkImageListSize() {
        // The list size includes the add cell, so with 3 pictures plus "DEFAULT" the size is 4 and
        // the picker may return 6 more, reaching nine.
        return 10 - mAddImageList.size();
    }

    /**
     * Set while a picker result is being added so that a second result arriving meanwhile is
     * dropped; reset after the refresh and in the catch block.
     */
    boolean mAddFlag = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a picker result that carries items for the Config.IMAGE_PICKER request is handled;
        // any other result passes through untouched.
        super.onActivityResult(requestCode, resultCode, data);
        //先判断选择器返回的两个请求码
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS
                && data != null && requestCode == Config.IMAGE_PICKER) {
            try {
                @SuppressWarnings("unchecked")
                ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                if (items == null || items.size() <= 0) {
                    return;
                }
                if (mAddFlag) {
                    return;
                }
                mAddFlag = true;
                //如果现有数量等于最大数量，直接刷新，
                //就要把最后一个图片项地址替换从而替换图片
                if (mAddImageList.size() == 9) {
                    // Reached with eight pictures plus the add cell, where the picker was limited
                    // to one, so the add cell at index 8 is overwritten and none is appended.
                    String imagePath = items.get(0).path;
                    //对图片进行压缩
                    String img = BitmapUtil.compressImageFile(imagePath);
                    if (!TextUtils.isEmpty(img)) {
                        mAddImageList.set(8, img);
                    } else {
                        ToastUtil.showLong("图片压缩异常，请重试");
                    }
                } else { //如果现有数量小于最大数量，
                    //就要把最后一个图片项地址移除从而替换图片重新加载图片项地址
                    mAddImageList.remove(mAddImageList.size() - 1);
                    // The add cell was removed first so that new paths follow the existing
                    // pictures. Example: 3 pictures plus the add cell and 2 picked give 5
                    // pictures, and the add cell returns as the sixth entry. A path that fails to
                    // compress is skipped with a toast.
                    for (int i = 0; i < items.size(); i++) {
                        String imagePath = items.get(i).path;
                        String img = BitmapUtil.compressImageFile(imagePath);
                        //添加选择的图片到加载图片集
                        if (!TextUtils.isEmpty(img)) {
                            mAddImageList.add(img);
                        } else {
                            ToastUtil.showLong("图片压缩异常，请重试");
                        }
                    }
                    //遍历完成后再重新添加图片项的地址
                    if (mAddImageList.size() < PHOTO_SIZE) {
                        mAddImageList.add("DEFAULT");
                    }
                }
                //刷新数据集
                mImagesAdapter.notifyDataSetChanged();
                mAddFlag = false;
            } catch (Exception e) {
                // Clearing the flag here keeps a failed result from blocking every later pick.
                mAddFlag = false;
                e.printStackTrace();
            }
        }
    }


    /**
     * 循环上传图片
     */
    public void uploadImages(int index) {
        // Uploads the picture at index and on success recurses with index + 1, so uploads run one
        // at a time. publishTopic has already removed the add cell, so the success of the last
        // index triggers uploadTopic.
        final File file = new File(mAddImageList.get(index));
        RetrofitUser.uploadImage(file, new DefaultObserver<String>() {
            @Override
            public void onSuccess(ResponseResult<String> response) {
                if (response != null && response.isSuccess()) {
                    // Inserting at index keeps the returned URLs in the same order as the
                    // pictures.
                    mUploadUrlImages.add(index, response.getData());
                    if ((mAddImageList.size() - 1) == index) { //全部图片上传完成继续执行
                        uploadTopic();
                    } else { //继续调用并且执行下一张图片的上传
                        uploadImages(index + 1);
                    }
                } else {
                    // A null or unsuccessful response takes the same failure path as a network
                    // error, so the chain stops at the first failing picture.
                    onException(ExceptionManager.CODE_RESULT_NULL, "");
                }
            }

            @Override
            public void onException(int code, String str) {
                if (isDisabledView()) {
                    return;
                }
                hideProgress();
                // Puts back the add cell that publishTopic removed, so the user can edit pictures
                // and publish again.
                restoreAddCell();
                ToastUtil.showLong("创建话题失败");
            }
        });
    }

    private void restoreAddCell() {
        // Adds the add cell only when it is absent and fewer than nine pictures are held, so a
        // full list stays without one and a list that kept it is left unchanged.
        if (!mAddImageList.contains("DEFAULT") && mAddImageList.size() < PHOTO_SIZE) {
            mAddImageList.add("DEFAULT");
            mImagesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 发表话题
     */
    private void publishTopic() {
        showProgress();
        int size = mAddImageList.size();
        // A size above 1 means at least one picture, since a list with no pictures holds only the
        // add cell; with nine pictures the last entry is a picture and nothing is removed.
        if (size > 1) {
            // 移除末尾的添加图片占位项
            if ("DEFAULT".equals(mAddImageList.get(size - 1))) {
                mAddImageList.remove(mAddImageList.size() - 1);
            }
            // A new list on each publish drops any URLs gathered in an earlier failed attempt.
            mUploadUrlImages = new ArrayList<>();
            uploadImages(0);
        } else {
            uploadTopic();
        }
    }

    private void uploadTopic() {
        String name = mTopicNameEdit.getText().toString();
        String content = mContentEdit.getText().toString();

        // photos is sent only when pictures were uploaded, while topic_status is always "2".
        Map<String, Object> map = new HashMap<>();
        map.put("topic_status", "2");
        map.put("name", name);
        map.put("content", content);
        if (mUploadUrlImages != null && mUploadUrlImages.size() > 0) {
            map.put("photos", mUploadUrlImages);
        }

        RetrofitCommunity.uploadTopic(mGroupId, map, new DefaultObserver() {
            @Override
            public void onSuccess(ResponseResult response) {
                if (isDisabledView()) {
                    return;
                }
                // Progress is hidden, the refresh event posted and the screen finished only on a
                // successful response; anything else goes to onException.
                if (response != null && response.isSuccess()) {
                    hideProgress();
                    ToastUtil.showLong("创建话题成功");
                    EventBus.getDefault().post(new CommonEvent(Configs.EVENT_REFRESH_TOPIC_HOME));
                    finish();
                } else {
                    onException(ExceptionManager.CODE_RESULT_NULL, "");
                }
            }

            @Override
            public void onException(int code, String str) {
                if (isDisabledView()) {
                    return;
                }
                hideProgress();
                restoreAddCell();
                ToastUtil.showLong("创建话题失败");
            }
        });
    }

    /**
     * Cancel closes the screen without sending anything; publish starts the upload chain, which
     * shows progress until it succeeds or fails.
     */
    @OnClick({R.id.cancel_tv, R.id.fabu_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.fabu_tv:
                publishTopic();
                break;
        }
    }
}
