// Stand-in, see README.
package net.minecraft.enchantment;

public enum EnchantmentType {
	ALL
}
