/*
 * Runs a school search screen. On start it asks the view model to load the full school list and
 * puts the view model's adapter into the recycler view. It turns the keyboard's search or Enter
 * action into a search for the trimmed keyword, and all list state stays in the view model.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.education.search_school;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivitySearchSchoolBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

public class SearchSchoolActivity extends BaseMvActivity<ActivitySearchSchoolBinding, SearchSchoolViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.getAllSchool();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvSchool.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSchool.setAdapter(viewModel.adapter);
        // Typing already starts searches through the view model's text watcher. The view model
        // skips a query equal to the last one, so pressing search after typing does not search
        // twice.
        binding.edSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                binding.edSearch.clearFocus();
                KeyboardUtils.hideSoftInput(binding.edSearch);
                viewModel.searchSchool(viewModel.keyword.get().trim());
                return false;
            }
            return false;
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_school;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 1;
    }
}
