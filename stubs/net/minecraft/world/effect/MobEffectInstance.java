// Minecraft stand-in
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public record MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
	public int getDuration() { return duration; }

	public int getAmplifier() { return amplifier; }
}
