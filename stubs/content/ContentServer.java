// Stand-in for the content host the app loads its remote pictures from (frames, overlays,
// stickers, wallpapers). A local HTTP server that answers every .png/.jpg/.jpeg path with a plain
// placeholder picture of that type, its colour taken from the path so that items differ (a .png is
// a coloured ring around a transparent middle, like a frame; a .jpg is filled). Other paths: 404.
// Usage: data.ContentHost.baseUrl = ContentServer.start();
package content;

import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class ContentServer {
	private static String base;

	/** Starts the server once, on 127.0.0.1 and a free port; returns its base URL for the app. */
	public static synchronized String start() throws IOException {
		if (base == null) {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.setExecutor(Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "content-stand-in");
				t.setDaemon(true);
				return t;
			}));
			server.createContext("/", exchange -> {
				String path = exchange.getRequestURI().getPath();
				byte[] body = picture(path);
				if (body == null) {
					exchange.sendResponseHeaders(404, -1);
				} else {
					exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
					exchange.sendResponseHeaders(200, body.length);
					try (OutputStream out = exchange.getResponseBody()) {
						out.write(body);
					}
				}
				exchange.close();
			});
			server.start();
			base = "http://127.0.0.1:" + server.getAddress().getPort() + "/Frames/";
		}
		return base;
	}

	static byte[] picture(String path) throws IOException {
		String lower = path.toLowerCase();
		boolean png = lower.endsWith(".png");
		if (!png && !lower.endsWith(".jpg") && !lower.endsWith(".jpeg")) {
			return null;
		}
		int size = 240;
		Color color = Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.6f, 0.9f);
		BufferedImage image = new BufferedImage(size, size, png ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(color);
		g.fillRect(0, 0, size, size);
		if (png) {
			g.setComposite(java.awt.AlphaComposite.Clear);
			g.fillRect(size / 8, size / 8, size * 3 / 4, size * 3 / 4);
		}
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, png ? "png" : "jpg", out);
		return out.toByteArray();
	}
}
