// Stand-in for the Bukkit API: chat colours as the section sign and a code.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), BLUE('9'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char alternate, String text) {
		return text.replaceAll("\\Q" + alternate + "\\E(?=(?i)[0-9a-fk-or])", "\u00a7");
	}
}
