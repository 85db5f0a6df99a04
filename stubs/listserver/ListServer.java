/*
 * Stand-in for the remote list server, which can't be had here: a small HTTP server on loopback.
 * GET /list?appid=ID&type=N answers the entries of type N in the data folder's file ID.json, and
 * 404 for an unknown app id; any other path serves that file of the data folder, such as the
 * images that the entries name. "${server}" in a data file stands for the server's own address.
 */
package listserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

public class ListServer {

    private final File mDataDir;
    private final HttpServer mServer;
    private final String mAddress;

    /**
     * Starts serving the data folder on a free loopback port.
     */
    public ListServer(File dataDir) throws IOException {
        mDataDir = dataDir;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        mServer = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        mAddress = "http://" + loopback.getHostAddress() + ":" + mServer.getAddress().getPort();
        mServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        mServer.start();
    }

    public String getAddress() {
        return mAddress;
    }

    public void stop() {
        mServer.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        HashMap<String, String> query = new HashMap<String, String>();
        if (uri.getQuery() != null) {
            for (String param : uri.getQuery().split("&")) {
                String[] keyValue = param.split("=", 2);
                query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
        }
        boolean isList = uri.getPath().equals("/list");
        File file = new File(mDataDir, isList ? query.get("appid") + ".json" : uri.getPath().substring(1));
        byte[] body = new byte[0];
        int code = HttpURLConnection.HTTP_NOT_FOUND;
        if (file.isFile()) {
            body = Files.readAllBytes(file.toPath());
            if (isList) {
                body = list(new String(body, StandardCharsets.UTF_8), query.get("type"));
            }
            code = HttpURLConnection.HTTP_OK;
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private byte[] list(String data, String type) throws IOException {
        try {
            JSONArray entries = new JSONObject(data.replace("${server}", mAddress)).getJSONArray("list");
            JSONArray list = new JSONArray();
            for (int i = 0; i < entries.length(); i++) {
                if (String.valueOf(entries.getJSONObject(i).optInt("type")).equals(type)) {
                    list.put(entries.getJSONObject(i));
                }
            }
            return new JSONObject().put("list", list).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
