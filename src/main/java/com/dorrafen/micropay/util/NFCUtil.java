/*
 * Prepares and launches an NFC payment. startNFC first calls init, which copies the zlinepaysdk
 * asset into the app cache directory and loads it as a native library. It then builds a JSON
 * request with a merchant code, a random 12-digit order id, a random 32-digit nonce and a notice
 * URL, signs it, and passes it to WepayPlugin with PayStartActivity. The static initFlag is shared
 * between calls, so the library load is attempted again only after a failure.
 */
package com.dorrafen.micropay.util;

import android.app.Activity;
import android.content.Context;

import com.wepayplugin.nfc.ui.PayStartActivity;
import com.wepayplugin.nfcstd.WepayPlugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Random;

import org.json.JSONObject;

public class NFCUtil {

    /**
     * A failure sets this back to 0 so the next init call retries; while it is 1 or 2, init does
     * nothing.
     */
    private static int initFlag = 0; // 0:not yet; 1:loading; 2:success

    private static String getNFCInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            int merchantCode = 1000001097;
            String outOrderId = getRandomNum(12);
            String nonceStr = getRandomNum(32);
            String noticeUrl = "http://mpay.example/help/notifyUrl.html";
            jsonObject.put("merchantCode", merchantCode);
            jsonObject.put("outOrderId", outOrderId);
            jsonObject.put("nonceStr", nonceStr);
            jsonObject.put("noticeUrl", noticeUrl);
            String jsonStr = jsonObject.toString();
            // The signature covers the string returned here, not the raw toString output; sign is
            // added afterwards, so it is not part of the signed data.
            jsonStr = MD5Encrypt.signJsonStringSort(jsonStr);
            String signature = MD5Encrypt.sign(jsonStr, "YOUR_MERCHANT_KEY");

            jsonObject.put("sign", signature);
        } catch (Exception e) {
            // On failure the partly filled object is still returned, without sign.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    private static String getRandomNum(int digital) {
        String[] digits = new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };
        String num = "";
        if (digital > 0) {
            Random random = new Random();
            for (int i = 0; i < digital; i++) {
                // Each digit is drawn independently, so leading zeros occur, e.g. getRandomNum(3)
                // may give 047; zero or negative length gives an empty string.
                num = num + digits[random.nextInt(10)];
            }
        }
        return num;
    }

    /**
     * zline sdk have to load before NFC activity
     */
    public static void init(Context context) {
        if (initFlag == 0) {
            try {
                initFlag = 1;
                File cacheFile = new File(context.getCacheDir(), "zlinepaysdk");
                InputStream in = context.getResources().getAssets().open("zlinepaysdk"); // 读取assets目录下的zlinepaysdk库文件
                try {
                    FileOutputStream out = new FileOutputStream(cacheFile);
                    byte[] buffer = new byte[1024];
                    int read;
                    try {
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }
                // System.load takes a file path, which is why the asset is first written out to
                // the cache.
                System.load(cacheFile.getAbsolutePath());
                initFlag = 2;
            } catch (Throwable e) {
                e.printStackTrace();
                initFlag = 0;
            }
        }
    }

    public static void startNFC(Activity activity) {
        init(activity);

        String jsonStr = NFCUtil.getNFCInfo();
        WepayPlugin.genWepayPayRequestJar(activity, PayStartActivity.class, jsonStr, true);
    }
}
