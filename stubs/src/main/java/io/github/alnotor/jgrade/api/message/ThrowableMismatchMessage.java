// Stand-in for the jgrade API: only the components the result processor reads.
package io.github.alnotor.jgrade.api.message;

public record ThrowableMismatchMessage<E extends Throwable, A extends Throwable>(Class<E> expected, Class<A> actual) implements Message {}
