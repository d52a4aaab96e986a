/*
 * Defines a wand and its projectile. initElements queues both the item and the entity type for
 * registration, and Forge fills the ObjectHolder fields item and arrow with them. Using the item
 * only puts it in use; when func_77615_a later runs on the server, it finds EnergyItem ammo, fires
 * a projectile through the first shoot overload and pays for the shot. On every tick the
 * projectile passes the entity from func_212360_k and its own position to TPplayerProcedure. On
 * the tick where field_70254_i holds, it does this once more and then calls func_70106_y. The
 * second shoot overload aims at a given target instead of along the shooter's func_70040_Z vector.
 */
package net.brabevo.artifacts.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.brabevo.artifacts.ArtifactsModElements;
import net.brabevo.artifacts.itemgroup.ArtifactTabItemGroup;
import net.brabevo.artifacts.procedures.TPplayerProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ArtifactsModElements.ModElement.Tag
public class JumpWandItem extends ArtifactsModElements.ModElement {
	@ObjectHolder("artifacts:jump_wand")
	public static final Item item = null;
	@ObjectHolder("artifacts:entitybulletjump_wand")
	public static final EntityType arrow = null;
	public JumpWandItem(ArtifactsModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The builder factory binds to the (type, world) constructor, while setCustomClientFactory
		// binds to the packet constructor. The client uses that constructor when it receives the
		// packet from NetworkHooks.getEntitySpawningPacket. Update interval 1 with velocity
		// updates sends the client copy fresh motion every tick within the tracking range of 64.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletjump_wand").setRegistryName("entitybulletjump_wand"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// SpriteRenderer draws the projectile as a flat item sprite, which works only because
		// ArrowCustomEntity implements IRendersAsItem on the client.
		RenderingRegistry.registerEntityRenderingHandler(JumpWandItem.arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ArtifactTabItemGroup.tab).func_200918_c(100));
			setRegistryName("jump_wand");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts using the item and reports success; nothing is fired here, so all
			// shooting happens in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.SPEAR;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Everything below runs only when field_72995_K is false and the user is a
			// ServerPlayerEntity; other calls return without effect, and timeLeft is never read.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Ammo is matched by item identity with EnergyItem.item, so the count and damage
				// of the ammo don't matter.
				Predicate<ItemStack> ammo_1 = (p -> p.func_77973_b() == new ItemStack(EnergyItem.item, 1).func_77973_b());
				ItemStack stack = ShootableItem.func_220005_a(entity, ammo_1);
				// The returned stack is compared by reference to the field_190927_a constant, so
				// the fallback scan of the inventory list runs only when exactly that instance
				// came back. The scan keeps the first match by index.
				if (stack == ItemStack.field_190927_a) {
					for (int index0 = 0; index0 < entity.field_71071_by.field_70462_a.size(); index0++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(index0);
						if (teststack != null && ammo_1.test(teststack)) {
							stack = teststack;
							break;
						}
					}
				}
				// A shot fires when field_75098_d is set even if no ammo was found; in that case
				// the first branch below is taken, so the unmatched stack is never changed.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					ArrowCustomEntity entityarrow = JumpWandItem.shoot(world, entity, field_77697_d, 1, 0, 0);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(EnergyItem.item, 1).func_77984_f()) {
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					} else {
						// Both paying branches end the same way: when func_190926_b holds after
						// the decrement, the stack itself is handed to the inventory's
						// func_184437_d.
						stack.func_190918_g(1);
						if (stack.func_190926_b()) {
							entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
			}
		}
	}
	/**
	 * The _interface form strips IRendersAsItem from the class outside the client, which is why
	 * func_184543_l, the interface's method, is also client-only while func_184550_j stays on both
	 * sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet is ignored and the entity type comes from the static arrow field, so that
		 * field must already be filled when a client spawns one.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what lets the client build this entity through the custom
			// client factory registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(EnergyItem.item, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(EnergyItem.item, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// After the base behaviour, lowers the given entity's func_85035_bI count by one
			// through func_85034_r; with a count of 0, the value passed is -1.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// Position and the entity from func_212360_k are read after super.func_70071_h_, so
			// the procedure sees this tick's values. A new map is built for each call, with the
			// values under the keys entity, x, y and z.
			Entity entity = this.func_212360_k();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				TPplayerProcedure.executeProcedure($_dependencies);
			}
			// On a tick where field_70254_i holds, the procedure runs a second time with the same
			// values before func_70106_y, so it runs twice on that tick.
			if (this.field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					TPplayerProcedure.executeProcedure($_dependencies);
				}
				this.func_70106_y();
			}
		}
	}

	/**
	 * Direction comes from the shooter's func_70040_Z vector, with power * 2 and 0 as the last two
	 * arguments, so power 1 passes 2. The sound pitch is 1 / (r * 0.5 + 1) + power / 2, with r
	 * from nextFloat in [0, 1); for power 1 it falls in about (1.17, 1.5].
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// A ResourceLocation without a namespace uses minecraft, so this looks up the riptide
		// sound in Forge's sound registry.
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.riptide_2")), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1) + power / 2);
		return entityarrow;
	}
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The vertical part is the target's func_226278_cu_ plus func_70047_e minus 1.1, less the
		// projectile's own func_226278_cu_, plus 0.2 times func_76133_a of the squared horizontal
		// distance. The horizontal parts are the plain x and z differences.
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 2F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Unlike the first overload, the pitch uses a new Random and has no power term, so it
		// falls in about (0.67, 1].
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.riptide_2")), SoundCategory.PLAYERS, 1.0F,
				1.0F / (new Random().nextFloat() * 0.5F + 1.0f));
		return entityarrow;
	}
}
