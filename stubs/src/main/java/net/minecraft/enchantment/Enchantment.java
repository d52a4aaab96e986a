// Stand-in, see README.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
	public final Rarity field_77333_a;
	public final EquipmentSlotType[] field_185263_a;

	/**
	 * Ignores type; Minecraft's Enchantment stores it.
	 */
	protected Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
		this.field_77333_a = rarity;
		this.field_185263_a = slots;
	}

	public enum Rarity {
		RARE
	}
}
