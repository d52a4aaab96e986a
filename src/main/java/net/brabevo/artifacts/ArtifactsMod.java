/*
 * Connects the collected elements to Forge's lifecycle. The elements field is initialised before
 * the constructor body runs, so every tagged element already exists and has queued its suppliers
 * before this instance subscribes to the mod event bus. Each registry event then creates one
 * object per supplier of its kind and registers it, and common setup calls each element's init in
 * sort id order.
 */
package net.brabevo.artifacts;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Forge constructs this class; it registers what the elements supply and runs their init.
 */
@Mod("artifacts")
public class ArtifactsMod {
	public final ArtifactsModElements elements = new ArtifactsModElements();

	public ArtifactsMod() {
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.modElements.forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		register(event, elements.blocks);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		register(event, elements.items);
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		register(event, elements.entities);
	}

	@SubscribeEvent
	public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		register(event, elements.enchantments);
	}

	private static <T> void register(RegistryEvent.Register<T> event, List<Supplier<T>> suppliers) {
		// Suppliers run only here, inside the matching registry event, so each object is created
		// when Forge asks for that registry.
		suppliers.forEach(supplier -> event.getRegistry().register(supplier.get()));
	}
}
