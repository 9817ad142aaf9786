// Stand-in for Bukkit's Player, which is its own inventory too.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	String name;
	public boolean op, allowFlight, flying;
	public GameMode mode = GameMode.SURVIVAL;
	public Location location = new Location(0, 64, 0, 0, 0);
	Vector velocity = new Vector(0, 0, 0);
	List<ItemStack> items = new ArrayList<>();

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Answers with op alone; Bukkit checks the named permission.
	 */
	public boolean hasPermission(String permission) { return op; }
	public Player getInventory() { return this; }
	public void addItem(ItemStack item) { items.add(item); }
	/**
	 * The first item ever added stays in hand; an empty list gives zero air.
	 */
	public ItemStack getItemInHand() { return items.isEmpty() ? new ItemStack(Material.AIR, 0) : items.get(0); }
	public Location getLocation() { return location; }
	public GameMode getGameMode() { return mode; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
	public void setFlying(boolean flying) { this.flying = flying; }
	public void sendMessage(String message) { System.out.println(name + " < " + message); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage(sound + " at " + location); }

	public String toString() {
		return name + ": " + mode + (allowFlight ? ", may fly" : "") + (flying ? ", flying" : "") + ", velocity " + velocity + ", holds " + getItemInHand();
	}
}
