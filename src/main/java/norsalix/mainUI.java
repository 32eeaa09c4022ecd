/*
 * Draws a card game for up to four agents on a Swing frame where every component has fixed
 * coordinates, and passes button presses to the game object returned by Norsalix.getGame(). The
 * constructor builds the widgets, stores the round settings, copies them into the options dialog
 * and calls resetGame. New round then resets the board again and calls Norsalix.newGame with the
 * stored settings. During play the game is read on demand: updateShownCardValues pulls the open
 * card, the real cards and the selected agent's knowledge base, while public setters such as
 * setTurn, setHand and the print methods write into the panels. The four knowledge toggles work as
 * a one-of-four selector, and the one that is on decides what updateShownCardValues redraws.
 */
package norsalix;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.Map;

import javax.swing.border.LineBorder;

/**
 * Main game window. It shows up to four agents with four cards each, the open and closed deck, and
 * text panels for rules used, other knowledge and results. Game state is read through
 * Norsalix.getGame(); this class displays it and forwards button presses to the game. Every
 * component is placed at fixed coordinates, so moving one means checking what it overlaps.
 */
public class mainUI extends javax.swing.JFrame {

    //dialogs
    private OptionsDialog options;
    /**
     * Created once in the constructor and shown from the Help menu. It is not rebuilt between
     * rounds.
     */
    private HelpDialog help;
    
    //vars

    public int nAgentsSelected;
    /**
     * Depth setting that startNew passes to Norsalix.newGame and that the options dialog mirrors.
     * setKDepth updates both, and startNew is the only place in this class that reads it.
     */
    public int kDepthSelected;
    /**
     * Map from card kind to count, handed to the options dialog and to Norsalix.newGame. The frame
     * keeps the reference it was given and makes no copy here, so changes to that map object reach
     * the next round.
     */
    public Map<Card.cardKind,Integer> cardAmounts;
    /**
     * Peek flags handed unchanged to the options dialog and to Norsalix.newGame. They are stored
     * by reference like cardAmounts.
     */
    public boolean[] peekcards;
    /**
     * Turn count per agent, read only when startNew builds a game, so changing it affects the next
     * round and not the running one.
     */
    public int turnsPerAgent;
    /**
     * Per-agent strategy values passed to the options dialog and to Norsalix.newGame. The array is
     * kept as given, not copied.
     */
    public int[] agentStrategies;
    
    /** Creates new form mainUI */
    public mainUI(Map<Card.cardKind,Integer> cardAmounts, int nAgents, int kDepth, boolean[] peekcardbool, int turnsPerAgent, int[] agentStrategies) {
        // initComponents must run first, because every widget field is null until it does, and the
        // dialog setup and resetGame below use those widgets.
        initComponents();
        
        //set vars
        this.cardAmounts = cardAmounts;
        // The settings are stored before anything can call startNew, which reads these fields
        // directly. The constructor itself starts no game; that waits for New round.
        this.nAgentsSelected = nAgents;
        this.kDepthSelected = kDepth;
        this.peekcards = peekcardbool;
        this.turnsPerAgent = turnsPerAgent;
        this.agentStrategies = agentStrategies;

        // dialog boxes
        this.options = new OptionsDialog(this,rootPaneCheckingEnabled);
            // set all default options in the dialogbox
            this.options.setNAgents(this.nAgentsSelected);
            // The dialog is filled from the same values the frame just stored, so both start in
            // agreement. After this, setNumberOfAgents and setKDepth are the methods in this class
            // that keep the two aligned.
            this.options.setKDepth(this.kDepthSelected);
            this.options.setCardAmounts(this.cardAmounts);
            this.options.setPeekCards(peekcardbool);
            this.options.setTurnsPerAgent(this.turnsPerAgent);
            this.options.setStrategyTypes();
            this.options.setAgentStrategies(this.agentStrategies);
        // Both dialogs take this frame as owner and get rootPaneCheckingEnabled as their second
        // argument. JFrame construction has already set that flag to true, so true is what they
        // receive here.
        this.help = new HelpDialog(this,rootPaneCheckingEnabled);

        // start game
        resetGame();
    }

    /**
     * Returns the board to its pre-round look without touching the game object. Knowledge toggles
     * go off, the open card and real values are hidden, the step buttons are enabled, results are
     * hidden, the decks are shown, and both side text areas are emptied. Called by the constructor
     * and by the New round handler before startNew.
     */
    public void resetGame(){
        // Clearing the toggles first means a later updateShownCardValues redraws no agent's
        // knowledge until the user picks an agent again.
        setAllKnowledgeInvisible();
        clearOpenDeck();
        clearAllRealCardValues();
        enableGameButtons();
        // setSelected on a toggle fires no ActionEvent, so ShowRealValues_ButtonActionPerformed
        // does not run here. The real-value fields were already hidden two lines up, which keeps
        // the button state and the fields consistent.
        ShowRealValues_Button.setSelected(false);
        // Hiding the results area uncovers the deck images and turn label beneath it in the card
        // panel; the next lines make those visible again.
        Results_Area.setVisible(false);
        Turn_Label.setVisible(true);
        // Open_Deck is shown, but Open_Deck_White and Open_Deck_Value stay hidden from
        // clearOpenDeck until setOpenDeckCard runs, so the open deck first appears without a card
        // value.
        Open_Deck.setVisible(true);
        Open_Deck_Label.setVisible(true);
        Closed_Deck.setVisible(true);
        Closed_Deck_Label.setVisible(true);
        // Rules and other-knowledge text are wiped here. The results text, turn label text, turn
        // bars and hands are left as they are by this method.
        RulesUsed_clear();
        OtherKnowledge_clear();
    }

    /*
     * Start a new game
     */
    public void startNew(){
// Starts a round with the settings currently held in this frame. It does not reset the board;
// callers that want a clean board call resetGame first, as NewRound_ButtonActionPerformed does.
Norsalix.newGame(nAgentsSelected, kDepthSelected, cardAmounts, peekcards, turnsPerAgent, agentStrategies);
    }



    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every widget field is assigned in this block before any layout code refers to it. A new
        // widget must be created here before its first add call, or the add receives null.
        jSplitPane1 = new javax.swing.JSplitPane();
        jPanel1 = new javax.swing.JPanel();
        jMenuItem1 = new javax.swing.JMenuItem();
        Card_Panel = new javax.swing.JPanel();
        Results_Area = new javax.swing.JTextArea();
        Open_Deck_Value = new javax.swing.JTextField();
        Agent4_Card4_RealValue = new javax.swing.JTextField();
        Agent4_Card3_RealValue = new javax.swing.JTextField();
        Agent4_Card2_RealValue = new javax.swing.JTextField();
        Agent4_Card1_RealValue = new javax.swing.JTextField();
        Agent4_Card4_Value = new javax.swing.JTextField();
        Agent4_Card3_Value = new javax.swing.JTextField();
        Agent4_Card2_Value = new javax.swing.JTextField();
        Agent4_Card1_Value = new javax.swing.JTextField();
        Agent4_Hand_Value = new javax.swing.JTextField();
        Agent3_Card4_RealValue = new javax.swing.JTextField();
        Agent3_Card3_RealValue = new javax.swing.JTextField();
        Agent3_Card2_RealValue = new javax.swing.JTextField();
        Agent3_Card1_RealValue = new javax.swing.JTextField();
        Agent3_Card4_Value = new javax.swing.JTextField();
        Agent3_Card3_Value = new javax.swing.JTextField();
        Agent3_Card2_Value = new javax.swing.JTextField();
        Agent3_Card1_Value = new javax.swing.JTextField();
        Agent3_Hand_Value = new javax.swing.JTextField();
        Agent2_Card4_RealValue = new javax.swing.JTextField();
        Agent2_Card3_RealValue = new javax.swing.JTextField();
        Agent2_Card2_RealValue = new javax.swing.JTextField();
        Agent2_Card1_RealValue = new javax.swing.JTextField();
        Agent2_Card4_Value = new javax.swing.JTextField();
        Agent2_Card3_Value = new javax.swing.JTextField();
        Agent2_Card2_Value = new javax.swing.JTextField();
        Agent2_Card1_Value = new javax.swing.JTextField();
        Agent2_Hand_Value = new javax.swing.JTextField();
        Agent1_Card4_RealValue = new javax.swing.JTextField();
        Agent1_Card3_RealValue = new javax.swing.JTextField();
        Agent1_Card2_RealValue = new javax.swing.JTextField();
        Agent1_Card1_RealValue = new javax.swing.JTextField();
        Agent1_Card4_Value = new javax.swing.JTextField();
        Agent1_Card3_Value = new javax.swing.JTextField();
        Agent1_Card2_Value = new javax.swing.JTextField();
        Agent1_Card1_Value = new javax.swing.JTextField();
        Agent1_Hand_Value = new javax.swing.JTextField();
        Turn_Label = new javax.swing.JLabel();
        Agent3_Card1 = new javax.swing.JLabel();
        Agent2_Card3 = new javax.swing.JLabel();
        Agent3_Card3 = new javax.swing.JLabel();
        Agent2_Card4 = new javax.swing.JLabel();
        Open_Deck_White = new javax.swing.JLabel();
        Agent1_Name = new javax.swing.JLabel();
        Agent4_Label1 = new javax.swing.JLabel();
        Open_Deck = new javax.swing.JLabel();
        Agent4_Card2 = new javax.swing.JLabel();
        Agent4_Card1 = new javax.swing.JLabel();
        Agent3_Label1 = new javax.swing.JLabel();
        Agent3_Label4 = new javax.swing.JLabel();
        Agent2_Label2 = new javax.swing.JLabel();
        Agent2_Label3 = new javax.swing.JLabel();
        Agent4_Label3 = new javax.swing.JLabel();
        Agent4_Label2 = new javax.swing.JLabel();
        Agent2_Label4 = new javax.swing.JLabel();
        Agent4_Label4 = new javax.swing.JLabel();
        Agent3_Name = new javax.swing.JLabel();
        Agent2_Name = new javax.swing.JLabel();
        Agent4_Name = new javax.swing.JLabel();
        Agent1_Label1 = new javax.swing.JLabel();
        Agent1_Label2 = new javax.swing.JLabel();
        Agent1_Label3 = new javax.swing.JLabel();
        Agent1_Label4 = new javax.swing.JLabel();
        Agent2_Card2 = new javax.swing.JLabel();
        Agent4_Card3 = new javax.swing.JLabel();
        Agent1_Card2 = new javax.swing.JLabel();
        Agent1_Card1 = new javax.swing.JLabel();
        Agent1_Card4 = new javax.swing.JLabel();
        Agent2_Label1 = new javax.swing.JLabel();
        Agent3_Label2 = new javax.swing.JLabel();
        Agent3_Label3 = new javax.swing.JLabel();
        Agent1_Card3 = new javax.swing.JLabel();
        Agent2_Card1 = new javax.swing.JLabel();
        Agent4_Card4 = new javax.swing.JLabel();
        Agent3_Card2 = new javax.swing.JLabel();
        Agent1_Turn = new javax.swing.JLabel();
        Agent3_Turn = new javax.swing.JLabel();
        Agent4_Turn = new javax.swing.JLabel();
        Agent2_Turn = new javax.swing.JLabel();
        Closed_Deck = new javax.swing.JLabel();
        Closed_Deck_Label = new javax.swing.JLabel();
        Open_Deck_Label = new javax.swing.JLabel();
        Agent1_Hand = new javax.swing.JLabel();
        Agent2_Hand = new javax.swing.JLabel();
        Agent3_Card4 = new javax.swing.JLabel();
        Agent3_Hand = new javax.swing.JLabel();
        Agent4_Hand = new javax.swing.JLabel();
        Agent_Buttons_Panel = new javax.swing.JPanel();
        NewRound_Button = new javax.swing.JButton();
        GameOptions_Button = new javax.swing.JButton();
        AverageCardValue_Label = new javax.swing.JLabel();
        Rules_Panel = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        RulesUsed_TextArea = new javax.swing.JTextArea();
        OtherKnowledge_Panel = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        OtherKnowledge_TextArea = new javax.swing.JTextArea();
        Buttons_Panel = new javax.swing.JPanel();
        NextStep_Button = new javax.swing.JButton();
        Forward_Button = new javax.swing.JButton();
        ViewOptions_Panel = new javax.swing.JPanel();
        ShowRealValues_Button = new javax.swing.JToggleButton();
        ShowKnowledge_Label = new javax.swing.JLabel();
        kAgent1 = new javax.swing.JToggleButton();
        kAgent2 = new javax.swing.JToggleButton();
        kAgent3 = new javax.swing.JToggleButton();
        kAgent4 = new javax.swing.JToggleButton();
        Menu_Bar = new javax.swing.JMenuBar();
        File_Button = new javax.swing.JMenu();
        File_Exit_Button = new javax.swing.JMenuItem();
        Help_Button = new javax.swing.JMenu();
        Help_Help_Button = new javax.swing.JMenuItem();

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        jMenuItem1.setText("jMenuItem1");

        // Closing the window ends the whole JVM, the same effect as File > Exit.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        // Font style 0 is Font.PLAIN throughout this form; the titled panel borders further down
        // use style 1, Font.BOLD.
        setFont(new java.awt.Font("Verdana", 0, 10));
        // The minimum size is smaller than the area the panels cover. pack() at the end sizes the
        // frame from AbsoluteLayout's preferred size, which reaches the right edge of the Other
        // knowledge panel at 865 + 260 = 1125 pixels.
        setMinimumSize(new java.awt.Dimension(960, 610));
        // AbsoluteConstraints take x, y, width and height in pixels, and -1 for width or height
        // means the component's preferred size. Nothing reflows on resize, so moving a widget
        // means checking its neighbours by hand.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Card_Panel also uses absolute positions. Swing paints children added earlier on top of
        // those added later, so the text fields added before the card and deck images draw over
        // those images.
        Card_Panel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        Results_Area.setColumns(20);
        Results_Area.setEditable(false);
        Results_Area.setFont(new java.awt.Font("Courier New", 0, 11));
        Results_Area.setLineWrap(true);
        Results_Area.setRows(5);
        Results_Area.setWrapStyleWord(true);
        // Added to the card panel first, so it paints above everything else there. At 260 by 240
        // from (135,173) it covers the open deck at (200,240), the closed deck at (280,240) and
        // Turn_Label at (210,370); setResultsVisible hides those while results are shown.
        Card_Panel.add(Results_Area, new org.netbeans.lib.awtextra.AbsoluteConstraints(135, 173, 260, 240));

        Open_Deck_Value.setEditable(false);
        Open_Deck_Value.setFont(new java.awt.Font("Courier New", 0, 11));
        Open_Deck_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Open_Deck_Value.setBorder(null);
        // Sits at (200,250) inside the open-deck image area. Because it is added before both
        // open-deck images it paints over them, and setOpenDeckCard fills it.
        Card_Panel.add(Open_Deck_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 250, 60, 60));

        Agent4_Card4_RealValue.setEditable(false);
        Agent4_Card4_RealValue.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent4_Card4_RealValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // Agent 4's cards step down the left side 70 pixels apart (y 160, 230, 300, 370). Within
        // each step the real value takes the upper 30 pixels and the known value the lower 30, for
        // example card 4 real at y 370 and known value at y 400.
        Card_Panel.add(Agent4_Card4_RealValue, new org.netbeans.lib.awtextra.AbsoluteConstraints(43, 370, 60, 30));

        Agent4_Card3_RealValue.setEditable(false);
        Agent4_Card3_RealValue.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent4_Card3_RealValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent4_Card3_RealValue, new org.netbeans.lib.awtextra.AbsoluteConstraints(43, 300, 60, 30));

        Agent4_Card2_RealValue.setEditable(false);
        Agent4_Card2_RealValue.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent4_Card2_RealValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent4_Card2_RealValue, new org.netbeans.lib.awtextra.AbsoluteConstraints(43, 230, 60, 30));

        Agent4_Card1_RealValue.setEditable(false);
        Agent4_Card1_RealValue.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent4_Card1_RealValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent4_Card1_RealValue, new org.netbeans.lib.awtextra.AbsoluteConstraints(43, 160, 60, 30));

        Agent4_Card4_Value.setEditable(false);
        Agent4_Card4_Value.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent4_Card4_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent4_Card4_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(43, 400, 60, 30));

        Agent4_Card3_Value.setEditable(false);
        Agent4_Card3_Value.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent4_Card3_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent4_Card3_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(43, 330, 60, 30));

        Agent4_Card2_Value.setEditable(false);
        Agent4_Card2_Value.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent4_Card2_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent4_Card2_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(43, 260, 60, 30));

        Agent4_Card1_Value.setEditable(false);
        Agent4_Card1_Value.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent4_Card1_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent4_Card1_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(43, 190, 60, 30));

        Agent4_Hand_Value.setEditable(false);
        Agent4_Hand_Value.setFont(new java.awt.Font("Courier New", 0, 10));
        Agent4_Hand_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Agent4_Hand_Value.setBorder(null);
        // Hand value fields have no border so their text sits cleanly on the hand image beneath.
        // Agent 4's hand image is at (20,440) and this field at (77,450), inside that image.
        Card_Panel.add(Agent4_Hand_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(77, 450, 43, 30));

        Agent3_Card4_RealValue.setEditable(false);
        Agent3_Card4_RealValue.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent3_Card4_RealValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // Agent 3 sits along the top with cards left to right at x 130, 200, 270 and 340. Real
        // values at y 67 and known values at y 97 overlay the card images placed at y 50.
        Card_Panel.add(Agent3_Card4_RealValue, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 67, 60, 30));

        Agent3_Card3_RealValue.setEditable(false);
        Agent3_Card3_RealValue.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent3_Card3_RealValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent3_Card3_RealValue, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 67, 60, 30));

        Agent3_Card2_RealValue.setEditable(false);
        Agent3_Card2_RealValue.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent3_Card2_RealValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent3_Card2_RealValue, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 67, 60, 30));

        Agent3_Card1_RealValue.setEditable(false);
        Agent3_Card1_RealValue.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent3_Card1_RealValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent3_Card1_RealValue, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 67, 60, 30));

        Agent3_Card4_Value.setEditable(false);
        Agent3_Card4_Value.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent3_Card4_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent3_Card4_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 97, 60, 30));

        Agent3_Card3_Value.setEditable(false);
        Agent3_Card3_Value.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent3_Card3_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent3_Card3_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 97, 60, 30));

        Agent3_Card2_Value.setEditable(false);
        Agent3_Card2_Value.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent3_Card2_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent3_Card2_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 97, 60, 30));

        Agent3_Card1_Value.setEditable(false);
        Agent3_Card1_Value.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent3_Card1_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent3_Card1_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 97, 60, 30));

        Agent3_Hand_Value.setEditable(false);
        Agent3_Hand_Value.setFont(new java.awt.Font("Courier New", 0, 10));
        Agent3_Hand_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Agent3_Hand_Value.setBorder(null);
        // Agent 3's hand value is at the top left, over the hand image placed at (20,40) with a
        // forced width of 100.
        Card_Panel.add(Agent3_Hand_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(77, 50, 43, 30));

        Agent2_Card4_RealValue.setEditable(false);
        Agent2_Card4_RealValue.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent2_Card4_RealValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // Agent 2 is on the right with card 4 at the top (y 160) and card 1 at the bottom (y 370),
        // the reverse of agent 4's order on the left. The number labels at x 510 follow the same
        // reversed order, so position changes must keep both in step.
        Card_Panel.add(Agent2_Card4_RealValue, new org.netbeans.lib.awtextra.AbsoluteConstraints(428, 160, 60, 30));

        Agent2_Card3_RealValue.setEditable(false);
        Agent2_Card3_RealValue.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent2_Card3_RealValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent2_Card3_RealValue, new org.netbeans.lib.awtextra.AbsoluteConstraints(428, 230, 60, 30));

        Agent2_Card2_RealValue.setEditable(false);
        Agent2_Card2_RealValue.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent2_Card2_RealValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent2_Card2_RealValue, new org.netbeans.lib.awtextra.AbsoluteConstraints(428, 300, 60, 30));

        Agent2_Card1_RealValue.setEditable(false);
        Agent2_Card1_RealValue.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent2_Card1_RealValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent2_Card1_RealValue, new org.netbeans.lib.awtextra.AbsoluteConstraints(428, 370, 60, 30));

        Agent2_Card4_Value.setEditable(false);
        Agent2_Card4_Value.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent2_Card4_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent2_Card4_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(428, 190, 60, 30));

        Agent2_Card3_Value.setEditable(false);
        Agent2_Card3_Value.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent2_Card3_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent2_Card3_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(428, 260, 60, 30));

        Agent2_Card2_Value.setEditable(false);
        Agent2_Card2_Value.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent2_Card2_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent2_Card2_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(428, 330, 60, 30));

        Agent2_Card1_Value.setEditable(false);
        Agent2_Card1_Value.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent2_Card1_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent2_Card1_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(428, 400, 60, 30));

        Agent2_Hand_Value.setEditable(false);
        Agent2_Hand_Value.setFont(new java.awt.Font("Courier New", 0, 10));
        Agent2_Hand_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Agent2_Hand_Value.setBorder(null);
        // Agent 2's hand value is at the top right (462,50), over the hand image at (405,40).
        Card_Panel.add(Agent2_Hand_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(462, 50, 43, 30));

        Agent1_Card4_RealValue.setEditable(false);
        Agent1_Card4_RealValue.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent1_Card4_RealValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // Agent 1 is the bottom row and mirrors agent 3: cards at x 130 to 340, real values at y
        // 457 and known values at y 487, over card images at y 440.
        Card_Panel.add(Agent1_Card4_RealValue, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 457, 60, 30));

        Agent1_Card3_RealValue.setEditable(false);
        Agent1_Card3_RealValue.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent1_Card3_RealValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent1_Card3_RealValue, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 457, 60, 30));

        Agent1_Card2_RealValue.setEditable(false);
        Agent1_Card2_RealValue.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent1_Card2_RealValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent1_Card2_RealValue, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 457, 60, 30));

        Agent1_Card1_RealValue.setEditable(false);
        Agent1_Card1_RealValue.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent1_Card1_RealValue.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent1_Card1_RealValue, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 457, 60, 30));

        Agent1_Card4_Value.setEditable(false);
        Agent1_Card4_Value.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent1_Card4_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent1_Card4_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 487, 60, 30));

        Agent1_Card3_Value.setEditable(false);
        Agent1_Card3_Value.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent1_Card3_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent1_Card3_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 487, 60, 30));

        Agent1_Card2_Value.setEditable(false);
        Agent1_Card2_Value.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent1_Card2_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent1_Card2_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 487, 60, 30));

        Agent1_Card1_Value.setEditable(false);
        Agent1_Card1_Value.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent1_Card1_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Card_Panel.add(Agent1_Card1_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 487, 60, 30));

        Agent1_Hand_Value.setEditable(false);
        Agent1_Hand_Value.setFont(new java.awt.Font("Courier New", 0, 10));
        Agent1_Hand_Value.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        Agent1_Hand_Value.setBorder(null);
        // Agent 1's hand value is at the bottom right, over the hand image at (405,440).
        Card_Panel.add(Agent1_Hand_Value, new org.netbeans.lib.awtextra.AbsoluteConstraints(462, 450, 43, 30));

        Turn_Label.setFont(new java.awt.Font("Courier New", 0, 11));
        Turn_Label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The turn label sits in the table centre, under the results area. setResultsVisible hides
        // it and resetGame shows it again; Turns_print sets its text.
        Card_Panel.add(Turn_Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 370, 120, 20));

        // Icons load from the classpath root. getResource returns null for a missing file and
        // ImageIcon then throws NullPointerException, so renaming or moving any image under
        // /image/recources stops the frame from being built.
        Agent3_Card1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/card_back_small.png"))); // NOI18N
        Card_Panel.add(Agent3_Card1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, -1, -1));

        // Side agents (2 and 4) use the rotated card back; top and bottom agents (3 and 1) use the
        // upright one.
        Agent2_Card3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/card_back_small_rotated.png"))); // NOI18N
        Card_Panel.add(Agent2_Card3, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 230, -1, -1));

        Agent3_Card3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/card_back_small.png"))); // NOI18N
        Card_Panel.add(Agent3_Card3, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 50, -1, -1));

        Agent2_Card4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/card_back_small_rotated.png"))); // NOI18N
        Card_Panel.add(Agent2_Card4, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 160, -1, -1));

        Open_Deck_White.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/open_deck_white_small.png"))); // NOI18N
        // Open_Deck_White shares (200,240) with Open_Deck but is added first, so when visible it
        // paints over the plain open-deck image. clearOpenDeck and setOpenDeckCard switch it
        // together with Open_Deck_Value.
        Card_Panel.add(Open_Deck_White, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 240, -1, -1));

        Agent1_Name.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent1_Name.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Agent1_Name.setText("Agent 1");
        // Names for agents 1 and 3 span the 270-pixel card row, so centred text lines up over the
        // four cards. setAgentName later replaces the default text.
        Card_Panel.add(Agent1_Name, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 420, 270, -1));

        Agent4_Label1.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent4_Label1.setText("1");
        Card_Panel.add(Agent4_Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 180, -1, -1));

        Open_Deck.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/open_deck_small.png"))); // NOI18N
        Card_Panel.add(Open_Deck, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 240, -1, -1));

        Agent4_Card2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/card_back_small_rotated.png"))); // NOI18N
        Card_Panel.add(Agent4_Card2, new org.netbeans.lib.awtextra.AbsoluteConstraints(26, 230, -1, -1));

        Agent4_Card1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/card_back_small_rotated.png"))); // NOI18N
        Card_Panel.add(Agent4_Card1, new org.netbeans.lib.awtextra.AbsoluteConstraints(26, 160, -1, -1));

        Agent3_Label1.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent3_Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Agent3_Label1.setText("1");
        Card_Panel.add(Agent3_Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 30, 60, -1));

        Agent3_Label4.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent3_Label4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Agent3_Label4.setText("4");
        Card_Panel.add(Agent3_Label4, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 30, 60, -1));

        Agent2_Label2.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent2_Label2.setText("2");
        Card_Panel.add(Agent2_Label2, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 320, -1, -1));

        Agent2_Label3.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent2_Label3.setText("3");
        Card_Panel.add(Agent2_Label3, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 250, -1, -1));

        Agent4_Label3.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent4_Label3.setText("3");
        Card_Panel.add(Agent4_Label3, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 320, -1, -1));

        Agent4_Label2.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent4_Label2.setText("2");
        Card_Panel.add(Agent4_Label2, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 240, -1, -1));

        Agent2_Label4.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent2_Label4.setText("4");
        Card_Panel.add(Agent2_Label4, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 180, -1, -1));

        Agent4_Label4.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent4_Label4.setText("4");
        Card_Panel.add(Agent4_Label4, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 390, -1, -1));

        Agent3_Name.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent3_Name.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Agent3_Name.setText("Agent 3");
        Card_Panel.add(Agent3_Name, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 150, 270, -1));

        Agent2_Name.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent2_Name.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Agent2_Name.setText("Agent 2");
        // Side names get a narrower centred box, 150 pixels from x 380 for agent 2 and 140 from x
        // 6 for agent 4, above the top card of each side.
        Card_Panel.add(Agent2_Name, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 140, 150, -1));

        Agent4_Name.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent4_Name.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Agent4_Name.setText("Agent 4");
        Card_Panel.add(Agent4_Name, new org.netbeans.lib.awtextra.AbsoluteConstraints(6, 140, 140, -1));

        Agent1_Label1.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent1_Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Agent1_Label1.setText("1");
        Card_Panel.add(Agent1_Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 540, 60, -1));

        Agent1_Label2.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent1_Label2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Agent1_Label2.setText("2");
        Card_Panel.add(Agent1_Label2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 540, 60, -1));

        Agent1_Label3.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent1_Label3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Agent1_Label3.setText("3");
        Card_Panel.add(Agent1_Label3, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 540, 60, -1));

        Agent1_Label4.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent1_Label4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Agent1_Label4.setText("4");
        Card_Panel.add(Agent1_Label4, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 540, 60, -1));

        Agent2_Card2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/card_back_small_rotated.png"))); // NOI18N
        Card_Panel.add(Agent2_Card2, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 300, -1, -1));

        Agent4_Card3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/card_back_small_rotated.png"))); // NOI18N
        Card_Panel.add(Agent4_Card3, new org.netbeans.lib.awtextra.AbsoluteConstraints(26, 300, -1, -1));

        Agent1_Card2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/card_back_small.png"))); // NOI18N
        Card_Panel.add(Agent1_Card2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 440, -1, -1));

        Agent1_Card1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/card_back_small.png"))); // NOI18N
        Card_Panel.add(Agent1_Card1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 440, -1, -1));

        Agent1_Card4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/card_back_small.png"))); // NOI18N
        Card_Panel.add(Agent1_Card4, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 440, -1, -1));

        Agent2_Label1.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent2_Label1.setText("1");
        Card_Panel.add(Agent2_Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 390, -1, -1));

        Agent3_Label2.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent3_Label2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Agent3_Label2.setText("2");
        Card_Panel.add(Agent3_Label2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 30, 60, -1));

        Agent3_Label3.setFont(new java.awt.Font("Courier New", 0, 11));
        Agent3_Label3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Agent3_Label3.setText("3");
        Card_Panel.add(Agent3_Label3, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 30, 60, -1));

        Agent1_Card3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/card_back_small.png"))); // NOI18N
        Card_Panel.add(Agent1_Card3, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 440, -1, -1));

        Agent2_Card1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/card_back_small_rotated.png"))); // NOI18N
        Card_Panel.add(Agent2_Card1, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 370, -1, -1));

        Agent4_Card4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/card_back_small_rotated.png"))); // NOI18N
        Card_Panel.add(Agent4_Card4, new org.netbeans.lib.awtextra.AbsoluteConstraints(26, 370, -1, -1));

        Agent3_Card2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/card_back_small.png"))); // NOI18N
        Card_Panel.add(Agent3_Card2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 50, -1, -1));

        Agent1_Turn.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/turnbar.png"))); // NOI18N
        // Turn bars are images inside the table: horizontal for agents 1 and 3 at y 410 and 170,
        // vertical for agents 2 and 4. setTurn shows at most one at a time.
        Card_Panel.add(Agent1_Turn, new org.netbeans.lib.awtextra.AbsoluteConstraints(145, 410, -1, -1));

        Agent3_Turn.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/turnbar.png"))); // NOI18N
        Card_Panel.add(Agent3_Turn, new org.netbeans.lib.awtextra.AbsoluteConstraints(145, 170, -1, 10));

        Agent4_Turn.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/turnbar_vertical.png"))); // NOI18N
        // The vertical bars are forced to 10 by 270 pixels, spanning the four side cards from y
        // 160; agent 4's sits at x 145 and agent 2's at x 381.
        Card_Panel.add(Agent4_Turn, new org.netbeans.lib.awtextra.AbsoluteConstraints(145, 160, 10, 270));

        Agent2_Turn.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/turnbar_vertical.png"))); // NOI18N
        Card_Panel.add(Agent2_Turn, new org.netbeans.lib.awtextra.AbsoluteConstraints(381, 160, 10, 270));

        Closed_Deck.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/closed_deck_small.png"))); // NOI18N
        // The closed deck is a static image; this class never changes its icon, only its
        // visibility via setResultsVisible and resetGame.
        Card_Panel.add(Closed_Deck, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 240, -1, -1));

        Closed_Deck_Label.setFont(new java.awt.Font("Courier New", 0, 11));
        Closed_Deck_Label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Closed_Deck_Label.setText("Closed deck");
        Card_Panel.add(Closed_Deck_Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 220, 80, -1));

        Open_Deck_Label.setFont(new java.awt.Font("Courier New", 0, 11));
        Open_Deck_Label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Open_Deck_Label.setText("Open deck");
        Card_Panel.add(Open_Deck_Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(191, 220, 80, -1));

        Agent1_Hand.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/hand_with_card_small.png"))); // NOI18N
        // Hand images start visible after construction. They are hidden only when clearHands runs,
        // directly or through setTurnsInvisible.
        Card_Panel.add(Agent1_Hand, new org.netbeans.lib.awtextra.AbsoluteConstraints(405, 440, -1, -1));

        Agent2_Hand.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/hand_with_card_small.png"))); // NOI18N
        Card_Panel.add(Agent2_Hand, new org.netbeans.lib.awtextra.AbsoluteConstraints(405, 40, -1, -1));

        Agent3_Card4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/card_back_small.png"))); // NOI18N
        Card_Panel.add(Agent3_Card4, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 50, -1, -1));

        Agent3_Hand.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/hand_with_card_small.png"))); // NOI18N
        // Agent 3's hand image gets a forced width of 100, unlike the other hands, which use their
        // preferred size.
        Card_Panel.add(Agent3_Hand, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 100, -1));

        Agent4_Hand.setIcon(new javax.swing.ImageIcon(getClass().getResource("/image/recources/hand_with_card_small.png"))); // NOI18N
        Card_Panel.add(Agent4_Hand, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 440, -1, -1));

        // The card table fills the left 530 by 560 pixels. The option, view and rules panels start
        // at x 540, and the knowledge panel at x 865.
        getContentPane().add(Card_Panel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 530, 560));

        // This panel's titled border holds the New game and New round buttons and the average card
        // value label.
        Agent_Buttons_Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Game options", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Courier New", 1, 11)));
        Agent_Buttons_Panel.setPreferredSize(new java.awt.Dimension(340, 150));
        Agent_Buttons_Panel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        NewRound_Button.setFont(new java.awt.Font("Courier New", 0, 11));
        NewRound_Button.setText("New round");
        NewRound_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NewRound_ButtonActionPerformed(evt);
            }
        });
        Agent_Buttons_Panel.add(NewRound_Button, new org.netbeans.lib.awtextra.AbsoluteConstraints(175, 25, 110, 30));

        GameOptions_Button.setFont(new java.awt.Font("Courier New", 0, 11));
        GameOptions_Button.setText("New game");
        GameOptions_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                GameOptions_ButtonActionPerformed(evt);
            }
        });
        // Although it is labelled New game, this button's handler only opens the options dialog.
        Agent_Buttons_Panel.add(GameOptions_Button, new org.netbeans.lib.awtextra.AbsoluteConstraints(35, 25, 110, 30));

        AverageCardValue_Label.setFont(new java.awt.Font("Courier New", 0, 11));
        AverageCardValue_Label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        AverageCardValue_Label.setText("Average card value in deck:");
        // The label spans the whole panel width. AverageValue_print overwrites the full text
        // including this prefix, and AverageValue_clear leaves it empty.
        Agent_Buttons_Panel.add(AverageCardValue_Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 70, 320, 20));

        // The panel is fixed at 320 by 110 at (540,10). The explicit width and height override the
        // 340 by 150 preferred size set above.
        getContentPane().add(Agent_Buttons_Panel, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 10, 320, 110));

        Rules_Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Rules used now", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Courier New", 1, 11)));

        RulesUsed_TextArea.setColumns(20);
        RulesUsed_TextArea.setEditable(false);
        RulesUsed_TextArea.setFont(new java.awt.Font("Courier New", 0, 11));
        RulesUsed_TextArea.setRows(5);
        // The text area sits inside a scroll pane, so long rule lists scroll instead of growing
        // the panel.
        jScrollPane1.setViewportView(RulesUsed_TextArea);

        javax.swing.GroupLayout Rules_PanelLayout = new javax.swing.GroupLayout(Rules_Panel);
        Rules_Panel.setLayout(Rules_PanelLayout);
        // The group layout fills the titled panel with the scroll pane plus standard gaps. The 288
        // and 351 defaults only feed the preferred size, since the absolute constraints below fix
        // the panel at 320 by 400.
        Rules_PanelLayout.setHorizontalGroup(
            Rules_PanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, Rules_PanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 288, Short.MAX_VALUE)
                .addContainerGap())
        );
        Rules_PanelLayout.setVerticalGroup(
            Rules_PanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(Rules_PanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 351, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The rules panel spans y 230 to 630 under the view options panel, level with the bottom
        // of the Other knowledge panel.
        getContentPane().add(Rules_Panel, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 230, 320, 400));

        OtherKnowledge_Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Other knowledge", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Courier New", 1, 11)));

        OtherKnowledge_TextArea.setColumns(20);
        OtherKnowledge_TextArea.setEditable(false);
        OtherKnowledge_TextArea.setFont(new java.awt.Font("Courier New", 0, 11));
        OtherKnowledge_TextArea.setRows(5);
        jScrollPane2.setViewportView(OtherKnowledge_TextArea);

        javax.swing.GroupLayout OtherKnowledge_PanelLayout = new javax.swing.GroupLayout(OtherKnowledge_Panel);
        OtherKnowledge_Panel.setLayout(OtherKnowledge_PanelLayout);
        OtherKnowledge_PanelLayout.setHorizontalGroup(
            OtherKnowledge_PanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(OtherKnowledge_PanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE)
                .addContainerGap())
        );
        OtherKnowledge_PanelLayout.setVerticalGroup(
            OtherKnowledge_PanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(OtherKnowledge_PanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 571, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The Other knowledge panel runs the full height at the far right, 260 by 620.
        // showAgentKnowledge writes its depth 2 and depth 3 text here.
        getContentPane().add(OtherKnowledge_Panel, new org.netbeans.lib.awtextra.AbsoluteConstraints(865, 10, 260, 620));

        Buttons_Panel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        NextStep_Button.setFont(new java.awt.Font("Courier New", 0, 11));
        NextStep_Button.setText("Next Step");
        NextStep_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NextStep_ButtonActionPerformed(evt);
            }
        });
        // Next Step and Next Turn sit below the table in their own panel. resetGame enables both
        // and disableGameButtons disables both.
        Buttons_Panel.add(NextStep_Button, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 10, 100, 40));

        Forward_Button.setFont(new java.awt.Font("Courier New", 0, 11));
        Forward_Button.setText("Next Turn");
        Forward_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Forward_ButtonActionPerformed(evt);
            }
        });
        Buttons_Panel.add(Forward_Button, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 100, 40));

        // Width -1 lets the panel take its preferred width, which AbsoluteLayout derives from its
        // rightmost button at x 150 plus 100.
        getContentPane().add(Buttons_Panel, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 580, -1, 60));

        ViewOptions_Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "View options", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Courier New", 1, 11)));
        ViewOptions_Panel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        ShowRealValues_Button.setFont(new java.awt.Font("Courier New", 0, 11));
        ShowRealValues_Button.setText("Show all real card values");
        ShowRealValues_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ShowRealValues_ButtonActionPerformed(evt);
            }
        });
        // A toggle whose selected state decides whether updateShownCardValues refreshes the
        // real-value fields after each game change.
        ViewOptions_Panel.add(ShowRealValues_Button, new org.netbeans.lib.awtextra.AbsoluteConstraints(85, 60, -1, 30));

        ShowKnowledge_Label.setFont(new java.awt.Font("Courier New", 0, 11));
        ShowKnowledge_Label.setText("Show knowledge agent:");
        ViewOptions_Panel.add(ShowKnowledge_Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, -1, 27));

        // Each knowledge toggle starts with a black line border. The handlers switch it to blue
        // when selected, and setAllKnowledgeInvisible puts black back on all four.
        kAgent1.setBackground(new java.awt.Color(255, 255, 255));
        kAgent1.setFont(new java.awt.Font("Courier New", 0, 11));
        kAgent1.setText("1");
        kAgent1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        kAgent1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                kAgent1ActionPerformed(evt);
            }
        });
        ViewOptions_Panel.add(kAgent1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 20, 23, 26));

        kAgent2.setBackground(new java.awt.Color(255, 255, 255));
        kAgent2.setFont(new java.awt.Font("Courier New", 0, 11));
        kAgent2.setText("2");
        kAgent2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        kAgent2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                kAgent2ActionPerformed(evt);
            }
        });
        ViewOptions_Panel.add(kAgent2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 20, 23, 26));

        kAgent3.setBackground(new java.awt.Color(255, 255, 255));
        kAgent3.setFont(new java.awt.Font("Courier New", 0, 11));
        kAgent3.setText("3");
        kAgent3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        kAgent3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                kAgent3ActionPerformed(evt);
            }
        });
        ViewOptions_Panel.add(kAgent3, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 20, 23, 26));

        kAgent4.setBackground(new java.awt.Color(255, 255, 255));
        kAgent4.setFont(new java.awt.Font("Courier New", 0, 11));
        kAgent4.setText("4");
        kAgent4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        kAgent4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                kAgent4ActionPerformed(evt);
            }
        });
        ViewOptions_Panel.add(kAgent4, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 20, 23, 26));

        getContentPane().add(ViewOptions_Panel, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 120, 320, 110));

        File_Button.setText("File");

        File_Exit_Button.setText("Exit");
        // File > Exit calls System.exit directly, the same as closing the window.
        File_Exit_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                File_Exit_ButtonActionPerformed(evt);
            }
        });
        File_Button.add(File_Exit_Button);

        Menu_Bar.add(File_Button);

        Help_Button.setText("Help");

        Help_Help_Button.setText("Show help");
        Help_Help_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Help_Help_ButtonActionPerformed(evt);
            }
        });
        Help_Button.add(Help_Help_Button);

        Menu_Bar.add(Help_Button);

        setJMenuBar(Menu_Bar);

        // pack sizes the frame to the content pane's preferred size, which AbsoluteLayout takes
        // from the furthest component edges.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    //knowledge agents 1 to 4

    private void kAgent1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_kAgent1ActionPerformed
        //get selected state
        OtherKnowledge_clear();
        // Read the state Swing has just toggled before setAllKnowledgeInvisible deselects every
        // toggle, this one included. Restoring it afterwards makes the four toggles a one-of-four
        // choice: with 2 selected, clicking 1 clears 2 and leaves only 1 selected.
        boolean newState = kAgent1.isSelected();
        setAllKnowledgeInvisible();
        // setSelected raises no ActionEvent, so restoring the state does not re-enter this
        // handler.
        kAgent1.setSelected(newState);

        // turn border on/off
        if (newState){
            // Blue marks the agent being viewed. showAgentKnowledge then fills the card fields and
            // the Other knowledge area from that agent's knowledge base.
            kAgent1.setBorder(new LineBorder(Color.blue));
            kAgent1.setForeground(Color.blue);
            showAgentKnowledge(1);
        } else {
            // Turning the toggle off draws nothing new. setAllKnowledgeInvisible has already
            // emptied the card fields, and OtherKnowledge_clear has emptied the text area.
            kAgent1.setBorder(new LineBorder(Color.black));
            kAgent1.setForeground(Color.black);
        }
    }//GEN-LAST:event_kAgent1ActionPerformed

    /**
     * Same steps as the agent 1 handler, for agent 2's toggle and knowledge base.
     */
    private void kAgent2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_kAgent2ActionPerformed
        //get selected state
        OtherKnowledge_clear();
        boolean newState = kAgent2.isSelected();
        setAllKnowledgeInvisible();
        kAgent2.setSelected(newState);

        // turn border on/off
        if (newState){
            kAgent2.setBorder(new LineBorder(Color.blue));
            kAgent2.setForeground(Color.blue);
            showAgentKnowledge(2);
        } else {
            kAgent2.setBorder(new LineBorder(Color.black));
            kAgent2.setForeground(Color.black);
        }
    }//GEN-LAST:event_kAgent2ActionPerformed

    /**
     * Same steps as the agent 1 handler, for agent 3. While setNumberOfAgents has this toggle
     * disabled (fewer than three agents), clicks on it produce no event, so this handler does not
     * run.
     */
    private void kAgent3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_kAgent3ActionPerformed
        //get selected state
        OtherKnowledge_clear();
        boolean newState = kAgent3.isSelected();
        setAllKnowledgeInvisible();
        kAgent3.setSelected(newState);

        // turn border on/off
        if (newState){
            kAgent3.setBorder(new LineBorder(Color.blue));
            kAgent3.setForeground(Color.blue);
            showAgentKnowledge(3);
        } else {
            kAgent3.setBorder(new LineBorder(Color.black));
            kAgent3.setForeground(Color.black);
        }
    }//GEN-LAST:event_kAgent3ActionPerformed

    /**
     * Same steps as the agent 1 handler, for agent 4. The toggle is disabled by setNumberOfAgents
     * for fewer than four agents.
     */
    private void kAgent4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_kAgent4ActionPerformed
        //get selected state
        OtherKnowledge_clear();
        boolean newState = kAgent4.isSelected();
        setAllKnowledgeInvisible();
        kAgent4.setSelected(newState);

        // turn border on/off
        if (newState){
            kAgent4.setBorder(new LineBorder(Color.blue));
            kAgent4.setForeground(Color.blue);
            showAgentKnowledge(4);
        } else {
            kAgent4.setBorder(new LineBorder(Color.black));
            kAgent4.setForeground(Color.black);
        }
    }//GEN-LAST:event_kAgent4ActionPerformed

    /**
     * Draws what one agent believes: depth-1 facts go onto the card fields, and depth-2 and
     * depth-3 facts become text in the Other knowledge area. Lookups go through the viewing
     * agent's KB with (owner, card, second agent, third agent) and pass 0 at levels not used. With
     * three agents it makes 12 depth-1 checks, 3*4*3 = 36 depth-2 and 3*4*3*3 = 108 depth-3 string
     * lookups.
     */
    private void showAgentKnowledge(int agent){
        // Clearing here as well as in the toggle handlers matters because updateShownCardValues
        // calls this method directly. Without it the new text would be appended to the old.
        OtherKnowledge_clear();
        // Both strings gather text across all owners and print once after the loops, so a heading
        // appears only if that depth produced any text.
        String depth2Knowledge = "";
        String depth3Knowledge = "";
        int agent_id_depth1, card;

        // loop through agents and cards
        for (agent_id_depth1 = 1; agent_id_depth1 <= nAgentsSelected; agent_id_depth1++){
            // depth 1 knowledge for each card
            for (card = 1; card <= 4; card++){
                // A card without a depth-1 fact shows "?". Every card of agents 1 to
                // nAgentsSelected therefore gets a visible field, known or not.
                String depth1Knowledge = "?";
                // check if depth 1 exists
                if (Norsalix.getGame().getAgent(agent).getKB().exists(agent_id_depth1, card,0 , 0)){
                    // get string value of depth 1
                    depth1Knowledge = Norsalix.getGame().getAgent(agent).getKB().getFact(agent_id_depth1, card, 0, 0).returnFactAsString();
                }
                // show on the card
                setCardKnowledge(agent_id_depth1, card, depth1Knowledge);
            } // loop cards end
        } // loop agents end

        // loop through agents and cards to get depth 2/3 knowledge
        int agent_id_depth2, agent_id_depth3; // for depth2, depth3
            // The depth 2/3 pass walks owner, card, second agent, then third agent over 1 to
            // nAgentsSelected each. No index is skipped, so every combination is queried and only
            // non-empty strings are kept.
            for (agent_id_depth1 = 1; agent_id_depth1 <= nAgentsSelected; agent_id_depth1++){
                // The flags reset for each owner, so that a blank line separates one owner's block
                // from the next. An owner with no facts adds no blank line.
                boolean depth2_updated = false;
                boolean depth3_updated = false;

                for (card = 1; card <= 4; card++){
                    // loop through "other" agents with depth2
                    for (agent_id_depth2 = 1; agent_id_depth2 <= nAgentsSelected; agent_id_depth2++){
                        // An empty string from factToString is the only absence test at depth 2.
                        // The getFact call for the (k) mark is reached only when the string is
                        // non-empty.
                        String newDepth2Knowledge = Norsalix.getGame().getAgent(agent).getKB().factToString(agent_id_depth1, card, agent_id_depth2, 0);
                        if (newDepth2Knowledge.length() >0){
                            // set depth 2
                            depth2Knowledge = depth2Knowledge + newDepth2Knowledge;

                            // mark facts whose value is known
                            if (Norsalix.getGame().getAgent(agent).getKB().getFact(agent_id_depth1, card, agent_id_depth2, 0).knowsValue()) depth2Knowledge = depth2Knowledge + " (k)";

                            // add some returns
                            depth2Knowledge = depth2Knowledge + "\n";
                            // Setting the flag for each line added is what later appends this
                            // owner's separating blank line.
                            depth2_updated = true;
                        } // end if

                        // loop through "other" agents with depth3
                        for (agent_id_depth3 = 1; agent_id_depth3 <= nAgentsSelected; agent_id_depth3++){
                            // Depth 3 is queried inside the depth-2 loop. For a given owner and
                            // card, the depth-3 lines are therefore ordered by second agent, then
                            // third agent, both ascending.
                            String newDepth3Knowledge = Norsalix.getGame().getAgent(agent).getKB().factToString(agent_id_depth1, card, agent_id_depth2, agent_id_depth3);
                            if (newDepth3Knowledge.length() >0) {
                                // set depth 3
                                depth3Knowledge = depth3Knowledge + newDepth3Knowledge;
                                // mark facts whose value is known
                                if (Norsalix.getGame().getAgent(agent).getKB().getFact(agent_id_depth1, card, agent_id_depth2, agent_id_depth3).knowsValue()) depth3Knowledge = depth3Knowledge + " (k)";

                                // add some returns
                                depth3Knowledge = depth3Knowledge + "\n";
                                // The depth-3 flag is kept separately, so an owner with depth-3
                                // facts but no depth-2 facts still gets a blank line in the
                                // depth-3 text only.
                                depth3_updated = true;
                            } // end if
                        } //loop agent id depth 3
                    } //loop agent id depth 2
                } // loop cards
                    // Each owner's group ends with an extra newline. For owners 1 and 2 with
                    // depth-2 facts this gives owner 1's lines, a blank line, owner 2's lines,
                    // then a blank line.
                    if (depth2_updated) depth2Knowledge = depth2Knowledge+"\n";
                    if (depth3_updated) depth3Knowledge = depth3Knowledge+"\n";
            } // loop agent id depth 1
            // The headings print only for non-empty levels, and OtherKnowledge_println adds one
            // more newline after the gathered text.
            if (depth2Knowledge.length() > 0){
                OtherKnowledge_println("--- Depth 2 knowledge ---");
                OtherKnowledge_println(depth2Knowledge);
            }
            if (depth3Knowledge.length() > 0){
                OtherKnowledge_println("--- Depth 3 knowledge ---");
                OtherKnowledge_println(depth3Knowledge);
            }
    }

    /**
     * Order matters: resetGame clears the board first and startNew then creates the game, so the
     * reset cannot undo anything written to the window while the new game starts.
     */
    private void NewRound_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NewRound_ButtonActionPerformed
        resetGame();
        startNew();
    }//GEN-LAST:event_NewRound_ButtonActionPerformed

    /**
     * Advances the game by one step through Next. This handler redraws nothing itself.
     */
    private void NextStep_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NextStep_ButtonActionPerformed
        Norsalix.getGame().Next();
    }//GEN-LAST:event_NextStep_ButtonActionPerformed

    /**
     * Advances the game by a whole turn through NextTurn. As with Next Step, no redrawing happens
     * in this handler.
     */
    private void Forward_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_Forward_ButtonActionPerformed
        Norsalix.getGame().NextTurn();
    }//GEN-LAST:event_Forward_ButtonActionPerformed

    /**
     * Ends the JVM with status 0 at once, with no confirmation.
     */
    private void File_Exit_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_File_Exit_ButtonActionPerformed
        // Close menu and exit application
        System.exit(0);
    }//GEN-LAST:event_File_Exit_ButtonActionPerformed

    /**
     * Runs only on user clicks, since resetGame changes this toggle with setSelected, which fires
     * no action. Switching off hides and empties all sixteen real-value fields.
     */
    private void ShowRealValues_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ShowRealValues_ButtonActionPerformed
        // if button is selected then show real cards, if not then clear real cards
        if (ShowRealValues_Button.isSelected()){
            showAllRealCardValues();
        } else {
            clearAllRealCardValues();
        }
    }//GEN-LAST:event_ShowRealValues_ButtonActionPerformed

    /**
     * Only shows the options dialog; this handler starts no game itself.
     */
    private void GameOptions_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_GameOptions_ButtonActionPerformed
        options.setVisible(true);
    }//GEN-LAST:event_GameOptions_ButtonActionPerformed

    /**
     * Prints a fixed line to standard output, then shows the help dialog created in the
     * constructor.
     */
    private void Help_Help_ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_Help_Help_ButtonActionPerformed
        System.out.println("Heb jij hulp nodig? Dan ben je wel een beetje dom :)");
        help.setVisible(true);
    }//GEN-LAST:event_Help_Help_ButtonActionPerformed

    /**
     * Stores the agent count, mirrors it into the options dialog and adjusts the board. Everything
     * is first enabled, then agent 4, and for fewer than three agents also agent 3, is disabled. n
     * = 2 disables agents 3 and 4 and their knowledge toggles; n = 4 disables nothing. Agents 1
     * and 2 are never disabled here.
     */
    public void setNumberOfAgents(int n){
        //set number of agents
        nAgentsSelected = n;
        options.setNAgents(n);

        // enable knowledge buttons
        kAgent1.setEnabled(true);
        kAgent2.setEnabled(true);
        kAgent3.setEnabled(true);
        kAgent4.setEnabled(true);

        // show these labels
        setAgentVisible(1,true);
        setAgentVisible(2,true);
        setAgentVisible(3,true);
        setAgentVisible(4,true);

        // disable knowledge buttons and agent labels of absent agents
        if (n < 4) {
            setAgentVisible(4, false);
            kAgent4.setEnabled(false);
        }
        if (n < 3) {
            setAgentVisible(3, false);
            kAgent3.setEnabled(false);
        }
    }

    /**
     * Works through setEnabled, not setVisible. The labels and card icons stay on screen and take
     * their disabled look when visible is false. Agent numbers outside 1 to 4 match no case and
     * change nothing.
     */
    private void setAgentVisible(int agent, boolean visible){
        switch(agent){
            case 1:
                Agent1_Label1.setEnabled(visible);
                Agent1_Label2.setEnabled(visible);
                Agent1_Label3.setEnabled(visible);
                Agent1_Label4.setEnabled(visible);
                Agent1_Name.setEnabled(visible);
                Agent1_Card1.setEnabled(visible);
                Agent1_Card2.setEnabled(visible);
                Agent1_Card3.setEnabled(visible);
                Agent1_Card4.setEnabled(visible);
                break;
            case 2:
                Agent2_Label1.setEnabled(visible);
                Agent2_Label2.setEnabled(visible);
                Agent2_Label3.setEnabled(visible);
                Agent2_Label4.setEnabled(visible);
                Agent2_Name.setEnabled(visible);
                Agent2_Card1.setEnabled(visible);
                Agent2_Card2.setEnabled(visible);
                Agent2_Card3.setEnabled(visible);
                Agent2_Card4.setEnabled(visible);
                break;
            case 3:
                Agent3_Label1.setEnabled(visible);
                Agent3_Label4.setEnabled(visible);
                Agent3_Label2.setEnabled(visible);
                Agent3_Label3.setEnabled(visible);
                Agent3_Name.setEnabled(visible);
                Agent3_Card1.setEnabled(visible);
                Agent3_Card2.setEnabled(visible);
                Agent3_Card3.setEnabled(visible);
                Agent3_Card4.setEnabled(visible);
                break;
            case 4:
                Agent4_Label1.setEnabled(visible);
                Agent4_Label2.setEnabled(visible);
                Agent4_Label3.setEnabled(visible);
                Agent4_Label4.setEnabled(visible);
                Agent4_Name.setEnabled(visible);
                Agent4_Card1.setEnabled(visible);
                Agent4_Card2.setEnabled(visible);
                Agent4_Card3.setEnabled(visible);
                Agent4_Card4.setEnabled(visible);
                break;
        }
    }

    /**
     * Writes "Agent n: name" into the matching name label; setAgentName(2, "X") gives "Agent 2:
     * X". Numbers outside 1 to 4 are ignored.
     */
    public void setAgentName(int agent, String name){
        switch(agent){
            case 1:
                Agent1_Name.setText("Agent "+agent+": "+name);
                break;
            case 2:
                Agent2_Name.setText("Agent "+agent+": "+name);
                break;
            case 3:
                Agent3_Name.setText("Agent "+agent+": "+name);
                break;
            case 4:
                Agent4_Name.setText("Agent "+agent+": "+name);
                break;
        }
    }

    /**
     * Keeps the frame's depth and the options dialog's depth equal. A running game is unaffected,
     * because only startNew passes kDepthSelected on.
     */
    public void setKDepth(int depth){
        kDepthSelected = depth;
        options.setKDepth(depth);
    }

    /**
     * Deselects all four knowledge toggles, resets them to black, and hides and empties every
     * known-value field. The Other knowledge text is left to the callers, which clear it
     * themselves.
     */
    private void setAllKnowledgeInvisible(){
        kAgent1.setSelected(false);
        kAgent2.setSelected(false);
        kAgent3.setSelected(false);
        kAgent4.setSelected(false);
        kAgent1.setBorder(new LineBorder(Color.black));
        kAgent1.setForeground(Color.black);
        kAgent2.setBorder(new LineBorder(Color.black));
        kAgent2.setForeground(Color.black);
        kAgent3.setBorder(new LineBorder(Color.black));
        kAgent3.setForeground(Color.black);
        kAgent4.setBorder(new LineBorder(Color.black));
        kAgent4.setForeground(Color.black);
        clearAgentsCardKnowledge();
    }

    /**
     * Hides and empties all sixteen real-value fields for all four agents, whatever the agent
     * count. Fields of agents not in play are cleared as well.
     */
    private void clearAllRealCardValues(){
        Agent1_Card1_RealValue.setVisible(false);
        Agent1_Card2_RealValue.setVisible(false);
        Agent1_Card3_RealValue.setVisible(false);
        Agent1_Card4_RealValue.setVisible(false);
        Agent1_Card1_RealValue.setText("");
        Agent1_Card2_RealValue.setText("");
        Agent1_Card3_RealValue.setText("");
        Agent1_Card4_RealValue.setText("");
        Agent2_Card1_RealValue.setVisible(false);
        Agent2_Card2_RealValue.setVisible(false);
        Agent2_Card3_RealValue.setVisible(false);
        Agent2_Card4_RealValue.setVisible(false);
        Agent2_Card1_RealValue.setText("");
        Agent2_Card2_RealValue.setText("");
        Agent2_Card3_RealValue.setText("");
        Agent2_Card4_RealValue.setText("");
        Agent3_Card1_RealValue.setVisible(false);
        Agent3_Card2_RealValue.setVisible(false);
        Agent3_Card3_RealValue.setVisible(false);
        Agent3_Card4_RealValue.setVisible(false);
        Agent3_Card1_RealValue.setText("");
        Agent3_Card2_RealValue.setText("");
        Agent3_Card3_RealValue.setText("");
        Agent3_Card4_RealValue.setText("");
        Agent4_Card1_RealValue.setVisible(false);
        Agent4_Card2_RealValue.setVisible(false);
        Agent4_Card3_RealValue.setVisible(false);
        Agent4_Card4_RealValue.setVisible(false);
        Agent4_Card1_RealValue.setText("");
        Agent4_Card2_RealValue.setText("");
        Agent4_Card3_RealValue.setText("");
        Agent4_Card4_RealValue.setText("");
    }

    /**
     * Refresh entry point that redraws what the view options ask for. Real values update only
     * while their toggle is on, and the open card is always rewritten. Knowledge is redrawn for
     * the selected toggle; since the handlers and setAllKnowledgeInvisible leave at most one
     * selected, at most one showAgentKnowledge call runs.
     */
    public void updateShownCardValues(){
        if (ShowRealValues_Button.isSelected()) showAllRealCardValues();
        // Writing the open card also makes Open_Deck_White and Open_Deck_Value visible, undoing
        // clearOpenDeck.
        setOpenDeckCard(Norsalix.getGame().getCardBase().seeOpenCardString());
        if (kAgent1.isSelected()) showAgentKnowledge(1);
        if (kAgent2.isSelected()) showAgentKnowledge(2);
        if (kAgent3.isSelected()) showAgentKnowledge(3);
        if (kAgent4.isSelected()) showAgentKnowledge(4);
    }

    /**
     * Fills the real-value fields from the card base: agents 1 and 2 always, agent 3 from three
     * agents and agent 4 at four. Fields of agents not in play keep the state they had, which
     * resetGame and the toggle-off path leave hidden and empty.
     */
    public void showAllRealCardValues(){
        Agent1_Card1_RealValue.setVisible(true);
        Agent1_Card2_RealValue.setVisible(true);
        Agent1_Card3_RealValue.setVisible(true);
        Agent1_Card4_RealValue.setVisible(true);
        Agent1_Card1_RealValue.setText(Norsalix.getGame().getCardBase().getAgentCardKindString(1,1));
        Agent1_Card2_RealValue.setText(Norsalix.getGame().getCardBase().getAgentCardKindString(1,2));
        Agent1_Card3_RealValue.setText(Norsalix.getGame().getCardBase().getAgentCardKindString(1,3));
        Agent1_Card4_RealValue.setText(Norsalix.getGame().getCardBase().getAgentCardKindString(1,4));
        Agent2_Card1_RealValue.setVisible(true);
        Agent2_Card2_RealValue.setVisible(true);
        Agent2_Card3_RealValue.setVisible(true);
        Agent2_Card4_RealValue.setVisible(true);
        Agent2_Card1_RealValue.setText(Norsalix.getGame().getCardBase().getAgentCardKindString(2,1));
        Agent2_Card2_RealValue.setText(Norsalix.getGame().getCardBase().getAgentCardKindString(2,2));
        Agent2_Card3_RealValue.setText(Norsalix.getGame().getCardBase().getAgentCardKindString(2,3));
        Agent2_Card4_RealValue.setText(Norsalix.getGame().getCardBase().getAgentCardKindString(2,4));
    
        // With nAgentsSelected = 3, agent 3's fields are filled here and the next block is
        // skipped.
        if (nAgentsSelected >= 3){
            Agent3_Card1_RealValue.setVisible(true);
            Agent3_Card2_RealValue.setVisible(true);
            Agent3_Card3_RealValue.setVisible(true);
            Agent3_Card4_RealValue.setVisible(true);
            Agent3_Card1_RealValue.setText(Norsalix.getGame().getCardBase().getAgentCardKindString(3,1));
            Agent3_Card2_RealValue.setText(Norsalix.getGame().getCardBase().getAgentCardKindString(3,2));
            Agent3_Card3_RealValue.setText(Norsalix.getGame().getCardBase().getAgentCardKindString(3,3));
            Agent3_Card4_RealValue.setText(Norsalix.getGame().getCardBase().getAgentCardKindString(3,4));
        }
        // Reached only at four or more agents. The widgets cover four, so larger counts still show
        // just agents 1 to 4.
        if (nAgentsSelected >= 4){
            Agent4_Card1_RealValue.setVisible(true);
            Agent4_Card2_RealValue.setVisible(true);
            Agent4_Card3_RealValue.setVisible(true);
            Agent4_Card4_RealValue.setVisible(true);
            Agent4_Card1_RealValue.setText(Norsalix.getGame().getCardBase().getAgentCardKindString(4,1));
            Agent4_Card2_RealValue.setText(Norsalix.getGame().getCardBase().getAgentCardKindString(4,2));
            Agent4_Card3_RealValue.setText(Norsalix.getGame().getCardBase().getAgentCardKindString(4,3));
            Agent4_Card4_RealValue.setText(Norsalix.getGame().getCardBase().getAgentCardKindString(4,4));
        }
    }

    /**
     * Hides and empties all sixteen known-value fields. setCardKnowledge makes single fields
     * visible again.
     */
    public void clearAgentsCardKnowledge(){
        Agent1_Card1_Value.setVisible(false);
        Agent1_Card2_Value.setVisible(false);
        Agent1_Card3_Value.setVisible(false);
        Agent1_Card4_Value.setVisible(false);
        Agent1_Card1_Value.setText("");
        Agent1_Card2_Value.setText("");
        Agent1_Card3_Value.setText("");
        Agent1_Card4_Value.setText("");
        Agent2_Card1_Value.setVisible(false);
        Agent2_Card2_Value.setVisible(false);
        Agent2_Card3_Value.setVisible(false);
        Agent2_Card4_Value.setVisible(false);
        Agent2_Card1_Value.setText("");
        Agent2_Card2_Value.setText("");
        Agent2_Card3_Value.setText("");
        Agent2_Card4_Value.setText("");
        Agent3_Card1_Value.setVisible(false);
        Agent3_Card2_Value.setVisible(false);
        Agent3_Card3_Value.setVisible(false);
        Agent3_Card4_Value.setVisible(false);
        Agent3_Card1_Value.setText("");
        Agent3_Card2_Value.setText("");
        Agent3_Card3_Value.setText("");
        Agent3_Card4_Value.setText("");
        Agent4_Card1_Value.setVisible(false);
        Agent4_Card2_Value.setVisible(false);
        Agent4_Card3_Value.setVisible(false);
        Agent4_Card4_Value.setVisible(false);
        Agent4_Card1_Value.setText("");
        Agent4_Card2_Value.setText("");
        Agent4_Card3_Value.setText("");
        Agent4_Card4_Value.setText("");
    }

    /**
     * Shows a text on one known-value field chosen by agent 1 to 4 and card position 1 to 4; other
     * numbers match no case and nothing changes. Making the field visible here undoes
     * clearAgentsCardKnowledge for that one card only.
     */
    public void setCardKnowledge(int agent, int position, String knowledge){
        switch(agent){
            case 1:
                switch(position){
                    case 1:
                        Agent1_Card1_Value.setVisible(true);
                        Agent1_Card1_Value.setText(knowledge);
                        break;
                    case 2:
                        Agent1_Card2_Value.setVisible(true);
                        Agent1_Card2_Value.setText(knowledge);
                        break;
                    case 3:
                        Agent1_Card3_Value.setVisible(true);
                        Agent1_Card3_Value.setText(knowledge);
                        break;
                    case 4:
                        Agent1_Card4_Value.setVisible(true);
                        Agent1_Card4_Value.setText(knowledge);
                        break;
                }
                break;
            case 2:
                switch(position){
                    case 1:
                        Agent2_Card1_Value.setVisible(true);
                        Agent2_Card1_Value.setText(knowledge);
                        break;
                    case 2:
                        Agent2_Card2_Value.setVisible(true);
                        Agent2_Card2_Value.setText(knowledge);
                        break;
                    case 3:
                        Agent2_Card3_Value.setVisible(true);
                        Agent2_Card3_Value.setText(knowledge);
                        break;
                    case 4:
                        Agent2_Card4_Value.setVisible(true);
                        Agent2_Card4_Value.setText(knowledge);
                        break;
                }
                break;
            case 3:
                switch(position){
                    case 1:
                        Agent3_Card1_Value.setVisible(true);
                        Agent3_Card1_Value.setText(knowledge);
                        break;
                    case 2:
                        Agent3_Card2_Value.setVisible(true);
                        Agent3_Card2_Value.setText(knowledge);
                        break;
                    case 3:
                        Agent3_Card3_Value.setVisible(true);
                        Agent3_Card3_Value.setText(knowledge);
                        break;
                    case 4:
                        Agent3_Card4_Value.setVisible(true);
                        Agent3_Card4_Value.setText(knowledge);
                        break;
                }
                break;
            case 4:
                switch(position){
                    case 1:
                        Agent4_Card1_Value.setVisible(true);
                        Agent4_Card1_Value.setText(knowledge);
                        break;
                    case 2:
                        Agent4_Card2_Value.setVisible(true);
                        Agent4_Card2_Value.setText(knowledge);
                        break;
                    case 3:
                        Agent4_Card3_Value.setVisible(true);
                        Agent4_Card3_Value.setText(knowledge);
                        break;
                    case 4:
                        Agent4_Card4_Value.setVisible(true);
                        Agent4_Card4_Value.setText(knowledge);
                        break;
                }
                break;
        }
    }

    /**
     * Shows the white card overlay and its text together. The value is displayed as given, for
     * example the string updateShownCardValues gets from seeOpenCardString.
     */
    public void setOpenDeckCard(String value){
        Open_Deck_White.setVisible(true);
        Open_Deck_Value.setVisible(true);
        Open_Deck_Value.setText(value);
    }

    /**
     * Hides and empties the overlay and its text, so the plain open-deck image shows again while
     * Open_Deck is visible.
     */
    public void clearOpenDeck(){
        Open_Deck_White.setVisible(false);
        Open_Deck_Value.setVisible(false);
        Open_Deck_Value.setText("");
    }

    /**
     * Hides all four turn bars and also clears every hand, so any call that hides the turns wipes
     * the hands too.
     */
    public void setTurnsInvisible(){
        Agent1_Turn.setVisible(false);
        Agent2_Turn.setVisible(false);
        Agent3_Turn.setVisible(false);
        Agent4_Turn.setVisible(false);
        clearHands();
    }

    /**
     * Shows one turn bar after hiding the rest. Because setTurnsInvisible clears the hands, a hand
     * meant to stay visible must be set with setHand after setTurn. Agents outside 1 to 4 leave
     * every bar hidden.
     */
    public void setTurn(int agent){
        setTurnsInvisible();
        switch(agent){
            case 1:
                Agent1_Turn.setVisible(true);
                break;
            case 2:
                Agent2_Turn.setVisible(true);
                break;
            case 3:
                Agent3_Turn.setVisible(true);
                break;
            case 4:
                Agent4_Turn.setVisible(true);
                break;
        }
    }

    /**
     * Shows one agent's hand image with its text and leaves the other hands alone. More than one
     * hand can be visible until clearHands or setTurn runs.
     */
    public void setHand(int agent, String value){
        switch(agent){
            case 1:
                Agent1_Hand.setVisible(true);
                Agent1_Hand_Value.setVisible(true);
                Agent1_Hand_Value.setText(value);
                break;
            case 2:
                Agent2_Hand.setVisible(true);
                Agent2_Hand_Value.setVisible(true);
                Agent2_Hand_Value.setText(value);
                break;
            case 3:
                Agent3_Hand.setVisible(true);
                Agent3_Hand_Value.setVisible(true);
                Agent3_Hand_Value.setText(value);
                break;
            case 4:
                Agent4_Hand.setVisible(true);
                Agent4_Hand_Value.setVisible(true);
                Agent4_Hand_Value.setText(value);
                break;
        }
    }

    /**
     * Hides all four hand images and hides and empties their value fields.
     */
    public void clearHands(){
        Agent1_Hand.setVisible(false);
        Agent1_Hand_Value.setVisible(false);
        Agent1_Hand_Value.setText("");
        Agent2_Hand.setVisible(false);
        Agent2_Hand_Value.setVisible(false);
        Agent2_Hand_Value.setText("");
        Agent3_Hand.setVisible(false);
        Agent3_Hand_Value.setVisible(false);
        Agent3_Hand_Value.setText("");
        Agent4_Hand.setVisible(false);
        Agent4_Hand_Value.setVisible(false);
        Agent4_Hand_Value.setText("");
    }

    /**
     * Switches the table centre to the results view. The results area becomes visible, and the
     * decks, open card, turn label, turn bars and hands are hidden so nothing shows beside it.
     * resetGame reverses each of these steps.
     */
    public void setResultsVisible(){
        Results_Area.setVisible(true);
        Open_Deck.setVisible(false);
        Open_Deck_Label.setVisible(false);
        clearOpenDeck();
        Closed_Deck.setVisible(false);
        Closed_Deck_Label.setVisible(false);
        Turn_Label.setVisible(false);
        setTurnsInvisible();
    }

    /**
     * Private, and resetGame is the only caller in this class, so a new round is the way back
     * after disableGameButtons.
     */
    private void enableGameButtons(){
        NextStep_Button.setEnabled(true);
        Forward_Button.setEnabled(true);
    }

    /**
     * Disables both step buttons; they stay disabled until resetGame enables them again.
     */
    public void disableGameButtons(){
        NextStep_Button.setEnabled(false);
        Forward_Button.setEnabled(false);
    }

    /**
     * Formats with two decimals, using the default locale's grouping and decimal separators, then
     * turns commas into dots. DecimalFormat rounds half-even by default, so 6.125 becomes 6,12 or
     * 6.12 depending on locale.
     */
    public void AverageValue_print(double average){
        DecimalFormat twoDigit = new DecimalFormat("#,##0.00");
        String average_str = twoDigit.format(average);
        // Every comma is replaced, not just the decimal one. For example, 6.4 formats as "6,40"
        // under a comma-decimal locale and as "6.40" elsewhere, and both end as "6.40".
        average_str = average_str.replace(',', '.');
        AverageCardValue_Label.setText("Average card value in deck: "+average_str);
    }

    /**
     * Empties the label completely, prefix included. The next AverageValue_print writes the prefix
     * back.
     */
    public void AverageValue_clear(){
        AverageCardValue_Label.setText("");
    }

    //Rules Used textArea
    public void RulesUsed_print(String str){
        // Appends without a newline. Use RulesUsed_println to end a line.
        RulesUsed_TextArea.append(str);
    }
    /**
     * Adds "\n" after the text, so successive calls produce one line each.
     */
    public void RulesUsed_println(String str){
        RulesUsed_TextArea.append(str+"\n");
    }
    public void RulesUsed_clear(){
        RulesUsed_TextArea.setText("");
    }
    /**
     * setForeground recolours the whole area, including text already there, because a JTextArea
     * has one text colour.
     */
    public void RulesUsed_color(Color col){
        RulesUsed_TextArea.setForeground(col);
    }

    //Other Knowledge textArea
    public void OtherKnowledge_print(String str){
        // Appends without a newline. showAgentKnowledge itself writes through the println variant.
        OtherKnowledge_TextArea.append(str);
    }
    public void OtherKnowledge_println(String str){
        OtherKnowledge_TextArea.append(str+"\n");
    }
    /**
     * Called from resetGame, every knowledge toggle handler and showAgentKnowledge, so any text
     * written here is lost on the next knowledge redraw.
     */
    public void OtherKnowledge_clear(){
        OtherKnowledge_TextArea.setText("");
    }
    /**
     * Recolours all text in the area, old and new alike.
     */
    public void OtherKnowledge_color(Color col){
        OtherKnowledge_TextArea.setForeground(col);
    }

    //ResultsTextarea
    public void Results_print(String str){
        // Appends without a newline. The text stays even while setResultsVisible has not been
        // called, because resetGame only hides the area; EndGame empties it before new results.
        Results_Area.append(str);
    }
    /**
     * Adds "\n" after the text. The text stays in the area across resetGame until Results_clear
     * runs.
     */
    public void Results_println(String str){
        Results_Area.append(str+"\n");
    }
    /**
     * The only method in this class that empties the results text.
     */
    public void Results_clear(){
        Results_Area.setText("");
    }
    /**
     * Recolours all results text, as a JTextArea has a single foreground colour.
     */
    public void Results_color(Color col){
        Results_Area.setForeground(col);
    }

    //Turn label
    public void Turns_print(String str){
        // Replaces the label text each time; unlike the text areas, nothing accumulates.
        Turn_Label.setText(str);
    }
    public void Turns_clear(){
        Turn_Label.setText("");
    }
    /**
     * Sets the colour for the whole turn label.
     */
    public void Turns_color(Color col){
        Turn_Label.setForeground(col);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel Agent1_Card1;
    /**
     * RealValue fields show the card base's actual card kind for that seat. They are toggled by
     * Show all real card values.
     */
    private javax.swing.JTextField Agent1_Card1_RealValue;
    /**
     * Value fields show the viewed agent's depth-1 knowledge for that card, or "?" when it has
     * none.
     */
    private javax.swing.JTextField Agent1_Card1_Value;
    private javax.swing.JLabel Agent1_Card2;
    private javax.swing.JTextField Agent1_Card2_RealValue;
    private javax.swing.JTextField Agent1_Card2_Value;
    private javax.swing.JLabel Agent1_Card3;
    private javax.swing.JTextField Agent1_Card3_RealValue;
    private javax.swing.JTextField Agent1_Card3_Value;
    private javax.swing.JLabel Agent1_Card4;
    private javax.swing.JTextField Agent1_Card4_RealValue;
    private javax.swing.JTextField Agent1_Card4_Value;
    /**
     * Hand image and its value field; they are shown together by setHand and hidden together by
     * clearHands.
     */
    private javax.swing.JLabel Agent1_Hand;
    private javax.swing.JTextField Agent1_Hand_Value;
    private javax.swing.JLabel Agent1_Label1;
    private javax.swing.JLabel Agent1_Label2;
    private javax.swing.JLabel Agent1_Label3;
    private javax.swing.JLabel Agent1_Label4;
    private javax.swing.JLabel Agent1_Name;
    /**
     * Turn bar image; setTurn shows at most one of the four.
     */
    private javax.swing.JLabel Agent1_Turn;
    private javax.swing.JLabel Agent2_Card1;
    private javax.swing.JTextField Agent2_Card1_RealValue;
    private javax.swing.JTextField Agent2_Card1_Value;
    private javax.swing.JLabel Agent2_Card2;
    private javax.swing.JTextField Agent2_Card2_RealValue;
    private javax.swing.JTextField Agent2_Card2_Value;
    private javax.swing.JLabel Agent2_Card3;
    private javax.swing.JTextField Agent2_Card3_RealValue;
    private javax.swing.JTextField Agent2_Card3_Value;
    private javax.swing.JLabel Agent2_Card4;
    private javax.swing.JTextField Agent2_Card4_RealValue;
    private javax.swing.JTextField Agent2_Card4_Value;
    private javax.swing.JLabel Agent2_Hand;
    private javax.swing.JTextField Agent2_Hand_Value;
    private javax.swing.JLabel Agent2_Label1;
    private javax.swing.JLabel Agent2_Label2;
    private javax.swing.JLabel Agent2_Label3;
    private javax.swing.JLabel Agent2_Label4;
    private javax.swing.JLabel Agent2_Name;
    private javax.swing.JLabel Agent2_Turn;
    private javax.swing.JLabel Agent3_Card1;
    private javax.swing.JTextField Agent3_Card1_RealValue;
    private javax.swing.JTextField Agent3_Card1_Value;
    private javax.swing.JLabel Agent3_Card2;
    private javax.swing.JTextField Agent3_Card2_RealValue;
    private javax.swing.JTextField Agent3_Card2_Value;
    private javax.swing.JLabel Agent3_Card3;
    private javax.swing.JTextField Agent3_Card3_RealValue;
    private javax.swing.JTextField Agent3_Card3_Value;
    private javax.swing.JLabel Agent3_Card4;
    private javax.swing.JTextField Agent3_Card4_RealValue;
    private javax.swing.JTextField Agent3_Card4_Value;
    private javax.swing.JLabel Agent3_Hand;
    private javax.swing.JTextField Agent3_Hand_Value;
    private javax.swing.JLabel Agent3_Label1;
    private javax.swing.JLabel Agent3_Label2;
    private javax.swing.JLabel Agent3_Label3;
    private javax.swing.JLabel Agent3_Label4;
    private javax.swing.JLabel Agent3_Name;
    private javax.swing.JLabel Agent3_Turn;
    private javax.swing.JLabel Agent4_Card1;
    private javax.swing.JTextField Agent4_Card1_RealValue;
    private javax.swing.JTextField Agent4_Card1_Value;
    private javax.swing.JLabel Agent4_Card2;
    private javax.swing.JTextField Agent4_Card2_RealValue;
    private javax.swing.JTextField Agent4_Card2_Value;
    private javax.swing.JLabel Agent4_Card3;
    private javax.swing.JTextField Agent4_Card3_RealValue;
    private javax.swing.JTextField Agent4_Card3_Value;
    private javax.swing.JLabel Agent4_Card4;
    private javax.swing.JTextField Agent4_Card4_RealValue;
    private javax.swing.JTextField Agent4_Card4_Value;
    private javax.swing.JLabel Agent4_Hand;
    private javax.swing.JTextField Agent4_Hand_Value;
    private javax.swing.JLabel Agent4_Label1;
    private javax.swing.JLabel Agent4_Label2;
    private javax.swing.JLabel Agent4_Label3;
    private javax.swing.JLabel Agent4_Label4;
    private javax.swing.JLabel Agent4_Name;
    private javax.swing.JLabel Agent4_Turn;
    private javax.swing.JPanel Agent_Buttons_Panel;
    private javax.swing.JLabel AverageCardValue_Label;
    private javax.swing.JPanel Buttons_Panel;
    private javax.swing.JPanel Card_Panel;
    private javax.swing.JLabel Closed_Deck;
    private javax.swing.JLabel Closed_Deck_Label;
    private javax.swing.JMenu File_Button;
    private javax.swing.JMenuItem File_Exit_Button;
    private javax.swing.JButton Forward_Button;
    private javax.swing.JButton GameOptions_Button;
    private javax.swing.JMenu Help_Button;
    private javax.swing.JMenuItem Help_Help_Button;
    private javax.swing.JMenuBar Menu_Bar;
    private javax.swing.JButton NewRound_Button;
    private javax.swing.JButton NextStep_Button;
    private javax.swing.JLabel Open_Deck;
    private javax.swing.JLabel Open_Deck_Label;
    private javax.swing.JTextField Open_Deck_Value;
    /**
     * White overlay for the open deck, visible only together with Open_Deck_Value.
     */
    private javax.swing.JLabel Open_Deck_White;
    private javax.swing.JPanel OtherKnowledge_Panel;
    private javax.swing.JTextArea OtherKnowledge_TextArea;
    /**
     * Covers the centre of the table when visible. Its text persists while it is hidden.
     */
    private javax.swing.JTextArea Results_Area;
    private javax.swing.JTextArea RulesUsed_TextArea;
    private javax.swing.JPanel Rules_Panel;
    private javax.swing.JLabel ShowKnowledge_Label;
    /**
     * Its selected state decides whether real card values are drawn and refreshed.
     */
    private javax.swing.JToggleButton ShowRealValues_Button;
    private javax.swing.JLabel Turn_Label;
    private javax.swing.JPanel ViewOptions_Panel;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSplitPane jSplitPane1;
    /**
     * The four knowledge toggles. At most one is selected, and its blue border marks whose
     * knowledge is on screen.
     */
    private javax.swing.JToggleButton kAgent1;
    private javax.swing.JToggleButton kAgent2;
    private javax.swing.JToggleButton kAgent3;
    private javax.swing.JToggleButton kAgent4;
    // End of variables declaration//GEN-END:variables
    
}
