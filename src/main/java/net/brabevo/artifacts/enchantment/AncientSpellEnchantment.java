/*
 * Registers one enchantment through the mod-element system. initElements queues a supplier that
 * builds CustomEnchantment for the main-hand slot under the name ancient_spell, and Forge's
 * ObjectHolder then fills the static enchantment field with the registered entry. The
 * enchantment's behaviour is made of fixed constants, apart from one value scaled by level and an
 * enchanting-table check that accepts only four items.
 */
package net.brabevo.artifacts.enchantment;

import net.brabevo.artifacts.ArtifactsModElements;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.ObjectHolder;

@ArtifactsModElements.ModElement.Tag
public class AncientSpellEnchantment extends ArtifactsModElements.ModElement {
	@ObjectHolder("artifacts:ancient_spell")
	public static final Enchantment enchantment = null;
	public AncientSpellEnchantment(ArtifactsModElements instance) {
		super(instance, 39);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("ancient_spell"));
	}
	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.RARE, EnchantmentType.ALL, slots);
		}

		public int func_77319_d() {
			return 1;
		}

		public int func_77325_b() {
			return 1;
		}

		/**
		 * Grows linearly with level, so level 1 gives 50 and level 3 gives 150; the damage source
		 * argument is ignored.
		 */
		public int func_77318_a(int level, DamageSource source) {
			return level * 50;
		}

		/**
		 * Compares item identity only, building a throwaway one-item stack on each check just to
		 * read its item. Any stack whose item is not one of the four listed Items constants is
		 * refused, whatever its count or other state.
		 */
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			if (stack.func_77973_b() == new ItemStack(Items.field_151161_ac, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151163_ad, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151173_ae, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(Items.field_151175_af, 1).func_77973_b())
				return true;
			return false;
		}

		public boolean func_185261_e() {
			return true;
		}

		public boolean func_190936_d() {
			return false;
		}

		public boolean isAllowedOnBooks() {
			return true;
		}
	}
}
