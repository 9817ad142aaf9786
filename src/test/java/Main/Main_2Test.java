/*
 * Runs the stub server on scripted player lines and checks its printed output for the plugin's
 * stick, messages, sounds, particles and player states. Every script first makes ann an operator
 * and gives her the stick, so later lines act on a holder.
 */
package Main;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class Main_2Test {
	static String run(String lines) throws Exception {
		// The two prefix lines also print their own status lines before the script's output, so
		// the patterns start with (?s).* to skip them.
		System.setIn(new ByteArrayInputStream(("ann op\nann /stick\n" + lines).getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		return out.toString("UTF-8");
	}

	@Test
	public void stickGoesToOps() throws Exception {
		assertTrue(run("bob /stick\n").matches("(?s).*1 STICK §aMagic Stick \\[§5Left click to activate, §5Right click to fly].*AIR null null\n"));
	}

	@Test
	public void leftClickTogglesStick() throws Exception {
		String out = run("bob left\nann left\nann fly\nann left\nann creative\nann left\n");
		assertTrue(out.matches("(?s)(?!.*flying).*bob < .*permissions.*on\nann: SURVIVAL, may fly,.*off\nann: SURVIVAL, v.*survival mode.*"));
	}

	@Test
	public void rightClickBoostsWhileOn() throws Exception {
		assertFalse(run("ann right\nann left\nann creative\nann right\n").contains("IRON"));
		assertTrue(run("ann left\nann move 1 64 2 90 45\nann right\n").contains("IRONGOLEM_WALK at (1.00, 64.00, 2.00)\nann: SURVIVAL, may fly, velocity (-0.86, 0.49, 0.00)"));
	}

	@Test
	public void trailFollowsStick() throws Exception {
		String out = run("ann left\nann creative\nann left\nann survival\nann move 2 0 0 0 0\nann left\nann move 3 0 0 0 0\n");
		assertTrue(out.contains("10 RED_DUST at (2.00, 0.00, 0.00)"));
		assertEquals(out.indexOf("RED"), out.lastIndexOf("RED"));
	}
}
