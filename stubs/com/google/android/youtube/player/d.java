// Stand-in for the YouTube player library's initialization result.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;

public class d {
    public boolean a() {
        return true;
    }

    public AlertDialog a(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage("The YouTube app is needed.").create();
    }
}
