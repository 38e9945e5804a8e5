// Stand-in for the jgrade API: only the components the result processor reads.
package io.github.alnotor.jgrade.api.message;

import java.util.Optional;

public record OptionalNotContainsElementMessage<T>(Optional<T> optional, T element) implements Message {}
