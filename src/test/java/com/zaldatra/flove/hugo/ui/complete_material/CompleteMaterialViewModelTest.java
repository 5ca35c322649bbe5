/*
 * Tests CompleteMaterialViewModel without its screen. refreshed() builds a view model on the
 * Robolectric application and feeds it a user parsed from JSON. The tests then read its observable
 * fields for the step it chose and for the formatted height, weight and places. The last test
 * binds the view model's grid adapter to a bare RecyclerView and taps a cell's delete button.
 */
package com.zaldatra.flove.hugo.ui.complete_material;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompleteMaterialViewModelTest {
    /**
     * Ends inside the profile object with no closing brace. Callers append a weight field and then
     * "}}" to close the profile and the user.
     */
    private static final String FACTS = "\"industry_sub\":\"教师\",\"type\":\"single\",\"profile\":{\"stature\":170,\"resident_province\":\"广东省\","
            + "\"resident_city\":\"深圳市\",\"province\":\"湖南省\",\"city\":\"长沙市\"";

    private static CompleteMaterialViewModel refreshed(String user) {
        CompleteMaterialViewModel viewModel = new CompleteMaterialViewModel(RuntimeEnvironment.getApplication());
        viewModel.refresh(new Gson().fromJson(user, UserInfoBean.class));
        return viewModel;
    }

    /** The form opens on the avatar only when all six basic facts are known; a weight of 0 counts as missing. */
    @Test
    public void refreshOpensOnFirstIncompleteStep() {
        // Weight 55 completes the facts, so progress is 2. Height 170 shows as "170cm", 55 as
        // "55kg", and the resident place as province, a space, then city.
        CompleteMaterialViewModel complete = refreshed("{" + FACTS + ",\"weight\":55}}");
        assertEquals(Integer.valueOf(2), complete.progress.get());
        assertEquals("170cm", complete.strHeight.get());
        assertEquals("55kg", complete.strbodyWeight.get());
        assertEquals("广东省 深圳市", complete.strResident.get());

        // The same facts with weight 0 give progress 1, and the weight text is empty rather than
        // "0kg".
        CompleteMaterialViewModel noWeight = refreshed("{" + FACTS + ",\"weight\":0}}");
        assertEquals(Integer.valueOf(1), noWeight.progress.get());
        assertEquals("", noWeight.strbodyWeight.get());
        // maritalStatus turns the type code into display text and gives an empty string for null.
        assertEquals("目前单身", noWeight.maritalStatus("single"));
        assertEquals("已有对象", noWeight.maritalStatus("marriage"));
        assertEquals("", noWeight.maritalStatus(null));
    }

    /** A profile without its resident and home places opens on the basic facts, with both places empty. */
    @Test
    public void refreshWithoutPlacesOpensOnBasicFacts() {
        // With an empty resident province and no home fields, progress is 1 and both place texts
        // are empty.
        CompleteMaterialViewModel noPlaces = refreshed("{\"industry_sub\":\"教师\",\"type\":\"single\","
                + "\"profile\":{\"stature\":170,\"weight\":55,\"resident_province\":\"\"}}");
        assertEquals(Integer.valueOf(1), noPlaces.progress.get());
        assertEquals("", noPlaces.strResident.get());
        assertEquals("", noPlaces.strHomeland.get());
    }

    /** Nine photos fill the grid; deleting one removes it from the selection and brings back the add cell. */
    @Test
    public void deletingFromFullGridBringsBackAddCell() {
        CompleteMaterialViewModel viewModel = new CompleteMaterialViewModel(RuntimeEnvironment.getApplication());
        List<JiugonggeBean> cells = new ArrayList<>();
        // Nine selected media and nine image cells make a full grid with no add cell. Each cell
        // holds the same LocalMedia object as the selection.
        for (int i = 0; i < 9; i++) {
            LocalMedia media = new LocalMedia();
            media.setPath("/sdcard/p" + i + ".jpg");
            viewModel.selectList.add(media);
            cells.add(new JiugonggeBean(JiugonggeBean.IMAGE_LAYOUT, media.getPath(), media));
        }
        viewModel.jiugonggeAdapter.setList(cells);
        // A real activity plus an exact 1080 by 1920 measure and layout make the RecyclerView bind
        // its children; before layout, getChildAt(0) gives null.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        grid.setAdapter(viewModel.jiugonggeAdapter);
        activity.setContentView(grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        // Deleting the first cell drops selectList to 8. The adapter still holds 9 items, because
        // an empty add cell now sits last, at index 8.
        grid.getChildAt(0).findViewById(R.id.iv_delete_image).performClick();
        assertEquals(8, viewModel.selectList.size());
        assertEquals(9, viewModel.jiugonggeAdapter.getData().size());
        assertEquals(JiugonggeBean.EMPTY_IMAGE_LAYOUT, viewModel.jiugonggeAdapter.getData().get(8).getItemType());
    }
}
