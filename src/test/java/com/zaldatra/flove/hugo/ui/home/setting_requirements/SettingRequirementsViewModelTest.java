/*
 * Tests SettingRequirementsViewModel under Robolectric against an ApiServer started on a temporary
 * folder. Each test writes reply files, starts a load or a save, then pumps the main looper until
 * the asynchronous result arrives. It then checks the view model's fields, the city adapter's rows
 * or the request body the server recorded. Loading reads "preferences", while saving posts to
 * "preference", so the two replies are written separately.
 */
package com.zaldatra.flove.hugo.ui.home.setting_requirements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.ui.home.setting_requirements.adapter.CustomizeAdapter;
import com.zaldatra.flove.hugo.ui.home.setting_requirements.adapter.CustomizeBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SettingRequirementsViewModelTest {
    /**
     * A fresh folder per test, so reply files never carry over from one test to the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ApiServer server;
    private SettingRequirementsViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(folder.getRoot());
        // The static base URL is set before the view model is built, so all of its requests reach
        // this server.
        NetWorkApi.URL = server.url();
        // The save endpoint is answered up front, so any test can call saveClick, including the
        // one that never loads preferences.
        answer("api/app/preference.json", "\"ok\"");
        viewModel = new SettingRequirementsViewModel(RuntimeEnvironment.getApplication());
        // The view model is given the lifecycle of a fully set-up activity.
        viewModel.injectLifecycleOwner(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Writes the reply to the request path plus ".json" under the server's root, creating the
     * folders first.
     */
    private void answer(String path, String data) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        // The data is spliced in raw, so it must already be JSON text: "\"ok\"" yields
        // {"code":0,"message":"","data":"ok"}.
        Files.write(file.toPath(), ("{\"code\":0,\"message\":\"\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Polls every 20 ms for up to 10 s, idling the main looper each time so posted callbacks run.
     * On timeout it returns quietly and leaves the caller's assertions to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Serves fixed ranges of 25–35 for age and 165–185 for height, with city_claim 3, the given
     * city list and approval. A min_age of 25 shows that the reply has been applied.
     */
    private String loadCities(String cities, int approveClaim) throws Exception {
        answer("api/app/preferences.json", "{\"min_age\":25,\"max_age\":35,\"min_height\":165,\"max_height\":185,"
                + "\"city_claim\":3,\"city_list_claim\":\"" + cities + "\",\"hometown_claim\":1,\"approve_claim\":" + approveClaim + "}");
        viewModel.getPreferences();
        waitFor(() -> viewModel.min_age.get() == 25);
        return cities;
    }

    /** The saved conditions come back as the age and height ranges, the custom cities, and approval 0 reads as checked. */
    @Test
    public void preferencesFillRangesAndCities() throws Exception {
        loadCities("北京市,上海市", 0);
        assertEquals(Integer.valueOf(35), viewModel.max_age.get());
        assertEquals(Integer.valueOf(185), viewModel.max_height.get());
        assertTrue(viewModel.chApprove.get());
        List<CustomizeBean> data = viewModel.cityCustomizeAdapter.getData();
        // The four rows are the same-city entry, the two custom cities and the add entry.
        assertEquals(4, data.size());
        assertEquals(CustomizeAdapter.TYPE_SAMECITY, data.get(0).getType());
        assertEquals(false, data.get(0).isCheck());
        assertEquals("上海市", data.get(2).getName());
        assertEquals(CustomizeAdapter.TYPE_ADD_CUSTOM, data.get(3).getType());
        // The list shows the city without 市, and the unchecked same-city entry in grey.
        CustomizeAdapter adapter = viewModel.cityCustomizeAdapter;
        // A RecyclerView parent supplies the context and layout params for inflating a row without
        // running a layout pass.
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        parent.setAdapter(adapter);
        BaseViewHolder city = adapter.createViewHolder(parent, adapter.getItemViewType(2));
        // The holder is created for row 2's own view type, then bound to position 2, which is
        // "上海市" in the data.
        adapter.bindViewHolder(city, 2);
        assertEquals("上海", ((TextView) city.getView(R.id.tv_name)).getText().toString());
        BaseViewHolder sameCity = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(sameCity, 0);
        // The colour resource is resolved through the context, because getCurrentTextColor returns
        // a resolved int.
        assertEquals(parent.getContext().getColor(R.color.color_666), ((TextView) sameCity.getView(R.id.tv_name)).getCurrentTextColor());
    }

    /** Seven custom cities are the most: the add-city entry is left out. */
    @Test
    public void sevenCitiesLeaveNoAddEntry() throws Exception {
        loadCities("a,b,c,d,e,f,g", 1);
        List<CustomizeBean> data = viewModel.cityCustomizeAdapter.getData();
        // Eight rows: the same-city entry plus seven cities, with the last one still a custom
        // city.
        assertEquals(8, data.size());
        assertEquals(CustomizeAdapter.TYPE_CUSTOM, data.get(7).getType());
    }

    /** Saving sends the ranges, the custom cities joined by commas (city claim 3) and an unchecked approval as 2. */
    @Test
    public void saveSendsCustomCities() throws Exception {
        loadCities("北京市,上海市", 1);
        // Approval is cleared explicitly, so the sent value does not depend on how the loaded
        // claim of 1 was read.
        viewModel.chApprove.set(false);
        viewModel.saveClick.execute();
        // The load request comes first, so the save is the second recorded request, at index 1.
        waitFor(() -> server.requests().size() == 2);
        ApiServer.Request request = server.requests().get(1);
        assertEquals("/api/app/preference", request.path);
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        assertEquals(25, body.get("min_age").getAsInt());
        assertEquals(185, body.get("max_height").getAsInt());
        assertEquals(3, body.get("city_claim").getAsInt());
        assertEquals("北京市,上海市", body.get("city_list_claim").getAsString());
        assertEquals(2, body.get("approve_claim").getAsInt());
    }

    /** With "same city first" checked (the default), saving sends city claim 1 and no city list. */
    @Test
    public void sameCityFirstSendsClaimOne() throws Exception {
        // Nothing is loaded first, so this save runs on the view model's defaults and is the only
        // request.
        viewModel.saveClick.execute();
        waitFor(() -> server.requests().size() == 1);
        JsonObject body = JsonParser.parseString(server.requests().get(0).body).getAsJsonObject();
        assertEquals(1, body.get("city_claim").getAsInt());
        // The key must be absent, not merely empty.
        assertTrue(!body.has("city_list_claim"));
        assertEquals(1, body.get("approve_claim").getAsInt());
    }
}
