/*
 * Checks one agent's knowledge base, both through the game window and directly. The first test
 * uses the game that Norsalix.main opens and reads agent 1's shown cards and knowledge text. The
 * others build their own KripkeModel for three agents with agent 1 as owner, and check how
 * addFact, getCardFacts, deleteAllFactsOfOneCard and swapCardFacts keep, copy and move facts.
 */
package norsalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

import org.junit.BeforeClass;
import org.junit.Test;

import norsalix.Card.cardKind;

public class KripkeModelTest {

    @BeforeClass
    public static void start() {
        Norsalix.main(new String[0]);
    }

    @Test
    public void showKnowledgeOfAgentOne() {
        mainUI gui = Norsalix.getGUI();
        CardBase cards = Norsalix.getGame().getCardBase();
        ((JToggleButton) Fields.get(gui, "kAgent1")).doClick(0);

        // Index 0 stays unused, so shown[pos] matches the card positions 1 to 4.
        String[] shown = new String[5];
        for (int pos = 1; pos <= 4; pos++) {
            shown[pos] = ((JTextField) Fields.get(gui, "Agent1_Card" + pos + "_Value")).getText();
        }
        // Agent 1 is expected to see its cards 1 and 4 but not 2 and 3, so only those two fields
        // show the true kind.
        assertEquals(cards.getAgentCardKindString(1, 1), shown[1]);
        assertEquals("?", shown[2]);
        assertEquals("?", shown[3]);
        assertEquals(cards.getAgentCardKindString(1, 4), shown[4]);

        String other = ((JTextArea) Fields.get(gui, "OtherKnowledge_TextArea")).getText();
        assertTrue(other, other.contains("--- Depth 2 knowledge ---"));
        // K1K1 lines hold what agent 1 knows of its own cards; in K1K2 Card(2,1) agent 1 knows
        // that agent 2 knows the card but does not see it itself, hence the question mark.
        assertTrue(other, other.contains("K1K1 Card(1,4) " + shown[4] + " (k)\n"));
        assertTrue(other, other.contains("K1K2 Card(2,1) ? (k)\n"));
        assertTrue(other, other.contains("--- Depth 3 knowledge ---"));
        assertTrue(other, other.contains("K1K2K3 Card(3,1) ? (k)\n"));
    }

    @Test
    public void snapshotOfACardSurvivesItsDelete() {
        KripkeModel kb = new KripkeModel(3, 3, 1);
        kb.addFact(2, 3, 2, 0, new Fact(cardKind.SIX));
        // getCardFacts clones each [x] row and the delete puts a new array in place, so this
        // snapshot keeps the SIX fact after the model forgets it; before[1][0] is null because
        // only place (2, 0) was filled.
        Fact[][] before = kb.getCardFacts(2, 3);

        kb.deleteAllFactsOfOneCard(2, 3);
        assertFalse(kb.exists(2, 3, 2, 0));
        // A place with no fact still yields a fresh fact from getFact, one whose value is not
        // known.
        assertFalse(kb.getFact(2, 3, 2, 0).knowsValue());
        assertTrue(before[2][0].knowsValue());
        assertNull(before[1][0]);
    }

    @Test
    public void swapMovesTheFactsWithTheCard() {
        KripkeModel kb = new KripkeModel(3, 3, 1);
        kb.addFact(1, 2, 0, 0, new Fact(cardKind.EIGHT));
        kb.addFact(1, 2, 2, 1, new Fact(cardKind.EIGHT));

        // The two cards' [x][y] arrays trade places; card (3, 4) held no facts, so card (1, 2)
        // ends with none at any level.
        kb.swapCardFacts(1, 2, 3, 4);
        assertEquals("8", kb.getFact(3, 4, 0, 0).returnFactAsString());
        assertTrue(kb.exists(3, 4, 2, 1));
        assertFalse(kb.exists(1, 2, 0, 0));
        assertFalse(kb.exists(1, 2, 2, 1));
    }

    @Test
    public void copiesKeepTheirOwnKindsAndKnowledge() {
        KripkeModel kb = new KripkeModel(3, 3, 1);
        kb.addFact(1, 3, 0, 0, new Fact());
        // addFact stores a copy, so the changes below, made through getFact at (2, 0), reach only
        // that copy and leave the (0, 0) fact with every kind possible.
        kb.addFact(1, 3, 2, 0, kb.getFact(1, 3, 0, 0));
        kb.getFact(1, 3, 2, 0).setKnowsValue(true);
        kb.getFact(1, 3, 2, 0).setHigherValuesFalse(7);

        assertFalse(kb.getFact(1, 3, 0, 0).knowsValue());
        assertEquals("?", kb.getFact(1, 3, 0, 0).returnFactAsString());
        assertEquals("K1K2 Card(1,3) <= 7", kb.factToString(1, 3, 2, 0));
        assertEquals("", kb.factToString(1, 3, 3, 0));
    }

    @Test
    public void nothingDeeperThanTheDepthIsKept() {
        KripkeModel depth1 = new KripkeModel(3, 1, 1);
        KripkeModel depth2 = new KripkeModel(3, 2, 1);
        // Place (0, 0) has depth 1, (2, 0) depth 2 and (2, 3) depth 3, so the depth 1 model keeps
        // only the first, the depth 2 model the first two, and neither keeps the third.
        for (KripkeModel kb : new KripkeModel[] {depth1, depth2}) {
            kb.addFact(1, 1, 0, 0, new Fact(cardKind.TWO));
            kb.addFact(1, 1, 2, 0, new Fact(cardKind.TWO));
            kb.addFact(1, 1, 2, 3, new Fact(cardKind.TWO));
            assertTrue(kb.exists(1, 1, 0, 0));
            assertFalse(kb.exists(1, 1, 2, 3));
            assertNotNull(kb.getFact(1, 1, 2, 3));
        }
        assertFalse(depth1.exists(1, 1, 2, 0));
        assertTrue(depth2.exists(1, 1, 2, 0));
        assertEquals("K1K2 Card(1,1) 2", depth2.factToString(1, 1, 2, 0));
    }
}
