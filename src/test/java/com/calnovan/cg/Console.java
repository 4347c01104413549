/*
 * Runs the server's Main.main with the given arguments while standard input holds the given lines
 * joined by newlines. It returns everything printed to standard output as one UTF-8 string.
 */
package com.calnovan.cg;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.server.Main;

public final class Console {
	public static String run(String... lines) {
		return runWith(new String[0], lines);
	}

	public static String runWith(String[] args, String... lines) {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		// Any exception from Main becomes a test failure. The finally block restores both original
		// streams, so later tests read and print normally.
		try {
			Main.main(args);
		} catch (Exception e) {
			throw new AssertionError(e);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}
}
