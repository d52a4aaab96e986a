/*
 * Builds the mod's creative tab when the element framework calls initElements: the tab uses the
 * label key "tabartifact_tab", shows an ArtifactBlock stack as its icon and has no search bar.
 */
package net.brabevo.artifacts.itemgroup;

import net.brabevo.artifacts.ArtifactsModElements;
import net.brabevo.artifacts.block.ArtifactBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@ArtifactsModElements.ModElement.Tag
public class ArtifactTabItemGroup extends ArtifactsModElements.ModElement {
	public ArtifactTabItemGroup(ArtifactsModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabartifact_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ArtifactBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	/**
	 * Null until initElements runs, so any code reading it must run after that.
	 */
	public static ItemGroup tab;
}
