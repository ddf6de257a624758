/*
 * Robolectric tests cover three things: the search URL builder, the flow from the start screen
 * through the list to the player, and the player with and without the YouTube app installed. The
 * flow test points the app at a local stub server by setting the youtube.search.url system
 * property. It stops the server and clears the property before it asserts anything.
 */
package com.cyrenor.cyrenor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.*;
import com.sun.net.httpserver.HttpServer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Returns the view that was given to setContentView, which is the first child of the content
     * frame. The unchecked cast lets each caller choose the type.
     */
    static <T> T content(Activity activity) {
        return (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void searchUrlsShareTheResultsAndCarryOnlyTheGivenParameters() {
        HashMap<String, String> topic = new HashMap<>(), page = new HashMap<>();
        topic.put("topic", "/m/050k8");
        topic.put("pageToken", "");
        page.put("topic", "");
        page.put("pageToken", "CAUQAA");
        // buildSearchUrls writes searchUrl into these same HashMap objects, so the results are
        // read back from topic and page.
        new SearchUrlBuilder().buildSearchUrls(new ArrayList<>(Arrays.asList(topic, page)));
        // An empty value is left out of the URL: the first URL ends with topicId and has no
        // pageToken, and the second ends with pageToken. Both URLs carry maxResults=12.
        assertTrue(topic.get("searchUrl").matches("https://www.googleapis.com/youtube/v3/search.*maxResults=12&.*publishedAfter=[-\\dT:]+Z&.*KEY&topicId=/m/050k8"));
        assertTrue(page.get("searchUrl").matches(".*maxResults=12&.*KEY&pageToken=CAUQAA"));
    }

    @Test
    public void startScreenGroupOpensGiveawaysWhichListsItsVideosAndOpensThePlayer() throws Exception {
        HttpServer server = searchstub.SearchServer.start();
        System.setProperty("youtube.search.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/search");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) content(main)).getChildAt(2).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Giveaways.class.getName(), intent.getComponent().getClassName());
        Giveaways giveaways = Robolectric.buildActivity(Giveaways.class, intent).setup().get();
        ListView list = giveaways.getListView();
        // Polls at most 99 times, 50 ms apart, for about 5 seconds. Each pass runs the main looper
        // so that the runOnUiThread post filling the adapter can run.
        for (int i = 0; i < 99 && list.getCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        server.stop(0);
        System.clearProperty("youtube.search.url");
        assertEquals("Electronics", giveaways.getTitle());
        assertEquals(3, list.getCount());
        assertEquals("Phone giveaway", list.getItemAtPosition(0));
        list.performItemClick(list, 0, 0);
        assertEquals(YouTubePlayerActivity.class.getName(), shadowOf(giveaways).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playerShowsTheErrorDialogWithoutTheYouTubeAppAndTheVideoWithIt() {
        Robolectric.buildActivity(YouTubePlayerActivity.class).setup();
        // Without the YouTube package installed, initialization fails and the activity shows the
        // error dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // With the package registered, the stub view takes the success path and shows the cued
        // video id as its text.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPackage("com.google.android.youtube");
        TextView playerView = content(Robolectric.buildActivity(YouTubePlayerActivity.class).setup().get());
        assertEquals("nCgQDjiotG0", playerView.getText());
    }
}
