package norsalix;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import norsalix.Card.cardKind;

/*
 * Contains all cards in the Norsalix game and keeps track of who owns what card
 * Contains the open and closed deck and able to perform actions on these.
 */

public class CardBase {

    private Map<cardKind, Integer> d_cardCount; // <kind of card, number of this card in the game>
    private double d_averageCardValue;
    private Map<Integer, Card> d_allCards; // <cardID, Card>, ALL cards in the game
    private Vector<Integer> d_closedDeck; // Vector with card IDs
    private Vector<Integer> d_openDeck; // Vector with card IDs, notice that index 0 is on top
    /**
     * Agents are keyed from 1 to d_nAgents.
     */
    private Map<Integer, Vector<Integer>> d_agentCards; // <agentID, Vector <all cards belonging to agent> >
    private int d_nAgents;

    public CardBase(int nAgents, Map<cardKind, Integer> cardamount) {
        d_nAgents = nAgents;
        d_cardCount = new EnumMap<>(cardKind.class);
        d_allCards = new HashMap<>();
        d_closedDeck = new Vector<>();
        d_agentCards = new HashMap<>();
        d_openDeck = new Vector<>();
        
        // Must run before calculateAverageCardValue, which reads d_cardCount. That call also prints
        // to the GUI, so the GUI has to exist first.
        setupCards(nAgents, cardamount);
        d_averageCardValue = calculateAverageCardValue(); 
    }

    public void setupCards(int numAgents, Map<cardKind, Integer> cardamount) {
        // Keeps the caller's map itself rather than a copy, so setCardCount and getCardCount act
        // on that same map.
        d_cardCount = cardamount;

        // The order is fixed. IDs must exist before the deck is built, and the deck must exist
        // before dealing.
        initializeAllCards();
        initializeClosedDeck();
        distributeAgentCards();

        // Put first card on open deck
        d_openDeck.add(d_closedDeck.remove(0));
    }

    /**
     * Initializes all cards in the game (ALL, including player cards)
     */
    private void initializeAllCards() {
        // IDs run 0..N-1 without gaps in enum order; initializeClosedDeck relies on this. The map
        // needs an entry for every kind, or unboxing the missing count throws.
        int cardID = 0;
        
        for (cardKind kind : cardKind.values()) {
            for (int count = 0; count < d_cardCount.get(kind); count++) {
                Card next = new Card(cardID, kind);
                d_allCards.put(cardID, next);
                cardID++;
            }
        }
        
    }

    /**
     * initialize closed deck in random order
     */
    private void initializeClosedDeck() {
        for(int i = 0; i < d_allCards.size(); i++){
            d_closedDeck.add(d_allCards.get(i).getID());
        }
        Collections.shuffle(d_closedDeck);
    }

    /**
     * Distribute the cards to the agents
     */
    private void distributeAgentCards() {
        // Each agent gets a 6-slot vector. Slots 1 to 4 are table cards, slot 5 holds the drawn
        // hand card, and slot 0 is never used. Dealing takes 4 cards per agent plus one for the
        // open deck: 3 agents with the default 66 cards leave 53 closed.
        for (int agent = 1; agent <= d_nAgents; agent++) {
            Vector<Integer> agentCards = new Vector<>();
            agentCards.setSize(6);
            
            d_agentCards.put(agent, agentCards);

            for (int pos = 1; pos <= 4; pos++) {
                drawFromClosed(agent, pos);
            }           
        }
    }

    /**
     * Draw a card from the close deck
     *
     * @param agentID agent that has to draw the card
     * @param pos position on the game board
     */
    public void drawFromClosed(final int agentID, final int pos) {
        // An out-of-range agent is reported and nothing is drawn.
        if (agentID < 0 || agentID > d_nAgents) {
            System.err.println("Error. Cannot draw card for non-existing agent.");
            return;
        }
        
        // When the closed deck runs out, every open card except the top one is shuffled into a new
        // closed deck.
        if (d_closedDeck.isEmpty()) {
            // Reshuffle open deck, keep top
            int openCard = d_openDeck.remove(0);

            Collections.shuffle(d_openDeck);
            while (!d_openDeck.isEmpty()) {
                d_closedDeck.add(d_openDeck.remove(0));
            }

            // Appending is fine because the open deck is empty here, so the kept card becomes
            // index 0, the top.
            d_openDeck.addElement(openCard);  
        }
        
        setAgentCard(agentID, pos, d_closedDeck.remove(0));
    }

    /**
     * Draw a card from the open deck into hand position 5
     *
     * @param agentID agent that has to draw the card
     */
    public void drawFromOpen(final int agentID) {
        if (agentID < 0 || agentID > d_nAgents) {
            System.err.println("Error. Cannot draw card for non-existing agent.");
            return;
        }
        // Takes the top card; the open deck must not be empty.
        setAgentCard(agentID, 5, d_openDeck.remove(0));      
    }

    /**
     * Puts given card on the open deck (to dispose, after SWAP or PEEK action)
     *
     * @param card
     */

    public void putOnOpen(int card) {
        // Inserting at index 0 keeps the newest discard on top.
        d_openDeck.add(0, card);
    }
   
   

    /**
     * Get the top card from the open deck
     *
     * @return
     */
    public cardKind seeOpenCard() {
        if (d_openDeck.isEmpty()) {
            return null;
        }
        return d_allCards.get(d_openDeck.elementAt(0)).getCardKind();
    }

    /**
     * Disposes given card on open pile, from hand (of given agent)
     *
     * @param agent agent that is holding the card to discard
     */
    public void disposeHandCard(int agent) {
        if(getAgentCardID(agent, 5) == -1){
            System.err.println("Error. Agent does not have a 5th card.");
        }else{
            putOnOpen(getAgentCardID(agent, 5)); 
            setAgentCard(agent, 5, -1);
        }      
    }

    /**
     * Moves two given cards
     *
     * @param cardpos1 the positions of card 1 in format [agent, position]
     * @param cardpos2 the positions of card 2 in format [agent, position]
     */
    public void changePosition(int[] cardpos1, int[] cardpos2) {
        // Both IDs are read before either slot is written, so the swap loses neither card. It also
        // works between different agents.
        int card1 = getAgentCardID(cardpos1[0], cardpos1[1]);
        int card2 = getAgentCardID(cardpos2[0], cardpos2[1]);
        
        setAgentCard(cardpos1[0], cardpos1[1], card2);
        setAgentCard(cardpos2[0], cardpos2[1], card1);      
    }

    /**
     * Get agent cardID
     *
     * @param agentID agent that has the card
     * @param pos position of the requested card
     * @return cardID
     */
    public int getAgentCardID(final int agentID, final int pos) {
        if (agentID < 0 || agentID > d_nAgents) {
            System.err.println("Error. Cannot get card from non-existing agent.");
            // -1 here cannot be told apart from an empty hand slot.
            return -1;
        }
        return d_agentCards.get(agentID).elementAt(pos);
    }

    /**
     * Get value of an agent its card
     *
     * @param agentID agent that has the card
     * @param pos position of the requested card
     * @return card value
     */
    public int getAgentCardValue(final int agentID, final int pos) {
        if (agentID < 0 || agentID > d_nAgents) {
            System.err.println("Error. Cannot get card value from non-existing agent.");
            // -2 rather than -1, because -1 is already the value of an action card.
            return -2;
        }
        return d_allCards.get(d_agentCards.get(agentID).elementAt(pos)).getCardKind().value();
    }

    /**
     * Get card kind of an agent its card
     *
     * @param agentID agent that has the card
     * @param pos position of the requested card
     * @return card kind
     */
    public cardKind getAgentCardKind(final int agentID, final int pos) {
        if (agentID < 0 || agentID > d_nAgents) {
            System.err.println("Error. Cannot get card value from non-existing agent.");
            return null;
        }
        return d_allCards.get(d_agentCards.get(agentID).elementAt(pos)).getCardKind();
    }

    /**
     * Set the card of an agent
     *
     * @param agentID
     * @param pos
     * @param card
     */
    private void setAgentCard(final int agentID, final int pos, final int card) {
        d_agentCards.get(agentID).set(pos, card);
    }

    /**
     * Searches only table positions 1 to 4, never the hand slot, and returns null when the card is
     * not found.
     */
    public int[] getCardPosition(int cardID) {
        int[] ret = new int[2]; // ret[0] = agent, ret[1] = position

        for (int agent = 1; agent <= d_nAgents; agent++) {
            for (int pos = 1; pos <= 4; pos++) {
                if (getAgentCardID(agent, pos) == cardID) {
                    ret[0] = agent;
                    ret[1] = pos;
                    return ret;
                }
            }
        }
        System.err.println("Error. You want card position, but card was not found.");
        return null;
    }
    
    /**
     * Counts every kind with a positive count, action kinds included.
     */
    public int getNumberOfDifferentCards(){
        int count = 0;
        
        for(Integer i: d_cardCount.values()){
            if(i > 0){
                count++;
            }
        }
        return count;
    }
    
    /**
     * Averages only number cards, weighted by count. Defaults: (4×(0+…+8) + 9×9) / 45 = 225 / 45 =
     * 5.0. With no number cards this gives NaN.
     */
    private double calculateAverageCardValue(){
        double average = 0;
        int totalcards = 0;
        
        for(cardKind card: cardKind.values()){
            if(card.value() != -1){
                average += card.value() * d_cardCount.get(card);
                totalcards += d_cardCount.get(card);
            } 
        }
        
        Norsalix.getGUI().AverageValue_print(average/totalcards);
        
        return average/totalcards;
    }
    
    public double getAverageCardValue(){
        return d_averageCardValue;
    }
    
    /**
     * Starts at 0 with a strict comparison, so ZERO and action kinds are never returned; the
     * result is null when no kind above 0 is in the game.
     */
    public cardKind getHighestCardKind(){
        int highest = 0;
        cardKind highest_kind = null;
        
        for(cardKind card: cardKind.values()){
            if(card.value() > highest && d_cardCount.get(card) > 0){
                highest = card.value();
                highest_kind = card;
            }
        }
        
        return highest_kind;     
    }
    
    public cardKind getLowestCardKind(){
        int lowest = 999;
        cardKind lowest_kind = null;
        
        for(cardKind card: cardKind.values()){
            if(card.value() >= 0 && card.value() < lowest && d_cardCount.get(card) > 0){
                lowest = card.value();
                lowest_kind = card;
            }
        }
        
        return lowest_kind;     
    }
    
    public void setCardCount(cardKind cardkind, int cardcount){
        d_cardCount.put(cardkind, cardcount);
    }  
    
    public String getAgentCardKindString(int agentID, int cardPosition){
        cardKind card = getAgentCardKind(agentID, cardPosition);
        return getCardString(card);
    }
    
    public String seeOpenCardString(){
        cardKind card = seeOpenCard();  
        return getCardString(card);
    }
    
    private String getCardString(cardKind card){
        if(card == null){
            // Null, from an empty open deck or a bad agent, shows as an empty string.
            return "";
        } 
        if(card.value() >= 0){
            return "" + card.value();
        }
        if(card == cardKind.GETTWO){
            return "GetTwo";
        }
        if(card == cardKind.SWAP){
            return "Swap";
        }
        if(card == cardKind.PEEK){
            return "Peek";
        }
        return "Error. Unknown card kind :(";
    }
    
    /**
     * Returns the live map, so changes reach this CardBase.
     */
    public Map<cardKind, Integer> getCardCount(){
        return d_cardCount;
    }
}
