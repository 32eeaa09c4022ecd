package norsalix;

/*
 * Psychic strategy: the regular rules, on a knowledge base that holds the true kind of every card
 */
public class StrategyBasePsychic extends StrategyBase {

    public StrategyBasePsychic(int id, KripkeModel knowledgebase) {
        super(id, knowledgebase);
    }
}
