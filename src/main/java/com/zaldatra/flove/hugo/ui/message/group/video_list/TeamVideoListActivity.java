/*
 * An activity with no layout and no binding variable: both hooks return 0 and no binding or view
 * model type is given.
 */
package com.zaldatra.flove.hugo.ui.message.group.video_list;

import android.os.Bundle;

import com.zaldatra.flove.hugo.base.BaseMvActivity;

public class TeamVideoListActivity extends BaseMvActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
