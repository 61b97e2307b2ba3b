// Stand-in for the remote ad-settings server that AdParamUtil asks (its BASE_URL), on this machine's
// loopback: a GET with app_id and channel is answered with the settings held for that app and channel,
// AES-encrypted (AES/ECB/PKCS5Padding, Base64) with the key AdParamUtil decrypts with; 404 for an app
// it does not hold. Point AdParamUtil at it with the system property adparam.base_url = baseUrl().
package adconfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AdConfigServer {
    private static final String AES_KEY = "AES_KEY_16_BYTES";

    private final Map<String, String> settings = new ConcurrentHashMap<>();
    private final HttpServer server;

    public AdConfigServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/gss", this::answer);
        server.start();
    }

    /** Holds the settings (a JSON object) for an app on a channel. */
    public void put(String appId, String channel, String json) {
        settings.put(appId + "/" + channel, json);
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort()
                + "/gss?m=g&kyx=false&reqv=v1&game_type=2&";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String json = settings.get(query.get("app_id") + "/" + query.get("channel"));
        byte[] body;
        try {
            body = json == null ? new byte[0] : encrypt(json);
        } catch (Exception e) {
            throw new IOException(e);
        }
        exchange.sendResponseHeaders(json == null ? 404 : 200, json == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] encrypt(String json) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encode(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
    }
}
