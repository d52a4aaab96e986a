// Stand-in, see README.
package net.minecraft.item;

public class Items {
	/**
	 * Unlike Minecraft's items, these are never registered and have no name.
	 */
	public static final Item field_151161_ac = new Item(new Item.Properties());
	public static final Item field_151163_ad = new Item(new Item.Properties());
	public static final Item field_151173_ae = new Item(new Item.Properties());
	public static final Item field_151175_af = new Item(new Item.Properties());
}
