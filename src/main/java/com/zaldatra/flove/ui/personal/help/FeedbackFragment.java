/*
 * Feedback form where the user picks a category, types content and a phone number, attaches up to
 * three uploaded photos, and submits everything as one JSON post. Photos travel from the image
 * picker through a sticky CommonEvent into uploadImages, whose returned URL addImage places into
 * mAddImageList; onViewClicked later sends only the entries of that list that contain "http".
 * mAddImageList is shared by the adapter and both click listeners, and its "DEFAULT" entry marks
 * the add-photo cell. A loading dialog is shown before each request and is hidden by that
 * request's success or failure path.
 */
package com.zaldatra.flove.ui.personal.help;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseFragment;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.config.Configs;
import com.zaldatra.flove.event.CommonEvent;
import com.zaldatra.flove.hugo.util.manager.DialogManager;
import com.zaldatra.flove.ui.personal.edit.AddDelImagesAdapter;
import com.zaldatra.flove.ui.personal.myorder.MyOrderActivity;
import com.zaldatra.flove.utils.PictureUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class FeedbackFragment extends BaseFragment {

    @BindView(R.id.follow1_rb)
    RadioButton mFollow1Rb;
    @BindView(R.id.follow2_rb)
    RadioButton mFollow2Rb;
    @BindView(R.id.follow3_rb)
    RadioButton mFollow3Rb;
    @BindView(R.id.type_rg)
    RadioGroup mTypeRg;
    @BindView(R.id.content_edit)
    EditText mContentEdit;
    @BindView(R.id.ziti_tv)
    TextView mZitiTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.submit_btn)
    Button mSubmitBtn;
    AddDelImagesAdapter mImagesAdapter;
    /**
     * Backing list of mImagesAdapter, holding uploaded image URLs followed by at most one
     * "DEFAULT" entry, which stays last and disappears once PHOTO_SIZE URLs are present. Example:
     * [DEFAULT] → [u1, DEFAULT] → [u1, u2, DEFAULT] → [u1, u2, u3].
     */
    List<String> mAddImageList;
    /**
     * Limit on the list length with the placeholder counted, so at most three photos can be
     * attached.
     */
    public static final int PHOTO_SIZE = 3;


    public static FeedbackFragment getInstance() {
        return new FeedbackFragment();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.feedback));
    }

    @Override
    public View initView(View view, @Nullable Bundle savedInstanceState) {
        // Preselects the first category, so the switch in onViewClicked normally yields "product"
        // rather than an empty type.
        mTypeRg.check(R.id.follow1_rb);

        mAddImageList = new ArrayList<>();
        // The list starts with only the add-photo cell.
        mAddImageList.add("DEFAULT");
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mImagesAdapter = new AddDelImagesAdapter(mAddImageList);
        recyclerView.setAdapter(mImagesAdapter);
        mImagesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //开启图片选择器
                String url = mAddImageList.get(position);
                // Only the placeholder cell opens the picker, and taps on uploaded photos do
                // nothing. The picked file comes back later as a CommonEvent handled by onEvent,
                // not as a return value here.
                if (url.equals("DEFAULT")) {
                    PictureUtils.openImagePicker((MyOrderActivity) getBaseActivity(), false, true, 1);
                }
            }
        });
        // Registers del_tv so that taps on it reach the child-click listener below instead of the
        // item-click listener.
        mImagesAdapter.addChildClickViewIds(R.id.del_tv);
        mImagesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                mAddImageList.remove(position);
                // Brings the add cell back when a full list shrinks. Example: [u1, u2, u3] minus
                // u1 gives [u2, u3], whose last entry is not DEFAULT, so DEFAULT is appended; [u1,
                // u2, DEFAULT] minus u1 gives [u2, DEFAULT], which already ends with it.
                if (mAddImageList.size() == PHOTO_SIZE - 1) {
                    if (!mAddImageList.get(mAddImageList.size() - 1).equals("DEFAULT"))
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
                // Shows how many of 200 characters remain, recomputed from the whole text on every
                // change.
                mZitiTv.setText(String.format("可以输入%s字", 200 - s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return view;
    }

    /**
     * Sticky delivery also passes on a picker result posted before this fragment registered.
     * Configs.EVENT_IMAGE carries the local file path in object1; any cast or upload error is only
     * printed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        try {
            if (event.getType() == Configs.EVENT_IMAGE) {
                uploadImages((String) event.getObject1());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a blocking dialog, posts the file at path as the multipart field fileData, and passes
     * the returned string to addImage as the new image URL. RxLife.toMain delivers the callbacks
     * on the main thread and ties the request to this fragment's lifecycle. A failure goes to
     * onFailureTip, which also hides the dialog.
     */
    public void uploadImages(String path) {
        try {
            DialogManager.getInstance().showLoadingDialog(getContext(), "正在上传照片，请稍等...");

            RxHttp.postForm(NetWorkApi.UPLOADS_FILE)
                    .addFile("fileData", new File(path))
                    .asResponse(String.class)
                    .to(RxLife.toMain(this))
                    .subscribe(response -> {
                        DialogManager.getInstance().hideProgress();
                        addImage(response);
                    }, (OnError) (ErrorInfo info) -> {
                        onFailureTip("上传相片失败");
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts before the trailing placeholder; when the list already holds PHOTO_SIZE entries, the
     * last slot is the placeholder and is overwritten instead. Example: [u1, DEFAULT] becomes [u1,
     * u2, DEFAULT], and [u1, u2, DEFAULT] becomes [u1, u2, u3].
     */
    private void addImage(String imageUrl) {
        if (mAddImageList.size() == PHOTO_SIZE) {
            mAddImageList.set(PHOTO_SIZE - 1, imageUrl);
        } else {
            mAddImageList.add(mAddImageList.size() - 1, imageUrl);
        }
        mImagesAdapter.notifyDataSetChanged();
    }


    /**
     * Shared failure path for both requests, which closes the loading dialog and then shows tip as
     * a long toast.
     */
    private void onFailureTip(String tip) {
        try {
            DialogManager.getInstance().hideProgress();
            ToastUtils.showLong(tip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Checks content first and phone second, stopping with a toast at the first empty one, in
     * which case no request is sent.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        try {
            Map<String, Object> params = new HashMap<>();
            String content = mContentEdit.getText().toString();
            String phone = mPhoneEdit.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showLong("提交内容不能为空");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showLong("电话号码不能为空");
                return;
            }
            String type = "";
            // Maps the checked radio button to the server's type value; if nothing is checked,
            // type stays the empty string.
            switch (mTypeRg.getCheckedRadioButtonId()) {
                case R.id.follow1_rb:
                    type = "product";
                    break;
                case R.id.follow2_rb:
                    type = "order";
                    break;
                case R.id.follow3_rb:
                    type = "other";
                    break;
            }

            params.put("content", content);
            params.put("type", type);
            params.put("contact", phone);

            //图片上传
            List<String> images = new ArrayList<>();
            // The placeholder contains no "http", so only uploaded URLs are kept, and photos is
            // left out entirely when there are none.
            for (String imgUrl : mAddImageList) {
                if (imgUrl.contains("http")) {
                    images.add(imgUrl);
                }
            }
            if (images.size() > 0) {
                params.put("photos", images);
            }

            DialogManager.getInstance().showLoadingDialog(getActivity());
            RxHttp.postJson(NetWorkApi.FEEDBACK)
                    .addAll(params)
                    .asResponse(Object.class)
                    .to(RxLife.toMain(this))
                    .subscribe(response -> {
                        DialogManager.getInstance().hideProgress();
                        ToastUtils.showLong("提交成功，谢谢你的反馈");
                        // Closing the host activity on success also removes this fragment.
                        getActivity().finish();
                    }, (OnError) (ErrorInfo info) -> {
                        onFailureTip(info.getMessage());
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
