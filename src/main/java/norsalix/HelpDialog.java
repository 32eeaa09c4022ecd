/*
 * Shows a fixed, word-wrapped help text in a scrolling area with an OK button. initComponents
 * creates and places every widget at absolute pixel positions, and the constructor fills the text
 * afterwards. OK only hides the dialog, so the same instance can be shown again. Closing it with
 * the window control disposes it instead.
 */
package norsalix;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class HelpDialog extends JDialog {

    /**
     * Creates new help dialog
     * @param parent
     * @param modal
     */
    public HelpDialog(Frame parent, boolean modal) {
        // When modal is true, a later setVisible(true) blocks the caller until the dialog is
        // hidden.
        super(parent, modal);
        // Must come before setText, because the text area field stays null until initComponents
        // creates it.
        initComponents();
        textArea_help2.setText("For game rules or more information about this model, see http://www.mas-model.example/Studie/MAS/ " +
                "\n\nThe game layout:" +
                "\nOn the left, every agent that participates in the game and it’s 4 cards are shown in color. By default, 3 agents are chosen. The yellow bar shows whose turn it is." +
                "\nThe button ‘next step’ will let the agent do the next step in his turn." +
                "\nThe button ‘next turn’ will let the agent finish his own turn (let you go through a game faster)." +
                "\n\nGame options:" +
                "\nThe button ‘new game’ will let you start a totally fresh game. Here, you can change the game options for this new game (like how many agents participate, how deep knowledge they use, which strategy every agent uses, etc)." +
                "\nThe button ‘new round’ will let you start a new round of the game, using the same game-options as in the game before." +
                "\n\nView options:" +
                "\nHere, you can choose which knowledge you want to see on screen. This buttons can be set on or off. You can choose whether you want to see the knowledge of an agent, or the real values of the cards, or both at the same time." +
                "\nThe first order knowledge of an agent is printed on the cards itself, the higher order knowledge is printed as text in the text area calles ‘Other knowledge’." +
                "\n\nRules used now:" +
                "\nWhen you go through a turn, the rules that are being used are printed in this text area. Game rules (like you have to get a card from the closed pile if the open pile is a special) are printed, as well as the rules the agent uses to choose it action (like i want to get a card from the open pile, since it is smaller than average)." +
                "\n\nOther knowledge:" +
                "\nHere, higher order knowledge of an agent is printed, when ‘showing knowledge agent’ is pressed for that agent. Here we will give an example of how the printed facts could be interpret:" +
                "\n“K1K2 Card(1,3) <= 7 (k) “ means “agent 1 knows (K1) that agent 2 knows (K2) that the 3rd card of agent 1 (Card(1,3)) is smaller than 7 (<=7), and agent 1 knows that agent 2 knows the exact value ((k))." +
                "\n\nWhen the game finishes, the scores are shown and a new game can be started.");
    }

    private void initComponents() {
        OK_Button = new JButton();
        jScrollPane1 = new JScrollPane();
        textArea_help2 = new JTextArea();
        jLabel1 = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // AbsoluteConstraints take x, y, width and height in pixels; a -1 size lets that widget
        // use its preferred size.
        getContentPane().setLayout(new AbsoluteLayout());

        OK_Button.setText("OK");
        OK_Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                OK_ButtonActionPerformed(evt);
            }
        });
        // The right edge of OK (480 + 80 = 560) lines up with the right edge of the scroll pane
        // (10 + 550).
        getContentPane().add(OK_Button, new AbsoluteConstraints(480, 420, 80, 30));

        textArea_help2.setColumns(20);
        // Wrapping at word boundaries keeps the long help lines inside the 550-pixel-wide pane, so
        // only vertical scrolling is needed. The column and row counts only set a preferred size,
        // which the absolute constraint overrides.
        textArea_help2.setLineWrap(true);
        textArea_help2.setRows(5);
        textArea_help2.setWrapStyleWord(true);
        jScrollPane1.setViewportView(textArea_help2);

        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 30, 550, 380));

        jLabel1.setText("HELP");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 70, -1));

        // Sizes the dialog to the extent of the absolutely placed widgets.
        pack();
    }

    private void OK_ButtonActionPerformed(ActionEvent evt) {
        // Hides the dialog without disposing it.
        setVisible(false);
    }

    private JButton OK_Button;
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
    private JTextArea textArea_help2;
}
