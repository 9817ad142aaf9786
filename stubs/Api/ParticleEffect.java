// Stand-in for the ParticleEffect library: prints what a client would draw.
package Api;

import org.bukkit.Location;

public enum ParticleEffect {
	RED_DUST;

	public void display(Location center, float offsetX, float offsetY, float offsetZ, float speed, int amount) {
		System.out.println(amount + " " + this + " at " + center);
	}
}
