// Stand-in for the jgrade API: only the components the result processor reads.
package io.github.alnotor.jgrade.api.message;

import java.util.List;

public record MultipleMessage(List<Message> messages) implements Message {}
