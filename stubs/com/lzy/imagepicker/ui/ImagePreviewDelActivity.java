// Stand-in for ImagePicker (com.lzy.imagepicker; not served by any registry): only the members this app calls,
// on Android's own views.
// Shows the images handed in as ImagePicker.EXTRA_IMAGE_ITEMS one at a time, starting at
// ImagePicker.EXTRA_SELECTED_IMAGE_POSITION; a tap on the image goes to the next one and the delete button
// removes the shown one. Leaving returns the remaining list with ImagePicker.RESULT_CODE_BACK.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class ImagePreviewDelActivity extends Activity {
    private ArrayList<ImageItem> images;
    private int current;
    private ImageView image;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        if (images == null) images = new ArrayList<>();
        current = getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button delete = new Button(this);
        delete.setText("删除");
        delete.setOnClickListener(v -> {
            if (!images.isEmpty()) images.remove(current);
            if (images.isEmpty()) finish();
            else show(Math.min(current, images.size() - 1));
        });
        image = new ImageView(this);
        image.setOnClickListener(v -> show((current + 1) % Math.max(1, images.size())));
        root.addView(delete);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        show(current);
    }

    private void show(int position) {
        if (images.isEmpty()) return;
        current = Math.max(0, Math.min(position, images.size() - 1));
        Glide.with(this).load(images.get(current).path).into(image);
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, images);
        setResult(ImagePicker.RESULT_CODE_BACK, data);
        super.finish();
    }
}
