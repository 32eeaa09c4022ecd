package norsalix;

/*
 * Paranoid strategy: never takes the open card, so its draws tell the other agents nothing
 */
public class StrategyBaseParanoid extends StrategyBase {

    public StrategyBaseParanoid(int id, KripkeModel knowledgebase) {
        super(id, knowledgebase);
    }

    /**
     * Always draws from the closed pile
     *
     * @return "getClosed"
     */
    @Override
    public String getOpenOrClosed() {
        Norsalix.getGUI().RulesUsed_println("- I always draw a closed card, so the"
                + "\n  others learn nothing from my draw"
                + "\n  (strategy agent)");
        return "getClosed";
    }
}
