/*
 * Opens an image URI as a stream. The nested enum tells which scheme a URI starts with.
 */
package com.a.a.b.d;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Opens the stream of an image URI.
 */
public interface b {

	InputStream a(String imageUri, Object extra) throws IOException;

	// The schemes a URI can start with.
	enum a {
		HTTP("http"), HTTPS("https"), ASSETS("assets"), UNKNOWN("");

		private final String c;

		a(String scheme) {
			c = scheme + "://";
		}

		public static a a(String imageUri) {
			String uri = imageUri.toLowerCase(Locale.US);
			for (a scheme : values()) {
				if (scheme != UNKNOWN && uri.startsWith(scheme.c)) {
					return scheme;
				}
			}
			return UNKNOWN;
		}
	}
}
