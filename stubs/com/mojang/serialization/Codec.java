// DataFixerUpper stand-in
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
	Codec<Integer> INT = new Codec<>() {};

	/**
	 * Ignores the name; DataFixerUpper's fieldOf returns a MapCodec for that key.
	 */
	default Field<A> fieldOf(String name) { return new Field<>(); }

	default Field<Optional<A>> optionalFieldOf(String name) { return new Field<>(); }

	class Field<A> {
		public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(); }
	}
}
