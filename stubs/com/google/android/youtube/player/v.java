// Stand-in for the YouTube player library's player view.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;

public class v extends TextView implements i, g {
    public v(Context context) {
        super(context);
    }

    /**
     * Ignores the developer key and calls the listener at once on the calling thread, unlike the
     * library, whose initialization is asynchronous.
     */
    @Override
    public void a(String developerKey, h listener) {
        try {
            getContext().getPackageManager().getPackageInfo("com.google.android.youtube", 0);
            listener.a(this, this, false);
        } catch (PackageManager.NameNotFoundException e) {
            listener.a(this, new d());
        }
    }

    @Override
    public void a(String videoId) {
        setText(videoId);
    }
}
