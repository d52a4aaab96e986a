// Stand-in, see README.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	/**
	 * Takes only the entity here, unlike Minecraft's version, which also takes rendering
	 * arguments.
	 */
	public abstract void func_225623_a_(T entity);
}
