// Stand-in for the app's server, which can't be had here: serves getVideo on localhost:8089 from videos.tsv.
// Run: java stubs/VideoServer.java
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.*;

public class VideoServer {

	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
		server.createContext("/getVideo", exchange -> {
			Matcher m = Pattern.compile("\"menuId\"\\s*:\\s*\"([^\"]*)\"").matcher(new String(exchange.getRequestBody().readAllBytes()));
			String menuId = m.find() ? m.group(1) : null;
			StringBuilder videos = new StringBuilder();
			for (String line : Files.readAllLines(Path.of("stubs/videos.tsv"))) {
				String[] f = line.split("\t");
				if (f[0].equals(menuId))
					videos.append(videos.length() == 0 ? "" : ",").append("{\"description\":\"" + f[1] + "\",\"videourl\":\"" + f[2] + "\"}");
			}
			byte[] answer = ("{\"GalleryVideo\":[" + videos + "]}").getBytes("UTF-8");
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		System.out.println("Listening on " + server.getAddress());
	}
}
