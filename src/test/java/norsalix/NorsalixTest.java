/*
 * Checks the window and game that Norsalix.main starts with no arguments: three agents named
 * Alice, Bram and Carla, four dealt cards each, the open card shown, and agent 1 on turn 1 of 21.
 */
package norsalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class NorsalixTest {

    @BeforeClass
    public static void start() {
        Norsalix.main(new String[0]);
    }

    @Test
    public void mainOpensWindowWithDefaultGame() {
        mainUI gui = Norsalix.getGUI();
        TheGame game = Norsalix.getGame();
        assertTrue(gui.isVisible());
        assertEquals(3, game.getNumberAgents());

        String[] names = {"Agent 1: Alice", "Agent 2: Bram", "Agent 3: Carla"};
        for (int agent = 1; agent <= 3; agent++) {
            assertEquals(names[agent - 1], ((JLabel) Fields.get(gui, "Agent" + agent + "_Name")).getText());
            for (int pos = 1; pos <= 4; pos++) {
                assertNotNull(game.getCardBase().getAgentCardKind(agent, pos));
                Icon back = ((JLabel) Fields.get(gui, "Agent" + agent + "_Card" + pos)).getIcon();
                // Card backs of agents 1 and 3 are expected 60 pixels wide, those of agent 2 90
                // pixels.
                assertEquals(agent % 2 == 1 ? 60 : 90, back.getIconWidth());
            }
        }
        // Only three agents play, so the fourth agent's name label is disabled.
        assertFalse(((JLabel) Fields.get(gui, "Agent4_Name")).isEnabled());

        JTextField open = Fields.get(gui, "Open_Deck_Value");
        assertTrue(open.isVisible());
        assertFalse(open.getText().isEmpty());
        assertEquals(game.getCardBase().seeOpenCardString(), open.getText());
        assertTrue(((JLabel) Fields.get(gui, "Agent1_Turn")).isVisible());
        assertEquals("Turn 1/21", ((JLabel) Fields.get(gui, "Turn_Label")).getText());
        // The starting deck average is expected to show with two decimals.
        assertEquals("Average card value in deck: 5.00", ((JLabel) Fields.get(gui, "AverageCardValue_Label")).getText());
    }
}
