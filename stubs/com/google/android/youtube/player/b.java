// Stand-in for the YouTube player library's base activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class b extends Activity {
}
