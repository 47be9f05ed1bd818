package utility;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * Checksums of files.
 */
public final class CryptUtils {

	private CryptUtils() {}

	/**
	 * Computes the MD5 checksum of a file.
	 *
	 * @param path the path of the file
	 * @return the checksum as 32 lowercase hexadecimal digits
	 * @throws IOException if the file cannot be read
	 * @throws NoSuchAlgorithmException if the platform offers no MD5
	 */
	public static final String getMD5Checksum(final String path) throws IOException, NoSuchAlgorithmException {
		final byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(Paths.get(path)));
		return HexFormat.of().formatHex(digest);
	}
}
