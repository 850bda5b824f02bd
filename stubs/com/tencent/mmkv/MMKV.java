// Stand-in for Tencent's MMKV, whose served package needs Android's native library (it does not load here).
// Only the member the app calls: initialize() makes MMKV's root folder under the app's files and returns it.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    private static String rootDir;

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }
}
