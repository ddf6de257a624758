/*
 * Builds one search request URL per entry in a list of topic maps and writes each URL back into
 * its own map under "searchUrl". buildSearchUrls first collects the URLs by list index and then
 * copies them into the matching input maps, so the list it returns is the one it was given,
 * changed in place.
 */
package com.cyrenor.cyrenor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;

public class SearchUrlBuilder {

    int divide(int a, int b){
        return a/b;
    }
    /**
     * The cutoff is 800,000,000 ms (about 9.3 days) before the current time, formatted in UTC with
     * a literal Z suffix.
     */
    String getPublishedAfterTime(){
        long now = new Date().getTime();
        long cutoffTime = now - 800000000L ;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(cutoffTime);
    }
    /**
     * Each element must be a HashMap<String,String> whose "topic" and "pageToken" values are not
     * null, since both are compared with equals; an empty string leaves that parameter out. An
     * empty list comes back unchanged.
     */
    public ArrayList buildSearchUrls(ArrayList pSearchUrlData){
        HashMap<Integer,String> urlList = new HashMap<>();
        for(int i=0; i < pSearchUrlData.size();i++){
            HashMap<String,String> data = (HashMap<String, String>) pSearchUrlData.get(i);

            String topicId = data.get("topic");
            String pageToken = data.get("pageToken");

            // the 25 results are shared between all requested topics
            int maxResults = divide(25,pSearchUrlData.size());
            StringBuilder searchUrlSb;

            searchUrlSb = new StringBuilder(System.getProperty("youtube.search.url", "https://www.googleapis.com/youtube/v3/search"));
            searchUrlSb.append("?part=snippet");
            // Integer division: with 3 entries each gets 25/3 = 8 results, and with more than 25
            // entries the value becomes 0.
            searchUrlSb.append("&maxResults="+maxResults);
            searchUrlSb.append("&order=viewCount");
            searchUrlSb.append("&publishedAfter="+getPublishedAfterTime());
            searchUrlSb.append("&q=giveaway");
            searchUrlSb.append("&type=video");
            searchUrlSb.append("&fields=nextPageToken,items(id(videoId),snippet(title,description,thumbnails,channelTitle))");
            searchUrlSb.append("&key=YOUR_API_KEY");
            if(!topicId.equals("")) {
                searchUrlSb.append("&topicId=" + topicId);
            }
            if(!pageToken.equals("")){
                searchUrlSb.append("&pageToken="+pageToken);
            }
            String searchUrl = searchUrlSb.toString();
            urlList.put(i,searchUrl);
        }
        Iterator<Integer> itr = urlList.keySet().iterator();
        Integer key;
        while(itr.hasNext()){
           key = itr.next();
           String currentUrl = urlList.get(key);
            HashMap<String,String> data = (HashMap)pSearchUrlData.get(key);
            data.put("searchUrl",currentUrl);
        }
        return pSearchUrlData;
    }

}
