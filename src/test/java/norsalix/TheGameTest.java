/*
 * Plays two rounds with the Forward button and checks that the results text then shows only the
 * second round's results.
 */
package norsalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JTextArea;

import org.junit.BeforeClass;
import org.junit.Test;

public class TheGameTest {

    @BeforeClass
    public static void start() {
        Norsalix.main(new String[0]);
    }

    private static void playRound() {
        JButton nextTurn = Fields.get(Norsalix.getGUI(), "Forward_Button");
        // The button is disabled once the round is over, which ends the loop.
        while (nextTurn.isEnabled()) {
            nextTurn.doClick(0);
        }
    }

    @Test
    public void secondRoundResultsReplaceTheFirst() {
        playRound();
        int[] first = Norsalix.cumulativeScore();
        ((JButton) Fields.get(Norsalix.getGUI(), "NewRound_Button")).doClick(0);
        playRound();
        int[] total = Norsalix.cumulativeScore();

        JTextArea results = Fields.get(Norsalix.getGUI(), "Results_Area");
        String text = results.getText();
        assertTrue(results.isVisible());
        // One end message and three score lines mean the second round's results replaced the first
        // round's text instead of being added to it.
        assertEquals(1, text.split("The game has ended!", -1).length - 1);
        assertEquals(3, text.split(" scores ", -1).length - 1);
        for (int agent = 1; agent <= 3; agent++) {
            // The round's points are the total minus the total after the first round.
            String line = " - " + Norsalix.getGame().getAgent(agent).getName() + " scores "
                    + (total[agent - 1] - first[agent - 1]) + " points in this\n   round and has "
                    + total[agent - 1] + " points in total.";
            assertTrue(text, text.contains(line));
        }
    }
}
