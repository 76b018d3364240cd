/*
 * Stand-in for ImagePicker's ImageGridActivity (com.lzy.imagepicker.ui), the screen where the user
 * takes or picks pictures. There is no camera or gallery here: it hands back, at once, the picture
 * files listed in PICTURES (which a test fills), as many as the picker's select limit allows, the
 * way the real screen returns its picks (RESULT_CODE_ITEMS with EXTRA_RESULT_ITEMS). The "TAKE"
 * extra (camera) is answered the same way. With no file listed it returns RESULT_CANCELED.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {

    /** The picture files the "user" picks, first ones first. */
    public static final List<String> PICTURES = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePicker picker = ImagePicker.getInstance();
        int limit = picker.isMultiMode() ? picker.getSelectLimit() : 1;
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : PICTURES) {
            if (items.size() >= limit) {
                break;
            }
            ImageItem item = new ImageItem();
            item.path = path;
            items.add(item);
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
            setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        }
        finish();
    }
}
