// Stand-in for the jgrade API: only the components the result processor reads.
package io.github.alnotor.jgrade.api.message;

import java.util.Collection;

public record CollectionNotEmptyMessage<T>(Collection<T> collection) implements Message {}
