package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;

/** Stand-in for the NIM UIKit's team chat screen (the UIKit's session screens are not served). */
public class TeamMessageActivity extends Activity {
}
