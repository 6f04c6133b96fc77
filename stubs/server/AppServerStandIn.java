package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's servers (not the real ones), over HTTPS on 127.0.0.1 port 443; stubs/hosts
 * maps the host names the app calls to it, and its certificate, stubs/server/standin.p12 (password
 * "standin", made with keytool for those names), is the tests' trust store (pom.xml). It
 * answers the ads config request with stubs/adsidv117.json (or configBody, with configStatus as
 * the HTTP status), keeps each ad click report it is sent, and serves the speed test's download.
 */
public final class AppServerStandIn {
    public static volatile int configStatus = 200;
    public static volatile String configBody;
    /** Each click report received: its query string, then its form body. */
    public static final List<String> clicks = new CopyOnWriteArrayList<>();
    private static HttpsServer server;

    public static synchronized void start() throws IOException, GeneralSecurityException {
        if (server != null) {
            return;
        }
        char[] password = "standin".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get("stubs", "server", "standin.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/api/adsidv117", exchange -> answer(exchange, configStatus, configBody != null
                ? configBody.getBytes(StandardCharsets.UTF_8) : Files.readAllBytes(Paths.get("stubs", "adsidv117.json"))));
        server.createContext("/api_ads.php", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            clicks.add(exchange.getRequestURI().getRawQuery() + "&" + body);
            answer(exchange, 200, "[{\"code\":\"200\"}]".getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/download.bin", exchange -> answer(exchange, 200, new byte[512 * 1024]));
        server.start();
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
