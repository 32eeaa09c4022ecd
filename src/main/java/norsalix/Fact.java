/*
 * Holds one agent's belief about a single card as a map from every card kind to whether that kind
 * is still possible, plus a flag saying the value is known. Narrowing calls (setValue,
 * setHigherValuesFalse, setLowerValuesFalse) clear kinds, then set the flag once at most one kind
 * remains. Readers turn the map into an average, a min, a max or a display string. The average and
 * the bounds for action kinds use the live card base reached through Norsalix.getGame(), so a game
 * must exist before those calls. Rendering the fact as a string can reset an impossible fact back
 * to "anything possible".
 */
package norsalix;

import java.util.EnumMap;
import java.util.Map;

import norsalix.Card.cardKind;

/*
 * Contains all necessary information to share one piece of information
 */
public class Fact {

    /**
     * EnumMap iterates in enum declaration order, ZERO up to GETTWO, so every loop here and
     * getCardKind see kinds in that order.
     */
    private Map<cardKind, Boolean> d_value; // <kind of card, wether this kind of card can have the value>
    /**
     * Only the constructor and setKnowsValue clear this flag. The narrowing methods only ever set
     * it, including when no kind at all is left.
     */
    private boolean d_knowsValue;
    
    public Fact() {
        d_value = new EnumMap<>(cardKind.class);
        initValues();
        d_knowsValue = false;
    }
        
    /**
     * Constructor that knows the definitive cardkind of a card
     */
    public Fact(cardKind cardKind1) {
        d_value = new EnumMap<>(cardKind.class);
        // Starts from an empty belief so the single setValue call below leaves exactly one kind
        // possible. That call already sets the flag, so the next line only repeats it.
        setAllValues(false); // start with no possible values
        
        setValue(cardKind1, true); 
        d_knowsValue = true;
    }

    /**
     * Marks every card kind as possible
     */
    private void initValues() {
        for (cardKind card : cardKind.values()) {
            d_value.put(card, true);
        }
    }

    /**
     * Whether the value of the card is known
     *
     * @return boolean
     */
    public boolean knowsValue() {
        return d_knowsValue;
    }
    
    /**
     * Returns the average value of the possible cards
     *
     * @return double
     */
    public double getAverageValue () {
        // Each possible digit kind is weighted by how many copies the card base holds. For
        // example, with only EIGHT (4 copies) and NINE (9 copies) possible, the average is (32 +
        // 81) / 13 ≈ 8.69. Action kinds are skipped.
        double average_value = 0;
        int n_true = 0;
                
        for(cardKind card: d_value.keySet()){
            if(d_value.get(card)){
                if(card.value() >= 0){
                    for(int i = 0; i < Norsalix.getGame().getCardBase().getCardCount().get(card); i++){
                        average_value += card.value();
                        n_true++;
                    }
                }        
            }
        }

        // No digit kind is possible, for example only action kinds remain. The game-wide average
        // is used instead, so the result is never a division by zero.
        if(n_true == 0){
            average_value += Norsalix.getGame().getCardBase().getAverageCardValue();
            n_true = 1;
        }

        return (average_value/n_true);
    }

    /**
     * Set knowsValue to given boolean
     *
     */
    public void setKnowsValue(boolean knowsValue) {
        d_knowsValue = knowsValue;
    }

    /**
     * Set the value of given cardKind to given value
     *
     * @param card
     * @param value
     *
     */
    public void setValue(cardKind card, boolean value) {
        d_value.put(card, value);
        // Setting a kind true never clears the known flag, even if it makes several kinds possible
        // again.
        if(!moreThanOneValueSet()){
            setKnowsValue(true);
        }
    }

    /**
     * Leaves the known flag untouched; callers that widen the belief reset it themselves.
     */
    public void setAllValues(boolean value) {
        for(cardKind card: cardKind.values()){
            d_value.put(card, value);
        }
    }
    
    public void setHigherValuesFalse(int value){
        // A negative bound comes from an action card's value. It is replaced by the floor of the
        // game average; the default counts in Norsalix give 225 / 45 = 5.0, so the bound becomes
        // 5.
        if(value < 0){
            setHigherValuesFalse((int) Math.floor(Norsalix.getGame().getCardBase().getAverageCardValue()));
        }else{
            for(cardKind card: d_value.keySet()){
                if(card.value() < 0){ // no statements know about peek, getTwo or swap cards
                    // Action kinds are ruled out only when the upper bound lies below the average,
                    // since only then does the bound say something definite.
                    if(value < Norsalix.getGame().getCardBase().getAverageCardValue()){ // then this fact does not statement anything definite
                        d_value.put(card, false);
                    }     
                } else{
                    // Clears every digit above the bound. With bound 3, FOUR through NINE become
                    // impossible and ZERO through THREE keep their state.
                    if(card.value() > value){
                       d_value.put(card, false);
                    }
                }
            }
            
            if(!moreThanOneValueSet()){
                setKnowsValue(true);
            }
            
        }
    }
    
    public void setLowerValuesFalse(int value){
        // Mirror of setHigherValuesFalse: a negative bound becomes the floored average, and action
        // kinds are cleared only when the lower bound is above the average.
        if(value < 0){
            setLowerValuesFalse((int) Math.floor(Norsalix.getGame().getCardBase().getAverageCardValue()));
        }else{
            for(cardKind card: d_value.keySet()){
                if(card.value() < 0){ // no statements know about peek, getTwo or swap cards
                    if(value > Norsalix.getGame().getCardBase().getAverageCardValue()){ // then this fact does not statement anything definite
                        d_value.put(card, false);
                    }     
                } else{
                    if(card.value() < value){
                        d_value.put(card, false);  
                    }
                }
            }
            
            if(!moreThanOneValueSet()){
                setKnowsValue(true);
            }
            
        }
    } 
    
    /**
     * Checks whether more than one value is still possible
     *
     */
    public boolean moreThanOneValueSet(){
        // Stops at the second true entry. Returns false both when exactly one kind and when no
        // kind is possible.
        int count = 0;
            
        for(Boolean isSet: d_value.values()){
            if(isSet){
                count++;
            }
            if(count > 1){
                return true;
            }     
        }
        
        return false;
    }
    
    public boolean allValuesSet(){
        for(Boolean isSet: d_value.values()){
            if(!isSet){
                return false; 
            }          
        }
        
        return true;
    }
           
    
    public int getMaxValue(){
        // Returns -1 when no digit kind is possible.
        int max = -1;
            
        for(cardKind card: d_value.keySet()){
            if(d_value.get(card)){
                if(card.value() >= 0){
                    if(card.value() > max){
                        max = card.value();
                    }
                }        
            }
        }
            
        return max;
    }
    
    public int getMinValue(){
        // Returns 99 when no digit kind is possible.
        int min = 99;
            
        for(cardKind card: d_value.keySet()){
            if(d_value.get(card)){
                if(card.value() >= 0){
                    if(card.value() < min){
                        min = card.value();
                    }
                }        
            }
        }
            
        return min;
    }
    
    /**
     * Returns the first possible kind in enum order, or null when none is left.
     */
    private cardKind getCardKind(){
        for(cardKind card: d_value.keySet()){
            if(d_value.get(card)){
                return card;
            }          
        }
        
        return null;
    }
    
    public int getFalseCount(){
        int count = 0;
            
        for(cardKind card: d_value.keySet()){
            if(!d_value.get(card)){
                count++;
            }          
        }
            
        return count;
    }
    
    /**
     * Builds the text for the display and may change this fact. Possible THREE..SEVEN gives "3 -
     * 7", possible ZERO..SIX gives "<= 6", one kind gives its digit or action name, and every kind
     * possible gives "?".
     */
    public String returnFactAsString(){
        String str = "";

        if(moreThanOneValueSet()){
            if(allValuesSet()){
                    str += "?";
            }else{
                if(getMinValue() != 0){
                    str += getMinValue() + " - " + getMaxValue();    
                }else{
                    str += "<= " + getMaxValue();  
                }
            }         
        }else{ //exactly one value set
            cardKind card = getCardKind();
            
            // No kind is possible any more, so the fact is reset to all kinds possible and unknown
            // before "?" is returned.
            if(card == null){
                setAllValues(true);
                setKnowsValue(false);
                return "?";
            }
            
            if(card.value() >= 0){
                str += card.value();
            }else{
                switch(card){                 
                  case PEEK:
                     str += "Peek";
                     break;
                  
                  case SWAP:
                     str += "Swap";
                     break;
                     
                  case GETTWO:
                     str += "GetTwo";
                     break;
                     
                  // Reached only by a negative-valued kind other than the three named ones; it
                  // gets the same reset as an empty fact.
                  default:
                     setAllValues(true);
                     setKnowsValue(false);
                     return "?";
                }
            }
        }
        
        if(str.equals("")){
            setAllValues(true);
            setKnowsValue(false);
            return "?";
        }
        
        return str;
    }
    
    /**
     * Copies f's map, so later changes through either Fact stay in that Fact.
     */
    public void clone(Fact f){
        this.d_knowsValue = f.d_knowsValue;
        this.d_value = new EnumMap<>(f.d_value);
    }
}
