// Minecraft stand-in
package net.minecraft.advancements.triggers;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> {
	private final List<T> listening = new ArrayList<>();

	public abstract Codec<T> codec();

	public Criterion<T> createCriterion(T conditions) { listening.add(conditions); return new Criterion<>(this, conditions); }

	/**
	 * Records every matching condition for this player; Minecraft tests only that player's
	 * listeners and awards their criteria.
	 */
	protected void trigger(ServerPlayer player, Predicate<T> test) { listening.stream().filter(test).forEach(player.metCriteria::add); }

	public interface SimpleInstance {
		Optional<Holder<LootItemCondition>> player();
	}
}
