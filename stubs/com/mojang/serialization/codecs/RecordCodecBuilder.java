// DataFixerUpper stand-in
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

import java.util.function.BiFunction;
import java.util.function.Function;

public class RecordCodecBuilder<O, F> {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

	public static class Instance<O> {
		/**
		 * Ignores both fields and the constructor, unlike DataFixerUpper's working record codec.
		 */
		public <F1, F2> BiFunction<Instance<O>, BiFunction<F1, F2, O>, Codec<O>> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) { return (instance, constructor) -> new Codec<>() {}; }
	}
}
