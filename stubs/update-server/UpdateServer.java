import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.stream.Stream;

/**
 * A small stand-in for the maker's update server, which can't be had: serves the files under
 * stubs/update-server/program/ at /program/... on 127.0.0.1 and builds /program/file_list.txt
 * from that folder on each request. Run from the repository root:
 * java stubs/update-server/UpdateServer.java PORT
 */
public final class UpdateServer {

	/** The served folder, relative to the repository root. */
	private static final Path ROOT = Path.of("stubs", "update-server", "program").toAbsolutePath().normalize();

	/** The key types of the file list, as data.FileSynchronize reads them. */
	private static final String[] KEYS = {"data_hero", "image_gear_type", "image_gear_set_left_set", "image_gear_set_left_piece", "image_gear_set_right_set", "image_gear_set_right_piece", "image_hero_class", "image_hero_faction", "image_hero_portrait", "image_hero_rarity", "program_optimizer"};

	/** The key type of the files directly in the served folder. */
	private static final String KEY_PROGRAM = "program_optimizer";

	public static void main(final String[] args) throws IOException {
		final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/program/", UpdateServer::handle);
		server.start();
		System.out.println("Serving " + ROOT + " at http://127.0.0.1:" + args[0] + "/program");
	}

	/** Answers the file list or a file of the served folder, 404 for anything else. */
	private static void handle(final HttpExchange exchange) throws IOException {
		final String relative = exchange.getRequestURI().getPath().substring("/program/".length());
		final Path file = ROOT.resolve(relative).normalize();
		byte[] body = null;
		if (relative.equals("file_list.txt")) {
			body = fileList().getBytes(StandardCharsets.UTF_8);
		} else if (file.startsWith(ROOT) && Files.isRegularFile(file)) {
			body = Files.readAllBytes(file);
		}
		if (body == null) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
		exchange.close();
	}

	/** Builds the file list: a block per key type whose folder holds files, a file block per file. */
	private static String fileList() throws IOException {
		final StringBuilder sb = new StringBuilder();
		for (final String key : KEYS) {
			final Path folder = key.equals(KEY_PROGRAM) ? ROOT : ROOT.resolve(key.replace('_', '/'));
			if (!Files.isDirectory(folder)) continue;
			final StringBuilder block = new StringBuilder();
			try (Stream<Path> files = Files.list(folder)) {
				for (final Path file : files.filter(Files::isRegularFile).sorted().toList()) {
					block.append("\t<file>\n")
						.append("\t\tname=").append(file.getFileName()).append('\n')
						.append("\t\tmd5=").append(md5(file)).append('\n')
						.append("\t</file>\n");
				}
			}
			if (block.length() > 0) sb.append('<').append(key).append(">\n").append(block).append("</").append(key).append(">\n");
		}
		return sb.toString();
	}

	/** Returns the 32 lowercase hex digits of a file's MD5. */
	private static String md5(final Path file) throws IOException {
		try {
			return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file)));
		} catch (final java.security.NoSuchAlgorithmException e) {
			throw new IOException(e);
		}
	}
}
