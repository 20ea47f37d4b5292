/*
 * Stand-in for the club's web service, which can't be had here. It serves the three lists the app
 * reads, built from its own rows below, and the pictures their urls name (from stubs/host/media/).
 * The app reaches it through the JVM's http.proxyHost/http.proxyPort, which point at this machine.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class WebServiceStandIn {
	static final String MEDIA = "http://gym-service.example/media/";

	static final String[][] PHOTOS = {
		{"1", "Salle cardio", MEDIA + "photos/salle-cardio.png"},
		{"2", "Cours de Zumba", MEDIA + "photos/cours-zumba.png"},
		{"3", "Espace musculation", MEDIA + "photos/espace-musculation.png"},
		{"4", "Studio biking", MEDIA + "photos/studio-biking.png"},
		{"5", "Vestiaires", MEDIA + "photos/vestiaires.png"},
	};
	/** id, image, titre, url; an empty image is what makes the app take its fallback picture. */
	static final String[][] VIDEOS = {
		{"1", MEDIA + "videos/body-pump.png", "Body-Pump en vidéo", MEDIA + "videos/body-pump.mp4"},
		{"2", "", "Soirée Zumba", MEDIA + "videos/soiree-zumba.mp4"},
	};
	static final String[][] TEMOIGNAGES = {
		{"1", MEDIA + "temoignages/temoignage-nadia.png", "Nadia, adhérente depuis 2 ans", MEDIA + "temoignages/temoignage-nadia.mp4"},
	};

	static HttpServer server;

	/** Starts the service on http.proxyPort once; a run in another class loader may have done it. */
	public static synchronized void start() throws IOException {
		if (server != null)
			return;
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1",
					Integer.parseInt(System.getProperty("http.proxyPort", "18089"))), 0);
		} catch (BindException alreadyServing) {
			return;
		}
		server.createContext("/", WebServiceStandIn::answer);
		server.start();
	}

	static void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		byte[] body = null;
		String type = "application/json; charset=utf-8";
		try {
			if (path.endsWith("/get_all_photos.php"))
				body = list("photo", PHOTOS, "id", "titre", "url");
			else if (path.endsWith("/get_all_videos.php"))
				body = list("videos", VIDEOS, "id", "image", "titre", "url");
			else if (path.endsWith("/get_all_temoignage.php"))
				body = list("videos", TEMOIGNAGES, "id", "image", "titre", "url");
			else {
				Path file = Paths.get("stubs/host/media", Paths.get(path).getFileName().toString());
				if (Files.isRegularFile(file)) {
					body = Files.readAllBytes(file);
					type = path.endsWith(".png") ? "image/png" : "image/jpeg";
				}
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
		if (body == null) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			exchange.getResponseHeaders().set("Content-Type", type);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
		exchange.close();
	}

	static byte[] list(String key, String[][] rows, String... columns) throws JSONException {
		JSONArray array = new JSONArray();
		for (String[] row : rows) {
			JSONObject item = new JSONObject();
			for (int i = 0; i < columns.length; i++)
				item.put(columns[i], row[i]);
			array.put(item);
		}
		return new JSONObject().put(key, array).toString().getBytes(StandardCharsets.UTF_8);
	}
}
