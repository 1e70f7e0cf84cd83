package ru.zenlato.homeapp.ref.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts zip archives into a folder.
 */
public final class ZipManager {

	private ZipManager() {
	}

	/**
	 * Extracts every entry under {@code target} at its own path, making folders and replacing
	 * files that are there. With {@code keepExisting} set, files that are there stay as they are.
	 * An entry whose path leads out of {@code target} is refused with an IOException.
	 */
	public static void unzip(InputStream is, File target, boolean keepExisting) throws IOException {
		ZipInputStream zis = new ZipInputStream(is);
		byte[] buffer = new byte[8192];
		ZipEntry entry;
		while ((entry = zis.getNextEntry()) != null) {
			File file = new File(target, entry.getName());
			if (!file.getCanonicalPath().startsWith(target.getCanonicalPath() + File.separator))
				throw new IOException("Zip entry outside the target folder: " + entry.getName());
			if (entry.isDirectory()) {
				file.mkdirs();
				continue;
			}
			if (keepExisting && file.exists())
				continue;
			file.getParentFile().mkdirs();
			FileOutputStream fos = new FileOutputStream(file);
			int len;
			while ((len = zis.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
			}
			fos.close();
		}
	}
}
