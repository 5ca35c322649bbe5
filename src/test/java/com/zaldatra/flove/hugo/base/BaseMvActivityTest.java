/*
 * Checks that BaseMvActivity and BaseMvFragment bind their view model and carry out its UI events.
 * Before each test a mapper is added to DataBindingUtil's private sMapper, so inflating
 * view_alert_dialog yields a TestBinding that records the variable set on it. The activity and
 * fragment subclasses return that layout and variable id 1. The tests trigger dialog,
 * start-activity and finish events on the view model and check the outcome on the activity through
 * Robolectric shadows.
 */
package com.zaldatra.flove.hugo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

import java.lang.reflect.Field;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseMvActivityTest {

    /** A binding for one plain layout, standing in for a generated one: it keeps its variable. */
    public static class TestBinding extends ViewDataBinding {
        /**
         * Last value passed to setVariable, whatever the id; the tests compare it with the view
         * model.
         */
        Object variable;

        TestBinding(View root) {
            // The cast to Object selects the constructor that takes a plain binding component,
            // here null; the 0 is the count of observed local fields.
            super((Object) null, root, 0);
        }

        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        /**
         * Accepts every variable id and always reports success.
         */
        @Override public boolean setVariable(int variableId, Object value) { variable = value; return true; }
        @Override protected void executeBindings() { }
        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
    }

    public static class TestViewModel extends BaseViewModel {
        public TestViewModel(@NonNull Application application) {
            super(application);
        }
    }

    public static class TestActivity extends BaseMvActivity<TestBinding, TestViewModel> {
        @Override public int initContentView(Bundle savedInstanceState) { return R.layout.view_alert_dialog; }
        @Override public int initVariableId() { return 1; }
    }

    public static class TestFragment extends BaseMvFragment<TestBinding, TestViewModel> {
        @Override public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return R.layout.view_alert_dialog; }
        @Override public int initVariableId() { return 1; }
    }

    @Before
    public void mapTestLayout() throws Exception {
        // sMapper is private and static, so it is read by reflection and cast to
        // MergedDataBinderMapper, which lets an extra mapper be added.
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new DataBinderMapper() {
            @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
                // Only view_alert_dialog maps to a binding; every other layout id gives null.
                return layoutId == R.layout.view_alert_dialog ? new TestBinding(view) : null;
            }
            @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) { return null; }
            @Override public int getLayoutId(String tag) { return 0; }
            @Override public String convertBrIdToString(int id) { return null; }
        });
    }

    /** The view model's loading dialog, start-activity and finish events are carried out by its screen. */
    @Test
    public void viewModelEventsReachTheScreen() {
        // setup() takes the activity through create, start and resume, so its view model and
        // binding exist when they are read below.
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        TestViewModel vm = activity.viewModel;
        // The binding's variable is the view model itself, and the activity is the view model's
        // lifecycle owner.
        assertSame(vm, activity.binding.variable);
        assertSame(activity, vm.getLifecycleOwner());

        vm.showDialog();
        // ShadowDialog tracks the latest dialog shown; the same dialog is checked again after
        // dismissDialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        vm.dismissDialog();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Bundle bundle = new Bundle();
        bundle.putInt("id", 5);
        vm.startActivity(Activity.class, bundle);
        // getNextStartedActivity returns the Intent the activity started, extras included, without
        // launching anything.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("id", 0));

        vm.finish();
        // isFinishing turns true once the activity's finish() has been called.
        assertTrue(activity.isFinishing());
    }

    /** A fragment's view model reaches the hosting activity the same way. */
    @Test
    public void fragmentViewModelEventsReachTheHost() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TestFragment fragment = new TestFragment();
        // commitNow runs the transaction at once, so the fragment's binding and view model exist
        // on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertSame(fragment.viewModel, fragment.binding.variable);

        fragment.viewModel.startActivity(Activity.class);
        // The start-activity event from the fragment's view model is carried out through the host,
        // so the host's shadow records the Intent.
        assertEquals(Activity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        fragment.viewModel.finish();
        // A finish event from the fragment's view model finishes the host activity.
        assertTrue(host.isFinishing());
    }
}
