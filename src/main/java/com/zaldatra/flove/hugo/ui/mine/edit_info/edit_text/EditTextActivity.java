/*
 * Opens a single-text editor for one profile field. start() packs the field type and the current
 * text into the intent. initData() copies both into the view model and sets the title and hint for
 * type 2 or 3. onResume() reports a screen view for the same type, and any other type keeps the
 * layout's default title and hint and reports nothing.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.edit_text;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityEditTextBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

public class EditTextActivity extends BaseMvActivity<ActivityEditTextBinding, EditTextViewModel> {

    /**
     * Read from the intent in initData() and kept here as well, so onResume() can pick the screen
     * name without going back to the view model.
     */
    int typeId = 0;


    public static void start(Context context, int typeId, String text) {
        Intent intent = new Intent(context, EditTextActivity.class);
        intent.putExtra("KEY_TEXT", text);
        intent.putExtra("KEY_ID", typeId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        typeId = getIntent().getIntExtra("KEY_ID", 0);
        String text = getIntent().getStringExtra("KEY_TEXT");
        viewModel.typeId.set(typeId);
        viewModel.content.set(text);
        if (typeId==2){
            binding.tvTitle.setText("自我描述");
            binding.editContent.setHint("说出你的性格特点、兴趣爱好、自我评价、家庭情况等");
        }else if (typeId==3){
            binding.tvTitle.setText("择偶标准");
            binding.editContent.setHint("说说你有什么择偶标准，Ta可能也在找你哦");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (typeId==2){
            googleScreenView(R.string.edit_self_introduction);
        }else if (typeId==3){
            googleScreenView(R.string.edit_mate_selection_criteria);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_text;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
