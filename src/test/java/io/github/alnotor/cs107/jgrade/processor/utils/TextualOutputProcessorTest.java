/*
 * Checks the static formatOut, which turns a Message into a list of feedback lines. The tests
 * cover cropping long array text, flattening and capping nested MultipleMessage, the extra hint
 * added for timeouts, and the fallback line for a message type it does not recognise.
 */
package io.github.alnotor.cs107.jgrade.processor.utils;

import io.github.alnotor.jgrade.api.message.ArrayEmptyMessage;
import io.github.alnotor.jgrade.api.message.Message;
import io.github.alnotor.jgrade.api.message.MultipleMessage;
import io.github.alnotor.jgrade.api.message.SimpleMessage;
import io.github.alnotor.jgrade.api.message.TimedOutMessage;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TextualOutputProcessorTest {

    @Test
    void longArrayTextIsCroppedToHeadAndTailWhileShortOneStaysWhole() {
        // The eleven-element array keeps its first three and last three entries, joined by "...",
        // while the five-element array stays whole.
        assertEquals(List.of("Array [1, 2, 3, ...9, 10, 11] should not be empty."),
                TextualOutputProcessor.formatOut(new ArrayEmptyMessage("[1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11]")));
        assertEquals(List.of("Array [10, 20, 30, 40, 50] should not be empty."),
                TextualOutputProcessor.formatOut(new ArrayEmptyMessage("[10, 20, 30, 40, 50]")));
    }

    @Test
    void multipleMessageIsFlattenedAndCutToFiveLines() {
        Message nested = new MultipleMessage(List.of(new SimpleMessage("e"), new SimpleMessage("f"), new SimpleMessage("g")));
        List<Message> messages = List.of(new SimpleMessage("a"), new SimpleMessage("b"), new SimpleMessage("c"), new SimpleMessage("d"), nested);
        // The five top-level messages flatten to seven lines, a to g. The first five are kept, and
        // the other two become a single count line, giving six entries.
        assertEquals(List.of("a", "b", "c", "d", "e", "2 other messages were produced"),
                TextualOutputProcessor.formatOut(new MultipleMessage(messages)));
    }

    @Test
    void timedOutMessageGivesItsDescriptionAndTheInfiniteLoopHint() {
        assertEquals(List.of("Timed out.", "Provided hint: Make sure your code does not run infinite loops."),
                TextualOutputProcessor.formatOut(new TimedOutMessage("Timed out.")));
    }

    @Test
    void unlistedMessageTypeGivesTheStaffContactLine() {
        // An anonymous Message matches none of the known types, so it yields only the fallback
        // line.
        assertEquals(List.of("No Output Available -- Contact teaching staff"),
                TextualOutputProcessor.formatOut(new Message() {}));
    }

}
