/*
 * When the wrapped skip makes no progress, one byte is read through this stream and counted as
 * skipped, and -1 ends the loop early. With ten bytes left and an inner skip that always gives 0,
 * skip(100) returns 10. An n of zero or less returns 0 without touching the stream.
 */
package com.a.a.b.a;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Some network streams skip less than asked before their end. skip keeps skipping until it has
 * skipped all it was asked or the stream ends.
 */
public class c extends FilterInputStream {

	public c(InputStream in) {
		super(in);
	}

	@Override
	public long skip(long n) throws IOException {
		long skipped = 0;
		while (skipped < n) {
			long step = in.skip(n - skipped);
			if (step == 0) {
				// Nothing was skipped, so one byte is read to tell a stall from the end.
				if (read() < 0) {
					break;
				}
				step = 1;
			}
			skipped += step;
		}
		return skipped;
	}
}
