package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the app's update server, which can't be had: serves the files of a folder by the
 * request's path, e.g. /homeapp/audio_app_version.xml from FOLDER/homeapp/audio_app_version.xml.
 * The app reaches it through the JVM's http.proxyHost and http.proxyPort, so a request carries an
 * absolute URI and is served by that URI's path.
 *
 * Run: java -cp target/classes updateserver.UpdateServer PORT FOLDER
 */
public final class UpdateServer {

	private UpdateServer() {
	}

	/**
	 * Starts serving {@code folder} on 127.0.0.1:{@code port} (0 picks a free port).
	 */
	public static HttpServer start(int port, final File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", (HttpExchange exchange) -> {
			File file = new File(folder, exchange.getRequestURI().getPath());
			if (file.isFile()) {
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream os = exchange.getResponseBody()) {
					os.write(body);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("update server on 127.0.0.1:" + server.getAddress().getPort());
	}
}
