/*
 * Supplies the artifact block and its block item, with the item placed in the artifact creative
 * tab, at sort id 3, the lowest among the elements shown.
 */
package net.brabevo.artifacts.block;

import net.brabevo.artifacts.ArtifactsModElements;
import net.brabevo.artifacts.itemgroup.ArtifactTabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ArtifactsModElements.ModElement.Tag
public class ArtifactBlock extends ArtifactsModElements.ModElement {
	@ObjectHolder("artifacts:artifact")
	public static final Block block = null;
	public ArtifactBlock(ArtifactsModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// The name artifact becomes artifacts:artifact under the mod id, which is the entry the
		// block holder above is filled from.
		elements.blocks.add(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("artifact"));
		// Items are created after the blocks are registered and block is filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ArtifactTabItemGroup.tab)).setRegistryName("artifact"));
	}
}
