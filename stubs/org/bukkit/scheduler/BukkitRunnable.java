// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable {
	long wait, period;

	public abstract void run();

	/**
	 * Returns nothing, unlike Bukkit, which returns the task.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		wait = delay;
		this.period = period;
		Bukkit.getServer().tasks.add(this);
	}

	public void cancel() { Bukkit.getServer().tasks.remove(this); }

	public void tick() {
		if (wait-- == 0) {
			run();
			wait = period - 1;
		}
	}
}
