package com.zaldatra.flove.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zaldatra.flove.R;
import com.zaldatra.flove.model.RetrofitFriend;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Report screen: the user picks at most one of six labels and submits it, with the description
 * typed in the box, against the user id passed to start().
 */
public class ToreportActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView backBtn;
    private TextView titleTv;
    private TextView t1,t2,t3,t4,t5,t6,submitTv;
    private EditText ed;
    private List<View> views;
    private List<Boolean> booleans;
    private List<String> label;
    String selectedLabel;
    private RelativeLayout yelayout;
    /**
     * Report target, shared by every instance. start() writes it before launching, and a later
     * start() call replaces it for any screen already open. start() also puts it in the intent, so
     * a screen restored after its process was killed reads it back there.
     */
    private static int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView. Requesting a window feature after content has been
        // added makes Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_toreport);
        id = getIntent().getIntExtra("id", id);
        // initView must run first, because initData uses t1..t6, submitTv and titleTv found there.
        initView();
        initData();
    }

    public static void start(Context contexts,int id1) {
        Intent intent = new Intent(contexts, ToreportActivity.class);
        intent.putExtra("id", id1);
        id = id1;
        contexts.startActivity(intent);
    }

    public void initView() {
        backBtn = findViewById(R.id.back_btn);
        submitTv = findViewById(R.id.tijaio);
        titleTv = findViewById(R.id.titleTv);
        t1 = findViewById(R.id.toreport1);
        t2 = findViewById(R.id.toreport2);
        t3 = findViewById(R.id.toreport3);
        t4 = findViewById(R.id.toreport4);
        t5 = findViewById(R.id.toreport5);
        t6 = findViewById(R.id.toreport6);
        ed = findViewById(R.id.ed_j);

        backBtn.setOnClickListener(this);
        submitTv.setOnClickListener(this);
        t1.setOnClickListener(this);
        t2.setOnClickListener(this);
        t3.setOnClickListener(this);
        t4.setOnClickListener(this);
        t5.setOnClickListener(this);
        t6.setOnClickListener(this);
    }

    public void initData() {
        titleTv.setText("举报");
        label = new ArrayList<>();
        submitTv.setText("提交");
        views = new ArrayList<>();
        // views and booleans are parallel lists. Index i holds a label view and its selected flag,
        // in the order toreport1..toreport6. setCheck casts every entry to TextView.
        views.add(t1);views.add(t2);views.add(t3);views.add(t4);views.add(t5);views.add(t6);
        booleans = new ArrayList<>();
        booleans.add(false);booleans.add(false);booleans.add(false);booleans.add(false);booleans.add(false);booleans.add(false);

    }

    // Single choice: selects the tapped label (or deselects it if already selected) and resets the others
    private void setCheck(View vs){
        for (int i = 0; i <views.size(); i++) {
            if (views.get(i)==vs){
                // Tapping the selected label clears it and returns early. selectedLabel keeps its
                // old text, but Toreport checks the flags rather than selectedLabel before sending.
                if (booleans.get(i)){
                    views.get(i).setBackgroundResource(R.drawable.pbg);
                    ((TextView)views.get(i)).setTextColor(getResources().getColor(R.color.black));
                    booleans.set(i,false);
                    return;
                }
                views.get(i).setBackgroundResource(R.drawable.to_bg);
                TextView textView = (TextView)views.get(i);
                textView.setTextColor(getResources().getColor(R.color.white));

                // selectedLabel holds the text of the most recently selected label and is sent as
                // "label".
                selectedLabel = textView.getText().toString();
                booleans.set(i,true);

            }else {
                views.get(i).setBackgroundResource(R.drawable.pbg);
                ((TextView)views.get(i)).setTextColor(getResources().getColor(R.color.black));
                booleans.set(i,false);
            }
        }
    }
        private void Toreport(){
            boolean anySelected = false;
            // Submitting needs one flag set. With none set, a toast is shown and nothing is sent.
            for (int i = 0; i < booleans.size(); i++) {
                if (booleans.get(i)){
                    anySelected = true;
                }
            }
            if (!anySelected){
                Toast.makeText(this, "举报标签必选", Toast.LENGTH_SHORT).show();
                return;
            }

            Map<String,Object> requestParams=new HashMap<>();
            requestParams.put("label",selectedLabel);
            String typedText = ed.getText().toString();
            if (!typedText.isEmpty()){
                requestParams.put("content",typedText);
            }
            submitTv.setEnabled(false);
            RetrofitFriend.reportUser(id,requestParams,new DefaultObserver(){
                @Override
                public void onException(int code, String message) {
                    submitTv.setEnabled(true);
                    Toast.makeText(ToreportActivity.this, message, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(ResponseResult result) {
                    Toast.makeText(ToreportActivity.this, "举报成功，请等待核实", Toast.LENGTH_SHORT).show();
                    // what = 1 is the only message the handler acts on. It closes the screen 1000 ms
                    // after the toast.
                    handler.sendEmptyMessageDelayed(1,1000);
                }
            });
        }

    // Closes the screen shortly after the report has been sent
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){

                finish();
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Each label tap calls setCheck with its own view. tijaio submits, and back_btn closes
        // without sending.
        switch (v.getId()){
            case R.id.tijaio:
                Toreport();
                break;
            case R.id.back_btn:
                finish();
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
        }
    }
}
