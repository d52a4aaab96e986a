/*
 * Teleports the entity under the key entity to the map's x, y and z. An absent key prints an error
 * and returns, while a key that is present but null returns silently.
 */
package net.brabevo.artifacts.procedures;

import java.util.Map;

import net.brabevo.artifacts.ArtifactsModElements;
import net.minecraft.entity.Entity;

@ArtifactsModElements.ModElement.Tag
public class TPplayerProcedure extends ArtifactsModElements.ModElement {
	public TPplayerProcedure(ArtifactsModElements instance) {
		super(instance, 17);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		for (String dependency : new String[] {"entity", "x", "y", "z"}) {
			if (dependencies.get(dependency) == null) {
				if (!dependencies.containsKey(dependency))
					System.err.println("Failed to load dependency " + dependency + " for procedure TPplayer!");
				return;
			}
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each coordinate must be a boxed Double; an Integer here throws ClassCastException.
		entity.func_70634_a((double) dependencies.get("x"), (double) dependencies.get("y"), (double) dependencies.get("z"));
	}
}
