// Minecraft stand-in
package net.minecraft.advancements;

import net.minecraft.advancements.triggers.SimpleCriterionTrigger;

public record Criterion<T extends SimpleCriterionTrigger.SimpleInstance>(SimpleCriterionTrigger<T> trigger, T conditions) {}
