/*
 * Supplies the healing wand, whose right-click keeps the default item result and passes the
 * clicking entity to the healing procedure under the key entity. The default result is returned
 * unchanged, so nothing the procedure does alters what the game receives.
 */
package net.brabevo.artifacts.item;

import java.util.Collections;

import net.brabevo.artifacts.ArtifactsModElements;
import net.brabevo.artifacts.itemgroup.ArtifactTabItemGroup;
import net.brabevo.artifacts.procedures.HealingWandRightClickedInAirProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@ArtifactsModElements.ModElement.Tag
public class HealingWandItem extends ArtifactsModElements.ModElement {
	@ObjectHolder("artifacts:healing_wand")
	public static final Item item = null;
	public HealingWandItem(ArtifactsModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ArtifactTabItemGroup.tab));
			setRegistryName("healing_wand");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> result = super.func_77659_a(world, entity, hand);
			// Runs on every right-click, on client and server alike, since the world's remote flag
			// is not checked here.
			HealingWandRightClickedInAirProcedure.executeProcedure(Collections.singletonMap("entity", entity));
			return result;
		}
	}
}
