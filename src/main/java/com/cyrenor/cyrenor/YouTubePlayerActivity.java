/*
 * Activity that sets a new v view as its content and passes it a key with the activity itself as
 * the h callback. It then handles the result through two overloaded a methods: one receives a d
 * result, the other a g object plus a restore flag.
 */
package com.cyrenor.cyrenor;

import android.os.Bundle;
import android.util.Log;

import com.google.android.youtube.player.b;
import com.google.android.youtube.player.d;
import com.google.android.youtube.player.g;
import com.google.android.youtube.player.h;
import com.google.android.youtube.player.i;
import com.google.android.youtube.player.v;

public class YouTubePlayerActivity extends b implements h {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v playerView = new v(this);
        setContentView(playerView);
        playerView.a("YOUR_API_KEY", this);
    }

    @Override
    public void a(i provider, d result) {
        // show the library's error dialog when the failure can be resolved by the user
        if (result.a()) {
            result.a(this, 1).show();
        } else {
            // Any other failure only logs a debug message under the MyLog tag.
            Log.d("MyLog","onInitFailure");
        }
    }

    @Override
    public void a(i provider, g player,
                                        boolean wasRestored) {
        // Skipped on a restore, so the fixed string is passed only on a fresh start.
        if (!wasRestored) {
            player.a("nCgQDjiotG0");
        }
    }
}
