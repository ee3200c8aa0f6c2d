/*
 * Checks the back key's double-press rule. On the menu, a second press 2.1 s after the first is
 * too late: it only shows the hint toast again and the menu stays. On the game-over screen, two
 * quick presses end the process through System.exit(0).
 */
package com.lornevik.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lornevik.run.scenes.MainMenuScene;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BackKeyTest extends GameTest {

	/**
	 * Thrown from checkExit so that System.exit unwinds into the test with its status instead of
	 * ending the JVM.
	 */
	private static class Exit extends SecurityException {
		final int status;

		Exit(int status) {
			this.status = status;
		}
	}

	@Test
	public void aSecondBackWithinTwoSecondsExits() {
		launch();
		idle(5100);
		pressBack();
		assertEquals("Please click back again to exit", ShadowToast.getTextOfLatestToast());
		idle(2100);
		ShadowToast.reset();
		pressBack();
		assertEquals("Please click back again to exit", ShadowToast.getTextOfLatestToast());
		assertTrue(scene() instanceof MainMenuScene);

		runToTheFirstCrate();
		pressBack();
		// The security manager is installed only around the final press. Its empty checkPermission
		// means neither installing it nor removing it later is refused.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new Exit(status);
			}
		});
		try {
			pressBack();
			fail("no exit");
		} catch (Exit exit) {
			assertEquals(0, exit.status);
		} finally {
			// The removal sits in finally so that a failed assertion does not leave exits blocked.
			System.setSecurityManager(null);
		}
	}
}
