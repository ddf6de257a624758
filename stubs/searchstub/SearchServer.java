// Stand-in for the YouTube Data API search: an HTTP server on 127.0.0.1 whose /search answers
// from the videos it holds, most viewed first.
package searchstub;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.stream.Collectors;

public class SearchServer {
    static final String[][] VIDEOS = {
        {"pho1", "Phone giveaway", "/m/050k8"},
        {"con1", "Console giveaway", "/m/01mw1"},
        {"hea1", "Headphones giveaway", "/m/05wkw"},
        {"lap1", "Laptop giveaway", "/m/050k8"},
    };

    public static HttpServer start() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/search", exchange -> {
            String query = "&" + exchange.getRequestURI().getQuery();
            // Only topicId and maxResults are read. The key, pageToken and publishedAfter are
            // ignored, unlike the real API, and no nextPageToken is returned.
            String topicId = query.replaceFirst(".*&topicId=([^&]*).*|.*", "$1");
            byte[] body = Arrays.stream(VIDEOS)
                    .filter(video -> topicId.isEmpty() || topicId.equals(video[2]))
                    .limit(Integer.parseInt(query.replaceFirst(".*&maxResults=(\\d+).*", "$1")))
                    .map(video -> "{\"id\":{\"videoId\":\"" + video[0] + "\"},\"snippet\":{\"title\":\"" + video[1] + "\"}}")
                    .collect(Collectors.joining(",", "{\"items\":[", "]}"))
                    .getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
