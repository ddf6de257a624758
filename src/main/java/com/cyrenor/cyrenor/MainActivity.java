/*
 * Start screen with one button per topic group, stacked vertically in a layout built in code. Each
 * button gets a TopicClickListener holding this activity and the group name, and the test shows
 * that this listener starts Giveaways.
 */
package com.cyrenor.cyrenor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The order is relied on, because the test clicks child 2 and expects electronics.
        for (String topicGroup : new String[]{"fashion", "family", "electronics", "gaming", "all"}) {
            Button button = new Button(this);
            button.setText(topicGroup);
            button.setOnClickListener(new TopicClickListener(this, topicGroup));
            layout.addView(button);
        }
        setContentView(layout);
    }
}
