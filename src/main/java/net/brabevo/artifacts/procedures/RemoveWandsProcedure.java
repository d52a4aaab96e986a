/*
 * Takes the six wand items (laser, jump, projectile, healing, lightning and pearl) out of a
 * player's inventory. It makes one func_195408_a call per wand, each with a predicate matching
 * that wand's item and 1 as the second argument. An entity that is not a player passes through
 * without effect.
 */
package net.brabevo.artifacts.procedures;

import java.util.Map;

import net.brabevo.artifacts.ArtifactsModElements;
import net.brabevo.artifacts.item.HealingWandItem;
import net.brabevo.artifacts.item.JumpWandItem;
import net.brabevo.artifacts.item.LaserWandItem;
import net.brabevo.artifacts.item.LightningWandItem;
import net.brabevo.artifacts.item.PearlWandItem;
import net.brabevo.artifacts.item.ProjectileWandItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

@ArtifactsModElements.ModElement.Tag
public class RemoveWandsProcedure extends ArtifactsModElements.ModElement {
	public RemoveWandsProcedure(ArtifactsModElements instance) {
		super(instance, 34);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// When the entity is absent or null, the procedure stops before touching any inventory;
		// only an absent key is reported on stderr.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure RemoveWands!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each of the six blocks checks for a player on its own, so for a non-player entity all
		// six calls are skipped without error.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).field_71071_by.func_195408_a(p -> {
				// Stacks are matched by comparing func_77973_b results by reference with ==, not
				// by comparing whole ItemStack objects.
				return new ItemStack(LaserWandItem.item, 1).func_77973_b() == p.func_77973_b();
			}, 1);
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).field_71071_by.func_195408_a(p -> {
				return new ItemStack(JumpWandItem.item, 1).func_77973_b() == p.func_77973_b();
			}, 1);
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).field_71071_by.func_195408_a(p -> {
				return new ItemStack(ProjectileWandItem.item, 1).func_77973_b() == p.func_77973_b();
			}, 1);
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).field_71071_by.func_195408_a(p -> {
				return new ItemStack(HealingWandItem.item, 1).func_77973_b() == p.func_77973_b();
			}, 1);
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).field_71071_by.func_195408_a(p -> {
				return new ItemStack(LightningWandItem.item, 1).func_77973_b() == p.func_77973_b();
			}, 1);
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).field_71071_by.func_195408_a(p -> {
				// Last of the six blocks; each wand item needs its own block of this same shape.
				return new ItemStack(PearlWandItem.item, 1).func_77973_b() == p.func_77973_b();
			}, 1);
	}
}
