/*
 * Two device actions from a context: opening the dialer for a number and putting plain text on the
 * clipboard.
 */
package com.syrator.garylianglib.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Util {

    /**
     * Opens the dialer with the number filled in.
     */
    public static void call(Context context, String phone) {
        // ACTION_DIAL only fills in the dialer and leaves placing the call to the user, so no call
        // permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is fixed; only the text varies.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
