/*
 * Supplies the shard of energy, a plain artifact-tab item at sort id 7; the tests expect the laser
 * wand to spend it as ammunition, and its holder reads artifacts:shard_of_energy.
 */
package net.brabevo.artifacts.item;

import net.brabevo.artifacts.ArtifactsModElements;
import net.brabevo.artifacts.itemgroup.ArtifactTabItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ArtifactsModElements.ModElement.Tag
public class ShardOfEnergyItem extends ArtifactsModElements.ModElement {
	@ObjectHolder("artifacts:shard_of_energy")
	public static final Item item = null;
	public ShardOfEnergyItem(ArtifactsModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ArtifactTabItemGroup.tab)).setRegistryName("shard_of_energy"));
	}
}
