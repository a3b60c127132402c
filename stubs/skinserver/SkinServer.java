/*
 * Stand-in for the skin pictures' web host, which can't be had here: a small HTTPS file server
 * on localhost. /skins/skin_N.png is a placeholder skin, a 64x64 PNG of one solid colour that
 * differs for each N. Its self-signed localhost certificate is localhost.p12 beside this file;
 * the app's runs trust it through the JVM's trust store setting (javax.net.ssl.trustStore).
 */
package skinserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class SkinServer {
    /** The port that assets/links/urls.txt names. */
    public static final int PORT = 18443;
    private static final String KEYSTORE = "stubs/skinserver/localhost.p12";
    private static final char[] PASSWORD = "skinserver".toCharArray();
    private static final Pattern SKIN = Pattern.compile("/skins/skin_(\\d+)\\.png");
    private static HttpsServer server;

    private SkinServer() {
    }

    /** Starts the server once; later calls find it running. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            Matcher skin = SKIN.matcher(exchange.getRequestURI().getPath());
            byte[] body = skin.matches() ? skin(Integer.parseInt(skin.group(1))) : null;
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    /** Stops the server, so that its pictures can't be reached. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The placeholder skin of picture N: its hue steps by the golden ratio, so no two match. */
    static byte[] skin(int number) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        int colour = Color.HSBtoRGB((number * 0.618034f) % 1f, 0.65f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Skin server on https://localhost:" + PORT + "/skins/skin_N.png");
    }
}
