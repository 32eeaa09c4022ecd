package norsalix;

import java.util.Map;

/**
 *
 * This is the central workhorse for the game. Its main roles are: 
 *  - Initializing the (fixed) number of players and a card base. 
 *  - Controlling the turns and phases, which all are called by "Next()" which 
 *     does something in the current phase, and then goes to the next phase (or 
 *     next player, it it's in phase "End").
 *  - In each phase, the game updates its knowledge and calls a strategy-function
 *     to determine what to do next in that phase. Moreover, it changes the 
 *     state of the cards in the game accordingly.  
 *  - Updates the GUI with respect to the current state of the game. 
 *  - Finally, at the end, it computes the scores and reports the scores of
 *     this round and the total scores.
 *
 */
public class TheGame {

    private int d_numberAgents;
    private int d_knowledgedepth;
    private String[] d_name;
    private Agent[] d_agents;
    private CardBase d_cardbase;
    private int d_turn;
    private int d_turnsPlayed;
    private int d_totalTurnsUntilEnd;
    private Phase d_phase;
    private int d_round;

    /**
     * Initializes the game. It takes as input the number of players, the depth
     * of the knowledge of all players, a map with the number of cards of each
     * kind, the number of turns per player and an integer array with the
     * strategies of all agents. Moreover, it sets all counters to the initial
     * value and shows the starting situation on the interface.
     */
    public TheGame(int numberAgents, int knowledgedepth, Map<Card.cardKind,Integer> cardAmounts, 
            int turnsPerAgent, int[] agentStrategies) {
        d_cardbase = new CardBase(numberAgents,cardAmounts);
        // The names are fixed at four. The loop reads agentStrategies[0..3] whatever numberAgents
        // is, so that array needs at least four entries.
        String[] name = {"Alice", "Bram", "Carla", "Dirk"};
        d_name = new String[4];
        for (int i = 0; i < name.length; i++) {
            d_name[i] = name[i];
            // Strategy 3 is the type that setInitialKnowledge treats as psychic. It gets a "(P)"
            // label.
            if (agentStrategies[i] == 3) {
                Norsalix.getGUI().setAgentName(i+1,d_name[i]+ " (P)");
            } else {
                Norsalix.getGUI().setAgentName(i+1,d_name[i]);
            }
        }
        d_numberAgents = numberAgents;
        d_knowledgedepth = knowledgedepth;
        // numberAgents may not exceed 4, since names come from d_name.
        d_agents = new Agent[numberAgents];
        for (int i = 0; i < numberAgents; i++) {
            d_agents[i] = new Agent(i + 1, d_name[i], knowledgedepth, numberAgents, agentStrategies[i]);
        }
        d_turn = 1;
        // The count starts at 1 because it includes the turn in progress.
        d_turnsPlayed = 1;
        // This is a total over all players. For example, 3 turns each with 4 agents gives 12
        // turns, and the game ends after the 12th.
        d_totalTurnsUntilEnd = turnsPerAgent*numberAgents;
        d_phase = Phase.START;
        Norsalix.getGUI().setTurn(d_turn);
        Norsalix.getGUI().Turns_print("Turn " + d_turnsPlayed + "/" + d_totalTurnsUntilEnd);
        Norsalix.getGUI().setOpenDeckCard(d_cardbase.seeOpenCardString());
    }

    /**
     * This sets the initial knowledge of all agents. The input is a boolean
     * array where true at position j means that every agent peeked at its own
     * card j+1, which all agents know. Agents with the psychic strategy also
     * get the psychic observation. All other knowledge is added in the sequel.
     */
    public void setInitialKnowledge(boolean[] peek) {
        // peek needs at least four entries. Each peek is sent to every agent, so all of them know
        // which own positions each agent has seen.
        for (int i = 0; i < d_numberAgents; i++) {
            d_agents[i].setAverageValue();
            for (int j = 0; j < 4; j++) {
                if (peek[j]) {
                    for (int i2 = 0; i2 < d_numberAgents; i2++) {
                        d_agents[i2].updateKB(i + 1, "peek " + (i + 1) + " " + (j + 1));
                    }
                }
            }
            if (d_agents[i].getStrategyType() == 3) {
                // Only the psychic agent itself receives the "psychic" observation.
                d_agents[i].updateKB(i + 1, "psychic");
            }
        }
    }

    /**
     * Defines the different phases there can be in the game, i.e. if the game
     * starts by a player drawing a new card (START), if it waits for the player
     * to make a decision whether to draw from open or take from closed deck
     * (GETCARD), to wait on drawing the second card for the agent with the
     * special GETTWO card (GETTWO, which exists of 2 different calls to the
     * agent's decision), to wait until it's done drawing cards and can start
     * playing it (GOTCARD), to wait until the agent is done with playing its
     * card (DOCARD) and the end of the turn (END).
     *
     */
    public enum Phase {

        START, GETCARD, GETTWO1, GETTWO2, GOTCARD, DOCARD, END
    };

    /**
     * Returns the number of agents playing the game
     */
    public int getNumberAgents() {
        return d_numberAgents;
    }

    /**
     * Returns the card base of the game
     */
    public CardBase getCardBase() {
        return d_cardbase;
    }

    /**
     * Returns the depth of knowledge (value)
     */
    public int getKnowledgeDepth() {
        return d_knowledgedepth;
    }

    /**
     * Obtains a particular agent
     */
    public Agent getAgent(int id) {
        // Agent ids are 1-based.
        return d_agents[id - 1];
    }

    /**
     * Sets the next player, if the game has not ended yet, and sets the phase
     * back to START. Otherwise the game is ended.
     */
    public void setNextTurn() {
        if (d_turnsPlayed >= d_totalTurnsUntilEnd) {
            EndGame();
        } else {
            // Turns cycle through the 1-based ids. With 4 agents, 4 goes to (4 % 4) + 1 = 1, and 2
            // goes to 3.
            d_turn = (d_turn % d_numberAgents) + 1;
            d_turnsPlayed++;
            d_phase = Phase.START;
        }
    }

    /**
     * Runs the phases of the current turn until the turn has ended
     */
    public void NextTurn() {
        // Each call returns true until End, so the loop runs exactly one full turn.
        while (Next()) {
        }
    }

    /**
     * Goes to the next phase in the game, where we go iteratively through all
     * the different function cells.
     */
    public boolean Next() {
        switch (d_phase) {
            case START:
                return StartPhase();
            case GETCARD:
                return GetCard();
            case GOTCARD:
                return GotCard();
            case GETTWO1:
                return GetTwo1();
            case GETTWO2:
                return GetTwo2();
            case DOCARD:
                return DoCard();
            case END:
                return End();
            default:
                return false;
        }
    }

    /**
     * Start of each round of a game. It changes the GUI with current data, and
     * triggers the next phase.
     */
    private boolean StartPhase() {
        Norsalix.getGUI().setTurn(d_turn);
        Norsalix.getGUI().Turns_clear();
        Norsalix.getGUI().Turns_print("Turn " + d_turnsPlayed + "/" + d_totalTurnsUntilEnd);
        Norsalix.getGUI().RulesUsed_clear();
        Norsalix.getGUI().RulesUsed_println("- It is " + d_name[d_turn-1] + "'s turn. The player"
                + "\n  can draw an open or closed card"
                + "\n  (game rule)");
        d_phase = Phase.GETCARD;
        Norsalix.getGUI().updateShownCardValues();
        
        return true;
    }

    /**
     * Responsible for the player to obtain a new card, either from the (public)
     * open deck or the (private) closed deck. This choice by the player depends
     * on his strategy.
     */
    private boolean GetCard() {
        // An open card with a negative value is a special card and may not be taken, so the draw
        // from the closed pile is forced. In this branch no decision is passed to any agent's
        // knowledge.
        if (d_cardbase.seeOpenCard().value() < 0) {
            Norsalix.getGUI().RulesUsed_println("- Since the open card is a special"
                    + "\n  card, the player drawed a card"
                    + "\n  from the closed pile (game rule)");
            // Slot 5 is the hand card, and slots 1 to 4 are the row.
            d_cardbase.drawFromClosed(d_turn, 5);
        } else {
            // The choice is sent to every agent, including the one who made it.
            String decision = d_agents[d_turn - 1].getOpenOrClosed();
            if (decision.equals("getOpen")) {
                d_cardbase.drawFromOpen(d_turn);
            } else {
                d_cardbase.drawFromClosed(d_turn, 5);
            }
            for (int agent = 0; agent < d_numberAgents; agent++) {
                d_agents[agent].updateKB(d_turn, decision);
            }
        }

        // Now we update the GUI with the new cards the agent obtained. 
        String card = d_cardbase.getAgentCardKindString(d_turn, 5);
        Norsalix.getGUI().setHand(d_turn, card);

        d_phase = Phase.GOTCARD;
        Norsalix.getGUI().updateShownCardValues();
        return true;
    }

    /**
     * After the agent has obtained its card, the game goes to the next phase:
     * GETTWO1 if the card in hand is a GETTWO card, DOCARD otherwise.
     */
    private boolean GotCard() {
        Norsalix.getGUI().RulesUsed_println("- Now, the player can play his card"
                + "\n  if it is a special, discard the"
                + "\n  card or put the card on a position"
                + "\n  (game rule)");

        // The kind of the hand card decides whether the GETTWO steps run.
        if (d_cardbase.getAgentCardKind(d_turn, 5) == Card.cardKind.GETTWO) {
            d_phase = Phase.GETTWO1;
        } else {
            d_phase = Phase.DOCARD;
        }
        Norsalix.getGUI().updateShownCardValues();
        return true;
    }

    /**
     * The Get Two card is an exception, and requires the player to first obtain
     * a card from the closed deck, where the second card is first determined by
     * the player's strategy.
     */
    private boolean GetTwo1() {
        // The GETTWO card is disposed before the first draw. No agent decision or knowledge update
        // happens in this step.
        d_cardbase.disposeHandCard(d_turn);
        d_cardbase.drawFromClosed(d_turn, 5);
        String card = d_cardbase.getAgentCardKindString(d_turn, 5);
        Norsalix.getGUI().setHand(d_turn, card);
        
        Norsalix.getGUI().RulesUsed_println("- The player played it's special"
                + "\n  'get two'-card (strategy agent)"
                + "\n  and drawed his first card. The"
                + "\n  player now has to decide if he"
                + "\n  wants to keep the first card, or"
                + "\n  draw another (game rule)");

        d_phase = Phase.GETTWO2;
        Norsalix.getGUI().updateShownCardValues();
        return true;
    }

    /**
     * After the player has drawn it's two cards (if so), it goes back to
     * 'GotCard', where it can do what it wants.
     */
    private boolean GetTwo2() {
        // When the agent asks for a second card, the first drawn card is disposed and replaced.
        // All agents are told with "getSecond". Going back to GOTCARD rechecks the hand card, so a
        // second GETTWO card starts another GETTWO1 round.
        if (d_agents[d_turn - 1].getSecond()) {
            d_cardbase.disposeHandCard(d_turn);
            Norsalix.getGUI().RulesUsed_println("- The player drawed the second card"
                + "\n  (game rule)");
            d_cardbase.drawFromClosed(d_turn, 5);
            String card = d_cardbase.getAgentCardKindString(d_turn, 5);
            Norsalix.getGUI().setHand(d_turn, card);
            for (int agent = 0; agent < d_numberAgents; agent++) {
                d_agents[agent].updateKB(d_turn, "getSecond");
            }
        }
        d_phase = Phase.GOTCARD;
        Norsalix.getGUI().updateShownCardValues();
        return true;
    }

    /**
     * Responible for the agent to do what it wants to do with respect to its
     * decision. This is thus now fixed (computable) by its strategy. Once
     * completed, we go to the next phase (END).
     */
    private boolean DoCard() {
        String decision = d_agents[d_turn - 1].playCard();
        if (decision.equals("discard")) {
            d_cardbase.disposeHandCard(d_turn);
            Norsalix.getGUI().clearHands();
        } else if (decision.startsWith("put")) {
            // The decision format is "put A P", with single digits at indexes 4 and 6. For
            // example, "put 2 3" means agent 2, position 3. A two-digit value would be cut off.
            int agentposition = Integer.parseInt(decision.substring(4, 5));
            int putposition = Integer.parseInt(decision.substring(6, 7));
            int[] handcard = {d_turn, 5};
            int[] switchcard = {agentposition, putposition};
            d_cardbase.changePosition(handcard, switchcard);
            // Whatever sits in hand slot 5 after changePosition is disposed.
            d_cardbase.disposeHandCard(d_turn);
            Norsalix.getGUI().clearHands();
       } else if (decision.startsWith("peek")) {
            d_cardbase.disposeHandCard(d_turn);
            Norsalix.getGUI().clearHands();
        } else if (decision.startsWith("swap")) {
            // The decision format is "swap O A P", with single digits at indexes 5, 7 and 9. For
            // example, "swap 1 3 2" exchanges own position 1 with position 2 of agent 3.
            int owncardpos = Integer.parseInt(decision.substring(5, 6));
            int agentswitch = Integer.parseInt(decision.substring(7, 8));
            int agentcardpos = Integer.parseInt(decision.substring(9, 10));
            int[] ownCard = {d_turn, owncardpos};
            int[] othercard = {agentswitch, agentcardpos};
            d_cardbase.changePosition(ownCard, othercard);
            d_cardbase.disposeHandCard(d_turn);
            Norsalix.getGUI().clearHands();
        }
        // The broadcast runs after the cards have moved and for every decision, including ones
        // that matched no branch above. Such decisions change no cards but still end the phase.
        for (int agent = 0; agent < d_numberAgents; agent++) {
            d_agents[agent].updateKB(d_turn, decision);
        }
        d_phase = Phase.END;
        Norsalix.getGUI().updateShownCardValues();
        return true;
    }

    /**
     * We go to the next round, and do this simply by setting the turn to the
     * next player.
     */
    private boolean End() {
        // The phase must be reset before setNextTurn. That call moves to the next player or, on
        // the last turn, calls EndGame and leaves d_turn unchanged. So "END" is sent with the new
        // player's id, except after the final turn, where it carries the last player's id.
        d_phase = Phase.START;
        Norsalix.getGUI().RulesUsed_println("- " + d_name[d_turn-1] + "'s turn is finished. "
                + "\n  (game rule)");
        Norsalix.getGUI().updateShownCardValues();
        setNextTurn();
        for (int agent = 0; agent < d_numberAgents; agent++) {
            d_agents[agent].updateKB(d_turn, "END");
        }
        // Only this phase returns false, which stops NextTurn after exactly one turn.
        return false;
    }

    /**
     * End of game: we set scores to what was observed in round, but then need
     * to take into account the scores of previous rounds to get the total
     * score. Special cards still in a player's row are replaced by cards from
     * the closed deck before scoring. Remember that the goal of the game is a
     * low score.
     */
    private void EndGame() {
        Norsalix.getGUI().RulesUsed_clear();
        Norsalix.getGUI().Results_clear();
        Norsalix.getGUI().Results_print("\n The game has ended!\n\n");
        Norsalix.getGUI().disableGameButtons();
        // There are always four slots. Entries beyond numberAgents stay 0.
        int[] scores = {0, 0, 0, 0};
        for (int i = 1; i <= d_numberAgents; i++) {
            int score = 0;
            for (int j = 1; j <= 4; j++) {
                // A row card with value -1 goes to the open pile and is replaced from the closed
                // pile. This repeats because the replacement can itself have value -1.
                while (d_cardbase.getAgentCardValue(i, j) == -1) {
                    d_cardbase.putOnOpen(d_cardbase.getAgentCardID(i, j));
                    d_cardbase.drawFromClosed(i, j);
                }
                score += d_cardbase.getAgentCardValue(i, j);
            }
            scores[i - 1] = score;
        }
        Norsalix.setScore(scores);

        int[] scoreoverall = Norsalix.cumulativeScore();
        // The below section ensures the leading player is reported correctly
        int lead_score = 999;
        String lead = getAgent(1).getName();
        int number_of_leading_players = 0;
        for (int i = 1; i <= d_numberAgents; i++) {
            Norsalix.getGUI().Results_println(" - " + getAgent(i).getName() + " scores " + scores[i - 1] + " points in this" 
                    + "\n   round and has " + scoreoverall[i - 1] + " points in total.");
            if (scoreoverall[i - 1] < lead_score) {
                lead = getAgent(i).getName();
                lead_score = scoreoverall[i - 1];
                number_of_leading_players = 1;
            } else if (scoreoverall[i - 1] == lead_score) {
                lead = lead + " and " + getAgent(i).getName();
                number_of_leading_players++;
            }
        }
        Norsalix.getGUI().Results_println("\n " + lead + " " + (number_of_leading_players == 1 ? "is" : "are") + " leading.");
        Norsalix.getGUI().Results_println("\n Remember, the aim of the game is\n" + " having a low score!");
        d_round++;
        Norsalix.getGUI().updateShownCardValues();
        Norsalix.getGUI().setResultsVisible();
    }
}
