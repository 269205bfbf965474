package com.x.library.web;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cloud.lib.common.widget.web.BaseWebActivity;

/**
 * The library's name for the app's web page screen (BaseWebActivity): it shows the page of the
 * "webUrl" extra under the "title" extra.
 */
public class WebActivity extends BaseWebActivity {

    public static void startWebActivity(Context context, String url, String title) {
        if (context != null && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra(URL, url);
            intent.putExtra(TITLE, title);
            context.startActivity(intent);
        }
    }
}
