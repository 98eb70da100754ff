// Minecraft stand-in
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

/**
 * parent is null when unset, where Minecraft's record holds an Optional.
 */
public record Advancement(Identifier parent, DisplayInfo display, Map<String, Criterion<?>> criteria) {
	public static class Builder {
		private final Map<String, Criterion<?>> criteria = new HashMap<>();
		private Identifier parent;
		private DisplayInfo display;

		public static Builder advancement() { return new Builder(); }

		public Builder display(DisplayInfo display) { this.display = display; return this; }

		public Builder parent(AdvancementHolder parent) { this.parent = parent.id(); return this; }

		public Builder addCriterion(String name, Criterion<?> criterion) { criteria.put(name, criterion); return this; }

		public AdvancementHolder build(Identifier id) { return new AdvancementHolder(id, new Advancement(parent, display, criteria)); }
	}
}
