// Stand-in for the YouTube player library's player provider.
package com.google.android.youtube.player;

public interface i {
    void a(String developerKey, h listener);
}
