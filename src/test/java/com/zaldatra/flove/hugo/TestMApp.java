package com.zaldatra.flove.hugo;

import butterknife.internal.ButterKnifeClicks;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

/**
 * The application as Robolectric runs it for each test (it picks Test + the manifest's class):
 * MApp itself, with ButterKnife's clicks enabled again before each test, since a test that ends
 * right after a click leaves them off for the rest of the JVM.
 */
public class TestMApp extends MApp implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
        ButterKnifeClicks.enable();
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
