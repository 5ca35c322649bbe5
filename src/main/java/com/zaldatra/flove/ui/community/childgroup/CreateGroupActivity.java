/*
 * Shows one form that either creates a new group under a community or edits an existing group,
 * depending on which start overload launched it. initData picks the mode from the intent,
 * pre-fills the fields when editing, and filters the price input. The avatar is uploaded as soon
 * as the user picks it, and the returned URL is stored in mHttpHeadImage. createCommunity checks
 * the inputs, including that stored URL, builds one parameter map, and sends it to the create or
 * modify endpoint. On success it opens GroupHomeActivity.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common.Config;
import com.zaldatra.flove.model.RetrofitCommunity;
import com.zaldatra.flove.model.RetrofitUser;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.GroupInfoBean;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.utils.PictureUtils;
import com.zaldatra.flove.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 创建社群
 */
public class CreateGroupActivity extends BaseActivity {

    /**
     * Intent key for the GroupInfoBean parcel that puts the screen into edit mode.
     */
    public static final String KEY_GROUP_INFO = "KEY_GROUP_INFO";

    /**
     * 创建社群
     *
     * @param context
     * @param id
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, CreateGroupActivity.class);
        // A positive community id selects create mode, and initData reads it back from this key.
        intent.putExtra("KEY_ID", id);
        context.startActivity(intent);
    }

    /**
     * 修改社群
     *
     * @param context
     * @param bean
     */
    public static void start(Context context, GroupInfoBean bean) {
        // Leaves KEY_ID unset, so it reads back as 0 and initData takes the edit branch.
        Intent intent = new Intent(context, CreateGroupActivity.class);
        intent.putExtra(KEY_GROUP_INFO, bean);
        context.startActivity(intent);
    }

    private static final String TAG = "CreateCommunityActivity";
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.name_tv)
    EditText mNameTv;
    @BindView(R.id.content_tv)
    EditText mContentTv;
    @BindView(R.id.charge_cb)
    CheckBox mChargeCb;
    @BindView(R.id.create_btn)
    Button mCreateBtn;
    @BindView(R.id.create_head_Iv)
    RoundedImageView mCreateHeadIv;
    @BindView(R.id.price_layout)
    View mPriceLayout;
    @BindView(R.id.price_edit)
    EditText mPriceEdit;

    /**
     * Values above 0 mean create mode; 0 or below means edit mode.
     */
    int mCommunityId;//社区ID
    /**
     * Server URL of the avatar, not a local path. It is filled from the group in edit mode or by a
     * successful upload, and it must be non-empty before submitting.
     */
    String mHttpHeadImage;
    /**
     * Set only in edit mode; the modify request takes its id from it.
     */
    GroupInfoBean mGroupInfo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_community_create;
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // INVISIBLE rather than GONE keeps the price row's space, so the layout does not shift
        // when the box is toggled.
        mChargeCb.setOnCheckedChangeListener((buttonView, isChecked) ->
                mPriceLayout.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE));

        mCommunityId = getIntent().getIntExtra("KEY_ID", 0);

        //修改社群
        if (mCommunityId <= 0) {
            // Edit mode requires the parcel extra, because the lines below read from it directly.
            mGroupInfo = getIntent().getParcelableExtra(KEY_GROUP_INFO);
            mHttpHeadImage = mGroupInfo.getLogo();
            Glide.with(this).load(mGroupInfo.getLogo()).into(mCreateHeadIv);
            mNameTv.setText(mGroupInfo.getTitle());
            mContentTv.setText(mGroupInfo.getIntro());
            // is_free equal to 0 marks a paid group, so the charge box and price are restored. A
            // free group leaves the box unchecked.
            if (mGroupInfo.getIs_free() == 0) {
                mChargeCb.setChecked(true);
                mPriceEdit.setText(mGroupInfo.getPrice());
            }
        }

        //过滤金额
        mPriceEdit.addTextChangedListener(new TextWatcher() {

            // Index of the first '.', recomputed on every change.
            private int dot;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                dot = temp.indexOf(".");
                // Whole numbers need no filtering. For example, "12" returns here unchanged.
                if (dot < 0) return;
                if (temp.startsWith(".") && dot == 0) {
                    // Editing s inside afterTextChanged runs the watcher again. ".5" becomes
                    // "0.5", and the second pass keeps it.
                    s.insert(0, "0");
                    return;
                }
                // A leading zero before a longer integer part is dropped. For example, "05.3" has
                // its dot at 2, so it becomes "5.3".
                if (temp.startsWith("0") && temp.length() > 1 && (dot == -1 || dot > 1)) {
                    s.delete(0, 1);//第一个字符是0，删掉第一个字符
                    return;
                }
                // Characters after the dot are counted as length minus dot minus one. "1.234"
                // gives 5-1-1=3, so the character at index 4 is removed and the result is "1.23".
                // A longer paste is trimmed one digit per re-entry.
                if (temp.length() - dot - 1 > 2) {//小数点后超过两位
                    s.delete(dot + 3, dot + 4);//删除第三位小数
                }
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.create_btn, R.id.create_head_Iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.create_head_Iv:
                // Tapping the avatar opens the picker; the chosen image comes back through
                // onActivityResult.
                PictureUtils.openImagePicker(this, false, true, 1);
                break;
            case R.id.create_btn:
                createCommunity();
                break;
            default:
                break;
        }
    }

    /**
     * 创建/修改社群
     */
    private void createCommunity() {
        String name = mNameTv.getText().toString();
        String content = mContentTv.getText().toString();
        String price = mPriceEdit.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtil.showLong("请输入名字");
            return;
        }

        if (TextUtils.isEmpty(content)) {
            ToastUtil.showLong("请输入内容");
            return;
        }

        // The price is required only when the group is marked as paid.
        if (mChargeCb.isChecked() && TextUtils.isEmpty(price)) {
            ToastUtil.showLong("请输入价格");
            return;
        }

        // An empty URL means either no image was picked or the last upload failed, which clears
        // this field.
        if (TextUtils.isEmpty(mHttpHeadImage)) {
            ToastUtil.showLong("请上传头像");
            return;
        }

        if (mChargeCb.isChecked()) {
            if (TextUtils.isEmpty(price)) {
                ToastUtil.showLong("金额不能为空");
                return;
            }

            // Rejects zero and negative amounts, for example "0.00".
            if (Float.parseFloat(price) <= 0) {
                ToastUtil.showLong("请输入大于0的金额");
                return;
            }
        }

        // is_free is the inverse of the checkbox: "0" for paid, "1" for free. The price is forced
        // to "0" for free groups.
        String is_free = mChargeCb.isChecked() ? "0" : "1";
        Map<String, Object> map = new HashMap<>();
        map.put("logo", mHttpHeadImage);
        map.put("title", name);
        map.put("intro", content);
        map.put("is_free", is_free);
        map.put("price", mChargeCb.isChecked() ? price : "0");

        // Each outcome of the request hides this progress, except the create error path once the
        // view is disabled.
        showProgress();//创建中
        // Create and edit send the same map; only the endpoint and the id differ (the community id
        // or the group's own id).
        if (mCommunityId > 0) {
            //创建社群
            RetrofitCommunity.createCommunityGroup(mCommunityId, map, new DefaultObserver<GroupInfoBean>() {
                @Override
                public void onSuccess(ResponseResult<GroupInfoBean> result) {
                    try {
                        // Skips UI work if the screen is already gone when the response arrives.
                        if (isDisabledView()) {
                            return;
                        }
                        if (result != null && result.isSuccess()) {
                            ToastUtil.showLong("创建社群成功");
                            finish();
                            // The new group's id from the response opens its home page. An
                            // exception here, such as null data, is caught and only printed.
                            GroupHomeActivity.start(CreateGroupActivity.this, result.getData().getId());
                        } else {
                            // A null or unsuccessful result is handled like a network error, so
                            // the same toast and progress handling apply.
                            onException(ExceptionManager.CODE_RESULT_NULL, "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onException(int responseCode, String msg) {
                    // The failure toast is shown before the disabled-view check, so it appears
                    // even after the screen has closed.
                    ToastUtil.showLong("创建社群失败");
                    if (isDisabledView()) {
                        return;
                    }
                    hideProgress();
                }
            });
        } else {
            //修改社群
            RetrofitCommunity.modifyCommunityGroupInfo(mGroupInfo.getId(), map, new DefaultObserver() {
                @Override
                public void onSuccess(ResponseResult result) {
                    if (isDisabledView()) {
                        return;
                    }

                    if (result != null && result.isSuccess()) {
                        ToastUtil.showLong("修改社群成功");
                        finish();
                        GroupHomeActivity.start(CreateGroupActivity.this);
                    } else {
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                    }
                }

                @Override
                public void onException(int responseCode, String msg) {
                    if (isDisabledView()) {
                        return;
                    }
                    hideProgress();
                    ToastUtil.showLong("修改社群失败");
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回上传图片的集合
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == Config.IMAGE_PICKER) {
            List<ImageItem> list = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (list != null && list.size() > 0) {
                // Only the first picked image is used as the avatar.
                String url = list.get(0).path;
                // The local file is previewed at once, while the upload runs in the background.
                Glide.with(this).load(url).into(mCreateHeadIv);
                showProgress("上传中...");
                RetrofitUser.uploadImage(new File(url), new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(ResponseResult<String> result) {
                        if (isDisabledView()) {
                            return;
                        }

                        if (result != null && result.isSuccess()) {
                            hideProgress();
                            // The server URL replaces any earlier one and becomes the logo sent by
                            // createCommunity.
                            mHttpHeadImage = result.getData();
                        } else {
                            onException(ExceptionManager.CODE_RESULT_NULL, "");
                        }
                    }

                    @Override
                    public void onException(int responseCode, String msg) {
                        if (isDisabledView()) {
                            return;
                        }
                        hideProgress();
                        // Clearing the URL makes createCommunity reject the submit until an upload
                        // succeeds.
                        mHttpHeadImage = "";
                        ToastUtil.showLong("上传头像失败");
                    }
                });
            }
        }
    }
}
