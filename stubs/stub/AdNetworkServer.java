/*
 * Stand-in for the ad network that com.Sollavik.AdController talks to; not the real service. A small
 * HTTP server on this machine: it answers an ad request with the JSON keys the client reads, serves
 * the ad page (a body with ad_count and one link), and answers polls "0" until that link was
 * fetched, then "1". With closeAfterPolls > 0, a poll that many polls in answers "2" instead of "0"
 * (the network lets the user close the ad).
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class AdNetworkServer {
	private final HttpServer server;
	private final String base;
	private final int closeAfterPolls;
	private volatile boolean clicked;
	private volatile int polls;

	public AdNetworkServer(int port, int closeAfterPolls) throws IOException {
		this.closeAfterPolls = closeAfterPolls;
		base = "http://localhost:" + port;
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/request", exchange -> answer(exchange, "application/json", "{"
				+ "\"adurl\":\"" + base + "/ad\",\"pollurl\":\"" + base + "/poll?sectionid=\","
				+ "\"pollinterval\":1,\"timeopen\":0,\"useclickwindow\":\"0\",\"clickhelpurl\":\"" + base + "/help\","
				+ "\"showclose\":\"0\",\"pollmax\":3,\"pollmanual\":3,"
				+ "\"notificationtitle\":\"Sponsored\",\"notificationtext\":\"An offer for you\"}"));
		server.createContext("/ad", exchange -> answer(exchange, "text/html",
				"<html><body ad_count=\"1\"><a href=\"" + base + "/click\">Take the offer</a></body></html>"));
		server.createContext("/click", exchange -> {
			clicked = true;
			answer(exchange, "text/html", "<html><body>Thank you</body></html>");
		});
		server.createContext("/poll", exchange -> {
			polls++;
			answer(exchange, "text/plain", clicked ? "1" : closeAfterPolls > 0 && polls >= closeAfterPolls ? "2" : "0");
		});
	}

	public String getBase() {
		return base;
	}

	public AdNetworkServer start() {
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	static void answer(HttpExchange exchange, String type, String body) throws IOException {
		answer(exchange, type, body.getBytes(StandardCharsets.UTF_8));
	}

	static void answer(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
