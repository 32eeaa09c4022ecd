package norsalix;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import norsalix.Card.cardKind;

public class AgentTest {

    @BeforeClass
    public static void start() {
        Norsalix.main(new String[0]);
    }

    /**
     * Keeps a known fact: of the given kind, or of a value this agent does not see when kind is null
     */
    private static void keep(KripkeModel kb, int agent, int card, int x, int y, cardKind kind) {
        Fact f = kind == null ? new Fact() : new Fact(kind);
        f.setKnowsValue(true);
        kb.addFact(agent, card, x, y, f);
    }

    @Test
    public void ownSwapCapsWhatTheOtherKnowsIKnowOfMyOtherCards() {
        Agent alice = new Agent(1, "Alice", 3, 3, 1);
        KripkeModel kb = alice.getKB();
        keep(kb, 1, 1, 2, 0, cardKind.THREE);
        keep(kb, 1, 1, 2, 1, cardKind.THREE);
        for (int card = 2; card <= 4; card++) {
            keep(kb, 1, card, 2, 1, null);
        }

        alice.updateKB(1, "swap 1 3 2");
        assertEquals("K1K2K1 Card(1,2) <= 3", kb.factToString(1, 2, 2, 1));
        assertEquals("K1K2K1 Card(3,2) 3", kb.factToString(3, 2, 2, 1));
    }

    @Test
    public void anotherAgentsSwapNarrowsTheViewsOfEveryAgent() {
        // Bram knows his whole hand, so his other cards are capped at the card he gave away
        Agent carla = new Agent(3, "Carla", 3, 3, 1);
        KripkeModel kb = carla.getKB();
        keep(kb, 2, 1, 0, 0, cardKind.FOUR);
        keep(kb, 2, 1, 2, 0, cardKind.FOUR);
        for (int card = 2; card <= 4; card++) {
            keep(kb, 2, card, 2, 0, null);
        }
        carla.updateKB(2, "swap 1 1 2");
        assertEquals("K3K2 Card(2,2) <= 4", kb.factToString(2, 2, 2, 0));

        // Alice knew the card Bram took, so her view of the card he gave her is bounded from below
        carla = new Agent(3, "Carla", 3, 3, 1);
        kb = carla.getKB();
        keep(kb, 1, 2, 0, 0, cardKind.TWO);
        keep(kb, 1, 2, 1, 0, cardKind.TWO);
        keep(kb, 1, 2, 2, 0, cardKind.TWO);
        keep(kb, 2, 1, 2, 0, cardKind.EIGHT);
        keep(kb, 1, 2, 1, 2, null);
        keep(kb, 2, 1, 1, 2, null);
        carla.updateKB(2, "swap 1 1 2");
        assertEquals("K3K1 Card(1,2) 2 - 9", kb.factToString(1, 2, 1, 0));

        // Alice knew the card Bram gave her, so her view of the card he took is capped
        carla = new Agent(3, "Carla", 3, 3, 1);
        kb = carla.getKB();
        keep(kb, 2, 1, 0, 0, cardKind.SIX);
        keep(kb, 2, 1, 1, 0, cardKind.SIX);
        keep(kb, 2, 1, 2, 0, cardKind.SIX);
        keep(kb, 1, 2, 2, 0, cardKind.ONE);
        keep(kb, 1, 2, 1, 2, null);
        keep(kb, 2, 1, 1, 2, null);
        carla.updateKB(2, "swap 1 1 2");
        assertEquals("K3K1 Card(2,1) <= 6", kb.factToString(2, 1, 1, 0));
    }
}
