// Minecraft stand-in
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;

public interface LootItemCondition {
	/**
	 * A codec that encodes nothing.
	 */
	Codec<Holder<LootItemCondition>> CODEC = new Codec<>() {};
}
