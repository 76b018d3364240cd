/*
 * Loads the bundled region asset as one UTF-8 string. Nothing is cached, so every call opens and
 * reads the whole asset again.
 */
package com.selrolin.ymfreshlife.module_mine.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The region tree (provinces, their cities and their areas) that the address dialog offers, read
 * from the asset province.json.
 */
public class ProvinceUtil {

    private static final String FILE_NAME = "province.json";

    /**
     * The asset's JSON text: {"list":[{"v":code,"n":name,"c":[cities, each with "c":[areas]]}]}.
     */
    public static String getProvinceJson(Context context) {
        try (InputStream in = context.getAssets().open(FILE_NAME)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies in 4096-byte chunks until read gives -1, so the whole asset is read before
            // decoding. Decoding once at the end keeps multi-byte characters from being split at
            // chunk edges.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("asset " + FILE_NAME + " cannot be read", e);
        }
    }
}
