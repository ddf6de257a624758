// Stand-in for the YouTube player library's initialization listener.
package com.google.android.youtube.player;

public interface h {
    void a(i provider, g player, boolean wasRestored);

    void a(i provider, d result);
}
