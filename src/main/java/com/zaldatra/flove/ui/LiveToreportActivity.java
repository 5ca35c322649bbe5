/*
 * Lets a user report another user with one chosen reason tag, optional text and up to nine photos.
 * onCreate builds the views, then initData fetches the tag texts for the report type and writes
 * them into the thirteen tag labels. Tag clicks go through setCheck, which keeps the parallel
 * views and booleans lists in step and stores the chosen text in ss. The photo grid is driven by
 * imags, whose "DEFAULT" entry is the add-photo tile. submit sends all of this and, on success,
 * closes the screen one second later through the handler.
 */
package com.zaldatra.flove.ui;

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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.zaldatra.flove.R;
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.personal.edit.AddJubaoImagesAdapter;
import com.zaldatra.flove.utils.PictureUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveToreportActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView backBtn;
    private TextView sss, titleTv;
    private EditText ed;
    private RecyclerView recyclerView;
    private TextView t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13;
    private RelativeLayout yelayout;
    /**
     * Tag labels in the order that both the fetched texts and the booleans flags follow; t11 sits
     * before t10, so the tenth text goes to t11.
     */
    private List<View> views;
    /**
     * Selected flag for the label at the same index in views; setCheck leaves at most one of them
     * true.
     */
    private List<Boolean> booleans;
    private AddJubaoImagesAdapter mImagesAdapter;
    /**
     * Photo paths shown in the grid, plus the "DEFAULT" placeholder rendered as the add-photo
     * tile; once nine real paths are held, the placeholder is dropped.
     */
    private List<String> imags;

        /**
         * Message 1 is posted by a successful submit with a one-second delay, so the success toast
         * shows before the screen closes.
         */
        private  Handler handler =   new Handler(){

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    finish();
                    break;


            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.toreport_live);
        initView();
        initData();
    }

    private void initData() {
        // Text i of the result becomes the text of views.get(i), which relies on addData having
        // filled views; initView runs it before onCreate calls initData. On error the labels keep
        // their layout text.
        RetrofitPerson.getLabels(type, new DefaultObserver<List<String>>() {
            @Override
            public void onException(int errorCode, String errorMsg) {

            }

            @Override
            public void onSuccess(ResponseResult<List<String>> result) {
               List<String> data = result.getData();
                for (int i = 0; i<data.size();i++){
                    TextView textView =(TextView) views.get(i);
                    textView.setText(data.get(i));

                }

            }
        });
    }

    private String type;
    private int user_id;
    private void initView() {
        // The type comes from start(); a missing user_id reads as 0.
        type = getIntent().getStringExtra("type");
        user_id = getIntent().getIntExtra("user_id", 0);
        backBtn = findViewById(R.id.back_btn);
        sss = findViewById(R.id.tijaio);
        titleTv = findViewById(R.id.title_tv);
        t1 = findViewById(R.id.toreport1);
        t2 = findViewById(R.id.toreport2);
        t3 = findViewById(R.id.toreport3);
        t4 = findViewById(R.id.toreport4);
        t5 = findViewById(R.id.toreport5);
        t6 = findViewById(R.id.toreport6);
        t7 = findViewById(R.id.toreport7);
        t8 = findViewById(R.id.toreport8);
        t9 = findViewById(R.id.toreport9);
        t11 = findViewById(R.id.toreport11);
        t10 = findViewById(R.id.toreport10);
        t12 = findViewById(R.id.toreport12);
        t13 = findViewById(R.id.toreport13);
        ed = findViewById(R.id.ed_j);
        backBtn.setOnClickListener(this);

        sss.setOnClickListener(this);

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

        imags = new ArrayList<>();
        imags.add("DEFAULT");
        recyclerView = findViewById(R.id.recy);
        mImagesAdapter = new AddJubaoImagesAdapter(imags);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerView.setAdapter(mImagesAdapter);
        mImagesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the placeholder tile opens the picker; tapping a real photo does nothing.
                if (imags.get(position).equals("DEFAULT")) {

                    PictureUtils.openImagePicker(LiveToreportActivity.this, false, false, 1);
                }
            }
        });

        mImagesAdapter.addChildClickViewIds(R.id.del_tv);
        mImagesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Removing a photo frees a slot, so the placeholder goes back to the front if the
                // nine-photo cap had dropped it. Example: nine paths and no placeholder, delete
                // one, and the list becomes DEFAULT plus eight paths.
                imags.remove(position);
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
        addData();

    }


    /**
     * The order here must match how initData hands out texts and how booleans holds flags; all
     * thirteen flags start unselected.
     */
    private void addData() {
        titleTv.setText("举报");
        sss.setText("提交");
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

        booleans = new ArrayList<>();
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, hide the keyboard if an EditText has focus and the touch lands
        // outside it, then dispatch normally so the tapped view still gets the event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View v = getCurrentFocus();
            //调用方法判断是否需要隐藏键盘
            if (isShouldHideInput(v, ev)) {
                //调用系统输入法InputMethodManager类
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 判断当前点击的位置是否该隐藏软件盘
     */
    public boolean isShouldHideInput(View view, MotionEvent event) {
        //当前获得焦点的View是EditText才需要进行判断
        if (view != null && (view instanceof EditText)) {
            // The view's window position is compared with the touch point, and the strict
            // comparisons count a touch on the edge as outside. Example: an EditText at left 40,
            // top 300, 600 wide and 120 high reaches right 640 and bottom 420, so a touch at (100,
            // 350) keeps the keyboard and one at (100, 500) hides it.
            int[] leftTop = {0, 0};
            //获取当前的view在屏幕中的位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            //判断我们点击的坐标所在的位置，是否在当前View的上下左右位置内
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 不需要隐藏键盘
                return false;
            } else {
                // 需要隐藏键盘
                return true;
            }
        }
        // 当前焦点不是EditText，直接返回
        return false;
    }


    @Override
    public void onClick(View v) {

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
            case R.id.toreport11:
                setCheck(t11);
                break;
            case R.id.toreport10:
                setCheck(t10);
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
        // A report needs at least one tag flag set; otherwise a toast is shown and nothing is
        // sent.
        boolean isSelect = false;
        for(int i = 0 ; i < booleans.size(); i ++){
            if(booleans.get(i)){
                isSelect = true;
            }
        }

        if(!isSelect){
            Toast.makeText(this,"举报标签必选",Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, Object> params  = new HashMap<>();
        params.put("type", "interact_live");
        String content = ed.getText().toString();
        if(content!=null){
            params.put("content", content);
        }

        // A size above 1 means at least one real path is present, with or without the placeholder.
        // The placeholder is removed from the shared list before sending, e.g. DEFAULT, a, b
        // becomes a, b, and the grid shows that until a failure puts it back.
        if(imags.size()>1){
            imags.remove("DEFAULT");
            params.put("photos[0]", imags);
        }

        // ss holds the text of the most recently selected tag.
        params.put("label",ss);
        // The submit button stays disabled while the request runs; only the error path turns it
        // back on, since success closes the screen.
        sss.setEnabled(false);
        RetrofitPerson.setJubao(user_id, params, new DefaultObserver() {
            @Override
            public void onSuccess(ResponseResult result) {
                Toast.makeText(LiveToreportActivity.this,"举报成功，请等待核实",Toast.LENGTH_SHORT).show();
                handler.sendEmptyMessageDelayed(1,1000);
            }

            @Override
            public void onException(int errorCode, String errorMsg) {
                sss.setEnabled(true);
                Toast.makeText(LiveToreportActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                // Puts the add-photo tile back after a failure, unless nine photos already fill
                // the grid.
                if (!imags.contains("DEFAULT") && imags.size() < 9) {
                    imags.add(0, "DEFAULT");
                    mImagesAdapter.notifyDataSetChanged();
                }
            }
        });
        // The success toast and the delayed close happen only once the request succeeds.

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with items and request code 10000 is handled; the first picked
        // image's path is appended after the existing entries.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//添加图片返回
            if (data != null && requestCode == 10000) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    imags.add(images.get(0).path);
                    // Adding the ninth path makes ten entries with the placeholder, so the
                    // placeholder is dropped to cap the grid at nine photos.
                    if (imags.size() > 9) {
                        imags.remove("DEFAULT");
                    }
                    mImagesAdapter.notifyDataSetChanged();
                }
            }
        }

    }
    public static void start(Context context, String type, int user_id) {
        Intent intent = new Intent(context,LiveToreportActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("user_id",user_id);

        context.startActivity(intent);

    }
    String ss;

    /**
     * Single-choice toggle: clicking the selected tag clears it and returns at once; clicking any
     * other tag highlights it, stores its text in ss and resets every other label to the
     * unselected style. Example: with t3 selected, clicking t5 clears t3 and selects t5, so ss
     * becomes t5's text.
     */
    private void setCheck(View view) {

        for(int i = 0 ; i < views.size(); i ++){
            if(views.get(i) == view){
                if(booleans.get(i)){
                    views.get(i).setBackgroundResource(R.drawable.pbg);
                    ((TextView)views.get(i)).setTextColor(getResources().getColor(R.color.black));
                    booleans.set(i,false);
                    return;
                }else{
                    views.get(i).setBackgroundResource(R.drawable.to_bg);
                    ((TextView)views.get(i)).setTextColor(getResources().getColor(R.color.white));
                    ss = ((TextView)views.get(i)).getText().toString();
                    booleans.set(i,true);

                }
            }else {

                views.get(i).setBackgroundResource(R.drawable.pbg);
                ((TextView)views.get(i)).setTextColor(getResources().getColor(R.color.black));
                booleans.set(i,false);
            }

        }
    }
}
