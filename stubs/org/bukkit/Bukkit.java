// Stand-in for Bukkit's Bukkit class, and the server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Bukkit {
	static Bukkit server;
	List<Listener> listeners = new ArrayList<>();
	public List<BukkitRunnable> tasks = new ArrayList<>();

	public static Bukkit getServer() { return server; }
	public Bukkit getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/**
	 * Invokes every annotated handler whose parameter accepts the event, with no priorities.
	 */
	void fire(Object event) throws Exception {
		for (Listener l : listeners) {
			for (Method m : l.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(l, event);
				}
			}
		}
	}

	/**
	 * Bukkit has no main; this one loads the plugin named in plugin.yml, replays stdin lines as
	 * player actions, then ticks each task once and prints the player.
	 */
	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		String yml = new Scanner(Bukkit.class.getResourceAsStream("/plugin.yml")).useDelimiter("\\A").next();
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.split("main: ")[1].split("\\s")[0]).newInstance();
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().split("\\s+");
			Player p = players.computeIfAbsent(w[0], Player::new);
			switch (w[1]) {
			case "op": p.op = true; break;
			case "creative": case "survival": p.mode = GameMode.valueOf(w[1].toUpperCase()); break;
			case "left": case "right": server.fire(new PlayerInteractEvent(p, Action.valueOf(w[1].toUpperCase() + "_CLICK_AIR"))); break;
			case "fly": p.flying |= p.allowFlight; break;
			case "move":
				double[] n = Arrays.stream(w, 2, 7).mapToDouble(Double::parseDouble).toArray();
				p.location = new Location(n[0], n[1], n[2], n[3], n[4]);
				server.fire(new PlayerMoveEvent(p));
				break;
			default:
				String name = w[1].substring(1);
				if (w[1].startsWith("/") && yml.contains("\n  " + name + ":")) {
					plugin.onCommand(p, new Command(name), name, Arrays.copyOfRange(w, 2, w.length));
				}
			}
			server.tasks.forEach(BukkitRunnable::tick);
			System.out.println(p);
		}
	}
}
