/*
 * Stand-in for the app's photo server (not the real one): a small HTTP server on this machine.
 * GET /photo/<id>/<width>x<height>/ answers a PNG picture of that size, one colour per photo id,
 * with a lighter band across its middle; anything else is 404.
 */
package stub;

import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class PhotoServer {
	private static final Pattern PHOTO = Pattern.compile("/photo/(\\d+)/(\\d+)x(\\d+)/?");
	private final HttpServer server;
	private volatile int served;

	public PhotoServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/photo/", exchange -> {
			Matcher m = PHOTO.matcher(exchange.getRequestURI().getPath());
			if (!m.matches()) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			served++;
			AdNetworkServer.answer(exchange, "image/png", picture(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))));
		});
	}

	/** The colour of a photo: its id spread around the colour wheel. */
	public static int colorOf(int id) {
		return Color.HSBtoRGB((id * 0.13f) % 1f, 0.8f, 0.8f);
	}

	static byte[] picture(int id, int width, int height) throws IOException {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(new Color(colorOf(id)));
		g.fillRect(0, 0, width, height);
		g.setColor(g.getColor().brighter());
		g.fillRect(0, height * 2 / 5, width, height / 5);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	public int getServed() {
		return served;
	}

	public PhotoServer start() {
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}
}
