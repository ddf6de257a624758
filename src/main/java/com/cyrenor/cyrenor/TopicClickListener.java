/*
 * Click handler that maps a topic group name to a fixed array of topic ids and a display label,
 * then starts the Giveaways activity with them as the TOPIC, TOPIC_GROUP and TOPIC_DESC extras.
 */
package com.cyrenor.cyrenor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public class TopicClickListener implements View.OnClickListener {
    String[] fashionTopics = {"/m/032tl","/m/01f43","/m/014trl"};
    String[] electronicsTopics = {"/m/050k8","/m/05wkw","/m/027lnzs","/m/09rvlp4","/m/01c648","/m/0bh9flk"};
    String[] familyTopics = {"/m/014trl","/m/03q69","/m/027x7n","/m/0138tl"};
    String[] gamingTopics ={"/m/01mw1","/m/03c3vj4","/m/0qffzrl","/m/03myz4"};
    /**
     * Holds one empty id, and an empty topic in SearchUrlBuilder adds no topicId parameter.
     */
    String[] allTopics = {""};
    String topicGroup;
    String topicDescription;
    String[] topics;
    Context context;

    /**
     * The group name is checked only when a click happens, not here.
     */
    public TopicClickListener(Context pContext,String pTopicGroup){
        topicGroup = pTopicGroup;
        context = pContext;

    }

    @Override
    public void onClick(View v) {
        Intent myIntent = new Intent(context, Giveaways.class);

        // A group that matches none of the five names leaves topics and topicDescription with
        // whatever an earlier click set, or null on the first click.
        if(topicGroup.equals("fashion")) {
            topics = fashionTopics;
            topicDescription = "Fashion & Beauty";
        }else if(topicGroup.equals("family")) {
            topics = familyTopics;
            topicDescription = "Mom & Family";
        }else if(topicGroup.equals("electronics")) {
            topics = electronicsTopics;
            topicDescription = "Electronics";
        }else if(topicGroup.equals("gaming")){
            topics = gamingTopics;
            topicDescription = "Gaming";
        }else if(topicGroup.equals("all")){
            topics = allTopics;
            topicDescription = "All";
        }
        myIntent.putExtra("TOPIC", topics);
        myIntent.putExtra("TOPIC_GROUP", topicGroup);
        myIntent.putExtra("TOPIC_DESC",topicDescription);
        context.startActivity(myIntent);
    }
}
