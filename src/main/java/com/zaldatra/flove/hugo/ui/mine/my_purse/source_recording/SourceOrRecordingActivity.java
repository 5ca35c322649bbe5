/*
 * Hosts two swipeable tabs, income sources and withdrawal records, each backed by its own
 * fragment. The tab to open first comes from the KEY_CURRENT extra, which initData reads and
 * initViewObservable applies once the tabs are built.
 */
package com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivitySourceOrRecordingBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording.recording.RecordingFragment;
import com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording.source.SourceFragment;

import java.util.ArrayList;

public class SourceOrRecordingActivity extends BaseMvActivity<ActivitySourceOrRecordingBinding, SourceOrRecordingViewModel> {

    /** 0 ,1 */
    public static final String KEY_CURRENT = "current";

    int current = 0;
    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key also yields 0, so the first tab opens.
            current = bundle.getInt(KEY_CURRENT);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Titles pair with fragments by position: index 0 is SourceFragment and index 1 is
        // RecordingFragment.
        String[] titles = {"收益来源", "提现记录"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new SourceFragment());
        fragments.add(new RecordingFragment());
        binding.slidingtablayout.setViewPager(binding.viewpager, titles, this, fragments);
        // Uses the index read in initData, so the tab is only preselected if initData has already
        // run.
        binding.slidingtablayout.setCurrentTab(current);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_source_or_recording;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
