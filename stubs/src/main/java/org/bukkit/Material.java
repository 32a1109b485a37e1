// Stand-in for the Bukkit API: the item types that the plug-ins hand out.
package org.bukkit;

public enum Material {
	FISHING_ROD
}
