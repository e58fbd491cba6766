package velletra;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts the game's MIDlet once in MicroEmulator's headless host and hands it keys the
 * way the host does, through the display's event queue.
 */
public class Host {
	static boolean started;

	public static synchronized void start() throws InterruptedException {
		if (!started) {
			started = true;
			Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "--resizableDevice", "240",
					"320", "Main" });
		}
		await(() -> {
			MIDletAccess access = MIDletBridge.getMIDletAccess();
			return access != null && access.getDisplayAccess() != null && current() != null;
		});
	}

	public static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	public static Displayable current() {
		return display().getCurrent();
	}

	/** Waits until the host has handled every event queued before this call. */
	public static void settle() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		display().getDisplay().callSerially(done::countDown);
		if (!done.await(10, TimeUnit.SECONDS))
			throw new AssertionError("the host's event queue did not drain");
	}

	public static void press(int keyCode) throws InterruptedException {
		display().keyPressed(keyCode);
		settle();
	}

	public static void release(int keyCode) throws InterruptedException {
		display().keyReleased(keyCode);
		settle();
	}

	public static void key(int keyCode) throws InterruptedException {
		press(keyCode);
		release(keyCode);
	}

	/** Shows d as the program would and waits until the host has made it current. */
	public static void show(Displayable d) throws InterruptedException {
		display().getDisplay().setCurrent(d);
		await(() -> current() == d);
		settle();
	}

	public static void await(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("condition not reached in 10 s");
			Thread.sleep(20);
		}
	}
}
