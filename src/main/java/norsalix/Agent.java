package norsalix;

import java.util.StringTokenizer;
import java.util.Vector;

//Agent is an agent in the the game with an id, name, knowledgelevel, strategy(base) and score
public class Agent {

    private int d_id;
    private String d_name;
    /**
     * As used here, an entry (owner, card, X, 0) is what agent X knows of that card, and (owner,
     * card, X, Y) is what X knows that Y knows. (owner, card, 0, 0) holds this agent's own view.
     * Agents are numbered 1 to d_numberagents and cards 1 to 4.
     */
    private KripkeModel d_knowledgebase;
    private StrategyBase d_strategybase;
    private int d_strategyType; //1 = basic, 2 = paranoid, 3 = psychic
    private Vector<Integer> d_score; //Score every round
    private int d_knowledgedepth;
    private int d_numberagents;
    private double d_average;
    /**
     * This is set by any "getOpen" and cleared only by "END", whether the action is this agent's
     * or another's. The next "put" reads it to decide whether everyone saw the new card, so an
     * "END" has to arrive between turns.
     */
    private boolean getOpen;

    public Agent(int id, String name, int knowledgedepth, int numberagents, int strategyType) {
        d_id = id;
        d_name = name;
        d_numberagents = numberagents;
        d_knowledgedepth = knowledgedepth;
        // The model is built before the strategy because every strategy constructor takes it as an
        // argument.
        d_knowledgebase = new KripkeModel(numberagents, knowledgedepth, d_id);
        switch (strategyType){
        	case 1: d_strategybase = new StrategyBase(id, d_knowledgebase); //Should contain a basic strategy
        		break;
        	case 2: d_strategybase = new StrategyBaseParanoid(id, d_knowledgebase);
        		break;
        	case 3: d_strategybase = new StrategyBasePsychic(id, d_knowledgebase);
        		break;
        	// Any type other than 1, 2 or 3 gets the basic strategy.
        	default: System.err.println("Error: strategyType not recognized, switching to default. TamTamTammm...");
        			 d_strategybase = new StrategyBase(id, d_knowledgebase); //Should contain a basic strategy
        	break;
        }
        d_score = new Vector<Integer>();
        // The raw argument is stored even when the default strategy was chosen above. An
        // unrecognized value is what updateKB later matches against.
        d_strategyType = strategyType;
        getOpen = false;
    }
    
    public boolean getValue_getOpen(){
    	return getOpen;
    }
    public void setAverageValue(){
    	 // This takes a snapshot of the average; d_average does not follow later changes to the
    	 // card base until this is called again.
    	 d_average = Norsalix.getGame().getCardBase().getAverageCardValue();
    }
    
    public int getID() {
        return d_id;
    }

    public String getName() {
        return d_name;
    }

    public int getScore(int round) {
        // The round must already have been recorded, or Vector.get throws
        // ArrayIndexOutOfBoundsException.
        return d_score.get(round);
    }

    /**
     * With no rounds recorded, this returns 0.
     */
    public int cumulativeScore() {
        int score = 0;
        for(int round_score : d_score) {
        	score += round_score;
        }
        return score;
    }

    public void setScore(int round, int score) {
       // Vector.add with an index inserts and shifts later entries. The round must be between 0
       // and the current size, or ArrayIndexOutOfBoundsException is thrown. Adding the same round
       // twice keeps both entries, and both are counted in cumulativeScore.
       d_score.add(round, score);
    }

    public String getOpenOrClosed() {
    	return d_strategybase.getOpenOrClosed();
    }

    public String playCard() {
        return d_strategybase.playCard();
    }
    
    public boolean getSecond() {
    	return d_strategybase.getSecond();
    }
    
    public int getStrategyType() {
    	return d_strategyType;
    }
    
    public KripkeModel getKB(){
    	return d_knowledgebase;
    }

    public void updateKB(int agent, String action) { // This function updates the knowledge base of agent based on the action
        // Updated the KB depending on the action performed by agent
    	
    	int strategyType = Norsalix.getGame().getAgent(agent).getStrategyType();
    	
    	// The switch uses the acting agent's strategy type, not this agent's own. Every branch
    	// passes 1, so only case 1 of myAction and othersAction runs from here.
    	switch (strategyType){
    	
    	case 1: if(agent == d_id) myAction(action, 1);
    			else othersAction(agent, action, 1);
    		break;
    	// When a paranoid actor draws a closed card with "getClosed", nobody's knowledge base
    	// changes for that action.
    	case 2: if(agent == d_id){
    				if(!action.equals("getClosed")) myAction(action, 1); // If action == getClosed, then nothing happens
    			}
				else{ if(!action.equals("getClosed")) othersAction(agent,action, 1);
				}
    		break;
    	case 3: if(agent == d_id) myAction(action,1);
    			else othersAction(agent, action, 1);
    		break;
    	// An actor whose stored type is not 1, 2 or 3 lands here, and its actions leave this
    	// knowledge base untouched apart from the steps below.
    	default: break;
    	
    	}
        // The psychic reveal runs after the actor's update, so the true card kinds it writes into
        // the (agent, card, 0, 0) entries replace whatever that update left there.
        if (d_strategyType == 3) myAction("peek all", 3); //If you're psychic, you do it for all cards
        // General rules run last so that everything learned above is also copied into the higher
        // levels.
        updateKBWithGeneralRules();
    }

    public void updateKBWithGeneralRules() {
    	//fill HIGH level and MID level if one or more facts
        //of a layer are known. Loop over all cards.

        if (d_knowledgedepth >= 2) {  
        	//All knowledge that others have triggers our HIGH knowledge, because everything passes to the agent
        	for (int agent=1; agent <= d_numberagents; agent++){ //loop over agents
	        	 for (int card=1; card <= 4; card++){ //loop over cards
	        			if (d_knowledgebase.exists(agent,card,0,0) && !"?".equals(d_knowledgebase.getFact(agent,card,0,0).returnFactAsString())){
	        				Fact f = d_knowledgebase.getFact(agent,card,0,0);
	        				d_knowledgebase.addFact(agent,card,d_id,0,f);
	        			}
	        		}
	        	} 
        }

       	//Fill MID level

        if (d_knowledgedepth >= 3) {
        	// This runs after the HIGH step. When agent2 equals d_id, it picks up the entries that
        	// step has just written.
        	for (int agent=1; agent <= d_numberagents; agent++){ //loop over agents
            	 for (int card=1; card <= 4; card++){ //loop over cards
            		 for (int agent2=1; agent2 <= d_numberagents; agent2++){ //loop over agents
            			 if(d_knowledgebase.exists(agent, card, agent2,0)){
 		        			 Fact f2 = d_knowledgebase.getFact(agent, card, agent2, 0);
 		        			 d_knowledgebase.addFact(agent, card, d_id, agent2, f2);
 		        			 d_knowledgebase.addFact(agent, card, agent2, agent2, f2);
            			 }
    	        	}
    	        }
            }
        }
    }

    private void myAction(String action, int StrategyType) {

        switch(StrategyType){
        case 1:
        if(action.equals("getClosed") || action.equals("getSecond") || action.equals("discard")){
            if (d_knowledgedepth >= 3) {
                // Remove possibilities from KB based on the open card in the closed deck
                int openCardValue = Norsalix.getGame().getCardBase().seeOpenCard().value();
                if (openCardValue != -1) // If there are no cards left, this action is void			
                {
                    // This holds for a discard when the open card is below the highest kind, or
                    // for any of the three actions when the open card is below d_average. Until
                    // setAverageValue runs, d_average is 0.0, so the second test only holds for a
                    // negative open value.
                    if ((action.equals("discard") && openCardValue<Norsalix.getGame().getCardBase().getHighestCardKind().value())||openCardValue<d_average) { //if we discard and it is not the best
                        for (int agent = 1; agent <= d_numberagents; agent++) {
                            for (int card = 1; card <= 4; card++) {
                                if (d_knowledgebase.getFact(d_id, card, agent, d_id).knowsValue()) { //for each card that I know the value of
                                    Fact f = d_knowledgebase.getFact(d_id, card, agent, 0);
                                    f.setHigherValuesFalse(openCardValue);
                                    d_knowledgebase.addFact(d_id, card, agent, 0, f);

                                    Fact f2 = d_knowledgebase.getFact(d_id, card, agent, d_id);
                                    f2.setHigherValuesFalse(openCardValue);
                                    d_knowledgebase.addFact(d_id, card, agent, d_id, f2);
                                        // cards with higher values are not on these cards
                                }
                            }
                        }

                    }
                }
            }
          }
        else if(action.equals("getOpen")){
        	getOpen = true;
        }
        else if(action.equals("END")){
        	getOpen = false;
        }
        
        else if (action.startsWith("peek")) {
			int[] positions = actionToArray(action);
			int agentpeekposition = positions[0];
			int peekposition = positions[1];
        	// The fact is built from the real card kind, because this agent actually looked at the
        	// card.
        	Fact f = new Fact(Norsalix.getGame().getCardBase().getAgentCardKind(agentpeekposition, peekposition));
        	d_knowledgebase.addFact(agentpeekposition, peekposition, 0, 0, f);

                    if (d_knowledgedepth >= 3) {
                        for (int agent=1 ; agent <= d_numberagents; agent++){ //for everyone: he knows that I know that
                            Fact f2 = d_knowledgebase.getFact(agentpeekposition, peekposition, agent, d_id);
                            f2.setKnowsValue(true);
                            d_knowledgebase.addFact(agentpeekposition, peekposition, agent, d_id, f2);
                        }	
                    }

                } else if (action.startsWith("swap")) {
                    // The format is "swap pos1 agent2 pos2", and the first number is a position in
                    // this agent's own hand.
                    int[] positions = actionToArray(action);
                    int pos1 = positions[0];
                    int agent2 = positions[1];
                    int pos2 = positions[2];
                    // Facts are moved with the cards before any inference, so every check below
                    // reads them at their new positions.
                    d_knowledgebase.swapCardFacts(d_id, pos1, agent2, pos2);

                    if (d_knowledgedepth == 3) {
                    	//a lot of facts change...
                    	for(int agent = 1; agent<=d_numberagents; agent++){ //for all other agents                  		 
                        	//if (known cards are exchanged && agent knows that I know)	
                        	 //set card with minFact to value of swapped card 
                        	if(d_knowledgebase.getFact(d_id, pos1, agent, d_id).knowsValue() && d_knowledgebase.getFact(agent2, pos2, agent, d_id).knowsValue() && d_knowledgebase.getFact(d_id, pos1, agent, 0).knowsValue()){
                        		Fact newFact = d_knowledgebase.getFact(agent2, pos2, agent, 0);
                        		
                        		// The average is floored before use. For example, if the kept
                        		// card's fact averages 4.6, it becomes 4, and values below 4 are
                        		// ruled out for the card given away.
                        		int valueOtherCard = (int)Math.floor(d_knowledgebase.getFact(d_id, pos1, agent, 0).getAverageValue());
                        		newFact.setLowerValuesFalse(valueOtherCard);
                        		 d_knowledgebase.addFact(agent2, pos2, agent, 0, newFact);
                        		//we have communicated our knowledge
                        		 
                        		Fact newFact2 = d_knowledgebase.getFact(agent2, pos2, agent, d_id);
                        		newFact2.setLowerValuesFalse(valueOtherCard);
                        		 d_knowledgebase.addFact(agent2, pos2, agent, d_id, newFact2);
                        		//we have communicated our knowledge
                        		
                        	}
                        	
                        	// if there is just one card to unknown for that agent (and that agent knows that I know)
                        	int knowsCards=0;
                        	for (int card=1; card<=4; card++){ //for each card
                        		if(card!=pos1 && d_knowledgebase.getFact(d_id, card, agent, d_id).knowsValue()){ // which I know cards that the other dont know the value of
                        			knowsCards++;
                        		}
                        	}
                        	if (d_knowledgebase.getFact(agent2, pos2, agent, d_id).knowsValue()){ //if we now know the move of he swap
                        		knowsCards++;
                        	}
                        	if(knowsCards==4){
                        		for (int card=1; card<=4; card++){ //for each card
                        			if(card!=pos1){ //except the one that we move
                        				if(d_knowledgebase.getFact(d_id, card, agent, 0).knowsValue()){ //if we know the card of the other agent
                        					Fact newFact = d_knowledgebase.getFact(agent2, pos2, agent, 0);
                        	        		int valueOtherCard = (int)Math.floor(d_knowledgebase.getFact(d_id, card, agent, 0).getAverageValue());
                        	        		newFact.setLowerValuesFalse(valueOtherCard);
                        	        		d_knowledgebase.addFact(agent2, pos2, agent, 0, newFact);
                        	        		
                        	        		Fact newFact2 = d_knowledgebase.getFact(agent2, pos2, agent, d_id);
                        	        		newFact2.setLowerValuesFalse(valueOtherCard);
                        	        		d_knowledgebase.addFact(agent2, pos2, agent, d_id, newFact2);
                        	        		
                        					} 
                        				//set that the other agent's card is not higher than the one I got         					
                        					Fact newFact = d_knowledgebase.getFact(d_id, card, agent, 0);
                        	        		int valueOtherCard = d_knowledgebase.getFact(agent2, pos2, agent, 0).getMaxValue();
                        	        		// Capping at the highest card kind would rule nothing
                        	        		// out, so the step is skipped in that case.
                        	        		if (valueOtherCard < Norsalix.getGame().getCardBase().getHighestCardKind().value()){
                        	        			newFact.setHigherValuesFalse(valueOtherCard);
                        	        			d_knowledgebase.addFact(d_id, card, agent, 0, newFact);
                        	        		
                        	        			Fact newFact2 = d_knowledgebase.getFact(d_id, card, agent, d_id);
                        	        			newFact2.setHigherValuesFalse(valueOtherCard);
                        	        			d_knowledgebase.addFact(d_id, card, agent, d_id, newFact2);
                        	        		}
                        					}
                        				}
                        			}
                        		//if (I know my change && he knows his change && he knows his card, then I know smaller than his)
                        		if(d_knowledgebase.getFact(d_id, pos1, agent, d_id).knowsValue() && d_knowledgebase.getFact(agent2, pos2, agent, d_id).knowsValue()&& d_knowledgebase.getFact(agent2, pos2, agent, 0).knowsValue()){
                        		//set my bigger than his	
                        			Fact newFact = d_knowledgebase.getFact(d_id, pos1, agent, 0);
                        			int valueOtherCard = (int)Math.floor(d_knowledgebase.getFact(agent2, pos2, agent, 0).getAverageValue());
                        			if (valueOtherCard < Norsalix.getGame().getCardBase().getHighestCardKind().value()){
                        				newFact.setHigherValuesFalse(valueOtherCard);
                        				d_knowledgebase.addFact(d_id, pos1, agent, 0, newFact);
                        				//we have communicated our knowledge
                        				Fact newFact2 = d_knowledgebase.getFact(d_id, pos1, agent, d_id);
                        				newFact2.setHigherValuesFalse(valueOtherCard);
                        				d_knowledgebase.addFact(d_id, pos1, agent, d_id, newFact2);
                        				//we have communicated our knowledge
                        			}
                        		}
                        }
                    }

                } else if (action.startsWith("put")) {
                    // The first number after "put" is ignored; the position is taken from the
                    // second.
                    int[] positions = actionToArray(action);
                    int putposition = positions[1];

                    // The old facts are copied out before deleteAllFactsOfOneCard clears them,
                    // because putMyAction still has to see who knew the card that was put down. If
                    // these two steps swap order, every later lookup in oldcardfact finds cleared
                    // entries.
                    Fact[][] oldcardfact = d_knowledgebase.getCardFacts(d_id, putposition);
                    // If the card that you put down was known by someone as having a higher value, then we know that known card had a higher value then this card
                    d_knowledgebase.deleteAllFactsOfOneCard(d_id, putposition);
                    // When the card came from the open pile, everyone saw it, so its true kind is
                    // written at every level. A closed draw is handled in the else branch.
                    if (getOpen) {  
                        Fact f = d_knowledgebase.getFact(d_id, putposition, 0, 0);
                        f.setAllValues(false);
                        f.setValue(Norsalix.getGame().getCardBase().getAgentCardKind(d_id, putposition), true);
                        d_knowledgebase.addFact(d_id, putposition, 0, 0, f);

                        if (d_knowledgedepth >= 2) {
                            for (int agent = 1; agent <= d_numberagents; agent++) { //everybody knows the card and that I know
                                Fact f2 = d_knowledgebase.getFact(d_id, putposition, agent, 0);
                                f2.setAllValues(false);
                                f2.setValue(Norsalix.getGame().getCardBase().getAgentCardKind(d_id, putposition), true);
                                f2.setKnowsValue(true);
                                d_knowledgebase.addFact(d_id, putposition, agent, 0, f2);

                                if (d_knowledgedepth >= 3) {
                                    for (int agent2 = 1; agent2 <= d_numberagents; agent2++) {
                                        Fact f3 = d_knowledgebase.getFact(d_id, putposition, agent, agent2);
                                        f3.setKnowsValue(true);
                                        f3.setAllValues(false);
                                        f3.setValue(Norsalix.getGame().getCardBase().getAgentCardKind(d_id, putposition), true);
                                        d_knowledgebase.addFact(d_id, putposition, agent, agent2, f3);
                                    }

                                    // This sits inside the loop over agents, so putMyAction runs
                                    // once per agent, and only at depth 3 or more.
                                    putMyAction(oldcardfact, putposition); // do extra stuff
                                }

                            }
                        }
                    } else { // not open
                        Fact f = d_knowledgebase.getFact(d_id, putposition, 0, 0);
                        f.setAllValues(false);
                        f.setValue(Norsalix.getGame().getCardBase().getAgentCardKind(d_id, putposition), true);
                        d_knowledgebase.addFact(d_id, putposition, 0, 0, f);

                        // At depth 2 a closed put only records this agent's own card.
                        if (d_knowledgedepth >= 3) { // depth 3 for own knowledge
                        	for (int agent = 1; agent <= d_numberagents; agent++) { //everybody knows that I know
                                Fact f2 = d_knowledgebase.getFact(d_id, putposition, agent, d_id);
                                f2.setKnowsValue(true);
                                d_knowledgebase.addFact(d_id, putposition, agent, d_id, f2);
                            }
                            for (int agent = 1; agent <= d_numberagents; agent++) {
                                Fact f3 = oldcardfact[agent][d_id];
                                if (f3 != null && f3.knowsValue()) {
                                    // An agent who knew my old card saw me replace it. If the open
                                    // card is below the highest kind, my new card is taken to be
                                    // no higher than the open card.
                                    if (Norsalix.getGame().getCardBase().seeOpenCard().value() < Norsalix.getGame().getCardBase().getHighestCardKind().value()) {
                                        //Communication: extra action is possible

                                        Fact f4 = d_knowledgebase.getFact(d_id, putposition, agent, d_id);
                                        f4.setHigherValuesFalse(Norsalix.getGame().getCardBase().seeOpenCard().value());
                                        d_knowledgebase.addFact(d_id, putposition, agent, d_id, f4);
                                        
                                            Fact f5 = d_knowledgebase.getFact(d_id, putposition, agent, 0);
                                            f5.setHigherValuesFalse(Norsalix.getGame().getCardBase().seeOpenCard().value());
                                            d_knowledgebase.addFact(d_id, putposition, agent, 0, f5);

                                    }

                                } else {
                                	
                                    // If the agent did not know my old card, the new card is
                                    // capped at the floored average card count instead. For
                                    // example, 5.7 becomes 5, which rules out 6 and above.
                                    Fact f4 = d_knowledgebase.getFact(d_id, putposition, agent, 0);
                                    f4.setHigherValuesFalse((int) Math.floor(Norsalix.getGame().getCardBase().getAverageCardValue()));
                                    d_knowledgebase.addFact(d_id, putposition, agent, 0, f4);
                                    	Fact f5 = d_knowledgebase.getFact(d_id, putposition, agent, d_id);
                                        f5.setHigherValuesFalse((int) Math.floor(Norsalix.getGame().getCardBase().getAverageCardValue()));
                                        d_knowledgebase.addFact(d_id, putposition, agent, d_id, f5);
                                }
                            }

                            // The card that you put down was known by someone, you know that new card is 1 lower
                            putMyAction(oldcardfact, putposition); // do extra stuff

                        }
                    }
                }
        		break;
        		
        // This case is reached only from updateKB with "peek all". It writes the true kind of all
        // four cards of every agent into the own-level entries.
        case 3:
        	if (action.equals("peek all")){
        		for (int agent=1; agent <=d_numberagents; agent++){
        			for (int card = 1; card <=4; card++){
        				Fact f = d_knowledgebase.getFact(agent, card, 0, 0);
        				 f.setAllValues(false);
                         f.setKnowsValue(true);
                         f.setValue(Norsalix.getGame().getCardBase().getAgentCardKind(agent, card), true);
                         d_knowledgebase.addFact(agent, card, 0, 0, f);
        			}
        		}
        	}
        	break;
        }
    }
    
    private void othersAction(int agent, String action, int StrategyType) { // Updates the knowledge base when another
        // agent performs an action.
    	
    	switch(StrategyType){
    	case 1:
    	if(action.equals("END")){
    		getOpen = false;
    	}
    	else if(action.equals("getOpen")){
        	getOpen = true;
        }
    	else if(action.equals("getClosed")||action.equals("getSecond")||action.equals("discard")){ 
            // othersAction works one level below myAction: what another agent's action reveals is
            // already usable at depth 2.
            if (d_knowledgedepth >= 2) { //others know this
                // Remove possibilities from KB based on the open card in the closed deck
                int openCardValue = Norsalix.getGame().getCardBase().seeOpenCard().value();
                if(openCardValue != -1) // If there are no cards left, this action is void
                {
                    if ((action.equals("discard") && openCardValue<Norsalix.getGame().getCardBase().getHighestCardKind().value())||openCardValue<d_average) { //if we discard and it is not the best
                        for (int card = 1; card <= 4; card++) {
                            // Only cards the actor knows are capped, in my view and in the actor's
                            // own view.
                            if (d_knowledgebase.getFact(agent, card, agent, 0).knowsValue()) { //for each card that he knows
                                Fact newFact = d_knowledgebase.getFact(agent, card, 0, 0);
                                newFact.setHigherValuesFalse(openCardValue);
                                 d_knowledgebase.addFact(agent, card, 0, 0, newFact); //we have communicated our knowledge
                                Fact newFact2 = d_knowledgebase.getFact(agent, card, agent, 0);
                                newFact2.setHigherValuesFalse(openCardValue);
                                 d_knowledgebase.addFact(agent, card, agent, 0, newFact2); //we have communicated our knowledge
                            }
                            if (d_knowledgedepth >= 3) {
                                for (int agent2 = 1; agent2 <= d_numberagents; agent2++) {
                                        if (Norsalix.getGame().getCardBase().seeOpenCard().value() < Norsalix.getGame().getCardBase().getHighestCardKind().value()) { // cards with higher values are not on these cards
                                            Fact newFact3 = d_knowledgebase.getFact(agent, card, agent2, 0);
                                            newFact3.setHigherValuesFalse(openCardValue);
                                            d_knowledgebase.addFact(agent, card, agent2, 0, newFact3); //we have communicated our knowledge
                                            Fact newFact4 = d_knowledgebase.getFact(agent, card, agent2, agent);
                                            newFact4.setHigherValuesFalse(openCardValue);
                                            d_knowledgebase.addFact(agent, card, agent2, agent, newFact4); //we have communicated our knowledge
                                        }
                                }
                            }

                        }
                    }

                }

            }
        }
        else if(action.startsWith("peek")){
            if (d_knowledgedepth >= 2) {
            	int[] positions = actionToArray(action);
    			int agentpeekposition = positions[0];
    			int peekposition = positions[1];

                Fact f = d_knowledgebase.getFact(agentpeekposition, peekposition, agent, 0);
                // Set new fact
                f.setKnowsValue(true);
                d_knowledgebase.addFact(agentpeekposition, peekposition, agent, 0, f);

                if (d_knowledgedepth >= 3) {
                    // If someone else peeked, then everybody knows that that agent knows the peek facts
                    for(int agent2 = 1; agent2<=d_numberagents; agent2++){
	                    Fact f2 = d_knowledgebase.getFact(agentpeekposition, peekposition, agent2, agent);
	                    f2.setKnowsValue(true);
	                     d_knowledgebase.addFact(agentpeekposition, peekposition, agent2, agent, f2);
                    }
                }

            }

        }
        else if(action.startsWith("swap")){
        	int[] positions = actionToArray(action);
			int pos1 = positions[0];
			int agent2 = positions[1];
			int pos2 = positions[2];
        	// Facts move with the swapped cards first, so the checks below refer to the cards at
        	// their new positions.
        	d_knowledgebase.swapCardFacts(agent, pos1, agent2, pos2);
            if (d_knowledgedepth >= 2) {
                    // If A swapped with B and A knew value of A and/or knew value of B, then B knows that A knows the same value about the swapped card
                for(int agent3 = 1; agent3 <= d_numberagents; agent3++){
	            	// This needs both ends of the swap known to the actor and the given-away card
	            	// known to me before the received card is bounded from below.
	            	if (d_knowledgebase.getFact(agent, pos1, agent, 0).knowsValue() && d_knowledgebase.getFact(agent2, pos2, agent, 0).knowsValue() && d_knowledgebase.getFact(agent, pos1, 0, 0).knowsValue()) {
	            		Fact newFact = d_knowledgebase.getFact(agent2, pos2, 0, 0);
	            		int valueOtherCard = (int)Math.floor(d_knowledgebase.getFact(agent, pos1, 0, 0).getAverageValue());
	                    newFact.setLowerValuesFalse(valueOtherCard);
	                     d_knowledgebase.addFact(agent2, pos2, 0, 0, newFact);
	                    //we have communicated our knowledge
	                     
	                    Fact newFact2 = d_knowledgebase.getFact(agent2, pos2, agent, 0);
	                    newFact2.setLowerValuesFalse(valueOtherCard);
	                    d_knowledgebase.addFact(agent2, pos2, agent, 0, newFact2);

                        if (d_knowledgedepth == 3) {

                            // If another agent knew both swapped cards, let A know what B knows of the value of his new card
                            for (int agent4 = 1; agent4 <= d_numberagents; agent4++) {
                                if (d_knowledgebase.getFact(agent, pos1, agent4, agent).knowsValue() && d_knowledgebase.getFact(agent2, pos2, agent4, agent).knowsValue() && d_knowledgebase.getFact(agent, pos1, agent4, 0).knowsValue()) {
	                                     Fact newFact3 = d_knowledgebase.getFact(agent2, pos2, agent4, 0);
	                                     newFact3.setLowerValuesFalse(valueOtherCard);
	                                     d_knowledgebase.addFact(agent2, pos2, agent4, 0, newFact3); //we have communicated our knowledge to everyone
	                                     Fact newFact4 = d_knowledgebase.getFact(agent2, pos2, agent4, agent);
	                                    newFact4.setLowerValuesFalse(valueOtherCard);
		                                    d_knowledgebase.addFact(agent2, pos2, agent4, agent, newFact4); //we have communicated our knowledge to everyone who knew
	                                }
	                            }
	                        }
	                    }
	
                    // This is the same four-card count as in myAction, taken from the actor's own
                    // knowledge of his hand.
                    int knowsCards = 0;
                    for (int card = 1; card<=4; card++){ //for each card
                    	if(card!=pos1 && d_knowledgebase.getFact(agent, card, agent, 0).knowsValue()){ // which others know
                    		knowsCards++;
                    	}
                    }
                    if (d_knowledgebase.getFact(agent2, pos2, agent, 0).knowsValue()){ //if A knows the new spot
                    		knowsCards++;
                    }
                    if(knowsCards == 4){
                        for (int card=1; card<=4; card++){
                        	if (card !=pos1){
                        		if (d_knowledgebase.getFact(agent, card, 0, 0).knowsValue()){
                        			Fact newFact5 = d_knowledgebase.getFact(agent2, pos2, 0, 0);
                        			int valueOtherCard = (int)Math.floor(d_knowledgebase.getFact(agent, card, 0, 0).getAverageValue());
                        			newFact5.setLowerValuesFalse(valueOtherCard);
                        			d_knowledgebase.addFact(agent2, pos2, 0, 0, newFact5);
                        			Fact newFact6 = d_knowledgebase.getFact(agent2, pos2, agent, 0);
                        			newFact6.setLowerValuesFalse(valueOtherCard);
                        			d_knowledgebase.addFact(agent2, pos2, agent, 0, newFact6);
                        		}
                        		Fact newFact7 = d_knowledgebase.getFact(agent, card, 0, 0);
		                        int maxValueOtherCard = d_knowledgebase.getFact(agent2, pos2, 0, 0).getMaxValue();
		                        if (maxValueOtherCard < Norsalix.getGame().getCardBase().getHighestCardKind().value()){
		                        	newFact7.setHigherValuesFalse(maxValueOtherCard);
		                        	d_knowledgebase.addFact(agent, card, 0, 0, newFact7);
		                        	Fact newFact8 = d_knowledgebase.getFact(agent, card, agent, 0);
		                        	newFact8.setHigherValuesFalse(maxValueOtherCard);
		                        	d_knowledgebase.addFact(agent, card, agent, 0, newFact8);
		                        }
	                        }

                        }
                    }
                    
                    // The card the actor took at pos1 is capped at the floored average of the card
                    // he gave away, and skipped when that value is the highest kind.
                    if (d_knowledgebase.getFact(agent, pos1, agent, 0).knowsValue()&& d_knowledgebase.getFact(agent2, pos2, agent, 0).knowsValue() && d_knowledgebase.getFact(agent2, pos2, 0, 0).knowsValue()){
                        Fact newFact9 = d_knowledgebase.getFact(agent, pos1, 0, 0);
	                    int valueOtherCard = (int)Math.floor(d_knowledgebase.getFact(agent2, pos2, 0, 0).getAverageValue());
	                    if (valueOtherCard < Norsalix.getGame().getCardBase().getHighestCardKind().value()){
		                    newFact9.setHigherValuesFalse(valueOtherCard);
		                    d_knowledgebase.addFact(agent, pos1, 0, 0, newFact9);

	                    Fact newFact10 = d_knowledgebase.getFact(agent, pos1, agent, 0);
	                    newFact10.setHigherValuesFalse(valueOtherCard);
	                    d_knowledgebase.addFact(agent, pos1, agent, 0, newFact10);
	
                        // B should know that all other agents know that A lowered her card

	                    if (d_knowledgedepth == 3) {
	                        for (int agent4 = 1; agent4 <= d_numberagents; agent4++) {
	                        	if (d_knowledgebase.getFact(agent, pos1, agent4, agent).knowsValue() && d_knowledgebase.getFact(agent2, pos2, agent4, agent).knowsValue() && d_knowledgebase.getFact(agent2, pos2, agent4, 0).knowsValue()){
	                                Fact newFact11 = d_knowledgebase.getFact(agent, pos1, agent4, 0);
			                        newFact11.setHigherValuesFalse(valueOtherCard);
			                        d_knowledgebase.addFact(agent, pos1, agent4, 0, newFact11);
			                        Fact newFact12 = d_knowledgebase.getFact(agent, pos1, agent4, agent);
			                        newFact12.setHigherValuesFalse(valueOtherCard);
			                        d_knowledgebase.addFact(agent, pos1, agent4, agent, newFact12);
	                            }
	                        }
	                    }
                      }
                    }
                }//end loop
            }
        }
            else if(action.startsWith("put")){
                int[] positions = actionToArray(action);
                int putposition = positions[1];

                // The snapshot is taken before the delete for the same reason as in myAction: the
                // checks below and putOtherAction need to know who knew the actor's old card.
                Fact[][] oldcardfact = d_knowledgebase.getCardFacts(agent, putposition);
                d_knowledgebase.deleteAllFactsOfOneCard(agent, putposition);
                if (getOpen) { //others know


                        Fact f = d_knowledgebase.getFact(agent, putposition, 0, 0);
                        f.setAllValues(false);
                        f.setValue(Norsalix.getGame().getCardBase().getAgentCardKind(agent, putposition), true);
                        d_knowledgebase.addFact(agent, putposition, 0, 0, f);

                        if (d_knowledgedepth >= 2) { //everybody get that they know that the other knows
                            for (int agent2 = 1; agent2 <= d_numberagents; agent2++) {
                                    Fact f2 = d_knowledgebase.getFact(agent, putposition, agent2, 0);
                                    f2.setKnowsValue(true);
                                    f2.setAllValues(false);
                                    f2.setValue(Norsalix.getGame().getCardBase().getAgentCardKind(agent, putposition), true);
                                    d_knowledgebase.addFact(agent, putposition, agent2, 0, f2);

                                    // This runs once per agent2 inside the loop; in the closed
                                    // branch it runs once per put.
                                    putOtherAction(agent, oldcardfact, putposition, 2); // do extra stuff
                                    if (d_knowledgedepth >= 3) {//if he knows that he others know
	                                    for (int agent3 = 1; agent3 <= d_numberagents; agent3++) { // I know that he knows that they know he has the card
	                                        Fact f3 = d_knowledgebase.getFact(agent, putposition, agent2, agent3);
	                                        f3.setKnowsValue(true);
	                                        f3.setAllValues(false);
	                                        f3.setValue(Norsalix.getGame().getCardBase().getAgentCardKind(agent, putposition), true);
	                                        d_knowledgebase.addFact(agent, putposition, agent2, agent3, f3);
	                                    }
	                                    putOtherAction(agent, oldcardfact, putposition, 3);} // do extra stuff
                                }
                            
                        }
                    
                } else { // Card is closed and we are depth 2 or depth 3, if just depth 1 - nothing happens
                    if (d_knowledgedepth >= 2) {
                        // The card that you put down was known by someone, we know that new card is 1 lower
                        Fact f = d_knowledgebase.getFact(agent, putposition, agent, 0);
                        // The actor saw the card he drew, so his own knowledge of it is marked
                        // even though the value stays unknown to me.
                        f.setKnowsValue(true);
                        d_knowledgebase.addFact(agent, putposition, agent, 0, f);
                        // This is what the actor knew of the card he put down, read from the
                        // snapshot taken before the delete.
                        Fact f2 = oldcardfact[agent][0];

                        if (f2 != null && f2.knowsValue()) {
                                // If he knew the old card and the open card is below the highest
                                // kind, his new card is capped at the open card's value.
                                if (Norsalix.getGame().getCardBase().seeOpenCard().value() < Norsalix.getGame().getCardBase().getHighestCardKind().value()) {
                                    //Communication: extra action is possible

                                        Fact f3 = d_knowledgebase.getFact(agent, putposition, agent , 0);
                                        f3.setHigherValuesFalse(Norsalix.getGame().getCardBase().seeOpenCard().value());
                                        d_knowledgebase.addFact(agent, putposition, agent , 0, f3);
                                        Fact f4 = d_knowledgebase.getFact(agent, putposition, 0, 0);
                                        f4.setHigherValuesFalse(Norsalix.getGame().getCardBase().seeOpenCard().value());
                                        d_knowledgebase.addFact(agent, putposition, 0, 0, f4);

                            }
                        } else {
                            //not open and A does not know the value of his new card

                                Fact f4 = d_knowledgebase.getFact(agent, putposition, 0, 0);
                                // If he did not know the old card, the cap falls back to the
                                // floored average card count.
                                f4.setHigherValuesFalse((int) Math.floor(Norsalix.getGame().getCardBase().getAverageCardValue()));
                                d_knowledgebase.addFact(agent, putposition, 0, 0, f4);
                                Fact f5 = d_knowledgebase.getFact(agent, putposition, agent, 0);
                                f5.setHigherValuesFalse((int) Math.floor(Norsalix.getGame().getCardBase().getAverageCardValue()));
                                d_knowledgebase.addFact(agent, putposition, agent, 0, f5);
                      
                        }
                        putOtherAction(agent, oldcardfact, putposition, 2);
                        if (d_knowledgedepth >= 3) {
                            for (int agent3 = 1; agent3 <= d_numberagents; agent3++) {
                                // This checks whether agent3 knew that the actor knew the old
                                // card. It decides which cap agent3's view of the new card gets.
                                Fact f6 = oldcardfact[agent3][agent];
                                if (f6 != null && f6.knowsValue()) {
                                    // If the card that you put down was known by someone, you know that new card is 1 lower
                                    if (Norsalix.getGame().getCardBase().seeOpenCard().value() < Norsalix.getGame().getCardBase().getHighestCardKind().value()) {
                                        //Communication: extra action is possible

                                            Fact f7 = d_knowledgebase.getFact(agent, putposition, agent3, agent);
                                            f7.setHigherValuesFalse(Norsalix.getGame().getCardBase().seeOpenCard().value());
                                            d_knowledgebase.addFact(agent, putposition, agent3, agent, f7);
                                            Fact f8 = d_knowledgebase.getFact(agent, putposition, agent3, 0);
                                            f8.setHigherValuesFalse(Norsalix.getGame().getCardBase().seeOpenCard().value());
                                            d_knowledgebase.addFact(agent, putposition, agent3, 0, f8);
                                       
                                    }
                                } else {
                                    //not open and A does not know the value of his new card

                                        Fact f9 = d_knowledgebase.getFact(agent, putposition, agent3, 0);
                                        f9.setHigherValuesFalse((int) Math.floor(Norsalix.getGame().getCardBase().getAverageCardValue()));
                                        d_knowledgebase.addFact(agent, putposition, agent3, 0, f9);
                                        Fact f10 = d_knowledgebase.getFact(agent, putposition, agent3, agent);
                                        f10.setHigherValuesFalse((int) Math.floor(Norsalix.getGame().getCardBase().getAverageCardValue()));
                                        d_knowledgebase.addFact(agent, putposition, agent3, agent, f10);
                              
                                }
                                putOtherAction(agent, oldcardfact, putposition, 3); // do extra stuff
                            }
                        }
                    }
                }
            }
    	break;
    	}

    }

    private void putMyAction(Fact[][] oldcardfact, int putposition) {
        // If an agent knew our old card, the cards we know are limited by the card we just put down
        for (int agent = 1; agent <= d_numberagents; agent++) {
            Fact f = oldcardfact[agent][d_id];
            if (f != null && f.knowsValue()) {
                // If the card that you put down was known by someone, you know that new card is 1 lower
                if (Norsalix.getGame().getCardBase().seeOpenCard().value() < Norsalix.getGame().getCardBase().getHighestCardKind().value()) {
                    // The put position itself is skipped; its facts were already rewritten by the
                    // caller.
                    for (int card = 1; card <= 4; card++) {
                        if (card != putposition) {
                            if (d_knowledgebase.getFact(d_id, card, agent, d_id).knowsValue()) {

                                Fact other = d_knowledgebase.getFact(d_id, card, agent, 0);
                                other.setHigherValuesFalse(Norsalix.getGame().getCardBase().seeOpenCard().value());
                                d_knowledgebase.addFact(d_id, card, agent, 0, other);
                                Fact other2 = d_knowledgebase.getFact(d_id, card, agent, d_id);
                                other2.setHigherValuesFalse(Norsalix.getGame().getCardBase().seeOpenCard().value());
                                d_knowledgebase.addFact(d_id, card, agent, d_id, other2);

                            }
                        }

                    }
                }
            } else {
                //if not knows


                for (int card = 1; card <= 4; card++) {
                    if (card != putposition) {
                        Fact ourkn = d_knowledgebase.getFact(d_id, card, agent, d_id);
                        if (ourkn.knowsValue()) {
                            Fact other = d_knowledgebase.getFact(d_id, card, agent, d_id);
                            other.setHigherValuesFalse((int) Math.floor(Norsalix.getGame().getCardBase().getAverageCardValue()));
                            d_knowledgebase.addFact(d_id, card, agent, d_id, other);
                            Fact other2 = d_knowledgebase.getFact(d_id, card, agent, 0);
                            other2.setHigherValuesFalse((int) Math.floor(Norsalix.getGame().getCardBase().getAverageCardValue()));
                            d_knowledgebase.addFact(d_id, card, agent, 0, other2);

                        }
                    }
                }
            }

        }
    }

    /**
     * At KBdepth 2 this adjusts my view and the actor's view of the actor's other cards; at 3 it
     * adjusts each agent2's view of the actor.
     */
    private void putOtherAction(int agent, Fact[][] oldcardfact, int putposition, int KBdepth) {
        // Agent put down a card of which others may have known the value
        if (KBdepth == 2) {
            // This is what the actor knew of the card he put down. It chooses between the
            // open-card cap and the average cap.
            if (oldcardfact[agent][0] != null && oldcardfact[agent][0].knowsValue()) {
                //If the card that the other put down was known by someone, I know that new card of agent is 1 lower (1 lower compared to the value he knew himself)
                if (Norsalix.getGame().getCardBase().seeOpenCard().value() < Norsalix.getGame().getCardBase().getHighestCardKind().value()) {
                    for (int card = 1; card <= 4; card++) {
                        if (card != putposition) {
                            if (d_knowledgebase.getFact(agent, card, agent, 0).knowsValue()) {

                                Fact other = d_knowledgebase.getFact(agent, card, 0, 0);
                                other.setHigherValuesFalse(Norsalix.getGame().getCardBase().seeOpenCard().value());
                                d_knowledgebase.addFact(agent, card, 0, 0, other);
                                Fact other2 = d_knowledgebase.getFact(agent, card, agent, 0);
                                other2.setHigherValuesFalse(Norsalix.getGame().getCardBase().seeOpenCard().value());
                                d_knowledgebase.addFact(agent, card, agent, 0, other2);

                            }
                        }

                    }
                }
            } else {
                //old card was not known

                for (int card = 1; card <= 4; card++) {

                    if (card != putposition) {
                        if (d_knowledgebase.getFact(agent, card, agent, 0).knowsValue()) {
                            Fact other = d_knowledgebase.getFact(agent, card, 0, 0);
                            other.setHigherValuesFalse((int) Math.floor(Norsalix.getGame().getCardBase().getAverageCardValue()));
                            d_knowledgebase.addFact(agent, card, 0, 0, other);
                            Fact other2 = d_knowledgebase.getFact(agent, card, agent, 0);
                            other2.setHigherValuesFalse((int) Math.floor(Norsalix.getGame().getCardBase().getAverageCardValue()));
                            d_knowledgebase.addFact(agent, card, agent, 0, other2);

                        }
                    }
                }
            }

        } else if (KBdepth == 3) {
            for (int agent2 = 1; agent2 <= d_numberagents; agent2++) {
                // This is whether agent2 knew that the actor knew the old card.
                Fact f3 = oldcardfact[agent2][agent];
                if (f3 != null && f3.knowsValue()) {
                    // If the card that the other put down was known by someone, I know that new card of other is 1 lower (1 lower compared to the value he knew himself)
                    if (Norsalix.getGame().getCardBase().seeOpenCard().value() < Norsalix.getGame().getCardBase().getHighestCardKind().value()) {

                        for (int card = 1; card <= 4; card++) {
                            if (card != putposition) {
                                if (d_knowledgebase.getFact(agent, card, agent2, agent).knowsValue()) {
                                    Fact f4 = d_knowledgebase.getFact(agent, card, agent2, 0);
                                    f4.setHigherValuesFalse(Norsalix.getGame().getCardBase().seeOpenCard().value());
                                    d_knowledgebase.addFact(agent, card, agent2, 0, f4);
                                    Fact f5 = d_knowledgebase.getFact(agent, card, agent2, agent);
                                    f5.setHigherValuesFalse(Norsalix.getGame().getCardBase().seeOpenCard().value());
                                    d_knowledgebase.addFact(agent, card, agent2, agent, f5);

                                }
                            }
                        }
                    }

                } else {
                    //old card was not known

                    for (int card = 1; card <= 4; card++) {
                        if (card != putposition) {
                            Fact f6 = d_knowledgebase.getFact(agent, card, agent2, agent);
                            if (f6.knowsValue()) {

                                    Fact f7 = d_knowledgebase.getFact(agent, card, agent2, 0);
                                    f7.setHigherValuesFalse((int) Math.floor(Norsalix.getGame().getCardBase().getAverageCardValue()));
                                    d_knowledgebase.addFact(agent, card, agent2, 0, f7);
                                    Fact f8 = d_knowledgebase.getFact(agent, card, agent2, agent);
                                    f8.setHigherValuesFalse((int) Math.floor(Norsalix.getGame().getCardBase().getAverageCardValue()));
                                    d_knowledgebase.addFact(agent, card, agent2, agent, f8);

                            }
                        }

                    }
                }

            }
        }

    }
    
    /**
     * The first token, the action keyword, is skipped, and each remaining token is parsed as an
     * int. For example, "swap 2 3 4" gives {2, 3, 4}.
     */
    private int[] actionToArray(String action) { //returns the integers in the action in an array
		StringTokenizer tok = new StringTokenizer(action);
		// For an empty string the count is -1, and the allocation below throws
		// NegativeArraySizeException.
		int nValues = tok.countTokens() - 1;

		// A bare keyword with no numbers returns null instead of an empty array.
		if (nValues == 0) {
			System.err.println("No arguments provided: " + action);
			return null;
		}

		int[] arr = new int[nValues];
		String token;

		tok.nextToken();

		for (int count = 0; tok.hasMoreTokens();) {
			int value = 0;

			token = tok.nextToken();
			try {
				// A token that fails to parse is logged and stored as 0, so "swap 2 x 4" gives {2,
				// 0, 4}.
				value = Integer.parseInt(token);
			} catch (Exception e) {
				System.err.println("Could not parse: " + action);
			}

			arr[count] = value;
			count++;
		}

		return arr;

	}
}
