package norsalix;

import norsalix.Card.cardKind;

/*
 * Regular strategy: decides what an agent does from what it believes of its own cards
 */
public class StrategyBase {

    private int d_id;
    /**
     * The agent's own view of card c is the fact (d_id, c, 0, 0); its estimate of a card is that
     * fact's average value, which is the card's value when known.
     */
    private KripkeModel d_knowledgebase;

    public StrategyBase(int id, KripkeModel knowledgebase) {
        d_id = id;
        d_knowledgebase = knowledgebase;
    }

    /**
     * Takes the open card when it is below the deck average and below the estimate of the highest
     * own card
     *
     * @return "getOpen" or "getClosed"
     */
    public String getOpenOrClosed() {
        CardBase cardbase = Norsalix.getGame().getCardBase();
        int openValue = cardbase.seeOpenCard().value();
        if (openValue < cardbase.getAverageCardValue() && openValue < estimate(d_id, highestOwnCard())) {
            Norsalix.getGUI().RulesUsed_println("- I take the open card, since it is"
                    + "\n  lower than average and lower than"
                    + "\n  my highest card (strategy agent)");
            return "getOpen";
        }
        Norsalix.getGUI().RulesUsed_println("- I draw a closed card, since the open"
                + "\n  card is not lower than both average"
                + "\n  and my highest card (strategy agent)");
        return "getClosed";
    }

    /**
     * After the first card of a GETTWO: draws the second card when the first is a number card that
     * is not below the estimate of the highest own card
     */
    public boolean getSecond() {
        int handValue = Norsalix.getGame().getCardBase().getAgentCardValue(d_id, 5);
        if (handValue >= 0 && handValue >= estimate(d_id, highestOwnCard())) {
            Norsalix.getGUI().RulesUsed_println("- I draw a second card, since the"
                    + "\n  first is not lower than my highest"
                    + "\n  card (strategy agent)");
            return true;
        }
        Norsalix.getGUI().RulesUsed_println("- I keep the first card, since it is"
                + "\n  lower than my highest card or a"
                + "\n  special card (strategy agent)");
        return false;
    }

    /**
     * Decides what to do with the hand card
     *
     * @return "put A P", "peek A P", "swap O A P" or "discard"
     */
    public String playCard() {
        cardKind hand = Norsalix.getGame().getCardBase().getAgentCardKind(d_id, 5);
        int highest = highestOwnCard();
        if (hand.value() >= 0) {
            if (hand.value() < estimate(d_id, highest)) {
                Norsalix.getGUI().RulesUsed_println("- I put my card on place " + highest + ", since"
                        + "\n  it is lower than my highest card"
                        + "\n  (strategy agent)");
                return "put " + d_id + " " + highest;
            }
        } else if (hand == cardKind.PEEK) {
            for (int card = 1; card <= 4; card++) {
                if (!d_knowledgebase.getFact(d_id, card, 0, 0).knowsValue()) {
                    Norsalix.getGUI().RulesUsed_println("- I peek at my card " + card + ", since"
                            + "\n  I do not know its value"
                            + "\n  (strategy agent)");
                    return "peek " + d_id + " " + card;
                }
            }
        } else if (hand == cardKind.SWAP) {
            // the lowest card of the other agents, the first one found on a tie
            int lowestAgent = 0;
            int lowestCard = 0;
            for (int agent = 1; agent <= Norsalix.getGame().getNumberAgents(); agent++) {
                for (int card = 1; card <= 4; card++) {
                    if (agent != d_id && (lowestAgent == 0 || estimate(agent, card) < estimate(lowestAgent, lowestCard))) {
                        lowestAgent = agent;
                        lowestCard = card;
                    }
                }
            }
            if (estimate(lowestAgent, lowestCard) < estimate(d_id, highest)) {
                Norsalix.getGUI().RulesUsed_println("- I swap my card " + highest + " with card " + lowestCard
                        + "\n  of agent " + lowestAgent + ", since it is lower"
                        + "\n  than my highest card (strategy agent)");
                return "swap " + highest + " " + lowestAgent + " " + lowestCard;
            }
        }
        Norsalix.getGUI().RulesUsed_println("- I discard my card, since it does not"
                + "\n  help me (strategy agent)");
        return "discard";
    }

    /**
     * Returns the own position (1 to 4) with the highest estimate, the first one on a tie
     */
    private int highestOwnCard() {
        int highest = 1;
        for (int card = 2; card <= 4; card++) {
            if (estimate(d_id, card) > estimate(d_id, highest)) {
                highest = card;
            }
        }
        return highest;
    }

    /**
     * What this agent believes a card to be worth
     */
    private double estimate(int agent, int card) {
        return d_knowledgebase.getFact(agent, card, 0, 0).getAverageValue();
    }
}
