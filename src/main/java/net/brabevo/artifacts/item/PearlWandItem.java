/*
 * Supplies the pearl wand, sort id 25, as a plain artifact-tab item with no use behaviour of its
 * own; its holder is filled from the artifacts:pearl_wand entry after registration.
 */
package net.brabevo.artifacts.item;

import net.brabevo.artifacts.ArtifactsModElements;
import net.brabevo.artifacts.itemgroup.ArtifactTabItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ArtifactsModElements.ModElement.Tag
public class PearlWandItem extends ArtifactsModElements.ModElement {
	@ObjectHolder("artifacts:pearl_wand")
	public static final Item item = null;
	public PearlWandItem(ArtifactsModElements instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ArtifactTabItemGroup.tab)).setRegistryName("pearl_wand"));
	}
}
