/*
 * Drives the loaded mod through its registries, the creative tab, each wand's use, release or
 * tick, shots in flight, client spawning and rendering, both procedures and the enchantment. The
 * mod loads once per class, but JUnit makes a new test object for each method, so each test gets
 * its own world and player while registries, holders and the client singleton are shared.
 */
package net.brabevo.artifacts;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.brabevo.artifacts.block.ArtifactBlock;
import net.brabevo.artifacts.enchantment.AncientSpellEnchantment;
import net.brabevo.artifacts.item.*;
import net.brabevo.artifacts.itemgroup.ArtifactTabItemGroup;
import net.brabevo.artifacts.procedures.HealingWandRightClickedInAirProcedure;
import net.brabevo.artifacts.procedures.RemoveWandsProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/** The jobs of the mod, loaded as the host loads it. */
public class ArtifactsModTest {
	private static ArtifactsMod mod;
	private final World world = new World(false);
	private final ServerPlayerEntity player = new ServerPlayerEntity(world);

	@BeforeClass
	public static void load() throws Exception {
		mod = (ArtifactsMod) ModLoader.load(ArtifactsMod.class);
	}

	/**
	 * Writes a new stack into a main inventory slot and returns it, so its count and damage can be
	 * watched as they change; slot 0 is the held slot.
	 */
	private ItemStack give(int slot, Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		player.field_71071_by.field_70462_a.set(slot, stack);
		return stack;
	}

	/**
	 * Sits at (0, 0, z), straight ahead of a player at the origin with zero yaw and pitch; it
	 * joins the world only if a test adds it.
	 */
	private LivingEntity mobAt(double z) {
		LivingEntity mob = new LivingEntity(null, world) {
		};
		mob.func_70107_b(0, 0, z);
		return mob;
	}

	private AbstractArrowEntity shot(int index) {
		return (AbstractArrowEntity) world.entities.get(index);
	}

	/**
	 * Returns what the procedure prints to System.err, trimmed so that println's line break drops
	 * out.
	 */
	private static String errorOf(Runnable procedure) {
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		procedure.run();
		System.setErr(err);
		return printed.toString().trim();
	}

	@Test
	public void loadingRegistersEachElementOnceInSortOrderAndFillsTheHolders() {
		// One element per tagged class in the scan data, so tagging or untagging a class changes
		// this count.
		assertEquals(14, mod.elements.modElements.size());
		List<Object> items = new ArrayList<>();
		// Expects keys in registration order, which follows sort id: 3 block item, 5 energy, 7
		// shard, 11 healing wand, then the jump and laser wands, then 23, 25 and 27.
		ForgeRegistries.ITEMS.getKeys().forEach(key -> items.add(ForgeRegistries.ITEMS.getValue(key)));
		// A holder is filled only from the entry that it names.
		assertEquals(Arrays.asList(ArtifactBlock.block.func_199767_j(), EnergyItem.item, ShardOfEnergyItem.item, HealingWandItem.item, JumpWandItem.item,
				LaserWandItem.item, LightningWandItem.item, PearlWandItem.item, ProjectileWandItem.item), items);
		assertNotNull(AncientSpellEnchantment.enchantment);
		assertEquals(Arrays.asList(JumpWandItem.arrow, LaserWandItem.arrow), new ArrayList<>(RenderingRegistry.entityRenderers.keySet()));
	}

	@Test
	public void creativeTabShowsTheArtifactAndHoldsEveryItem() {
		assertEquals("tabartifact_tab", ArtifactTabItemGroup.tab.func_200300_c());
		assertSame(ArtifactBlock.block.func_199767_j(), ArtifactTabItemGroup.tab.func_78016_d().func_77973_b());
		assertFalse(ArtifactTabItemGroup.tab.hasSearchBar());
		ForgeRegistries.ITEMS.getKeys().forEach(key -> assertSame(ArtifactTabItemGroup.tab, ForgeRegistries.ITEMS.getValue(key).func_77640_w()));
	}

	@Test
	public void jumpWandCarriesItsShooterUntilTheShotLands() {
		ItemStack wand = give(0, JumpWandItem.item, 1);
		ItemStack energy = give(7, EnergyItem.item, 3);
		// Starting use must succeed and make the wand the active stack, which the release below
		// depends on.
		assertEquals(ActionResultType.SUCCESS, JumpWandItem.item.func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a());
		assertSame(wand, player.func_184607_cu());
		assertEquals(UseAction.SPEAR, JumpWandItem.item.func_77661_b(wand));
		// The release gets the remaining use count, still 72000 here because no tick runs between
		// use and release.
		assertEquals(72000, JumpWandItem.item.func_77626_a(wand));
		player.func_184597_cx();
		AbstractArrowEntity arrow = shot(0);
		assertEquals(2, arrow.func_213322_ci().func_72433_c(), 1e-6);
		// One release spends one durability point and one energy: damage goes from 0 to 1 and
		// energy from 3 to 2.
		assertEquals(1, wand.func_77952_i());
		assertEquals(2, energy.func_190916_E());
		// On each tick the player must match the shot's y and z, and the shot must land within 20
		// ticks.
		for (int tick = 0; !arrow.field_70128_L; tick++) {
			world.func_72835_b(() -> true);
			assertEquals(arrow.func_226278_cu_(), player.func_226278_cu_(), 0);
			assertEquals(arrow.func_226281_cx_(), player.func_226281_cx_(), 0);
			assertTrue(tick < 20);
		}
		// Landing puts the shot at y 0, where the carried player ends too, more than 4 blocks
		// along z.
		assertEquals(0, player.func_226278_cu_(), 0);
		assertTrue(player.func_226281_cx_() > 4);

		// Without energy a survival player's release does nothing; a creative player's fires.
		energy.func_190918_g(2);
		JumpWandItem.item.func_77659_a(world, player, Hand.MAIN_HAND);
		player.func_184597_cx();
		// An empty list also shows that the landed shot was removed from the world after dying.
		assertTrue(world.entities.isEmpty());
		assertEquals(1, wand.func_77952_i());
		// Creative mode is switched on, so the single new shot sits at index 0 of the emptied
		// list.
		player.field_71075_bZ.field_75098_d = true;
		JumpWandItem.item.func_77659_a(world, player, Hand.MAIN_HAND);
		player.func_184597_cx();
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, shot(0).field_70251_a);
	}

	@Test
	public void laserWandShootsOnAUsingTickAndHurtsWhatItHits() {
		// The mob is added first, so the laser shot lands at index 1; with a reach of 0.6 the
		// mob's body spans z 4.4 to 5.6.
		LivingEntity mob = mobAt(5);
		world.func_217376_c(mob);
		ItemStack wand = give(0, LaserWandItem.item, 1);
		ItemStack shards = give(3, ShardOfEnergyItem.item, 2);
		LaserWandItem.item.func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals(UseAction.BOW, LaserWandItem.item.func_77661_b(wand));
		// One living tick calls onUsingTick, which must fire the shot and also end the use.
		player.func_70071_h_();
		assertTrue(player.func_184607_cu().func_190926_b());
		AbstractArrowEntity arrow = shot(1);
		assertEquals(3, arrow.func_213322_ci().func_72433_c(), 1e-6);
		assertEquals(1, wand.func_77952_i());
		assertEquals(1, shards.func_190916_E());
		// If the shot flies straight along z at speed 3, the first tick covers z 0 to 3 and the
		// second hits near z 4.5 at a speed of about 2.97; with the damage of 7 seen in the aimed
		// test, that deals ceil(2.97 × 7) = 21 to a mob with 20 health.
		world.func_72835_b(() -> true);
		world.func_72835_b(() -> true);
		assertTrue(arrow.field_70128_L);
		assertTrue(mob.func_110143_aJ() < 0);
		// Stays 0 although each hit adds a stuck arrow, so the laser shot's hit hook must remove
		// it again.
		assertEquals(0, mob.func_85035_bI());

		// Without a shard nothing is shot, and using stops all the same.
		shards.func_190918_g(1);
		LaserWandItem.item.func_77659_a(world, player, Hand.MAIN_HAND);
		player.func_70071_h_();
		assertEquals(Collections.singletonList(mob), world.entities);
		assertTrue(player.func_184607_cu().func_190926_b());
	}

	@Test
	public void aimedShotsHeadForTheTargetWithEachWandsPower() {
		JumpWandItem.shoot(player, mobAt(10));
		LaserWandItem.shoot(player, mobAt(10));
		for (int i = 0; i < 2; i++)
			assertTrue(shot(i).func_213322_ci().field_72449_c > Math.abs(shot(i).func_213322_ci().field_72450_a) * 3);
		// Jump shot: damage 0.0, knockback 0, no fire; laser shot: damage 7.0, knockback 6 and
		// 2000 fire ticks, which is 100 seconds at 20 ticks each.
		assertEquals("0.0 0 0 7.0 6 2000", shot(0).field_70255_ao + " " + shot(0).field_70256_ap + " " + shot(0).func_223314_ad() + " "
				+ shot(1).field_70255_ao + " " + shot(1).field_70256_ap + " " + shot(1).func_223314_ad());
	}

	@Test
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void clientBuildsEachShotFromItsPacketAndDrawsItsAmmo() {
		// The client world and item renderer belong to a singleton shared by all tests, so only
		// their last entries are compared.
		List<Entity> client = Minecraft.func_71410_x().field_71441_e.entities;
		List<ItemStack> drawn = Minecraft.func_71410_x().func_175599_af().rendered;
		Item[] ammo = {EnergyItem.item, ShardOfEnergyItem.item};
		JumpWandItem.shoot(player, mobAt(10));
		LaserWandItem.shoot(player, mobAt(10));
		for (int i = 0; i < 2; i++) {
			FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) shot(i).func_213297_N());
			Entity built = client.get(client.size() - 1);
			assertSame(shot(i).getClass(), built.getClass());
			assertSame(shot(i).func_200600_R(), built.func_200600_R());
			assertEquals(shot(i).func_226278_cu_(), built.func_226278_cu_(), 0);
			((IRenderFactory) RenderingRegistry.entityRenderers.get(built.func_200600_R())).createRenderFor(new EntityRendererManager()).func_225623_a_(built);
			assertSame(ammo[i], drawn.get(drawn.size() - 1).func_77973_b());
		}
	}

	@Test
	public void healingWandSpendsUpToTwoEnergyToHeal() {
		player.func_70606_j(5);
		HealingWandItem.item.func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals(5, player.func_110143_aJ(), 0);
		ItemStack energy = give(4, EnergyItem.item, 3);
		// Energy sits in slot 4, outside the hand; healing to 20 costs 2 of the 3, leaving 1.
		HealingWandItem.item.func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals(20, player.func_110143_aJ(), 0);
		assertEquals(1, energy.func_190916_E());
		assertEquals("Failed to load dependency entity for procedure HealingWandRightClickedInAir!",
				errorOf(() -> HealingWandRightClickedInAirProcedure.executeProcedure(Collections.emptyMap())));
	}

	@Test
	public void removeWandsClearsOneOfEachWandFromAPlayer() {
		// Slots 0 to 5 hold six different wands, slot 6 a second jump wand and slot 7 energy, and
		// both of the last two must remain.
		Item[] wands = {JumpWandItem.item, LaserWandItem.item, HealingWandItem.item, LightningWandItem.item, PearlWandItem.item, ProjectileWandItem.item,
				JumpWandItem.item, EnergyItem.item};
		for (int slot = 0; slot < wands.length; slot++)
			give(slot, wands[slot], 1);
		RemoveWandsProcedure.executeProcedure(Collections.singletonMap("entity", player));
		for (int slot = 0; slot < wands.length; slot++)
			assertEquals(slot > 5, !player.field_71071_by.field_70462_a.get(slot).func_190926_b());
		assertEquals("", errorOf(() -> RemoveWandsProcedure.executeProcedure(Collections.singletonMap("entity", mobAt(0)))));
		assertEquals("Failed to load dependency entity for procedure RemoveWands!", errorOf(() -> RemoveWandsProcedure.executeProcedure(Collections.emptyMap())));
	}

	@Test
	public void ancientSpellIsARareMainHandTreasureForTheFourArmourItemsOnly() {
		AncientSpellEnchantment.CustomEnchantment spell = (AncientSpellEnchantment.CustomEnchantment) AncientSpellEnchantment.enchantment;
		assertEquals(Enchantment.Rarity.RARE, spell.field_77333_a);
		assertEquals("[MAINHAND] 1 1 50 true false true", Arrays.toString(spell.field_185263_a) + " " + spell.func_77319_d() + " " + spell.func_77325_b() + " "
				+ spell.func_77318_a(1, null) + " " + spell.func_185261_e() + " " + spell.func_190936_d() + " " + spell.isAllowedOnBooks());
		for (Item armour : new Item[] {Items.field_151161_ac, Items.field_151163_ad, Items.field_151173_ae, Items.field_151175_af})
			assertTrue(spell.canApplyAtEnchantingTable(new ItemStack(armour, 1)));
		assertFalse(spell.canApplyAtEnchantingTable(new ItemStack(JumpWandItem.item, 1)));
	}
}
