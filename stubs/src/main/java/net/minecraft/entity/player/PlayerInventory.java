// Stand-in, see README.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;
	/**
	 * Lacks the armour list that Minecraft's inventory also searches.
	 */
	private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_184439_c);

	public boolean func_70431_c(ItemStack stack) {
		for (List<ItemStack> inventory : allInventories)
			for (ItemStack held : inventory)
				if (!held.func_190926_b() && held.func_77973_b() == stack.func_77973_b())
					return true;
		return false;
	}

	public int func_195408_a(Predicate<ItemStack> matches, int count) {
		int removed = 0;
		for (List<ItemStack> inventory : allInventories)
			for (ItemStack held : inventory)
				if (removed < count && !held.func_190926_b() && matches.test(held)) {
					int taken = Math.min(count - removed, held.func_190916_E());
					held.func_190918_g(taken);
					removed += taken;
				}
		return removed;
	}

	public void func_184437_d(ItemStack stack) {
		for (List<ItemStack> inventory : allInventories)
			inventory.replaceAll(held -> held == stack ? ItemStack.field_190927_a : held);
	}
}
