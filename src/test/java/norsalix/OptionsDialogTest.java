/*
 * Checks the options dialog that mainUI keeps in its private options field. One test makes edits
 * and cancels them, then starts a new round to see that none took effect. The other checks that
 * the OK button follows the count of number cards against the number of agents.
 */
package norsalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;

import org.junit.BeforeClass;
import org.junit.Test;

import norsalix.Card.cardKind;

public class OptionsDialogTest {

    private static OptionsDialog options;

    @BeforeClass
    public static void start() {
        Norsalix.main(new String[0]);
        options = Fields.get(Norsalix.getGUI(), "options");
    }

    private static void click(Object owner, String button) {
        ((AbstractButton) Fields.get(owner, button)).doClick(0);
    }

    @Test
    public void cancelledEditsLeaveTheNextRoundAsItWas() {
        // first filled from the GUI's settings, as mainUI does at the start, then after an OK
        options.setCardAmounts(Norsalix.getGUI().cardAmounts);
        // Loading the GUI's amounts and peek settings gives the dialog its starting state; the
        // second pass runs instead after the Reset and OK at the end of the first.
        options.setPeekCards(Norsalix.getGUI().peekcards);
        for (int pass = 1; pass <= 2; pass++) {
            ((JSpinner) Fields.get(options, "v0_Spinner")).setValue(10);
            click(options, "peek2_CheckBox");
            ((JComboBox<?>) Fields.get(options, "Agent3_Strategy")).setSelectedIndex(2);
            click(options, "Cancel_Button");
            click(Norsalix.getGUI(), "NewRound_Button");

            TheGame game = Norsalix.getGame();
            // Four ZERO cards, no knowledge of own card 2 and strategy type 1 for agent 3 show the
            // cancelled edits were not applied.
            assertEquals(Integer.valueOf(4), game.getCardBase().getCardCount().get(cardKind.ZERO));
            assertFalse(game.getAgent(1).getKB().getFact(1, 2, 0, 0).knowsValue());
            assertEquals(1, game.getAgent(3).getStrategyType());
            click(options, "Reset_Button");
            click(options, "OK_Button");
        }
    }

    @Test
    public void moreAgentsAskForMoreNumberCards() {
        click(options, "Reset_Button");
        click(options, "nAgents_2");
        // Values 0 to 8 get one card each and value 9 none, nine number cards in all: enough for
        // two agents but below the 12 asked for three.
        for (int value = 0; value <= 9; value++) {
            ((JSpinner) Fields.get(options, "v" + value + "_Spinner")).setValue(value < 9 ? 1 : 0);
        }
        assertTrue(((AbstractButton) Fields.get(options, "OK_Button")).isEnabled());

        click(options, "nAgents_3");
        assertFalse(((AbstractButton) Fields.get(options, "OK_Button")).isEnabled());
        assertEquals("Not enough normal cards (min. 12)", ((JLabel) Fields.get(options, "Error_Label1")).getText());
    }
}
