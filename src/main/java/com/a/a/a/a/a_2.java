/*
 * Keeps image bytes as files in one folder, one file per URI, named by the generator in b. a(uri)
 * only checks whether that file exists. a(uri, stream) copies the stream into a temporary file in
 * the same folder and then renames it to the final name, so the named file appears only once it is
 * fully written.
 */
package com.a.a.a.a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image files in a folder, named by b. It has no size or count limit.
 */
public class a_2 {

	private final File a_4;
	private final com.a.a.a.a.b.a b;

	public a_2(File cacheDir, com.a.a.a.a.b.a fileNameGenerator) {
		a_4 = cacheDir;
		b = fileNameGenerator;
	}

	// The cached file, or null when the URI is not cached.
	public File a(String imageUri) {
		File file = new File(a_4, b.a(imageUri));
		return file.exists() ? file : null;
	}

	// Copies the stream into the cache, closes it and gives the cached file.
	public File a(String imageUri, InputStream in) throws IOException {
		// createTempFile throws IOException when the folder is missing, so the folder is made
		// again on every save in case it was removed.
		a_4.mkdirs();
		// Another thread may be saving the same URI, so each one writes its own file first.
		File temp = File.createTempFile("save", null, a_4);
		try (InputStream stream = in; OutputStream out = new FileOutputStream(temp)) {
			byte[] buffer = new byte[8192];
			for (int n; (n = stream.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
		}
		File file = new File(a_4, b.a(imageUri));
		// When the rename fails, the temporary copy is deleted before the IOException reaches the
		// caller.
		if (!temp.renameTo(file)) {
			temp.delete();
			throw new IOException("Cannot save " + imageUri);
		}
		return file;
	}
}
