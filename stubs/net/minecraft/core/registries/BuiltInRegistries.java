// Minecraft stand-in
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.effect.MobEffect;

public class BuiltInRegistries {
	/**
	 * Typed Object, not CriterionTrigger.
	 */
	public static final Registry<Object> TRIGGER_TYPES = new Registry<>();
	public static final Registry<MobEffect> MOB_EFFECT = new Registry<>();
}
