/*
 * Gives a player holding the Grapple.Grapple permission one fishing rod on the Grapple command,
 * and rejects senders that are not players.
 */
package xyz.SelnoDor;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GrappleCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] arg) {

        if(!(sender instanceof Player)){
            sender.sendMessage(ChatColor.RED + "Players only");
            return true;
        }
        Player player = (Player) sender;



        // The check ignores case, and any other label routed here, such as an alias, falls through
        // silently.
        if(commandLabel.equalsIgnoreCase("Grapple")){
            if(player.hasPermission("Grapple.Grapple")) {
                // addItem returns the leftovers, so an empty map means the rod fit, while a full
                // inventory gets no message.
                if(player.getInventory().addItem(new ItemStack(Material.FISHING_ROD, 1)).isEmpty()){
                    player.sendMessage(ChatColor.GREEN + "You got a Grapple!");
                    player.sendMessage(ChatColor.BLUE + "Have fun!");
                }
            }
            else{
                player.sendMessage(ChatColor.RED + "No Permission");
            }

        }
        // Returning true stops Bukkit from printing the usage message.
        return true;
    }
}
