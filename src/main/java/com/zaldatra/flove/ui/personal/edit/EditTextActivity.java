/*
 * Screen for editing one free-text profile entry, whose kind (2 or 3) and current text arrive as
 * Intent extras. start packs both extras; initData reads them back, sets the title and hint for
 * the kind, and pre-fills the editor. Saving posts an EditReturnTextEvent carrying the text and
 * kind on the default EventBus, then closes, so the screen that subscribes applies the change.
 * Cancel closes without posting anything.
 */
package com.zaldatra.flove.ui.personal.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.event.EditReturnTextEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditTextActivity extends BaseActivity {

    private static final String TAG = "EditTextActivity";
    @BindView(R.id.title_tv)
    TextView  titleTv;
    @BindView(R.id.cancel_tv)
    TextView  cancelTv;
    @BindView(R.id.fabu_tv)
    TextView  fabuTv;
    @BindView(R.id.content_edit)
    EditText  contentEdit;
    @BindView(R.id.ziti_tv)
    TextView  zitiTv;
    /**
     * Text passed in by start; null when the extra is absent, and setText(null) then leaves the
     * editor empty.
     */
    String    content;
    int typeId = 0; // 2:自我描述   3:择偶标准

    /**
     * The extra keys must match the ones initData reads, or the screen opens with kind 0 and no
     * text.
     */
    public static void start(Context context, int key, String text) {
        Intent i = new Intent(context, EditTextActivity.class);
        i.putExtra("KEY_TEXT", text);
        i.putExtra("KEY_ID", key);
        context.startActivity(i);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_text;
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Any kind other than 2 or 3, including the default 0 for a missing extra, keeps the
        // layout's own title and hint.
        typeId = getIntent().getIntExtra("KEY_ID", 0);
        content = getIntent().getStringExtra("KEY_TEXT");
        titleTv.setVisibility(View.VISIBLE);
        if (typeId == 2) {
            titleTv.setText("自我描述");
            contentEdit.setHint("说出你的性格特点、兴趣爱好、自我评价、家庭情况等");
        } else if (typeId == 3) {
            titleTv.setText("择偶标准");
            contentEdit.setHint("说说你有什么择偶标准，Ta可能也在找你哦");
        }
        fabuTv.setText("保存");
        // The watcher is attached before setText below, so the counter is already correct for
        // pre-filled text.
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remaining count is 500 minus the current length; for example, 120 characters
                // display 380.
                zitiTv.setText(String.format("可以输入%s字", 500 - s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        contentEdit.setText(content);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name for analytics follows the same kind check; other kinds log no screen
        // view.
        if (typeId == 2) {
            googleScreenView(getString(R.string.edit_self_introduction));
        } else if (typeId == 3) {
            googleScreenView(getString(R.string.edit_mate_selection_criteria));
        }
    }

    @OnClick({R.id.cancel_tv, R.id.fabu_tv})
    public void onViewClicked(View view) {
        // Both ids are wired to this method by the generated binding, so any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.fabu_tv:
                save();
                break;
        }

    }

    void save() {
        // Sent as typed, including an empty string; no trimming or length check happens here.
        String text = contentEdit.getText().toString();
        EditReturnTextEvent event = new EditReturnTextEvent();
        event.content = text;
        event.type = typeId;
        // Posted before finish, so the event carries typeId exactly as initData set it.
        EventBus.getDefault().post(event);
        finish();
    }

}
