package norsalix;

import java.applet.Applet;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

/*
 * Main class for the Norsalix game
 */
public class Norsalix extends Applet {

    /**
     * All game state is static, so only one game and one score table exist per run.
     */
    private static mainUI d_gui;
    private static TheGame d_game;
    private static Map<Integer, int[]> d_scores; // <round, scores>
    private static int d_gamesPlayed = 0;
    private static String[] strategyTypes = {"Regular", "Paranoid", "Psychic"};
    
    private static int n_agents = 3;
    private static int k_depth = 3; // Agents only know up to kth order knowledge
    private static boolean[] d_peekcard = {true, false, false, true}; // card 0 and 3 can be peeked at initially
    private static int d_turnsPerAgent = 7;
    private static Map<Card.cardKind, Integer> d_cardAmounts; // all cards that are put into game, plus number of each
    private static int[] d_agentsStrategy = {1,1,1,1};
    
    private static int default_n_agents = 3;
    private static int default_k_depth = 3; // Agents only know up to kth order knowledge
    private static boolean[] default_d_peekcard = {true, false, false, true}; // card 0 and 3 can be peeked at initially
    private static int default_d_turnsPerAgent = 7;
    private static Map<Card.cardKind, Integer> default_d_cardAmounts; // all cards that are put into game, plus number of each
    private static int[] default_agentsStrategy = {1,1,1,1};

    /**
     * Start method of the Norsalix game
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        initialize();
        newGame(n_agents, k_depth, d_cardAmounts, d_peekcard.clone(), d_turnsPerAgent, d_agentsStrategy);
    }

    /**
     * Initializes the Norsalix game
     */
    private static void initialize() {
        d_scores = new HashMap<>();

        d_cardAmounts = new EnumMap<>(Card.cardKind.class);
        fillCardAmounts(d_cardAmounts);
        d_gui = new mainUI(d_cardAmounts, n_agents, k_depth, d_peekcard, d_turnsPerAgent, d_agentsStrategy);
        d_gui.setVisible(true);
    }

    private static void fillCardAmounts(Map<Card.cardKind, Integer> map) {
        map.put(Card.cardKind.ZERO, 4);
        map.put(Card.cardKind.ONE, 4);
        map.put(Card.cardKind.TWO, 4);
        map.put(Card.cardKind.THREE, 4);
        map.put(Card.cardKind.FOUR, 4);
        map.put(Card.cardKind.FIVE, 4);
        map.put(Card.cardKind.SIX, 4);
        map.put(Card.cardKind.SEVEN, 4);
        map.put(Card.cardKind.EIGHT, 4);
        map.put(Card.cardKind.NINE, 9);
        map.put(Card.cardKind.SWAP, 9);
        map.put(Card.cardKind.PEEK, 7);
        map.put(Card.cardKind.GETTWO, 5);
    }

    /**
     * Starts a new game
     * @param agents
     * @param depth
     * @param cardAmounts
     * @param peekcards
     * @param turnsPerAgent
     * @param agentStrategies
     */
    public static void newGame(int agents, int depth, Map<Card.cardKind, Integer> cardAmounts, boolean[] peekcards, int turnsPerAgent, int[] agentStrategies) {
        // Scores are cleared only when the number of agents changes, because per-agent columns
        // from a different player count would not line up. The first game skips this since no game
        // exists yet.
        if (d_game != null) {
            if (agents != d_game.getNumberAgents()) {
                d_scores.clear();
                d_gamesPlayed = 0;
            }
        }
        
        // initialize must run before this: d_gui is used here, and the CardBase constructor calls
        // getGUI() when printing the average value.
        d_gui.setNumberOfAgents(agents);
        d_gui.setKDepth(depth);
        
        d_game = new TheGame(agents, depth, cardAmounts, turnsPerAgent, agentStrategies);
        d_game.setInitialKnowledge(peekcards);
    }

    /**
     * Stores the scores in an internal map
     * @param scores
     */
    public static void setScore(int[] scores) {
        // Keys are consecutive round numbers starting at 0; cumulativeScore walks exactly these
        // keys.
        d_scores.put(d_gamesPlayed, scores);
        d_gamesPlayed++;
    }

    /**
     * Always sums four columns per round, so every stored score array needs at least 4 entries.
     * Example: rounds {3,5,0,0} and {1,2,0,0} give {4,7,0,0}.
     */
    public static int[] cumulativeScore() {
        int[] score = {0, 0, 0, 0};
        int[] scoreround;
        
        for(int j = 0; j < d_gamesPlayed; j++){
            scoreround = d_scores.get(j);
            
            for(int agent = 0; agent < 4; agent++){
                score[agent] += scoreround[agent];
            }
        }
                
        return score;
    }

    public static mainUI getGUI() {
        return d_gui;
    }

    public static TheGame getGame() {
        return d_game;
    }

    public static int getDefaultNAgents() {
        return default_n_agents;
    }

    public static int getDefaultKDepth() {
        return default_k_depth;
    }

    /**
     * Builds a fresh map on each call, so a caller can edit the result without changing later
     * defaults.
     */
    public static Map<Card.cardKind, Integer> getDefaultCardAmounts() {
        default_d_cardAmounts = new EnumMap<>(Card.cardKind.class);
        fillCardAmounts(default_d_cardAmounts);
        return default_d_cardAmounts;
    }

    /**
     * Returns a new array so callers cannot modify default_d_peekcard; only the first 4 entries
     * are copied.
     */
    public static boolean[] getDefaultPeekcard() {
        boolean[] peekcards = new boolean[4];
        for(int i = 0; i < 4; i++){
            peekcards[i] = default_d_peekcard[i];
        }
        return peekcards;
    }

    public static int getDefaultTurnsPerAgent() {
        return default_d_turnsPerAgent;
    }

    public static int[] getDefaultAgentStrategies() {
        return default_agentsStrategy.clone();
    }

    public static ComboBoxModel getStrategyTypes() {
        // The model gets a copy, so edits through it never reach strategyTypes.
        return new DefaultComboBoxModel<>(strategyTypes.clone());
    }
}
