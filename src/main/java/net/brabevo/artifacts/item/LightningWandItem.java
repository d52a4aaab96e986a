/*
 * Supplies the lightning wand as a plain item in the artifact tab at sort id 23; nothing here
 * gives it use behaviour, and Forge fills the holder from artifacts:lightning_wand.
 */
package net.brabevo.artifacts.item;

import net.brabevo.artifacts.ArtifactsModElements;
import net.brabevo.artifacts.itemgroup.ArtifactTabItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ArtifactsModElements.ModElement.Tag
public class LightningWandItem extends ArtifactsModElements.ModElement {
	@ObjectHolder("artifacts:lightning_wand")
	public static final Item item = null;
	public LightningWandItem(ArtifactsModElements instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ArtifactTabItemGroup.tab)).setRegistryName("lightning_wand"));
	}
}
