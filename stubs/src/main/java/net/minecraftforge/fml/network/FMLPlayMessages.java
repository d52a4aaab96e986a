// Stand-in, see README.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final ResourceLocation typeId;
		private final double posX, posY, posZ;
		private final Vec3d velocity;

		/**
		 * This keeps only type, position and velocity, while Forge's also sends entity id, UUID,
		 * rotation and extra spawn data.
		 */
		SpawnEntity(Entity entity) {
			this.typeId = entity.func_200600_R().getRegistryName();
			this.posX = entity.func_226277_ct_();
			this.posY = entity.func_226278_cu_();
			this.posZ = entity.func_226281_cx_();
			this.velocity = entity.func_213322_ci();
		}

		public static void handle(SpawnEntity message) {
			World world = Minecraft.func_71410_x().field_71441_e;
			Entity entity = ForgeRegistries.ENTITIES.getValue(message.typeId).customClientSpawn(message, world);
			entity.func_70107_b(message.posX, message.posY, message.posZ);
			entity.func_213317_d(message.velocity);
			world.func_217376_c(entity);
		}
	}
}
