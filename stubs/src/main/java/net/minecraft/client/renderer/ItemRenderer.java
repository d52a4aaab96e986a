// Stand-in, see README.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class ItemRenderer {
	public final List<ItemStack> rendered = new ArrayList<>();

	/**
	 * Records the stack instead of drawing it.
	 */
	public void func_229110_a_(ItemStack stack) {
		rendered.add(stack);
	}
}
