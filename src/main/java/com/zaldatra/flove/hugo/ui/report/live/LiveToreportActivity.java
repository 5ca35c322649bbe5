/*
 * Lets the user report another user from a live room by choosing one label, writing optional text
 * and attaching up to nine photos. onCreate builds the views, then initData fetches label texts
 * for the given type and writes them into the thirteen label views in the order of views. setCheck
 * keeps a single selection in the parallel booleans list and records its text in selectedLabel.
 * submit checks that a label is selected, posts label, text and photo paths for user_id, and
 * closes the screen through handler one second after success, while imags backs the photo grid
 * with a "DEFAULT" entry acting as the add tile.
 */
package com.zaldatra.flove.hugo.ui.report.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common.Config;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.ui.personal.edit.AddJubaoImagesAdapter;
import com.zaldatra.flove.utils.PictureUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class LiveToreportActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView backBtn;
    private TextView submitTv;
    private TextView t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13;
    private EditText ed;
    private RecyclerView recyclerView;
    private AddJubaoImagesAdapter mImagesAdapter;
    private RelativeLayout yelayout;
    private TextView titleTv;
    /**
     * Report type from the launching intent; it is sent only as the query parameter when fetching
     * labels, while submit always sends "interact_live".
     */
    private String type;
    /**
     * Label views in the order server labels are written into them; index i here matches index i
     * in booleans.
     */
    private List<View> views;
    private List<Boolean> booleans;
    private List<String> imags;
    private String user_id;
    /**
     * Text of the most recently selected label; deselecting does not clear it, but submit then
     * stops on the all-false flags.
     */
    String selectedLabel;
    private FirebaseAnalytics analytics;

    /**
     * Message 1 closes the screen; submit posts it with a one-second delay after showing the
     * success toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);
        // Must precede setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.toreport_live);
        // initView must run first because it reads the type extra and builds views, both of which
        // initData uses.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.report_anchor));
    }

    // 屏幕响应事件监听
    public void googleScreenView(String firebaseScreenName){
        // The concrete class name goes in as the screen class and the caller's string as the
        // screen name of a SCREEN_VIEW event; analytics is set in onCreate, which runs before
        // onResume calls this.
        String screenName = this.getClass().getName();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME,firebaseScreenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS,screenName);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,params);
    }


    private void initData() {
        // Requests the label texts for type; results arrive on the main thread through
        // RxLife.toMain, and a failure changes nothing on screen.
        RxHttp.get(NetWorkApi.REPORT_LABELS)
                .add("type", type)
                .asResponseList(String.class)
                .to(RxLife.toMain(this))
                .subscribe((backResultList) -> {
                    // Label i goes into views.get(i), so with the order built in addData the tenth
                    // label lands on t11 and the eleventh on t10.
                    for (int i = 0; i < backResultList.size(); i++) {
                        ((TextView) views.get(i)).setText(backResultList.get(i));
                    }

                }, (OnError) error -> {

                });
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        user_id = getIntent().getStringExtra("user_id");
        backBtn = (ImageView) findViewById(R.id.back_btn);
        submitTv = (TextView) findViewById(R.id.tijaio);
        titleTv = (TextView) findViewById(R.id.title_tv);
        t1 = (TextView) findViewById(R.id.toreport1);
        t2 = (TextView) findViewById(R.id.toreport2);
        t3 = (TextView) findViewById(R.id.toreport3);
        t4 = (TextView) findViewById(R.id.toreport4);
        t5 = (TextView) findViewById(R.id.toreport5);
        t6 = (TextView) findViewById(R.id.toreport6);
        t7 = (TextView) findViewById(R.id.toreport7);
        t8 = (TextView) findViewById(R.id.toreport8);
        t9 = (TextView) findViewById(R.id.toreport9);
        t11 = (TextView) findViewById(R.id.toreport11);
        t10 = (TextView) findViewById(R.id.toreport10);
        t12 = (TextView) findViewById(R.id.toreport12);
        t13 = (TextView) findViewById(R.id.toreport13);
        ed = (EditText) findViewById(R.id.ed_j);
        backBtn.setOnClickListener(this);
        submitTv.setOnClickListener(this);
        t1.setOnClickListener(this);
        t2.setOnClickListener(this);
        t3.setOnClickListener(this);
        t4.setOnClickListener(this);
        t5.setOnClickListener(this);
        t6.setOnClickListener(this);
        t7.setOnClickListener(this);
        t8.setOnClickListener(this);
        t9.setOnClickListener(this);
        t11.setOnClickListener(this);
        t10.setOnClickListener(this);
        t12.setOnClickListener(this);
        t13.setOnClickListener(this);

        imags = new ArrayList<String>();// 图片集合
        imags.add("DEFAULT");

        recyclerView = (RecyclerView) findViewById(R.id.recy);
        mImagesAdapter = new AddJubaoImagesAdapter(imags);
        recyclerView.setLayoutManager((new GridLayoutManager(this, 5)));
        recyclerView.setAdapter(mImagesAdapter);
        mImagesAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the add entry opens the picker; clicks on photo tiles do nothing here.
            if (imags.get(position).equals("DEFAULT")) {
                PictureUtils.openImagePicker(LiveToreportActivity.this, false, false, 1);
            }

        });
        // Registers del_tv inside each grid item so its clicks reach the child listener below.
        mImagesAdapter.addChildClickViewIds(R.id.del_tv);
        mImagesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Deletes the clicked entry, then puts "DEFAULT" back at the front if it had been
                // dropped for a full grid; for example, nine photos and no add entry become eight
                // photos plus the add tile.
                imags.remove(i);
                if (!imags.contains("DEFAULT")) {
                    imags.add(0, "DEFAULT");
                }
                mImagesAdapter.notifyDataSetChanged();
            }
        });

        if (imags.size() > 9) {
            imags.remove("DEFAULT");
            mImagesAdapter.notifyDataSetChanged();
        }

        // Builds views and booleans, which setCheck and initData both index into.
        addData();

    }

    private void addData() {
        titleTv.setText("举报");
        submitTv.setText("提交");
        views = new ArrayList<>();
        views.add(t1);
        views.add(t2);
        views.add(t3);
        views.add(t4);
        views.add(t5);
        views.add(t6);
        views.add(t7);
        views.add(t8);
        views.add(t9);
        views.add(t11);
        views.add(t10);
        views.add(t12);
        views.add(t13);


        // One false flag per view, thirteen in all, matching the size of views.
        booleans = new ArrayList<Boolean>();
        booleans.add(false);
        booleans.add(false);
        booleans.add(false);
        booleans.add(false);
        booleans.add(false);
        booleans.add(false);
        booleans.add(false);
        booleans.add(false);
        booleans.add(false);
        booleans.add(false);
        booleans.add(false);
        booleans.add(false);
        booleans.add(false);
    }

    /**
     * 监听触摸事件，点击输入框以外区域时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, a focused text field loses its keyboard when the touch falls outside it, and
        // the event then goes through normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取目前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and fall back to onTouchEvent when nothing there
        // consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside the
     * rectangle given by its window location and size. Example: a field at left 40, top 300, 600
     * wide and 100 high keeps x strictly between 40 and 640 and y strictly between 300 and 400, so
     * a touch at (50, 450) returns true. Edges count as outside because the comparisons are
     * strict.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Each label view routes through setCheck with itself, and setCheck finds its index by
        // identity in views.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.tijaio:
                submit();
                break;
            case R.id.toreport1:
                setCheck(t1);
                break;
            case R.id.toreport2:
                setCheck(t2);
                break;
            case R.id.toreport3:
                setCheck(t3);
                break;
            case R.id.toreport4:
                setCheck(t4);
                break;
            case R.id.toreport5:
                setCheck(t5);
                break;
            case R.id.toreport6:
                setCheck(t6);
                break;
            case R.id.toreport7:
                setCheck(t7);
                break;
            case R.id.toreport8:
                setCheck(t8);
                break;
            case R.id.toreport9:
                setCheck(t9);
                break;
            case R.id.toreport10:
                setCheck(t10);
                break;
            case R.id.toreport11:
                setCheck(t11);
                break;
            case R.id.toreport12:
                setCheck(t12);
                break;
            case R.id.toreport13:
                setCheck(t13);
                break;
        }
    }

    private void submit() {
        boolean anySelected = false;
        // Only checks that some flag is true; the label sent comes from selectedLabel.
        for (int i = 0; i < booleans.size(); i++) {
            if (booleans.get(i)) {
                anySelected = true;
                continue;
            }
        }
        if (!anySelected) {
            Toast.makeText(this, "举报标签必选", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("type", "interact_live");
        // The typed text is sent as content even when empty.
        String msg = ed.getText().toString();
        if (msg != null) {
            map.put("content", msg);
        }

        // A size above 1 means at least one photo path, since at most one entry is "DEFAULT"; the
        // marker is removed so only paths are sent under photos[0].
        if (imags.size() > 1) {
            imags.remove("DEFAULT");
            map.put("photos[0]", imags);
        }

        map.put("label", selectedLabel);
        // Disabled while the request is pending so repeated taps do not send duplicate reports;
        // only the error path enables it again, since success closes the screen.
        submitTv.setEnabled(false);
        //提交举报信息
        RxHttp.postJson(NetWorkApi.INTERACT_LIVE_COMPLAINT_USERS,user_id)
                .addAll(map)
                .asResponse(Object.class)
                .to(RxLife.toMain(LiveToreportActivity.this))
                .subscribe(backResult -> {
                    // The confirmation toast and the close one second later follow a successful
                    // server response.
                    Toast.makeText(LiveToreportActivity.this, "举报成功，请等待核实", Toast.LENGTH_SHORT).show();
                    handler.sendEmptyMessageDelayed(1, 1000);
                }, (OnError) error -> {
                    submitTv.setEnabled(true);
                    Toast.makeText(LiveToreportActivity.this, "举报失败，请重试", Toast.LENGTH_SHORT).show();
                    // The add entry removed before sending is restored at the front when fewer
                    // than nine paths remain, so the user can change photos and retry; with nine
                    // paths the grid stays full.
                    if (!imags.contains("DEFAULT") && imags.size() < 9) {
                        imags.add(0, "DEFAULT");
                        mImagesAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取多选中的图片列表
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == Config.IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    // Only the first picked image is used and appended after existing entries;
                    // "DEFAULT" plus eight paths plus a new one gives ten entries, and dropping
                    // "DEFAULT" leaves nine photos and no add tile.
                    imags.add(images.get(0).path);
                    if (imags.size() > 9) {
                        imags.remove("DEFAULT");
                    }
                    mImagesAdapter.notifyDataSetChanged();

                }
            }
        }
    }

    /**
     * 跳转直播间举报界面
     *
     * @param context  上下文对象
     * @param type     举报类型
     * @param targetId 对方id
     */
    public static void start(Context context, String type, String targetId) {
        Intent intent = new Intent(context, LiveToreportActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("user_id", targetId);
        context.startActivity(intent);
    }

    /**
     * Flips the clicked label and resets every other view to the unselected look and flag.
     * Example: with t3 selected, clicking t5 clears index 2 and sets index 4; clicking t5 again
     * clears it and returns early, the rest already being false since only one flag is ever true.
     */
    private void setCheck(View v) {
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) == v) {
                if (booleans.get(i)) {
                    views.get(i).setBackgroundResource(R.drawable.pbg);
                    ((TextView) views.get(i)).setTextColor(getResources().getColor(R.color.black));
                    booleans.set(i, false);
                    return;
                } else {
                    views.get(i).setBackgroundResource(R.drawable.to_bg);
                    TextView textView = (TextView) views.get(i);
                    textView.setTextColor(getResources().getColor(R.color.white));
                    // Selecting a label records its current text, which submit sends as label.
                    selectedLabel = textView.getText().toString();
                    booleans.set(i, true);
                }
            } else {
                views.get(i).setBackgroundResource(R.drawable.pbg);
                ((TextView) views.get(i)).setTextColor(getResources().getColor(R.color.black));
                booleans.set(i, false);
            }
        }
    }
}
