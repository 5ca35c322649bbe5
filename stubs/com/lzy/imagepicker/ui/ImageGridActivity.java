// Stand-in for ImagePicker (com.lzy.imagepicker; not served by any registry): only the members this app calls,
// on Android's own views.
// A grid of the device's images (MediaStore); taps select up to the picker's limit, and the confirm button
// returns them as ImagePicker.EXTRA_RESULT_ITEMS with result code ImagePicker.RESULT_CODE_ITEMS.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class ImageGridActivity extends Activity {
    private final ArrayList<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private Button confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadImages();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        confirm = new Button(this);
        confirm.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, selected);
            setResult(ImagePicker.RESULT_CODE_ITEMS, data);
            finish();
        });
        // The grid holds only the device's images and has no camera cell, unlike the library's
        // grid, which shows one by default.
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        final BaseAdapter adapter = new BaseAdapter() {
            @Override public int getCount() { return images.size(); }
            @Override public Object getItem(int position) { return images.get(position); }
            @Override public long getItemId(int position) { return position; }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView v = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
                int side = parent.getWidth() / 3;
                v.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, side > 0 ? side : 300));
                v.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageItem item = images.get(position);
                v.setBackgroundColor(selected.contains(item) ? Color.rgb(0x33, 0x99, 0xFF) : Color.TRANSPARENT);
                v.setPadding(6, 6, 6, 6);
                Glide.with(ImageGridActivity.this).load(item.path).into(v);
                return v;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            ImageItem item = images.get(position);
            int limit = ImagePicker.getInstance().getSelectLimit();
            if (selected.contains(item)) {
                selected.remove(item);
            } else if (selected.size() < limit) {
                selected.add(item);
            } else {
                Toast.makeText(this, "最多选择" + limit + "张图片", Toast.LENGTH_SHORT).show();
            }
            updateConfirm();
            adapter.notifyDataSetChanged();
        });
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateConfirm();
    }

    private void updateConfirm() {
        confirm.setText("完成(" + selected.size() + "/" + ImagePicker.getInstance().getSelectLimit() + ")");
        confirm.setEnabled(!selected.isEmpty());
    }

    private void loadImages() {
        String[] columns = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                ImageItem item = new ImageItem();
                item.name = c.getString(0);
                item.path = c.getString(1);
                item.size = c.getLong(2);
                item.mimeType = c.getString(3);
                item.addTime = c.getLong(4);
                if (item.path != null) images.add(item);
            }
        } catch (SecurityException e) {
            // Without read permission this stub only shows a toast and leaves the grid empty. It
            // never asks for the permission, while the library's grid requests it.
            Toast.makeText(this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
        }
    }
}
