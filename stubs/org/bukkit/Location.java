// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.util.Vector;

/**
 * Extends Vector here, unlike Bukkit's Location.
 */
public class Location extends Vector {
	double yaw, pitch;

	public Location(double x, double y, double z, double yaw, double pitch) { super(x, y, z); this.yaw = yaw; this.pitch = pitch; }

	public Vector getDirection() {
		double y = Math.toRadians(yaw), p = Math.toRadians(pitch);
		return new Vector(-Math.cos(p) * Math.sin(y), -Math.sin(p), Math.cos(p) * Math.cos(y));
	}
}
