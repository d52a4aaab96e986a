/*
 * Runs the healing wand's right-click-in-air action. If the entity in the dependencies map is a
 * player holding an EnergyItem stack, it removes EnergyItem items through func_195408_a with 2 as
 * the second argument, then calls func_70606_j with 20.
 */
package net.brabevo.artifacts.procedures;

import java.util.Map;

import net.brabevo.artifacts.ArtifactsModElements;
import net.brabevo.artifacts.item.EnergyItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

@ArtifactsModElements.ModElement.Tag
public class HealingWandRightClickedInAirProcedure extends ArtifactsModElements.ModElement {
	public HealingWandRightClickedInAirProcedure(ArtifactsModElements instance) {
		super(instance, 13);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the procedure, but only a missing key
		// writes a message to stderr.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure HealingWandRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			// The check uses a fresh one-item EnergyItem stack, and nothing is removed or changed
			// unless it passes.
			if (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(EnergyItem.item, 1))) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_195408_a(p -> {
						// A stack matches when its func_77973_b result is the same reference as
						// that of a fresh EnergyItem stack.
						return new ItemStack(EnergyItem.item, 1).func_77973_b() == p.func_77973_b();
					}, 2);
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_70606_j(20);
				}
			}
		}
	}
}
