/*
 * Gives players a named stick: a left click toggles it on or off outside creative mode, and while
 * it is on each right click launches the player forward. While the trail is toggled on and the
 * stick is held, red dust particles follow the player. The command handler builds the stick, using
 * the lore filled in by onEnable. The interact handler switches state in three collections, and
 * the move handler reads one of them to draw particles. flying and jumper are keyed by player
 * name, while onFlyMove holds Player objects.
 */
package Main;

import Api.ParticleEffect;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Main_2 extends JavaPlugin implements Listener {
	
	
	/**
	 * The lore lines are added here so every stick built later carries the same two lines.
	 */
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		loreStick.add("§5Left click to activate");
		loreStick.add("§5Right click to fly");
	}
	
	/**
	 * Names of players whose stick is on; right-click boosts only apply to these.
	 */
	public ArrayList<String> flying = new ArrayList<String>();
	
	public ArrayList<String> loreStick = new ArrayList<String>();
	
	/**
	 * Players whose particle trail is shown.
	 */
	public ArrayList<Player> onFlyMove = new ArrayList<Player>();
	
	/**
	 * Per player name, the repeating task that keeps clearing flight; it is cancelled and removed
	 * when the stick is turned off.
	 */
	public HashMap<String, BukkitRunnable> jumper = new HashMap<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Returning false makes Bukkit show the command's usage text.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;

		if (p.hasPermission("stick.give") && (cmd.getName().equalsIgnoreCase("stick"))) {

		
		ItemStack Flugstab = new ItemStack(Material.STICK, 1);
		ItemMeta Flugstabmeta = Flugstab.getItemMeta();
		Flugstabmeta.setDisplayName("§aMagic Stick");
		Flugstabmeta.setLore(loreStick);
		Flugstab.setItemMeta(Flugstabmeta);
		

		p.getInventory().addItem(Flugstab);
		p.sendMessage("§3Magic §8§l> §bTheres your stick!");
		return true;
		}
		
		if (p.hasPermission("stick.showplayer")) {
			
		}
		
		
		return false;
	}
	
	
	@EventHandler
	public void onFlyMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (onFlyMove.contains(p)) {
		ItemStack Flugstab = new ItemStack(Material.STICK, 1);
		ItemMeta Flugstabmeta = Flugstab.getItemMeta();
		Flugstabmeta.setDisplayName("§aMagic Stick");
		Flugstabmeta.setLore(loreStick);
		Flugstab.setItemMeta(Flugstabmeta);
		// ItemStack.equals also compares amount, so a held stack of two matching sticks draws no
		// particles.
		if (p.getItemInHand().equals(Flugstab)) {
			
			// One burst is shown per move event, so particles follow every position update.
			ParticleEffect.RED_DUST.display(p.getLocation(), 0.1F, 0.1F, 0.1F, 1, 10);
			return;
		}
		}
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK | e.getAction() == Action.RIGHT_CLICK_AIR) {
			
			try {
			// An empty hand or an item without meta throws here; the catch below ignores it and
			// the click does nothing.
			if (!e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aMagic Stick")) {
				return;
			} else {
				

				final Player p = e.getPlayer();
				if (p.getGameMode() != GameMode.CREATIVE & flying.contains(p.getName())) {

					// The horizontal direction is scaled by 1.21 and Y is fixed at 0.49; looking
					// due north (0,0,-1) gives (0,0.49,-1.21), so even looking down still lifts.
					Vector v = p.getLocation().getDirection().multiply(1.1 * 1.1).setY(0.7 * 0.7);

					
					p.setVelocity(v);

					p.playSound(p.getLocation(), Sound.IRONGOLEM_WALK, 1.0F, 1.0F);
				      
				}
				
			}
				
			} catch (Exception ex) {
			}
			
		}
		
		if (e.getAction() == Action.LEFT_CLICK_BLOCK | e.getAction() == Action.LEFT_CLICK_AIR) {
			
			Player p = e.getPlayer();
			
			// Every left click from a player without this permission gets the denial message,
			// whatever is held.
			if (p.hasPermission("stick.use")) {
			
			if (p.getGameMode() != GameMode.CREATIVE) {
			
			try {
			if (!e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aMagic Stick")) {
				return;
			}
				
			} catch (Exception ex) {
				return;
			}
					
			// The trail toggles exactly when the stick is turned on or off.
			if (onFlyMove.contains(p)) {
				onFlyMove.remove(p);
				
			} else {
				
				onFlyMove.add(p);
				
			}
			
				if (!flying.contains(p.getName())) try {
						flying.add(p.getName());
						p.sendMessage("§3Magic §8§l> §bTurned stick §a§lon");
						p.setAllowFlight(true);
						// Cancels real flight every tick, so the stick only gives right-click boosts
						jumper.put(p.getName(), new BukkitRunnable() {
							
							@Override
							public void run() {
								p.setFlying(false);
							}
						});
						// Delay 0 and period 1 tick, so flight is cleared on every server tick.
						jumper.get(p.getName()).runTaskTimer(this, 0, 1);
					
			} catch (Exception ex) {
				return;
			} else if (!flying.contains(p.getName())) {
				return;
			} else try {
				// Turning off undoes each step of the on path and stops and discards the player's
				// task.
				flying.remove(p.getName());
				p.setAllowFlight(false);
				p.setFlying(false);
				p.sendMessage("§3Magic §8§l> §bTurned stick §c§loff");
				jumper.get(p.getName()).cancel();
				jumper.remove(p.getName());
			} catch (Exception ex) {
				return;
			}
			
			} else {
				// Creative players get the survival-only message only when holding an exact single
				// stick.
				ItemStack Flugstab = new ItemStack(Material.STICK, 1);
				ItemMeta Flugstabmeta = Flugstab.getItemMeta();
				Flugstabmeta.setDisplayName("§aMagic Stick");
				Flugstabmeta.setLore(loreStick);
				Flugstab.setItemMeta(Flugstabmeta);
				if (p.getItemInHand().equals(Flugstab)) {
					p.sendMessage("§3Magic §8§l> §cThe stick works only in survival mode");
				}
			}
			
			}
			
			else {
				p.sendMessage("§3Magic §8§l> §cYou don't have the permissions for the magic stick");
			}
		}
			}
	

}
