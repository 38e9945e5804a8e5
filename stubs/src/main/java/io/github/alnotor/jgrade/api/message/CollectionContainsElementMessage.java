// Stand-in for the jgrade API: only the components the result processor reads.
package io.github.alnotor.jgrade.api.message;

import java.util.Collection;

public record CollectionContainsElementMessage<T>(Collection<T> collection, T element) implements Message {}
