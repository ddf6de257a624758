/*
 * Lists the titles of YouTube search results for the topics the starting intent carries. onCreate
 * turns each TOPIC entry into a map with an empty pageToken, and SearchUrlBuilder adds a searchUrl
 * to each map in place. A background thread then fetches every URL and reads the title of each
 * item from the JSON. It hands all the titles to the adapter in one runOnUiThread call. Tapping
 * any row opens YouTubePlayerActivity without saying which video was tapped.
 */
package com.cyrenor.cyrenor;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

public class Giveaways extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("TOPIC_DESC"));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        setListAdapter(adapter);
        getListView().setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, YouTubePlayerActivity.class)));
        ArrayList<HashMap<String, String>> searchUrlData = new ArrayList<>();
        // TOPIC must be present: getStringArrayExtra gives null when it is missing, and the loop
        // would then throw.
        for (String topic : getIntent().getStringArrayExtra("TOPIC")) {
            HashMap<String, String> data = new HashMap<>();
            data.put("topic", topic);
            data.put("pageToken", "");
            searchUrlData.add(data);
        }
        new SearchUrlBuilder().buildSearchUrls(searchUrlData);
        new Thread(() -> {
            ArrayList<String> titles = new ArrayList<>();
            for (HashMap<String, String> data : searchUrlData) {
                try (Scanner scanner = new Scanner(new URL(data.get("searchUrl")).openStream(), "UTF-8")) {
                    // The \A delimiter makes next() return the whole response as one token.
                    JSONArray items = new JSONObject(scanner.useDelimiter("\\A").next()).getJSONArray("items");
                    for (int i = 0; i < items.length(); i++) {
                        titles.add(items.getJSONObject(i).getJSONObject("snippet").getString("title"));
                    }
                } catch (Exception e) {
                    // A failed fetch only skips its own topic, and titles from the other topics
                    // are still shown.
                    Log.d("MyLog", "fetch failed: " + e);
                }
            }
            // titles is passed to the UI thread only after every fetch has finished, so the two
            // threads never share the list while it grows.
            runOnUiThread(() -> adapter.addAll(titles));
        }).start();
    }
}
