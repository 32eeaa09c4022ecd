/*
 * Checks the three strategies, once in a full round through the game window and then by calling
 * StrategyBase and its subclasses on hand-made knowledge bases. deal and firstCardOf set up the
 * hand and open cards in the running game, knowing builds agent 1's view of its own cards, and
 * each test checks what the strategy returns. The full round compares card IDs before and after
 * each play step to tell a put, a swap and a step that moved nothing apart.
 */
package norsalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.BeforeClass;
import org.junit.Test;

import norsalix.Card.cardKind;

public class StrategyBaseTest {

    @BeforeClass
    public static void start() {
        Norsalix.main(new String[0]);
    }

    /**
     * Puts a card of kind hand in the agent's hand and a card of kind open on the open deck
     */
    private static void deal(int agent, cardKind hand, cardKind open) {
        CardBase cards = Norsalix.getGame().getCardBase();
        // The hand card goes onto the open pile first and is drawn from there into the agent's
        // hand; the open card is put on after it, so that is what the strategy sees.
        cards.putOnOpen(firstCardOf(hand));
        cards.drawFromOpen(agent);
        cards.putOnOpen(firstCardOf(open));
    }

    private static int firstCardOf(cardKind kind) {
        // Card IDs are taken to run by kind in enum order, so a kind's first card follows all
        // cards of earlier kinds: with four ZERO cards, the first card of the next kind has ID 4.
        int id = 0;
        for (cardKind each : cardKind.values()) {
            if (each == kind) {
                break;
            }
            id += Norsalix.getGame().getCardBase().getCardCount().get(each);
        }
        return id;
    }

    /**
     * Knowledge base of agent 1 that knows its own four cards
     */
    private static KripkeModel knowing(cardKind c1, cardKind c2, cardKind c3, cardKind c4) {
        // Only agent 1's (0, 0) facts are kept; any other card yields a fresh fact with all kinds
        // possible, whose average becomes its estimate.
        KripkeModel kb = new KripkeModel(3, 3, 1);
        cardKind[] own = {c1, c2, c3, c4};
        for (int card = 1; card <= 4; card++) {
            kb.addFact(1, card, 0, 0, new Fact(own[card - 1]));
        }
        return kb;
    }

    /**
     * True worth of a table card: its value, or the deck average for a special card
     */
    private static double worth(int agent, int pos) {
        CardBase cards = Norsalix.getGame().getCardBase();
        int value = cards.getAgentCardValue(agent, pos);
        // Special cards have a negative value, so they count at the deck average here.
        return value >= 0 ? value : cards.getAverageCardValue();
    }

    private static int[][] rows(CardBase cards, int agents) {
        int[][] ids = new int[agents + 1][5];
        for (int agent = 1; agent <= agents; agent++) {
            for (int pos = 1; pos <= 4; pos++) {
                ids[agent][pos] = cards.getAgentCardID(agent, pos);
            }
        }
        return ids;
    }

    @Test
    public void regularParanoidAndPsychicPlayAGameToItsEnd() {
        mainUI gui = Norsalix.getGUI();
        OptionsDialog options = Fields.get(gui, "options");
        ((JComboBox<?>) Fields.get(options, "Agent2_Strategy")).setSelectedIndex(1);
        ((JComboBox<?>) Fields.get(options, "Agent3_Strategy")).setSelectedIndex(2);
        ((JButton) Fields.get(options, "OK_Button")).doClick(0);

        TheGame game = Norsalix.getGame();
        CardBase cards = game.getCardBase();
        // Agent 2 is checked below never to take the open card, and agent 3 carries the (P) mark
        // after its name.
        assertEquals(2, game.getAgent(2).getStrategyType());
        assertEquals("Agent 3: Carla (P)", ((JLabel) Fields.get(gui, "Agent3_Name")).getText());
        int[] before = Norsalix.cumulativeScore();
        JButton nextStep = Fields.get(gui, "NextStep_Button");
        JTextArea rules = Fields.get(gui, "RulesUsed_TextArea");
        int played = 0;
        while (nextStep.isEnabled()) {
            // Turn and phase are read before the click because the step moves them on; the hand
            // card is read only in the play phase, while it is still held.
            int turn = Fields.get(game, "d_turn");
            TheGame.Phase phase = Fields.get(game, "d_phase");
            int handId = phase == TheGame.Phase.DOCARD ? cards.getAgentCardID(turn, 5) : -1;
            cardKind hand = phase == TheGame.Phase.DOCARD ? cards.getAgentCardKind(turn, 5) : null;
            int[][] was = rows(cards, 3);
            nextStep.doClick(0);
            if (phase == TheGame.Phase.GETCARD && turn == 2) {
                assertFalse(game.getAgent(2).getValue_getOpen());
            }
            if (phase != TheGame.Phase.DOCARD) {
                continue;
            }
            played++;
            // Every play step is expected to log a strategy rule, which ends with this marker.
            assertTrue(rules.getText().endsWith("(strategy agent)\n"));
            int[][] now = rows(cards, 3);
            List<int[]> changed = new ArrayList<>();
            for (int agent = 1; agent <= 3; agent++) {
                for (int pos = 1; pos <= 4; pos++) {
                    if (was[agent][pos] != now[agent][pos]) {
                        changed.add(new int[] {agent, pos});
                    }
                }
            }
            // One changed place is a put: a number card from the hand replaced one of the playing
            // agent's own cards. Two are a swap, exactly one of them in the agent's own row, with
            // their IDs exchanged. No change is a peek or a discard.
            if (changed.size() == 1) {
                assertTrue(hand.value() >= 0);
                assertEquals(turn, changed.get(0)[0]);
                assertEquals(handId, now[turn][changed.get(0)[1]]);
            } else if (!changed.isEmpty()) {
                int[] one = changed.get(0);
                int[] two = changed.get(1);
                assertEquals(cardKind.SWAP, hand);
                assertEquals(2, changed.size());
                assertTrue((one[0] == turn) != (two[0] == turn));
                assertEquals(was[one[0]][one[1]], now[two[0]][two[1]]);
                assertEquals(was[two[0]][two[1]], now[one[0]][one[1]]);
            }
        }
        assertEquals(21, played);
        int[] after = Norsalix.cumulativeScore();
        for (int agent = 1; agent <= 3; agent++) {
            int score = 0;
            for (int pos = 1; pos <= 4; pos++) {
                score += cards.getAgentCardValue(agent, pos);
            }
            // The points added this round equal the sum of each agent's four card values.
            assertEquals(score, after[agent - 1] - before[agent - 1]);
        }
    }

    @Test
    public void openCardIsTakenBelowAverageAndHighestCard() {
        // The highest known card is 7; an open FOUR is below it and the deck average is expected
        // above 4, so the regular agent takes it, while the paranoid agent still draws closed.
        KripkeModel kb = knowing(cardKind.TWO, cardKind.THREE, cardKind.SEVEN, cardKind.FOUR);
        deal(1, cardKind.ONE, cardKind.FOUR);
        assertEquals("getOpen", new StrategyBase(1, kb).getOpenOrClosed());
        assertEquals("getClosed", new StrategyBaseParanoid(1, kb).getOpenOrClosed());
        deal(1, cardKind.ONE, cardKind.SIX);
        // An open SIX is below 7 but not below the deck average, so a closed card is drawn; in the
        // next base the highest card is 3, which FOUR is not below.
        assertEquals("getClosed", new StrategyBase(1, kb).getOpenOrClosed());

        StrategyBase low = new StrategyBase(1, knowing(cardKind.ONE, cardKind.TWO, cardKind.THREE, cardKind.ZERO));
        deal(1, cardKind.ONE, cardKind.FOUR);
        assertEquals("getClosed", low.getOpenOrClosed());
    }

    @Test
    public void secondCardIsDrawnWhenTheFirstIsNotLowerThanTheHighest() {
        StrategyBase regular = new StrategyBase(1, knowing(cardKind.TWO, cardKind.EIGHT, cardKind.SEVEN, cardKind.FOUR));
        // The highest own card is 8, so a first card of 8 leads to a second draw; 3 is below it
        // and PEEK is no number card, so both are kept.
        deal(1, cardKind.EIGHT, cardKind.ONE);
        assertTrue(regular.getSecond());
        deal(1, cardKind.THREE, cardKind.ONE);
        assertFalse(regular.getSecond());
        deal(1, cardKind.PEEK, cardKind.ONE);
        assertFalse(regular.getSecond());
    }

    @Test
    public void numberCardIsPutAtTheHighestCard() {
        StrategyBase regular = new StrategyBase(1, knowing(cardKind.TWO, cardKind.EIGHT, cardKind.SEVEN, cardKind.FOUR));
        deal(1, cardKind.THREE, cardKind.ONE);
        // THREE is below the EIGHT at position 2 and goes there; NINE is not below it and is
        // discarded.
        assertEquals("put 1 2", regular.playCard());
        deal(1, cardKind.NINE, cardKind.ONE);
        assertEquals("discard", regular.playCard());
    }

    @Test
    public void peekIsAtTheFirstUnknownOwnCard() {
        KripkeModel kb = knowing(cardKind.TWO, cardKind.EIGHT, cardKind.SEVEN, cardKind.FOUR);
        StrategyBase regular = new StrategyBase(1, kb);
        deal(1, cardKind.PEEK, cardKind.ONE);
        // All four own cards are known, so PEEK has no target and is discarded; once cards 3 and 4
        // are forgotten, card 3 is the first unknown one.
        assertEquals("discard", regular.playCard());
        kb.deleteAllFactsOfOneCard(1, 3);
        kb.deleteAllFactsOfOneCard(1, 4);
        assertEquals("peek 1 3", regular.playCard());
    }

    @Test
    public void swapTakesTheLowestCardOfAnotherAgent() {
        KripkeModel kb = knowing(cardKind.ZERO, cardKind.NINE, cardKind.THREE, cardKind.FOUR);
        kb.addFact(2, 3, 0, 0, new Fact(cardKind.TWO));
        kb.addFact(3, 1, 0, 0, new Fact(cardKind.ONE));
        deal(1, cardKind.SWAP, cardKind.ONE);
        // Own highest is the NINE at position 2; the known ONE of agent 3 is expected lowest,
        // below the TWO and every unknown card's estimate.
        assertEquals("swap 2 3 1", new StrategyBase(1, kb).playCard());

        StrategyBase lowCards = new StrategyBase(1, knowing(cardKind.TWO, cardKind.FOUR, cardKind.THREE, cardKind.ONE));
        // The SWAP from the last deal is still in hand, and no other agent's card is expected to
        // be estimated below this base's highest card, the FOUR.
        assertEquals("discard", lowCards.playCard());
    }

    @Test
    public void psychicDecidesOnTrueValues() {
        // Agent 1's knowledge base in this game is expected to hold the true kind of every table
        // card at its (0, 0) place.
        Norsalix.newGame(3, 3, Norsalix.getDefaultCardAmounts(), new boolean[] {true, false, false, true}, 7, new int[] {3, 1, 1, 1});
        TheGame game = Norsalix.getGame();
        CardBase cards = game.getCardBase();
        KripkeModel kb = game.getAgent(1).getKB();
        for (int agent = 1; agent <= 3; agent++) {
            for (int pos = 1; pos <= 4; pos++) {
                assertEquals(cards.getAgentCardKindString(agent, pos), kb.getFact(agent, pos, 0, 0).returnFactAsString());
            }
        }

        deal(1, cardKind.SWAP, cardKind.ONE);
        String[] swap = game.getAgent(1).playCard().split(" ");
        double highest = -1;
        double lowest = 99;
        for (int agent = 1; agent <= 3; agent++) {
            for (int pos = 1; pos <= 4; pos++) {
                highest = agent == 1 ? Math.max(highest, worth(agent, pos)) : highest;
                lowest = agent != 1 ? Math.min(lowest, worth(agent, pos)) : lowest;
            }
        }
        if (lowest < highest) {
            assertEquals("swap", swap[0]);
            // Only worths are compared, so any of several tied positions passes.
            assertEquals(highest, worth(1, Integer.parseInt(swap[1])), 0);
            assertEquals(lowest, worth(Integer.parseInt(swap[2]), Integer.parseInt(swap[3])), 0);
        } else {
            assertEquals("discard", swap[0]);
        }
    }
}
