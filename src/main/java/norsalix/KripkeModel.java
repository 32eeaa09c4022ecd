package norsalix;

/*
 * Knowledge base of one agent: the facts it holds about every table card, up to its knowledge depth
 */
public class KripkeModel {

    /**
     * Indexed [agent][card][x][y]: (agent, card, 0, 0) is the owner's own knowledge of that card,
     * (agent, card, x, 0) what agent x knows of it and (agent, card, x, y) what x knows that y
     * knows. Agents run from 1 to d_numberAgents and cards from 1 to 4; null where no fact is kept.
     */
    private Fact[][][][] d_facts;
    private int d_numberAgents;
    private int d_knowledgeDepth;
    private int d_agentId; // owner of this knowledge base

    public KripkeModel(int numberAgents, int knowledgeDepth, int agentId) {
        d_numberAgents = numberAgents;
        d_knowledgeDepth = knowledgeDepth;
        d_agentId = agentId;
        d_facts = new Fact[numberAgents + 1][5][numberAgents + 1][numberAgents + 1];
    }

    /**
     * Whether a fact is kept at the given place
     */
    public boolean exists(int agent, int card, int x, int y) {
        return d_facts[agent][card][x][y] != null;
    }

    /**
     * Returns the kept fact, or a new fact where every kind is possible. That new fact is only
     * kept once it is passed to addFact.
     */
    public Fact getFact(int agent, int card, int x, int y) {
        if (!exists(agent, card, x, y)) {
            return new Fact();
        }
        return d_facts[agent][card][x][y];
    }

    /**
     * Keeps a copy of f at the given place, with its own possible kinds and knowsValue flag (see
     * Fact.clone). A place deeper than the knowledge depth keeps nothing.
     */
    public void addFact(int agent, int card, int x, int y, Fact f) {
        int depth = y > 0 ? 3 : (x > 0 ? 2 : 1);
        if (depth > d_knowledgeDepth) {
            return;
        }
        Fact kept = new Fact();
        kept.clone(f);
        d_facts[agent][card][x][y] = kept;
    }

    /**
     * Returns a new [x][y] array with the facts kept for one card, null where none is kept. It
     * stays as it is when the card's facts are deleted or moved later.
     */
    public Fact[][] getCardFacts(int agent, int card) {
        Fact[][] facts = new Fact[d_numberAgents + 1][];
        for (int x = 0; x <= d_numberAgents; x++) {
            facts[x] = d_facts[agent][card][x].clone();
        }
        return facts;
    }

    /**
     * Forgets every fact about one card, at every level
     */
    public void deleteAllFactsOfOneCard(int agent, int card) {
        d_facts[agent][card] = new Fact[d_numberAgents + 1][d_numberAgents + 1];
    }

    /**
     * The two cards changed places, so all facts of each card move with it
     */
    public void swapCardFacts(int agent1, int card1, int agent2, int card2) {
        Fact[][] facts1 = d_facts[agent1][card1];
        d_facts[agent1][card1] = d_facts[agent2][card2];
        d_facts[agent2][card2] = facts1;
    }

    /**
     * Shows a kept fact as, for example, "K1K2 Card(1,3) <= 7": agent 1 knows that agent 2 knows
     * that card 3 of agent 1 is at most 7. Returns "" where no fact is kept.
     */
    public String factToString(int agent, int card, int x, int y) {
        if (!exists(agent, card, x, y)) {
            return "";
        }
        String str = "K" + d_agentId + "K" + x;
        if (y > 0) {
            str += "K" + y;
        }
        return str + " Card(" + agent + "," + card + ") " + d_facts[agent][card][x][y].returnFactAsString();
    }
}
