// Stand-in for the listings server behind AndroidXMLParsingActivity.URL: serves one feed file over
// HTTP on a loopback port, whatever path is asked. With http.proxyHost and http.proxyPort set to
// it, the app's request for the URL comes here.
package tvlistings;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ListingsServer {

	private final HttpServer server;

	/** Starts serving feed on a free loopback port. */
	public ListingsServer(Path feed) throws IOException {
		byte[] body = Files.readAllBytes(feed);
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	/** Sends this JVM's plain-http requests to the server. */
	public void useAsProxy() {
		System.setProperty("http.proxyHost", server.getAddress().getHostString());
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	public void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}
}
