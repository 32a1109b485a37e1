// Stand-in for the Bukkit API: a player's 36 slots, one unstacked item stack a slot.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];

	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int slot = Arrays.asList(contents).indexOf(null);
			if (slot < 0)
				left.put(i, items[i]);
			else
				contents[slot] = items[i];
		}
		return left;
	}

	public ItemStack[] getContents() {
		return contents;
	}
}
