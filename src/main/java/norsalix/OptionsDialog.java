/*
 * Keeps a working copy of the game settings in its own fields and mirrors them in Swing widgets
 * placed at fixed coordinates. The settings are agent count, K-depth, amount per card kind, a peek
 * flag and a strategy per agent, and turns per agent. The public setters load values into both the
 * fields and the widgets, copying maps and arrays, and the widget handlers write user edits back
 * into those fields, clamping spinner numbers to fixed ranges. Each card change recounts the deck
 * and enables OK only while it meets minima derived from the agent count. OK copies the fields
 * into the GUI object from Norsalix and restarts the game, while Cancel and Default change only
 * this dialog. setCardAmounts, setPeekCards, setStrategyTypes and then setAgentStrategies must run
 * before the user edits anything, because the handlers write into the maps and arrays those
 * setters create.
 */
package norsalix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.EnumMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box.Filler;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import norsalix.Card.cardKind;

@SuppressWarnings("serial")
public class OptionsDialog
  extends javax.swing.JDialog
{
  /**
   * Agent count chosen here. setNAgents stores it, setTotalCardAmount derives the card minima from
   * it (four normal cards per agent, plus two more in total), and OK hands it to the GUI.
   */
  private int nAgentsSelected;
  /**
   * K-depth chosen with the three radio buttons, stored by setKDepth and copied to the GUI on OK.
   */
  private int kDepthSelected;
  /**
   * Working amount per card kind, an EnumMap built by setCardAmounts. It is null until then, and
   * every card spinner handler writes into it, so setCardAmounts has to run before any card
   * spinner changes.
   */
  private Map<cardKind, Integer> cardAmounts;
  /**
   * One flag per agent: index 0 to 3 belong to checkboxes 1 to 4. It is the clone made by
   * setPeekCards, so it is null before that call.
   */
  private boolean[] peekCards;
  /**
   * Turns per agent. The spinner handler keeps it within 1 to 99 whenever the spinner's value
   * changes.
   */
  private int turnsPerAgent;
  /**
   * Strategy number per agent, counted from 1: combo index i is stored as i + 1. It is the clone
   * made by setAgentStrategies and must hold four entries.
   */
  private int[] agentStrategies;
  /**
   * The four strategy combos start with placeholder entries until setStrategyTypes installs real
   * models. setNAgents enables the combos and labels for agents 3 and 4 only when that many agents
   * are chosen.
   */
  private JComboBox Agent1_Strategy;
  private JLabel Agent1_Strategy_Label;
  private JComboBox Agent2_Strategy;
  private JLabel Agent2_Strategy_Label;
  private JComboBox Agent3_Strategy;
  private JLabel Agent3_Strategy_Label;
  private JComboBox Agent4_Strategy;
  private JLabel Agent4_Strategy_Label;
  private JPanel AgentOptions_Panel;
  private JButton Cancel_Button;
  private JPanel CardOptions_Panel;
  /**
   * The two red labels each show one half of the card-minimum message, and both are cleared when
   * the minima hold.
   */
  private JLabel Error_Label1;
  private JLabel Error_Label2;
  private JPanel GeneralOptions_Panel;
  private JButton OK_Button;
  private JButton Reset_Button;
  private JLabel Total_Label;
  /**
   * Shows the sum of all card amounts and stays blank until setTotalCardAmount first runs.
   */
  private JLabel Total_Value;
  /**
   * The fillers only reserve space, and two of them set how far pack extends the window.
   */
  private Filler filler1;
  private Filler filler2;
  private Filler filler3;
  private JLabel jLabel1;
  private JPanel jPanel1;
  private JSpinner jSpinner12;
  /**
   * These three radio buttons share no ButtonGroup, so setKDepth alone keeps exactly one of them
   * selected.
   */
  private JRadioButton kDepth_1;
  private JRadioButton kDepth_2;
  private JRadioButton kDepth_3;
  private JLabel kDepth_Label;
  /**
   * These also share no ButtonGroup. setNAgents clears all three and selects the one that matches
   * the count.
   */
  private JRadioButton nAgents_2;
  private JRadioButton nAgents_3;
  private JRadioButton nAgents_4;
  private JLabel nAgents_Label;
  /**
   * The peek checkboxes are numbered by agent. The checkboxes for agents 3 and 4 stay enabled at
   * every agent count, and their flags are stored anyway.
   */
  private JCheckBox peek1_CheckBox;
  private JCheckBox peek2_CheckBox;
  private JCheckBox peek3_CheckBox;
  private JCheckBox peek4_CheckBox;
  private JLabel peekCards_Label;
  private JLabel turnPerAgent_Label;
  private JSpinner turns_Spinner;
  private JLabel v0_Label;
  /**
   * There is one spinner per card kind (digits 0 to 9, then Peek, Swap and Get Two). Each one's
   * handler keeps its kind's amount within 0 to 99.
   */
  private JSpinner v0_Spinner;
  private JLabel v1_Label;
  private JSpinner v1_Spinner;
  private JLabel v2_Label;
  private JSpinner v2_Spinner;
  private JLabel v3_Label;
  private JSpinner v3_Spinner;
  private JLabel v4_Label;
  private JSpinner v4_Spinner;
  private JLabel v5_Label;
  private JSpinner v5_Spinner;
  private JLabel v6_Label;
  private JSpinner v6_Spinner;
  private JLabel v7_Label;
  private JSpinner v7_Spinner;
  private JLabel v8_Label;
  private JSpinner v8_Spinner;
  private JLabel v9_Label;
  private JSpinner v9_Spinner;
  private JLabel vGetTwo_Label;
  private JSpinner vGetTwo_Spinner;
  private JLabel vPeek_Label;
  private JSpinner vPeek_Spinner;
  private JLabel vSwap_Label;
  private JSpinner vSwap_Spinner;

  /**
   * Creates new form OptionsDialog
   * 
   * @param parent
   * 
   * @param modal
   */
  public OptionsDialog(Frame parent, boolean modal)
  {
    // A modal dialog blocks the caller of setVisible(true) until it is hidden.
    super(parent, modal);
    // Builds the widgets only. The settings fields stay at 0 or null until the public setters fill
    // them.
    this.initComponents();
  }

  /**
   * This method is called from within the constructor to initialize the form.
   */
  @SuppressWarnings(
  {"unchecked", "rawtypes"})
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents()
  {

    // Every widget is constructed first, and the code below configures each one and adds it to its
    // panel.
    this.jSpinner12 = new JSpinner();
    this.jPanel1 = new JPanel();
    this.Reset_Button = new JButton();
    this.Cancel_Button = new JButton();
    this.GeneralOptions_Panel = new JPanel();
    this.kDepth_3 = new JRadioButton();
    this.kDepth_2 = new JRadioButton();
    this.kDepth_1 = new JRadioButton();
    this.kDepth_Label = new JLabel();
    this.nAgents_Label = new JLabel();
    this.nAgents_2 = new JRadioButton();
    this.nAgents_3 = new JRadioButton();
    this.nAgents_4 = new JRadioButton();
    this.peekCards_Label = new JLabel();
    this.peek2_CheckBox = new JCheckBox();
    this.peek3_CheckBox = new JCheckBox();
    this.peek4_CheckBox = new JCheckBox();
    this.peek1_CheckBox = new JCheckBox();
    this.turnPerAgent_Label = new JLabel();
    this.turns_Spinner = new JSpinner();
    this.CardOptions_Panel = new JPanel();
    this.v3_Label = new JLabel();
    this.v1_Label = new JLabel();
    this.v0_Label = new JLabel();
    this.v4_Label = new JLabel();
    this.v5_Label = new JLabel();
    this.v9_Label = new JLabel();
    this.v7_Label = new JLabel();
    this.v6_Label = new JLabel();
    this.v2_Label = new JLabel();
    this.vPeek_Label = new JLabel();
    this.vGetTwo_Label = new JLabel();
    this.v8_Label = new JLabel();
    this.vSwap_Label = new JLabel();
    this.v0_Spinner = new JSpinner();
    this.v1_Spinner = new JSpinner();
    this.v2_Spinner = new JSpinner();
    this.v3_Spinner = new JSpinner();
    this.v4_Spinner = new JSpinner();
    this.v5_Spinner = new JSpinner();
    this.v6_Spinner = new JSpinner();
    this.v7_Spinner = new JSpinner();
    this.v8_Spinner = new JSpinner();
    this.v9_Spinner = new JSpinner();
    this.vPeek_Spinner = new JSpinner();
    this.vSwap_Spinner = new JSpinner();
    this.vGetTwo_Spinner = new JSpinner();
    this.Total_Label = new JLabel();
    this.Total_Value = new JLabel();
    this.Error_Label2 = new JLabel();
    this.Error_Label1 = new JLabel();
    // Box.Filler takes minimum, preferred and maximum sizes, so this one is fixed at 10 pixels
    // tall. Placed at y 420, it stretches the packed content to 430 pixels, leaving space below
    // the buttons, which end at 410.
    this.filler2 = new Filler(new Dimension(0, 10), new Dimension(0, 10), new Dimension(32767, 10));
    // A filler fixed at 10 pixels wide, with no limit on its height.
    this.filler3 = new Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 32767));
    this.OK_Button = new JButton();
    this.AgentOptions_Panel = new JPanel();
    this.jLabel1 = new JLabel();
    this.Agent1_Strategy = new JComboBox();
    this.Agent1_Strategy_Label = new JLabel();
    this.Agent2_Strategy = new JComboBox();
    this.Agent2_Strategy_Label = new JLabel();
    this.Agent3_Strategy = new JComboBox();
    this.Agent3_Strategy_Label = new JLabel();
    this.Agent4_Strategy = new JComboBox();
    this.Agent4_Strategy_Label = new JLabel();
    // Also fixed at 10 pixels wide. Placed at x 650, just right of the agent panel (410 + 240), it
    // widens the packed content to 660 pixels.
    this.filler1 = new Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 32767));

    // Closing through the window frame disposes the dialog, whereas Cancel only hides it.
    this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    // AbsoluteLayout puts each child at the x, y, width and height given in its
    // AbsoluteConstraints, and a width or height of -1 means the child's preferred size.
    this.getContentPane().setLayout(new AbsoluteLayout());

    // Font style 0 is Font.PLAIN and 1 is Font.BOLD. Nearly every control here uses 11-point
    // Courier New.
    this.Reset_Button.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.Reset_Button.setText("Default");
    // Each anonymous listener in this method only forwards the event to a private handler of this
    // dialog.
    this.Reset_Button.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        OptionsDialog.this.Reset_ButtonActionPerformed(evt);
      }
    });
    this.getContentPane().add(this.Reset_Button, new AbsoluteConstraints(10, 380, 90, 30));

    this.Cancel_Button.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.Cancel_Button.setText("Cancel");
    this.Cancel_Button.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        OptionsDialog.this.Cancel_ButtonActionPerformed(evt);
      }
    });
    this.getContentPane().add(this.Cancel_Button, new AbsoluteConstraints(470, 380, 80, 30));

    // The General and Card panels use a bold title font, style 1. The Agent panel uses plain.
    this.GeneralOptions_Panel.setBorder(BorderFactory.createTitledBorder(null, "General options", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Courier New", 1, 11))); // NOI18N
    this.GeneralOptions_Panel.setLayout(new AbsoluteLayout());

    this.kDepth_3.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.kDepth_3.setText("3");
    this.kDepth_3.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        OptionsDialog.this.kDepth_3ActionPerformed(evt);
      }
    });
    // Width and height -1 give the button its preferred size.
    this.GeneralOptions_Panel.add(this.kDepth_3, new AbsoluteConstraints(290, 60, -1, -1));

    this.kDepth_2.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.kDepth_2.setText("2");
    this.kDepth_2.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        OptionsDialog.this.kDepth_2ActionPerformed(evt);
      }
    });
    this.GeneralOptions_Panel.add(this.kDepth_2, new AbsoluteConstraints(250, 60, -1, -1));

    this.kDepth_1.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.kDepth_1.setText("1");
    this.kDepth_1.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        OptionsDialog.this.kDepth_1ActionPerformed(evt);
      }
    });
    this.GeneralOptions_Panel.add(this.kDepth_1, new AbsoluteConstraints(210, 60, -1, -1));

    this.kDepth_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    // TRAILING right-aligns the text in a box that runs from x 70 to 190, so the caption sits just
    // left of the controls starting at x 210.
    this.kDepth_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.kDepth_Label.setText("K-Depth:");
    this.GeneralOptions_Panel.add(this.kDepth_Label, new AbsoluteConstraints(70, 60, 120, 20));

    this.nAgents_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.nAgents_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.nAgents_Label.setText("Number of agents:");
    this.GeneralOptions_Panel.add(this.nAgents_Label, new AbsoluteConstraints(70, 30, 120, 20));

    this.nAgents_2.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.nAgents_2.setText("2");
    this.nAgents_2.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        OptionsDialog.this.nAgents_2ActionPerformed(evt);
      }
    });
    this.GeneralOptions_Panel.add(this.nAgents_2, new AbsoluteConstraints(250, 30, -1, -1));

    this.nAgents_3.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.nAgents_3.setText("3");
    this.nAgents_3.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        OptionsDialog.this.nAgents_3ActionPerformed(evt);
      }
    });
    this.GeneralOptions_Panel.add(this.nAgents_3, new AbsoluteConstraints(290, 30, -1, -1));

    this.nAgents_4.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.nAgents_4.setText("4");
    this.nAgents_4.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        OptionsDialog.this.nAgents_4ActionPerformed(evt);
      }
    });
    this.GeneralOptions_Panel.add(this.nAgents_4, new AbsoluteConstraints(330, 30, -1, -1));

    this.peekCards_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.peekCards_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.peekCards_Label.setText("Peek cards:");
    this.GeneralOptions_Panel.add(this.peekCards_Label, new AbsoluteConstraints(70, 90, 120, 20));

    this.peek2_CheckBox.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.peek2_CheckBox.setText("2");
    this.peek2_CheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        OptionsDialog.this.peek2_CheckBoxActionPerformed(evt);
      }
    });
    this.GeneralOptions_Panel.add(this.peek2_CheckBox, new AbsoluteConstraints(250, 90, -1, -1));

    this.peek3_CheckBox.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.peek3_CheckBox.setText("3");
    this.peek3_CheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        OptionsDialog.this.peek3_CheckBoxActionPerformed(evt);
      }
    });
    this.GeneralOptions_Panel.add(this.peek3_CheckBox, new AbsoluteConstraints(290, 90, -1, -1));

    this.peek4_CheckBox.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.peek4_CheckBox.setText("4");
    this.peek4_CheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        OptionsDialog.this.peek4_CheckBoxActionPerformed(evt);
      }
    });
    this.GeneralOptions_Panel.add(this.peek4_CheckBox, new AbsoluteConstraints(330, 90, -1, -1));

    this.peek1_CheckBox.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.peek1_CheckBox.setText("1");
    this.peek1_CheckBox.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        OptionsDialog.this.peek1_CheckBoxActionPerformed(evt);
      }
    });
    this.GeneralOptions_Panel.add(this.peek1_CheckBox, new AbsoluteConstraints(210, 90, -1, -1));

    this.turnPerAgent_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.turnPerAgent_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.turnPerAgent_Label.setText("Turns per agent:");
    this.GeneralOptions_Panel.add(this.turnPerAgent_Label, new AbsoluteConstraints(71, 120, 120, 20));

    // A plain JSpinner() has a SpinnerNumberModel starting at 0 with no bounds, so the range comes
    // only from the clamping in turns_SpinnerStateChanged.
    this.turns_Spinner.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.turns_Spinner.addChangeListener(new javax.swing.event.ChangeListener()
    {
      public void stateChanged(javax.swing.event.ChangeEvent evt)
      {
        OptionsDialog.this.turns_SpinnerStateChanged(evt);
      }
    });
    this.GeneralOptions_Panel.add(this.turns_Spinner, new AbsoluteConstraints(210, 120, 50, -1));

    // The General panel is 390 by 160 at the top left, and the Card panel sits below it at y 180.
    this.getContentPane().add(this.GeneralOptions_Panel, new AbsoluteConstraints(10, 10, 390, 160));

    this.CardOptions_Panel.setBorder(BorderFactory.createTitledBorder(null, "Card options", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Courier New", 1, 11))); // NOI18N
    this.CardOptions_Panel.setLayout(new AbsoluteLayout());

    // The card labels form three columns, 30 pixels apart by row from y 30: digits 0 to 4 at x 0,
    // digits 5 to 9 at x 100, and the special kinds at x 220.
    this.v3_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v3_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.v3_Label.setText("3:");
    this.CardOptions_Panel.add(this.v3_Label, new AbsoluteConstraints(0, 120, 40, 20));

    this.v1_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v1_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.v1_Label.setText("1:");
    this.CardOptions_Panel.add(this.v1_Label, new AbsoluteConstraints(0, 60, 40, 20));

    this.v0_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v0_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.v0_Label.setText("0:");
    this.CardOptions_Panel.add(this.v0_Label, new AbsoluteConstraints(0, 30, 40, 20));

    this.v4_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v4_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.v4_Label.setText("4:");
    this.CardOptions_Panel.add(this.v4_Label, new AbsoluteConstraints(0, 150, 40, 20));

    this.v5_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v5_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.v5_Label.setText("5:");
    this.CardOptions_Panel.add(this.v5_Label, new AbsoluteConstraints(100, 30, 40, 20));

    this.v9_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v9_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.v9_Label.setText("9:");
    this.CardOptions_Panel.add(this.v9_Label, new AbsoluteConstraints(100, 150, 40, 20));

    this.v7_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v7_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.v7_Label.setText("7:");
    this.CardOptions_Panel.add(this.v7_Label, new AbsoluteConstraints(100, 90, 40, 20));

    this.v6_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v6_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.v6_Label.setText("6:");
    this.CardOptions_Panel.add(this.v6_Label, new AbsoluteConstraints(100, 60, 40, 20));

    this.v2_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v2_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.v2_Label.setText("2:");
    this.CardOptions_Panel.add(this.v2_Label, new AbsoluteConstraints(0, 90, 40, 20));

    this.vPeek_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.vPeek_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.vPeek_Label.setText("Peek:");
    this.CardOptions_Panel.add(this.vPeek_Label, new AbsoluteConstraints(220, 30, 50, 20));

    this.vGetTwo_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.vGetTwo_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.vGetTwo_Label.setText("Get Two:");
    this.CardOptions_Panel.add(this.vGetTwo_Label, new AbsoluteConstraints(200, 90, 70, 20));

    this.v8_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v8_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.v8_Label.setText("8:");
    this.CardOptions_Panel.add(this.v8_Label, new AbsoluteConstraints(100, 120, 40, 20));

    this.vSwap_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.vSwap_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.vSwap_Label.setText("Swap:");
    this.CardOptions_Panel.add(this.vSwap_Label, new AbsoluteConstraints(220, 60, 50, 20));

    // The card spinners also have unbounded default models, so their handlers clamp each amount to
    // 0 to 99.
    this.v0_Spinner.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v0_Spinner.addChangeListener(new javax.swing.event.ChangeListener()
    {
      public void stateChanged(javax.swing.event.ChangeEvent evt)
      {
        OptionsDialog.this.v0_SpinnerStateChanged(evt);
      }
    });
    this.CardOptions_Panel.add(this.v0_Spinner, new AbsoluteConstraints(50, 30, 50, -1));

    this.v1_Spinner.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v1_Spinner.addChangeListener(new javax.swing.event.ChangeListener()
    {
      public void stateChanged(javax.swing.event.ChangeEvent evt)
      {
        OptionsDialog.this.v1_SpinnerStateChanged(evt);
      }
    });
    this.CardOptions_Panel.add(this.v1_Spinner, new AbsoluteConstraints(50, 60, 50, -1));

    this.v2_Spinner.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v2_Spinner.addChangeListener(new javax.swing.event.ChangeListener()
    {
      public void stateChanged(javax.swing.event.ChangeEvent evt)
      {
        OptionsDialog.this.v2_SpinnerStateChanged(evt);
      }
    });
    this.CardOptions_Panel.add(this.v2_Spinner, new AbsoluteConstraints(50, 90, 50, -1));

    this.v3_Spinner.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v3_Spinner.addChangeListener(new javax.swing.event.ChangeListener()
    {
      public void stateChanged(javax.swing.event.ChangeEvent evt)
      {
        OptionsDialog.this.v3_SpinnerStateChanged(evt);
      }
    });
    this.CardOptions_Panel.add(this.v3_Spinner, new AbsoluteConstraints(50, 120, 50, -1));

    this.v4_Spinner.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v4_Spinner.addChangeListener(new javax.swing.event.ChangeListener()
    {
      public void stateChanged(javax.swing.event.ChangeEvent evt)
      {
        OptionsDialog.this.v4_SpinnerStateChanged(evt);
      }
    });
    this.CardOptions_Panel.add(this.v4_Spinner, new AbsoluteConstraints(50, 150, 50, -1));

    this.v5_Spinner.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v5_Spinner.addChangeListener(new javax.swing.event.ChangeListener()
    {
      public void stateChanged(javax.swing.event.ChangeEvent evt)
      {
        OptionsDialog.this.v5_SpinnerStateChanged(evt);
      }
    });
    this.CardOptions_Panel.add(this.v5_Spinner, new AbsoluteConstraints(150, 30, 50, -1));

    this.v6_Spinner.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v6_Spinner.addChangeListener(new javax.swing.event.ChangeListener()
    {
      public void stateChanged(javax.swing.event.ChangeEvent evt)
      {
        OptionsDialog.this.v6_SpinnerStateChanged(evt);
      }
    });
    this.CardOptions_Panel.add(this.v6_Spinner, new AbsoluteConstraints(150, 60, 50, -1));

    this.v7_Spinner.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v7_Spinner.addChangeListener(new javax.swing.event.ChangeListener()
    {
      public void stateChanged(javax.swing.event.ChangeEvent evt)
      {
        OptionsDialog.this.v7_SpinnerStateChanged(evt);
      }
    });
    this.CardOptions_Panel.add(this.v7_Spinner, new AbsoluteConstraints(150, 90, 50, -1));

    this.v8_Spinner.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v8_Spinner.addChangeListener(new javax.swing.event.ChangeListener()
    {
      public void stateChanged(javax.swing.event.ChangeEvent evt)
      {
        OptionsDialog.this.v8_SpinnerStateChanged(evt);
      }
    });
    this.CardOptions_Panel.add(this.v8_Spinner, new AbsoluteConstraints(150, 120, 50, -1));

    this.v9_Spinner.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.v9_Spinner.addChangeListener(new javax.swing.event.ChangeListener()
    {
      public void stateChanged(javax.swing.event.ChangeEvent evt)
      {
        OptionsDialog.this.v9_SpinnerStateChanged(evt);
      }
    });
    this.CardOptions_Panel.add(this.v9_Spinner, new AbsoluteConstraints(150, 150, 50, -1));

    this.vPeek_Spinner.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.vPeek_Spinner.addChangeListener(new javax.swing.event.ChangeListener()
    {
      public void stateChanged(javax.swing.event.ChangeEvent evt)
      {
        OptionsDialog.this.vPeek_SpinnerStateChanged(evt);
      }
    });
    this.CardOptions_Panel.add(this.vPeek_Spinner, new AbsoluteConstraints(280, 30, 50, -1));

    this.vSwap_Spinner.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.vSwap_Spinner.addChangeListener(new javax.swing.event.ChangeListener()
    {
      public void stateChanged(javax.swing.event.ChangeEvent evt)
      {
        OptionsDialog.this.vSwap_SpinnerStateChanged(evt);
      }
    });
    this.CardOptions_Panel.add(this.vSwap_Spinner, new AbsoluteConstraints(280, 60, 50, -1));

    this.vGetTwo_Spinner.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.vGetTwo_Spinner.addChangeListener(new javax.swing.event.ChangeListener()
    {
      public void stateChanged(javax.swing.event.ChangeEvent evt)
      {
        OptionsDialog.this.vGetTwo_SpinnerStateChanged(evt);
      }
    });
    this.CardOptions_Panel.add(this.vGetTwo_Spinner, new AbsoluteConstraints(280, 90, 50, -1));

    this.Total_Label.setFont(new java.awt.Font("Courier New", 1, 11)); // NOI18N
    this.Total_Label.setHorizontalAlignment(SwingConstants.TRAILING);
    this.Total_Label.setText("Total:");
    this.CardOptions_Panel.add(this.Total_Label, new AbsoluteConstraints(220, 150, 50, 20));

    // Has no text until setTotalCardAmount writes the sum.
    this.Total_Value.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.CardOptions_Panel.add(this.Total_Value, new AbsoluteConstraints(280, 150, 50, 20));

    // Red 9-point text, stacked at y 110 and 130 just above the Total row at y 150. The text comes
    // from setTotalCardAmount.
    this.Error_Label2.setFont(new java.awt.Font("Tahoma", 0, 9)); // NOI18N
    this.Error_Label2.setForeground(new Color(255, 0, 0));
    this.Error_Label2.setHorizontalAlignment(SwingConstants.LEFT);
    this.CardOptions_Panel.add(this.Error_Label2, new AbsoluteConstraints(220, 130, 150, 20));

    this.Error_Label1.setFont(new java.awt.Font("Tahoma", 0, 9)); // NOI18N
    this.Error_Label1.setForeground(new Color(255, 0, 0));
    this.Error_Label1.setHorizontalAlignment(SwingConstants.LEFT);
    this.CardOptions_Panel.add(this.Error_Label1, new AbsoluteConstraints(220, 110, 150, 20));

    this.getContentPane().add(this.CardOptions_Panel, new AbsoluteConstraints(10, 180, 390, 190));
    this.getContentPane().add(this.filler2, new AbsoluteConstraints(200, 420, 10, -1));
    this.getContentPane().add(this.filler3, new AbsoluteConstraints(400, 170, 10, 30));

    // setTotalCardAmount enables or disables this button, depending on whether the card minima
    // hold.
    this.OK_Button.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.OK_Button.setText("OK");
    this.OK_Button.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        OptionsDialog.this.OK_ButtonActionPerformed(evt);
      }
    });
    this.getContentPane().add(this.OK_Button, new AbsoluteConstraints(560, 380, 80, 30));

    this.AgentOptions_Panel.setBorder(BorderFactory.createTitledBorder(null, "Agent options", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Courier New", 0, 11))); // NOI18N
    this.AgentOptions_Panel.setLayout(new AbsoluteLayout());

    this.jLabel1.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    this.jLabel1.setText("Select strategy per agent:");
    this.AgentOptions_Panel.add(this.jLabel1, new AbsoluteConstraints(0, 30, 240, 20));

    this.Agent1_Strategy.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    // Placeholder entries, replaced when setStrategyTypes installs a real model.
    this.Agent1_Strategy.setModel(new DefaultComboBoxModel(new String[]
            {"Item 1", "Item 2", "Item 3", "Item 4"}));
    // The listener is attached after the model is set, so nothing raised by setModel here can
    // reach the handler while agentStrategies is still null.
    this.Agent1_Strategy.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        OptionsDialog.this.Agent1_StrategyActionPerformed(evt);
      }
    });
    this.AgentOptions_Panel.add(this.Agent1_Strategy, new AbsoluteConstraints(70, 70, 120, -1));

    this.Agent1_Strategy_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.Agent1_Strategy_Label.setText("1:");
    this.AgentOptions_Panel.add(this.Agent1_Strategy_Label, new AbsoluteConstraints(50, 70, -1, 20));

    this.Agent2_Strategy.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.Agent2_Strategy.setModel(new DefaultComboBoxModel(new String[]
            {"Item 1", "Item 2", "Item 3", "Item 4"}));
    this.Agent2_Strategy.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        OptionsDialog.this.Agent2_StrategyActionPerformed(evt);
      }
    });
    this.AgentOptions_Panel.add(this.Agent2_Strategy, new AbsoluteConstraints(70, 110, 120, -1));

    this.Agent2_Strategy_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.Agent2_Strategy_Label.setText("2:");
    this.AgentOptions_Panel.add(this.Agent2_Strategy_Label, new AbsoluteConstraints(50, 110, -1, 20));

    this.Agent3_Strategy.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.Agent3_Strategy.setModel(new DefaultComboBoxModel(new String[]
            {"Item 1", "Item 2", "Item 3", "Item 4"}));
    this.Agent3_Strategy.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        OptionsDialog.this.Agent3_StrategyActionPerformed(evt);
      }
    });
    this.AgentOptions_Panel.add(this.Agent3_Strategy, new AbsoluteConstraints(70, 150, 120, -1));

    this.Agent3_Strategy_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.Agent3_Strategy_Label.setText("3:");
    this.AgentOptions_Panel.add(this.Agent3_Strategy_Label, new AbsoluteConstraints(50, 150, -1, 20));

    this.Agent4_Strategy.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.Agent4_Strategy.setModel(new DefaultComboBoxModel(new String[]
            {"Item 1", "Item 2", "Item 3", "Item 4"}));
    this.Agent4_Strategy.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        OptionsDialog.this.Agent4_StrategyActionPerformed(evt);
      }
    });
    this.AgentOptions_Panel.add(this.Agent4_Strategy, new AbsoluteConstraints(70, 190, 120, -1));

    this.Agent4_Strategy_Label.setFont(new java.awt.Font("Courier New", 0, 11)); // NOI18N
    this.Agent4_Strategy_Label.setText("4:");
    this.AgentOptions_Panel.add(this.Agent4_Strategy_Label, new AbsoluteConstraints(50, 190, -1, 20));

    // The agent panel, 240 by 240, sits to the right of the other two panels.
    this.getContentPane().add(this.AgentOptions_Panel, new AbsoluteConstraints(410, 10, 240, 240));
    this.getContentPane().add(this.filler1, new AbsoluteConstraints(650, 340, -1, 40));

    // pack sizes the dialog to the content pane's preferred size. Under AbsoluteLayout that size
    // reaches the furthest right and bottom edges of the children, here set by filler1 and
    // filler2.
    this.pack();
  }// </editor-fold>//GEN-END:initComponents

  private void nAgents_2ActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_nAgents_2ActionPerformed
    // setNAgents selects this button again and clears the other two. This also covers a click that
    // toggled the button off, since no ButtonGroup prevents that. It then re-checks the card
    // minima for the new count.
    this.setNAgents(2);
  }//GEN-LAST:event_nAgents_2ActionPerformed

  private void nAgents_3ActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_nAgents_3ActionPerformed
    // The same path as the two-agent button, and it also enables agent 3's strategy combo.
    this.setNAgents(3);
  }//GEN-LAST:event_nAgents_3ActionPerformed

  private void nAgents_4ActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_nAgents_4ActionPerformed
    // The same path again, with both agent 3's and agent 4's combos enabled.
    this.setNAgents(4);
  }//GEN-LAST:event_nAgents_4ActionPerformed

  private void kDepth_1ActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_kDepth_1ActionPerformed
    // setKDepth keeps this button selected and clears the other two K-depth buttons.
    this.setKDepth(1);
  }//GEN-LAST:event_kDepth_1ActionPerformed

  private void kDepth_2ActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_kDepth_2ActionPerformed
    // Same as the depth-1 handler, for depth 2.
    this.setKDepth(2);
  }//GEN-LAST:event_kDepth_2ActionPerformed

  private void kDepth_3ActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_kDepth_3ActionPerformed
    // Same as the depth-1 handler, for depth 3.
    this.setKDepth(3);
  }//GEN-LAST:event_kDepth_3ActionPerformed

  /**
   * Button event for "Default"
   * 
   * @param evt
   */
  private void Reset_ButtonActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_Reset_ButtonActionPerformed
    // The agent count goes first, so the recount inside setCardAmounts already uses the default
    // count's minima. Each setter copies what it receives, so later edits here never write into
    // the objects the Norsalix getters return. Nothing reaches the GUI until OK.
    this.setNAgents(Norsalix.getDefaultNAgents());
    this.setKDepth(Norsalix.getDefaultKDepth());
    this.setCardAmounts(Norsalix.getDefaultCardAmounts());
    this.setPeekCards(Norsalix.getDefaultPeekcard());
    this.setTurnsPerAgent(Norsalix.getDefaultTurnsPerAgent());
    // The combo models stay as they are, and only the selected indices are reset.
    this.setAgentStrategies(Norsalix.getDefaultAgentStrategies());
  }//GEN-LAST:event_Reset_ButtonActionPerformed

  /**
   * Button event for "Cancel"
   * 
   * @param evt
   */
  private void Cancel_ButtonActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_Cancel_ButtonActionPerformed
    // Hides without disposing, so the dialog keeps its state for the next showing and copies
    // nothing to the GUI.
    this.setVisible(false);
  }//GEN-LAST:event_Cancel_ButtonActionPerformed

  /**
   * Reads the spinner through its string form, clamps the amount to 0 to 99, writes it back and
   * stores it under ZERO, then recounts. Example: typing 120 gives 99. setValue(99) changes the
   * spinner, which runs this handler again with 99, and there setValue finds no change, so it
   * stops. cardAmounts must already exist.
   */
  private void v0_SpinnerStateChanged(javax.swing.event.ChangeEvent evt)
  {//GEN-FIRST:event_v0_SpinnerStateChanged
    Integer amount = Integer.parseInt(this.v0_Spinner.getValue().toString());
    amount = this.checkValue(amount, 0, 99);
    // Writing back is what makes an out-of-range entry visibly snap to the bound.
    this.v0_Spinner.setValue(amount);
    this.cardAmounts.put(cardKind.ZERO, amount);
    // Each change recounts the totals, so the OK button and error labels follow every edit.
    this.setTotalCardAmount();
  }//GEN-LAST:event_v0_SpinnerStateChanged

  private void v1_SpinnerStateChanged(javax.swing.event.ChangeEvent evt)
  {//GEN-FIRST:event_v1_SpinnerStateChanged
    // The same steps as v0_SpinnerStateChanged, stored under ONE.
    Integer amount = Integer.parseInt(this.v1_Spinner.getValue().toString());
    amount = this.checkValue(amount, 0, 99);
    this.v1_Spinner.setValue(amount);
    this.cardAmounts.put(cardKind.ONE, amount);
    this.setTotalCardAmount();
  }//GEN-LAST:event_v1_SpinnerStateChanged

  private void v2_SpinnerStateChanged(javax.swing.event.ChangeEvent evt)
  {//GEN-FIRST:event_v2_SpinnerStateChanged
    // The same steps, stored under TWO.
    Integer amount = Integer.parseInt(this.v2_Spinner.getValue().toString());
    amount = this.checkValue(amount, 0, 99);
    this.v2_Spinner.setValue(amount);
    this.cardAmounts.put(cardKind.TWO, amount);
    this.setTotalCardAmount();
  }//GEN-LAST:event_v2_SpinnerStateChanged

  private void v3_SpinnerStateChanged(javax.swing.event.ChangeEvent evt)
  {//GEN-FIRST:event_v3_SpinnerStateChanged
    // The same steps, stored under THREE.
    Integer amount = Integer.parseInt(this.v3_Spinner.getValue().toString());
    amount = this.checkValue(amount, 0, 99);
    this.v3_Spinner.setValue(amount);
    this.cardAmounts.put(cardKind.THREE, amount);
    this.setTotalCardAmount();
  }//GEN-LAST:event_v3_SpinnerStateChanged

  private void v4_SpinnerStateChanged(javax.swing.event.ChangeEvent evt)
  {//GEN-FIRST:event_v4_SpinnerStateChanged
    // The same steps, stored under FOUR.
    Integer amount = Integer.parseInt(this.v4_Spinner.getValue().toString());
    amount = this.checkValue(amount, 0, 99);
    this.v4_Spinner.setValue(amount);
    this.cardAmounts.put(cardKind.FOUR, amount);
    this.setTotalCardAmount();
  }//GEN-LAST:event_v4_SpinnerStateChanged

  private void v5_SpinnerStateChanged(javax.swing.event.ChangeEvent evt)
  {//GEN-FIRST:event_v5_SpinnerStateChanged
    // The same steps, stored under FIVE.
    Integer amount = Integer.parseInt(this.v5_Spinner.getValue().toString());
    amount = this.checkValue(amount, 0, 99);
    this.v5_Spinner.setValue(amount);
    this.cardAmounts.put(cardKind.FIVE, amount);
    this.setTotalCardAmount();
  }//GEN-LAST:event_v5_SpinnerStateChanged

  private void v6_SpinnerStateChanged(javax.swing.event.ChangeEvent evt)
  {//GEN-FIRST:event_v6_SpinnerStateChanged
    // The same steps, stored under SIX.
    Integer amount = Integer.parseInt(this.v6_Spinner.getValue().toString());
    amount = this.checkValue(amount, 0, 99);
    this.v6_Spinner.setValue(amount);
    this.cardAmounts.put(cardKind.SIX, amount);
    this.setTotalCardAmount();
  }//GEN-LAST:event_v6_SpinnerStateChanged

  private void v7_SpinnerStateChanged(javax.swing.event.ChangeEvent evt)
  {//GEN-FIRST:event_v7_SpinnerStateChanged
    // The same steps, stored under SEVEN.
    Integer amount = Integer.parseInt(this.v7_Spinner.getValue().toString());
    amount = this.checkValue(amount, 0, 99);
    this.v7_Spinner.setValue(amount);
    this.cardAmounts.put(cardKind.SEVEN, amount);
    this.setTotalCardAmount();
  }//GEN-LAST:event_v7_SpinnerStateChanged

  private void v8_SpinnerStateChanged(javax.swing.event.ChangeEvent evt)
  {//GEN-FIRST:event_v8_SpinnerStateChanged
    // The same steps, stored under EIGHT.
    Integer amount = Integer.parseInt(this.v8_Spinner.getValue().toString());
    amount = this.checkValue(amount, 0, 99);
    this.v8_Spinner.setValue(amount);
    this.cardAmounts.put(cardKind.EIGHT, amount);
    this.setTotalCardAmount();
  }//GEN-LAST:event_v8_SpinnerStateChanged

  private void v9_SpinnerStateChanged(javax.swing.event.ChangeEvent evt)
  {//GEN-FIRST:event_v9_SpinnerStateChanged
    // The same steps, stored under NINE.
    Integer amount = Integer.parseInt(this.v9_Spinner.getValue().toString());
    amount = this.checkValue(amount, 0, 99);
    this.v9_Spinner.setValue(amount);
    this.cardAmounts.put(cardKind.NINE, amount);
    this.setTotalCardAmount();
  }//GEN-LAST:event_v9_SpinnerStateChanged

  private void vPeek_SpinnerStateChanged(javax.swing.event.ChangeEvent evt)
  {//GEN-FIRST:event_vPeek_SpinnerStateChanged
    // The same steps, stored under PEEK. Whether this kind counts as a normal or a special card
    // depends on its value(), as setTotalCardAmount decides.
    Integer amount = Integer.parseInt(this.vPeek_Spinner.getValue().toString());
    amount = this.checkValue(amount, 0, 99);
    this.vPeek_Spinner.setValue(amount);
    this.cardAmounts.put(cardKind.PEEK, amount);
    this.setTotalCardAmount();
  }//GEN-LAST:event_vPeek_SpinnerStateChanged

  private void vSwap_SpinnerStateChanged(javax.swing.event.ChangeEvent evt)
  {//GEN-FIRST:event_vSwap_SpinnerStateChanged
    // The same steps, stored under SWAP. It is counted as normal or special by its value().
    Integer amount = Integer.parseInt(this.vSwap_Spinner.getValue().toString());
    amount = this.checkValue(amount, 0, 99);
    this.vSwap_Spinner.setValue(amount);
    this.cardAmounts.put(cardKind.SWAP, amount);
    this.setTotalCardAmount();
  }//GEN-LAST:event_vSwap_SpinnerStateChanged

  private void vGetTwo_SpinnerStateChanged(javax.swing.event.ChangeEvent evt)
  {//GEN-FIRST:event_vGetTwo_SpinnerStateChanged
    // The same steps, stored under GETTWO. It is counted as normal or special by its value().
    Integer amount = Integer.parseInt(this.vGetTwo_Spinner.getValue().toString());
    amount = this.checkValue(amount, 0, 99);
    this.vGetTwo_Spinner.setValue(amount);
    this.cardAmounts.put(cardKind.GETTWO, amount);
    this.setTotalCardAmount();
  }//GEN-LAST:event_vGetTwo_SpinnerStateChanged

  private void peek1_CheckBoxActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_peek1_CheckBoxActionPerformed
    // Stores the checkbox state for agent 1. peekCards must already exist from setPeekCards.
    this.peekCards[0] = this.peek1_CheckBox.isSelected();
  }//GEN-LAST:event_peek1_CheckBoxActionPerformed

  private void peek2_CheckBoxActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_peek2_CheckBoxActionPerformed
    // Stores the checkbox state for agent 2 at index 1.
    this.peekCards[1] = this.peek2_CheckBox.isSelected();
  }//GEN-LAST:event_peek2_CheckBoxActionPerformed

  private void peek3_CheckBoxActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_peek3_CheckBoxActionPerformed
    // Stores the checkbox state for agent 3 at index 2.
    this.peekCards[2] = this.peek3_CheckBox.isSelected();
  }//GEN-LAST:event_peek3_CheckBoxActionPerformed

  private void peek4_CheckBoxActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_peek4_CheckBoxActionPerformed
    // Stores the checkbox state for agent 4 at index 3.
    this.peekCards[3] = this.peek4_CheckBox.isSelected();
  }//GEN-LAST:event_peek4_CheckBoxActionPerformed

  private void turns_SpinnerStateChanged(javax.swing.event.ChangeEvent evt)
  {//GEN-FIRST:event_turns_SpinnerStateChanged
    // Works like the card spinners, but with a lower bound of 1, so each agent gets at least one
    // turn. Example: 0 becomes 1, and setValue(1) runs this handler once more.
    Integer amount = Integer.parseInt(this.turns_Spinner.getValue().toString());
    amount = this.checkValue(amount, 1, 99);
    this.turns_Spinner.setValue(amount);
    this.turnsPerAgent = amount;
  }//GEN-LAST:event_turns_SpinnerStateChanged

  /**
   * Applies the settings. All six fields are assigned before resetGame and startNew are called, so
   * both calls run with the new values in place. The dialog then hides and keeps its state.
   */
  private void OK_ButtonActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_OK_ButtonActionPerformed
    // These hand over copies, so later edits in this dialog reach the GUI's fields only through
    // the next OK.
    Norsalix.getGUI().nAgentsSelected = this.nAgentsSelected;
    Norsalix.getGUI().kDepthSelected = this.kDepthSelected;
    Norsalix.getGUI().cardAmounts = new EnumMap<>(this.cardAmounts);
    Norsalix.getGUI().peekcards = this.peekCards.clone();
    Norsalix.getGUI().turnsPerAgent = this.turnsPerAgent;
    Norsalix.getGUI().agentStrategies = this.agentStrategies.clone();
    // The game is reset before a new one is started.
    Norsalix.getGUI().resetGame();
    Norsalix.getGUI().startNew();
    this.setVisible(false);
  }//GEN-LAST:event_OK_ButtonActionPerformed

  private void Agent1_StrategyActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_Agent1_StrategyActionPerformed
    // The strategy number is the combo index plus 1. Example: the third entry, index 2, stores 3.
    // A cleared selection, index -1, stores 0.
    this.agentStrategies[0] = this.Agent1_Strategy.getSelectedIndex() + 1;
  }//GEN-LAST:event_Agent1_StrategyActionPerformed

  private void Agent2_StrategyActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_Agent2_StrategyActionPerformed
    // The same mapping for agent 2, at index 1.
    this.agentStrategies[1] = this.Agent2_Strategy.getSelectedIndex() + 1;
  }//GEN-LAST:event_Agent2_StrategyActionPerformed

  private void Agent3_StrategyActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_Agent3_StrategyActionPerformed
    // The same mapping for agent 3, at index 2. The value is stored even when the combo is
    // disabled.
    this.agentStrategies[2] = this.Agent3_Strategy.getSelectedIndex() + 1;
  }//GEN-LAST:event_Agent3_StrategyActionPerformed

  private void Agent4_StrategyActionPerformed(java.awt.event.ActionEvent evt)
  {//GEN-FIRST:event_Agent4_StrategyActionPerformed
    // The same mapping for agent 4, at index 3.
    this.agentStrategies[3] = this.Agent4_Strategy.getSelectedIndex() + 1;
  }//GEN-LAST:event_Agent4_StrategyActionPerformed

  /**
   * Checks if amount is not smaller than minimum or larger than maximum
   * 
   * @param amount
   *          Value to check
   * 
   * @param minimum
   *          Minimum value
   * 
   * @param maximum
   *          Maximum value
   * 
   * @return amount bound by minimum and maximum
   */
  private int checkValue(int amount, int minimum, int maximum)
  {
    // Examples: checkValue(120, 0, 99) returns 99, checkValue(-3, 0, 99) returns 0, and
    // checkValue(5, 0, 99) returns 5.
    return amount < minimum ? minimum : amount > maximum ? maximum : amount;
  }

  /**
   * Sets number of agents
   * 
   * @param nAgents
   *          Number of agents to select
   */
  public void setNAgents(int nAgents)
  {
    // The count is stored before any widget changes. A count other than 2, 3 or 4 is still stored,
    // but it selects no button and leaves agents 3 and 4 disabled.
    this.nAgentsSelected = nAgents;

    // setSelected fires no action event, so clearing and selecting the buttons here never loops
    // back into the nAgents handlers.
    this.nAgents_2.setSelected(false);
    this.nAgents_3.setSelected(false);
    this.nAgents_4.setSelected(false);

    // The combos and labels for agents 3 and 4 are disabled first, and the switch enables only the
    // ones the count needs.
    this.Agent3_Strategy.setEnabled(false);
    this.Agent3_Strategy_Label.setEnabled(false);

    this.Agent4_Strategy.setEnabled(false);
    this.Agent4_Strategy_Label.setEnabled(false);

    // With 2 agents only agents 1 and 2 stay enabled, 3 adds agent 3, and 4 enables all four.
    switch (nAgents)
    {
      case 2:
        this.nAgents_2.setSelected(true);
        break;
      case 3:
        this.nAgents_3.setSelected(true);
        this.Agent3_Strategy.setEnabled(true);
        this.Agent3_Strategy_Label.setEnabled(true);
        break;
      case 4:
        this.nAgents_4.setSelected(true);
        this.Agent3_Strategy.setEnabled(true);
        this.Agent3_Strategy_Label.setEnabled(true);
        this.Agent4_Strategy.setEnabled(true);
        this.Agent4_Strategy_Label.setEnabled(true);
        break;
    }

    // The card minimums depend on the agent count. The first call, from mainUI, comes before any
    // amounts are set.
    if (this.cardAmounts != null)
    {
      this.setTotalCardAmount();
    }
  }

  /**
   * Sets K-depth
   * 
   * @param kDepth
   *          K-Depth to select
   */
  public void setKDepth(int kDepth)
  {
    // The depth is stored as given. A depth outside 1 to 3 leaves every depth button cleared.
    this.kDepthSelected = kDepth;

    // All three are cleared so that, without a ButtonGroup, only the matching button ends up
    // selected.
    this.kDepth_1.setSelected(false);
    this.kDepth_2.setSelected(false);
    this.kDepth_3.setSelected(false);

    switch (kDepth)
    {
      case 1:
        this.kDepth_1.setSelected(true);
        break;
      case 2:
        this.kDepth_2.setSelected(true);
        break;
      case 3:
        this.kDepth_3.setSelected(true);
        break;
    }
  }

  /**
   * Sets amounts of cards
   * 
   * @param cardAmounts
   *          Amount of cards to select
   */
  public void setCardAmounts(Map<cardKind, Integer> cardAmounts)
  {
    // Stored before the spinners are set, because a setValue that changes a spinner fires its
    // change handler, which writes the clamped amount into this.cardAmounts and recounts the
    // totals. The map is copied, so those writes never reach the caller's map.
    this.cardAmounts = new EnumMap<>(cardAmounts);

    // Goes over the caller's keys. A kind missing from that map keeps its spinner's old value and
    // stays out of this.cardAmounts, so it adds nothing to the totals.
    for (cardKind c : cardAmounts.keySet())
    {
      switch (c)
      {
        case ZERO:
          // setValue fires the handler only when the value differs from the spinner's current one,
          // and then the amount is clamped. Example: 150 is clamped to 99, which overwrites 150 in
          // the copy. A value equal to the current one fires nothing and is kept as given.
          this.v0_Spinner.setValue(cardAmounts.get(c));
          break;
        case ONE:
          this.v1_Spinner.setValue(cardAmounts.get(c));
          break;
        case TWO:
          this.v2_Spinner.setValue(cardAmounts.get(c));
          break;
        case THREE:
          this.v3_Spinner.setValue(cardAmounts.get(c));
          break;
        case FOUR:
          this.v4_Spinner.setValue(cardAmounts.get(c));
          break;
        case FIVE:
          this.v5_Spinner.setValue(cardAmounts.get(c));
          break;
        case SIX:
          this.v6_Spinner.setValue(cardAmounts.get(c));
          break;
        case SEVEN:
          this.v7_Spinner.setValue(cardAmounts.get(c));
          break;
        case EIGHT:
          this.v8_Spinner.setValue(cardAmounts.get(c));
          break;
        case NINE:
          this.v9_Spinner.setValue(cardAmounts.get(c));
          break;
        case PEEK:
          this.vPeek_Spinner.setValue(cardAmounts.get(c));
          break;
        case SWAP:
          this.vSwap_Spinner.setValue(cardAmounts.get(c));
          break;
        case GETTWO:
          this.vGetTwo_Spinner.setValue(cardAmounts.get(c));
          break;
      }
    }

    // This final recount also covers the case where no spinner changed, so no handler ran.
    this.setTotalCardAmount();
  }

  /**
   * Select if agent can peek its own cards
   * 
   * @param peekCards
   *          Boolean[4] if the cards can peek
   */
  public void setPeekCards(boolean[] peekCards)
  {
    // Cloned, so the checkbox handlers never write into the caller's array. It needs at least four
    // entries. setSelected fires no action event, so the calls below do not run those handlers.
    this.peekCards = peekCards.clone();

    // Checkboxes 1 to 4 take the caller's indices 0 to 3, the same values the clone holds.
    this.peek1_CheckBox.setSelected(peekCards[0]);
    this.peek2_CheckBox.setSelected(peekCards[1]);
    this.peek3_CheckBox.setSelected(peekCards[2]);
    this.peek4_CheckBox.setSelected(peekCards[3]);
  }

  /**
   * Sums total cards amount and checks if it is compatible with selected number of agents
   */
  private void setTotalCardAmount()
  {
    // Sets total amount of card
    int totalCards = 0;
    // Worked example with 2 agents: the minima are 8 normal cards and 10 in total. A deck of 8
    // normal and 1 special card totals 9, so OK is disabled and the labels show "min. 8" and "min.
    // 10".
    for (Integer i : this.cardAmounts.values())
    {
      totalCards += i;
    }
    // The empty-string prefix turns the int into label text.
    this.Total_Value.setText("" + totalCards);

    // Checks for number of cards in relation to number of agents
    int totalNormalCards = 0;
    int totalSpecialCards = 0;
    for (cardKind card : this.cardAmounts.keySet())
    {
      // Kinds whose value() is zero or more count as normal cards, and negative ones as special.
      if (card.value() >= 0)
      {
        totalNormalCards += this.cardAmounts.get(card);
      }
      else
      {
        totalSpecialCards += this.cardAmounts.get(card);
      }
    }

    // Checks for rules of number of cards
    if ((totalNormalCards < (this.nAgentsSelected * 4))
            || ((totalNormalCards + totalSpecialCards) < ((this.nAgentsSelected * 4) + 2)))
    {
      // Disables OK Button
      this.setOKButton(false);
      // The message is split across the two labels because each label is only 150 pixels wide.
      this.setErrorMessage1("Not enough normal cards (min. " + (this.nAgentsSelected * 4) + ")");
      this.setErrorMessage2("or total cards (min. " + (this.nAgentsSelected * 4 + 2) + ")");
    }
    else
    {
      // Enables OK Button
      this.setOKButton(true);
      // Each clear passes null, which a JLabel shows as no text.
      this.clearErrorMessage1();
      this.clearErrorMessage2();
    }
  }

  /**
   * Sets number of turns per agent
   * 
   * @param turnsPerAgent
   *          Number of turns per agent
   */
  public void setTurnsPerAgent(int turnsPerAgent)
  {
    // The field is set first. A spinner change then runs the handler, which clamps and overwrites
    // it: 150 becomes 99. A value the spinner already shows fires nothing, so it is stored
    // unclamped.
    this.turnsPerAgent = turnsPerAgent;

    this.turns_Spinner.setValue(turnsPerAgent);
  }

  /**
   * Load possible strategy types into self
   */
  public void setStrategyTypes()
  {
    // Each combo gets the model returned by a separate call. Run this before setAgentStrategies,
    // because the selection lives in the model and swapping models afterwards drops the indices
    // chosen there.
    this.Agent1_Strategy.setModel(Norsalix.getStrategyTypes());
    this.Agent2_Strategy.setModel(Norsalix.getStrategyTypes());
    this.Agent3_Strategy.setModel(Norsalix.getStrategyTypes());
    this.Agent4_Strategy.setModel(Norsalix.getStrategyTypes());
  }

  /**
   * Sets agent strategies
   * 
   * @param agentStrategies
   *          Agent strategies to select
   */
  public void setAgentStrategies(int[] agentStrategies)
  {
    // Cloned first, so any action event a new selection raises makes the handler write back index
    // + 1, which is the same value. Each entry must lie between 0 and the number of entries,
    // because setSelectedIndex throws for an index below -1 or past the end.
    this.agentStrategies = agentStrategies.clone();

    // Strategy numbers count from 1, so strategy 1 selects index 0.
    this.Agent1_Strategy.setSelectedIndex(this.agentStrategies[0] - 1);
    this.Agent2_Strategy.setSelectedIndex(this.agentStrategies[1] - 1);
    this.Agent3_Strategy.setSelectedIndex(this.agentStrategies[2] - 1);
    this.Agent4_Strategy.setSelectedIndex(this.agentStrategies[3] - 1);
  }

  /**
   * Sets OK Button enabled or disabled
   * 
   * @param enabled
   *          True if enabled, false if disabled
   */
  private void setOKButton(boolean enabled)
  {
    // While this button is disabled, OK_ButtonActionPerformed cannot be reached by clicking it.
    this.OK_Button.setEnabled(enabled);
  }

  /**
   * Sets error message top label
   * 
   * @param e
   *          Error message
   */
  private void setErrorMessage1(String e)
  {
    // The top label holds the normal-card half of the message.
    this.Error_Label1.setText(e);
  }

  /**
   * Clears Error message top label
   */
  private void clearErrorMessage1()
  {
    // Null clears the label's text.
    this.setErrorMessage1(null);
  }

  /**
   * Sets error message bottom label
   * 
   * @param e
   *          Error message
   */
  private void setErrorMessage2(String e)
  {
    // The bottom label holds the total-card half of the message.
    this.Error_Label2.setText(e);
  }

  /**
   * Clears error message bottom label
   */
  private void clearErrorMessage2()
  {
    // Null clears the label's text.
    this.setErrorMessage2(null);
  }

}
