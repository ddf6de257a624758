// Stand-in for the YouTube player library's player.
package com.google.android.youtube.player;

public interface g {
    void a(String videoId);
}
