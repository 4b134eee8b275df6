package com.CalraVik.CarWallpaperBest31.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Serves stubs/server on loopback and starts the app as Android's launcher would. */
final class AppRun {
	private static Process server;

	static void serve() throws Exception {
		// The server runs from stubs/server relative to the working directory, on port 8765, which
		// the tests' expected urls name. Output is discarded so an unread pipe can't fill and
		// block the process.
		server = new ProcessBuilder("python3", "-m", "http.server", "8765", "--bind", "127.0.0.1")
				.directory(new File("stubs/server")).redirectErrorStream(true)
				.redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		// Polls until the port accepts: up to 101 tries 100 ms apart, about 10 seconds, then the
		// last connect error is thrown.
		for (int i = 0; ; i++) {
			try (Socket socket = new Socket("127.0.0.1", 8765)) {
				return;
			} catch (IOException e) {
				if (i == 100) throw e;
				Thread.sleep(100);
			}
		}
	}

	static void stop() {
		server.destroy();
		// Waits for the exit so the port is free for the next serve.
		server.onExit().join();
	}

	/** Serves stubs/server for a whole test class. */
	static ExternalResource server() {
		return new ExternalResource() {
			@Override
			protected void before() throws Throwable {
				serve();
			}

			@Override
			protected void after() {
				stop();
			}
		};
	}

	/** Runs the main looper, its clock going on, until done holds (10 seconds at most). */
	static void await(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10_000;
		while (!done.getAsBoolean()) {
			// Fails the test rather than loop forever when done never holds.
			assertTrue("timed out", System.currentTimeMillis() < end);
			// idleFor moves the looper clock on, so delayed posts run. The sleep gives background
			// threads such as the data load time to progress.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(5);
		}
	}

	/** Starts the launcher activity, lets its data load finish and returns the intent it starts. */
	static Intent launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity splash = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		// The launcher activity finishes after its data load, so its next started activity is read
		// only then.
		await(splash::isFinishing);
		return shadowOf(splash).getNextStartedActivity();
	}

	/** Launches the app and opens the screen that the launcher activity starts. */
	static MainActivity main() throws Exception {
		return Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
	}
}
