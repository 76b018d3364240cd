package com.selrolin.ymfreshlife.module_mine.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class PicUtils {
    /*将intent中的图片以JPEG形式保存到指定文件，并返回是否保存成功*/
    public static boolean saveThumbnail(Intent intent, int simpleSize, String filePath) throws FileNotFoundException {
        if (intent == null) {
            //不选择图片则直接退出
            return false;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return false;
        }
        Bitmap photo = extras.getParcelable("data");
        if (photo == null) {
            return false;
        }
        compressBitmap(photo);
        FileOutputStream fileOutputStream = new FileOutputStream(filePath);

        /*创建位图工厂选项*/
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = simpleSize;

        return photo.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
    }

    /*压缩图片*/
    public static ByteArrayOutputStream compressBitmap(Bitmap compressBmp) {
        // The size test uses integer division: 1,049,599 bytes gives 1024 and stops, so only
        // output of 1025 KiB or more is recompressed.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        compressBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //判断内存是否超过1M，超过则再压缩一次
        if (baos.toByteArray().length / 1024 > 1024) {
            Log.v("compress" + 50, "_baos.toByteArray().length:" + baos.toByteArray().length);
            baos.reset();
            // The retry recompresses the original bitmap at quality 50, not the previous output.
            compressBmp.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        }
        return baos;
    }
}
